package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

/**
 * Stand-in for the WeChat SDK's share message: title, description and one media object (the share
 * stand-in sends nothing, so it keeps no thumbnail).
 */
public class WXMediaMessage {

    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public final void setThumbImage(Bitmap bitmap) {
    }
}
