// Stand-in for com.just.agentweb.AgentWebConfig (AgentWeb, not served by any registry).
package com.just.agentweb;

import android.content.Context;

import java.io.File;

public class AgentWebConfig {

    /** Deletes the WebView's disk cache in the app's cache directory. */
    public static void clearDiskCache(Context context) {
        File cacheDir = context.getCacheDir();
        delete(new File(cacheDir, "WebView"));
        delete(new File(cacheDir, "org.chromium.android_webview"));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
