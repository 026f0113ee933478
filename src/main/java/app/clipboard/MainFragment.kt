/*
 * Builds a pager of three fixed tabs whose positions follow the order of tabs, the same list that
 * maps bottom-navigation ids to pages in both directions. Swiping is off and every page stays
 * attached, so only the navigation bar changes pages. The adapter records the home tab as it is
 * instantiated, so MainActivity can reach it.
 */
package app.clipboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.goods.list.CouponFragment
import app.goods.list.GoodsPriceFragment
import app.goods.list.MineFragment
import app.ui.binding.MainBinding
import com.jalvotix.totoroMealCard.R

/**
 * The main screen that MainActivity shows: the home, goods and mine tabs in a pager, switched by
 * the bottom navigation.
 */
class MainFragment : Fragment() {
    /** The home tab; MainActivity hands it the shortcut action of a new intent. */
    @JvmField
    var homeFragment: CouponFragment? = null
    private val tabs = listOf(R.id.tab_home, R.id.tab_goods, R.id.tab_mine)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MainBinding.inflate(inflater, container, false)
        binding.pager.setScrollEnabled(false)
        // tabs.size - 1 = 2 keeps both other pages alive beside the current one, so switching tabs
        // never recreates them.
        binding.pager.offscreenPageLimit = tabs.size - 1
        // With this behaviour only the shown tab reaches RESUMED and the others stay STARTED, so
        // each switch resumes the newly shown page.
        binding.pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size

            override fun getItem(position: Int): Fragment = when (position) {
                // A start from a shortcut carries its action too, not only a new intent.
                0 -> CouponFragment().apply { pendingAction = this@MainFragment.requireActivity().intent.getStringExtra("key_action") }
                1 -> GoodsPriceFragment()
                else -> MineFragment()
            }

            // A tab restored by the fragment manager skips getItem, so the home tab is taken here.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                super.instantiateItem(container, position).also { if (it is CouponFragment) homeFragment = it }
        }
        binding.bottomNavigation.setOnItemSelectedListener {
            // indexOf turns the item id into a page position. false switches without the scroll
            // animation, and returning true lets the item show as selected.
            binding.pager.setCurrentItem(tabs.indexOf(it.itemId), false)
            true
        }
        return binding.root
    }

    /** Selects the main tab at [position] (logout's "defaultTab"). */
    fun showTab(position: Int) {
        // Binds over the existing view instead of keeping a binding; while view is null nothing
        // happens. Setting selectedItemId fires the listener above, which moves the pager. A
        // position outside 0..2 throws IndexOutOfBoundsException.
        view?.let { MainBinding.bind(it).bottomNavigation.selectedItemId = tabs[position] }
    }
}
