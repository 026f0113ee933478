package app.crash

import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig

/** The owner of the Net setup that OkHttpInitializer is made for. */
typealias CrashReporter = AppGlobals

/**
 * Set-up that may run only once the privacy agreement is stored: Net, on the server [host].
 */
object AppGlobals {
    /**
     * The server, the one setting for it: the host of every relative request path and of the
     * update check. System property app.host, else this machine.
     */
    @JvmField
    var host: String = System.getProperty("app.host") ?: "http://localhost:8080"

    @JvmField
    val shared = this

    fun init() {
        NetConfig.initialize(host, Utils.getApp(), OkHttpInitializer(this))
    }

    fun onPrivacyAgreed() = init()
}
