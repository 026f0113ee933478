/*
 * Wires the platform filter sheet. Two button listeners call back into TabFilterFragment, and an
 * item binder shows each TabItem's name and selection state on its row.
 */
package app.home.binding

import android.view.View
import android.widget.TextView
import com.drake.brv.BindingAdapter
import com.jalvotix.totoroMealCard.model.TabItem

/** Close button of the platform filter sheet. */
class CloseSheetClickListener(private val fragment: TabFilterFragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.close()
}

/** Confirm button of the platform filter sheet: hands on the selected tab and closes. */
class ConfirmTabClickListener(private val fragment: TabFilterFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The selection is handed on first, while the sheet is still open.
        fragment.notifySelected()
        fragment.close()
    }
}

/** One platform of the sheet (item_tab_filter): its name, selected while chosen. */
object TabFilterItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<TabItem>()
        (holder.itemView as TextView).text = item.name
        // isSelected lets the row's selected-state drawables or colours show the choice.
        holder.itemView.isSelected = item.select
    }
}
