/*
 * Handles the Kepler SDK's asynchronous init result. A failure only logs a fixed message. Success
 * logs, then turns off H5 open mode in the global parameters.
 */
package app.partner;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.sdk.bean.KeplerGlobalParameter;

import com.blankj.utilcode.util.LogUtils;


public final class JdInitListener implements AsyncInitListener {

    @Override
    public void onFailure() {
        LogUtils.log(LogUtils.D, "JDHelper", "SDK-京东开普勒- 授权失败，请检查lib 工程资源引用；包名,签名证书是否和注册一致");
    }

    @Override
    public void onSuccess() {
        LogUtils.log(LogUtils.D, "JDHelper", "SDK-京东开普勒-初始化成功");
        KeplerGlobalParameter.getSingleton().setIsOpenByH5Mode(false);
    }
}
