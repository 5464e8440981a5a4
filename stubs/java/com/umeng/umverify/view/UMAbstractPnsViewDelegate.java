package com.umeng.umverify.view;

import android.view.View;

/**
 * Stand-in for Umeng one-tap sign-in's view delegate. The auth page inflates the registered
 * layout, sets it as this delegate's root view and calls onViewCreated, so the app binds its own
 * views with findViewById.
 */
public abstract class UMAbstractPnsViewDelegate {

    private View rootView;

    public abstract void onViewCreated(View view);

    public void setRootView(View view) {
        rootView = view;
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
