package com.jalvotix.totoroMealCard

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mall-link test page on a phone without the Taobao, JD and PDD apps. */
@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    @Test
    fun taobaoButtonOpensThePageOnTheWeb_jdAndPddOpenNothing() {
        val page = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        page.requireViewById<View>(R.id.bt_taobao_link).performClick()
        val web = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://taobao.com", web.dataString)

        page.requireViewById<View>(R.id.bt_jd_link).performClick()
        page.requireViewById<View>(R.id.bt_pdd_link).performClick()
        assertNull(shadowOf(page).nextStartedActivity)
    }
}
