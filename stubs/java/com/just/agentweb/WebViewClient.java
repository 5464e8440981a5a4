// Stand-in for com.just.agentweb.WebViewClient (AgentWeb, not served by any registry): the page's own client,
// which AgentWeb's DefaultWebClient calls for page start, page finish, loading errors and http(s) links.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
