/*
 * Static helpers for an Android app: alert dialogs with a single OK button, one shared progress
 * dialog, lookups of the app's own version and icon, and a URL-encoded summary of device build
 * fields. The loading dialog lives in the static mProgress, so dismissLoadingDialog only has
 * something to close after popLoadingDialog has run, and opening another one replaces the held
 * reference. The package lookups use the context from MyApplication.instance() rather than a
 * caller-supplied one.
 */
package com.galtarex.video.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;

import java.net.URLEncoder;

public class LotteryUtil {
    /**
     * Holds the most recent dialog from popLoadingDialog; dismissLoadingDialog acts only on this
     * one.
     */
    static ProgressDialog mProgress;

    /**
     * The title comes from the app_name string, and a failure while creating or showing the dialog
     * is logged as a warning instead of thrown.
     */
    public static void popInfoDialog(Context context, String msg)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 3);
        builder.setTitle(R.string.app_name);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog1, int which)
            {
                dialog1.dismiss();
            }
        });

        try
        {
            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e)
        {
            Log.w("popInfoDialog",e.getMessage());
        }
    }

    /**
     * Shows the same dialog with a caller-given title, but failures while showing it propagate to
     * the caller.
     */
    public static void popInfoDialog(Context context, String title, String msg)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, 3);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog1, int which)
            {
                dialog1.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Resolves the title resource through the caller's context and delegates to the String
     * overload.
     */
    public static void popLoadingDialog(Context context, int titleRes, String msg)
    {
        String title = context.getResources().getString(titleRes);
        popLoadingDialog(context, title, msg);
    }

    /**
     * Builds a non-cancelable progress dialog, so the back key cannot close it and only
     * dismissLoadingDialog removes it; any exception while showing it is swallowed.
     */
    public static void popLoadingDialog(Context context, String title, String msg)
    {
        try
        {
            mProgress = new ProgressDialog(context);
            mProgress.setMessage(msg);
            mProgress.setTitle(title);
            mProgress.setCancelable(false);
            mProgress.show();
            mProgress.setOnCancelListener(new DialogInterface.OnCancelListener()
            {
                @Override
                public void onCancel(DialogInterface arg0)
                {

                }
            });
        } catch (Exception e)
        {

        }
    }

    public static void dismissLoadingDialog()
    {
        // Does nothing when no dialog was created or it is already hidden, and the reference is
        // kept after dismissing.
        if (mProgress != null && true == mProgress.isShowing())
        {
            try
            {
                mProgress.dismiss();
            } catch (Exception e)
            {

            }
        }
    }

    /**
     * Reads versionCode from the app's own package info and returns 0 if the package is not found.
     */
    public static int getAppVersion()
    {
        Context context1 = MyApplication.instance();
        String packageName = context1.getPackageName();
        int versionCode = 0;

        try
        {
            versionCode = context1.getPackageManager().getPackageInfo(
                    packageName, 0).versionCode;
            return versionCode;
        } catch (PackageManager.NameNotFoundException e)
        {

        }

        return 0;
    }

    /**
     * Returns the versionName of the app's package, or an empty string when the lookup fails.
     */
    public static String getAppVersionName()
    {
        Context context1 = MyApplication.instance();
        String packageName = context1.getPackageName();
        String versionemName = "";
        try
        {
            versionemName = context1.getPackageManager().getPackageInfo(
                    packageName, 0).versionName;
            return versionemName;
        } catch (PackageManager.NameNotFoundException e)
        {

        }

        return "";
    }

    /**
     * Returns the icon resource id from the application info, or 0 when the package cannot be
     * found.
     */
    public static int getAppIcon()
    {
        Context context1 = MyApplication.instance();
        String packageName = context1.getPackageName();
        try
        {
            return context1.getPackageManager().getPackageInfo(packageName, 0).applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e)
        {

        }
        return 0;
    }

    /**
     * Joins build fields as "Name: value" pairs separated by ", " and URL-encodes the whole string
     * with the one-argument encoder, which uses the platform default charset; for example,
     * "Product: x, MODEL: y" becomes "Product%3A+x%2C+MODEL%3A+y".
     */
    public static String getDeviceDatas()
    {
        String info = "";
        info += "Product: " + android.os.Build.PRODUCT;
        info += ", CPU_ABI: " + android.os.Build.CPU_ABI;
        info += ", TAGS: " + android.os.Build.TAGS;
        // VERSION_CODES.BASE is the fixed constant for the first SDK level, not the running
        // version; SDK_INT gives the running version.
        info += ", VERSION_CODES.BASE: " + Build.VERSION_CODES.BASE;
        info += ", MODEL: " + android.os.Build.MODEL;
        info += ", SDK_INT: " + android.os.Build.VERSION.SDK_INT;
        info += ", VERSION.RELEASE: " + android.os.Build.VERSION.RELEASE;
        info += ", DEVICE: " + android.os.Build.DEVICE;
        info += ", DISPLAY: " + android.os.Build.DISPLAY;
        info += ", BRAND: " + android.os.Build.BRAND;
        info += ", BOARD: " + android.os.Build.BOARD;
        info += ", FINGERPRINT: " + android.os.Build.FINGERPRINT;
        info += ", ID: " + android.os.Build.ID;
        info += ", MANUFACTURER: " + android.os.Build.MANUFACTURER;
        info += ", USER: " + android.os.Build.USER;
        info += ", HOST: " + android.os.Build.HOST;

        return URLEncoder.encode(info);
    }
}
