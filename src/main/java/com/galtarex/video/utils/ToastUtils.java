/*
 * Shows short or long toasts through one shared Toast, changing its text so that a new message
 * replaces the visible one. If creating or showing it throws, a fresh toast is posted to the main
 * looper instead.
 */
package com.galtarex.video.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {


    /**
     * Created with the first successful call's context and duration; later calls only change the
     * text, so showLong keeps a short duration if showShort created it.
     */
    static Toast toast = null;

    /**
     * 输出Toast short
     *
     * @param text
     */
    public static void showShort(Context context , String text) {

        try {
            if (toast != null) {
                toast.setText(text);
            } else {
                toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            }

            toast.show();
        } catch (Exception e) {

            // Fallback for threads without a Looper: the toast is shown from the main thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });

        }

    }

    public static void showLong(Context context,String text){
        try {
            if (toast != null) {
                toast.setText(text);
            } else {
                toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
            }
            toast.show();
        } catch (Exception e) {

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_LONG).show();
                }
            });

            e.printStackTrace();
        }

    }
}
