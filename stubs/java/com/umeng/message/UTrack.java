package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Umeng push's UTrack. Click tracking is recorded in memory; nothing is sent.
 */
public class UTrack {

    public interface ICallBack {
        void onMessage(boolean success, String message);
    }

    private static UTrack sInstance;

    public final List<UMessage> clickedMessages = new ArrayList<>();

    public static synchronized UTrack getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UTrack();
        }
        return sInstance;
    }

    public void trackMsgClick(UMessage msg) {
        clickedMessages.add(msg);
    }
}
