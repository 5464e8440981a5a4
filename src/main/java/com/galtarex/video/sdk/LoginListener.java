/*
 * Two callbacks, onStart and onComplete(state, result), with no error callback.
 */
package com.galtarex.video.sdk;

import com.alibaba.fastjson.JSONObject;

public interface LoginListener {
    public void onStart();
    public void onComplete(int state, JSONObject result);
}
