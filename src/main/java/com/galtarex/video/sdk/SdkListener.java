/*
 * onStart and onComplete(state, result), like LoginListener but a distinct type.
 */
package com.galtarex.video.sdk;

import com.alibaba.fastjson.JSONObject;

public interface SdkListener {
    public void onStart();
    public void onComplete(int state, JSONObject result);
}
