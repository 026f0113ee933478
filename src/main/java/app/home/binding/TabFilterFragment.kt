package app.home.binding

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ViewGroupUtilsApi14
import app.base.BaseBottomSheetDialogFragment
import app.tabs.mainTabs
import app.ui.binding.MealListBinding
import com.jalvotix.totoroMealCard.model.TabItem
import e.f.a.g_2
import e.f.a.k
import java.lang.reflect.Modifier

class TabFilterFragment : BaseBottomSheetDialogFragment<MealListBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            ViewGroupUtilsApi14.O(this, 3, 0, false, false, 14)
            ViewGroupUtilsApi14.k(this) { decoration: k ->
                decoration.d(14, true)
                decoration.c(0)
                decoration.d = e.f.a.m.a.GRID
            }
            this@TabFilterFragment.adapter = ViewGroupUtilsApi14.m0(this) { setupAdapter: g_2, _: RecyclerView ->
                if (Modifier.isInterface(TabItem::class.java.modifiers)) {
                    setupAdapter.a(TabItem::class.java) { _: Any, _: Int -> 2131427424 }
                } else {
                    setupAdapter.i[TabItem::class.java] = { _: Any, _: Int -> 2131427424 }
                }
                setupAdapter.m { }
                // 点击某个Tab时只选中该Tab
                setupAdapter.n(intArrayOf(2131231519)) { holder: g_2.a, _: Int ->
                    for (index in 0 until setupAdapter.h().size) {
                        (setupAdapter.h()[index] as TabItem).select = index == holder.a()
                    }
                    setupAdapter.notifyDataSetChanged()
                }
            }
        }
        adapter.o(mainTabs.value)
        binding.run {
            imageView.setOnClickListener(ActionClickListener(this@TabFilterFragment))
            secondText.setOnClickListener(ResetTabClickListener(this@TabFilterFragment))
            firstText.setOnClickListener(TabClickListener(this@TabFilterFragment))
        }
    }

    override val halfScreenHeight: Int
        get() = (ViewGroupUtilsApi14.H() * 0.5).toInt()

    /**
     * 通知Tab被选择
     */
    fun notifySelected() {
        val tabItem = adapter.h().firstOrNull { (it as TabItem).select }
        val item = if (tabItem != null) {
            tabItem as TabItem
        } else {
            TabItem(-1, "所有平台")
        }
        onTabSelected?.invoke(item)
    }

    var onTabSelected: ((TabItem) -> Unit)? = null

    lateinit var adapter: g_2

    companion object {
        internal const val defaultIndex = 0
    }
}
