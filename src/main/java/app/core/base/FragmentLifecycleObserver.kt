/*
 * On the host's destroy it unregisters itself before dismissing, so the lifecycle stops holding it
 * and the fragment. It then closes the dialog with dismissSafely.
 */
package app.core.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jalvotix.base.BaseViewBindingDialogFragment

/** Watches the host activity of a dialog fragment and closes the dialog when the host goes. */
class FragmentLifecycleObserver(private val fragment: BaseViewBindingDialogFragment<*>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        fragment.dismissSafely()
    }
}
