// Stand-in for the Alibaba Baichuan SDK's com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType.
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeNONE, AlibcNativeFailModeJumpH5
}
