// Stand-in for com.just.agentweb.WebLifeCycle (AgentWeb, not served by any registry).
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
