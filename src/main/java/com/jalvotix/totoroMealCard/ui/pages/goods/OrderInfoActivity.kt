/*
 * Shows the detail of one order. It takes an order from the launching intent, fetches that order's
 * current detail from the server, and fills a four-step status timeline plus price, rebate and
 * product views. checkLogin starts loading only when a token is stored. loadData sends a request
 * that writes the cache and a preview request that reads it, and both results go through
 * bindOrder. bindOrder needs initViews to have filled the three parallel view lists first.
 * Pull-to-refresh and the copy button read the same data field, so after the first successful load
 * they use the server's values.
 */
package com.jalvotix.totoroMealCard.ui.pages.goods

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.drake.net.Net
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.utils.scopeNetLife
import com.ruffian.library.widget.RView
import com.jalvotix.totoroMealCard.R
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TordaVo
import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity

import app.prefs.IntentExtraDelegate
import app.prefs.visible
import app.privacy.jump.UserSessionKt
import app.web.BaseLoadingActivity
import app.ui.binding.RefreshListBinding
import app.tabs.PlatformTabs
import com.drake.net.internal.NetDeferred
import app.util.AppUtils
import app.net.OrderSnCopyClickListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

import java.util.ArrayList
import java.util.Date

class OrderInfoActivity : BaseLoadingActivity<RefreshListBinding>() {

    private val _data by IntentExtraDelegate("data", TordaVo())
    lateinit var data: TordaVo
    /**
     * These three lists run in parallel: position i holds the label, date and dot of timeline step
     * i. initViews builds each list with four entries.
     */
    private lateinit var tvStatuses: ArrayList<TextView>
    private lateinit var tvStatusTimes: ArrayList<TextView>
    private lateinit var vStatusDots: ArrayList<RView>

    override fun onViewBound(savedInstanceState: Bundle?) {
        // Copies the intent extra into a field that bindOrder can overwrite with the server
        // result. A missing extra gives an empty TordaVo.
        data = _data
    }

    /**
     * A non-empty token counts as logged in. Without one, the login screen opens from
     * parentActivity when there is one, and this screen finishes either way.
     */
    override fun checkLogin() {
        val parent = parentActivity
        val hasLogin = !TextUtils.isEmpty(UserSessionKt.getToken())
        if (!hasLogin && parent != null) {
            LoginActivity.launchLogin(parent)
        }
        if (hasLogin) {
            loadData()
        } else finish()
    }

    /**
     * The body is built from the current data, so a refresh after the first result sends the order
     * number and type returned by the server.
     */
    override fun loadData() {
        val params = BodyRequest()
        params.json(
            mapOf(
                "orderSn" to data.orderSn,
                "orderType" to data.orderType
            )
        )

        val path = "/league-service/juheOrder/getDetailWithUser"
        // Adding the order number to the path gives each order its own cache entry.
        val cacheKey = "$path${data.orderSn}"
        // The request writes its response to the cache; the preview block shows the cached copy
        scopeNetLife {
            val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Net.post(path) {
                    body = params.body
                    setCacheMode(CacheMode.WRITE)
                    setCacheKey(cacheKey)
                }.execute<BaseResult<TordaVo>>()
            }).await()
            bindOrder(result)

        }.preview(true) {
            val result = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                Net.post(path) {
                    body = params.body
                    setCacheMode(CacheMode.READ)
                    setCacheKey(cacheKey)
                }.execute<BaseResult<TordaVo>>()
            }).await()
            // A cached copy is shown only when it passes isOk(-1). Otherwise nothing from the
            // cache is bound.
            if (result.isOk(-1)) {
                bindOrder(result)
            }

        }
    }

    fun bindOrder(result: BaseResult<TordaVo>) {
        if (result.isOk()) {
            // Replaces the intent's order with the server's, and throws if an ok result carries no
            // data.
            data = result.data!!
            // Index of the last status that already has a time
            var lastIndex = 0
            var index = 0
            // Timelines past the fourth are counted but not shown. A step whose time is 0 or less
            // keeps its text but gets no date. If no step has a time, lastIndex stays 0. Example:
            // steps 0 and 1 have times and step 2 has time 0, so lastIndex is 1.
            for (timeline in data.timelines) {
                if (index < tvStatuses.size) {
                    tvStatuses[index].text = timeline.text
                    if (timeline.time > 0L) {
                        tvStatusTimes[index].setText(
                            TimeUtils.getSafeDateFormat("yy.MM.dd").format(
                                Date(
                                    timeline.time
                                )
                            )
                        )
                        lastIndex = index
                    }
                }
                index++
            }
            // Maps the last dated step to a bar position. For example, lastIndex 1 gives progress
            // 50.
            val progress = when (lastIndex) {
                0 -> 16
                1 -> 50
                2 -> 85
                3 -> 100
                else -> 0
            }
            // Steps 0 through lastIndex get colour f5 and the strong yellow dot, and later steps
            // get f11 and the pale dot. Because lastIndex is at least 0, step 0 is always
            // highlighted. With lastIndex 1, steps 0 and 1 are highlighted and steps 2 and 3 are
            // pale.
            for (i in 0..3) {
                if (i <= lastIndex) {
                    tvStatusTimes[i].setTextColor(ContextCompat.getColor(this, R.color.f5))
                    vStatusDots[i].helper.setBackgroundColorNormal(Color.parseColor("#FEE60F"))
                } else {
                    tvStatusTimes[i].setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.f11
                        )
                    )
                    vStatusDots[i].helper.setBackgroundColorNormal(Color.parseColor("#FEF7CC"))
                }
            }

            binding.pbStatus.progress = progress
            binding.tvOrderStatus.text = data.orderStatusText
            // A non-empty invalidMsg takes priority over the normal reminder.
            binding.tvRemind.text = if (data.invalidMsg.isEmpty()) {
                data.remind
            } else data.invalidMsg

            binding.tvPercentMsg.text = data.percentMsg
            binding.tvPercentMsg.visible(data.percentMsg.length > 0)

            SpanUtils.with(binding.tvPercent).let {
                it.append("会员超级回血 ").append(
                    AppUtils.formatPercent(
                        data.percent
                    )
                )
                binding.tvPercent.text = it.create()
            }

            binding.tvIncomePrice.text = AppUtils.formatIncome(data.incomePrice)

            // The subsidy row is hidden unless secondPercent is positive, but its texts are still
            // filled.
            binding.llStudentSubsidy.visible(data.secondPercent > 0)
            SpanUtils.with(binding.tvSecondPercent).let {
                it.append("大学生专属补贴 ").append(
                    AppUtils.formatPercent(
                        data.secondPercent
                    )
                )
                binding.tvSecondPercent.text = it.create()
            }

            binding.tvSecondIncomePrice.text = AppUtils.formatIncome(data.secondIncomePrice)

            // The two incomes are added before formatting, so the total shows one rounded sum.
            binding.tvTotalIncome.text = AppUtils.formatPrice(
                data.incomePrice
                        + data.secondIncomePrice, true
            )
            binding.tvPayPrice.text = AppUtils.formatPrice(
                data.payPrice, true
            )
            // Passes the same platform icon resource that the mall logo uses.
            AppUtils.loadImage(
                binding.ivOrderImg,
                data.image, 0.0f,
                PlatformTabs.statusIconRes(data.orderType)
            )
            binding.tvTitle.text = data.title
            AppUtils.loadImageRes(
                binding.ivMallLogo, PlatformTabs.statusIconRes(data.orderType)
            )

            binding.tvOrderType.text = data.orderTypeText
            // The label is drawn in f11 and the order number in f5.
            SpanUtils.with(binding.tvOrderSn).let {
                it.append("订单编号：").setForegroundColor(
                    ContextCompat.getColor(this, R.color.f11)
                ).append(data.orderSn).setForegroundColor(
                    ContextCompat.getColor(this, R.color.f5)
                ).create()
            }

            // Stops the pull-to-refresh indicator and replaces the loading or error state. A
            // failed result shows its message instead.
            binding.refresh.finishRefresh()
            showContent()
        } else {
            showError(result.message)
        }
    }

    override fun initViews() {
        setTitle("回血明细")
        // A refresh reloads using whatever data currently holds.
        binding.refresh.setOnRefreshListener { loadData() }
        binding.btnCopy.setOnClickListener {
            copy(
                data.orderSn
            )
        }
        // The order of the views here decides which timeline step each one shows.
        tvStatuses = ArrayList(
            java.util.Arrays.asList<TextView>(
                binding.tvStatus1,
                binding.tvStatus2,
                binding.tvStatus3,
                binding.tvStatus4
            )
        )
        tvStatusTimes = ArrayList(
            java.util.Arrays.asList<TextView>(
                binding.tvStatusTime1, binding.tvStatusTime2,
                binding.tvStatusTime3,
                binding.tvStatusTime4
            )
        )
        vStatusDots = ArrayList(
            java.util.Arrays.asList<RView>(
                binding.vStatusDot1,
                binding.vStatusDot2,
                binding.vStatusDot3,
                binding.vStatusDot4
            )
        )
        // The screen stays in the loading state until bindOrder calls showContent or showError.
        showLoading()
    }

    /** Copies the order number, which OrderSnCopyClickListener reads from data, and says so. */
    private fun copy(orderSn: String) = OrderSnCopyClickListener(this).onClick(binding.btnCopy)

    private fun showLoading() = AppUtils.showLoading(this)
}
