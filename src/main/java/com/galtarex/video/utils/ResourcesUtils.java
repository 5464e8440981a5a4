/*
 * Resolves colour and drawable resources by name through the application context stored in
 * ResFinder, so ResFinder.initContext must have run before either call.
 */
package com.galtarex.video.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Looks up the app's colours and drawables by resource name.
 */
public class ResourcesUtils {

    public static int getColor(String name) {
        Context context = ResFinder.getApplicationContext();
        // An unknown name gives id 0, which ContextCompat.getColor rejects with
        // Resources.NotFoundException.
        return ContextCompat.getColor(context, context.getResources().getIdentifier(name, "color", context.getPackageName()));
    }

    public static Drawable getDrawableByName(String name) {
        Context context = ResFinder.getApplicationContext();
        return ContextCompat.getDrawable(context, context.getResources().getIdentifier(name, "drawable", context.getPackageName()));
    }
}
