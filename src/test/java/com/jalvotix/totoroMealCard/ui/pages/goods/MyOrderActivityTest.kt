/*
 * Exercises MyOrderActivity's status tabs and platform filter against a StubSession whose server
 * holds this user's orders. orderSns reads each tab's order numbers from its BRV adapter.
 * waitUntil polls until each network result has reached the list. The first test picks a platform
 * in the filter sheet and checks that the choice reaches the current tab, a tab opened later and a
 * tab revisited. The second test seeds extra orders, pages the all-orders list by drags, then
 * opens a row's detail page from the recorded intent and copies its number.
 */
package com.jalvotix.totoroMealCard.ui.pages.goods

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import app.home.binding.TabFilterFragment
import app.net.OrderListFragment
import app.testing.StubSession
import app.testing.StubSession.Companion.dragUntil
import app.testing.StubSession.Companion.laidOut
import app.testing.StubSession.Companion.lastToast
import app.testing.StubSession.Companion.waitUntil
import com.drake.brv.utils.bindingAdapter
import com.jalvotix.totoroMealCard.R
import com.jalvotix.totoroMealCard.model.TordaVo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.addOrders

/** My orders on the orders the server holds for the user: tabs, platform filter on every tab, detail, copy. */
@RunWith(RobolectricTestRunner::class)
class MyOrderActivityTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    /**
     * Before the first load, models may be null; orEmpty turns that into an empty list so
     * waitUntil keeps polling instead of throwing. The cast fails if any row's model is not a
     * TordaVo.
     */
    private fun orderSns(fragment: OrderListFragment) =
        fragment.binding.recyclerView.bindingAdapter.models.orEmpty().map { (it as TordaVo).orderSn }

    @Test
    fun tabsListByArrivalStatusAndTheSheetFiltersByPlatform() {
        val activity = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val all = activity.fragments[0] as OrderListFragment
        // Four is the number of orders the server starts with for this user, so the later counts
        // build on that seed.
        waitUntil { orderSns(all).size == 4 }

        activity.binding.contentLayout.performClick()
        // Running the looper lets the sheet's fragment be added; single() then fails if no sheet
        // or two sheets are present.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<TabFilterFragment>().single()
        // laidOut forces a layout so that position 3 has a view holder. Which platform sits at
        // index 3 depends on the sheet's item order, and the title check below pins it.
        val jd = laidOut(sheet.binding.recyclerView).findViewHolderForAdapterPosition(3)!!.itemView
        jd.findViewById<View>(R.id.tab_item_click).performClick()
        // The row click only marks the choice; the firstText click confirms it and closes the
        // sheet.
        sheet.binding.firstText.performClick()

        waitUntil { orderSns(all) == listOf("J20240002") }
        assertEquals("京东", activity.binding.titleView.text.toString())

        // a tab first opened after the choice keeps it; a tab visited again keeps its rows
        activity.binding.viewPager.currentItem = 2
        // Tab 2 is created only now, after the choice, so its very first request must already
        // carry the filter.
        waitUntil { orderSns(activity.fragments[2] as OrderListFragment) == listOf("J20240002") }
        activity.binding.viewPager.currentItem = 3
        // Jumping to tab 3 and back to tab 0 revisits the all-orders tab, whose rows must stay
        // filtered rather than reload every platform.
        activity.binding.viewPager.currentItem = 0
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("J20240002"), orderSns(all))
    }

    @Test
    fun allTabPagesByDrags_arrivingTab_rowOpensTheDetailWhoseNumberIsCopied() {
        // 41 added to the 4 seeded orders makes the 45 the drags expect.
        session.server.addOrders("13800138000", 41)
        val orders = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val all = orders.fragments[0] as OrderListFragment
        waitUntil { orderSns(all).size == 20 }
        // 45 orders, 20 a page: a finger dragging at the list's end brings page 2, then page 3
        dragUntil(all.binding.recyclerView, 45)
        // Scrolling back brings row 0 into view, so laidOut can give it a view holder later.
        all.binding.recyclerView.scrollToPosition(0)
        orders.binding.viewPager.currentItem = 1
        // Tab 1 lists orders by arrival status, and only one of the 45 orders has that status.
        waitUntil { orderSns(orders.fragments[1] as OrderListFragment) == listOf("M20240003") }
        orders.binding.viewPager.currentItem = 0
        val row = laidOut(all.binding.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.actionButton).performClick()
        // The action button starts the detail page. Its intent is handed to a fresh
        // OrderInfoActivity, because Robolectric only records started activities.
        val intent = shadowOf(orders).nextStartedActivity

        val detail = Robolectric.buildActivity(OrderInfoActivity::class.java, intent).setup().get()
        // The first row's number is read again after the tab switches, and the detail page must
        // show exactly that number.
        val orderSn = orderSns(all)[0]
        waitUntil { detail.binding.tvOrderSn.text.toString() == "订单编号：$orderSn" }
        detail.binding.btnCopy.performClick()

        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(orderSn, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制", lastToast())
    }
}
