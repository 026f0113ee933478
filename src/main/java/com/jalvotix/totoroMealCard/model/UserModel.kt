package com.jalvotix.totoroMealCard.model

import kotlinx.serialization.Serializable

// kotlinx.serialization.Serializable是Kotlin的序列化
@Serializable
data class UserModel(

    var name: String = "",

    var age: Int=0,

    var height: Int = 0
)
