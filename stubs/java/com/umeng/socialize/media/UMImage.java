package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng share's UMImage: an image given by resource id (the share stand-in draws
 * nothing, so it keeps none).
 */
public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
