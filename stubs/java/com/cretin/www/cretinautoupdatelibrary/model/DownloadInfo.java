// Stand-in for com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo (CretinAutoUpdateLibrary, not served by
// any registry): the new version's description, kept as given.
package com.cretin.www.cretinautoupdatelibrary.model;

public class DownloadInfo {
    private String apkUrl;
    private String prodVersionName;
    private int prodVersionCode;
    private int forceUpdateFlag;
    private int downloadBy;
    private String updateLog;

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

    public DownloadInfo setForceUpdateFlag(int forceUpdateFlag) {
        this.forceUpdateFlag = forceUpdateFlag;
        return this;
    }

    public DownloadInfo setDownloadBy(int downloadBy) {
        this.downloadBy = downloadBy;
        return this;
    }

    public DownloadInfo setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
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

    public int getForceUpdateFlag() {
        return forceUpdateFlag;
    }

    public int getDownloadBy() {
        return downloadBy;
    }

    public String getUpdateLog() {
        return updateLog;
    }
}
