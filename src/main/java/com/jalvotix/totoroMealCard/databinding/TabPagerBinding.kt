package com.jalvotix.totoroMealCard.databinding

import app.ui.binding.SearchPageBinding

/** Search page. */
typealias TabPagerBinding = SearchPageBinding
