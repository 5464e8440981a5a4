/*
 * Integer constants naming three web data sources, numbered 1 to 3, with their count.
 */
package com.galtarex.video.api;

/**
 * Web数据类型
 */

public class HostType {

    public static final int TYPE_COUNT = 3;
    public static final int NETEASE_NEWS_VIDEO = 1;
    public static final int GANK_GIRL_PHOTO = 2;
    public static final int NEWS_DETAIL_HTML_PHOTO = 3;
}
