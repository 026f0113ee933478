/*
 * Backs a ViewPager with a caller-supplied fragment list. Count and items come straight from that
 * list, and after every update the pager is told to keep all other pages alive.
 */
package app.home.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager pages over a fixed list of fragments, in list order. Every page is made with the pager
 * and kept, so that what is handed to all pages (MyOrderActivity's platform filter) reaches the
 * pages not shown yet; each still loads when first shown.
 */
class FragmentListAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    /**
     * The same instance is returned on every call for a position; no new fragment is ever made
     * here.
     */
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun finishUpdate(container: ViewGroup) {
        // For example, 4 fragments give a limit of 3, so every page stays created, and a single
        // fragment still gets 1. The container must be a ViewPager or the cast throws.
        super.finishUpdate(container)
        (container as ViewPager).offscreenPageLimit = maxOf(1, count - 1)
    }
}
