package com.galtarex.video.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Draw results as the push service brings them: a message without extras whose custom payload is the result. */
final class DrawResults {

    static void push(String lottery, String serial, String opencode, String opentime) {
        Context app = RuntimeEnvironment.getApplication();
        UMessage msg = new UMessage();
        msg.custom = "{\"lottery\":\"" + lottery + "\",\"serial\":\"" + serial + "\",\"opencode\":\"" + opencode
                + "\",\"opentime\":\"" + opentime + "\"}";
        PushAgent.getInstance(app).getMessageHandler().dealWithCustomMessage(app, msg);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What a tap on the latest notification opens. */
    static Intent tapLatest() {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        return shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
    }
}
