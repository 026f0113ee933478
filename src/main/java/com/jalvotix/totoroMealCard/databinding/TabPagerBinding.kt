package com.jalvotix.totoroMealCard.databinding

import app.ui.binding.TabPagerBinding2

/** Search page. */
typealias TabPagerBinding = TabPagerBinding2
