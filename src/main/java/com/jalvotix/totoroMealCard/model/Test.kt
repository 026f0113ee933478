/*
 * Holds one nullable Int, a, that defaults to null.
 */
package com.jalvotix.totoroMealCard.model

data class Test(
    var a: Int? = null
)
