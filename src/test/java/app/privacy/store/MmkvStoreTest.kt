/*
 * Checks in a single test that MmkvStore's call forms all read and write the same store: companion
 * calls, INSTANCE, getInstance(), and the prefs, mmkv and kv handles. It also checks that a null
 * model removes its key and that an unsupported type is not written.
 */
package app.privacy.store

import app.privacy.jump.UserSessionKt
import com.blankj.utilcode.util.Utils
import com.jalvotix.totoroMealCard.model.TokenModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store's rules: every call form reaches one store, a null model removes its key, other types are not stored. */
@RunWith(RobolectricTestRunner::class)
class MmkvStoreTest {
    @Test
    fun oneStoreForEveryForm_nullRemoves_otherTypesAreIgnored() {
        // No StubSession runs here, so Utils gets the application directly before the store is
        // used.
        Utils.init(RuntimeEnvironment.getApplication())
        MmkvStore.put("AgreePrivacyPolicy", true)
        assertTrue(MmkvStore.prefs.decodeBool("AgreePrivacyPolicy", false))
        MmkvStore.INSTANCE.putString("SearchHistory", "[\"tea\"]")
        assertEquals("[\"tea\"]", MmkvStore.mmkv.decodeString("SearchHistory", ""))

        MmkvStore.putParcelable("TokenModel", TokenModel(accessToken = "t-1"))
        assertEquals("t-1", UserSessionKt.getToken())
        MmkvStore.put("TokenModel", null)
        assertNull(MmkvStore.getInstance().getParcelable("TokenModel", TokenModel::class.java))

        // A Short is not one of the stored types, so the key stays absent and the read returns its
        // default of -1.
        MmkvStore.getInstance().putValue("count", 7.toShort())
        assertEquals(-1, MmkvStore.kv.decodeInt("count", -1))
    }
}
