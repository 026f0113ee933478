package com.jalvotix.totoroMealCard.databinding

import app.ui.binding.SmartRefreshFormBinding

/** Withdrawal page. */
typealias ActivityWithdrawalBinding = SmartRefreshFormBinding
