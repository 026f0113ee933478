// Stand-in for DslTabLayout's com.angcyo.tablayout.delegate.ViewPager1Delegate: keeps a DslTabLayout
// and an androidx ViewPager on the same page both ways.
package com.angcyo.tablayout.delegate

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import kotlin.math.abs

class ViewPager1Delegate(
    val viewPager: ViewPager,
    val dslTabLayout: DslTabLayout?,
    /** true/false forces a smooth/instant page change on tab clicks; null: smooth for a neighbour only. */
    val forceSmoothScroll: Boolean? = null,
) : ViewPager.OnPageChangeListener {

    init {
        viewPager.addOnPageChangeListener(this)
        dslTabLayout?.onSelectIndexChange?.add { index, fromUser ->
            if (fromUser) viewPager.setCurrentItem(index, forceSmoothScroll ?: (abs(viewPager.currentItem - index) <= 1))
        }
        dslTabLayout?.setCurrentItem(viewPager.currentItem, notify = false)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        dslTabLayout?.onPageScrolled(position, positionOffset)
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout?.setCurrentItem(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    companion object {
        @JvmStatic
        @JvmOverloads
        fun install(viewPager: ViewPager, dslTabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null) =
            ViewPager1Delegate(viewPager, dslTabLayout, forceSmoothScroll)
    }
}
