/*
 * Net calls onCreate for each dialog scope and gets a new BaseLoadingDialog for that scope's
 * activity every time.
 */
package app.crash

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.web.setup.BaseLoadingDialog
import com.drake.net.interfaces.NetDialogFactory

/** Makes the loading dialog of Net's dialog scopes. */
object DialogFactory : NetDialogFactory {
    override fun onCreate(activity: FragmentActivity): Dialog = BaseLoadingDialog(activity)
}
