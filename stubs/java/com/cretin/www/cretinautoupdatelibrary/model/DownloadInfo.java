// Stand-in for com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo (CretinAutoUpdateLibrary, not served by
// any registry): the new version's description; it keeps the URL, version name and version code.
package com.cretin.www.cretinautoupdatelibrary.model;

public class DownloadInfo {
    private String apkUrl;
    private String prodVersionName;
    private int prodVersionCode;

    public DownloadInfo setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadInfo setProdVersionName(String prodVersionName) {
        this.prodVersionName = prodVersionName;
        return this;
    }

    public DownloadInfo setProdVersionCode(int prodVersionCode) {
        this.prodVersionCode = prodVersionCode;
        return this;
    }

    /**
     * This setter and the next two drop their argument, unlike the library's DownloadInfo, which
     * stores each value.
     */
    public DownloadInfo setForceUpdateFlag(int forceUpdateFlag) {
        return this;
    }

    public DownloadInfo setDownloadBy(int downloadBy) {
        return this;
    }

    public DownloadInfo setUpdateLog(String updateLog) {
        return this;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getProdVersionName() {
        return prodVersionName;
    }

    public int getProdVersionCode() {
        return prodVersionCode;
    }
}
