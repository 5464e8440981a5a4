/*
 * Drives the account ("my") page: it shows either a login panel or the signed-in user's profile,
 * follow count, VIP badge, balances and order shortcuts, and opens the related screens. Most of
 * its state lives in SharedPreferences through SPUtils, under keys such as isLogin, loginUserInfo,
 * loginUserDatas, loginUserId and SHOWTYPE, so every refresh reads the stored values rather than
 * fields. onResume starts the refresh: getUserInfo fetches fresh user data through CommunitySDK,
 * stores it and updates the balances, then calls checkLogin, which rebuilds the layout on the UI
 * thread and may request a post-login popup. Local broadcasts registered in onCreate re-run
 * onResume when login, payment or config changes elsewhere, and onDestroy unregisters them. Most
 * entry handlers check isLogin first and open a login screen through onOneLoginClick when the user
 * is signed out.
 */
package com.galtarex.video.ui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.R2;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.constant.LoginConstants;
import com.galtarex.video.constant.Privatepolicy;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.LoginListener;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.beans.User;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.BindWechatActivity;
import com.galtarex.video.ui.main.activity.CodeBandingPhoneActivity;
import com.galtarex.video.ui.main.activity.CustomLoginOneActivity;
import com.galtarex.video.ui.main.activity.CustomLoginThreeActivity;
import com.galtarex.video.ui.main.activity.CustomLoginTwoActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.OnlineUpdateActivity;
import com.galtarex.video.ui.main.activity.PhoneLoginActivity;
import com.galtarex.video.ui.main.activity.PhoneSetPswActivity;
import com.galtarex.video.ui.main.activity.RewardUserFeedActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyBindingPhoneActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.ui.subs.activity.AboutWeActivity;
import com.galtarex.video.ui.subs.activity.AppDownloadrActivity;
import com.galtarex.video.ui.subs.activity.MyUserAccountInfoActivity;
import com.galtarex.video.ui.subs.activity.SetHomeActivity;
import com.galtarex.video.ui.subs.activity.VideoOpenVipActivity;
import com.galtarex.video.utils.ImageSaveUtils;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ResFinder;
import com.galtarex.video.utils.ResourcesUtils;
import com.galtarex.video.utils.ScanningDialogMyHome;
import com.galtarex.video.utils.SerUtils;
import com.galtarex.video.utils.ToastUtils;
import com.galtarex.video.utils.WXpayUtils;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.WaveView;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Locale;

public class CareMainFragment extends BaseFragment {

    @BindView(R2.id.gaolat_login_container_layout)
    LinearLayout gaolatLoginContainerLayout;
    @BindView(R2.id.gaolat_login_layout)
    LinearLayout gaolatLoginLayout;
    @BindView(R2.id.gaolat_phone_login_layout)
    LinearLayout gaolatPhoneLoginLayout;
    @BindView(R2.id.gaolat_login_userinfo_layout)
    FrameLayout gaolatLoginUserinfoLayout;
    @BindView(R2.id.img_logo)
    ImageView imgLogo;
    @BindView(R2.id.care_main_name)
    TextView careMainUserName;
    @BindView(R2.id.care_seq)
    TextView careSeq;
    @BindView(R2.id.copy_care_seq)
    TextView copyCareSeq;

    @BindView(R2.id.care_followCount)
    TextView careFollowCount;

    @BindView(R2.id.gaolat_logout_container_layout)
    LinearLayout gaolatLogoutContainerLayout;
    @BindView(R2.id.gaolat_logout_layout)
    LinearLayout gaolatLogoutLayout;
    @BindView(R2.id.fra_care_main_relative)
    RelativeLayout fraCareMainRelative;
    @BindView(R2.id.img_logo_relaout)
    RelativeLayout imgLogoRelaout;

    @BindView(R2.id.layout_amount)
    LinearLayout layoutAmount;

    @BindView(R2.id.account_goldCoinAmount)
    TextView accountGoldCoinAmount;
    @BindView(R2.id.layout_goldCoinAmount)
    LinearLayout layoutGoldCoinAmount;
    @BindView(R2.id.account_goldBeanAmount)
    TextView accountGoldBeanAmount;
    @BindView(R2.id.layout_goldBeanAmount)
    LinearLayout layoutGoldBeanAmount;
    @BindView(R2.id.account_couponCount)
    TextView accountCouponCount;
    @BindView(R2.id.layout_couponCount)
    LinearLayout layoutCouponCount;
    @BindView(R2.id.layout_amount_unshow)
    LinearLayout layoutAmountUnshow;
    @BindView(R2.id.reconciliation_processing_message)
    TextView reconciliationProcessingMessage;
    @BindView(R2.id.layout_order)
    LinearLayout layoutOrder;
    @BindView(R2.id.ll_agency_centre)
    LinearLayout llAgencyCentre;
    @BindView(R2.id.ll_service)
    LinearLayout llService;
    @BindView(R2.id.ll_service2)
    LinearLayout llService2;
    @BindView(R2.id.vip_info_layout)
    LinearLayout vipInfoLayout;
    @BindView(R2.id.vip_type_name)
    TextView vipTypeName;

    @BindView(R2.id.vip_end_time)
    TextView vipEndTime;
    @BindView(R2.id.vip_level_icon)
    ImageView vipLevelIcon;
    @BindView(R2.id.vip_role_info_message)
    TextView vipRoleInfoMessage;
    @BindView(R2.id.ll_intr_center)
    LinearLayout llIntrCenter;
    @BindView(R2.id.my_message_layout)
    LinearLayout myMessageLayout;
    @BindView(R2.id.ll_videoBecomeMaster)
    LinearLayout llVideoBecomeMaster;
    @BindView(R2.id.ll_rewardUserPay)
    LinearLayout llRewardUserPay;
    @BindView(R2.id.preferential_activities_layout)
    LinearLayout preferentialActivitiesLayout;
    @BindView(R2.id.user_gaolat_huodong_hf)
    ImageView userGaolatHuodongHf;
    @BindView(R2.id.ll_my_consumption)
    LinearLayout llMyConsumption;
    @BindView(R2.id.bind_wechat_layout)
    LinearLayout bindWechatLayout;
    @BindView(R2.id.bind_phone_layout)
    LinearLayout bindPhoneLayout;
    @BindView(R2.id.wave_view)
    WaveView waveView;
    /**
     * Message codes handled by the handler below; RESETVIEW and LOGINSUCCESSSNS share a branch,
     * and AWARD has no branch of its own, so a message with that code is ignored.
     */
    static final int POPLOADING = 1;
    static final int CANCELLOADING = 2;
    static final int AWARD = 3;
    static final int RESETVIEW = 4;
    static final int LOGINSUCCESSSNS = 5;
    static final int LOGINSUCCESSPHONE = 6;
    static final int LOGOUT = 7;

    static final String LOGIN_XML_ONE = "1";
    static final String LOGIN_XML_TWO = "2";
    static final String LOGIN_XML_THREE = "3";
    static final String LOGIN_XML_FOUR = "4";
    static final String LOGIN_XML_FIVE = "5";
    static final String LOGIN_XML_SIX = "6";
    /**
     * Filled from loginUserDatas by checkLogin and passed as URL parameters by careFollowCount();
     * until the first successful checkLogin both stay 0.
     */
    private int followCount = 0;
    private int fansCount = 0;

    /**
     * Fetched again in onCreate and onResume from CommunityFactory, so every refresh uses whatever
     * instance the factory returns for the current context.
     */
    protected CommunitySDK mCommunitySDK;
    /**
     * Badge backgrounds loaded from resources in initView; initView runs again on some handler
     * messages, which reloads all of them.
     */
    protected Drawable ktvipNameBqbg0;
    protected Drawable ktvipNameBqbg1;
    protected Drawable ktvipNameBqbg2;
    protected Drawable ktvipNameBqbg3;
    protected Drawable ktvipNameBqbg4;
    /**
     * Copy of the "loginUserDatas" preference, refreshed by checkLogin and read by the click
     * handlers that put user data into web URLs; it stays null until checkLogin has seen non-empty
     * data.
     */
    private String loginUserDatas = null;


    protected Drawable ktvipNameBqbg11;
    protected Drawable ktvipNameBqbg12;
    protected Drawable ktvipNameBqbg13;
    protected Drawable ktvipNameBqbg14;
    @Override
    protected int getLayoutResource() {
        return R.layout.fra_care_main;
    }

    @Override
    public void initPresenter() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i("CareMainFragment", "onCreate");
        super.onCreate(savedInstanceState);
        mCommunitySDK = CommunityFactory.getCommSDK(getContext());
        registerInitSuccessBroadcast();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        Log.i("CareMainFragment", "onResume");
        super.onResume();
        mCommunitySDK = CommunityFactory.getCommSDK(getContext());
        getVipConfigInfo();
        getUserInfo();

        // SHOWTYPE defaults to Constants.SHOWTYPE when unset. Show type NUM2 hides the message,
        // reward and become-master entries; in every show type the agency centre entry is hidden
        // here.
        Integer showType = SPUtils.getSharedIntData(getContext(), "SHOWTYPE", Constants.SHOWTYPE);
        if (Constants.NUM2.equals(showType)) {
            myMessageLayout.setVisibility(View.GONE);
            llAgencyCentre.setVisibility(View.GONE);
            llRewardUserPay.setVisibility(View.GONE);
            llVideoBecomeMaster.setVisibility(View.GONE);
        } else {
            myMessageLayout.setVisibility(View.VISIBLE);
            llAgencyCentre.setVisibility(View.GONE);
            llRewardUserPay.setVisibility(View.VISIBLE);
            llVideoBecomeMaster.setVisibility(View.VISIBLE);
        }

        // The bind prompts depend on how the stored phone number and union id relate; a signed-out
        // user sees neither prompt.
        String phoneNumber = SPUtils.getSharedStringData(getContext(), "loginphonenumber");
        String loginUnionId = SPUtils.getSharedStringData(getContext(), "loginunionid");
        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            // A valid mobile number that equals the stored union id means the account key is the
            // phone itself, so the bind-WeChat entry is offered instead of bind-phone.
            if (!TextUtils.isEmpty(phoneNumber) && MyUtils.isMobileNo(phoneNumber) && phoneNumber.equals(loginUnionId)) {
                bindWechatLayout.setVisibility(View.VISIBLE);
                bindPhoneLayout.setVisibility(View.GONE);
            } else {
                // No phone and a union id of 28 characters or more offers phone binding; any other
                // combination, such as a phone that differs from the union id, hides both entries.
                if (TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(loginUnionId) && loginUnionId.length() >= 28) {
                    bindPhoneLayout.setVisibility(View.VISIBLE);
                    bindWechatLayout.setVisibility(View.GONE);
                } else {
                    bindWechatLayout.setVisibility(View.GONE);
                    bindPhoneLayout.setVisibility(View.GONE);
                }

            }
        } else {

            bindWechatLayout.setVisibility(View.GONE);
            bindPhoneLayout.setVisibility(View.GONE);
        }


        // The banner block appears whenever this config string is non-empty; the image and click
        // handler below are set up only while the current time lies inside the configured window.
        String advertisementConfigInfo = SPUtils.getSharedStringData(getContext(), "advertisementConfigInfo3");
        if (!TextUtils.isEmpty(advertisementConfigInfo)) {
            preferentialActivitiesLayout.setVisibility(View.VISIBLE);


            // The config is parsed once and captured by the click listener, so a later click reads
            // the same object even if the preference has changed since.
            final JSONObject activityConfig = JSONObject.parseObject(advertisementConfigInfo);
            String activityStartTime = activityConfig.getString("activityStartTime");
            String activityEndTime = activityConfig.getString("activityEndTime");
            Calendar now = Calendar.getInstance();
            String nowTime = SerUtils.date2string(now.getTime(), "yyyy-MM-dd HH:mm:ss");
            // Plain string comparison works as a time comparison because "yyyy-MM-dd HH:mm:ss" is
            // fixed-width and zero-padded, so the characters sort in the same order as the
            // instants; both bounds are inclusive.
            if (nowTime.compareTo(activityStartTime) >= 0 && nowTime.compareTo(activityEndTime) <= 0) {
                String imageUrl = activityConfig.getString("activityConfigThree");
                // A URL that does not start with "http", such as one beginning with "//", gets
                // "http:" prepended before loading; a URL already starting with "https" is left as
                // it is.
                if (!imageUrl.startsWith("http")) {
                    imageUrl = "http:" + imageUrl;
                }
                ImageLoaderUtils.display(getActivity(), userGaolatHuodongHf, imageUrl);

                // The whole activity config is kept as the layout's tag so other code holding the
                // view can read it.
                preferentialActivitiesLayout.setTag(activityConfig);
                try {
                    // The listener is attached only when "activityConfigFour" is present; that
                    // value is itself a JSON string holding linkType and linkTo, parsed again on
                    // each click.
                    if (!TextUtils.isEmpty(activityConfig.getString("activityConfigFour"))) {
                        preferentialActivitiesLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                JSONObject linkConfig = JSONObject.parseObject(activityConfig.getString("activityConfigFour"));
                                // linkType "activity" treats linkTo as a class name inside this
                                // app's package, "browser" hands it to an external browser, and
                                // "web" opens it in AgentWebActivity; any other type makes the
                                // click do nothing.
                                if ("activity".equals(linkConfig.getString("linkType"))) {
                                    Intent intent = new Intent();
                                    intent.setClassName(getContext(), linkConfig.getString("linkTo"));
                                    startActivity(intent);
                                } else if ("browser".equals(linkConfig.getString("linkType"))) {
                                    MyUtils.openBrowser(getContext(), linkConfig.getString("linkTo"));
                                } else if ("web".equals(linkConfig.getString("linkType"))) {
                                    Intent intent1 = new Intent(getContext(), AgentWebActivity.class);
                                    String url = linkConfig.getString("linkTo");
                                    // The base parameter string is chosen by whether the link
                                    // already carries a query; the lottery flag and the stored
                                    // user id are appended to it in either case.
                                    if (url.contains("?")) {
                                        url = url + HttpConstants.WEB_LINK_BASE_PARAM2 + "&lottery="+Constants.LOTTERY;
                                    } else {
                                        url = url + HttpConstants.WEB_LINK_BASE_PARAM + "&lottery="+Constants.LOTTERY;
                                    }
                                    url = url + "&userId=" + SPUtils.getSharedStringData(getContext(), "loginUserId");
                                    intent1.putExtra("url", url);
                                    // Constants.loadingUrl is a shared static that is set just
                                    // before every AgentWebActivity launch in this class, so it
                                    // holds the most recently opened page.
                                    Constants.loadingUrl=url;
                                    startActivity(intent1);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    @Override
    protected void initView() {

        Log.i("CareMainFragment", "initView");

        ktvipNameBqbg11 = getResources().getDrawable(R.drawable.umeng_comm_mypg_ktvip_name_bqbg11);
        ktvipNameBqbg12 = getResources().getDrawable(R.drawable.umeng_comm_mypg_ktvip_name_bqbg12);
        ktvipNameBqbg13 = getResources().getDrawable(R.drawable.umeng_comm_mypg_ktvip_name_bqbg13);
        ktvipNameBqbg14 = getResources().getDrawable(R.drawable.umeng_comm_mypg_ktvip_name_bqbg14);
        ktvipNameBqbg0 = getResources().getDrawable(R.drawable.gaolat_vip_bt0);
        ktvipNameBqbg1 = getResources().getDrawable(R.drawable.gaolat_vip_bt1);
        ktvipNameBqbg2 = getResources().getDrawable(R.drawable.gaolat_vip_bt2);
        ktvipNameBqbg3 = getResources().getDrawable(R.drawable.gaolat_vip_bt3);
        ktvipNameBqbg4 = getResources().getDrawable(R.drawable.gaolat_vip_bt4);
    }


    /**
     * Rebuilds the page from stored preferences: the signed-in branch fills in profile, counts,
     * VIP badge, avatar and panels, then decides which popup to request, and the signed-out branch
     * resets everything to zero. Both flags are read before posting, and the view work is posted
     * with runOnUiThread because getUserInfo calls this from an SDK callback.
     */
    protected void checkLogin() {
        final Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");

        final Integer showType = SPUtils.getSharedIntData(getContext(), "SHOWTYPE", Constants.SHOWTYPE);
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // addAlias runs on every refresh while signed in, not only after a fresh login.
                if (isLogin) {
                    MyApplication.addAlias(getContext());

                    // Any exception in this branch, such as missing or malformed loginUserInfo, is
                    // printed and clears isLogin, so the next refresh draws the signed-out layout;
                    // views changed before the failure keep their new state until then.
                    try {
                        gaolatLoginContainerLayout.setVisibility(View.GONE);
                        gaolatLoginUserinfoLayout.setVisibility(View.VISIBLE);
                        gaolatLogoutContainerLayout.setVisibility(View.VISIBLE);

                    String loginUserInfoStr = SPUtils.getSharedStringData(getContext(), "loginUserInfo");
                        // loginUserInfo must parse to a JSON object; the resulting User supplies
                        // the name, icon URL and password used later in this method.
                        User user = LoginConstants.copyValueFromJson(JSONObject.parseObject(loginUserInfoStr));
                        careMainUserName.setText(user.getName());

                        loginUserDatas = SPUtils.getSharedStringData(getContext(), "loginUserDatas");
                        // With empty loginUserDatas the seq, follow count and VIP badge keep
                        // whatever they showed before, and the copy button keeps its old listener.
                        if (!TextUtils.isEmpty(loginUserDatas)) {
                            final JSONObject loginUserDatasJson = JSONObject.parseObject(loginUserDatas);
                            careSeq.setText(loginUserDatasJson.getString("seq"));
                            // getInteger returns a boxed value, so a missing followCount or
                            // fansCount unboxes null and throws, which the outer catch turns into
                            // a logout.
                            followCount = loginUserDatasJson.getInteger("followCount");
                            fansCount = loginUserDatasJson.getInteger("fansCount");
                            DecimalFormat df = new DecimalFormat("0.0");
                            // Counts above 9999 are shown in units of ten thousand with one
                            // decimal: 12345 becomes 12345 / 10000f = 1.2345, formatted as "1.2W";
                            // 9999 is shown unchanged.
                            if (followCount > 9999) {
                            careFollowCount.setText(df.format(followCount / 10000f) + "W 关注");

                            } else {
                            careFollowCount.setText(followCount + " 关注");

                            }
                            // The listener captures this refresh's JSON object, so it copies the
                            // seq shown on screen even if loginUserDatas changes later.
                            copyCareSeq.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    copy(loginUserDatasJson.getString("seq"), getContext());

                                }
                            });

                            // vipInfo is read as a string and parsed again, so it works whether
                            // the server sends it as nested JSON or as an encoded string; without
                            // the key, or with isVipUser false, the non-VIP badge below is used.
                            boolean isVipUser = false;
                            if (loginUserDatasJson.containsKey("vipInfo")) {
                                JSONObject vipInfo = JSONObject.parseObject(loginUserDatasJson.getString("vipInfo"));
                                isVipUser = vipInfo.getBoolean("isVipUser");
                                if (isVipUser) {
                                    // The role id selects resources by name: role 2 uses the
                                    // colour "user_ktvip_text2" and the drawable
                                    // "video_vip_icon2", so each role id needs both resources
                                    // defined.
                                    int vipRoleId = vipInfo.getInteger("vipRoleId");
                                vipTypeName.setText(vipInfo.getString("vipRoleName") + "会员");
                                    vipTypeName.setTextColor(ResourcesUtils.getColor("user_ktvip_text" + vipRoleId));
                                    vipEndTime.setText(vipInfo.getString("vipEndTime") + "到期");
                                    vipLevelIcon.setImageDrawable(ResourcesUtils.getDrawableByName("video_vip_icon" + vipInfo.getString("vipRoleId")));
                                    vipRoleInfoMessage.setVisibility(View.GONE);
                                }
                            }


                            // Same default badge that clearUserLayoutInfo sets for signed-out
                            // users.
                            if (!isVipUser) {
                                vipTypeName.setText("鹧鸪会员");
                                vipTypeName.setTextColor(Color.parseColor("#000000"));
                                vipEndTime.setText("购买视频享更多优惠");
                                vipLevelIcon.setImageDrawable(getResources().getDrawable(R.drawable.zgjt_my_vip));
                                vipRoleInfoMessage.setVisibility(View.GONE);

                            }
                        }

                        // An empty icon URL falls back to the drawable named "user_icon_default";
                        // otherwise the image loader draws a rounded avatar.
                        String url = MyUtils.getIconUrl(user.getIconUrl());
                        if (TextUtils.isEmpty(url)) {
                            imgLogo.setImageDrawable(ResourcesUtils.getDrawableByName("user_icon_default"));
                        } else {
                            ImageLoaderUtils.displayRound(getActivity(), imgLogo, url);
                        }

                    // 头像随波浪上下浮动
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    lp.gravity = Gravity.CENTER;
                    // On each wave frame the avatar container's bottom margin becomes the wave
                    // offset plus 2 pixels; the same params object is reused for every frame, and
                    // each refresh replaces the listener.
                    waveView.setOnWaveAnimationListener(new WaveView.OnWaveAnimationListener() {
                        @Override
                        public void OnWaveAnimation(float y) {
                            lp.setMargins(0, 0, 0, (int) y + 2);
                            imgLogoRelaout.setLayoutParams(lp);
                        }
                    });

                        // Show types NUM2 and NUM3 hide the balance and order panels even for
                        // logged-in users; the reconciliation message keeps the balances hidden.
                        if (Constants.NUM2.equals(showType) || Constants.NUM3.equals(showType)) {
                            layoutAmount.setVisibility(View.GONE);
                            layoutOrder.setVisibility(View.GONE);
                        } else {
                            // Balances stay hidden while the reconciliation panel is visible;
                            // getUserInfo posts its balance update before calling this method, so
                            // the panel's visibility has already been set by the time this line
                            // runs.
                            layoutAmount.setVisibility(layoutAmountUnshow.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                            layoutOrder.setVisibility(View.VISIBLE);
                        }


                    Boolean isNewUserFirstLogin = SPUtils.getSharedBooleanData(getContext(), "isNewUserFirstLogin", false);
                    Boolean isOldUserFirstLogin = SPUtils.getSharedBooleanData(getContext(), "isOldUserFirstLogin", false);
                    Boolean isRegisterNewUser = SPUtils.getSharedBooleanData(getContext(), "isRegisterNewUser", false);
                    String login_type = SPUtils.getSharedStringData(getContext(), "login_type");
                    // claimFlag defaults to "2"; only "1" runs the claim reminder, and every other
                    // value goes on to the password and first-login popups instead.
                    String claimFlag = SPUtils.getSharedStringData(getContext(), "claimFlag", "2");
                    if ("1".equals(claimFlag)) {
                        String claimExpirationTime = SPUtils.getSharedStringData(getContext(), "claimExpirationTime", null);
                        if (!TextUtils.isEmpty(claimExpirationTime)) {
                            Calendar now = Calendar.getInstance();
                            String nowTime = SerUtils.date2string(now.getTime(), "yyyy-MM-dd HH:mm:ss");
                            if (nowTime.compareTo(claimExpirationTime) < 0) {
                                // One hour between claim reminders: 60 × 60 × 1000 = 3,600,000 ms.
                                long dialogIntervalTime = 3600000L;
                                long lastShowClaimTime = SPUtils.getSharedlongData(getContext(), "lastShowClaimTime");
                                long l = System.currentTimeMillis() - lastShowClaimTime;
                                // A stored time of 0 means the reminder has not been shown yet;
                                // the timestamp is saved before the popup is requested, so a
                                // failed request still waits a full hour.
                                if (lastShowClaimTime == 0 || (System.currentTimeMillis() - lastShowClaimTime) > dialogIntervalTime) {
                                    SPUtils.setSharedlongData(getContext(), "lastShowClaimTime", System.currentTimeMillis());
                                    popupWindowNewUser("isNewUserUnClaim");
                                }
                            } else {
                                // Once the expiration has passed the flag becomes "2", which stops
                                // the reminder on later refreshes.
                                SPUtils.setSharedStringData(getContext(), "claimFlag", "2");
                            }
                        } else {
                            // A claim flag with no expiration time is set to "0", which also ends
                            // the reminder branch.
                            SPUtils.setSharedStringData(getContext(), "claimFlag", "0");
                        }

                    } else {
                        // One-key login users whose account has no password get the set-password
                        // prompt; popupWindowSetPassword applies its own 12-hour limit.
                        if ("login_type_one_key".equals(login_type) && TextUtils.isEmpty(user.getPassword())) {
                            popupWindowSetPassword();
                        }
                        // Each first-login flag is cleared before its popup is requested, so the
                        // popup is attempted once even if the request fails.
                        // Only one of the three popups is chosen per refresh: new-user first, then
                        // old-user, then registration.
                        if (isNewUserFirstLogin) {
                            SPUtils.setSharedBooleanData(getContext(), "isNewUserFirstLogin", false);
                            popupWindowNewUser("appNewUserLoginConfig");
                        } else if (isOldUserFirstLogin) {
                            SPUtils.setSharedBooleanData(getContext(), "isOldUserFirstLogin", false);
                            popupWindowNewUser("appOldUserLoginConfig");
                        } else if (isRegisterNewUser) {
                            SPUtils.setSharedBooleanData(getContext(), "isRegisterNewUser", false);
                            popupWindowNewUser("firstTimeLoginConfig");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SPUtils.setSharedBooleanData(getContext(), "isLogin", false);
                }

            } else {
                // Signed-out branch: the profile texts go back to their defaults and the login
                // container replaces the user info and logout panels.
                clearUserLayoutInfo();
                gaolatLoginContainerLayout.setVisibility(View.VISIBLE);
                gaolatLoginUserinfoLayout.setVisibility(View.GONE);
                gaolatLogoutContainerLayout.setVisibility(View.GONE);


                    // The balance views are null-checked here and in getUserInfo before their text
                    // is written.
                    if(accountGoldCoinAmount!=null){
                        accountGoldCoinAmount.setText("0.0");
                    }
                    if(accountGoldBeanAmount!=null){
                        accountGoldBeanAmount.setText("0.0");
                    }
                    if(accountCouponCount!=null){
                        accountCouponCount.setText("0");
                    }

                    // The reconciliation panel is hidden as well, so a later sign-in starts from
                    // the state that getUserInfo sets.
                    layoutAmount.setVisibility(View.GONE);
                    layoutOrder.setVisibility(View.GONE);
                    layoutAmountUnshow.setVisibility(View.GONE);
                }

                // Runs for both login states: show types NUM2 and NUM3 use the second service
                // entry, and all other types use the first; both ids open the same page.
                if (Constants.NUM2.equals(showType) || Constants.NUM3.equals(showType)) {
                    llService.setVisibility(View.GONE);
                    llService2.setVisibility(View.VISIBLE);
                } else {
                    llService.setVisibility(View.VISIBLE);
                    llService2.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Resets the follow label and VIP badge to their non-VIP defaults; exceptions are printed, so
     * a call made before the views are bound does not crash.
     */
    public void clearUserLayoutInfo(){
        try {

        careFollowCount.setText("0 关注");
        vipTypeName.setText("鹧鸪会员");
        vipTypeName.setTextColor(Color.parseColor("#000000"));
        vipEndTime.setText("购买视频享更多优惠");
        vipLevelIcon.setImageDrawable(getResources().getDrawable(R.drawable.zgjt_my_vip));
        vipRoleInfoMessage.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 按配置项弹出登录后的活动弹窗
     */
    private void popupWindowNewUser(String key) {
        // Asks the SDK for system config with configId "1", version "0" and the given key; the
        // result is shown as a popup by the hosting MainActivity.
        try {
            String configId = "1";
            String version = "0";
            JSONObject param = new JSONObject();
            param.put("configId", configId);
            param.put("version", version);
            param.put("key", key);
            mCommunitySDK.getSystemConfig(getContext(), param, new SdkListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onComplete(int stCode, JSONObject response) {
                    try {
                        // The fastjson response is converted to org.json to use has() and
                        // getJSONArray(); only the first element of systemConfigValueList is read,
                        // and its "value" string is parsed again as the popup parameters.
                        org.json.JSONObject systemConfig = new org.json.JSONObject(response.toJSONString());
                        if (systemConfig.has("systemConfigValueList")) {
                            // An empty list makes getString(0) throw, and a host that is not
                            // MainActivity makes the cast throw; both are caught below, so no
                            // popup appears.
                            JSONObject popupWindowPara = JSONObject.parseObject(JSONObject.parseObject(systemConfig.getJSONArray("systemConfigValueList").getString(0)).getString("value"));
                            MainActivity parentActivity = (MainActivity) getActivity();
                            if (parentActivity != null) {
                                parentActivity.showWindow(null, popupWindowPara);
                                // isRegisterNewUser is cleared again after any successful popup,
                                // whichever key was requested.
                                SPUtils.setSharedBooleanData(getContext(), "isRegisterNewUser", false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The signed-in entries below share one pattern: read loginUserId, build web server base +
     * hash route + base parameters + "&userId=", store it in Constants.loadingUrl and open
     * AgentWebActivity; signed-out users get the login screen instead.
     */
    @OnClick(R2.id.ll_my_consumption)
    public void llMyConsumption() {


        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");

            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);

            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyConsumption" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId;
            intent1.putExtra("url", url);
            Constants.loadingUrl=url;
            startActivity(intent1);
        } else {
            onOneLoginClick();
        }

    }


    /**
     * Opens WeChat binding with type 1; no login check is done here because the entry is only made
     * visible for signed-in users in onResume.
     */
    @OnClick(R2.id.bind_wechat_layout)
    public void bindWechatLayout() {
        Intent intent = new Intent(getActivity(), BindWechatActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }
    /**
     * BINDING_PHONE_CONFIG picks the flow: "1" opens one-key binding with the fourth UI_TYPE
     * theme, "2" opens code-based binding with type 1, and any other value does nothing.
     */
    @OnClick(R2.id.bind_phone_layout)
    public void bindPhoneLayout() {
        String type = Constants.BINDING_PHONE_CONFIG;
        Intent intent;
        switch (type) {
            case "1": {
                Intent pIntent = new Intent(getContext(), OneKeyBindingPhoneActivity.class);
                pIntent.putExtra("theme", Constant.UI_TYPE.values()[3]);
                startActivity(pIntent);
                break;
            }
            case "2": {
                intent = new Intent(getContext(), CodeBandingPhoneActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Opens the WheelSurf page using the same URL pattern as the consumption entry.
     */
    @OnClick(R2.id.ll_my_draw_everyDay)
    public void llMyDrawEveryDay() {


        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");

            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);

            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/WheelSurf" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId;
            intent1.putExtra("url", url);

            Constants.loadingUrl=url;
        startActivity(intent1);
        } else {
            onOneLoginClick();
        }

    }

    /**
     * Opens the browsing history page, passing only the base parameters and the user id.
     */
    @OnClick(R2.id.ll_browsingHistory)
    public void llBrowsingHistory() {

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);


            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoBrowsingHistory" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId;
            intent1.putExtra("url", url);


            Constants.loadingUrl=url;
        startActivity(intent1);
        } else {
            onOneLoginClick();
        }
    }

    /**
     * Adds the inviter id and late-invite flag from the cached loginUserDatas to the invitation
     * page URL.
     */
    @OnClick(R2.id.ll_my_invitationCode)
    public void llMyInvitationCode() {

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);

            String invitationUserId = "";
            String invitationUserIsLate = "";
            // Before checkLogin has cached any data, an empty object is used, so both parameters
            // are sent as empty values, for example "&invitationUserId=&invitationUserIsLate=".
            JSONObject loginUserDatasJson = TextUtils.isEmpty(loginUserDatas) ? new JSONObject() : JSONObject.parseObject(loginUserDatas);
            if (loginUserDatasJson.containsKey("invitationUserId")) {
                invitationUserId = loginUserDatasJson.getString("invitationUserId");
            }
            if (loginUserDatasJson.containsKey("invitationUserIsLate")) {
                invitationUserIsLate = loginUserDatasJson.getString("invitationUserIsLate");
            }
            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/myInvitationCode" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId + "&invitationUserId=" + invitationUserId+ "&invitationUserIsLate=" + invitationUserIsLate;
            intent1.putExtra("url", url);
            Constants.loadingUrl=url;
            startActivity(intent1);
        } else {
            onOneLoginClick();
        }
    }

    /**
     * Sends the whole cached loginUserDatas JSON, escaped with MyUtils.escapeQueryValue, to the
     * agency centre page.
     */
    @OnClick(R2.id.ll_agency_centre)
    public void llAgencyCentre() {
        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);

            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoAgencyCentre" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId + "&loginUserDatas=" + MyUtils.escapeQueryValue(loginUserDatas);
            intent1.putExtra("url", url);


            Constants.loadingUrl=url;
        startActivity(intent1);
        } else {
            onOneLoginClick();
        }
    }

    /**
     * Opens the reward screen aimed at a fixed system account, with the app name as the recipient
     * name.
     */
    @OnClick(R2.id.ll_rewardUserPay)
    public void llRewardUserPay() {


        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            Intent intent = new Intent(getActivity(), RewardUserFeedActivity.class);
            intent.putExtra("REWARD_TYPE", Constants.REWARD_GAOLAT);
            intent.putExtra("TO_USER_ID", "gaolat_system_user_account_id");
            intent.putExtra("TO_USER_NAME", getString(R.string.app_name));
            startActivity(intent);
        } else {
            onOneLoginClick();
        }
    }

    /**
     * Sends a reshaped copy of loginUserInfo to the become-master page.
     */
    @OnClick(R2.id.ll_videoBecomeMaster)
    public void llVideoBecomeMaster() {

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);

            String loginUserInfoStr = SPUtils.getSharedStringData(getContext(), "loginUserInfo");

            // Renames keys for the page: {"id":"u1","name":"A","icon_url":"x"} becomes
            // {"userId":"u1","userName":"A"}. Only the parsed copy changes; the stored preference
            // is left as it is.
            JSONObject userJson = JSONObject.parseObject(loginUserInfoStr);
            userJson.put("userId",userJson.getString("id"));
            userJson.remove("id");
            userJson.put("userName",userJson.getString("name"));
            userJson.remove("name");
            userJson.remove("icon_url");
            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoBecomeMaster" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId + "&loginUserDatas=" + MyUtils.escapeQueryValue(userJson.toString());
            intent1.putExtra("url", url);

            Constants.loadingUrl=url;
        startActivity(intent1);

        } else {
            onOneLoginClick();
        }
    }

    /**
     * Same reshaping as llVideoBecomeMaster but for the master centre route; getUserInfo shows
     * this entry only when instructorType is 1.
     */
    @OnClick(R2.id.ll_intr_center)
    public void llIntrCenter() {
        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);
            String loginUserInfoStr = SPUtils.getSharedStringData(getContext(), "loginUserInfo");

            JSONObject userJson = JSONObject.parseObject(loginUserInfoStr);
            userJson.put("userId",userJson.getString("id"));
            userJson.remove("id");
            userJson.put("userName",userJson.getString("name"));
            userJson.remove("name");
            userJson.remove("icon_url");

            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMasterCentre" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId + "&loginUserDatas=" + MyUtils.escapeQueryValue(userJson.toString());
            intent1.putExtra("url", url);
            Constants.loadingUrl=url;
            startActivity(intent1);
        } else {
            onOneLoginClick();
        }
    }

    @OnClick(R2.id.ll_check_version)
    public void llCheckVersion() {
        Intent intent = new Intent(getActivity(), OnlineUpdateActivity.class);
        startActivity(intent);
    }

    @OnClick(R2.id.ll_about_we)
    public void llAboutWe() {

        AboutWeActivity.startAction(getContext());
    }
    /**
     * The share dialog is kept in a field so the save and share paths can dismiss it after they
     * finish.
     */
    private ScanningDialogMyHome scanningMyHome;
    @OnClick(R2.id.ll_app_share)
    public void llAppShare() {
        try {

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            String shareUserId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            String todayStr = TimeUtil.formatData(TimeUtil.dateFormatNYR, System.currentTimeMillis());
            String versionStr = TimeUtil.formatData(TimeUtil.dateFormatVER, System.currentTimeMillis());

            // instructorType chooses the landing route: 1 links to the sharer's own home page, and
            // any other value, including a missing one, links to the home tab.
            Integer instructorType = JSONObject.parseObject(loginUserDatas).getInteger("instructorType");
            String url = "http://share.example/redirect/redirectGaolatMobile/galtarexUserPosterRoute.html";

            // routeParam is "route!key,value;key,value". For user u1 who is not an instructor it
            // reads "videoTabHome!shareSource,user_poster_videoMyHome;shareUserId,u1", followed by
            // the v, isSharePage and version query parameters.
            if (Integer.valueOf("1").equals(instructorType)) {

                url = url+"?routeParam=videoUserHomePage!shareSource,user_poster_videoMyHome;videoUserHomeUserId,"+shareUserId+";shareUserId,"+shareUserId+"&v="+todayStr+"&isSharePage=true&version="+versionStr;

            } else {
                url = url+"?routeParam=videoTabHome!shareSource,user_poster_videoMyHome;shareUserId,"+shareUserId+"&v="+todayStr+"&isSharePage=true&version="+versionStr;
            }


            String videoPlaystr ="鹧鸪讲堂-够力视频精彩分析";
            String mText = "这里讲师个个都是人才，说话又好听，分析又好看，我超喜欢这里的！";
            setScanningMyHome(url, videoPlaystr, mText);

        } else {
            onOneLoginClick();
        }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * 请求存储权限
     */
    private void requestStoragePermission(final ScrollView screenshotView, final Integer type) {
        // If the system says a rationale should be shown, an explanatory dialog runs first;
        // otherwise a toast is shown and the permission is requested at once.
        boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (showRationale) {
            android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(getContext());
            dialog.setCancelable(false);
            dialog.setTitle("权限请求");
            dialog.setMessage("请赋予 存储 权限以便海报存储或分享");
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            // The positive button stores the pending view and type, then requests through the
            // fragment so the result reaches this fragment's onRequestPermissionsResult; the
            // negative button only closes the dialog.
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    pendingSaveView = screenshotView;
                    pendingSaveType = type;
                    requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                    // The save is retried once the permission result arrives. saveShotViewScroll
                    // checks the permission again and writes only when it is granted.
                }
            });
            dialog.show();
        } else {
            // This path requests through the activity and leaves the pending fields untouched, so
            // the save is not retried from here.
            ToastUtils.showShort(getActivity(), "请赋予 存储 权限以便海报存储或分享");
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }

    /**
     * Screenshot target and share type kept across the permission request; they are set only on
     * the rationale path.
     */
    private ScrollView pendingSaveView;
    private Integer pendingSaveType;

    /**
     * Retries the save only for request code 0 when a view is pending and the first result is
     * granted; pendingSaveView is cleared after every result, so a later unrelated result cannot
     * reuse it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0 && pendingSaveView != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            saveShotViewScroll(pendingSaveView, pendingSaveType);
        }
        pendingSaveView = null;
    }

    /**
     * Each call makes a new dialog and replaces the field; the listener dismisses it on close and
     * passes save or share requests to saveShotViewScroll.
     */
    private void setScanningMyHome(String url, String title, String mText) {
        try {
            scanningMyHome = new ScanningDialogMyHome(getContext());
            scanningMyHome.show(getContext(),url,url,title,mText);
            scanningMyHome.setOnShareListener(new ScanningDialogMyHome.OnShareListener() {
                @Override
                public void oncLoseDialog() {

                    scanningMyHome.dismiss();

                }

                @Override
                public void onSaveAndShare(ScrollView mSaveView, Integer type) {
                    saveShotViewScroll(mSaveView, type);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Type 0 or 1 shares the rendered bitmap through WXpayUtils with that type; any other type
     * saves it to storage, which needs the write permission.
     */
    private void saveShotViewScroll(ScrollView scrollView, Integer type) {
        // The bitmap is rendered before the branch, so it is built again if the save is retried
        // after a permission request.
        Bitmap tempBitmap = getScrollViewBitmap(scrollView);
        try {
            if(type==0||type==1){
                WXpayUtils.sharePicture(getActivity(), tempBitmap, type);
                if (scanningMyHome != null) {

                    scanningMyHome.dismiss();

                }
            }else {
                // The permission is checked on every save, including a retry from
                // onRequestPermissionsResult.
                int result = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (result == PackageManager.PERMISSION_GRANTED) {
                    // The file name is time-stamped to the second in the CHINA locale's calendar,
                    // so two saves in the same second get the same name.
                    String fileName = "IMG_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    Boolean saveResult = ImageSaveUtils.makeDirPathSaveImage(ResFinder.getApplicationContext(), fileName, tempBitmap);
                    if (!saveResult) {
                        ToastUtils.showShort(getContext(), "图片保存失败！");
                    } else {
                        // The toast shows the "tagSaveDir" preference, or "Galtarex" when unset.
                        String savePathStr = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).getString("tagSaveDir", "Galtarex");
                        ToastUtils.showShort(getContext(), "保存成功！图片保存位置：" + savePathStr);
                    }
                    if (scanningMyHome != null) {

                        scanningMyHome.dismiss();

                    }
                } else {
                    requestStoragePermission(scrollView, type);
                }
            }
        } catch (Exception e) {
            ToastUtils.showShort(getActivity(), "保存图片出错");
        }
    }


    /**
     * Renders the whole scrollable content, not just the visible part, into one ARGB_8888 bitmap;
     * the height is the sum of the children's heights.
     */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // At 4 bytes per pixel, a 1080 px wide view with 3000 px of content needs 1080 × 3000 × 4
        // = 12,960,000 bytes; createBitmap rejects a zero width or height, so the view must
        // already be laid out with content.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }


    @OnClick(R2.id.ll_app_download)
    public void llSppDownload() {
        AppDownloadrActivity.startAction(getContext());

    }

    /**
     * Signed-in users go to the VIP purchase screen; others go to the login screen.
     */
    @OnClick(R2.id.vip_info_layout)
    public void vipInfoLayout() {

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            VideoOpenVipActivity.startAction(getContext());
        } else {
            onOneLoginClick();
        }
    }

    /**
     * Opens the social graph with the follow tab selected, passing the counts cached by the last
     * checkLogin, which are 0 if none has run.
     */
    @OnClick(R2.id.care_followCount)
    public void careFollowCount() {


        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);


            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoUserSocialGraph" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId + "&selected=follow&fansCount=" + fansCount + "&followingCount=" + followCount;
            intent1.putExtra("url", url);

            Constants.loadingUrl=url;
        startActivity(intent1);
        } else {
            onOneLoginClick();
        }
    }

    /**
     * Opens the message page; onResume hides this entry's layout for show type NUM2.
     */
    @OnClick(R2.id.ll_myMessage)
    public void llMyMessage() {
        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);
            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyMessage" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId;
            intent1.putExtra("url", url);
            Constants.loadingUrl=url;
            startActivity(intent1);
        } else {
            onOneLoginClick();
        }
    }

    @OnClick(R2.id.ll_setPage)
    public void llSetPage() {
        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {
            SetHomeActivity.startAction(getContext());
        } else {
            onOneLoginClick();
        }

    }

    /**
     * Both service entries open the same customer service page; no login check is needed because
     * the URL carries no user id.
     */
    @OnClick({R2.id.ll_service,R2.id.ll_service2})
    public void llService() {
        Intent intent1 = new Intent(getContext(), AgentWebActivity.class);


        String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/contactCustomerService" + HttpConstants.WEB_LINK_BASE_PARAM;
        intent1.putExtra("url", url);

        Constants.loadingUrl=url;
        startActivity(intent1);
    }

    /**
     * Opens one fixed notice at level 1 using only the base parameters.
     */
    @OnClick(R2.id.ll_noticeDetails)
    public void llNoticeDetails() {
        Intent intent1 = new Intent(getContext(), AgentWebActivity.class);


        String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoNoticeDetails" + HttpConstants.WEB_LINK_BASE_PARAM + "&id=a0a02bb3-4f54-4b8f-ad2f-758ec78aa17b&level=1";
        intent1.putExtra("url", url);

        Constants.loadingUrl=url;
        startActivity(intent1);
    }

    @OnClick(R2.id.gaolat_phone_login_layout)
    public void onPhoneLoginClick() {
        PhoneLoginActivity.startAction(getContext());
    }

    /**
     * The fallback for every login-gated entry. LOGIN_PAGE_CONFIG selects the screen: "1" is
     * one-key login with the second UI_TYPE theme, "2" and "6" both open CustomLoginThreeActivity
     * with "1", "3" and "4" open the other two custom screens, and "5" or any other value opens
     * UserLoginActivity with type 1.
     */
    @OnClick(R2.id.gaolat_one_login_layout)
    public void onOneLoginClick() {
        Intent intent;
        String type = Constants.LOGIN_PAGE_CONFIG;
        switch (type) {
            case "1": {
                Intent pIntent = new Intent(getContext(), OneKeyLoginActivity.class);
                pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
                startActivity(pIntent);
                break;
            }
            case "2": {
                CustomLoginThreeActivity.startAction(getContext(), "1");
                break;
            }
            case "3": {
                CustomLoginOneActivity.startAction(getContext());
                break;
            }
            case "4": {
                CustomLoginTwoActivity.startAction(getContext());
                break;
            }
            case "5": {
                intent = new Intent(getActivity(), UserLoginActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            }
            case "6": {

                CustomLoginThreeActivity.startAction(getContext(), "1");

                break;
            }
            default: {

                intent = new Intent(getActivity(), UserLoginActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Second layout entry point that runs the same login selection.
     */
    @OnClick(R2.id.gaolat_one_login_layout1)
    public void onOneLoginClick2() {
        onOneLoginClick();
    }

    /**
     * State for the login-type picker dialog: radioText holds the label of the checked button,
     * starting at "1", and selects the screen in onOneLoginClick1.
     */
    private RadioGroup radioGroup;
    private String radioText = "1";
    private TextView goto_set_sur;
    /**
     * Same mapping as onOneLoginClick but driven by the picker's radioText, with no "6" case, so
     * "6" falls to the default UserLoginActivity; the picker is dismissed once the screen has been
     * started.
     */
    public void onOneLoginClick1() {
        Intent intent;
        String type = radioText;
        switch (type) {
            case "1": {
                Intent pIntent = new Intent(getContext(), OneKeyLoginActivity.class);
                pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
                startActivity(pIntent);
                break;
            }
            case "2": {
                CustomLoginThreeActivity.startAction(getContext(), "1");
                break;
            }
            case "3": {
                CustomLoginOneActivity.startAction(getContext());
                break;
            }
            case "4": {
                CustomLoginTwoActivity.startAction(getContext());
                break;
            }
            case "5": {
                intent = new Intent(getActivity(), UserLoginActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            }
            default: {
                intent = new Intent(getActivity(), UserLoginActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            }
        }
        if (coupunOverdueDialog1!=null) {
            coupunOverdueDialog1.dismiss();


        }
    }
    /**
     * Disables the login entry for 1000 ms to absorb double taps, then opens UserLoginActivity
     * with type 0, where the other login paths in this class pass type 1.
     */
    @OnClick(R2.id.gaolat_login_layout)
    public void onLoginClick() {

        // The re-enable runs through the fragment's handler, so it is posted on the thread that
        // handler was created on.
        gaolatLoginLayout.setClickable(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gaolatLoginLayout.setClickable(true);
            }
        }, 1000);

        Intent intent = new Intent(getActivity(), UserLoginActivity.class);
        intent.putExtra("type", 0);
        startActivity(intent);
    }


    /**
     * Signs out locally with the same 1000 ms double-tap guard.
     */
    @OnClick(R2.id.gaolat_logout_layout)
    public void onLogoutClick() {
        gaolatLogoutLayout.setClickable(false);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                gaolatLogoutLayout.setClickable(true);
            }
        }, 1000);

        // Only isLogin, the phone number and the union id are cleared; loginUserInfo and
        // loginUserDatas stay stored, but checkLogin ignores them while isLogin is false.
        SPUtils.setSharedBooleanData(getContext(), "isLogin", false);
        SPUtils.setSharedStringData(getContext(), "loginphonenumber", "");
        SPUtils.setSharedStringData(getContext(), "loginunionid", "");
        Log.d("CareMainFragment", "###########发布登录状态变更广播");
        // The local broadcast is delivered asynchronously and is also caught by this fragment's
        // own mLoginReceiver, so onResume runs again after the checkLogin call below.
        Intent intentb = new Intent();
        intentb.setAction("community.login.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).sendBroadcast(intentb);


        // Redraws the signed-out layout at once, without waiting for the broadcast.
        checkLogin();
    }


    /**
     * Created on the first prompt and kept afterwards; because creation is guarded by a null
     * check, later calls on the same fragment skip building and showing it.
     */
    protected AlertDialog setPasswordDialog = null;
    private TextView quitSetPassword;
    private TextView gotoSetPsw;
    private void popupWindowSetPassword() {
        try {
            // Twelve hours is 12 × 60 × 60 × 1000 = 43,200,000 ms; the timestamp is stored only
            // after the dialog has been built.
            long popupWindowSetPasswordLastTime = SPUtils.getSharedlongData(getContext(), "popupWindowSetPasswordLastTime");
            // 12 小时内只提示一次
            if (System.currentTimeMillis() - popupWindowSetPasswordLastTime < 43200000L) {
            return;
        }
        if (setPasswordDialog == null) {
            setPasswordDialog = new AlertDialog.Builder(getContext(), 3).create();
            setPasswordDialog.show();
            setPasswordDialog.getWindow().setGravity(Gravity.CENTER);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the
            // content.
            setPasswordDialog.getWindow().setLayout(-1, -2);
            // The content view is set after show(), and the buttons are looked up afterwards, so
            // the lookups find views in the inflated prompt layout.
            setPasswordDialog.getWindow().setContentView(getLayoutInflater().inflate(R.layout.prompt_password_popup, null));
            setPasswordDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Log.d("onCancel", "onCancel");
                }
            });
            //按钮的点击事件
            quitSetPassword = (TextView) setPasswordDialog.findViewById(R.id.quit_set_password);
            quitSetPassword.setOnClickListener(quitSetPasswordClick);

            gotoSetPsw = (TextView) setPasswordDialog.findViewById(R.id.goto_set_psw);
            gotoSetPsw.setOnClickListener(gotoSetPswClick);


            SPUtils.setSharedlongData(getContext(), "popupWindowSetPasswordLastTime", System.currentTimeMillis());
        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new login-type picker dialog on each call; choosing a radio button updates
     * radioText, and the confirm button runs onOneLoginClick1, which dismisses this dialog.
     */
    private void popupWindowSetPassword1() {
        try {
            coupunOverdueDialog1 = new AlertDialog.Builder(getContext(), 3).create();
            coupunOverdueDialog1.show();
            coupunOverdueDialog1.getWindow().setGravity(Gravity.CENTER);
            coupunOverdueDialog1.getWindow().setLayout(-1, -2);
            coupunOverdueDialog1.getWindow().setContentView(getLayoutInflater().inflate(R.layout.login_type_popup, null));
            coupunOverdueDialog1.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Log.d("onCancel", "onCancel");
                }
            });
            //选项与确定按钮的点击事件
            radioGroup = (RadioGroup) coupunOverdueDialog1.findViewById(R.id.radioGroup);

            goto_set_sur = (TextView) coupunOverdueDialog1.findViewById(R.id.goto_set_sur);

            radioGroup.setOnCheckedChangeListener(new MyRadioButtonListener());
            goto_set_sur.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        onOneLoginClick1();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the checked button's visible text as the selection key, so the button labels must be
     * exactly "1" to "5" to reach a specific login screen; any other label goes to the default.
     */
    private class MyRadioButtonListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            RadioButton r = (RadioButton) coupunOverdueDialog1.findViewById(checkedId);
            radioText = r.getText().toString();
        }
    }

    protected AlertDialog coupunOverdueDialog1 = null;
    /**
     * 关闭设置密码弹窗
     */
    public View.OnClickListener quitSetPasswordClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (setPasswordDialog != null) {
                setPasswordDialog.dismiss();
            }

        }
    };

    /**
     * 去设置密码
     */
    public View.OnClickListener gotoSetPswClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PhoneSetPswActivity.startAction(getContext());
            if (setPasswordDialog != null) {
                setPasswordDialog.dismiss();
            }
        }
    };


    /**
     * Four of the five receivers simply call onResume to refresh the whole page; they are
     * registered in onCreate and removed in onDestroy.
     */
    private BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "CareMainFragment-广播监听到用户登录状态变更!");
            onResume();
        }
    };
    private BroadcastReceiver mReloadConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "CareMainFragment-广播监听到重新获取配置成功!");
            onResume();
        }
    };

    private BroadcastReceiver mBuyVipReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("广播监听到：CareMainFragment-mBuyVipReceiver 购买vip成功时的广播");
            onResume();
        }
    };
    /**
     * After a binding completes the user is signed out locally and sent straight to the login
     * screen chosen by onOneLoginClick.
     */
    private BroadcastReceiver mBINDING_COMPLETE = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "CareMainFragment-广播监听到用户登录状态变更!");
            onLogoutClick();
            onOneLoginClick();
        }
    };

    public BroadcastReceiver paySuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("广播监听到：CareMainFragment-paySuccessReceiver 广播监听到支付成功");
            onResume();
        }
    };

    /**
     * Unregisters every receiver that registerInitSuccessBroadcast added, using the same
     * application-context manager, so none of them keeps calling into a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mLoginReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mReloadConfigReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(paySuccessReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mBuyVipReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mBINDING_COMPLETE);
        super.onDestroy();
    }

    /**
     * Registers the five receivers for login change, config reload, payment success, VIP purchase
     * and binding completion.
     */
    private void registerInitSuccessBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("community.login.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mLoginReceiver, filter);
        //重新获取配置
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("reload.config.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mReloadConfigReceiver, filter2);


        //支付成功
        IntentFilter filter3 = new IntentFilter();
        filter3.addAction("PAY_SUCCESS");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(paySuccessReceiver, filter3);

        //购买会员成功
        IntentFilter filter4 = new IntentFilter();
        filter4.addAction("PAY_OPRATION_BUY_VIP_SUCCESS");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mBuyVipReceiver, filter4);

        IntentFilter filter5 = new IntentFilter();
        filter5.addAction("binding_complete");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mBINDING_COMPLETE, filter5);
    }

    /**
     * Copies the trimmed text to the clipboard and shows a fixed toast whatever the content is;
     * checkLogin uses it for the seq value.
     */
    public static void copy(String content, Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(content.trim());
        ToastUitl.showShort("邀请码已复制");
    }

    /**
     * Returns the clipboard text trimmed of surrounding whitespace.
     */
    public static String paste(Context context) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return cmb.getText().toString().trim();
    }


    /**
     * When signed in, fetches fresh user data, stores it, updates the balance and instructor
     * views, then calls checkLogin; when signed out it goes straight to checkLogin.
     */
    public void getUserInfo() {

        final Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin) {

            final JSONObject param = new JSONObject();
            // The request sends an empty parameter object; the SDK decides which user to return.
            mCommunitySDK.getUserInfo(getContext(), param, new LoginListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onComplete(int stCode, final JSONObject resultJson) {
                    // A null result, or any exception below, skips checkLogin, so the page keeps
                    // its previous state until the next refresh.
                    if (resultJson != null) {
                        try {
                            // The local variable shadows the field; the field picks up the new
                            // value only when checkLogin reads the preference stored here.
                            String loginUserDatas = resultJson.getString("data");
                            SPUtils.setSharedStringData(getContext(), "loginUserDatas", loginUserDatas);
                            final JSONObject loginUserDatasJson = JSONObject.parseObject(loginUserDatas);
                            final Double goldCoinAmount = loginUserDatasJson.getDouble("goldCoinAmount");
                            final Double goldBeanAmount = loginUserDatasJson.getDouble("goldBeanAmount");
                            final String couponCount = loginUserDatasJson.getString("couponCount");
                            final String reconciliationProcessing = loginUserDatasJson.getString("reconciliationProcessing");

                            // All values are read before posting to the UI thread, and the UI
                            // runnable is posted before checkLogin runs, so the balances are set
                            // first.
                            final Integer instructorType = loginUserDatasJson.getInteger("instructorType");

                            ((Activity) getContext()).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if(accountGoldCoinAmount!=null){
                                        accountGoldCoinAmount.setText(goldCoinAmount.toString());
                                    }
                                    if(accountGoldBeanAmount!=null){
                                        accountGoldBeanAmount.setText(goldBeanAmount.toString());
                                    }
                                    if(accountCouponCount!=null){
                                        accountCouponCount.setText(couponCount);
                                    }

                                    // A string comparison with "true" accepts the flag whether the
                                    // server sends a boolean or the string "true"; any other value
                                    // shows the balances and hides the reconciliation message.
                                    if ("true".equals(reconciliationProcessing)) {
                                        layoutAmountUnshow.setVisibility(View.VISIBLE);
                                        layoutAmount.setVisibility(View.GONE);
                                        reconciliationProcessingMessage.setText(loginUserDatasJson.getString("reconciliationProcessingMessage"));
                                    } else {
                                        layoutAmountUnshow.setVisibility(View.GONE);
                                        layoutAmount.setVisibility(View.VISIBLE);
                                    }

                                    // Instructors (type 1) see the instructor centre instead of
                                    // the become-master entry; everyone else sees the reverse.
                                    if (Integer.valueOf("1").equals(instructorType)) {
                                        llIntrCenter.setVisibility(View.VISIBLE);
                                        llVideoBecomeMaster.setVisibility(View.GONE);
                                    } else {
                                        llIntrCenter.setVisibility(View.GONE);
                                        llVideoBecomeMaster.setVisibility(View.VISIBLE);
                                    }
                                }
                            });


                            // The stored show type is read again here, off the UI thread, for the
                            // check below.
                            final Integer showType = SPUtils.getSharedIntData(getContext(), "SHOWTYPE", Constants.SHOWTYPE);
                            // Runs only when the built-in default show type is NUM3, the stored
                            // one is NUM2 and the server marks the user as a quality user;
                            // containsKey guards against unboxing a missing flag.
                            if(Constants.NUM3.equals(Constants.SHOWTYPE)&&Constants.NUM2.equals(showType)){
                                if(loginUserDatasJson.containsKey("isQualityUser")&&loginUserDatasJson.getBoolean("isQualityUser")){
                                    com.galtarex.video.utils.MyUtils.resetSystemSet(getContext());
                                }
                            }
                            // Called after the preference is written, so checkLogin reads the
                            // fresh loginUserDatas.
                            checkLogin();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        } else {

            checkLogin();
        }


    }


    /**
     * Requests the VIP configuration through the SDK on each onResume and reads its vipDescription
     * on the UI thread.
     */
    private void getVipConfigInfo() {
        final JSONObject param = new JSONObject();
        mCommunitySDK.getVipConfigInfo(getContext(), param, new SdkListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int stCode, final JSONObject vipConfigInfo) {

                try {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String vipDescription = vipConfigInfo.getString("vipDescription");
                            if (!TextUtils.isEmpty(vipDescription)) {

                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Created with no looper argument, so it is bound to the looper of the thread that builds the
     * fragment; besides handling the message codes it runs the delayed re-enable posts.
     */
    private Handler handler = new Handler() {


        @Override
        public void handleMessage(Message msg) {
            // POPLOADING shows the loading dialog and CANCELLOADING dismisses it; RESETVIEW and
            // LOGINSUCCESSSNS reload the drawables with errors caught, LOGOUT reloads them without
            // a catch, and LOGINSUCCESSPHONE does nothing.
            switch (msg.what) {
                case POPLOADING:
                    LotteryUtil.popLoadingDialog(getActivity(), getString(R.string.ssdk_instapaper_logining), "请稍候。。。");
                    break;
                case CANCELLOADING:
                    LotteryUtil.dismissLoadingDialog();
                    break;

                case RESETVIEW:
                case LOGINSUCCESSSNS:
                    try {
                        initView();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case LOGOUT:
                    initView();

                    break;
                case LOGINSUCCESSPHONE:
                    break;

            }
        }
    };

    /**
     * The coin balance opens the native account info screen, not a web page.
     */
    @OnClick(R2.id.layout_goldCoinAmount)
    public void layoutGoldCoinAmount() {

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");

        if (isLogin) {
            MyUserAccountInfoActivity.startAction(getContext());
        } else {
            onOneLoginClick();
        }

    }

    /**
     * The bean balance opens the earnings page.
     */
    @OnClick(R2.id.layout_goldBeanAmount)
    public void layoutGoldBeanAmount() {

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");

        if (isLogin) {
            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);
            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyEarningsHome" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId;

            intent1.putExtra("url", url);

            Constants.loadingUrl=url;
        startActivity(intent1);
        } else {
            onOneLoginClick();
        }

    }

    /**
     * The coupon count opens the coupons page.
     */
    @OnClick(R2.id.layout_couponCount)
    public void layoutCouponCount() {

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");

        if (isLogin) {

            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);
            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyCoupons" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId;
            intent1.putExtra("url", url);

            Constants.loadingUrl=url;
            startActivity(intent1);
        } else {
            onOneLoginClick();
        }

    }
    /**
     * The four order entries differ only in the "current" value (allOrder, dfkOrder, yfkOrder,
     * yqxOrder), and each also sends the cached loginUserDatas escaped with
     * MyUtils.escapeQueryValue.
     */
    @OnClick(R2.id.my_order_allOrder)
    public void myOrderAllOrder() {

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");

        if (isLogin) {

            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);

            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyOrder" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId + "&current=allOrder&loginUserDatas=" + MyUtils.escapeQueryValue(loginUserDatas);
            intent1.putExtra("url", url);


            Constants.loadingUrl=url;
        startActivity(intent1);
        } else {
            onOneLoginClick();
        }
    }

    /**
     * Opens the order list with current=dfkOrder.
     */
    @OnClick(R2.id.my_order_dfkOrder)
    public void myOrderDfkOrder() {

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");

        if (isLogin) {
            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);

            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyOrder" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId + "&current=dfkOrder&loginUserDatas=" + MyUtils.escapeQueryValue(loginUserDatas);
            intent1.putExtra("url", url);

            Constants.loadingUrl=url;
        startActivity(intent1);
        } else {
            onOneLoginClick();
        }
    }

    /**
     * Opens the order list with current=yfkOrder.
     */
    @OnClick(R2.id.my_order_yfkOrder)
    public void myOrderYfkOrder() {

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");

        if (isLogin) {
            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);

            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyOrder" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId + "&current=yfkOrder&loginUserDatas=" + MyUtils.escapeQueryValue(loginUserDatas);
            intent1.putExtra("url", url);

            Constants.loadingUrl=url;
        startActivity(intent1);
        } else {
            onOneLoginClick();
        }
    }

    /**
     * Opens the order list with current=yqxOrder.
     */
    @OnClick(R2.id.my_order_yqxOrder)
    public void myOrderYqxOrder() {

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");

        if (isLogin) {

            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
            Intent intent1 = new Intent(getContext(), AgentWebActivity.class);

            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMyOrder" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + userId + "&current=yqxOrder&loginUserDatas=" + MyUtils.escapeQueryValue(loginUserDatas);
            intent1.putExtra("url", url);
            Constants.loadingUrl=url;
            startActivity(intent1);
        } else {
            onOneLoginClick();
        }
    }

    /**
     * Shows the privacy policy dialog backed by the application's default SharedPreferences.
     */
    @OnClick(R2.id.link_privacy_policy)
    public void onGotoLinkPrivacyPolicy() {

        SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance());

        Privatepolicy.popPolicyDialog(mSettings, getContext());
    }

    /**
     * Opens the record-information site from HttpConstants in an external browser.
     */
    @OnClick(R2.id.link_record_information)
    public void onGotolinkRecordInformation() {
        MyUtils.openBrowser(getContext(), HttpConstants.BEIAN_GOV_URL);
    }


}
