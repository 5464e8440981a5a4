package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng push's UTrack. Click tracking goes nowhere.
 */
public class UTrack {

    public interface ICallBack {
        void onMessage(boolean success, String message);
    }

    private static UTrack sInstance;

    public static synchronized UTrack getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UTrack();
        }
        return sInstance;
    }

    /**
     * Does nothing; Umeng push would report this click.
     */
    public void trackMsgClick(UMessage msg) {
    }
}
