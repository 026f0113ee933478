/*
 * Reads both fields at click time, so the values sent are the current ones, and sends them in a
 * network scope tied to the activity's lifecycle.
 */
package app.client.main.ui.pages.mine

import android.view.View
import app.mine.net.withdrawalBind
import com.drake.net.utils.scopeNetLife
import com.jalvotix.totoroMealCard.ui.pages.mine.WithdrawalBind1Activity

/** Confirm of the real-name form: sends the name and the ID number (withdrawalBind). */
class BindClickListener(private val activity: WithdrawalBind1Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        val name = activity.binding.etRealName.text.toString()
        val idNumber = activity.binding.passwordInput.text.toString()
        activity.scopeNetLife { withdrawalBind(name, idNumber, activity) }
    }
}
