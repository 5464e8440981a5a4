// Stand-in for com.just.agentweb.IUrlLoader (AgentWeb, not served by any registry).
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);
}
