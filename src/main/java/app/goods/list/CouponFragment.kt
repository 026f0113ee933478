/*
 * Shows the Ele and Meituan takeout entries, first from the copy cached in MMKV and then from a
 * network refresh, and both sources go through bindTakeout. bindTakeout keeps the data, shows the
 * two cards, caches the data again, publishes two dynamic shortcuts, ends pull-to-refresh and then
 * runs any pending action. A pending action is held in pendingAction and runs only once
 * takeoutData is present, so an action set before any data arrives waits for the next bind.
 */
package app.goods.list

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import app.web.BaseLoadingFragment
import app.ui.binding.RefreshDetailBinding
import app.privacy.jump.JumpHelper
import app.privacy.store.MmkvStore
import app.privacy.store.ShortcutHelper
import app.event.StartupTimer
import app.prefs.DebouncedClickListener
import app.prefs.ViewUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.net.internal.NetDeferred
import com.drake.net.utils.scopeNetLife
import com.jalvotix.totoroMealCard.model.TakeoutTotoro
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class CouponFragment : BaseLoadingFragment<RefreshDetailBinding>() {

    companion object {
        const val defaultIndex = 0
    }
    /**
     * Holds the last non-null data that was bound, and pending actions read their jump targets
     * from it.
     */
    @JvmField
    var takeoutData: TakeoutTotoro? = null

    /**
     * Only action_meituan and action_ele lead to a jump; any other non-empty value is cleared
     * without effect.
     */
    @JvmField
    var pendingAction: String? = null

    override fun onReload() {
        initData()
    }

    /**
     * Cached data is bound before the request so the cards can appear at once, and a null cache
     * still ends the refresh.
     */
    override fun initData() {
        // 尝试从缓存读取数据, 并显示
        val store = MmkvStore.instance
        val cachedData = store.getParcelable("TakeoutTotoro", TakeoutTotoro::class.java)
        bindTakeout(cachedData)

        // 启动网络请求执行自动刷新逻辑
        scopeNetLife {
            // Because the SupervisorJob becomes this async's parent, a failure here reaches the
            // caller through await rather than by cancelling the scope directly.
            val networkMapWanAsync = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                // The tag is null and the block is empty, so only PostCoroutine's defaults apply.
                PostCoroutine("/league-service/home/openApi/takeoutTotoro", null) {}
            })
            // If await throws, bindTakeout is skipped, so the cached view stays as it was.
            bindTakeout(networkMapWanAsync.await().data)
        }
    }

    override fun initView() {
        binding.contentRefresh.setOnRefreshListener(CouponRefreshListener(this))

        SpanUtils.with(binding.tvEleDes2)
            .append("\u6700\u9ad8\u53ef\u8fd4 ")
            .append("3%")
            .setFontSize(16, true)
            .setBold()
        SpanUtils.with(binding.tvMeituanDes2)
            .append("\u6700\u9ad8\u53ef\u8fd4 ")
            .append("3%")
            .setFontSize(16, true)
            .setBold()

        binding.rcEle.setOnClickListener(ElemeJumpListener(this))
        binding.rcMeiTuan.setOnClickListener(MeituanJumpListener(this))

        // 防重复点击, 间隔 1500ms
        binding.tvSearch.setOnClickListener(
            DebouncedClickListener(binding.tvSearch, 1500, true, SearchClickListener(this))
        )
        binding.footerLayout.setOnClickListener(BaiduLinkClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartupTimer.logElapsed("")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // These two marks bracket the base class's view creation, so the time between them covers
        // only that step.
        StartupTimer.logElapsed("onCreateViewStar")
        val view = super.onCreateView(inflater, container, savedInstanceState)
        StartupTimer.logElapsed("onCreateViewEnd")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        StartupTimer.logElapsed("")
    }

    /**
     * A login change reloads through the same cache-then-network path.
     */
    override fun onLoginStateChanged() {
        initData()
    }


    /**
     * The action is cleared before the recursive call, so the recursion ends at once unless the
     * jump sets a new action.
     */
    fun handlePendingAction() {
        if (!pendingAction.isNullOrEmpty() && takeoutData != null) {
            when (pendingAction) {
                "action_meituan" -> JumpHelper.jumpToTarget(requireActivity(), takeoutData?.meituan)
                "action_ele" -> JumpHelper.jumpToTarget(requireActivity(), takeoutData?.ele)
            }
            pendingAction = null
            handlePendingAction() // 递归处理任何动态添加的事件
        }
    }

    /**
     * With null data, nothing is stored and no shortcuts are set, but the refresh still ends and
     * the pending action is still tried against earlier data.
     */
    fun bindTakeout(data: TakeoutTotoro?) {
        if (data != null) {
            takeoutData = data
            ViewUtils.show(binding.rcEle)
            ViewUtils.show(binding.rcMeiTuan)

            // 将数据存入缓存
            MmkvStore.putParcelable("TakeoutTotoro", data)
            // 设置动态快捷方式
            val context = this.context
            // Dynamic shortcuts need API 25 (N_MR1) or later, and the context is null while the
            // fragment is detached.
            if (context !=null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                val newShortcuts: MutableList<ShortcutInfoCompat> = ArrayList()
                newShortcuts.add(ShortcutHelper.createShortcut(context, "action_meituan"))
                newShortcuts.add(ShortcutHelper.createShortcut(context, "action_ele"))

                // This replaces the app's existing dynamic shortcuts with these two.
                ShortcutManagerCompat.setDynamicShortcuts(context,newShortcuts
                )
            }
        }
        // This runs on every bind, including the cached read in initData.
        binding.contentRefresh.finishRefresh()
        handlePendingAction()
    }
}
