// Stand-in for the drake Net library (com.drake.net), not served by any registry: NetCoroutineScope
// that shows a loading dialog (the given one or NetConfig.dialogFactory's) while its block runs;
// cancelling the dialog cancels the scope.
package com.drake.net.scope

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class DialogCoroutineScope @JvmOverloads constructor(
    val activity: FragmentActivity,
    var dialog: Dialog? = null,
    val cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(activity, Lifecycle.Event.ON_DESTROY, dispatcher) {

    override fun start() {
        val shown = dialog ?: NetConfig.dialogFactory.onCreate(activity).also { dialog = it }
        shown.setCancelable(cancelable)
        shown.setOnCancelListener { cancel() }
        if (!activity.isFinishing) shown.show()
    }

    override suspend fun runPreview() {
        super.runPreview()
        if (previewSucceed && breakLoading) dismiss()
    }

    override fun finish() = dismiss()

    private fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
