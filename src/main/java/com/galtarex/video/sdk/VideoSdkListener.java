/*
 * Adds _onError(String) to the onStart and onComplete(state, result) pair.
 */
package com.galtarex.video.sdk;

import com.alibaba.fastjson.JSONObject;

public interface VideoSdkListener {
    public void onStart();
    public void onComplete(int state, JSONObject result);
    void _onError(String err);
}
