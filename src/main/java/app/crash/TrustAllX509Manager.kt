package app.crash

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/** Trusts every certificate; OkHttpInitializer installs it in debug builds only. */
class TrustAllX509Manager : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
