/*
 * Mutable checked and visibility flags, both false by default.
 */
package com.jalvotix.totoroMealCard.model

data class CheckModel(
    var checked: Boolean = false,
    var visibility: Boolean = false
)
