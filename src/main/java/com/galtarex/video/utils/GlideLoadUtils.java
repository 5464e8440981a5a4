/*
 * Puts a placeholder into an ImageView and then hands the URL to ImageLoaderUtils.display. One
 * shared instance serves every caller.
 */
package com.galtarex.video.utils;

import android.content.Context;
import android.widget.ImageView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

/**
 * Loads an image URL into an ImageView, showing a placeholder meanwhile.
 */
public class GlideLoadUtils {

    private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();

    public static GlideLoadUtils getInstance() {
        return INSTANCE;
    }

    public void glideLoad(Context context, String url, ImageView imageView, int placeholder) {
        // The placeholder goes in first, so the view drops its old picture at once.
        imageView.setImageResource(placeholder);
        ImageLoaderUtils.display(context, imageView, url);
    }
}
