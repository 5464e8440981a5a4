package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

/**
 * Stand-in for Umeng push's message handler. The app subclasses it; PushAgent keeps the instance
 * so a test or the host can deliver a message through it.
 */
public class UmengMessageHandler {

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** Null means the default notification. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
