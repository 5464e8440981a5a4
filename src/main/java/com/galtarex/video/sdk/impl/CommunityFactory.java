/*
 * Returns the instance from CommunitySDKImpl.getInstance after calling initSDK with the given
 * Context on every call.
 */
package com.galtarex.video.sdk.impl;

import android.content.Context;

import com.galtarex.video.sdk.CommunitySDK;

public final class CommunityFactory {
    /**
     * 获取社区SDK的实现
     * 
     * @param context
     *            上下文
     */

    public static CommunitySDK getCommSDK(Context context) {
		CommunitySDKImpl sdkImpl = CommunitySDKImpl.getInstance();
		sdkImpl.initSDK(context);
		return sdkImpl;
    }
}
