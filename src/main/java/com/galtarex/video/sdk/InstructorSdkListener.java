/*
 * Callbacks: onStart, _onError with a message, and onComplete(state, result).
 */
package com.galtarex.video.sdk;

import com.alibaba.fastjson.JSONObject;

public interface InstructorSdkListener {
    void onStart();

    void _onError(String err);

    void onComplete(int state, JSONObject result) ;
}
