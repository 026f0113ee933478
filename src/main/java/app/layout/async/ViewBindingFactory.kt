/*
 * Builds a ViewBinding by reflectively calling the binding class's static inflate(LayoutInflater)
 * with the held inflater.
 */
package app.layout.async

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

class ViewBindingFactory(private val inflater: LayoutInflater) : (Class<ViewBinding>) -> ViewBinding {

    override fun invoke(clazz: Class<ViewBinding>): ViewBinding {
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, inflater) as ViewBinding
    }

}
