// Stand-in for XUpdate's com.xuexiang.xupdate.entity.UpdateEntity: the version found by the app's IUpdateParser.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean hasUpdate;
    private boolean isIgnorable;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String downloadUrl;

    public boolean isHasUpdate() { return hasUpdate; }
    public UpdateEntity setHasUpdate(boolean hasUpdate) { this.hasUpdate = hasUpdate; return this; }
    /**
     * Kept with no getter in this stub, whereas XUpdate's UpdateEntity reads it back through
     * isIgnorable().
     */
    public UpdateEntity setIsIgnorable(boolean isIgnorable) { this.isIgnorable = isIgnorable; return this; }
    public int getVersionCode() { return versionCode; }
    public UpdateEntity setVersionCode(int versionCode) { this.versionCode = versionCode; return this; }
    public String getVersionName() { return versionName; }
    public UpdateEntity setVersionName(String versionName) { this.versionName = versionName; return this; }
    public String getUpdateContent() { return updateContent; }
    public UpdateEntity setUpdateContent(String updateContent) { this.updateContent = updateContent; return this; }
    public String getDownloadUrl() { return downloadUrl; }
    public UpdateEntity setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; return this; }
}
