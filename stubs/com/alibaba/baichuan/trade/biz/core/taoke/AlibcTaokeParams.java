// Stand-in for the Alibaba Baichuan SDK's com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams: the
// affiliate ids of a page (held only: the stand-in opens no page).
package com.alibaba.baichuan.trade.biz.core.taoke;

import java.util.Map;

public class AlibcTaokeParams {
    public String pid;
    public String unionId;
    public String subPid;
    public String adzoneid;
    public Map<String, String> extraParams;

    public AlibcTaokeParams(String pid, String unionId, String subPid) {
        this.pid = pid;
        this.unionId = unionId;
        this.subPid = subPid;
    }

    public void setExtraParams(Map<String, String> extraParams) { this.extraParams = extraParams; }
}
