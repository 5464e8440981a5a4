package com.tencent.mm.opensdk.modelmsg;

/**
 * Stand-in for the WeChat SDK's web page share object.
 */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;

    public WXWebpageObject(String url) {
        webpageUrl = url;
    }
}
