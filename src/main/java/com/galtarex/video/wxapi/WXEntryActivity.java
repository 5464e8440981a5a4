/*
 * Takes WeChat's callback intent and turns a granted sign-in code into one of two chains of
 * backend calls, closing the screen as soon as the chain is started. The login chain goes
 * getUserInfoByUnionId, then loginSelfAccount with the encrypted unionId and phone, then
 * getUserInfo, which stores the profile and announces the login. The binding chain goes
 * getUserInfoByUnionId, then one of the two merge calls, whose shared mergeListener stores the
 * unionId. Every callback that touches preferences, toasts or dialogs posts its work with
 * runOnUiThread and uses only the application context, because the activity is already finishing
 * when the answers arrive.
 */
package com.galtarex.video.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.LoginListener;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.utils.AESUtils;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ToastUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调: WeChat hands its answers to this screen. A granted SendAuth is used as
 * Constants.WECHAT_AUTION_USE says: "use_login" signs in with the WeChat account, "use_binding"
 * binds it to the signed-in account ("binding" when binding starts, "binding_complete" when done).
 * The screen closes at once; the requests finish on the application context.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = WXEntryActivity.class.getSimpleName();
    private IWXAPI api;
    /**
     * Built from the application context in onCreate, so the requests it starts are not tied to
     * this short-lived screen.
     */
    protected CommunitySDK mCommunitySDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is used because onResp finishes the activity before any reply
        // comes back.
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        // With false as the third argument, the WeChat SDK does not check the app signature.
        api = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false);
        // handleIntent returns false for an intent that is not a WeChat message; with no callback
        // coming, the screen would otherwise stay open and empty.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that getIntent matches the message now being handled.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    /**
     * Requests that WeChat sends to the app are not acted on; the screen just closes.
     */
    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onResp type=" + resp.getType() + " errCode=" + resp.errCode);
        // Only a successful SendAuth goes on. For example, errCode ERR_USER_CANCEL skips both
        // chains and only closes, so no broadcast is sent.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            String code = ((SendAuth.Resp) resp).code;
            // If WECHAT_AUTION_USE is neither value, the code is dropped.
            if ("use_login".equals(Constants.WECHAT_AUTION_USE)) {
                wechatLogin(code);
            } else if ("use_binding".equals(Constants.WECHAT_AUTION_USE)) {
                bindingWechat(code);
            }
        }
        // The screen closes right after the asynchronous call is started. Its callbacks rely only
        // on runOnUiThread and the application context.
        finish();
    }

    /**
     * 微信登录: the WeChat account's unionId (and phone, if bound) from the code, then the sign-in.
     */
    private void wechatLogin(String code) {
        JSONObject param = new JSONObject();
        // Only the one-time auth code is sent; the server resolves it to the WeChat account.
        param.put("code", code);
        mCommunitySDK.getUserInfoByUnionId(getApplicationContext(), param, new LoginListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int stCode, JSONObject resultJson) {
                // A null reply or a reply without "data" counts as a failure. The false argument
                // makes showFailure clear isLogin instead of closing a loading dialog.
                JSONObject wxUser = resultJson == null ? null : resultJson.getJSONObject("data");
                if (wxUser == null) {
                    showFailure(resultJson, false);
                    return;
                }
                // phoneNumber is passed on as given, which may be null when no phone is bound.
                loginSelfAccount(wxUser.getString("unionId"), wxUser.getString("phoneNumber"));
            }
        });
    }

    /**
     * Shared by both chains. binding true closes the loading dialog, false marks the user signed
     * out. err_msg is shown only when there was a reply at all.
     */
    private void showFailure(final JSONObject resultJson, final boolean binding) {
        // Posted to the main thread so the dialog, preferences and toast are touched there,
        // whatever thread the SDK calls back on.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (binding) {
                    LotteryUtil.dismissLoadingDialog();
                } else {
                    SPUtils.setSharedBooleanData(getApplicationContext(), "isLogin", false);
                }
                if (resultJson != null) {
                    ToastUtils.showLong(getApplicationContext(), resultJson.getString("err_msg"));
                }
            }
        });
    }

    private void loginSelfAccount(final String unionId, final String phoneNumber) {
        try {
            JSONObject param = new JSONObject();
            org.json.JSONObject jsonObjectData = new org.json.JSONObject();
            jsonObjectData.put("wxunionid", unionId);
            // With Android's org.json, putting a null value removes the key, so an account with no
            // phone sends only wxunionid.
            jsonObjectData.put("phoneNumber", phoneNumber);
            // Line breaks in the encrypted string are removed so the field is sent as a single
            // line.
            param.put("encrypted_data", AESUtils.getEncryptedMap(jsonObjectData.toString()).replace("\n", ""));
            mCommunitySDK.loginSelfAccount(getApplicationContext(), param, new SdkListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onComplete(int stCode, final JSONObject resultJson) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Comparing from Integer.valueOf(200) means a missing err_code counts
                            // as a failure rather than throwing. For example, err_code 401 shows
                            // err_msg and resets isLogin.
                            if (!Integer.valueOf(200).equals(resultJson.getInteger("err_code"))) {
                                ToastUtils.showLong(getApplicationContext(), resultJson.getString("err_msg"));
                                SPUtils.setSharedBooleanData(getApplicationContext(), "isLogin", false);
                                return;
                            }
                            // The login reply is saved before the profile is requested, so
                            // getUserInfo runs after the session is stored.
                            OneKeyLoginActivity.saveLogin(getApplicationContext(), resultJson);
                            getUserInfo();
                        }
                    });
                }
            });
        } catch (Exception e) {
            // A failure while building or encrypting the payload is only printed: no toast is
            // shown and isLogin is left unchanged.
            e.printStackTrace();
        }
    }

    private void getUserInfo() {
        mCommunitySDK.getUserInfo(getApplicationContext(), new JSONObject(), new LoginListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int stCode, final JSONObject resultJson) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The raw "data" string is stored as is under loginUserDatas, the key that
                        // the test sign-in waits on.
                        String loginUserString = resultJson.getString("data");
                        SPUtils.setSharedStringData(getApplicationContext(), "loginUserDatas", loginUserString);
                        boolean sendBroadcast = false;
                        // The stored SHOWTYPE falls back to the built-in Constants.SHOWTYPE when
                        // none was saved.
                        Integer showType = SPUtils.getSharedIntData(MyApplication.getContext(), "SHOWTYPE", Constants.SHOWTYPE);
                        // Special case: the built-in type is NUM3, the stored one is NUM2, and the
                        // profile has isQualityUser set to true. Then resetSystemSet runs and the
                        // login broadcast is not sent.
                        if (Constants.NUM3.equals(Constants.SHOWTYPE) && Constants.NUM2.equals(showType)) {
                            JSONObject loginUserDatasJson = JSONObject.parseObject(loginUserString);
                            if (loginUserDatasJson.containsKey("isQualityUser") && loginUserDatasJson.getBoolean("isQualityUser")) {
                                sendBroadcast = true;
                                MyUtils.resetSystemSet(getApplicationContext());
                            }
                        }
                        if (!sendBroadcast) {
                            Intent intentb = new Intent();
                            intentb.setAction("community.login.success");
                            // Receivers of community.login.success learn of the login here;
                            // nothing else in this chain notifies them.
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentb);
                        }
                    }
                });
            }
        });
    }

    /**
     * 绑定微信: a WeChat account the server already has is merged into the signed-in one
     * (userInfoMerge), a new one is bound to it (userInfoMergeByNewWx).
     */
    private void bindingWechat(final String code) {
        Intent binding = new Intent();
        binding.setAction("binding");
        // "binding" is sent before any request, so receivers know binding has started even if it
        // later fails.
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(binding);
        JSONObject param = new JSONObject();
        param.put("code", code);
        mCommunitySDK.getUserInfoByUnionId(getApplicationContext(), param, new LoginListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int stCode, JSONObject resultJson) {
                JSONObject wxUser = resultJson == null ? null : resultJson.getJSONObject("data");
                if (wxUser == null) {
                    // true makes showFailure close the loading dialog and leave the login state
                    // alone.
                    showFailure(resultJson, true);
                    return;
                }
                JSONObject mergeParam = new JSONObject();
                // The merge calls send the same auth code again, not the unionId just received.
                mergeParam.put("code", code);
                // Whether the reply has an "id" decides the call: an account the server knows is
                // merged with userInfoMerge, otherwise userInfoMergeByNewWx is used.
                if (wxUser.containsKey("id")) {
                    mCommunitySDK.userInfoMerge(getApplicationContext(), mergeParam, mergeListener);
                } else {
                    mCommunitySDK.userInfoMergeByNewWx(getApplicationContext(), mergeParam, mergeListener);
                }
            }
        });
    }

    /**
     * A single listener serves both merge calls. As a field it exists before any onResp can start
     * a binding.
     */
    private final LoginListener mergeListener = new LoginListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onComplete(int stCode, final JSONObject resultJson) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A missing or non-200 err_code closes the loading dialog and shows err_msg;
                    // binding_complete is then never sent.
                    if (!Integer.valueOf(200).equals(resultJson.getInteger("err_code"))) {
                        LotteryUtil.dismissLoadingDialog();
                        ToastUtils.showLong(getApplicationContext(), resultJson.getString("err_msg"));
                        return;
                    }
                    JSONObject dataJson = resultJson.getJSONObject("data");
                    // The bound account's unionId is kept under loginunionid before completion is
                    // announced.
                    SPUtils.setSharedStringData(getApplicationContext(), "loginunionid", dataJson.getString("unionId"));
                    Intent complete = new Intent();
                    complete.setAction("binding_complete");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(complete);
                }
            });
        }
    };
}
