/*
 * Checks TestActivity's three link buttons by reading the intents that the shadow activity records
 * instead of starting them. With no mall app installed, bt_taobao_link and bt_jd_link each start a
 * plain VIEW intent for their site, and bt_pdd_link starts nothing. After the shadow package
 * manager registers the package name, bt_jd_link aims the same link at that package.
 */
package com.jalvotix.totoroMealCard

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mall-link test page on a phone without the Taobao, JD and PDD apps, then with the JD app. */
@RunWith(RobolectricTestRunner::class)
class TestActivityTest {
    @Test
    fun taobaoAndJdOpenTheirPagesOnTheWeb_pddOpensNothing_jdAppOpensItsPage() {
        val page = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        page.requireViewById<View>(R.id.bt_taobao_link).performClick()
        val web = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://taobao.com", web.dataString)

        page.requireViewById<View>(R.id.bt_jd_link).performClick()
        val jdWeb = shadowOf(page).nextStartedActivity
        assertEquals("https://jd.com", jdWeb.dataString)
        // A null package leaves the choice of handler to the system, unlike the later intent that
        // names the installed package.
        assertNull(jdWeb.`package`)
        page.requireViewById<View>(R.id.bt_pdd_link).performClick()
        // nextStartedActivity returns null once the recorded queue is empty, so this proves that
        // the third button started no activity at all.
        assertNull(shadowOf(page).nextStartedActivity)

        // Only a package name is registered, with no activities, which is enough for the page to
        // take the installed branch.
        shadowOf(page.packageManager).installPackage(PackageInfo().apply { packageName = "com.jingdong.app.mall" })
        page.requireViewById<View>(R.id.bt_jd_link).performClick()
        val jdApp = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, jdApp.action)
        assertEquals("https://jd.com", jdApp.dataString)
        assertEquals("com.jingdong.app.mall", jdApp.`package`)
    }
}
