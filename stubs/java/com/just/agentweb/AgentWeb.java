// Stand-in for com.just.agentweb.AgentWeb (AgentWeb, not served by any registry), over Android's own WebView.
// The builder puts a WebView (with a progress bar and an error view) into the given parent, applies the settings
// and clients, adds the JavaScript interfaces and loads the URL. Callers all ask for the default indicator, the
// strict security check and unknown-URL interception, so those are how it always works.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    private static final int INDICATOR_HEIGHT_DP = 3;

    public enum SecurityType {
        /** Only objects with @JavascriptInterface methods are added as JavaScript interfaces. */
        STRICT_CHECK
    }

    private final FrameLayout mFrame;
    private final WebView mWebView;
    private final int mErrorLayoutRes;
    private View mErrorView;

    private AgentWeb(AgentBuilder builder) {
        Activity activity = builder.mActivity;
        mErrorLayoutRes = builder.mErrorLayoutRes;
        mFrame = new FrameLayout(activity);
        mWebView = new WebView(activity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        IAgentWebSettings settings = builder.mSettings != null ? builder.mSettings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        settings.toSetting(mWebView);
        mWebView.setWebViewClient(new DefaultWebClient(activity, this, builder.mWebViewClient));
        WebChromeClient chromeClient = builder.mWebChromeClient != null ? builder.mWebChromeClient : new WebChromeClient();
        ProgressBar indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        mFrame.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (INDICATOR_HEIGHT_DP * activity.getResources().getDisplayMetrics().density)));
        chromeClient.mIndicator = indicator;
        mWebView.setWebChromeClient(chromeClient);
        for (Map.Entry<String, Object> entry : builder.mJavaObjects.entrySet()) {
            if (hasJavascriptInterface(entry.getValue())) {
                mWebView.addJavascriptInterface(entry.getValue(), entry.getKey());
            }
        }
        builder.mParent.addView(mFrame, builder.mLayoutParams);
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        }
    }

    private static boolean hasJavascriptInterface(Object object) {
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /**
     * ready() only returns this, because the constructor has already built the WebView and added
     * it to the parent. In AgentWeb, createAgentWeb() returns a PreAgentWeb, and that object's
     * ready() does the setup before go(url) loads the page.
     */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null && url.length() > 0) {
            mWebView.loadUrl(url);
        }
        return this;
    }

    /** Back goes to the previous page while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebCreator create() {
                return this;
            }

            @Override
            public WebView getWebView() {
                return mWebView;
            }
        };
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                mWebView.loadUrl(url);
            }
        };
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
            }

            @Override
            public void onDestroy() {
                ViewGroup parent = (ViewGroup) mFrame.getParent();
                if (parent != null) {
                    parent.removeView(mFrame);
                }
                mWebView.stopLoading();
                mWebView.destroy();
            }
        };
    }

    /** Shows the main-frame error layout over the page; a click on it reloads. */
    void showErrorView() {
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mFrame.getContext()).inflate(mErrorLayoutRes, mFrame, false);
            mErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorView();
                    mWebView.reload();
                }
            });
            mFrame.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    void hideErrorView() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    public static class AgentBuilder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private WebChromeClient mWebChromeClient;
        private WebViewClient mWebViewClient;
        private int mErrorLayoutRes;
        private final Map<String, Object> mJavaObjects = new LinkedHashMap<>();
        private IAgentWebSettings mSettings;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            mWebChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            mWebViewClient = webViewClient;
            return this;
        }

        /** The whole error view reloads (callers pass -1, no click view). */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mErrorLayoutRes = layoutRes;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            mJavaObjects.put(name, object);
            return this;
        }

        /** Other apps are opened only after asking the user (the one way callers use). */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays openOtherPageWays) {
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            mSettings = settings;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
