package app.wechat;

import f.i;

@i
public enum LaunchTarget {
    /**
     * isWxInstalled tests ordinal 1, so reordering these constants changes its result.
     */
    DEFAULT,
    WX
}
