// Stand-in for the drake Net library (com.drake.net), not served by any registry: captures a full
// generic type (e.g. BaseResult<User>) from a subclass's type argument.
package com.drake.net.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class TypeToken<T> {
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}

inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
