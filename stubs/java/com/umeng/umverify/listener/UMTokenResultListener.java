package com.umeng.umverify.listener;

/**
 * Stand-in for Umeng one-tap sign-in's token listener. Both callbacks get a UMTokenRet as JSON.
 */
public interface UMTokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
