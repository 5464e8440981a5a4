package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for Umeng share's ShareAction. open() shows no share board: it accepts the request as
 * sent and keeps it as the last share (getLastShare()) so a test can check what was shared.
 */
public class ShareAction {

    private static ShareAction sLastShare;

    private UMWeb media;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public void open() {
        sLastShare = this;
    }

    public static ShareAction getLastShare() {
        return sLastShare;
    }

    public UMWeb getMedia() {
        return media;
    }
}
