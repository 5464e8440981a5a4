// Stand-in for com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils (CretinAutoUpdateLibrary, not served by
// any registry). It downloads and installs nothing: checkUpdate records the requested update (getDownloadInfo)
// and logs it.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Application;
import android.util.Log;

import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;

public class AppUpdateUtils {
    private static final String TAG = "AppUpdateUtils";
    private static AppUpdateUtils sInstance;
    private DownloadInfo mDownloadInfo;

    public static void init(Application context, UpdateConfig config) {
    }

    public static AppUpdateUtils getInstance() {
        if (sInstance == null) {
            sInstance = new AppUpdateUtils();
        }
        return sInstance;
    }

    public void checkUpdate(DownloadInfo info) {
        mDownloadInfo = info;
        Log.i(TAG, "update requested: version " + info.getProdVersionName() + " (" + info.getProdVersionCode()
                + ") from " + info.getApkUrl());
    }

    /** The last update asked for by checkUpdate, or null. */
    public DownloadInfo getDownloadInfo() {
        return mDownloadInfo;
    }
}
