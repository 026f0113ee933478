// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, com.xuexiang.xupdate.XUpdate): the global settings (the
// app's http service, GET or POST for the version request).
package com.xuexiang.xupdate;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    IUpdateHttpService updateHttpService;
    boolean isGet;

    public static XUpdate get() { return INSTANCE; }

    /** true: the version URL is asked with asyncGet; false (the default): with asyncPost. */
    public XUpdate isGet(boolean isGet) { this.isGet = isGet; return this; }
    public XUpdate setIUpdateHttpService(IUpdateHttpService service) { this.updateHttpService = service; return this; }
}
