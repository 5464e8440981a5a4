/*
 * Sends app requests to a remote service and reports each reply through a listener. Each request
 * method (all but loginSelfAccount) calls listener.onStart on the caller's thread, then starts a
 * new Thread. That thread builds a URL from HttpConstants.GALTAREX_SERVICE_URL plus a path and
 * sends param through HttpURLConnectionUtils as a GET or POST. It then routes the parsed JSON to
 * onComplete, _onError or the log, mostly by responseCode. Every callback after onStart therefore
 * runs on that worker thread, and parallel calls can finish in any order. initSDK stores the
 * application context that videoDetail reads, so initSDK must come first; getVipConfigInfo alone
 * keeps a time-stamped copy of its last result in SPUtils storage between calls.
 */
package com.galtarex.video.sdk.impl;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.InstructorSdkListener;
import com.galtarex.video.sdk.LoginListener;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.VideoSdkListener;
import com.galtarex.video.utils.HttpURLConnectionUtils;
import com.galtarex.video.utils.ResFinder;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.umeng.uverify.config.DeviceInfoHelper;
import com.umeng.uverify.config.DeviceUtils;

/**
 * Singleton front for the service API. Every request method follows the same shape: onStart on the
 * caller's thread, then one HTTP call on a new thread, then onComplete for responseCode 200. Any
 * other code is logged (getUserInfoByUnionId, getUserBill and getUserBillByMonth also hand it to
 * onComplete), and an exception is printed and, except in videoList and userVideo, dropped.
 */
public final class CommunitySDKImpl implements CommunitySDK {
    /**
     * Created once by getInstance and kept for the life of the process; the private constructor
     * makes getInstance the only way to obtain it.
     */
    private static CommunitySDKImpl mInstance = null;
    /**
     * Application context saved by initSDK. videoDetail reads the isLogin flag through this field
     * instead of its own context argument, so initSDK has to run before videoDetail. The other
     * request methods use only the context they are given.
     */
    private Context mContext;

    private boolean isInited = false;

    private CommunitySDKImpl(){
    }

    /**
     * Double-checked lazy creation: the outer null test lets calls skip the lock once the instance
     * exists, so only the earliest calls contend for it.
     */
    public static CommunitySDKImpl getInstance(){
        if (mInstance == null) {
            synchronized (CommunitySDKImpl.class) {
                // Tested again under the lock because two threads can both pass the outer test;
                // without this the second thread would build a second instance and overwrite the
                // first.
                if (mInstance == null) {
                    mInstance = new CommunitySDKImpl();
                }
            }
        }
        return mInstance;
    }

    /** 初始化config SDK */
    public void initSDK(Context context) {
        // Rejects a null context before any field or static value is touched, so a failed call
        // leaves earlier initialisation as it was.
        if (context == null) {
            throw new NullPointerException("context is null...");
        }
        // getApplicationContext ties the stored reference to the application rather than to the
        // Activity or Service passed in, so holding it in this long-lived singleton does not keep
        // that component alive.
        mContext = context.getApplicationContext();
        ResFinder.initContext(mContext);
        // DeviceInfoHelper and DeviceUtils receive the caller's own context, not the application
        // context stored just above.
        DeviceInfoHelper.initDeviceInfo(context);
        Point size = DeviceUtils.getScreenSize(context);
        // The screen size goes into static fields on Constants and is read only once here; a
        // second initSDK call overwrites it, and nothing in this class refreshes it otherwise.
        Constants.SCREEN_WIDTH = size.x;
        Constants.SCREEN_HEIGHT = size.y;
    }

    /**
     * GET of the remote configuration with param. onStart runs synchronously before the worker
     * starts, so it precedes any later callback; a non-200 reply only logs responseMessage, and
     * the listener hears nothing more.
     */
    @Override
    public void updateConfig(final Context context, final JSONObject param,
                             final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // This request uses its own fixed absolute URL rather than GALTAREX_SERVICE_URL,
                    // so changing the service base leaves it unaffected.
                    String url = "http://settings-host.example/Config/fetchConfig";
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, url, param);
                    // getInteger returns an Integer, and comparing it with 200 unboxes it. A reply
                    // without responseCode therefore throws NullPointerException here, which the
                    // catch only prints. The same holds in each method below that tests
                    // responseCode.
                    if(resultJson.getInteger("responseCode") == 200) {
                        // If the reply has no result key, getJSONObject gives null and the
                        // listener gets (200, null). The call runs on the worker thread, so a
                        // listener that touches views has to post that work back to the main
                        // thread.
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    // Printing is the only outcome of an exception here. No listener method runs,
                    // so a caller waiting for onComplete after onStart waits indefinitely.
                    e.printStackTrace();
                }
            }
        };
        // A new, unpooled Thread per call: overlapping calls run in parallel, and their replies
        // may arrive in a different order from the calls.
        new Thread(runnable).start();
    }

    /**
     * POST to the self-account login path. This is the one request method that never calls
     * onStart, so the listener's only callback is onComplete on a 200; any other reply or an
     * exception produces no callback at all.
     */
    @Override
    public void loginSelfAccount(final Context context, final JSONObject param,
                             final SdkListener listener){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Each path is appended with no slash of its own, so the joined URL is well
                    // formed only when the base constant ends in one.
                    String url = HttpConstants.GALTAREX_SERVICE_URL+"v2/user/login/self_account";

                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, url, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET for the poster list; param goes to callGetMethod unchanged, and a non-200 reply is only
     * logged.
     */
    @Override
    public void getPosterList(final Context context, final JSONObject param,
                               final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/getPosterList";
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Same flow as getPosterList against the advertising list path: GET, a 200 goes to onComplete,
     * and anything else goes only to the log.
     */
    @Override
    public void getAdvertisingList(final Context context, final JSONObject param,
                              final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/getAdvertisingList";
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST of param to web/user/checkPhoneVerifiCode with a LoginListener. userPhoneRegister,
     * bindingPhoneNumber and userPhoneRetrievePd post to this same path with an SdkListener, so
     * the server can tell these four calls apart only by what param carries.
     */
    @Override
    public void phoneNumberLogin(final Context context,
                                 final JSONObject param,
                                 final LoginListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"web/user/checkPhoneVerifiCode";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to web/user/firstSetPassword. A non-200 reply or an exception leaves the LoginListener
     * with no callback after onStart.
     */
    @Override
    public void firstSetPassword(final Context context,
                                 final JSONObject param,
                                 final LoginListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"web/user/firstSetPassword";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to web/user/getPhoneNumberVerify; the reply's result object reaches onComplete only
     * when responseCode is 200.
     */
    @Override
    public void getPhoneNumberVerify(final Context context,
                                 final JSONObject param,
                                 final LoginListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"web/user/getPhoneNumberVerify";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to web/user/bindingPhoneNumberByToken, handled the same way as getPhoneNumberVerify and
     * differing only in path.
     */
    @Override
    public void bindingPhoneNumberByToken(final Context context,
                                     final JSONObject param,
                                     final LoginListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"web/user/bindingPhoneNumberByToken";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET to web/user/getUserInfo. Unlike getUserInfoByUnionId below, a non-200 reply is not
     * forwarded, so the LoginListener gets no callback after onStart in that case.
     */
    @Override
    public void getUserInfo(final Context context, final JSONObject param,
                            final LoginListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"web/user/getUserInfo";
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        new Thread(runnable).start();
    }

    /**
     * GET to web/user/getUserInfoByUnionId. Every parsed reply goes on to onComplete whatever its
     * code, so the listener has to check the code it receives before using the result.
     */
    @Override
    public void getUserInfoByUnionId(final Context context, final JSONObject param,
                                final LoginListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"web/user/getUserInfoByUnionId";
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                        // Example: a reply with responseCode 404 and no result key logs its
                        // message and then calls onComplete(404, null).
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        new Thread(runnable).start();
    }

    /**
     * GET to web/user/userInfoMerge. Routing here depends on whether a result key is present, not
     * on responseCode.
     */
    @Override
    public void userInfoMerge(final Context context,
                              final JSONObject param,
                              final LoginListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"web/user/userInfoMerge";
                    // userInfoMerge sends param as a GET, while userInfoMergeByNewWx below posts
                    // it. A GET refusal comes back under its err_code, so any answer goes on to
                    // the listener, which reads err_code.
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    // Example: a reply with responseCode 500 and a result object goes to
                    // onComplete(500, result), while a reply with responseCode 200 and no result
                    // key is only logged. The listener must therefore read the code it is given.
                    if(resultJson.containsKey("result")) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        new Thread(runnable).start();
    }

    /**
     * POST to web/user/userInfoMergeByNewWx. It is routed by responseCode like most calls here,
     * not by the result key that userInfoMerge tests.
     */
    @Override
    public void userInfoMergeByNewWx(final Context context, final JSONObject param,
                           final LoginListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"web/user/userInfoMergeByNewWx";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to web/user/getPhoneVerifiCode with an SdkListener; a non-200 reply is logged and goes
     * no further.
     */
    @Override
    public void getPhoneVerifiCode(final Context context, final JSONObject param,
                                 final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"web/user/getPhoneVerifiCode";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        new Thread(runnable).start();
    }

    /**
     * Posts to the same checkPhoneVerifiCode path as phoneNumberLogin and differs only in listener
     * type, so whatever marks this as registration has to travel in param.
     */
    @Override
    public void userPhoneRegister(final Context context,final JSONObject param,
                                 final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"web/user/checkPhoneVerifiCode";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        new Thread(runnable).start();
    }

    /**
     * Another POST to checkPhoneVerifiCode, handled the same way as userPhoneRegister.
     */
    @Override
    public void bindingPhoneNumber(final Context context, final JSONObject param,
                                   final SdkListener listener) {
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"web/user/checkPhoneVerifiCode";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        new Thread(runnable).start();
    }

    /**
     * Also posts to checkPhoneVerifiCode, with the same flow as userPhoneRegister and
     * bindingPhoneNumber.
     */
    @Override
    public void userPhoneRetrievePd(final Context context,
                                    final JSONObject param,
                                    final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"web/user/checkPhoneVerifiCode";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        new Thread(runnable).start();
    }

    /**
     * POST to v2/user/follow. listener is not declared final, but the Runnable captures it, which
     * compiles only while it stays effectively final; assigning to it anywhere in this method
     * would break the build.
     */
    @Override
    public void followOrCanclFollowUser(final Context context, final JSONObject param,
                                SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost= HttpConstants.GALTAREX_SERVICE_URL+"v2/user/follow";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/user/userReceiveNotice. Like followOrCanclFollowUser, it captures a non-final
     * listener that must not be reassigned.
     */
    @Override
    public void userReceiveNotice(final Context context, final JSONObject param,
                                        SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost= HttpConstants.GALTAREX_SERVICE_URL+"v2/user/userReceiveNotice";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * One path serves the whole method, so nothing here chooses between saving and cancelling; any
     * such choice has to ride in param.
     */
    @Override
    public void saveOrCancelFeedLike(final Context context, final JSONObject param,
                                     SdkListener listener) {
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost= HttpConstants.GALTAREX_SERVICE_URL+"v2/feed/like";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/video/playVideo; the result is passed on at 200, and anything else is only
     * logged.
     */
    @Override
    public void savePlayVideoCount(final Context context, final JSONObject param,
                                     SdkListener listener) {
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost= HttpConstants.GALTAREX_SERVICE_URL+"v2/video/playVideo";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET whose path is picked from type. Unlike most methods here, both a non-200 reply and an
     * exception reach the listener through _onError, so after onStart the listener hears either
     * onComplete or _onError unless the request never returns.
     */
    @Override
    public void videoList(final Context context, final JSONObject param,
                          final String type, final VideoSdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String url="";
                    // A null type throws here. The catch prints it and passes it to the
                    // listener's _onError.
                    if(type.equals(Constants.VFOLLOW)){
                        url="v2/user/feeds";
                    }else if(type.equals(Constants.VRANK)){
                        url="v2/feeds/rank";
                    }else if(type.equals(Constants.VALL)){
                        url="v2/feeds/stream";
                    }else if(type.equals(Constants.WINNING)){
                        url="v2/video/winningInfoNew";
                    }
                    // A type that matches none of the four constants leaves url empty, so the
                    // request goes to GALTAREX_SERVICE_URL itself.
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+url;
                    // The request goes out as a GET, with param handed unchanged to callGetMethod.
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                        // The error text passed on is the server's responseMessage, the same
                        // string just logged.
                        listener._onError(resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The exception's toString is sent as the error text. If onComplete itself
                    // throws, this catch also runs, so a listener can receive both onComplete and
                    // _onError for one call.
                    listener._onError(e.toString());
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET of a feed detail whose path depends on the stored isLogin flag. A non-200 reply goes to
     * _onError, but an exception is only printed, so unlike videoList a failed call can leave the
     * listener with nothing after onStart.
     */
    @Override
    public void videoDetail(final Context context, final JSONObject param,
                            final VideoSdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The flag is read through mContext, the context stored by initSDK, while the
                    // request itself uses the context argument.
                    Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                    String url="";
                    // Logged in selects v2/feed/miniProgram/, otherwise v2/feed/. Both end in a
                    // slash, and whatever follows it depends on how callGetMethod uses param.
                    if(isLogin){
                        url="v2/feed/miniProgram/";
                    }else{
                        url="v2/feed/";
                    }
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+url;
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                        listener._onError(resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET to v2/user/profile/ with an InstructorSdkListener. A non-200 reply goes to _onError,
     * while an exception goes only to the stack trace.
     */
    @Override
    public void videoUserHomeInfo(final Context context, final JSONObject param,
                            final InstructorSdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String url="v2/user/profile/";
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+url;
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                        listener._onError(resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET to v2/video/getInstructorTimeline. Error handling matches videoList: a non-200 reply and
     * an exception both reach _onError, the latter as e.toString().
     */
    @Override
    public void userVideo(final Context context, final JSONObject param,
                            final VideoSdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String url="v2/video/getInstructorTimeline";
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+url;
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                        listener._onError(resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    listener._onError(e.toString());
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET of an instructor list chosen by type, allowed or refused according to the isLogin flag.
     */
    @Override
    public void getInstructorListInfo(final Context context, final JSONObject param, final String type,
                           final VideoSdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // Unlike videoDetail, the flag is read through the context argument, so this
                    // method does not depend on initSDK having stored a context.
                    Boolean isLogin = SPUtils.getSharedBooleanData(context, "isLogin");
                    // The condition reduces to isLogin or type equals IALL. Example: logged out
                    // with IALL fetches the full list, and logged out with any other type, null
                    // included, skips the request and reports a fixed message through _onError.
                    // Logged in, the request goes ahead and type picks the list.
                    if(isLogin||(!isLogin&&Constants.IALL.equals(type))) {
                        String url = "";
                        // type's own equals is called here, so a null type while logged in throws;
                        // the catch prints it, and the listener gets nothing more. Any other
                        // logged-in type, an unknown one included, selects the follow list.
                        if (type.equals(Constants.IALL)) {
                            url = "v2/user/getAllInstructorList";
                            // orderType is written into the caller's param object from the worker
                            // thread. After the call the caller's JSONObject still carries the
                            // key, and reusing one param for both list types works only because
                            // this put replaces the old value.
                            param.put("orderType", Constants.SELECTORDERTYPEID_ALL);
                        } else {
                            url = "v2/user/getFollowInstructorList";
                            param.put("orderType", Constants.SELECTORDERTYPEID_FOLLOW);
                        }
                        String authHost = HttpConstants.GALTAREX_SERVICE_URL + url;
                        JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                        if (resultJson.getInteger("responseCode") == 200) {
                            listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                        } else {
                            Log.e("err_msg=", resultJson.getString("responseMessage"));
                            listener._onError(resultJson.getString("responseMessage"));
                        }
                    }else{
                        // This branch makes no network call; the listener gets a fixed string
                        // through its error channel.
                        listener._onError("暂时没有内容！");
                    }
                } catch (Exception e) {
                    // Exceptions here are only printed, including one thrown by onComplete or
                    // _onError.
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET to v2/vip/getUserAccountInfo. A non-200 reply still reaches onComplete with its code and
     * a null result, so the listener must check for null before reading the result.
     */
    @Override
    public void getUserAccountInfo(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/getUserAccountInfo";
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                        // Example: responseCode 401 arrives as onComplete(401, null), and any
                        // result the server sent with it is dropped.
                        listener.onComplete(resultJson.getInteger("responseCode"), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET to v2/vip/getFavourableActivityConfigInfo with a VideoSdkListener. This method never
     * calls _onError, so a non-200 reply or an exception produces no callback after onStart.
     */
    @Override
    public void getFavourableActivityConfigInfo(final Context context, final JSONObject param, final VideoSdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/getFavourableActivityConfigInfo";
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/vip/userBuyThePaidFeed. As in getFavourableActivityConfigInfo, failures reach
     * only the log or the stack trace, never _onError.
     */
    @Override
    public void userBuyThePaidFeed(final Context context, final JSONObject param, final VideoSdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/userBuyThePaidFeed";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET to v2/getSystemConfig; the result goes to onComplete only on a 200.
     */
    @Override
    public void getSystemConfig(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/getSystemConfig";
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET to v2/vip/getUserCouponList; a non-200 reply logs responseMessage and stops there.
     */
    @Override
    public void getUserCouponList(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/getUserCouponList";
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET to v2/prediction/kj/getKjxgxx; the path differs from the method name, so match server
     * logs by path.
     */
    @Override
    public void getFoundkjxx(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/prediction/kj/getKjxgxx";
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET to v2/vip/getUserBill. A non-200 reply is forwarded as its code with a null result, the
     * same rule as getUserAccountInfo.
     */
    @Override
    public void getUserBill(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/getUserBill";
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                        listener.onComplete(resultJson.getInteger("responseCode"), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Unlike getUserBill, this method POSTs, to v2/vip/getUserBillDetailById, and a non-200 reply
     * is only logged.
     */
    @Override
    public void getUserBillDetailById(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/getUserBillDetailById";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/vip/getUserBillByMonth. A non-200 reply goes to onComplete with a null result,
     * matching getUserBill rather than getUserBillDetailById.
     */
    @Override
    public void getUserBillByMonth(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/getUserBillByMonth";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                        listener.onComplete(resultJson.getInteger("responseCode"), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/vip/userTopUpGoldCoin; the path lacks the app prefix of the method name.
     */
    @Override
    public void appUserTopUpGoldCoin(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/userTopUpGoldCoin";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * Returns the VIP configuration from a copy stored in SPUtils while that copy is younger than
     * VIP_CONFIG_INFO_CACHETIME, and fetches it by POST otherwise. The cache ignores param: a
     * fresh entry is returned whatever param holds.
     */
    @Override
    public void getVipConfigInfo(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // The load time is stored as a string of epoch milliseconds under
                    // vipConfigInfoLoadTime. If it is empty or missing, the cache is skipped and
                    // the request goes to the network.
                    String vipConfigInfoLoadTime = SPUtils.getSharedStringData(context, "vipConfigInfoLoadTime");
                        // Example: for a copy saved at S, a call at S + CACHETIME - 1 is served
                        // locally, and a call at S + CACHETIME fetches again. A stored time in the
                        // future gives a negative age, which also counts as fresh. A non-numeric
                        // stored time makes parseLong throw outside the inner try, so the outer
                        // catch prints it and neither cache nor network is used.
                        if(!TextUtils.isEmpty(vipConfigInfoLoadTime) && System.currentTimeMillis()-
                                Long.parseLong(vipConfigInfoLoadTime) < Constants.VIP_CONFIG_INFO_CACHETIME){
                            //使用本地的VIP缓存数据
                            try {
                                String vipConfigInfoStr = SPUtils.getSharedStringData(context,"vipConfigInfo");
                                JSONObject vipConfigInfo = JSONObject.parseObject(vipConfigInfoStr);
                                // A cache hit reports code 200 although no request was made, and
                                // the return skips the network call below.
                                listener.onComplete(200, vipConfigInfo);
                                return;
                            }catch (Exception e){
                                // A failure that throws while reading or parsing the cached copy
                                // is printed and then falls through to the network request below.
                                e.printStackTrace();
                            }
                        }
                    // Reached on a cache miss, a stale entry or a failed cache read; the request
                    // is a POST, not the GET that most reads here use.
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/getVipConfigInfo";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        // onComplete runs before the copy and its timestamp are written. If
                        // onComplete throws, or result is absent so toString throws, the outer
                        // catch skips both writes and the next call fetches again. Data is written
                        // before the timestamp, so a fresh timestamp is never saved without its
                        // data.
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                        //将最新的VIP使用数据进行本地保存，等待调用
                        SPUtils.setSharedStringData(context, "vipConfigInfo", resultJson.getJSONObject("result").toString());
                        //记录时间戳
                        SPUtils.setSharedStringData(context, "vipConfigInfoLoadTime", System.currentTimeMillis()+"");
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/vip/checkUserIsVip. The answer comes from the server on each call, not from the
     * getVipConfigInfo cache.
     */
    @Override
    public void checkUserIsVip(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/checkUserIsVip";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/vip/getMyPermissions; a non-200 reply is only logged.
     */
    @Override
    public void getMyPermissions(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/getMyPermissions";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * GET, not POST like the vip calls around it, to v2/user/getUserPermissionsRecordList.
     */
    @Override
    public void getUserPermissionsRecordList(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/user/getUserPermissionsRecordList";
                    JSONObject resultJson = HttpURLConnectionUtils.callGetMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/vip/getVipRoleList; the result goes to onComplete only on a 200.
     */
    @Override
    public void getVipRoleList(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/getVipRoleList";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/vip/getBuyVipOffsetTotalFee. The listener receives the result object as parsed,
     * since nothing here reads its fields.
     */
    @Override
    public void getBuyVipOffsetTotalFee(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/getBuyVipOffsetTotalFee";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/vip/userBuyVip, a path without the app prefix. A non-200 reply is only logged, so
     * a caller waiting on onComplete gets nothing.
     */
    @Override
    public void appUserBuyVip(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/userBuyVip";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/video/luckDrawBuyVideo with a VideoSdkListener whose _onError is not called here
     * on any path.
     */
    @Override
    public void luckDrawBuyVideo(final Context context, final JSONObject param, final VideoSdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/video/luckDrawBuyVideo";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/vip/rewardUser, again without the method name's app prefix.
     */
    @Override
    public void appRewardUser(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/vip/rewardUser";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/user/getVideoUserDefaultLoginCode, under the v2/user paths rather than the
     * web/user login paths used above.
     */
    @Override
    public void getVideoUserDefaultLoginCode(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/user/getVideoUserDefaultLoginCode";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }

    /**
     * POST to v2/user/collectCoupon, with the same routing as the other SdkListener calls: a 200
     * goes to onComplete, and anything else goes only to the log.
     */
    @Override
    public void collectCoupon(final Context context, final JSONObject param, final SdkListener listener){
        listener.onStart();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    String authHost=HttpConstants.GALTAREX_SERVICE_URL+"v2/user/collectCoupon";
                    JSONObject resultJson = HttpURLConnectionUtils.callPostMethod(context, authHost, param);
                    if(resultJson.getInteger("responseCode") == 200) {
                        listener.onComplete(resultJson.getInteger("responseCode"), resultJson.getJSONObject("result"));
                    }else{
                        Log.e("err_msg=", resultJson.getString("responseMessage"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(runnable).start();
    }
}
