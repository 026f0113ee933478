// Stand-in for XUpdate's com.xuexiang.xupdate.entity.UpdateError: the error codes the stand-in reports.
package com.xuexiang.xupdate.entity;

/**
 * Here only a holder of the codes; in XUpdate, UpdateError is itself a Throwable that carries a
 * code and a message.
 */
public final class UpdateError {
    public static final class ERROR {
        public static final int CHECK_NET_REQUEST = 2000;
        public static final int CHECK_NO_NEW_VERSION = 2004;
        public static final int CHECK_PARSE = 2006;
        public static final int PROMPT_ACTIVITY_DESTROY = 3000;
        public static final int DOWNLOAD_FAILED = 4000;
        public static final int INSTALL_FAILED = 5000;
    }
}
