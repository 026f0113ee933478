/*
 * Reports the Baichuan trade SDK's init outcome under the TBHelper tag. Failure text includes the
 * code and message and is logged at error level. Success is logged at debug level. Both outcomes
 * are also printed to standard output.
 */
package app.partner;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

import com.blankj.utilcode.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TaobaoInitCallback implements AlibcTradeInitCallback {

    @Override
    public void onFailure(int code, String msg) {
        // A null msg throws here, before anything is printed or logged.
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The failure code and message go both to standard output and to LogUtils.log.
        String message = "SDK-淘宝-初始化失败： code = " + code + ", msg = " + msg;
        System.out.println(message);
        LogUtils.log(LogUtils.E, "TBHelper", message);
    }

    @Override
    public void onSuccess() {
        System.out.println("SDK-淘宝-初始化成功");
        LogUtils.log(LogUtils.D, "TBHelper", "SDK-淘宝-初始化成功");
    }
}
