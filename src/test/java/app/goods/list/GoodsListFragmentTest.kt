/*
 * Runs the goods tab on a fixed-size screen against a server seeded with extra goods, and checks
 * each store's list through the fragment tree. list() finds a store's GoodsListFragment by its
 * supplier type inside the single GoodsPriceFragment. rows() waits until that list's adapter holds
 * the expected count and has laid out rows. The test clicks a row and a buy button, pages one list
 * by dragging at its end, then pulls it back to page one by dragging at its top.
 */
package app.goods.list

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.testing.StubSession
import app.testing.StubSession.Companion.drag
import app.testing.StubSession.Companion.dragUntil
import app.testing.StubSession.Companion.texts
import app.testing.StubSession.Companion.waitUntil
import com.drake.brv.utils.bindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvotix.totoroMealCard.R
import com.jalvotix.totoroMealCard.model.Product
import com.jalvotix.totoroMealCard.ui.pages.MainActivity
import com.jalvotix.totoroMealCard.ui.pages.goods.GoodsDetailActivity
import com.jalvotix.totoroMealCard.ui.pages.tool.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.addGoods
import java.time.Duration

/** The promotions tab: its promotion cards and one hot-ranking goods list per store, paged, with the buy button. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GoodsListFragmentTest {
    private val session = StubSession()

    @After
    fun stop() = session.stop()

    /**
     * Both single() calls fail at once if a fragment is missing or duplicated, so the test never
     * reads the wrong list by accident.
     */
    private fun MainActivity.list(supplier: Int): GoodsListFragment {
        val price = mainFragment!!.childFragmentManager.fragments.filterIsInstance<GoodsPriceFragment>().single()
        return price.childFragmentManager.fragments.filterIsInstance<GoodsListFragment>().single { it.supplier.type == supplier }
    }

    /**
     * The wait checks both counts because the model count can reach the total before layout has
     * made any child rows, and callers read getChildAt(0).
     */
    private fun GoodsListFragment.rows(count: Int): RecyclerView {
        val list = requireView().findViewById<RecyclerView>(R.id.pageRecyclerView)
        waitUntil { list.bindingAdapter.modelCount == count && list.childCount > 0 }
        return list
    }

    @Test
    fun rankingListsPageTheStoresGoods_buyOpensTheBuyLink() {
        // Adds 12 goods for supplier type 4, the list that is paged at the end of this test.
        session.server.addGoods("4", 12)
        val activity = session.launch(MainActivity::class.java).get()
        // Setting selectedItemId switches tabs the way a tap on the item would.
        activity.findViewById<BottomNavigationView>(R.id.main_bottom_navigation).selectedItemId = R.id.tab_goods
        val card = activity.findViewById<TextView>(R.id.tr_label_three)
        waitUntil { card.text.isNotEmpty() }
        assertEquals("Daily picks", card.text.toString())

        // the Taobao list first: the server's 4 Taobao goods, one page
        val taobao = activity.list(3).rows(4)
        assertTrue(texts(taobao).contains("Cotton T-shirt 3-pack"))
        val started = shadowOf(activity)
        taobao.getChildAt(0).performClick()
        val detail = started.nextStartedActivity
        assertEquals(GoodsDetailActivity::class.java.name, detail.component?.className)
        // The detail intent carries the clicked Product under Key_Data; goodsId 3001 is the first
        // row of the supplier-3 list.
        assertEquals("3001", detail.getParcelableExtra<Product>(Key_Data)?.goodsId)
        // The detail page is launched with the very intent the row built, which checks that the
        // page can start from it.
        session.launch(GoodsDetailActivity::class.java, detail)

        // the PDD tab: without the PDD app on the phone the buy link opens in the web page
        activity.findViewById<ViewPager>(R.id.tr_pager).currentItem = 2
        val pdd = activity.list(1).rows(3)
        pdd.getChildAt(0).findViewById<View>(R.id.btnBuy).performClick()
        // The buy click does not start the page at once, so the test waits for the launch before
        // popping it.
        waitUntil { started.peekNextStartedActivity() != null }
        val page = started.nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra("url")!!.startsWith("https://pd.shop.example.com/goods?id="))

        // the JD list holds 23 goods, 10 a page: a finger dragging at its end brings page 2, then page 3 and no more
        activity.findViewById<ViewPager>(R.id.tr_pager).setCurrentItem(1, false)
        val jd = activity.list(4).rows(10)
        dragUntil(jd, 23)
        // dragUntil stopped at 23 models (10, then 20, then 23), so one more drag at the end shows
        // that no fourth page is added.
        drag(jd)
        activity.list(4).rows(23)
        // pulling down at the top loads page 1 again, and the list is back in place
        jd.scrollToPosition(0)
        drag(jd, up = false)
        activity.list(4).rows(10)
        // One second of idling lets the header's spring-back run, so translationY is read after it
        // settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0f, jd.translationY)
    }
}
