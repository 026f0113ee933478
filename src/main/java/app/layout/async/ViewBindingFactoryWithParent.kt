/*
 * Builds a ViewBinding by reflectively calling the binding class's static inflate with the held
 * inflater, parent view and attach flag.
 */
package app.layout.async

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

class ViewBindingFactoryWithParent(private val inflater: LayoutInflater, private val parent: ViewGroup, private val attachToParent: Boolean) : (Class<ViewBinding>) -> ViewBinding {

    override fun invoke(clazz: Class<ViewBinding>): ViewBinding {
        // Boolean::class.java is the primitive boolean type, which is what the generated
        // three-argument inflate signature declares.
        val method = clazz.getMethod(
            "inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
        )
        return method.invoke(null, inflater, parent, attachToParent) as ViewBinding
    }

}
