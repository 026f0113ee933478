/*
 * Entry points for WeChat actions: checking that WeChat is installed, opening a mini program and
 * starting an authorization request. Each action first confirms installation through
 * isWxInstalled, then builds the SDK request and sends it through the shared API object from
 * WxApiHolder. A false result means the action was refused up front; true means the request was
 * attempted.
 */
package app.wechat;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.jvm.internal.Intrinsics;

import java.security.SecureRandom;

public abstract class WxHelper {
    /**
     * Only LaunchTarget.WX (ordinal 1) is checked; DEFAULT, or a missing API object, yields false.
     */
    public static final boolean isWxInstalled(Context context, LaunchTarget launchTarget) {
        IWXAPI api;
        if (launchTarget.ordinal() != 1 || (api = WxApiHolder.instance.getApi(context)) == null) {
            return false;
        }
        return api.isWXAppInstalled();
    }

    public static final boolean launchMiniProgram(Context context, String miniAppId, String path) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(miniAppId, "miniAppId");
        Intrinsics.checkNotNullParameter(path, "path");
        try {
            boolean idEmpty = false;
            if (miniAppId.length() == 0) {
                idEmpty = true;
            }
            // An empty mini program id or path, or no WeChat, refuses the launch without sending
            // anything.
            if (idEmpty || path.length() == 0 || !isWxInstalled(context, LaunchTarget.WX)) {
                return false;
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniAppId;
            req.path = path;
            // Always opens the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            IWXAPI api = WxApiHolder.instance.getApi(context);
            if (api != null) {
                api.sendReq(req);
            }
            return true;
        } catch (Exception e) {
            Log.e("WxHelper", String.valueOf(e));
            return true;
        }
    }

    public static final boolean sendAuthRequest(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!isWxInstalled(context, LaunchTarget.WX)) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // state is 32 characters, each drawn uniformly by SecureRandom from the 62 letters and
        // digits, about 190 bits in all; it travels with the request in its state field.
        int length = 32;
        StringBuilder sb = new StringBuilder(32);
        SecureRandom secureRandom = new SecureRandom();
        for (int index = 0; index < length; index++) {
            sb.append("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(secureRandom.nextInt(62)));
        }
        String state = sb.toString();
        Intrinsics.checkNotNullExpressionValue(state, "sb.toString()");
        req.state = state;
        IWXAPI api = WxApiHolder.instance.getApi(context);
        if (api != null) {
            api.sendReq(req);
        }
        // Returns true even when a null API object meant no request was sent.
        return true;
    }
}
