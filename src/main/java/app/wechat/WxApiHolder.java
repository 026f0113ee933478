/*
 * Lazily creates the WeChat API object, registers the app with it, and hands out that same object
 * until the garbage collector clears it. The object is held only through a weak reference, so
 * getApi rebuilds it after collection, while the refresh broadcast receiver is registered once per
 * process on the application context. getApi is synchronized on the single instance, so concurrent
 * callers cannot create two objects at once.
 */
package app.wechat;

import androidx.core.content.ContextCompat;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class WxApiHolder {
    public static final WxApiHolder instance = new WxApiHolder();
    public static final WxApiHolder INSTANCE = instance;
    /**
     * Weak, so the API object can be collected; null until the first getApi.
     */
    public static WeakReference<IWXAPI> apiRef = null;
    public static BroadcastReceiver receiver = null;

    public final synchronized IWXAPI getApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        WeakReference<IWXAPI> cachedRef = apiRef;
        if (cachedRef == null || cachedRef.get() == null) {
            IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
            // Checked separately from the API object, so rebuilding the object does not register a
            // second receiver.
            if (receiver == null) {
                receiver = new WxAppRegisterReceiver();
                // WeChat sends the broadcast, so the receiver is exported (a flag Android 14 requires).
                ContextCompat.registerReceiver(context.getApplicationContext(), receiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), ContextCompat.RECEIVER_EXPORTED);
            }
            apiRef = new WeakReference<>(api);
        }
        WeakReference<IWXAPI> currentRef = apiRef;
        if (currentRef == null) {
            return null;
        }
        // This can still be null once the referent has been cleared, so callers check the result.
        return currentRef.get();
    }
}
