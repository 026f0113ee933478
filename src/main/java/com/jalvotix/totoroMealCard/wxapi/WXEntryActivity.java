/*
 * Receives callbacks that the WeChat SDK delivers to the app, turns each response into a short
 * status message, logs it and closes. onCreate and onNewIntent pass the launching intent to the
 * shared API from WxApiHolder, which calls back onReq or onResp on this activity. The activity
 * finishes at once when no API is available or the intent is not handled. A successful login posts
 * the returned auth code as an event tagged "wxauth".
 */
package com.jalvotix.totoroMealCard.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.event.Logger;
import app.event.PostedEvent;
import com.hjq.toast.ToastUtils;
import app.wechat.WxApiHolder;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Compared against resp.getType() to tell login responses from share responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private static final int RETURN_MSG_TYPE_SHARE = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WxApiHolder.INSTANCE.getApi(WXEntryActivity.this);
        if (api == null || !api.handleIntent(getIntent(), WXEntryActivity.this)) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the newest delivery rather than the one that first created
        // the activity.
        setIntent(intent);
        try {
            IWXAPI api = WxApiHolder.INSTANCE.getApi(WXEntryActivity.this);
            Boolean handled = api != null ? api.handleIntent(intent, WXEntryActivity.this) : null;
            // A missing api leaves a null result, which fails here and finishes in the catch below
            if (!handled) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // A request from WeChat is only shown as a toast; the activity closes without acting on
        // it.
        ToastUtils.show("openid = " + req.openId);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String result;
        // ERR_SENT_FAILED and any unlisted code, ERR_OK included, fall to the unknown-error text.
        // The type switch below replaces it only for a successful share or login, so an ERR_OK
        // response of any other type still logs the unknown-error text.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = "操作取消";
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
            default:
                result = "未知错误";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                result = "请求被拒绝";
                break;
        }

        switch (resp.getType()) {
            case RETURN_MSG_TYPE_SHARE:
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    result = "分享成功";
                }
                break;
            case RETURN_MSG_TYPE_LOGIN:
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    // The cast relies on type 1 responses being SendAuth responses.
                    String code = ((SendAuth.Resp) resp).code;
                    result = "登录成功";
                    // Hand the WeChat auth code to whoever listens on the default channel
                    Observable<PostedEvent> observable = LiveEventBus.get("default", PostedEvent.class);
                    PostedEvent event = new PostedEvent();
                    event.keys.put("wxauth", Boolean.TRUE);
                    event.body = code;
                    observable.post(event);
                }
        }

        // Every response path reaches this log and finish, so the activity never stays open after
        // a response.
        Logger.logInfo(result);
        finish();
    }
}
