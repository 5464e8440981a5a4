// Stand-in for com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig (CretinAutoUpdateLibrary, not served by
// any registry): the update UI settings. The stand-in shows no update UI, so it keeps none of them.
package com.cretin.www.cretinautoupdatelibrary.model;

public class UpdateConfig {

    public UpdateConfig setShowNotification(boolean showNotification) {
        return this;
    }

    public UpdateConfig setNotificationIconRes(int notificationIconRes) {
        return this;
    }

    public UpdateConfig setUiThemeType(int uiThemeType) {
        return this;
    }

    public UpdateConfig setAutoDownloadBackground(boolean autoDownloadBackground) {
        return this;
    }
}
