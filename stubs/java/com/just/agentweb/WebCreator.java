// Stand-in for com.just.agentweb.WebCreator (AgentWeb, not served by any registry).
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebCreator create();

    WebView getWebView();
}
