/*
 * Checks the app's network set-up end to end against a local stub server. Each test sets
 * AppGlobals.host, runs AppGlobals.init, then calls postRequest. The first test takes one path
 * through a good token, an unknown token and a dead server. The second shows that a debuggable app
 * still rejects an HTTPS server with a self-signed certificate.
 */
package app.crash

import android.content.pm.ApplicationInfo
import app.net.postRequest
import app.privacy.jump.UserSessionKt
import app.privacy.store.MmkvStore
import com.drake.net.Post
import com.jalvotix.totoroMealCard.model.BaseResult
import com.jalvotix.totoroMealCard.model.TokenModel
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import stubserver.StubServer
import java.net.InetSocketAddress

/** Requests go through Net as AppGlobals sets it up: to the host setting, with the stored token. */
@RunWith(RobolectricTestRunner::class)
class NetSetupTest {
    /**
     * Port 0 asks for any free port, which is why the host below comes from server.url() and not
     * from a fixed value.
     */
    private val server = StubServer.start(0)
    /**
     * All three requests in the first test hit this path, so only the stored token and the
     * server's state differ between them.
     */
    private val income = "/captain-service/captainAccountIncome/pageWithCaptain"

    @Before
    fun init() {
        AppGlobals.host = server.url()
        AppGlobals.init()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun tokenGetsTheModel_20001LogsOut_noServerGivesMinus1000() = runBlocking {
        val login = Post<BaseResult<TokenModel>>("/user-service/login/openApi/signInWithPhoneOne") {
            json(mapOf("token" to "13800138000"))
        }.await()
        // Storing the login's TokenModel under this key is how the session finds its token;
        // StubSession.login does the same.
        MmkvStore.instance.putParcelable("TokenModel", login.data)
        val page = postRequest(income, null, null)
        assertEquals(0, page.code)
        assertTrue(page.data.records!!.any { it.orderSn == "T20240001" })

        // The server does not know this token and answers 20001; the assertNull after it shows
        // that this answer also clears the stored token.
        MmkvStore.instance.putParcelable("TokenModel", TokenModel(accessToken = "expired"))
        assertEquals(20001, postRequest(income, null, null).code)
        assertNull(UserSessionKt.getToken())

        // With the server stopped no connection can be made, and postRequest reports -1000 as its
        // code instead of throwing.
        server.stop()
        assertEquals(-1000, postRequest(income, null, null).code)
    }

    @Test
    fun debugBuildStillRefusesAServerWhoseCertificateNoOneIssued() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's package info is edited in place, so the app reports FLAG_DEBUGGABLE before
        // AppGlobals.init runs below.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo
            .apply { flags = flags or ApplicationInfo.FLAG_DEBUGGABLE }
        // HeldCertificate without a signer makes a self-signed certificate for localhost, which no
        // certificate authority has issued.
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        val https = HttpsServer.create(InetSocketAddress("localhost", 0), 0)
        https.httpsConfigurator = HttpsConfigurator(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext())
        // Every path answers code 0, so the request can only return -1000 if the TLS handshake
        // itself fails.
        https.createContext("/") { exchange ->
            val body = "{\"code\":0}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        https.start()
        try {
            AppGlobals.host = "https://localhost:${https.address.port}"
            AppGlobals.init()
            assertEquals(-1000, postRequest(income, null, null).code)
        } finally {
            // The server is stopped in finally, so its port is freed even when the assertion
            // fails.
            https.stop(0)
        }
    }
}
