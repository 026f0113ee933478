/*
 * Shows the current user's earnings page: nickname and avatar from a local store, earnings totals
 * and account balance from two server calls, and a banner of up to five income records. Data flows
 * from initData, a network pass with a cached preview, through updateFromResults into two LiveData
 * holders. Observers set up in initView write formatted money into the views, and onEvent can push
 * an AccountInfo into the same holder. Login state gates most of this: onLoginStateChanged reloads
 * when a user id exists, and otherwise showLoggedOut resets the holders and clears the banner. One
 * onClick handles most entries and sends logged-out users to login before the protected ones.
 */
package app.goods.list

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.event.Logger
import app.event.PostedEvent
import app.tordavo.TordaVoBannerAdapter
import app.net.postBody
import app.net.requestBody
import app.privacy.jump.JumpHelper
import app.privacy.jump.getCurrentUserId
import app.privacy.jump.getCurrentUserInfo
import app.privacy.store.MmkvStore
import com.dylanc.loadingstateview.ViewType
import com.hjq.toast.ToastUtils
import app.ui.binding.BannerPageBinding
import app.util.dp2px
import app.util.formatMoney
import app.util.index
import app.util.loadCircle
import app.prefs.setVisible
import app.web.BaseLoadingFragment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.utils.scopeNetLife
import com.jalvotix.totoroMealCard.model.AccountInfo
import com.jalvotix.totoroMealCard.model.BasePage
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.DaysWithCaptain
import com.jalvotix.totoroMealCard.model.TordaVo
import com.jalvotix.totoroMealCard.model.UserInfo
import com.jalvotix.totoroMealCard.ui.pages.goods.MyOrderActivity
import com.jalvotix.totoroMealCard.ui.pages.mine.AwardListActivity
import com.jalvotix.totoroMealCard.ui.pages.mine.WithdrawalActivity
import com.jalvotix.totoroMealCard.ui.pages.setting.SettingActivity
import com.jalvotix.totoroMealCard.ui.pages.tool.WebActivity
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity

/**
 * The fragment is its own click listener, and onClick picks the action by comparing the clicked
 * view by identity with the binding's views.
 */
class MineFragment : BaseLoadingFragment<BannerPageBinding>(), View.OnClickListener {

    /**
     * Holds the last list passed to showBanners, even when that list is null; logging out sets it
     * to an empty list.
     */
    private var bannerOrders: List<TordaVo>? = null
    /**
     * LiveData replays its latest value to a new observer, so values set by onLoginStateChanged at
     * the top of initView still reach the observers registered further down.
     */
    private val daysWithCaptainData = MutableLiveData<DaysWithCaptain>()
    private val accountInfoData = MutableLiveData<AccountInfo>()

    /**
     * 更新收益统计与账户信息, 并显示内容
     */
    private fun updateFromResults(daysResult: BaseResult<DaysWithCaptain>?, accountResult: BaseResult<AccountInfo>?) {
        // Each result is applied on its own, so a null or failed result keeps the previous value
        // while the other result can still update.
        if (daysResult != null && daysResult.isOk(-1)) {
            daysWithCaptainData.value = daysResult.data
        }
        if (accountResult != null && accountResult.isOk(-1)) {
            accountInfoData.value = accountResult.data
        }
        // The content view is shown whether or not either result succeeded.
        stateView.showView(ViewType.CONTENT, null)
    }

    override fun initData() {
        // Starts a lifecycle-bound network scope; the chained preview block reads the same
        // endpoints from cache first.
        scopeNetLife {
            // 刷新用户信息
            refreshUserInfo()
            // 未登录时只结束刷新
            if (TextUtils.isEmpty(getCurrentUserId())) {
                // Logged-out users get no data requests, but the pull-to-refresh spinner still has
                // to be stopped.
                binding.refreshLayout.finishRefresh()
                return@scopeNetLife
            }
            // Both requests start before either is awaited, so they run at the same time;
            // CacheMode.WRITE stores the responses that the preview pass reads later.
            val days = postBody<BaseResult<DaysWithCaptain>>(
                "/captain-service/captainAccountSt/getDaysWithCaptain", requestBody(), CacheMode.WRITE
            )
            val account = postBody<BaseResult<AccountInfo>>(
                "/captain-service/captainAccount/getWithCaptain", requestBody(), CacheMode.WRITE
            )
            // Waits for the earnings request, then the account request, and applies both together
            // in one update.
            updateFromResults(days.await(), account.await())

            // 收益订单轮播
            val orders = Post<BasePage<TordaVo>>("/captain-service/captainAccountIncome/pageWithCaptain") {
            }.await()
            if (orders.isOk(-1)) {
                // Only the first five records are shown; null records skip showBanners, so the
                // previous banner stays.
                orders.data.records?.let { showBanners(it.take(5)) }
            }

            // The spinner stops only after all three requests have finished.
            binding.refreshLayout.finishRefresh()
        }.preview(true) {
            // 先用缓存数据预览
            if (TextUtils.isEmpty(getCurrentUserId())) {
                // Without a user id there is no cache worth previewing.
                return@preview
            }
            // Same two endpoints as the network pass, but with CacheMode.READ, so they are served
            // from what the last WRITE stored.
            val days = postBody<BaseResult<DaysWithCaptain>>(
                "/captain-service/captainAccountSt/getDaysWithCaptain", requestBody(), CacheMode.READ
            )
            val account = postBody<BaseResult<AccountInfo>>(
                "/captain-service/captainAccount/getWithCaptain", requestBody(), CacheMode.READ
            )
            // Cached figures are shown first, and the network pass later overwrites them.
            updateFromResults(days.await(), account.await())
        }
    }

    override fun initView() {
        // Runs before the listeners below are set, so the first load or logged-out reset starts at
        // once.
        onLoginStateChanged()

        binding.apply {
            // 下拉刷新重新加载数据
            refreshLayout.setOnRefreshListener(ReloadListener(this@MineFragment))

            ivAvatar.setOnClickListener(this@MineFragment)
            clUserPanel.setOnClickListener(this@MineFragment)
            imageLeft.setOnClickListener {
                ToastUtils.show("敬请期待")
            }

            // tvCashMoney uses its own listener and never goes through onClick.
            tvCashMoney.setOnClickListener(RulesClickListener(this@MineFragment))
            tvWithdrawal.setOnClickListener(this@MineFragment)
            tvTotalCarry.setOnClickListener(this@MineFragment)
            ivTotalCarry.setOnClickListener(this@MineFragment)
            tvMyOrder.setOnClickListener(this@MineFragment)

            llMyFootprint.setOnClickListener(this@MineFragment)
            llMyCollection.setOnClickListener(this@MineFragment)
            llFeedback.setOnClickListener(this@MineFragment)
            llSetting.setOnClickListener(this@MineFragment)

            bannerOrder.apply {
                // Binding the banner to the fragment lifecycle lets it pause and resume with the
                // fragment.
                setLifecycleRegistry(lifecycle)
                // The indicator's visibility is later set by showBanners from the record count.
                setIndicatorVisibility(View.GONE)
                setIndicatorView(bannerIndicator)
                setOnPageClickListener(BannerPageListener(this@MineFragment))
                setAdapter(TordaVoBannerAdapter())
            }.create()
        }
        daysWithCaptainData.observe(this) { info ->
            info?.let {
                binding.apply {
                    // Mapping: titleFour shows today's income, titleTwo the current month and
                    // titleThree the last month.
                    titleFour.text = formatMoney(it.today.ingMoney, false)
                    titleTwo.text = formatMoney(it.currentMonth.ingMoney, false)
                    titleThree.text = formatMoney(it.lastMonth.ingMoney, false)
                }
            }
        }

        accountInfoData.observe(this) { info ->
            info?.let {
                binding.apply {
                    // titleOne shows the cash balance; tvTotalCarry shows the label, a 6dp gap,
                    // then the total withdrawn.
                    titleOne.text = formatMoney(it.cashMoney, false)
                    SpanUtils.with(tvTotalCarry)
                        .append("累计提现")
                        .appendSpace(dp2px(6F))
                        .append(formatMoney(it.cashTotalMoney, false))
                        .create()
                }
            }
        }
    }

    override fun onClick(v: View) {
        binding.apply {
            // 以下入口需要先登录
            if (v == ivAvatar || v == clUserPanel || v == tvWithdrawal || v == tvTotalCarry || v == tvMyOrder || v == llMyFootprint || v == llMyCollection) {
                if (TextUtils.isEmpty(getCurrentUserId())) {
                    context?.let { LoginActivity.launchLogin(it) }
                    return
                }
            }
            when (v) {
                tvWithdrawal -> {
                    val context = requireContext()
                    context.startActivity(Intent(context, WithdrawalActivity::class.java))
                }

                tvTotalCarry, ivTotalCarry -> {
                    val context = requireContext()
                    context.startActivity(Intent(context, AwardListActivity::class.java))
                }

                tvMyOrder -> {
                    val context = requireContext()
                    context.startActivity(Intent(context, MyOrderActivity::class.java))
                }

                llMyFootprint -> {
                    ToastUtils.show("敬请期待")
                }

                llMyCollection -> {
                    ToastUtils.show("敬请期待")
                }

                llFeedback -> {
                    // 建议与投诉页面
                    JumpHelper.checkPrivacyAgreed(requireActivity()) {
                        if (!it) return@checkPrivacyAgreed
                        val context = requireContext()
                        val openid = getCurrentUserId()
                        // The user id is Base64-encoded with NO_WRAP, so no line break enters the
                        // query; an empty id becomes an empty string.
                        val openidBase64 = if (openid.isNotEmpty()) {
                            val bytes = openid.toByteArray()
                            if (bytes.isEmpty()) "" else Base64.encodeToString(bytes, Base64.NO_WRAP)
                        } else ""
                        // 昵称
                        val nickName = if (getCurrentUserInfo() != null) getCurrentUserInfo()!!.nickName.toString() else ""
                        // 头像
                        val avatar = if (getCurrentUserInfo() != null) getCurrentUserInfo()!!.headImg.toString() else ""
                        // A missing avatar falls back to a default image. Below, the model name
                        // has all whitespace removed and is prefixed by the manufacturer and a
                        // space, e.g. model "Pixel 7" becomes "Pixel7".
                        val icon =
                            avatar.ifEmpty { "https://www.gravatar.com/avatar/default.png" }
                        // 机型
                        val clientInfo =
                            android.os.Build.MANUFACTURER + " " + (android.os.Build.MODEL?.trim()
                                ?.replace(Regex("\\s*"), "") ?: "")
                        // 版本
                        val clientVersion = AppUtils.getAppVersionName()
                        // os版本
                        val osVersion = Build.VERSION.SDK_INT
                        // 当前网络
                        val ethernetState = (Utils.getApp()
                            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
                            ?.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)?.state
                        // Ethernet is checked first, and both CONNECTED and CONNECTING count as
                        // ethernet.
                        val isEthernet = ethernetState == NetworkInfo.State.CONNECTED ||
                                ethernetState == NetworkInfo.State.CONNECTING
                        val netName = if (isEthernet) {
                            NetworkUtils.NetworkType.NETWORK_ETHERNET
                        } else {
                            val networkInfo = (Utils.getApp()
                                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
                                ?.activeNetworkInfo
                            // With no active network, or one that is not available, the type is
                            // NETWORK_NO.
                            if (networkInfo != null && networkInfo.isAvailable) {
                                when (networkInfo.type) {
                                    ConnectivityManager.TYPE_WIFI -> NetworkUtils.NetworkType.NETWORK_WIFI
                                    ConnectivityManager.TYPE_MOBILE -> when (networkInfo.subtype) {
                                        // Mobile subtype codes are grouped into 2G, 3G, 4G and 5G;
                                        // any code not listed falls through to the name check
                                        // below.
                                        1, 2, 4, 7, 11, 16 -> NetworkUtils.NetworkType.NETWORK_2G
                                        3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> NetworkUtils.NetworkType.NETWORK_3G
                                        13, 18 -> NetworkUtils.NetworkType.NETWORK_4G
                                        20 -> NetworkUtils.NetworkType.NETWORK_5G
                                        else -> {
                                            val subtypeName = networkInfo.subtypeName
                                            // Unlisted subtypes whose name matches one of these
                                            // three, ignoring case, count as 3G; everything else
                                            // is NETWORK_UNKNOWN.
                                            if (subtypeName.equals("TD-SCDMA", ignoreCase = true) ||
                                                subtypeName.equals("WCDMA", ignoreCase = true) ||
                                                subtypeName.equals("CDMA2000", ignoreCase = true)
                                            ) NetworkUtils.NetworkType.NETWORK_3G
                                            else NetworkUtils.NetworkType.NETWORK_UNKNOWN
                                        }
                                    }

                                    else -> NetworkUtils.NetworkType.NETWORK_UNKNOWN
                                }
                            } else {
                                NetworkUtils.NetworkType.NETWORK_NO
                            }
                        }
                        // Parameters are joined in this fixed order and passed to the page as its
                        // query string, each free-text value encoded.
                        var suggestUrl = "nickname=${Uri.encode(nickName)}"
                        // Free-text values go through Uri.encode; clientVersion, osVersion and
                        // netType are appended as they are.
                        suggestUrl += "&avatar=${Uri.encode(icon)}"
                        suggestUrl += "&openid=${Uri.encode(openidBase64)}"
                        suggestUrl += "&clientInfo=${Uri.encode(clientInfo)}"
                        suggestUrl += "&clientVersion=$clientVersion"
                        suggestUrl += "&os=Android&osVersion=$osVersion"
                        suggestUrl += "&netType=$netName"
                        // A fixed flag that is always added as the last parameter.
                        suggestUrl += "&d-wx-push=1"
                        // Opens the web page with the fixed base address and this query string,
                        // using the context taken inside the callback.
                        WebActivity.open(
                            context, "https://support.qq.com/product/PRODUCT_ID", suggestUrl
                        )
                    }
                }

                // Both headerLayout and llSetting open the settings screen without a login check.
                headerLayout, llSetting -> {
                    val context = requireContext()
                    context.startActivity(Intent(context, SettingActivity::class.java))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the name and avatar from the local store, with no network call.
        refreshUserInfo()
    }

    override fun onEvent(event: PostedEvent) {
        // Only events flagged "accountinfochange" whose body is an AccountInfo update the balance;
        // other bodies are ignored.
        val matched = event.isFlagged("accountinfochange")
        if (matched) {
            (event.body as? AccountInfo)?.let {
                accountInfoData.value = it
            }
        }
    }

    override fun onLoginStateChanged() {
        // Logged in: reload the data and call index. Logged out: reset to the placeholder state.
        if (!TextUtils.isEmpty(getCurrentUserId())) {
            initData()
            index()
        } else {
            showLoggedOut()
        }
    }

    override fun initListener() {}

    private fun showBanners(orders: List<TordaVo>?) {
        // Stored before the null check, so a null list is still remembered.
        this.bannerOrders = orders

        if (orders == null) return
        binding.apply {
            // One record shows the banner without an indicator; an empty list hides both.
            bannerIndicator.setVisible(orders.size > 1)
            bannerOrder.setVisible(orders.isNotEmpty())

            // Posting defers the refresh to the banner's message queue, so it runs after the
            // current layout pass.
            bannerOrder.post {
                bannerOrder.refreshData(orders)
            }
        }
    }

    private fun refreshUserInfo() {
        if (!TextUtils.isEmpty(getCurrentUserId())) {
            // Reads the "UserInfo" model from MmkvStore; if it is null, the previous name and
            // avatar stay on screen.
            val userInfo = MmkvStore.getModel<UserInfo>("UserInfo")
            Logger.log(userInfo)
            binding.apply {
                userInfo?.let {
                    labelTwo.text = it.nickName
                    ivAvatar.loadCircle(it.headImg)
                }
            }
        } else {
            showLoggedOut()
        }
    }

    private fun showLoggedOut() {
        binding.apply {
            labelTwo.text = "请登录"
            ivAvatar.setImageDrawable(null)
            // Only titleOne is reset here; the other figures are reset by the empty models below,
            // which the observers then format.
            titleOne.text = "0.00"
        }
        daysWithCaptainData.value = DaysWithCaptain()
        accountInfoData.value = AccountInfo()
        // An empty list hides both the banner and its indicator.
        showBanners(listOf())
    }

}
