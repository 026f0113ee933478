package app.partner;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

import e.c.a.a.j_2;

import f.i;
import kotlin.jvm.internal.Intrinsics;

@i
public final class TaobaoInitCallback implements AlibcTradeInitCallback {

    @Override
    public void onFailure(int code, String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // The failure code and message go both to standard output and to j_2.d.
        String s = "SDK-淘宝-初始化失败： code = " + code + ", msg = " + msg;
        System.out.println(s);
        j_2.d(6, "TBHelper", s);
    }

    @Override
    public void onSuccess() {
        System.out.println("SDK-淘宝-初始化成功");
        j_2.d(3, "TBHelper", "SDK-淘宝-初始化成功");
    }
}
