/*
 * Search page that keeps a search history and shows results in one goods-list tab per store, with
 * sort and filter controls. initData decodes the history from MMKV into historyLiveData, and an
 * observer passes every change to SaveSearchHistoryAction. Clicks change sortMode, onlyAvailable
 * or the price range, and refreshSearch then copies these values, with the typed keyword, into
 * every tab fragment. Only the visible tab reloads at once; the others are flagged with
 * needRefresh. Typed text goes through keywordFlow, debounced by 500 ms, before KeywordCollector
 * sees it.
 */
package com.jalvotix.totoroMealCard.ui.pages.search

import com.jalvotix.totoroMealCard.R

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import app.base.BaseViewBindingActivity
import app.prefs.setVisible
import app.event.Logger
import app.tabs.PlatformTabs
import app.ui.binding.SearchPageBinding
import com.jalvotix.totoroMealCard.ext.dp2px
import com.jalvotix.totoroMealCard.ext.notifyChanged
import com.drake.brv.utils.setup
import app.privacy.store.JsonHolder
import app.privacy.store.MmkvStore
import app.home.adapter.FragmentListAdapter
import app.goods.list.GoodsListFragment
import app.search.history.*
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
搜索页面
 */
class SearchActivity : BaseViewBindingActivity<SearchPageBinding>(), View.OnClickListener {

    @JvmField
    var minPrice = 0L
    @JvmField
    var maxPrice = 0L
    /**
     * 0 is default order, 1 is the rightIcon sort, 2 is price with the up icon and 3 is price with
     * the down icon.
     */
    var sortMode = 0
    var onlyAvailable = false
    val keywordFlow = MutableStateFlow("")
    /**
     * Filled in the same loop that adds the tabs, so each index matches a tab and a pager page.
     */
    val tabFragments = arrayListOf<Fragment>()
    val historyLiveData = MutableLiveData<ArrayList<String>>()
    /**
     * Built on the first contentLayout click; its price callback hands min and max to
     * PriceRangeSelectedAction.
     */
    val filterFragment by lazy {
        SearchFilterFragment().apply {
            this.arguments = Bundle()
            this.priceRangeCallback = { min, max -> PriceRangeSelectedAction(this@SearchActivity).invoke(min, max) }
        }
    }

    override fun initData() {
        val history = MmkvStore.mmkv.decodeString("SearchHistory", "")
        var list = ArrayList<String>()
        // The inner catch handles bad JSON and the outer catch handles anything else; either way,
        // malformed history is logged and the list stays empty.
        try {
            if (!history.isNullOrEmpty()) {
                var decoded: ArrayList<String>? = null
                try {
                    decoded = JsonHolder.json.decodeFromString<ArrayList<String>>(history)
                } catch (e: Exception) {
                    Logger.e(e)
                }
                if (decoded != null) {
                    list = decoded
                }
            }
        } catch (e: Exception) {
            Logger.e(e)
        }
        // The value is always a non-null list, so later calls on historyLiveData.value?. do take
        // effect.
        historyLiveData.value = list
    }

    override fun initView() {
        binding.run {
            leftIcon.setOnClickListener(ClearOrFinishClickListener(this@SearchActivity))
            // Each store tab gets one GoodsListFragment and one centered text tab, in the same
            // order.
            PlatformTabs.storeTabs.forEach { tabItem ->
                tabFragments.add(GoodsListFragment.newInstance(tabItem, 1))
                val tabView = TextView(mActivity)
                tabView.text = tabItem.name
                tabView.gravity = Gravity.CENTER
                tabView.textSize = 14f
                tabView.layoutParams = DslTabLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                tabLayout.addView(tabView)
            }

            searchEditText.apply {
                setOnEditorActionListener(SearchEditorActionListener(this@SearchActivity))
                addTextChangedListener(EmptyTextWatcher())
            }
            //准备内容
            viewPager.apply {
                adapter = FragmentListAdapter(supportFragmentManager, tabFragments)
            }
            //准备头部
            tabLayout.apply {
                tabIndicator.apply {
                    indicatorWidth = this@SearchActivity.dp2px(20f)
                    indicatorHeight = this@SearchActivity.dp2px(4f)
                }
                configTabLayoutConfig { TabLayoutConfigurator.INSTANCE.invoke(this) }
            }
            ViewPager1Delegate.install(viewPager, tabLayout, true)
            //准备的历史记录
            recyclerView.apply {
                layoutManager = FlexboxLayoutManager(mContext)
                addItemDecoration(FlexboxItemDecoration(context).apply {
                    setOrientation(FlexboxItemDecoration.BOTH)
                    setDrawable(ShapeDrawable().apply {
                        // A transparent 10 dp square gives a 10 dp gap between history chips, both
                        // across and down.
                        this.intrinsicHeight = this@SearchActivity.dp2px(10f)
                        this.intrinsicWidth = this@SearchActivity.dp2px(10f)
                        this.paint.color = Color.TRANSPARENT
                    })
                })
                setup(HistoryListSetup(this@SearchActivity))
            }
            historyLiveData.observe(this@SearchActivity, FunctionObserver(SaveSearchHistoryAction(this@SearchActivity)))
            //默认显示的内容
            setSortMode(0, false)

            tvSortDefault.setOnClickListener(this@SearchActivity)
            rightIcon.setOnClickListener(this@SearchActivity)
            filterLayout.setOnClickListener(this@SearchActivity)
            contentLayout.setOnClickListener(this@SearchActivity)
            titleText.setOnClickListener(this@SearchActivity)
            ivClearHistory.setOnClickListener(this@SearchActivity)

            // lifecycleScope ends the collection when the activity is destroyed; a burst of edits
            // reaches KeywordCollector only as the last value after a 500 ms pause.
            lifecycleScope.launch {
                keywordFlow.debounce(500).collect(KeywordCollector)
            }
            // Posting delays the keyboard request until the edit text has been attached and laid
            // out.
            searchEditText.post(ShowKeyboardTask(this@SearchActivity))
        }
    }

    override fun onClick(v: View) {
        binding.run {
            when (v) {
                ivClearHistory -> {
                    // Clearing the list in place does not notify LiveData, so notifyChanged
                    // re-emits it and the save observer runs.
                    historyLiveData.value?.clear()
                    historyLiveData.notifyChanged()
                }
                tvSortDefault -> {
                    setSortMode(0, true)
                }
                rightIcon -> {
                    setSortMode(1, true)
                }
                filterLayout -> {
                    // Price taps alternate: from 0 the first tap gives 2 (up), the next gives 3
                    // (down), and the one after that gives 2 again.
                    if (sortMode == 2) {
                        //价格
                        setSortMode(3, true)
                    } else {
                        setSortMode(2, true)
                    }
                }
                contentLayout -> {
                    filterFragment.show(supportFragmentManager)
                }
                titleText -> {
                    titleText.run {
                        // The selected state of titleText is the only place onlyAvailable comes
                        // from, and the search reruns right away.
                        isSelected = !isSelected
                        onlyAvailable = titleText.isSelected
                    }
                    refreshSearch(true)
                }
            }
        }
    }

    /**
     * All three highlights and the price icon are reset before one is chosen; a value outside 0..3
     * is still stored but highlights nothing.
     */
    fun setSortMode(value: Int, refresh: Boolean) {
        sortMode = value
        binding.run {
            tvSortDefault.isSelected = false
            rightIcon.isSelected = false
            tvSortPrice.isSelected = false

            ivPriceSort.setImageResource(R.mipmap.ic_sort_price_none)
            when (value) {
                0 -> {
                    tvSortDefault.isSelected = true
                }
                1 -> {
                    rightIcon.isSelected = true
                }
                2, 3 -> {
                    tvSortPrice.isSelected = true
                    if (value == 2) {
                        ivPriceSort.setImageResource(R.mipmap.ic_sort_price_up)
                    } else {
                        ivPriceSort.setImageResource(R.mipmap.ic_sort_price_down)
                    }
                }
            }
        }
        if (refresh) {
            refreshSearch(true)
        }
    }

    fun refreshSearch(search: Boolean) {
        val input = binding.searchEditText.text.toString()

        // An empty box shows the history and hides the results panel; any text does the reverse.
        binding.llSearchHistory.setVisible(input.isEmpty())
        binding.clContentPanel.setVisible(input.isNotEmpty())

        if (search) {
            val keyword: String = binding.searchEditText.text.toString()
            // Every fragment gets the new parameters and needRefresh, but only the one at the
            // pager's current index is asked to reload now.
            tabFragments.forEachIndexed { index, fragment ->
                if (fragment is GoodsListFragment) {
                    val selected = index == binding.viewPager.currentItem
                    fragment.sortMode = sortMode
                    fragment.onlyAvailable = onlyAvailable
                    fragment.keyword = keyword
                    fragment.minPrice = minPrice
                    fragment.maxPrice = maxPrice
                    fragment.needRefresh = true
                    if (selected) {
                        fragment.onVisible()
                    }
                }
            }
            KeyboardUtils.hideSoftInput(binding.searchEditText)
            //记录搜索
            historyLiveData.value?.apply {
                //删除以前的搜索记录
                remove(keyword)
                // Removing the keyword first moves a repeat to the front instead of duplicating
                // it; with 31 entries and a new keyword, the last is dropped to 30 and the insert
                // brings it back to 31.
                if (size > 30) {
                    removeAt(size - 1)
                }
                add(0, keyword)
            }
            // Re-emitting the list triggers the observer that saves the history.
            historyLiveData.notifyChanged()
        } else {
            // Without search the keyboard is shown instead of searching.
            KeyboardUtils.showSoftInput(binding.searchEditText)
        }
    }
}
