// Stand-in for the Alibaba Baichuan SDK's com.alibaba.baichuan.trade.biz.AlibcTradeCallback.
package com.alibaba.baichuan.trade.biz;

import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

public interface AlibcTradeCallback {
    void onTradeSuccess(AlibcTradeResult result);

    void onFailure(int code, String msg);
}
