package com.galtarex.video.utils;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {


    /**
     * One shared Toast, so repeated calls replace the shown text instead of queuing. It keeps the
     * context from the first call.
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

            // Fallback for threads without a Looper. Looper.loop() blocks this thread from here
            // on.
            Looper.prepare();

            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();

            Looper.loop();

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

            Looper.prepare();

            Toast.makeText(context, text, Toast.LENGTH_LONG).show();

            Looper.loop();

            e.printStackTrace();
        }

    }
}
