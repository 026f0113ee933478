/*
 * Launch destinations; WxHelper reports WeChat as installed only for WX.
 */
package app.wechat;


public enum LaunchTarget {
    DEFAULT,
    WX
}
