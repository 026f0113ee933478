// Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan.android.trade.AlibcTradeSDK), which is not
// rebuilt: its init needs nothing here and reports success.
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public final class AlibcTradeSDK {
    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        // onSuccess runs before asyncInit returns, and onFailure never does; the Baichuan SDK
        // initialises in the background and calls back later.
        callback.onSuccess();
    }
}
