// Stand-in for com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig (CretinAutoUpdateLibrary, not served by
// any registry): the update UI settings, kept as given.
package com.cretin.www.cretinautoupdatelibrary.model;

public class UpdateConfig {
    private boolean showNotification;
    private int notificationIconRes;
    private int uiThemeType;
    private boolean autoDownloadBackground;

    public UpdateConfig setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateConfig setNotificationIconRes(int notificationIconRes) {
        this.notificationIconRes = notificationIconRes;
        return this;
    }

    public UpdateConfig setUiThemeType(int uiThemeType) {
        this.uiThemeType = uiThemeType;
        return this;
    }

    public UpdateConfig setAutoDownloadBackground(boolean autoDownloadBackground) {
        this.autoDownloadBackground = autoDownloadBackground;
        return this;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public int getNotificationIconRes() {
        return notificationIconRes;
    }

    public int getUiThemeType() {
        return uiThemeType;
    }

    public boolean isAutoDownloadBackground() {
        return autoDownloadBackground;
    }
}
