/*
 * Asks the service registry for two contracts, once through getService and once through the
 * default registry's map. It checks the login service's concrete type, and that the mall navigator
 * opens a plain ACTION_VIEW link when no app handles it.
 */
package app.service.registry

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.contract.MallNavigatorApi
import app.contract.OneKeyLoginApi
import com.jalvotix.auth.registry.OneLoginServiceRegister
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The registry answers the callers' asks: the mall navigator and the one-key login session. */
@RunWith(RobolectricTestRunner::class)
class ServiceLocatorTest {
    @Test
    fun answersTheNavigator_whichOpensTaobaoOnTheWebWithoutTheApp() {
        assertTrue(ServiceLocator.instance.getService(OneKeyLoginApi::class.java) is OneLoginServiceRegister.OneLoginSession)

        // As the buy-link router asks for a Taobao page (supplier 3).
        val navigator = ServiceLocator.defaultRegistry.services[MallNavigatorApi::class.java] as MallNavigatorApi
        // The navigator starts the page from an activity, so a set-up one is built, and
        // Robolectric records the launch instead of running it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        navigator.openSupplierThree(activity, "https://item.taobao.com/item.htm?id=1")
        val page = shadowOf(activity).nextStartedActivity
        // An ACTION_VIEW intent whose data is the unchanged URL is the web fallback the navigator
        // takes here.
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://item.taobao.com/item.htm?id=1", page.dataString)
    }
}
