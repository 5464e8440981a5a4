package com.galtarex.video.imbroadcast;

import android.util.Log;

/**
 * Broadcast push messages that carry no extras.
 */
public class ImBroadcast {

    public static void processBroadcastMessage(String custom, String source) {
        Log.d("ImBroadcast", source + ": " + custom);
    }
}
