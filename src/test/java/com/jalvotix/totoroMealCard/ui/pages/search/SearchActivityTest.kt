/*
 * Drives SearchActivity with no user logged in. search() types a keyword and fires the keyboard's
 * search action. results() waits for rows in the fragment of the current pager page. priceRange()
 * fills and confirms the filter sheet. The first test checks the stored history across two
 * launches, the tag that searches again and the button that clears it. The second test records the
 * form body of every keyword request through an interceptor added to the shared client, then
 * checks how tab switching, sort, coupon and price range change what is sent.
 */
package com.jalvotix.totoroMealCard.ui.pages.search

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.testing.StubSession
import app.testing.StubSession.Companion.texts
import app.testing.StubSession.Companion.waitUntil
import app.goods.list.GoodsListFragment
import app.privacy.store.MmkvStore
import com.drake.brv.utils.bindingAdapter
import com.drake.net.NetConfig
import com.jalvotix.totoroMealCard.R
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search page as the home search bar opens it. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    private val session = StubSession(loggedIn = false)

    @After
    fun stop() = session.stop()

    private fun SearchActivity.search(keyword: String) {
        binding.searchEditText.setText(keyword)
        // The keyboard's search key reaches the page through onEditorAction with
        // IME_ACTION_SEARCH; setting the text alone is not what starts a search here.
        binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun SearchActivity.results(): RecyclerView {
        // The fragment is taken by the pager's current index, so after a tab switch the helper
        // reads that tab's list.
        val list = (tabFragments[binding.viewPager.currentItem] as GoodsListFragment).requireView()
            .findViewById<RecyclerView>(R.id.pageRecyclerView)
        waitUntil { list.childCount > 0 }
        return list
    }

    /** Enters a price range in the filter sheet and confirms it. */
    private fun SearchActivity.priceRange(lowest: String, highest: String) {
        binding.contentLayout.performClick()
        // The sheet's dialog is shown asynchronously, so the fields are looked up only once it is
        // showing.
        waitUntil { filterFragment.dialog?.isShowing == true }
        val sheet = filterFragment.requireDialog().window!!.decorView
        sheet.findViewById<TextView>(R.id.ef_first_input).text = lowest
        sheet.findViewById<TextView>(R.id.ef_second_input).text = highest
        sheet.findViewById<View>(R.id.form_first_text).performClick()
        // The refused range in the second test also goes through this wait, so confirming removes
        // the sheet whether or not the range is accepted.
        waitUntil { !filterFragment.isAdded }
    }

    @Test
    fun keywordSearchShowsResultsAndKeepsTheHistory() {
        val search = session.launch(SearchActivity::class.java).get()
        search.search("mouse")
        assertTrue(search.binding.clContentPanel.isShown)
        assertEquals(listOf("Wireless mouse"), search.results().bindingAdapter.models!!.map { (it as com.jalvotix.totoroMealCard.model.Product).goodsName })
        // The history is stored as a string that holds each keyword in quotes.
        assertTrue(MmkvStore.mmkv.decodeString("SearchHistory", "")!!.contains("\"mouse\""))

        // the next visit shows the history as tags; a tag searches again, and clearing empties it
        val again = session.launch(SearchActivity::class.java).get()
        val tags = again.binding.recyclerView
        waitUntil { tags.childCount > 0 }
        val tag = tags.getChildAt(0) as TextView
        assertEquals("mouse", tag.text.toString())
        tag.performClick()
        assertEquals("mouse", again.binding.searchEditText.text.toString())
        assertTrue(texts(again.results()).contains("Wireless mouse"))
        // an empty keyword goes back to the history
        again.search("")
        assertTrue(again.binding.llSearchHistory.isShown)
        assertFalse(again.binding.clContentPanel.isShown)
        assertTrue(texts(again.binding.llSearchHistory).contains("mouse"))
        again.binding.ivClearHistory.performClick()
        // Clearing writes an empty list to the store rather than removing the key.
        assertEquals("[]", MmkvStore.mmkv.decodeString("SearchHistory", ""))
    }

    @Test
    fun sortCouponAndPriceFilterChangeTheRequest() {
        val sent = mutableListOf<String>()
        NetConfig.okHttpClient = NetConfig.okHttpClient.newBuilder().addInterceptor { chain ->
            if (chain.request().url.encodedPath.endsWith("/keyword")) {
                // writeTo copies the form body into a fresh Buffer, and the request itself goes on
                // unchanged through proceed.
                sent += Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            }
            chain.proceed(chain.request())
        }.build()
        val search = session.launch(SearchActivity::class.java).get()
        search.search("tea")
        search.results()
        // A plain keyword search sends no sortType until a sort is chosen.
        assertTrue(sent.last().contains("keyword=tea") && !sent.last().contains("sortType"))
        // another store's first visit asks once
        var count = sent.size
        search.binding.viewPager.currentItem = 1
        waitUntil { sent.size > count }
        // The sleep and the idle give a second, late request time to arrive, so the count check
        // proves the new tab asked exactly once.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(count + 1, sent.size)
        search.binding.viewPager.currentItem = 0

        // The first click sorts by price (sortType=1) descending, and the second click flips it to
        // ascending.
        search.binding.filterLayout.performClick() // price, then the other direction
        waitUntil { sent.last().contains("sortType=1&sort=desc") }
        search.binding.filterLayout.performClick()
        waitUntil { sent.last().contains("sortType=1&sort=asc") }
        search.binding.titleText.performClick()
        waitUntil { sent.last().contains("coupon=true") }

        count = sent.size
        // The highest price is below the lowest, so the range is refused and minPrice stays 0.
        search.priceRange("20", "10") // refused: the highest below the lowest
        assertEquals(0L, search.minPrice)
        search.priceRange("20", "50")
        // Prices are sent in cents: 20 becomes 2000 and 50 becomes 5000.
        waitUntil { sent.size > count && sent.last().contains("rangeFrom=2000&rangeTo=5000") }
        // The subtitle is selected once a price range is active.
        assertTrue(search.binding.subtitleText.isSelected)
        search.priceRange("30", "") // a lowest price alone: no upper bound
        // An empty highest price is sent as rangeTo=0, and the lowest price 30 becomes 3000.
        waitUntil { sent.last().contains("rangeFrom=3000&rangeTo=0") }
    }
}
