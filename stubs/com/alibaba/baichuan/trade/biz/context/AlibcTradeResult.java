// Stand-in for the Alibaba Baichuan SDK's com.alibaba.baichuan.trade.biz.context.AlibcTradeResult (a type only:
// the stand-in never completes a trade).
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
