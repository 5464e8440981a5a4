/*
 * Holds one release: a numeric code, a name, a summary and an APK path. Each is zero or null until
 * its setter runs.
 */
package com.galtarex.video.utils;

/**
 * A released version of the app, as the update setting describes it.
 */
public class VersionCheck {

    private int versionCode;
    private String versionName;
    private String versionSummary;
    private String apkPath;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionSummary(String versionSummary) {
        this.versionSummary = versionSummary;
    }

    /**
     * Returned as stored; nothing here checks that it names a file or a reachable address.
     */
    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }
}
