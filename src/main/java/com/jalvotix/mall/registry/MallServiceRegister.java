/*
 * Registers a navigator that opens shopping links in partner apps. registerService stores one
 * MallNavigator in the registry's services map. JD links go to the Kepler web view service.
 * Pinduoduo links become a deep-link intent, but only when that app is installed. Taobao links go
 * through AlibcTrade with display, affiliate and extra parameters.
 */
package com.jalvotix.mall.registry;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.ut.device.UTDevice;

import app.partner.JdConfig;
import app.partner.TaobaoTradeCallback;
import app.service.api.ServiceHandle;
import app.service.api.ServiceRegistry;
import app.contract.MallNavigatorApi;
import app.service.registry.ServiceRegistryImpl;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@Keep
public final class MallServiceRegister implements ServiceRegistry {

    @Override
    public void registerService(ServiceHandle serviceHandle) {
        MallNavigator mallNavigator = new MallNavigator();
        // The cast throws ClassCastException if the handle is any other ServiceHandle
        // implementation.
        ServiceRegistryImpl registry = (ServiceRegistryImpl) serviceHandle;
        // Keyed by MallNavigatorApi.class, so any earlier entry under that key is replaced.
        registry.services.put(MallNavigatorApi.class, mallNavigator);
    }

    public static final class MallNavigator implements MallNavigatorApi {
        @Override
        public void openJdUrl(Activity activity, String url) {
            try {
                // The attach parameter comes from JdConfig and is cast to KeplerAttachParameter,
                // so a value of another type fails here.
                KeplerApiManager.getWebViewService()
                        .openJDUrlPage(url, (KeplerAttachParameter) JdConfig.attachParameter.getValue(), activity, JdConfig.openAppAction, 30);
            } catch (Throwable thrown) {
                // Any Throwable, checked ones included, propagates unchanged rather than wrapped.
                // rethrow never returns, and the throw keyword only satisfies the compiler.
                throw rethrow(thrown);
            }
        }

        @Override
        public void openPddUrl(Activity activity, String url) {
            try {
                // If the app is not installed, nothing happens and the caller is not told.
                if (AppUtils.isAppInstalled("com.xunmeng.pinduoduo")) {
                    // backUrl and h5Url are URL-encoded so that their own "?", "&" and "="
                    // characters do not split the outer query string.
                    String pddUri = "pddopen://?appKey=YOUR_PDD_APP_KEY&packageId="
                            + Utils.getApp().getPackageName() + "&backUrl="
                            + EncodeUtils.urlEncode("lmfk://mall") + "&h5Url=" + EncodeUtils.urlEncode(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // FLAG_ACTIVITY_NEW_TASK starts the target app in its own task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(pddUri));
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                // Failures, including a missing activity to handle the intent, are only logged at
                // debug level and never reach the caller.
                LogUtils.log(LogUtils.D, "PDDHelper", e);
            }
        }

        @Override
        public void openTaobaoUrl(Activity activity, String url) {
            // A null or empty url is ignored with no call made.
            if (!TextUtils.isEmpty(url)) {
                WebViewClient webViewClient = new WebViewClient();
                WebChromeClient webChromeClient = new WebChromeClient();

                // 构造界面展示参数 AlibcShowParams
                AlibcShowParams showParams = new AlibcShowParams(); // 使用默认展示参数
                showParams.setOpenType(OpenType.Auto);            // 设置页面打开方式
                showParams.setBackUrl(EncodeUtils.urlEncode("lmfk://mall"));// 从手淘返回时显示的页面url
                showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5); // 唤端失败时h5跳转模式

                // 构造淘客参数 AlibcTaokeParams
                String pid = "YOUR_TAOKE_PID";
                String adzoneid = "YOUR_ADZONE_ID";
                // The empty constructor arguments are partly overwritten: pid and adzoneid are set
                // just below.
                AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
                taokeParams.pid = pid;                    //设置pid
                taokeParams.adzoneid = adzoneid;          //pid对应的adzoneid
                // This must come before the put below, which writes straight into extraParams.
                taokeParams.setExtraParams(new HashMap<String, String>());
                // 传入淘系的appkey
                taokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");

                // 自定义参数以及回传参数
                Map<String, String> exParams = new LinkedHashMap<>();
                // 渠道appisvcode
                exParams.put("isv_code", "appisvcode");
                // The device identifier is sent as pguid with the custom parameters.
                String pguid = UTDevice.getUtdid(activity);
                exParams.put("pguid", pguid);

                // Results are reported asynchronously to the TaobaoTradeCallback instance, not
                // returned from this method.
                AlibcTrade.openByUrl(activity, "", url, null, webViewClient, webChromeClient, showParams, taokeParams, exParams, new TaobaoTradeCallback());
            }
        }

        // 将受检异常原样抛出
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // After erasure the cast is unchecked, so thrown is rethrown as is. At the call site T
            // is inferred as RuntimeException, so no throws clause is needed.
            throw (T) thrown;
        }
    }
}
