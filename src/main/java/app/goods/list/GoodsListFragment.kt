/*
 * Shows a paged product list for one supplier tab: a recommended list in one column when type is
 * 0, or keyword results in a two-column grid when type is 1. onCreate reads the supplier and type
 * that newInstance packs into the arguments, and initView sets up the layout, item binding and
 * load-more. initData, onVisible and onResume decide when loadData runs. loadData posts one page
 * to the matching endpoint, adds its records, advances page and switches the state view between
 * content, error and empty. Callers set keyword, sortMode, onlyAvailable, minPrice, maxPrice and
 * needRefresh directly on the fragment.
 */
package app.goods.list

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ui.binding.GoodsListBinding
import app.util.AppUtils
import app.web.BaseLoadingFragment
import app.web.ErrorMessageUpdaterFragment
import app.web.sections.ErrorSection
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.jalvotix.totoroMealCard.R
import com.jalvotix.totoroMealCard.model.BasePage
import com.jalvotix.totoroMealCard.model.Product
import com.jalvotix.totoroMealCard.model.TabItem
import com.jalvotix.totoroMealCard.ui.pages.goods.GoodsDetailActivity
import com.dylanc.loadingstateview.ViewType

class GoodsListFragment : BaseLoadingFragment<GoodsListBinding>() {
    @JvmField
    var minPrice:Long=0
    @JvmField
    var maxPrice: Long = 0
    private var needsRefresh = false
    @JvmField
    var sortMode=0
    @JvmField
    var onlyAvailable=false
    /** Set by SearchActivity: the next onVisible reloads. */
    var needRefresh: Boolean
        get() = needsRefresh
        set(value) {
            needsRefresh = value
        }
    companion object {
        const val DEFAULT_TYPE = 0
        /**
         * Both argument keys must be set, because onCreate reads them with requireArguments and
         * asserts that the supplier is not null.
         */
        fun newInstance(supplier: TabItem, type: Int) = GoodsListFragment().apply {
            arguments = Bundle().apply {
                putParcelable("supplier", supplier)
                putInt("type", type)
            }
        }
    }

    lateinit var supplier: TabItem
    override fun initData() {
        page=1
        // A list that a search has flagged loads in onVisible, which onResume runs right after.
        if (needsRefresh) return
        if(type==DEFAULT_TYPE){
            loadData(true)
        }else{
            // A search tab whose keyword is empty stays unloaded until a keyword is set and a
            // refresh is flagged.
            if(!TextUtils.isEmpty(keyword)){
                loadData(true)
            }

        }
    }
    override fun onVisible() {

        // The recommended list reloads each time it becomes visible, while a search list reloads
        // only when flagged.
        if(type==DEFAULT_TYPE||needsRefresh){
            // The recommended list moves its state view up by 160 dp converted to pixels, and a
            // search list uses no offset.
            setStateViewOffset(if(type==DEFAULT_TYPE) AppUtils.dp2px(this, -160f) else 0)
            loadData(true)
            // The flag is cleared here, so a later onResume does not start the same reload again.
            needsRefresh = false
        }

    }


    override fun initView() {
        with(binding) {
            // 配置 RecyclerView
            recyclerView.run {
                // A type other than 0 or 1 gets no layout manager here.
                if (type == DEFAULT_TYPE) linear() else if (type == 1) grid(2)
                divider {
                    if (type == DEFAULT_TYPE) {
                        setDivider(16, true)
                        endVisible = true
                    } else {
                        orientation = DividerOrientation.GRID
                        startVisible = true
                        endVisible = true
                        setDivider(12, true)
                    }
                    setColor(0)
                }
                setup {
                    addType<Product> {
                        // The item layout follows the fragment's type, not the product, so every
                        // row in one list uses the same layout.
                        if (this@GoodsListFragment.type == DEFAULT_TYPE) R.layout.f_d_item_product_list
                        else R.layout.f_d_item_product_grid
                    }
                    onBind {
                        val item = getModel<Product>()
                        // Fills the row; the row click it sets is replaced below, the buy button buys.
                        ProductBinder(this@GoodsListFragment).invoke(this)
                        itemView.findViewById<View>(R.id.btnBuy).setOnClickListener(ProductClickListener(this, item, this@GoodsListFragment))
                        // Tapping the row opens the detail screen and passes the bound product
                        // under Key_Data.
                        itemView.setOnClickListener {
                            startActivity(Intent(activity, GoodsDetailActivity::class.java).apply {
                                putExtra(Key_Data, item)
                            })
                        }
                    }
                }

            }

            // 配置 SmartRefreshLayout
            innerRefresh.run {
                // Passing false keeps the current page and the loaded rows, so the next page is
                // appended.
                setOnLoadMoreListener {
                    loadData(false)
                }
            }
        }

    }

    @JvmField
    var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the supplier argument is missing, which happens when the fragment is
        // built without newInstance.
        supplier = requireArguments().getParcelable("supplier")!!
        type = requireArguments().getInt("type")
    }



    override fun onResume() {
        super.onResume()
        if(needsRefresh){
            onVisible()
        }



    }

    @JvmField
    var type:Int?=0
    @JvmField
    var keyword=""
    /**
     * The refresh flag decides whether page restarts at 1 and whether the old rows are cleared
     * before the new ones are added.
     */
    fun loadData(isRefresh: Boolean) {
        scopeNetLife {
            if (isRefresh) {
                page = 1
            }
            // A null type, or any value other than 0 or 1, sends no request and leads to the empty
            // view.
            val result= if(type==0){
                Post<BasePage<Product>>("/league-service/totoro/supplier/goods/openApi/recommend") {
                    // Pages hold 10 items, so page 3 sends offset 20, pageSize 10 and pageNum 3.
                    param("offset", (page - 1) * 10)
                    param("pageSize",10)
                    param("pageNum", page)
                    param("reportId", supplier.id)
                }.await()
            }else if(type==1){

                Post<BasePage<Product>>("/league-service/totoro/supplier/goods/openApi/keyword"){
                    param("offset", (page - 1) * 10)
                    param("pageSize",10)
                    param("pageNum", page)
                    param("s", "all")
                    param("keyword", keyword)
                    param("reportId", supplier.id)
                    // The sort and filters SearchActivity sets, as CouponProductRequest maps them.
                    when (sortMode) {
                        // A sortMode of 0, or any value without a branch, sends no sort
                        // parameters.
                        1 -> param("sortType", 2)
                        2 -> { param("sortType", 1); param("sort", "desc") }
                        3 -> { param("sortType", 1); param("sort", "asc") }
                    }
                    // The filter is sent as the text "true" or "false".
                    param("coupon", onlyAvailable.toString())
                    param("rangeFrom", minPrice)
                    param("rangeTo", maxPrice)
                }.await()
            }else{
                null
            }

            if(result!=null){
                if(result.isOk()){
                    binding.let {
                        val adapter=it.recyclerView.bindingAdapter
                        val list=adapter.models
                        if(isRefresh){
                            // On refresh the old rows are cleared first, so the list shows only
                            // the first page.
                            if(!list.isNullOrEmpty()) adapter.mutable.clear()
                        }
                        adapter.addModels(result.data.records)
                        // The check runs before page is incremented. With 3 pages, loading page 2
                        // finishes normally, while loading page 3 marks the footer as having no
                        // more data.
                        if(page<result.data.pages){
                            if(isRefresh){
                                it.innerRefresh.finishRefresh()
                            }else{
                                it.innerRefresh.finishLoadMore(true)
                            }
                        }else{
                            it.innerRefresh.finishLoadMoreWithNoMoreData()
                        }
                        // After any successful load, page points at the next page to request.
                        page++
                        stateView.showView(ViewType.CONTENT, null)
                    }
                }else{
                    binding.let {
                        // On a failed result, load-more ends as failed and the error view shows
                        // the server's message.
                        it.innerRefresh.finishLoadMore(false)
                        val message=result.message
                        stateView.showView(ViewType.ERROR, null)
                        stateManager.updateView<ErrorSection>(ViewType.ERROR) { ErrorMessageUpdaterFragment(message).invoke(this) }
                    }

                }
            }else{
                stateView.showView(ViewType.EMPTY, null)
            }

        }
    }


}
