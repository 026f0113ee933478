// Stand-in for XUpdate's com.xuexiang.xupdate.entity.PromptEntity: how the update prompt looks.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
    private int themeColor;
    private int topResId;
    private int buttonTextColor;
    private boolean supportBackgroundUpdate;

    public int getThemeColor() { return themeColor; }
    public PromptEntity setThemeColor(int themeColor) { this.themeColor = themeColor; return this; }
    public int getTopResId() { return topResId; }
    public PromptEntity setTopResId(int topResId) { this.topResId = topResId; return this; }
    public int getButtonTextColor() { return buttonTextColor; }
    public PromptEntity setButtonTextColor(int buttonTextColor) { this.buttonTextColor = buttonTextColor; return this; }
    public boolean isSupportBackgroundUpdate() { return supportBackgroundUpdate; }
    public PromptEntity setSupportBackgroundUpdate(boolean support) { this.supportBackgroundUpdate = support; return this; }
}
