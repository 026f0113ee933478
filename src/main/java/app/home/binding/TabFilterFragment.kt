/*
 * Shows a bottom sheet with mainTabs in a three-column grid, where tapping a cell selects only
 * that tab. The close, reset and confirm buttons get listeners that hold this fragment. Those
 * listeners share the adapter assigned in onViewCreated. notifySelected turns the current
 * selection into a call to onTabSelected, or to callback when onTabSelected is unset.
 */
package app.home.binding

import com.jalvotix.totoroMealCard.R

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import app.base.BaseBottomSheetDialogFragment
import app.tabs.mainTabs
import app.ui.binding.MealListBinding
import com.jalvotix.totoroMealCard.model.TabItem
import java.lang.reflect.Modifier

class TabFilterFragment : BaseBottomSheetDialogFragment<MealListBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            grid(3)
            divider {
                setDivider(14, true)
                // Colour 0 is fully transparent, so the 14-unit divider only spaces out the grid
                // cells.
                setColor(0)
                orientation = DividerOrientation.GRID
            }
            this@TabFilterFragment.adapter = setup { _: RecyclerView ->
                val setupAdapter: BindingAdapter = this
                // Every TabItem model is bound with the item_tab_filter layout, whether TabItem is
                // an interface or a class.
                if (Modifier.isInterface(TabItem::class.java.modifiers)) {
                    TabItem::class.java.addInterfaceType { _: Int -> R.layout.item_tab_filter }
                } else {
                    setupAdapter.typePool[TabItem::class.java] = { _: Int -> R.layout.item_tab_filter }
                }
                setupAdapter.onBind(TabFilterItemBinder)
                // 点击某个Tab时只选中该Tab
                setupAdapter.onClick(*intArrayOf(R.id.tab_item_click)) { _: Int ->
                    val holder: BindingAdapter.BindingViewHolder = this
                    // Single selection: the tapped row's flag becomes true and every other flag
                    // false, then the whole list is redrawn. No callback fires here.
                    for (index in 0 until setupAdapter.models!!.size) {
                        (setupAdapter.models!![index] as TabItem).select = index == holder.modelPosition
                    }
                    setupAdapter.notifyDataSetChanged()
                }
            }
        }
        adapter.models = mainTabs.value
        binding.run {
            imageView.setOnClickListener(CloseSheetClickListener(this@TabFilterFragment))
            secondText.setOnClickListener(ResetTabClickListener(this@TabFilterFragment))
            firstText.setOnClickListener(ConfirmTabClickListener(this@TabFilterFragment))
        }
    }

    /**
     * Half the screen height truncated to an Int, for example 2401 px gives 1200.
     */
    override val halfScreenHeight: Int
        get() = (ScreenUtils.getScreenHeight() * 0.5).toInt()

    /**
     * 通知Tab被选择
     */
    fun notifySelected() {
        // When no tab is selected, for example after a reset, the listener gets TabItem(-1,
        // "所有平台") instead.
        val tabItem = adapter.models!!.firstOrNull { (it as TabItem).select }
        val item = if (tabItem != null) {
            tabItem as TabItem
        } else {
            TabItem(-1, "所有平台")
        }
        onTabSelected?.invoke(item)
    }

    /**
     * A handler set here takes precedence, and the getter falls back to callback. If both are
     * null, notifySelected does nothing.
     */
    var onTabSelected: ((TabItem) -> Unit)? = null
        get() = field ?: callback

    /** The handler under the name Java callers set (MyOrderActivity); read when onTabSelected is unset. */
    @JvmField
    var callback: ((TabItem) -> Unit)? = null

    /** Closes the sheet. */
    fun close() = dismissAllowingStateLoss()

    /** Shows the sheet (showSafely). */
    fun show(manager: FragmentManager) = showSafely(manager)

    /**
     * Assigned in onViewCreated; reading it earlier, for example from notifySelected, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BindingAdapter

    companion object {
        internal const val defaultIndex = 0
    }
}
