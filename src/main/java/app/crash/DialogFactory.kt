package app.crash

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.web.setup.LoadingViewModel
import com.drake.net.interfaces.NetDialogFactory

/** Makes the loading dialog of Net's dialog scopes. */
object DialogFactory : NetDialogFactory {
    override fun onCreate(activity: FragmentActivity): Dialog = LoadingViewModel(activity)
}
