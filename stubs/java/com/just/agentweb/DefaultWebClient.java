// Stand-in for com.just.agentweb.DefaultWebClient (AgentWeb, not served by any registry): the client AgentWeb puts
// on its WebView. http(s) links go to the page's own WebViewClient; other schemes open the app that handles them
// after asking the user, and are dropped (intercepted) when no app handles them. A main-frame loading error shows
// AgentWeb's error view.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;

public class DefaultWebClient extends android.webkit.WebViewClient {

    public enum OpenOtherPageWays {
        ASK
    }

    private final Activity mActivity;
    private final AgentWeb mAgentWeb;
    private final WebViewClient mDelegate;
    private boolean mMainFrameError;

    DefaultWebClient(Activity activity, AgentWeb agentWeb, WebViewClient delegate) {
        mActivity = activity;
        mAgentWeb = agentWeb;
        mDelegate = delegate;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return mDelegate != null && mDelegate.shouldOverrideUrlLoading(view, request);
        }
        final Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return true;
        }
        if (mActivity.getPackageManager().resolveActivity(intent, 0) == null) {
            return true;
        }
        new AlertDialog.Builder(mActivity)
                .setMessage("是否允许打开其他应用？")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mActivity.startActivity(intent);
                    }
                })
                .show();
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mMainFrameError = false;
        if (mDelegate != null) {
            mDelegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!mMainFrameError) {
            mAgentWeb.hideErrorView();
        }
        if (mDelegate != null) {
            mDelegate.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            mMainFrameError = true;
            mAgentWeb.showErrorView();
        }
        if (mDelegate != null) {
            mDelegate.onReceivedError(view, request, error);
        }
    }
}
