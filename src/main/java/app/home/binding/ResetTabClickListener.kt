/*
 * Clears every tab's selection and redraws the list before notifySelected, so the listener
 * receives the fallback item with id -1; the sheet then closes.
 */
package app.home.binding

import android.view.View
import com.jalvotix.totoroMealCard.model.TabItem

class ResetTabClickListener(private val fragment: TabFilterFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.run {
            (0 until adapter.models!!.size).forEach {
                (adapter.models!![it] as TabItem).select = false
            }
            adapter.notifyDataSetChanged()
        }
        fragment.notifySelected()
        fragment.close()
    }
}
