package app.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Registers the app with WeChat again when the broadcast arrives.
 */
class WxAppRegisterReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Does nothing until WxApiHolder holds a reference, or once the referenced IWXAPI is
        // collected; otherwise it is registered again.
        WxApiHolder.apiRef?.let { (it.get() as IWXAPI?)?.registerApp("YOUR_WECHAT_APP_ID") }
    }
}
