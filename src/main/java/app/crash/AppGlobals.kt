/*
 * Holds the server host and runs the consent-gated start-up: Net first, with the host and
 * OkHttpInitializer, then the two partner SDKs, both started asynchronously with their own
 * callbacks. onPrivacyAgreed is a second entry name for the same work.
 */
package app.crash

import app.partner.JdInitListener
import app.partner.TaobaoInitCallback
import com.alibaba.baichuan.android.trade.AlibcTradeSDK
import com.blankj.utilcode.util.Utils
import com.kepler.jd.login.KeplerApiManager
import com.drake.net.NetConfig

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

    fun init() {
        // host is read at this call, so any change to host must happen before init for Net to use
        // it.
        NetConfig.initialize(host, Utils.getApp(), OkHttpInitializer(this))
        // The partner SDKs (Taobao, JD Kepler) that the mall navigator opens pages with.
        AlibcTradeSDK.asyncInit(Utils.getApp(), TaobaoInitCallback())
        KeplerApiManager.asyncInitSdk(Utils.getApp(), "YOUR_JD_APP_KEY", "YOUR_JD_KEY_SECRET", JdInitListener())
    }

    fun onPrivacyAgreed() = init()
}
