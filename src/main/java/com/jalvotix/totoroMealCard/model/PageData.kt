/*
 * Serializable page of results: counters plus a records list that stays null until set.
 */
package com.jalvotix.totoroMealCard.model

import kotlinx.serialization.Serializable

@Serializable
data class PageData<T>(
    var current: Int = 0, // 当前页
    var total: Int = 0,
    var pages: Int = 0, // 总页数
    var size: Int = 0,
    var records: MutableList<T>? = null
)
