/*
 * Logs the outcome of opening a trade page through the Baichuan SDK at debug level under TBHelper.
 * A failure logs its code and message. Success logs the string form of the result object.
 */
package app.partner;

import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

import com.blankj.utilcode.util.LogUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TaobaoTradeCallback implements AlibcTradeCallback {

    @Override
    public void onFailure(int code, String msg) {
        // A null msg throws before the failure is logged.
        Intrinsics.checkNotNullParameter(msg, "msg");
        LogUtils.log(LogUtils.D, "TBHelper", "openPage fail: code = " + code + ", msg = " + msg);
    }

    @Override
    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
        Intrinsics.checkNotNullParameter(alibcTradeResult, "alibcTradeResult");
        LogUtils.log(LogUtils.D, "TBHelper", "openPageWithUrl success: code = " + alibcTradeResult);
    }
}
