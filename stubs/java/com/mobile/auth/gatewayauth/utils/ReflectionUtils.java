package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Stand-in for the carrier auth SDK's ReflectionUtils: getActivity() finds the app's current
 * activity through the framework's ActivityThread, preferring the resumed one; null if none.
 */
public class ReflectionUtils {

    public static Activity getActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Field resumedField = Activity.class.getDeclaredField("mResumed");
            resumedField.setAccessible(true);
            Activity found = null;
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity == null || activity.isFinishing()) {
                    continue;
                }
                if (resumedField.getBoolean(activity)) {
                    return activity;
                }
                found = activity;
            }
            return found;
        } catch (Exception e) {
            return null;
        }
    }
}
