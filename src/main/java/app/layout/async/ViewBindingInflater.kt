/*
 * Inflates a ViewBinding chosen by reflection, for base classes that receive their binding as a
 * generic type argument. It climbs owner's class chain from the concrete class upward and uses the
 * first type argument that is a ViewBinding subclass.
 */
package app.layout.async

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType

object ViewBindingInflater {

    /**
     * Inflates the first ViewBinding class found among the type arguments of owner's generic
     * superclasses (nearest first), through its static inflate method.
     */
    @JvmStatic
    fun <VB> inflate(owner: Any, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): VB {
        // attachToParent reaches the factory only when a parent is given; with a null parent it
        // has no effect.
        val factory: (Class<ViewBinding>) -> ViewBinding =
            if (parent == null) ViewBindingFactory(inflater) else ViewBindingFactoryWithParent(inflater, parent, attachToParent)
        var clazz: Class<*>? = owner.javaClass
        while (clazz != null) {
            val type = clazz.genericSuperclass
            // Only a parameterized superclass carries type arguments, so a class extending a raw
            // or non-generic type is skipped and the walk moves up.
            if (type is ParameterizedType) {
                for (argument in type.actualTypeArguments) {
                    // A type variable or nested parameterized type is not a Class and is passed
                    // over. For example, Base<T, ActivityMainBinding> binds ActivityMainBinding.
                    if (argument is Class<*> && ViewBinding::class.java.isAssignableFrom(argument)) {
                        try {
                            @Suppress("UNCHECKED_CAST")
                            return factory(argument as Class<ViewBinding>) as VB
                        } catch (e: InvocationTargetException) {
                            // Unwraps the exception the binding's own inflate threw, so callers
                            // see it instead of the reflection wrapper.
                            throw e.targetException
                        }
                    }
                }
            }
            clazz = clazz.superclass
        }
        // Reached after Object, whose superclass is null, without finding any ViewBinding
        // argument.
        throw IllegalArgumentException("There is no generic of ViewBinding.")
    }
}
