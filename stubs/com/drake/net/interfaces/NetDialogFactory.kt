// Stand-in for the drake Net library (com.drake.net), not served by any registry: makes the
// loading dialog of scopeDialog/DialogCoroutineScope (NetConfig.dialogFactory).
@file:Suppress("DEPRECATION")

package com.drake.net.interfaces

import android.app.Dialog
import android.app.ProgressDialog
import androidx.fragment.app.FragmentActivity

fun interface NetDialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog

    companion object DEFAULT : NetDialogFactory {
        /**
         * Net's default dialog also shows a loading message; this one shows none.
         */
        override fun onCreate(activity: FragmentActivity): Dialog = ProgressDialog(activity)
    }
}
