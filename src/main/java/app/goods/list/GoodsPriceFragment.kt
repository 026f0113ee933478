/*
 * Builds a screen with a horizontal list of promotions at the top, up to two promotion cards, and
 * a tab strip linked to a pager of list fragments. initViews sets up the header adapter and the
 * pull-to-refresh listener. It also creates one GoodsListFragment and one tab for each entry in
 * TabIcons.rankTabs, and keeps tabs and pager in step in both directions. initData posts the
 * promotion request, and showPromotion fills the cards and header models from the result, then
 * ends the refresh whether or not the result was ok. A login state change reruns initData.
 */
package app.goods.list

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import app.base.ReadyRunnable
import app.callback.LoadingStateHost
import app.home.adapter.FragmentListAdapter
import app.tabs.TabIcons
import app.ui.binding.TabbedRefreshBinding
import app.web.BaseLoadingFragment
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayout
import com.jalvotix.totoroMealCard.R
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.Promotion
import com.jalvotix.totoroMealCard.model.PromotionInfo
import java.lang.reflect.Modifier

class GoodsPriceFragment : BaseLoadingFragment<TabbedRefreshBinding>() {
    @JvmField
    val fragments = arrayListOf<Fragment>()
    private lateinit var headerGroupAdapter: BindingAdapter

    override fun initViews() {
        val headerGroup = binding.crHeaderGroup
        // Items scroll sideways; the divider leaves a 17-unit gap drawn in color 0, which is fully
        // transparent in ARGB.
        headerGroup.linear(RecyclerView.HORIZONTAL)
        headerGroup.divider {
            setDivider(17, true)
            setColor(0)
        }
        headerGroupAdapter = headerGroup.setup {
            val adapter = this
            // Interface types go to the interface pool, classes to the type pool
            if (Modifier.isInterface(Promotion::class.java.modifiers)) {
                Promotion::class.java.addInterfaceType { _ -> R.layout.promotion_view }
            } else {
                adapter.typePool[Promotion::class.java] = { _ -> R.layout.promotion_view }
            }
            // A new PromotionBinder is made on each bind, with the adapter passed in, and it fills
            // the item's views.
            adapter.onBind { PromotionBinder(adapter).invoke(this) }
            // Only taps on the view with id delete inside an item reach PromotionClickHandler,
            // which gets the adapter and this fragment.
            adapter.onClick(R.id.delete) { PromotionClickHandler(adapter, this@GoodsPriceFragment).invoke(this, it) }
        }
        // A pull starts PromotionRefreshListener; showPromotion calls finishRefresh to end the
        // spinner.
        binding.innerRefresh.setOnRefreshListener(PromotionRefreshListener(this))
        // Each supplier yields a fragment whose arguments carry the supplier itself under
        // "supplier" and DEFAULT_TYPE under "type", plus a tab titled with its name.
        TabIcons.rankTabs.value.forEach { supplier ->
            val arguments = Bundle()
            arguments.putParcelable("supplier", supplier)
            arguments.putInt("type", DEFAULT_TYPE)
            val fragment = GoodsListFragment()
            fragment.arguments = arguments
            fragments.add(fragment)

            binding.tabLayout.addTab(binding.tabLayout.newTab().also { tab ->
                tab.customView = layoutInflater.inflate(R.layout.tab_title, null)
                    .also { titleView ->
                        val titleText = titleView as TextView
                        titleText.text = supplier.name
                    }
            })
        }
        // childFragmentManager makes the pages children of this fragment, so they follow its
        // lifecycle.
        binding.pager.adapter = FragmentListAdapter(childFragmentManager, fragments)
        // Swiping the pager selects the matching tab, and the listener below moves the pager when
        // a tab is picked; together they keep both in step.
        binding.pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.pager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun initData() {
        // Both blocks post the same body and differ only in the cache config. maxCount = 2 matches the two
        // sift cards filled in showPromotion.
        scopeNetLife {
            showPromotion(Post<BaseResult<PromotionInfo>>("/league-service/totoro/index/promotion/openApi/info") {
                OpenApiWriteConfig.INSTANCE(this)
                body = PromotionRequestBody(
                    flag = "00",
                    maxCount = 2,
                    minCount = 1,
                    title = listOf("8777_TOP_MODEL1", "8777_TOP_MODEL2"),
                )
            }.await())
        }.preview(true) {
            // Both this block and the main one call showPromotion, so the screen can be filled
            // twice and finishRefresh can run twice.
            showPromotion(Post<BaseResult<PromotionInfo>>("/league-service/totoro/index/promotion/openApi/info") {
                PromotionReadConfig.INSTANCE(this)
                body = PromotionRequestBody(
                    flag = "00",
                    maxCount = 2,
                    minCount = 1,
                    title = listOf("8777_TOP_MODEL1", "8777_TOP_MODEL2"),
                )
            }.await())
        }
    }

    /**
     * Fills the two sift cards and the header list from the result, then ends the refresh.
     */
    private fun showPromotion(result: BaseResult<PromotionInfo>) {
        // If the result is not ok or its data is null, no view changes, but the refresh is still
        // ended below.
        if (result.isOk(-1)) {
            result.data?.let { _data ->
                binding.apply {
                    // A list of 1 or 2 fills the first card. With 0 or more than 2 entries neither
                    // card is touched; for example, 3 entries leave both cards as they were but
                    // still update the header list.
                    if (_data.first.size == 1 || _data.first.size == 2) {
                        ivSiftLogo1.load(_data.first[0].image)
                        labelThree.text = _data.first[0].title
                        labelOne.text = _data.first[0].recommendation
                        btnSift1.show()
                        // Both listeners get the whole first list, not only its first item.
                        btnSift1.setOnClickListener(FirstStrategyClickListener(this@GoodsPriceFragment, _data.first))
                        leftPanel.setOnClickListener(FirstPromotionClickListener(this@GoodsPriceFragment, _data.first))
                    }
                    // The second card is filled only when there are exactly two entries.
                    if (_data.first.size == 2) {
                        ivSiftLogo2.load(_data.first[1].image)
                        labelFour.text = _data.first[1].title
                        labelTwo.text = _data.first[1].recommendation
                        btnSift2.show()
                        btnSift2.setOnClickListener(SecondStrategyClickListener(this@GoodsPriceFragment, _data.first))
                        rightPanel.setOnClickListener(SecondPromotionClickListener(this@GoodsPriceFragment, _data.first))
                    }
                    // The header list is replaced by second in every ok result with data, whatever
                    // the card count.
                    headerGroupAdapter.models = _data.second
                }
            }
        }
        binding.innerRefresh.finishRefresh()
    }

    override fun initListeners() {
    }

    override fun onLoginStateChanged() {
        // The same request is posted again so the content matches the new login state.
        initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postDelayed(ReadyRunnable(this), SystemClock.uptimeMillis() + 100L)
    }

    companion object {
        /**
         * Passed to every GoodsListFragment as its "type" argument.
         */
        const val DEFAULT_TYPE = 0
    }
}
