/*
 * Hosts the four main tab fragments behind a bottom tab bar and acts as the hub for server-driven
 * configuration, popups and login follow-ups. onCreate builds the fragments and registers seven
 * local broadcast receivers. initView restores cached URLs and constants from shared preferences
 * and builds the tabs. onResume and window focus start throttled jobs: version checks,
 * coupon-claim popups, a daily refresh of followed instructors, a ten-minute config refresh, and
 * the phone or wechat binding prompts. Network results arrive through CommunitySDK listener
 * callbacks, which write preferences and static fields in Constants and HttpConstants, then
 * broadcast reload.config.success so that initView reruns and the tabs are rebuilt.
 */
package com.galtarex.video.ui.main.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.bean.InstructorData;
import com.galtarex.video.bean.InstructorInfoList;
import com.galtarex.video.bean.TabEntity;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.constant.LoginConstants;
import com.galtarex.video.constant.Privatepolicy;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.LoginListener;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.VideoSdkListener;
import com.galtarex.video.sdk.beans.User;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyBindingPhoneActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.ui.main.fragment.CareMainFragment;
import com.galtarex.video.ui.main.fragment.DiscoveryMainFragment;
import com.galtarex.video.ui.main.fragment.InstructorMainFragment;
import com.galtarex.video.ui.main.fragment.VideoMainFragment;
import com.galtarex.video.ui.subs.activity.BroadcastSetActivity;
import com.galtarex.video.utils.AESUtils;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.SerUtils;
import com.galtarex.video.utils.ToastUtils;
import com.galtarex.video.utils.VersionCheck;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jaydenxiao.common.base.BaseMainActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.daynightmodeutils.ChangeModeController;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.functions.Action1;

/**
 * The overrides below fill the hooks of BaseMainActivity. mContext and mRxManager are used here
 * without being declared in this class, so they come from that base class.
 */
public class MainActivity extends BaseMainActivity {

    /**
     * The four fragments are created once and all stay added to fl_body. switchTo only shows one
     * and hides the other three, so each fragment keeps its own state across tab changes instead
     * of being recreated.
     */
    private VideoMainFragment videoMainFragment;
    private InstructorMainFragment instructorMainFragment;
    private DiscoveryMainFragment discoveryMainFragment;
    private CareMainFragment careMainFragment;

    /**
     * showWindow rebuilds popupWindow and showWinnerWindow rebuilds winnerWindow. Each reference
     * is also read by the click listeners inside its window to dismiss it, so the field must point
     * at the window that is on screen.
     */
    private PopupWindow popupWindow;
    private PopupWindow winnerWindow;

    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    /**
     * Static, so every instance shares it. onCreate fills it once from an unconstrained measure,
     * and startAnimation uses it as the full expanded height.
     */
    private static int tabLayoutHeight; //导航栏高度

    /**
     * mTitles, mIconUnselectIds and mIconSelectIds are parallel arrays read with the same index in
     * initTab. switchTo matches tabs by these exact title strings, so renaming a title also means
     * changing the matching case label there.
     */
    private String[] mTitles = {"视频", "讲师", "发现", "我"};
    private int[] mIconUnselectIds = {
            R.mipmap.ic_video_normal, R.mipmap.video_js_normal,
            R.mipmap.ic_find_normal,
            R.mipmap.ic_care_normal};
    private int[] mIconSelectIds = {
            R.mipmap.ic_video_selected, R.mipmap.video_js_selected,
            R.mipmap.ic_find_selected,
            R.mipmap.ic_care_selected};
    protected CommunitySDK mCommunitySDK;
    /**
     * initTab refills this list. Its order decides which tab a bar position refers to, both in
     * switchTo and in the index saved by onSaveInstanceState.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @BindView(R.id.fl_body)
    FrameLayout mMainLayout;
    /**
     * Kept only in memory. Each new activity instance starts at 0, so its first version check
     * always passes the interval test.
     */
    private long mLast_check_app_update_time = 0; //注意判断间隔时间
    /**
     * 3600 * 1000 ms is one hour. checkTheVersionIsExpired skips the update check while the last
     * completed check is closer than that.
     */
    final private long mCheckAppUpdate_interval = 3600 * 1000;//超过3600秒，检查更新
    /**
     * True while showWindow or showWinnerWindow is building a window, so a second call that
     * arrives meanwhile does not build another. It is cleared once the window is shown and in the
     * catch block.
     */
    private Boolean makePopupWindowing = false;
    private Boolean makeWinnerWindowing = false;

    /**
     * Starts this activity from another one, replacing the default activity animation with fade in
     * and fade out.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the tabLayout and fl_body views that the ButterKnife bindings
        // above expect. A missing id would leave those fields null.
        return R.layout.act_main;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The SDK handle and Constants.LOTTERY are set before super.onCreate, so any hook the base
        // class runs during that call finds them ready. LOTTERY falls back to "2" when nothing was
        // saved under Constants.TAG_LOTTERY.
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        Constants.LOTTERY = SPUtils.getSharedStringData(mContext, Constants.TAG_LOTTERY, "2");
        ChangeModeController.getInstance().init(this, R.attr.class);

        super.onCreate(savedInstanceState);
        // initFragment ends in switchTo, which looks up mTabEntities by position. initTab
        // therefore has to have filled that list by this point, or the get call throws.
        ButterKnife.bind(this);
        initFragment(savedInstanceState);

        // measure(0, 0) passes UNSPECIFIED specs, which gives the bar its natural height before
        // any layout pass. startAnimation later uses that value as the expanded height.
        tabLayout.measure(0, 0);
        tabLayoutHeight = tabLayout.getMeasuredHeight();
        // 监听底部导航显示隐藏事件（当前不做处理）
        mRxManager.on("MENU_SHOW_HIDE", new Action1<Boolean>() {
            @Override
            public void call(Boolean hideOrShow) {
            }
        });
        // Receivers are registered once here and removed in onDestroy. initConstantsFromSp then
        // loads the login, binding and time settings cached by earlier config downloads.
        registerBroadcast();
        initConstantsFromSp();
    }

    //检查当前版本是否过期以及是否有新版本
        public void checkTheVersionIsExpired(final Context context) {
            // Passes three gates in order: the update setting must be on, an hour must have passed
            // since the last completed check, and then either an expiry dialog or the update
            // prompt is shown. It is called from both onResume and onWindowFocusChanged. Once a
            // call gets past the expiry step, the hour gate stops the other caller from prompting
            // again. Any parse error, such as a missing key in the update JSON, lands in the catch
            // block and shows no prompt.
            try {
                if (true != MyApplication.isUpdateFromSetting(this))
                    return;
                long dt_current_check = System.currentTimeMillis();
                if (dt_current_check - mLast_check_app_update_time < mCheckAppUpdate_interval)
                    return;
                // expiredVersion is stored as an integer version code in text form, and no expiry
                // check happens while it is empty. With automatic checks on, an expiredVersion of
                // 30 and an installed version of 28 give 28 < 30, which opens the expiry dialog.
                String expriredVersionStr = SPUtils.getSharedStringData(this.getApplicationContext(), "expiredVersion");
                SharedPreferences _settings = MyApplication.instance().getmSettings();
                // checkupdate_auto defaults to true, so the expiry dialog appears unless the user
                // has switched automatic checks off.
                final boolean _updateCheckConfigValue = _settings.getBoolean("checkupdate_auto", true);
                if (_updateCheckConfigValue && !TextUtils.isEmpty(expriredVersionStr)) {
                    // Integer.parseInt throws on non-numeric text. The outer catch then ends the
                    // whole check, including the new-version step, with no prompt.
                    int expriredVersion = Integer.parseInt(expriredVersionStr);
                    int currentVersion = LotteryUtil.getAppVersion();
                    if (currentVersion < expriredVersion) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);
                        builder.setTitle(R.string.app_name);
                        builder.setMessage("当前版本软件已经过期，不再维护。请更新到最新版本！");
                        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // OK opens OnlineUpdateActivity on the given context. Cancel only
                                // closes the dialog and leaves the app running.
                                Intent intent = new Intent(context, OnlineUpdateActivity.class);
                                context.startActivity(intent);
                            }
                        });
                        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                        // Returning here skips the timestamp update below. The expiry dialog can
                        // therefore appear again on the next resume or focus change instead of
                        // waiting an hour.
                        return;//版本已过期不在作新老版本比较
                    }
                }
                //检查更新是否开启
                if (true != MyApplication.isUpdateFromSetting(this))
                    return;
                // The time is stamped only after the expiry step has passed. A later call within
                // the hour returns at the interval test.
                mLast_check_app_update_time = dt_current_check;//在当前时间作为上次检查时间

                String updateTitle;
                String updateContent;
                String versionUpdateType;
                String apkUrl;
                Integer apkVersion;
                String versionShort;
                org.json.JSONObject updateSettingJson = new org.json.JSONObject(MyApplication.getUpdateSetting());
                // Only a remote version code strictly greater than the installed one, for example
                // 31 against 30, reads the changelog, type, URL and short version and prompts. An
                // equal or lower code returns quietly. A missing key throws and is caught.
                apkVersion = updateSettingJson.getInt("version");
                int baseVersion = OnlineUpdateActivity.getAppVersionCode(getApplicationContext());
                if (apkVersion > baseVersion) {
                    updateTitle = "发现新版本";
                    updateContent = updateSettingJson.getString("changelog");
                    versionUpdateType = updateSettingJson.getString("versionUpdateType");
                    apkUrl = updateSettingJson.getString("installUrl");
                    versionShort = updateSettingJson.getString("versionShort");
                } else {
                    return;
                }

                updateApp(updateTitle, updateContent, versionUpdateType, apkUrl, apkVersion, versionShort);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    @Override
    public void initView() {
        // Restores values that updateConfig saved earlier, using the current static value as the
        // fallback so a fresh install keeps the built-in defaults. This method runs again on each
        // reload.config.success and after the quality-user reset in getUserInfo, so it must cope
        // with repeated calls.
        Constants.LOTTERYNAME1 = SPUtils.getSharedStringData(getApplicationContext(), "LOTTERY_NAME_1", Constants.LOTTERYNAME1);
        Constants.LOTTERYNAME2 = SPUtils.getSharedStringData(getApplicationContext(), "LOTTERY_NAME_2", Constants.LOTTERYNAME2);
        // Server addresses come from preferences only when Constants.IS_DEBUG is exactly the
        // string "false". Any other value keeps the compiled addresses, which matches the same
        // test in updateConfig.
        if("false".equals(Constants.IS_DEBUG)){
            HttpConstants.WEB_SERVER_URL_DEFAULT = SPUtils.getSharedStringData(getApplicationContext(), "TAB_WEB_SERVER_URL_DEFAULT", HttpConstants.WEB_SERVER_URL_DEFAULT);
            HttpConstants.WEB_SERVER_STATIC_URL_DEFAULT = SPUtils.getSharedStringData(getApplicationContext(), "TAB_WEB_SERVER_STATIC_URL_DEFAULT", HttpConstants.WEB_SERVER_STATIC_URL_DEFAULT);
            HttpConstants.WEB_SHARE_URL_DEFAULT = SPUtils.getSharedStringData(getApplicationContext(), "TAB_WEB_SHARE_URL_DEFAULT", HttpConstants.WEB_SHARE_URL_DEFAULT);
            HttpConstants.WEB_POLICY_URL_DEFAULT = SPUtils.getSharedStringData(getApplicationContext(), "TAB_WEB_POLICY_URL_DEFAULT", HttpConstants.WEB_POLICY_URL_DEFAULT);
            HttpConstants.GALTAREX_SERVICE_URL = SPUtils.getSharedStringData(getApplicationContext(), "TAB_GALTAREX_SERVICE_URL", HttpConstants.GALTAREX_SERVICE_URL);
        }
        // Download, home and other link URLs are restored in every build type, unlike the server
        // addresses above.
        HttpConstants.QR_CODE_URL = SPUtils.getSharedStringData(getApplicationContext(), "qrCodeUrl", HttpConstants.QR_CODE_URL);
        HttpConstants.HOME_DOWNLOAD_URL = SPUtils.getSharedStringData(getApplicationContext(), "homeDownloadUrl", HttpConstants.HOME_DOWNLOAD_URL);
        HttpConstants.HOME_WEB_URL = SPUtils.getSharedStringData(getApplicationContext(), "homeWebUrl", HttpConstants.HOME_WEB_URL);
        HttpConstants.KJZB_URL = SPUtils.getSharedStringData(getApplicationContext(), "kjzbUrl",HttpConstants.KJZB_URL);
        HttpConstants.GLJB_URL = SPUtils.getSharedStringData(getApplicationContext(), "gljbUrl",HttpConstants.GLJB_URL);
        HttpConstants.GLAPP_DOWNLOAD_URL = SPUtils.getSharedStringData(getApplicationContext(), "glappDownloadUrl", HttpConstants.GLAPP_DOWNLOAD_URL);
        HttpConstants.BEIAN_GOV_URL = SPUtils.getSharedStringData(getApplicationContext(), "beiAnGovUrl", HttpConstants.BEIAN_GOV_URL);

        // initTab runs before the user refresh, so the tabs reflect the stored SHOWTYPE. A stored
        // access token triggers getUserInfo, which also requires the isLogin flag.
        initTab();
        String accesstoken = SPUtils.getSharedStringData(this.getApplicationContext(), "accesstoken");
        if(!TextUtils.isEmpty(accesstoken)) {
            getUserInfo(2);
        }
    }

    /**
     * Does nothing unless the isLogin preference is true. The SDK callback stores the raw data
     * field under loginUserDatas. When the built-in Constants.SHOWTYPE equals NUM3, the stored
     * SHOWTYPE equals NUM2, and the user JSON has isQualityUser true, MyUtils.resetSystemSet runs
     * and initView then rebuilds URLs and tabs.
     */
    public void getUserInfo(int type) {
        Boolean isLogin = SPUtils.getSharedBooleanData(getApplicationContext(), "isLogin");
        if (isLogin) {
            JSONObject param = new JSONObject();
            mCommunitySDK.getUserInfo(getApplicationContext(), param, new LoginListener() {
                        @Override
                        public void onComplete(int stCode, JSONObject resultJson) {
                            // A null result is ignored. Parse errors, such as a data field that is
                            // not JSON, are printed and swallowed without retrying.
                            if (resultJson != null) {
                                try {
                                    String loginUserString = resultJson.getString("data");
                                    SPUtils.setSharedStringData(getApplicationContext(), "loginUserDatas", loginUserString);
                                    Integer showType = SPUtils.getSharedIntData(MyApplication.getContext(), "SHOWTYPE", Constants.SHOWTYPE);
                                    if(Constants.NUM3.equals(Constants.SHOWTYPE) && Constants.NUM2.equals(showType)){
                                        JSONObject loginUserDatasJson = JSONObject.parseObject(loginUserString);
                                        // containsKey is checked first because getBoolean on a
                                        // missing key gives null, which cannot be unboxed in the
                                        // condition.
                                        if(loginUserDatasJson.containsKey("isQualityUser") && loginUserDatasJson.getBoolean("isQualityUser")) {
                                            MyUtils.resetSystemSet(getApplicationContext());
                                            initView();
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onStart() {

                        }
                    }
            );
        }
    }

    private void initTab() {
        // Clears mTabEntities first. initView can run many times, and each run would otherwise
        // append a second copy of every tab.
        if (mTabEntities.size() > 0) {
            mTabEntities.clear();
        }
        for (int i = 0; i < mTitles.length; i++) {
            // When the stored show type is NUM2 or NUM3, the third title is dropped. The bar then
            // has three tabs, and the last tab moves from position 3 to position 2. switchTo
            // handles this by mapping each position back to its title rather than to a fixed
            // fragment.
            Integer showType = SPUtils.getSharedIntData(getApplicationContext(), "SHOWTYPE", Constants.SHOWTYPE);
            if (i == 2 && (Constants.NUM2.equals(showType) || Constants.NUM3.equals(showType))) {
                continue;
            }
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // setTabData replaces all tabs on the bar. The listener routes every selection through
        // switchTo with a null type, and reselecting the current tab does nothing.
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchTo(position, null);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    /**
     * 初始化Fragment
     *
     * @param savedInstanceState 防止重叠问题
     */
    private void initFragment(Bundle savedInstanceState) {
        // After a restore, the fragment manager has already re-added the old fragments, so they
        // are looked up by the same tags used in add instead of creating a second overlapping set.
        // On a fresh start, all four are added to fl_body in one transaction, with video last, and
        // the position stays 0.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int currentTabPosition = 0;
        if (savedInstanceState != null) {
            videoMainFragment = (VideoMainFragment) getSupportFragmentManager().findFragmentByTag("videoMainFragment");
            instructorMainFragment = (InstructorMainFragment) getSupportFragmentManager().findFragmentByTag("instructorMainFragment");
            discoveryMainFragment = (DiscoveryMainFragment) getSupportFragmentManager().findFragmentByTag("discoveryMainFragment");
            careMainFragment = (CareMainFragment) getSupportFragmentManager().findFragmentByTag("careMainFragment");
            // Reads the index written by onSaveInstanceState. A missing key gives 0, which selects
            // the first tab.
            currentTabPosition = savedInstanceState.getInt("HOME_CURRENT_TAB_POSITION");
        } else {
            videoMainFragment = new VideoMainFragment();
            instructorMainFragment = new InstructorMainFragment();
            discoveryMainFragment = new DiscoveryMainFragment();
            careMainFragment = new CareMainFragment();

            transaction.add(R.id.fl_body, instructorMainFragment, "instructorMainFragment");
            transaction.add(R.id.fl_body, discoveryMainFragment, "discoveryMainFragment");
            transaction.add(R.id.fl_body, careMainFragment, "careMainFragment");
            transaction.add(R.id.fl_body, videoMainFragment, "videoMainFragment");
        }
        // The add transaction is committed before switchTo opens its own show and hide
        // transaction. setCurrentTab then moves the bar highlight to the same position.
        transaction.commit();
        switchTo(currentTabPosition, null);
        tabLayout.setCurrentTab(currentTabPosition);
    }

    /**
     * 直接跳转到对应的fragment页面
     *
     * @param position
     * @param type     收到页面跳转切换消息，输入切换fragment页卡
     */
    public void changeCurrentTab(int position, String type) {
        // Moves the bar highlight, then shows the matching fragment. The mainActivityJump receiver
        // calls this with the position and type taken from its broadcast extras.
        tabLayout.setCurrentTab(position);
        switchTo(position, type);
    }



    public void switchTo(int position, String type) {
        // Tab changes also refresh remote configuration. If configUpdateTime is more than 10 * 60
        // * 1000 = 600,000 ms old, it is stamped with the current time and updateConfig and
        // reloadActivityConfig run. Because the stamp is written before the requests, a failed
        // request is not retried for another ten minutes.
        long followInstidListUpdatetime = SPUtils.getSharedlongData(MyApplication.getContext(), "configUpdateTime");
        Log.d("距离上次获取配置", (System.currentTimeMillis()-followInstidListUpdatetime)/(1000*60)+"分钟");
        if(System.currentTimeMillis() - followInstidListUpdatetime > 10*60*1000){
            SPUtils.setSharedlongData(MyApplication.getContext(), "configUpdateTime", System.currentTimeMillis());
            updateConfig();
            reloadActivityConfig();
        }
        // The position is resolved through mTabEntities to a title, so the same index can mean
        // different tabs depending on which titles initTab kept. A position past the end of the
        // list throws. The type string is JSON text with lottery, videoType and videoTypeName, and
        // only the video and instructor fragments receive it.
        String typeName = mTabEntities.get(position).getTabTitle();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (typeName) {
            case "视频":
                transaction.show(videoMainFragment);
                videoMainFragment.switchType( type);
                transaction.hide(careMainFragment);
                transaction.hide(instructorMainFragment);
                transaction.hide(discoveryMainFragment);
                // commitAllowingStateLoss lets a switch triggered by a broadcast or popup after
                // onSaveInstanceState go through instead of throwing IllegalStateException. If the
                // state is later restored, this visibility change may be lost.
                transaction.commitAllowingStateLoss();
                break;
            case "讲师":
                instructorMainFragment.switchType( type);
                transaction.show(instructorMainFragment);
                transaction.hide(careMainFragment);
                transaction.hide(videoMainFragment);
                transaction.hide(discoveryMainFragment);
                transaction.commitAllowingStateLoss();
                break;
            case "发现":
                transaction.show(discoveryMainFragment);
                transaction.hide(instructorMainFragment);
                transaction.hide(careMainFragment);
                transaction.hide(videoMainFragment);
                transaction.commitAllowingStateLoss();
                break;
            case "我":
                transaction.show(careMainFragment);
                transaction.hide(instructorMainFragment);
                transaction.hide(videoMainFragment);
                transaction.hide(discoveryMainFragment);
                transaction.commitAllowingStateLoss();
                break;
        }
    }


    // 底部显示隐藏动画
    private void startAnimation(boolean showOrHide) {
        // Collapses or expands the tab bar. It animates the layout height between 0 and
        // tabLayoutHeight and fades alpha in the same direction, with both animators running
        // together for 500 ms. The same layoutParams object is changed on every frame and set
        // again so that a new layout pass happens.
        final ViewGroup.LayoutParams layoutParams = tabLayout.getLayoutParams();
        ValueAnimator valueAnimator;
        final ObjectAnimator alpha;

        if (!showOrHide) {
            valueAnimator = ValueAnimator.ofInt(tabLayoutHeight, 0);
            alpha = ObjectAnimator.ofFloat(tabLayout, "alpha", 1f, 0f);
        } else {
            valueAnimator = ValueAnimator.ofInt(0, tabLayoutHeight);
            alpha = ObjectAnimator.ofFloat(tabLayout, "alpha", 0f, 1f);
        }

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // ValueAnimator.ofInt produces Integer values, so the cast to int is valid for
                // every frame.
                layoutParams.height = (int) valueAnimator.getAnimatedValue();
                tabLayout.setLayoutParams(layoutParams);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(valueAnimator, alpha);
        animatorSet.start();
    }

    @Override
    public void onBackPressed() {
        // The video player gets the first chance to handle Back, for example to leave fullscreen.
        // Normal back handling runs only when the player declines.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. After the player declines, moveTaskToBack(false) sends the
        // task to the background instead of finishing this activity, so the fragments and their
        // state survive. With false, the task moves only if this activity is the root of its task.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (JCVideoPlayer.backPress()) {
                return true;
            }
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //应用发生底层问题重走的时候保持当前tab位置，原来标志位失效
        if (tabLayout != null) {
            // initFragment reads this back as HOME_CURRENT_TAB_POSITION. It is a bar position, so
            // it maps to the same tab only if initTab keeps the same titles after the restore.
            outState.putInt("HOME_CURRENT_TAB_POSITION", tabLayout.getCurrentTab());
        }
    }

    /**
     * Builds and shows a centered popup described entirely by keys in popupWindowPara: background
     * image, title, text, embedded web page, linked image, action button and size. Callers are
     * notification type 10, the follow reminder and the coupon-claim config. A new window is built
     * only when none is showing and no build is running. After that block, the current window gets
     * its flags and is shown. Any exception is printed and clears the build flag.
     */
    public void showWindow(View parent, JSONObject popupWindowPara) {
        try {
            WindowManager windowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
            if ((popupWindow == null || !popupWindow.isShowing()) && !makePopupWindowing) {
                makePopupWindowing = true;
                // 一个自定义的布局，作为显示的内容
                LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null root, so the layout's own root size parameters do not
                // apply. The PopupWindow width and height set below decide the size.
                ViewGroup popupView = (ViewGroup)mLayoutInflater.inflate(R.layout.poupwindow_webview, null, true);
                LinearLayout backLayout = popupView.findViewById(R.id.back_layout);
                ImageView closePoupwindow = popupView.findViewById(R.id.close_poupwindow);

                TextView windowTitle = popupView.findViewById(R.id.window_title);

                LinearLayout windowTextLayout = popupView.findViewById(R.id.window_text_layout);
                TextView windowText = popupView.findViewById(R.id.window_text);

                RelativeLayout mLinearLayout = popupView.findViewById(R.id.container);

                LinearLayout windowImageLayout = popupView.findViewById(R.id.window_image_layout);
                ImageView windowImage = popupView.findViewById(R.id.window_image);

                LinearLayout windowButtonLayout = popupView.findViewById(R.id.window_button_layout);
                TextView windowButton = popupView.findViewById(R.id.window_button);



                // The close icon dismisses whatever popupWindow refers to when it is tapped. That
                // is the window built in this call, because the field is reassigned below before
                // showing.
                closePoupwindow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            popupWindow.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                //关闭按钮是否显示
                if(popupWindowPara.containsKey("closePoupwindowShow") && "false".equals( popupWindowPara.getString("closePoupwindowShow"))) {
                    closePoupwindow.setVisibility(View.GONE);
                }


                //设置背景
                if(popupWindowPara.containsKey("backgroundUrl")) {
                    //异步线程下载网络图片所需工具类
                    class DownloadImageTask extends AsyncTask<String, Void, Drawable> {
                        @Override
                        protected Drawable doInBackground(String... urls) {
                            return loadImageFromNetwork(urls[0]);
                        }

                        @Override
                        protected void onPostExecute(Drawable result) {
                            backLayout.setBackground(result);
                        }

                        private Drawable loadImageFromNetwork(String imageUrl) {
                            Drawable drawable = null;
                            // try-with-resources closes the network stream even when decoding
                            // fails. An IOException is only logged and leaves drawable null.
                            try (InputStream in = new URL(imageUrl).openStream()) {
                                drawable = Drawable.createFromStream(in, null);
                            } catch (IOException e) {
                                Log.d("skythinking", e.getMessage());
                            }
                            if (drawable == null) {
                                Log.d("skythinking", "null drawable");
                            } else {
                                Log.d("skythinking", "not null drawable");
                            }
                            return drawable;
                        }
                    }

                    //异步线程下载网络图片
                    String backgroundUrl = popupWindowPara.getString("backgroundUrl");
                    // Addresses that start with // get http: in front. Any string already starting
                    // with http, including https, is left unchanged.
                    if (!backgroundUrl.startsWith("http")) {
                        backgroundUrl = "http:" + backgroundUrl;
                    }
                    new DownloadImageTask().execute(backgroundUrl);
                }

                //设置标题
                if(popupWindowPara.containsKey("title")) {
                    // A present key makes the title visible, and a missing key hides it. The text
                    // block below follows the same rule.
                    windowTitle.setVisibility(View.VISIBLE);
                    windowTitle.setText(popupWindowPara.getString("title"));
                } else {
                    windowTitle.setVisibility(View.GONE);
                }

                //设置文字内容
                if(popupWindowPara.containsKey("text")) {
                    windowTextLayout.setVisibility(View.VISIBLE);
                    if(popupWindowPara.containsKey("textColor")) {
                        // Color.parseColor accepts forms such as "#000000" or "#80000000". An
                        // unparseable value throws IllegalArgumentException, which aborts the
                        // whole window through the outer catch.
                        windowText.setTextColor(Color.parseColor(popupWindowPara.getString("textColor")));
                    }
                    windowText.setText(popupWindowPara.getString("text"));
                } else {
                    windowTextLayout.setVisibility(View.GONE);
                }


                if(popupWindowPara.containsKey("url")) {
                    String url = popupWindowPara.getString("url");
                    //url地址是否追加userId参数
                    if(popupWindowPara.containsKey("addUserId") && "true".equals( popupWindowPara.getString("addUserId"))) {
                        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                        String userIdPara  = "";
                        if(isLogin){
                            String loginUserId = SPUtils.getSharedStringData(mContext, "loginUserId");
                            userIdPara = "userId=" + loginUserId;
                        } else {
                            userIdPara = "userId=";
                        }

                        if(url.contains("?")){
                            url = url + "&" + userIdPara;
                        } else {
                            url = url + "?" + userIdPara;
                        }
                    }

                    // AgentWeb loads the page into the container view with strict security checks,
                    // a confirmation before links open other apps, and a custom error view for
                    // main-frame failures.
                    AgentWeb.with(this)//传入Activity or Fragment
                            .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                            .useDefaultIndicator()// 使用默认进度条
                            .setMainFrameErrorView(R.layout.error_default_view, -1)
                            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)//使用严格模式
                            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                            .setAgentWebWebSettings(new AbsAgentWebSettings() {
                                @Override
                                protected void bindAgentWebSupport(AgentWeb agentWeb) {
                                }

                                @Override
                                public IAgentWebSettings toSetting(WebView webView) {
                                    IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                                    // super.toSetting applies AgentWeb's default settings first.
                                    // Only the cache mode is replaced afterwards, so every popup
                                    // fetches the page fresh.
                                    iAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式为不使用缓存
                                    return iAgentWebSettings;
                                }

                            })
                            .interceptUnkownUrl() //拦截找不到相关页面的Url
                            .createAgentWeb()//创建AgentWeb
                            .ready()
                            .go(url);
                }


                //设置图片内容
                if(popupWindowPara.containsKey("imageUrl")) {
                    try {
                        // The image section becomes visible before the download starts, so it
                        // takes up space while loading. The same rewrite from // to http: as for
                        // the background applies.
                        windowImageLayout.setVisibility(View.VISIBLE);
                        String imageUrl = popupWindowPara.getString("imageUrl");
                        if (!imageUrl.startsWith("http")) {
                            imageUrl = "http:" + imageUrl;
                        }
                        //获得bitmap
                        new AsyncTask<String, Void, Bitmap>() {
                            @Override
                            protected Bitmap doInBackground(String... urls) {
                                try (InputStream in = new URL(urls[0]).openStream()) {
                                    return BitmapFactory.decodeStream(in);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    return null;
                                }
                            }

                            @Override
                            protected void onPostExecute(final Bitmap img) {
                                // The popup's views belong to the thread that showed it.
                                windowImage.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        windowImage.setImageBitmap(img);
                                    }
                                });
                            }
                        }.execute(imageUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    windowImageLayout.setVisibility(View.GONE);
                }

                //设置图片链接
                if(popupWindowPara.containsKey("imageLink")) {
                    // imageLink is a class name inside this app, started through setClassName.
                    // When both imageLinkParamkey1 and imageLinkParamvalue1 exist, one string
                    // extra is attached under that key. Errors while building the extra are
                    // printed, and the activity is still started.
                    String imageLink = popupWindowPara.getString("imageLink");
                    windowImageLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.setClassName(MainActivity.this, imageLink);
                            try {
                                if(popupWindowPara.containsKey("imageLinkParamkey1") && popupWindowPara.containsKey("imageLinkParamvalue1")){
                                    String value = popupWindowPara.getString("imageLinkParamvalue1");
                                    if(popupWindowPara.containsKey("imageLinkAddUserId") && "true".equals( popupWindowPara.getString("imageLinkAddUserId"))) {
                                        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                                        String userIdPara  = "";
                                        if(isLogin){
                                            String loginUserId = SPUtils.getSharedStringData(mContext, "loginUserId");
                                            userIdPara = "userId=" + loginUserId;
                                        } else {
                                            userIdPara = "userId=";
                                        }

                                        if(value.contains("?")){
                                            value = value + "&" + userIdPara;
                                        } else {
                                            value = value + "?" + userIdPara;
                                        }
                                    }

                                    intent.putExtra(popupWindowPara.getString("imageLinkParamkey1"), value);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            startActivity(intent);
                    }
                });
                }

                //设置按钮
                if(popupWindowPara.containsKey("buttonShow") && "true".equals( popupWindowPara.getString("buttonShow"))) {
                    windowButtonLayout.setVisibility(View.VISIBLE);
                    windowButton.setText(popupWindowPara.getString("buttonText"));
                    String buttonLink = popupWindowPara.getString("buttonLink");
                    windowButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The coupon claim hands collectCoupon the page to open after success
                            // (buttonLinkParamvalue1) and the userId flag. The claim runs
                            // asynchronously, and the window closes at once without waiting for
                            // the result.
                            if("collectCoupon".equals(buttonLink)){
                                String loginUserId = SPUtils.getSharedStringData(mContext, "loginUserId");
                                String finishLink = popupWindowPara.getString("buttonLinkParamvalue1");
                                String buttonLinkAddUserId = popupWindowPara.getString("buttonLinkAddUserId");
                                collectCoupon(loginUserId, finishLink, buttonLinkAddUserId);
                                popupWindow.dismiss();
                            } else if(popupWindowPara.containsKey("buttonDismissWindow")){
                                popupWindow.dismiss();
                            } else if(popupWindowPara.containsKey("buttonSwitchTo")){
                                // Builds the type JSON the video fragment expects, for example
                                // {"lottery":1,"videoType":...,"videoTypeName":...}. It then moves
                                // the bar to position 0 and shows that tab through switchTo.
                                JSONObject type = new JSONObject();
                                type.put("lottery", popupWindowPara.getInteger("lottery"));
                                type.put("videoType", popupWindowPara.getString("videoType"));
                                type.put("videoTypeName", popupWindowPara.getString("videoTypeName"));
                                int position = 0;
                                tabLayout.setCurrentTab(position);
                                switchTo(position, type.toJSONString());
                                popupWindow.dismiss();
                            } else {
                                Intent intent = new Intent();
                                intent.setClassName(MainActivity.this, buttonLink);
                                try {
                                    if(popupWindowPara.containsKey("buttonLinkParamkey1") && popupWindowPara.containsKey("buttonLinkParamvalue1")){
                                        String value = popupWindowPara.getString("buttonLinkParamvalue1");
                                        if(popupWindowPara.containsKey("buttonLinkAddUserId") && "true".equals( popupWindowPara.getString("buttonLinkAddUserId"))) {
                                            Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                                            String userIdPara  = "";
                                            if(isLogin){
                                                String loginUserId = SPUtils.getSharedStringData(mContext, "loginUserId");
                                                userIdPara = "userId=" + loginUserId;
                                            } else {
                                                userIdPara = "userId=";
                                            }

                                            if(value.contains("?")){
                                                value = value + "&" + userIdPara;
                                            } else {
                                                value = value + "?" + userIdPara;
                                            }
                                        }
                                        // Besides the extra, a target whose class name contains
                                        // AgentWebActivity also gets the final url in
                                        // Constants.loadingUrl, the same way collectCoupon and the
                                        // coupon dialog pass theirs.
                                        if(buttonLink.contains("AgentWebActivity")){
                                            Constants.loadingUrl = value;
                                        }

                                        intent.putExtra(popupWindowPara.getString("buttonLinkParamkey1"), value);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                startActivity(intent);
                                popupWindow.dismiss();
                            }
                        }
                    });

                } else {
                    windowButtonLayout.setVisibility(View.GONE);
                }


                // A requested width wider than the display is clamped to the display width. If a
                // height was also given, it is scaled by the same ratio. On a 1080-pixel display,
                // width 1440 and height 720 become 1080 and 1080 * 720 / 1440 = 540. With no width
                // key, or with only marginWidth, the window spans the full display width.
                popupWindow = new PopupWindow(this);
                boolean setHeight = true;
                if(popupWindowPara.containsKey("width")) {
                    Integer width = popupWindowPara.getInteger("width");
                    if (width > windowManager.getDefaultDisplay().getWidth()) {
                        Double widthDb = windowManager.getDefaultDisplay().getWidth()*1.0;
                        if(popupWindowPara.containsKey("height")) {
                            Integer height = popupWindowPara.getInteger("height");
                            Double heightDb = widthDb*height/width;
                            height = heightDb.intValue();
                            popupWindow.setHeight(height);
                            setHeight = false;
                        }
                        width = widthDb.intValue();
                    }
                    popupWindow.setWidth(width);
                } else if(popupWindowPara.containsKey("marginWidth")) {
                    popupWindow.setWidth(windowManager.getDefaultDisplay().getWidth());
                } else {
                    popupWindow.setWidth(windowManager.getDefaultDisplay().getWidth());
                }

                // Height is set here unless the width clamp already scaled it. A requested height
                // taller than the display is cut to the display height. With no height key, with
                // or without marginHeight, the window takes the full display height.
                if(setHeight) {
                    if (popupWindowPara.containsKey("height")) {
                        Integer height = popupWindowPara.getInteger("height");
                        if (height > windowManager.getDefaultDisplay().getHeight()) {
                            Double heightDb = windowManager.getDefaultDisplay().getHeight()*1.0;
                            height = heightDb.intValue();
                        }
                        popupWindow.setHeight(height);
                    } else if (popupWindowPara.containsKey("marginHeight")) {
                        popupWindow.setHeight(windowManager.getDefaultDisplay().getHeight());
                    } else {
                        popupWindow.setHeight(windowManager.getDefaultDisplay().getHeight());
                    }
                }
                // The content view is attached last, once every child is configured and the size
                // is set.
                popupWindow.setContentView(popupView);
            }

            //设置不能获得焦点
            popupWindow.setFocusable(false);
            //设置不能响应外部点击事件
            popupWindow.setOutsideTouchable(false);
            //设置可触
            popupWindow.setTouchable(true);
            //如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // parent only supplies the window token for showAtLocation. null falls back to the
            // fl_body layout, and every caller in this class passes null.
            if (parent == null) {
                parent = mMainLayout;
            }
            // SDK callbacks or broadcasts can arrive on a thread that has no Looper, and then one
            // is prepared before showing. Looper.loop() blocks this thread until its looper quits,
            // which is why the build flag is cleared just before it and not only afterwards.
            if (Looper.myLooper() == null) {
                Looper.prepare();
                popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
                makePopupWindowing = false;
                Looper.loop();
            } else {
                popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
            }

            makePopupWindowing = false;
        } catch (Exception e) {
            makePopupWindowing = false;
            e.printStackTrace();
        }
    }


    /**
     * Claims a coupon for loginUserId with userType firstTimeLogin. On state "success", it sets
     * claimFlag to "1" and opens AgentWebActivity at finishLink, appending userId when
     * buttonLinkAddUserId is "true". It also copies that url into Constants.loadingUrl. For any
     * parsed response, the server message goes out as a toastShow broadcast with type 0, which
     * mToastReceiver shows as a short toast.
     */
    private void collectCoupon(String loginUserId, String finishLink, String buttonLinkAddUserId) {
        JSONObject param = new JSONObject();
        param.put("userId", loginUserId);
        param.put("userType", "firstTimeLogin");
        mCommunitySDK.collectCoupon(getApplicationContext(), param, new SdkListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int stCode, JSONObject response) {
                Log.d("", response.toString());
                try {
                    if("success".equals(response.getString("state"))) {
                        SPUtils.setSharedStringData(getApplicationContext(), "claimFlag", "1");
                        Intent intent1 = new Intent(mContext, AgentWebActivity.class);
                        String linkUrl = finishLink;
                        if ("true".equals(buttonLinkAddUserId)) {
                            Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                            String userIdPara = "";
                            if (isLogin) {
                                String loginUserId = SPUtils.getSharedStringData(mContext, "loginUserId");
                                userIdPara = "userId=" + loginUserId;
                            } else {
                                userIdPara = "userId=";
                            }

                            if (linkUrl.contains("?")) {
                                linkUrl = linkUrl + "&" + userIdPara;
                            } else {
                                linkUrl = linkUrl + "?" + userIdPara;
                            }
                        }
                        intent1.putExtra("url", linkUrl);
                        Constants.loadingUrl = linkUrl;
                        startActivity(intent1);
                    }
                    Intent intentb = new Intent();
                    intentb.putExtra("type", 0);
                    intentb.putExtra("message", response.getString("message"));
                    intentb.setAction("toastShow");
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Uses the same build-once guard, Looper handling and sizing scheme as showWindow, but with a
     * fixed layout. The layout has an optional title and introduction, a button to
     * BroadcastSetActivity, cancel and close buttons, and a link to the winners list on the video
     * tab. An oversized width or height is scaled to 80% of the display, not to the full display.
     */
    public void showWinnerWindow(View parent, JSONObject winnerWindowPara)
    {
        try {
            WindowManager windowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
            if ((winnerWindow == null || !winnerWindow.isShowing()) && !makeWinnerWindowing) {
                makeWinnerWindowing = true;
                // 一个自定义的布局，作为显示的内容
                LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                ViewGroup popupView = (ViewGroup)mLayoutInflater.inflate(R.layout.winner_poupwindow_webview, null, true);
                TextView titleText = (TextView) popupView.findViewById(R.id.title_text);
                TextView introduction = (TextView) popupView.findViewById(R.id.introduction);
                TextView toBroadcastSet = (TextView) popupView.findViewById(R.id.to_broadcast_set);
                TextView caclebtn = (TextView) popupView.findViewById(R.id.caclebtn);
                ImageView close_poupwindow = (ImageView) popupView.findViewById(R.id.close_poupwindow);
                TextView toWinnerList = (TextView) popupView.findViewById(R.id.to_winner_list);

                // A missing title or introduction key leaves the layout's own defaults in place.
                // Nothing is hidden here, unlike showWindow.
                if(winnerWindowPara.containsKey("title")) {
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(winnerWindowPara.getString("title"));
                }
                if(winnerWindowPara.containsKey("introduction")) {
                    introduction.setText(winnerWindowPara.getString("introduction"));
                }

                toBroadcastSet.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            BroadcastSetActivity.startAction(mContext);
                            winnerWindow.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                caclebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            winnerWindow.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                close_poupwindow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            winnerWindow.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                toWinnerList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // lottery is read as a string here, while the switch action in
                            // showWindow reads it as an integer. Either way it goes into the type
                            // JSON with Constants.WINNING as videoType, and the video tab receives
                            // it through switchTo.
                            JSONObject type = new JSONObject();
                            type.put("lottery",winnerWindowPara.getString("lottery"));
                            type.put("videoType",  Constants.WINNING);
                            type.put("videoTypeName", Constants.WINNING_NAME);
                            int position = 0;
                            tabLayout.setCurrentTab(position);
                            switchTo(position, type.toJSONString());
                            winnerWindow.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Created as MATCH_PARENT in both directions, then resized by the rules below. On
                // a 1080-pixel display, width 1440 clamps to 1080 * 0.8 = 864, and height 720
                // scales to 864 * 720 / 1440 = 432.
                winnerWindow = new PopupWindow(this, null, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                boolean setHeight = true;
                if (winnerWindowPara.containsKey("width")) {
                    Integer width = winnerWindowPara.getInteger("width");
                    if (width > windowManager.getDefaultDisplay().getWidth()) {
                        Double widthDb = windowManager.getDefaultDisplay().getWidth()*0.8;
                        if (winnerWindowPara.containsKey("height")) {
                            Integer height = winnerWindowPara.getInteger("height");
                            Double heightDb = widthDb*height/width;
                            height = heightDb.intValue();
                            winnerWindow.setHeight(height);
                            setHeight = false;
                        }
                        width = widthDb.intValue();
                    }
                    winnerWindow.setWidth(width);
                } else if (winnerWindowPara.containsKey("marginWidth")) {
                    winnerWindow.setWidth(windowManager.getDefaultDisplay().getWidth());
                } else {
                    winnerWindow.setWidth(windowManager.getDefaultDisplay().getWidth());
                }

                if(setHeight) {
                    if (winnerWindowPara.containsKey("height")) {
                        Integer height = winnerWindowPara.getInteger("height");
                        if (height > windowManager.getDefaultDisplay().getHeight()) {
                            Double heightDb = windowManager.getDefaultDisplay().getHeight()*0.8;
                            height = heightDb.intValue();
                        }
                        winnerWindow.setHeight(height);
                    } else if (winnerWindowPara.containsKey("marginHeight")) {
                        winnerWindow.setHeight(windowManager.getDefaultDisplay().getHeight());
                    } else {
                        winnerWindow.setHeight(windowManager.getDefaultDisplay().getHeight());
                    }
                }
                winnerWindow.setContentView(popupView);
            }
            //设置不能获得焦点
            winnerWindow.setFocusable(false);
            //设置不能响应外部点击事件
            winnerWindow.setOutsideTouchable(false);
            //设置可触
            winnerWindow.setTouchable(true);
            //如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
            winnerWindow.setBackgroundDrawable(new BitmapDrawable());

            if (parent == null) {
                parent = mMainLayout;
            }
            if (Looper.myLooper() == null) {
                Looper.prepare();
                winnerWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
                Looper.loop();
            } else {
                winnerWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
            }

            makeWinnerWindowing = false;
        } catch (Exception e) {
            makeWinnerWindowing = false;
            e.printStackTrace();
        }
    }

    /**
     * coupunOverdueDialog and the jjgq_ views are created once by buildCoupunOverdueDialog and
     * kept for later notifications. Later calls only switch sections and texts. onDestroy
     * dismisses the dialog.
     */
    protected AlertDialog coupunOverdueDialog = null;
    private ImageView jjgq_popup_cancel1;
    private ImageView jjgq_popup_cancel2;
    private ImageView jjgq_popup_cancel3;
    private Button jjgq_popup_use_bt1;
    private Button jjgq_popup_use_bt2;
    private Button jjgq_popup_use_bt3;
    private TextView jjgq_popup_amount1;
    private TextView jjgq_popup_amount2;
    private TextView jjgq_popup_amount3;
    private TextView jjgq_popup_remark1;
    private TextView jjgq_popup_remark2;
    private TextView jjgq_popup_endtime3;
    private RelativeLayout jjgq_popup_bg1;
    private RelativeLayout jjgq_popup_bg2;
    private RelativeLayout jjgq_popup_bg3;
    /**
     * Fetches the user's coupon list and sums coupon_amount over the zcCouponList entries whose
     * valid_end_time equals validEndTimeStr exactly. Only a positive total leads to a dialog.
     * BigDecimal keeps the sum exact: 5.00 + 10.50 gives 15.50 with no binary rounding.
     */
    private void createCoupunOverdueDialog(String userId, String validEndTimeStr, Integer coupunOverdueType, JSONObject extraJson) {
        JSONObject param = new JSONObject();
        param.put("userId", userId);
        mCommunitySDK.getUserCouponList(
                getApplicationContext(), param, new SdkListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(int stCode, JSONObject response) {
                        Log.d("", response.toString());
                        try {
                            BigDecimal amount = BigDecimal.ZERO;
                            JSONArray zcCouponList = response.getJSONArray("zcCouponList");
                            if (zcCouponList != null && zcCouponList.size() > 0) {
                                for (int index = 0; index < zcCouponList.size(); index++) {
                                    JSONObject couponJson = (JSONObject) zcCouponList.get(index);
                                    if (couponJson.getString("valid_end_time").equals(validEndTimeStr)) {
                                        amount = amount.add(new BigDecimal(couponJson.getString("coupon_amount")));
                                    }
                                }
                            }
                            if(amount.compareTo(BigDecimal.ZERO) > 0) {
                                // The dialog must be built on the main thread, so the total is
                                // handed over through runOnUiThread. amount is reassigned in the
                                // loop, so the Runnable captures the final copy amountSum instead.
                                BigDecimal amountSum = amount;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (Looper.myLooper() == null) {
                                            Looper.prepare();
                                            buildCoupunOverdueDialog(amountSum);
                                            Looper.loop();
                                        } else {
                                            buildCoupunOverdueDialog(amountSum);
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The AlertDialog is shown before its window gets the custom content, because
                    // AlertDialog installs its own layout when first shown and would replace
                    // content set earlier. Type 1 or 2 shows that section with the amount and the
                    // remakText remark. Type 3 shows the amount with validEndTimeStr. Any other
                    // value reshows the dialog as it was.
                    private void buildCoupunOverdueDialog(BigDecimal amount) {
                        if (coupunOverdueDialog == null) {
                            coupunOverdueDialog = new AlertDialog.Builder(MainActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
                            coupunOverdueDialog.show();
                            coupunOverdueDialog.getWindow().setGravity(Gravity.CENTER);
                            coupunOverdueDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                            coupunOverdueDialog.getWindow().setContentView(getLayoutInflater().inflate(R.layout.yhq_jjgq_popup, null));
                            coupunOverdueDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    Log.d("onCancel", "onCancel");
                                }
                            });
                            jjgq_popup_bg1 = (RelativeLayout) coupunOverdueDialog.findViewById(R.id.jjgq_popup_bg1);
                            jjgq_popup_bg2 = (RelativeLayout) coupunOverdueDialog.findViewById(R.id.jjgq_popup_bg2);
                            jjgq_popup_bg3 = (RelativeLayout) coupunOverdueDialog.findViewById(R.id.jjgq_popup_bg3);

                            jjgq_popup_amount1 = (TextView) coupunOverdueDialog.findViewById(R.id.jjgq_popup_amount1);
                            jjgq_popup_amount2 = (TextView) coupunOverdueDialog.findViewById(R.id.jjgq_popup_amount2);
                            jjgq_popup_amount3 = (TextView) coupunOverdueDialog.findViewById(R.id.jjgq_popup_amount3);
                            jjgq_popup_remark1 = (TextView) coupunOverdueDialog.findViewById(R.id.jjgq_popup_remark1);
                            jjgq_popup_remark2 = (TextView) coupunOverdueDialog.findViewById(R.id.jjgq_popup_remark2);
                            jjgq_popup_endtime3 = (TextView) coupunOverdueDialog.findViewById(R.id.jjgq_popup_endtime3);

                            jjgq_popup_use_bt1 = (Button) coupunOverdueDialog.findViewById(R.id.jjgq_popup_use_bt1);
                            jjgq_popup_use_bt1.setOnClickListener(coupunOverdueDialogLjckClick);
                            jjgq_popup_use_bt2 = (Button) coupunOverdueDialog.findViewById(R.id.jjgq_popup_use_bt2);
                            jjgq_popup_use_bt2.setOnClickListener(coupunOverdueDialogLjckClick);
                            jjgq_popup_use_bt3 = (Button) coupunOverdueDialog.findViewById(R.id.jjgq_popup_use_bt3);
                            jjgq_popup_use_bt3.setOnClickListener(coupunOverdueDialogLjckClick);
                            jjgq_popup_cancel1 = (ImageView) coupunOverdueDialog.findViewById(R.id.jjgq_popup_cancel1);
                            jjgq_popup_cancel1.setOnClickListener(coupunOverdueDialogCancelClick);
                            jjgq_popup_cancel2 = (ImageView) coupunOverdueDialog.findViewById(R.id.jjgq_popup_cancel2);
                            jjgq_popup_cancel2.setOnClickListener(coupunOverdueDialogCancelClick);
                            jjgq_popup_cancel3 = (ImageView) coupunOverdueDialog.findViewById(R.id.jjgq_popup_cancel3);
                            jjgq_popup_cancel3.setOnClickListener(coupunOverdueDialogCancelClick);
                        }
                        if (coupunOverdueType == 1) {
                            jjgq_popup_bg1.setVisibility(View.VISIBLE);
                            jjgq_popup_bg2.setVisibility(View.GONE);
                            jjgq_popup_bg3.setVisibility(View.GONE);
                            jjgq_popup_amount1.setText(amount.toString());
                            jjgq_popup_remark1.setText(extraJson.getString("remakText"));
                        } else if (coupunOverdueType == 2) {
                            jjgq_popup_bg1.setVisibility(View.GONE);
                            jjgq_popup_bg2.setVisibility(View.VISIBLE);
                            jjgq_popup_bg3.setVisibility(View.GONE);
                            jjgq_popup_amount2.setText(amount.toString());
                            jjgq_popup_remark2.setText(extraJson.getString("remakText"));
                        } else if (coupunOverdueType == 3) {
                            jjgq_popup_bg1.setVisibility(View.GONE);
                            jjgq_popup_bg2.setVisibility(View.GONE);
                            jjgq_popup_bg3.setVisibility(View.VISIBLE);
                            jjgq_popup_amount3.setText(amount.toString());
                            jjgq_popup_endtime3.setText(extraJson.getString("validEndTimeStr"));
                        }
                        coupunOverdueDialog.show();
                    }

                    // For a logged-in user, the use buttons open the coupon page, built from
                    // WEB_SERVER_URL_DEFAULT, the fixed path, WEB_LINK_BASE_PARAM and userId, and
                    // close the dialog. A logged-out user is sent to the login screen chosen by
                    // Constants.LOGIN_PAGE_CONFIG, "1" to "5", with UserLoginActivity for any
                    // other value, and the dialog stays open.
                    public View.OnClickListener coupunOverdueDialogLjckClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Boolean isLogin = SPUtils.getSharedBooleanData(getApplicationContext(), "isLogin");
                            if(isLogin){
                                String userId = SPUtils.getSharedStringData(getApplicationContext(), "loginUserId");
                                Intent intent1 = new Intent(getApplicationContext(), AgentWebActivity.class);
                                String url = HttpConstants.WEB_SERVER_URL_DEFAULT+"/#/videoMyCoupons"+HttpConstants.WEB_LINK_BASE_PARAM+"&userId="+userId;
                                intent1.putExtra("url", url);
                                Constants.loadingUrl = url;
                                startActivity(intent1);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        coupunOverdueDialog.dismiss();
                                    }
                                });
                            } else {
                                String type = Constants.LOGIN_PAGE_CONFIG;
                                switch (type) {
                                    case "2":
                                        CustomLoginThreeActivity.startAction(getApplicationContext(), "1");
                                        break;
                                    case "3":
                                        CustomLoginOneActivity.startAction(getApplicationContext());
                                        break;
                                    case "4":
                                        CustomLoginTwoActivity.startAction(getApplicationContext());
                                        break;
                                    case "5":
                                        Intent intent = new Intent(getApplicationContext(), UserLoginActivity.class);
                                        intent.putExtra("type", 1);
                                        startActivity(intent);
                                        break;
                                    case "1":
                                        Intent pIntent = new Intent(getApplicationContext(), OneKeyLoginActivity.class);
                                        // values()[1] picks the second constant of
                                        // Constant.UI_TYPE as the theme extra. The phone binding
                                        // path uses values()[3].
                                        pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
                                        startActivity(pIntent);
                                        break;
                                    default:
                                        Intent intent1 = new Intent(getApplicationContext(), UserLoginActivity.class);
                                        intent1.putExtra("type", 1);
                                        startActivity(intent1);
                                        break;
                                }
                            }
                        }
                    };

                    // The cancel icons close the dialog without clearing the cached instance, so
                    // the next coupon notification reuses it.
                    public View.OnClickListener coupunOverdueDialogCancelClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (coupunOverdueDialog != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        coupunOverdueDialog.dismiss();
                                    }
                                });
                            }
                        }
                    };
                });
    }



    protected AlertDialog bindingPhoneOverdueDialog = null;
    private TextView quitBindingPhone;
    private TextView gotoBindingPhone;
    /**
     * Asks the user to bind a phone number at most once a day. If popupWindowBindingPhoneLastTime
     * is within 24 * 60 * 60 * 1000 = 86,400,000 ms, the method returns early. The stamp is
     * written only when the dialog is first built, and later calls after a day reshow the cached
     * dialog without writing a new stamp.
     */
    private void popupWindowBindingPhone() {
        try {
            long popupWindowBindingPhoneLastTime = SPUtils.getSharedlongData(MyApplication.getContext(), "popupWindowBindingPhoneLastTime");
            if(System.currentTimeMillis() - popupWindowBindingPhoneLastTime < 24 *60 * 60 * 1000){
                return;
            }

            if (bindingPhoneOverdueDialog == null) {
                bindingPhoneOverdueDialog = new AlertDialog.Builder(MainActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
                bindingPhoneOverdueDialog.show();
                bindingPhoneOverdueDialog.getWindow().setGravity(Gravity.CENTER);
                bindingPhoneOverdueDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                bindingPhoneOverdueDialog.getWindow().setContentView(getLayoutInflater().inflate(R.layout.binding_phone_popup, null));
                bindingPhoneOverdueDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Log.d("onCancel", "onCancel");
                    }
                });
                quitBindingPhone = (TextView)bindingPhoneOverdueDialog.findViewById(R.id.quit_binding_phone);
                quitBindingPhone.setOnClickListener(quitBindingPhoneClick);
                gotoBindingPhone = (TextView)bindingPhoneOverdueDialog.findViewById(R.id.goto_binding_phone);
                gotoBindingPhone.setOnClickListener(gotoBindingPhoneClick);
                SPUtils.setSharedlongData(MyApplication.getContext(), "popupWindowBindingPhoneLastTime", System.currentTimeMillis());
            } else {
                bindingPhoneOverdueDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public View.OnClickListener quitBindingPhoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (bindingPhoneOverdueDialog != null) {
                bindingPhoneOverdueDialog.dismiss();
            }
        }
    };

    public View.OnClickListener gotoBindingPhoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Routes by Constants.BINDING_PHONE_CONFIG. "2" opens CodeBandingPhoneActivity with
            // type 1 and finishes this activity. "1" opens OneKeyBindingPhoneActivity with the
            // fourth UI_TYPE theme. Any other value only closes the prompt.
            String type = Constants.BINDING_PHONE_CONFIG;
            switch (type) {
                case "2":
                    Intent intent = new Intent(MyApplication.getContext(), CodeBandingPhoneActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    finish();
                    break;
                case "1":
                    Intent pIntent = new Intent(MyApplication.getContext(), OneKeyBindingPhoneActivity.class);
                    pIntent.putExtra("theme", Constant.UI_TYPE.values()[3]);
                    startActivity(pIntent);
                    break;
                default:
                    break;
            }
            if (bindingPhoneOverdueDialog != null) {
                bindingPhoneOverdueDialog.dismiss();
            }
        }
    };

    protected AlertDialog bindingWechatOverdueDialog = null;
    private TextView quitBindingWechat;
    private TextView gotoBindingWechat;
    /**
     * Mirrors popupWindowBindingPhone with its own stamp key, layout and cached dialog. The same
     * once-a-day rule and the same stamp-on-first-build behavior apply.
     */
    private void popupWindowBindingWechat() {
        try {
            long popupWindowBindingWechatLastTime = SPUtils.getSharedlongData(MyApplication.getContext(), "popupWindowBindingWechatLastTime");
            if(System.currentTimeMillis() - popupWindowBindingWechatLastTime < 24 *60 * 60 * 1000){
                return;
            }

            if (bindingWechatOverdueDialog == null) {
                bindingWechatOverdueDialog = new AlertDialog.Builder(MainActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
                bindingWechatOverdueDialog.show();
                bindingWechatOverdueDialog.getWindow().setGravity(Gravity.CENTER);
                bindingWechatOverdueDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                bindingWechatOverdueDialog.getWindow().setContentView(getLayoutInflater().inflate(R.layout.binding_wechat_popup, null));
                bindingWechatOverdueDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Log.d("onCancel", "onCancel");
                    }
                });
                quitBindingWechat = (TextView)bindingWechatOverdueDialog.findViewById(R.id.quit_binding_wechat);
                quitBindingWechat.setOnClickListener(quitBindingWechatClick);
                gotoBindingWechat = (TextView)bindingWechatOverdueDialog.findViewById(R.id.goto_binding_wechat);
                gotoBindingWechat.setOnClickListener(gotoBindingWechatClick);
                SPUtils.setSharedlongData(MyApplication.getContext(), "popupWindowBindingWechatLastTime", System.currentTimeMillis());
            } else {
                bindingWechatOverdueDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public View.OnClickListener quitBindingWechatClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (bindingWechatOverdueDialog != null) {
                bindingWechatOverdueDialog.dismiss();
            }
        }
    };

    public View.OnClickListener gotoBindingWechatClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens BindWechatActivity with type 1 and closes the prompt. This activity stays
            // alive, unlike the phone path with config "2".
            Intent intent = new Intent(MyApplication.getContext(), BindWechatActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            if (bindingWechatOverdueDialog != null) {
                bindingWechatOverdueDialog.dismiss();
            }
        }
    };


    /**
     * onPause releases this lock through realseScreenWake whenever it is non-null.
     */
    PowerManager.WakeLock wakeLock = null;

    /**
     * Turns a follow-reminder notification into showWindow parameters by writing keys into the
     * incoming extraJson itself. The close icon is hidden, the introduction becomes black text,
     * and the button switches the video tab to Constants.VFOLLOW. A lottery value already in the
     * notification is carried along by the switch action.
     */
    private void shouFollowList(JSONObject extraJson) {
        //关闭按钮是否显示
        extraJson.put("closePoupwindowShow", "false");

        //设置文字内容
        extraJson.put("text", extraJson.getString("introduction"));
        extraJson.put("textSize", 25);
        extraJson.put("textColor", "#000000");


        //设置按钮
        extraJson.put("buttonShow", "true");
        extraJson.put("buttonText", "查看");
        extraJson.put("buttonSwitchTo", "true");
        extraJson.put("videoType", Constants.VFOLLOW);
        extraJson.put("videoTypeName", Constants.VFOLLOW_NAME);

        showWindow(null, extraJson);
    }

    @Override
    protected void onResume() {
        // Runs on each return to the foreground. It does the throttled version and coupon checks,
        // the daily followed-instructor refresh, the replay of a notification tap carried in the
        // launch intent, the ten-minute config refresh also used by switchTo, and finally the
        // binding prompts. The two try blocks are independent, so a failure in the first part does
        // not stop the binding check.
        Log.d("MainActivity","=====================================onResume");

        super.onResume();
        checkTheVersionIsExpired(this);
        checkCollectCoupon(this);
        try {
            checkFollowInstIdList();
            //check是否收到通知消息，如果收到处理通知的内容
            String from = getIntent().getStringExtra("INTENT_FROM");
            String extra = getIntent().getStringExtra("EXTRA_BUNDLE");
            Log.d("MainActivity", "onResume,INTENT_FROM=" + from +",EXTRA_BUNDLE=" + extra);
            // A notification tap arrives as INTENT_FROM "notification" with its payload in
            // EXTRA_BUNDLE, and it is re-sent as notification_clicked for
            // mNotificationClickedReceiver. getIntent keeps returning the same intent, so both
            // extras are removed afterwards to stop the message from firing again on the next
            // resume.
            if ("notification".equals(from)) {
                //广播通知
                Intent intent = new Intent("notification_clicked");
                intent.putExtra("EXTRA_BUNDLE", extra);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                getIntent().removeExtra("INTENT_FROM");
                getIntent().removeExtra("EXTRA_BUNDLE");
            }

            long followInstidListUpdatetime = SPUtils.getSharedlongData(MyApplication.getContext(), "configUpdateTime");
            Log.d("距离上次获取配置", (System.currentTimeMillis()-followInstidListUpdatetime)/(1000*60)+"分钟");
            if(System.currentTimeMillis() - followInstidListUpdatetime > 10*60*1000){
                SPUtils.setSharedlongData(MyApplication.getContext(), "configUpdateTime", System.currentTimeMillis());
                updateConfig();
                reloadActivityConfig();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Boolean isLogin = SPUtils.getSharedBooleanData(getApplicationContext(), "isLogin");
            if (isLogin) {
                String phoneNumber = SPUtils.getSharedStringData(MyApplication.getContext(), "loginphonenumber");
                String loginUnionId = SPUtils.getSharedStringData(MyApplication.getContext(), "loginunionid");

                // For logged-in users only. A valid mobile number that also equals the stored
                // union id triggers the wechat prompt. No phone number together with a union id of
                // at least 28 characters triggers the phone prompt. Any other combination shows
                // nothing.
                if(!TextUtils.isEmpty(phoneNumber) && MyUtils.isMobileNo(phoneNumber) && phoneNumber.equals(loginUnionId)){
                    popupWindowBindingWechat();
                } else if(TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(loginUnionId) && loginUnionId.length() >= 28){
                    popupWindowBindingPhone();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only for logged-in users whose claimFlag is "1"; the default is "2". With an expiration
     * time stored, a config popup is fetched at most once an hour until that time passes. After
     * expiry claimFlag becomes "2", and with no expiration time stored it becomes "0", so in both
     * cases later calls stop at the flag test.
     */
    private void checkCollectCoupon(Context context) {
        try {
            Boolean isLogin = SPUtils.getSharedBooleanData(getApplicationContext(), "isLogin");
            if (isLogin) {
                String claimFlag = SPUtils.getSharedStringData(MyApplication.getContext(), "claimFlag", "2");
                if ("1".equals(claimFlag)) {
                    String claimExpirationTime = SPUtils.getSharedStringData(MyApplication.getContext(), "claimExpirationTime", null);
                    if (!TextUtils.isEmpty(claimExpirationTime)) {
                        Calendar  now =Calendar.getInstance();
                        String nowTime = SerUtils.date2string(now.getTime(), "yyyy-MM-dd HH:mm:ss");
                        // The current time is formatted as yyyy-MM-dd HH:mm:ss and compared with
                        // the stored time as text. That follows time order as long as both use
                        // this zero-padded pattern.
                        if (nowTime.compareTo(claimExpirationTime) < 0) {
                            long dialogIntervalTime = 3600*1000;
                            long lastShowClaimTime = SPUtils.getSharedlongData(MyApplication.getContext(), "lastShowClaimTime");
                            if (lastShowClaimTime == 0 || System.currentTimeMillis() - lastShowClaimTime > dialogIntervalTime) {
                                // The stamp is written before the request, so a failed fetch is
                                // not retried until another hour has passed. A stored 0 means
                                // never shown, and the popup is fetched at once.
                                SPUtils.setSharedlongData(MyApplication.getContext(), "lastShowClaimTime", System.currentTimeMillis());
                                String configId = "1";
                                String version = "0";
                                JSONObject param = new JSONObject();
                                param.put("configId", configId);
                                param.put("version", version);
                                param.put("key", "isNewUserUnClaim");
                                mCommunitySDK.getSystemConfig(
                                        MyApplication.getContext(), param, new SdkListener() {
                                            @Override
                                            public void onStart() {

                                            }

                                            @Override
                                            public void onComplete(int stCode, JSONObject response) {
                                                try {
                                                    // Converts the fastjson response to org.json through
                                                    // its JSON text. The popup description is nested
                                                    // twice: the first entry of systemConfigValueList is
                                                    // JSON text whose value field is itself JSON, and
                                                    // that inner object is what showWindow reads.
                                                    org.json.JSONObject systemConfig = new org.json.JSONObject(response.toJSONString());
                                                    if (systemConfig.has("systemConfigValueList")) {
                                                        JSONObject popupWindowPara = JSONObject.parseObject(JSONObject.parseObject(systemConfig.getJSONArray("systemConfigValueList").getString(0)).getString("value"));
                                                        showWindow(null, popupWindowPara);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });
                            }
                        } else {
                            SPUtils.setSharedStringData(MyApplication.getContext(), "claimFlag", "2");
                        }
                    } else {
                        SPUtils.setSharedStringData(MyApplication.getContext(), "claimFlag", "0");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes all server configuration. It first reapplies cached constants, then sends the app
     * id with the last stored configVersion, or "0" when none is stored. Known keys in configItems
     * update static fields in Constants or HttpConstants together with preferences. Unknown keys
     * are saved under their own name. When configItems is present, the reload.config.success
     * broadcast makes initView rebuild URLs and tabs.
     */
    public void updateConfig() {
        initConstantsFromSp();
        String version = SPUtils.getSharedStringData(MyApplication.getContext(), "configVersion");
        if (TextUtils.isEmpty(version)) {
            version = "0";
        }
        try {
            JSONObject param = new JSONObject();
            param.put("appid", Constants.APP_INDEX);
            param.put("version", version);

            mCommunitySDK.updateConfig(
                    MyApplication.getContext(), param, new SdkListener() {

                        @Override
                        public void onComplete(int stCode, JSONObject resultJson) {
                            try {
                                Log.d("获取当前配置", resultJson.toString());
                                String version = resultJson.getString("version");
                                // The returned version is saved before the items are read, so the
                                // next request sends it even if an item later fails to parse.
                                SPUtils.setSharedStringData(getApplicationContext(), "configVersion", version);
                                //获取配置
                                if (resultJson.containsKey("configItems")) {
                                    JSONArray configItems = resultJson.getJSONArray("configItems");
                                    if (configItems.size() > 0) {
                                        for (int index = 0; index < configItems.size(); index ++) {
                                            JSONObject configJson = configItems.getJSONObject(index);
                                            // updateSetting, in either spelling, is stored raw and
                                            // also parsed into a VersionCheck for
                                            // MyApplication.setLastVersion. A parse failure there
                                            // is caught locally, so the remaining items are still
                                            // processed.
                                            if("updateSetting".equals(configJson.getString("key")) || "updatesetting".equals(configJson.getString("key"))){
                                                //检查版本
                                                SPUtils.setSharedStringData(getApplicationContext(), "updateSetting", configJson.getString("value"));
                                                VersionCheck versionCheckOnline = new VersionCheck();
                                                try {
                                                    JSONObject jsonObject = JSONObject.parseObject(configJson.getString("value"));
                                                    versionCheckOnline.setVersionCode(jsonObject.getInteger("version"));
                                                    versionCheckOnline.setVersionName(jsonObject.getString("name"));
                                                    versionCheckOnline.setVersionSummary(jsonObject.getString("versionSummary"));
                                                    String apkUrl = jsonObject.getString("installUrl");
                                                    versionCheckOnline.setApkPath(apkUrl);

                                                    SPUtils.setSharedStringData(getApplicationContext(), "versionUpdateType", jsonObject.getString("versionUpdateType"));
                                                    MyApplication.setLastVersion(versionCheckOnline);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else if("systemSet".equals(configJson.getString("key"))){
                                                SPUtils.setSharedStringData(getApplicationContext(), "systemSet", configJson.getString("value"));
                                                JSONObject jsonObject = JSONObject.parseObject(configJson.getString("value"));
                                                // systemSet selects the keys suffixed with its
                                                // showType. With showType 2 it reads lotteryName2,
                                                // webServerUrlDefault2 and the other suffixed
                                                // entries, plus downloadSet2. SHOWTYPE is stored for
                                                // initTab, and the server URLs change only when
                                                // IS_DEBUG is "false", as in initView.
                                                Integer showType = jsonObject.getInteger("showType");
                                                SPUtils.setSharedIntData(getApplicationContext(), "SHOWTYPE" , showType);
                                                // lotteryName
                                                JSONObject lotteryName = jsonObject.getJSONObject("lotteryName"+showType);
                                                Constants.LOTTERYNAME1 = lotteryName.getString("lottery1");
                                                SPUtils.setSharedStringData(getApplicationContext(), "LOTTERY_NAME_1", Constants.LOTTERYNAME1);
                                                Constants.LOTTERYNAME2 = lotteryName.getString("lottery2");
                                                SPUtils.setSharedStringData(getApplicationContext(), "LOTTERY_NAME_2", Constants.LOTTERYNAME2);
                                                if("false".equals(Constants.IS_DEBUG)){
                                                    HttpConstants.WEB_SERVER_URL_DEFAULT = jsonObject.getString("webServerUrlDefault"+showType);
                                                    SPUtils.setSharedStringData(getApplicationContext(), "TAB_WEB_SERVER_URL_DEFAULT", HttpConstants.WEB_SERVER_URL_DEFAULT);

                                                    HttpConstants.WEB_SERVER_STATIC_URL_DEFAULT = jsonObject.getString("webServerStaticUrlDefault"+showType);
                                                    SPUtils.setSharedStringData(getApplicationContext(), "TAB_WEB_SERVER_STATIC_URL_DEFAULT", HttpConstants.WEB_SERVER_STATIC_URL_DEFAULT);

                                                    HttpConstants.WEB_SHARE_URL_DEFAULT = jsonObject.getString("webShareUrlDefault"+showType);
                                                    SPUtils.setSharedStringData(getApplicationContext(), "TAB_WEB_SHARE_URL_DEFAULT", HttpConstants.WEB_SHARE_URL_DEFAULT);

                                                    HttpConstants.WEB_POLICY_URL_DEFAULT = jsonObject.getString("webPolicyUrlDefault"+showType);
                                                    SPUtils.setSharedStringData(getApplicationContext(), "TAB_WEB_POLICY_URL_DEFAULT", HttpConstants.WEB_POLICY_URL_DEFAULT);

                                                    HttpConstants.GALTAREX_SERVICE_URL = jsonObject.getString("galtarexServiceUrl"+showType);
                                                    SPUtils.setSharedStringData(getApplicationContext(), "TAB_GALTAREX_SERVICE_URL", HttpConstants.GALTAREX_SERVICE_URL);
                                                }
                                                JSONObject downloadSet = jsonObject.getJSONObject("downloadSet" + showType);
                                                HttpConstants.QR_CODE_URL = downloadSet.getString("qrCodeUrl");
                                                SPUtils.setSharedStringData(getApplicationContext(), "qrCodeUrl", HttpConstants.QR_CODE_URL);

                                                HttpConstants.HOME_DOWNLOAD_URL = downloadSet.getString("homeDownloadUrl");
                                                SPUtils.setSharedStringData(getApplicationContext(), "homeDownloadUrl", HttpConstants.HOME_DOWNLOAD_URL);

                                                HttpConstants.HOME_WEB_URL = downloadSet.getString("homeWebUrl");
                                                SPUtils.setSharedStringData(getApplicationContext(), "homeWebUrl", HttpConstants.HOME_WEB_URL);
                                            }  else if("discLinkConfig".equals(configJson.getString("key"))){
                                                SPUtils.setSharedStringData(getApplicationContext(), "discLinkConfig", configJson.getString("value"));
                                            }  else if("discMiddleLinkConfig".equals(configJson.getString("key"))){
                                                SPUtils.setSharedStringData(getApplicationContext(), "discMiddleLinkConfig", configJson.getString("value"));
                                            }  else if("discLotteryLinkConfig".equals(configJson.getString("key"))){
                                                SPUtils.setSharedStringData(getApplicationContext(), "discLotteryLinkConfig", configJson.getString("value"));
                                            } else if(Constants.TAG_LOGIN_PAGE_CONFIG.equals(configJson.getString("key"))){
                                                Constants.LOGIN_PAGE_CONFIG = configJson.getString("value");
                                                SPUtils.setSharedStringData(getApplicationContext(), Constants.TAG_LOGIN_PAGE_CONFIG, Constants.LOGIN_PAGE_CONFIG);
                                            } else if(Constants.TAG_BINDING_PHONE_CONFIG.equals(configJson.getString("key"))){
                                                Constants.BINDING_PHONE_CONFIG = configJson.getString("value");
                                                SPUtils.setSharedStringData(getApplicationContext(), Constants.TAG_BINDING_PHONE_CONFIG, Constants.BINDING_PHONE_CONFIG);
                                            } else if(Constants.TAG_BINDING_PHONE_H5_URL.equals(configJson.getString("key"))){
                                                Constants.BINDING_PHONE_H5_URL = configJson.getString("value");
                                                SPUtils.setSharedStringData(getApplicationContext(), Constants.TAG_BINDING_PHONE_H5_URL, Constants.BINDING_PHONE_H5_URL);
                                            } else if(Constants.TAG_BINDING_PHONE_MINI_GRAM_CONFIG.equals(configJson.getString("key"))){
                                                // The mini program config is parsed into its
                                                // userName and path fields and stored as JSON text,
                                                // which initConstantsFromSp parses again on the next
                                                // start.
                                                JSONObject bindingPhoneMiniGramConfigJson = JSONObject.parseObject(configJson.getString("value"));
                                                Constants.BINDING_PHONE_MINI_GRAM_USERNAME = bindingPhoneMiniGramConfigJson.getString("userName");
                                                Constants.BINDING_PHONE_MINI_GRAM_PATH = bindingPhoneMiniGramConfigJson.getString("path");
                                                SPUtils.setSharedStringData(getApplicationContext(), Constants.TAG_BINDING_PHONE_MINI_GRAM_CONFIG, bindingPhoneMiniGramConfigJson.toString());
                                            } else if(Constants.TAG_LOTTERYOPENTIME.equals(configJson.getString("key"))){
                                                Constants.LOTTERYOPENTIME = configJson.getString("value");
                                                SPUtils.setSharedStringData(getApplicationContext(), Constants.TAG_LOTTERYOPENTIME, Constants.LOTTERYOPENTIME);
                                            } else if(Constants.TAG_FASTIGIUMSTARTTIME.equals(configJson.getString("key"))){
                                                Constants.FASTIGIUMSTARTTIME = configJson.getString("value");
                                                SPUtils.setSharedStringData(getApplicationContext(), Constants.TAG_FASTIGIUMSTARTTIME, Constants.FASTIGIUMSTARTTIME);
                                            } else if(Constants.TAG_FASTIGIUMENDTIME.equals(configJson.getString("key"))){
                                                Constants.FASTIGIUMENDTIME = configJson.getString("value");
                                                SPUtils.setSharedStringData(getApplicationContext(), Constants.TAG_FASTIGIUMENDTIME, Constants.FASTIGIUMENDTIME);
                                            } else if("showForliveCountTime".equals(configJson.getString("key"))){
                                                Constants.SHOWFORLIVECOUNTTIME = configJson.getString("value");
                                                SPUtils.setSharedStringData(getApplicationContext(), "showForliveCountTime", configJson.getString("value"));
                                            } else if("kjzbUrl".equals(configJson.getString("key"))){
                                                HttpConstants.KJZB_URL = configJson.getString("value");
                                                SPUtils.setSharedStringData(getApplicationContext(), "kjzbUrl", configJson.getString("value"));
                                            } else if("gljbUrl".equals(configJson.getString("key"))){
                                                HttpConstants.GLJB_URL = configJson.getString("value");
                                                SPUtils.setSharedStringData(getApplicationContext(), "gljbUrl", configJson.getString("value"));
                                            } else if("glappDownloadUrl".equals(configJson.getString("key"))){
                                                HttpConstants.GLAPP_DOWNLOAD_URL = configJson.getString("value");
                                                SPUtils.setSharedStringData(getApplicationContext(), "glappDownloadUrl", configJson.getString("value"));
                                            } else {
                                                // Unknown keys are kept verbatim, so other screens
                                                // can read them from preferences under the same key.
                                                SPUtils.setSharedStringData(getApplicationContext(), configJson.getString("key"), configJson.getString("value"));
                                            }
                                        }
                                    }
                                    //发送配置更新成功广播
                                    Intent intentb = new Intent();
                                    // Sent only when configItems exists. A response without it
                                    // updates the version but does not make initView rerun.
                                    intentb.setAction("reload.config.success");
                                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentb);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onStart() {

                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the settings for activity type 3 and rewrites the advertisementConfigInfoN
     * preferences. Slots 2 to 8 are first set to null. Each activityDetailsConfig entry is then
     * stored under the integer part of its activityConfigMoney, so 5.00 and 5.90 both go to
     * advertisementConfigInfo5, and a later entry with the same number overwrites an earlier one.
     */
    public void reloadActivityConfig() {
        try {
            JSONObject param = new JSONObject();
            param.put("activityType", "3");
            mCommunitySDK.getFavourableActivityConfigInfo(
                    getApplicationContext(), param, new VideoSdkListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onComplete(int stCode, JSONObject configInfo) {
                            if (configInfo != null) {
                                try {
                                    SPUtils.setSharedStringData(getApplicationContext(), "advertisementConfigInfo2", null);
                                    SPUtils.setSharedStringData(getApplicationContext(), "advertisementConfigInfo3", null);
                                    SPUtils.setSharedStringData(getApplicationContext(), "advertisementConfigInfo4", null);
                                    SPUtils.setSharedStringData(getApplicationContext(), "advertisementConfigInfo5", null);
                                    SPUtils.setSharedStringData(getApplicationContext(), "advertisementConfigInfo6", null);
                                    SPUtils.setSharedStringData(getApplicationContext(), "advertisementConfigInfo7", null);
                                    SPUtils.setSharedStringData(getApplicationContext(), "advertisementConfigInfo8", null);
                                    JSONArray activityDetailsConfigList = configInfo.getJSONArray("activityDetailsConfig");
                                    for (int index = 0; index < activityDetailsConfigList.size(); index ++) {
                                        JSONObject activityDetailsConfig = activityDetailsConfigList.getJSONObject(index);
                                        BigDecimal seq = activityDetailsConfig.getBigDecimal("activityConfigMoney");
                                        SPUtils.setSharedStringData(getApplicationContext(), "advertisementConfigInfo" + seq.intValue(), activityDetailsConfig.toString());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void _onError(String message) {

                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies cached config values into static Constants fields, keeping the current value whenever
     * nothing is stored. The mini program config holds JSON with userName and path, so it is
     * parsed only when its stored string is non-empty.
     */
    private void initConstantsFromSp() {
        Constants.LOGIN_PAGE_CONFIG = SPUtils.getSharedStringData(getApplicationContext(), Constants.TAG_LOGIN_PAGE_CONFIG, Constants.LOGIN_PAGE_CONFIG);
        Constants.BINDING_PHONE_CONFIG = SPUtils.getSharedStringData(getApplicationContext(), Constants.TAG_BINDING_PHONE_CONFIG, Constants.BINDING_PHONE_CONFIG);
        if(!TextUtils.isEmpty(SPUtils.getSharedStringData(getApplicationContext(), Constants.TAG_BINDING_PHONE_MINI_GRAM_CONFIG))){
            JSONObject bindingPhoneMiniGramConfigJson = JSONObject.parseObject(SPUtils.getSharedStringData(getApplicationContext(), Constants.TAG_BINDING_PHONE_MINI_GRAM_CONFIG));
            Constants.BINDING_PHONE_MINI_GRAM_USERNAME = bindingPhoneMiniGramConfigJson.getString("userName");
            Constants.BINDING_PHONE_MINI_GRAM_PATH = bindingPhoneMiniGramConfigJson.getString("path");
        }

        Constants.LOTTERYOPENTIME = SPUtils.getSharedStringData(getApplicationContext(), Constants.TAG_LOTTERYOPENTIME, Constants.LOTTERYOPENTIME);
        Constants.FASTIGIUMSTARTTIME = SPUtils.getSharedStringData(getApplicationContext(), Constants.TAG_FASTIGIUMSTARTTIME, Constants.FASTIGIUMSTARTTIME);
        Constants.FASTIGIUMENDTIME = SPUtils.getSharedStringData(getApplicationContext(), Constants.TAG_FASTIGIUMENDTIME, Constants.FASTIGIUMENDTIME);

    }

    /**
     * Each time the window gains focus, the privacy policy dialog is shown until the pravatepolicy
     * preference is true. Only after acceptance do the version and coupon checks run here. Their
     * hourly throttles limit repeats between this method and onResume.
     */
    @Override
    public void onWindowFocusChanged(boolean isFocus)
    {
        if (isFocus)
        {
            SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance());
            //提示用户允许软件保存敏感个人信息
            boolean isAggreePolicy = mSettings.getBoolean("pravatepolicy", false);
            if (!isAggreePolicy) {
                Privatepolicy.popPolicyDialog(mSettings, this);
            } else {
                checkTheVersionIsExpired(this);
                checkCollectCoupon(this);
            }
        }
    }

    /**
     * Refreshes the ids of followed instructors once a day. It requests up to 100 entries from the
     * start and joins every creator id of every instructor info into a comma list with a trailing
     * comma: ids 7 and 12 give "7,12,". The timestamp is written only after a successful parse, so
     * a failed request is retried on the next resume.
     */
    private void checkFollowInstIdList() {
        long followInstidListUpdatetime = SPUtils.getSharedlongData(MyApplication.getContext(), "followInstidListUpdateTime");
        if(System.currentTimeMillis() - followInstidListUpdatetime > 24*60*60*1000){
            JSONObject param = new JSONObject();
            param.put("orderType", 0);
            param.put("start", 0);
            param.put("count", 100);
            CommunitySDK mCommunitySDK = CommunityFactory.getCommSDK(MyApplication.getContext());
            mCommunitySDK.getInstructorListInfo(
                    MyApplication.getContext(), param, Constants.IFOLLOW, new VideoSdkListener() {
                        @Override
                        public void onComplete(int stCode, JSONObject resultJson) {
                            try {
                                JSONArray list = resultJson.getJSONArray("items");
                                List<InstructorData> instructorDataList = JSONArray.parseArray(list.toJSONString(), InstructorData.class);
                                StringBuilder instructorIdList= new StringBuilder("");

                                for (InstructorData instructor : instructorDataList) {
                                    List<InstructorInfoList> instructorInfoListList = instructor.getInstructorInfoList();
                                    for(InstructorInfoList instructorInfoList : instructorInfoListList) {
                                        instructorIdList.append(instructorInfoList.getCreator().getId()).append(",");
                                    }
                                }

                                SPUtils.setSharedStringData(MyApplication.getContext(), "followInstructorIdList", instructorIdList.toString());
                                SPUtils.setSharedlongData(MyApplication.getContext(), "followInstidListUpdateTime", System.currentTimeMillis());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void _onError(String message) {

                        }

                        @Override
                        public void onStart() {

                        }
                    }
            );
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any wake lock is released whenever the activity leaves the foreground, so the screen is
        // not kept awake in the background.
        realseScreenWake();
    }

    /**
     * 释放设备电源锁
     */
    private void realseScreenWake() {
        if (wakeLock != null) {
            wakeLock.release();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // Removes the same seven receivers that registerBroadcast added, so no broadcast reaches a
        // destroyed activity. It also dismisses a cached coupon dialog so its window does not
        // outlive the activity.
        super.onDestroy();
        ChangeModeController.onDestory();
        if (coupunOverdueDialog != null) {
            coupunOverdueDialog.dismiss();
        }
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mReloadConfigReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mNotificationClickedReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mReloadTokenReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mMainActivityJumpReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mToastReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mUpdateReceiver);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mRefetchConfigReceiver);
    }


    /**
     * On reload.token, logs in again with the union id and phone number from the stored
     * loginUserInfo. changeLogin then stores a new token and broadcasts reload.config.success.
     */
    private BroadcastReceiver mReloadTokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "MainActivity-广播监听到监听重新登录获取token广播!");
            String loginUserInfoStr = SPUtils.getSharedStringData(mContext, "loginUserInfo");
            User loginUser = LoginConstants.copyValueFromJson(JSONObject.parseObject(loginUserInfoStr));
            changeLogin(loginUser.getUnionId(), loginUser.getPhoneNumber());

        }
    };

   /**
    * Every reload.config.success, whether it comes from updateConfig or a successful changeLogin,
    * reruns initView. That rebuilds the tabs and refreshes the user.
    */
   private BroadcastReceiver mReloadConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "MainActivity-广播监听到重新获取配置成功!");
            initView();
        }
    };

    /**
     * Dispatches a notification payload by messageType. "1" builds the coupon dialog from userId,
     * validEndTimeStr and coupunOverdueType, "5" shows the follow reminder, "6" the winner window,
     * and "10" a generic popup. "2" to "4" and unknown types are ignored, and a payload that is
     * not JSON is caught and dropped.
     */
    private BroadcastReceiver mNotificationClickedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("MainActivity-点击消息!");
            try {
                String extra = intent.getStringExtra("EXTRA_BUNDLE");
                JSONObject extraJson = JSONObject.parseObject(extra);
                String messageType = extraJson.getString("messageType");
                if ("1".equals(messageType)) {
                    // 优惠券过期提醒
                    String userId = extraJson.getString("userId");
                    String validEndTimeStr = extraJson.getString("validEndTimeStr");
                    Integer coupunOverdueType = extraJson.getInteger("coupunOverdueType");
                    createCoupunOverdueDialog(userId, validEndTimeStr, coupunOverdueType, extraJson);
                } else if("2".equals(messageType) || "3".equals(messageType) || "4".equals(messageType)) {
                    //不做处理
                } else if("5".equals(messageType)) {
                    //关注讲师提醒
                    shouFollowList(extraJson);
                } else if("6".equals(messageType)) {
                    //中奖弹窗
                    showWinnerWindow(null, extraJson);
                } else if("10".equals(messageType)) {
                    //弹窗
                    showWindow(null, extraJson);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

   private BroadcastReceiver mMainActivityJumpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("MainActivity-主页面跳转广播!");
            try {
                // Lets other screens switch tabs through a mainActivityJump broadcast. position
                // defaults to 0, and type may be null.
                int position = intent.getIntExtra("position", 0);
                String type = intent.getStringExtra("type");
                changeCurrentTab(position, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

   private BroadcastReceiver mToastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("MainActivity-主页弹窗提示广播广播!");
            try {
                // Type 0, which is also the default, gives a short toast; any other value gives a
                // long one.
                int type = intent.getIntExtra("type", 0);
                String message = intent.getStringExtra("message");
                if(type == 0) {
                    ToastUtils.showShort(MainActivity.this, message);
                } else {
                    ToastUtils.showLong(MainActivity.this, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

   private BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("MainActivity-主页弹窗提示更新新版本!");
            try {
                String updateTitle = intent.getStringExtra("updateTitle");
                String updateContent = intent.getStringExtra("updateContent");
                String versionUpdateType = intent.getStringExtra("versionUpdateType");
                String apkUrl = intent.getStringExtra("apkUrl");
                // Shows the update prompt from the extras of an update broadcast. A missing
                // apkVersion becomes 0, and versionUpdateType must parse as an integer inside
                // updateApp.
                Integer apkVersion = intent.getIntExtra("apkVersion", 0);
                String versionShort = intent.getStringExtra("apkVersionShort");
                updateApp(updateTitle, updateContent, versionUpdateType, apkUrl, apkVersion, versionShort);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    private BroadcastReceiver mRefetchConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("MainActivity-重新获取配置信息!");
            try {
                // refetchConfig runs updateConfig at once, bypassing the ten-minute stamp that
                // switchTo and onResume check.
                updateConfig();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    /**
     * 注册广播
     */
    private void registerBroadcast() {
        // Uses one filter per action, all through LocalBroadcastManager, so only this app's local
        // broadcasts arrive. Each action here matches one receiver field above.
        IntentFilter filter = new IntentFilter();
        filter.addAction("reload.config.success");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mReloadConfigReceiver, filter);
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("notification_clicked");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mNotificationClickedReceiver, filter2);
        IntentFilter filter3 = new IntentFilter();
        filter3.addAction("reload.token");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mReloadTokenReceiver, filter3);
        IntentFilter filter4 = new IntentFilter();
        filter4.addAction("mainActivityJump");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mMainActivityJumpReceiver, filter4);
        IntentFilter filter5 = new IntentFilter();
        filter5.addAction("toastShow");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mToastReceiver, filter5);
        IntentFilter filter6 = new IntentFilter();
        filter6.addAction("update");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mUpdateReceiver, filter6);
        IntentFilter filter7 = new IntentFilter();
        filter7.addAction("refetchConfig");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mRefetchConfigReceiver, filter7);
    }


    /**
     * Logs in again with a JSON holding wxunionid and phoneNumber. AESUtils encrypts it, and
     * newline characters are removed before it is sent as encrypted_data. A loading dialog shows
     * from onStart until onComplete.
     */
    private void changeLogin(String unionId, String phoneNumber) {
        try {
            JSONObject param = new JSONObject();
            org.json.JSONObject jsonObjectData = new org.json.JSONObject();
            jsonObjectData.put("wxunionid", unionId);
            jsonObjectData.put("phoneNumber", phoneNumber);
            String encryptedData = AESUtils.getEncryptedMap(jsonObjectData.toString()).replace("\n", "");
            param.put("encrypted_data", encryptedData);
            mCommunitySDK.loginSelfAccount(
                    getApplicationContext(), param, new SdkListener() {
                        @Override
                        public void onStart() {
                            LotteryUtil.popLoadingDialog(MainActivity.this, getString(R.string.ssdk_instapaper_logining), "请稍候。。。");
                        }

                        @Override
                        public void onComplete(int stCode, JSONObject resultJson) {
                            try {
                                LotteryUtil.dismissLoadingDialog();
                                // Failure means err_code is present and not 200; a response
                                // without err_code counts as success. On failure isLogin is
                                // cleared. On success the token, both id keys and any claim data
                                // are stored.
                                if (resultJson.containsKey("err_code") && !Integer.valueOf(200).equals(resultJson.getInteger("err_code"))) {

                                    ToastUtils.showLong(MainActivity.this, resultJson.getString("err_msg"));
                                    SPUtils.setSharedBooleanData(getApplicationContext(), "isLogin", false);
                                    Log.d("loginSelfAccount", "登录失败！");
                                } else {
                                    Log.d("loginSelfAccount", "登录成功！");
                                    SPUtils.setSharedBooleanData(getApplicationContext(), "isLogin", true);
                                    SPUtils.setSharedStringData(getApplicationContext(), "loginUserInfo", resultJson.toString());
                                    SPUtils.setSharedStringData(getApplicationContext(), "accesstoken", resultJson.getString("access_token"));
                                    SPUtils.setSharedStringData(getApplicationContext(), "userId", resultJson.getString("id"));
                                    SPUtils.setSharedStringData(getApplicationContext(), "loginUserId", resultJson.getString("id"));
                                    //领取抵用券标志
                                    if (resultJson.containsKey("claimFlag")) {
                                        SPUtils.setSharedStringData(getApplicationContext(), "claimFlag", resultJson.getString("claimFlag"));
                                    }
                                    if (resultJson.containsKey("claimExpirationTime")) {
                                        SPUtils.setSharedStringData(getApplicationContext(), "claimExpirationTime", resultJson.getString("claimExpirationTime"));
                                    }

                                    // First-login flags: registered "0" with appUserFirstLogin "1"
                                    // sets isNewUserFirstLogin, and registered "0" otherwise sets
                                    // isRegisterNewUser to true. Any other registered value with
                                    // appUserFirstLogin "1" sets isOldUserFirstLogin, and the rest
                                    // set isRegisterNewUser to false.
                                    if (resultJson.containsKey("registered") && "0".equals(resultJson.getString("registered"))) {
                                        if (resultJson.containsKey("appUserFirstLogin") && "1".equals(resultJson.getString("appUserFirstLogin"))) {
                                            SPUtils.setSharedBooleanData(getApplicationContext(), "isNewUserFirstLogin", true);
                                        } else {
                                            SPUtils.setSharedBooleanData(getApplicationContext(), "isRegisterNewUser", true);
                                        }
                                    } else {
                                        if (resultJson.containsKey("appUserFirstLogin") && "1".equals(resultJson.getString("appUserFirstLogin"))) {
                                            SPUtils.setSharedBooleanData(getApplicationContext(), "isOldUserFirstLogin", true);
                                        } else {
                                            SPUtils.setSharedBooleanData(getApplicationContext(), "isRegisterNewUser", false);
                                        }
                                    }

                                    //发送配置更新成功广播
                                    Intent intentb = new Intent();
                                    // This is the same reload broadcast that updateConfig sends.
                                    // initView reruns, finds the new accesstoken and refreshes the
                                    // user through getUserInfo.
                                    intentb.setAction("reload.config.success");
                                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentb);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新app
     * @param updateTitle
     * @param updateContent
     * @param versionUpdateType
     * @param apkUrl
     * @param apkVersion
     * @param versionShort
     */
    private void updateApp(String updateTitle, String updateContent, String versionUpdateType, String apkUrl, Integer apkVersion, String versionShort) {
        // Sets up the update library with a notification progress bar, the app logo, theme value
        // 301 and no silent background download, then asks it to check the given version. The
        // update is never forced. versionUpdateType is parsed with Integer.parseInt as the
        // download method, so null or non-numeric text throws and the catch skips the prompt.
        try {
            Log.d("MainViewpagerActivity", "弹窗下载新app");

            UpdateConfig updateConfig = new UpdateConfig()
                    .setShowNotification(true) //是否显示通知栏进度
                    .setNotificationIconRes(R.drawable.logo) //设置通知栏图标
                    .setUiThemeType(301)  //设置主题样式
                    .setAutoDownloadBackground(false);//不在后台自动下载
            AppUpdateUtils.init((Application) getApplicationContext(), updateConfig);

            DownloadInfo info = new DownloadInfo()
                    .setApkUrl(apkUrl)//新版本软件下载地址
                    .setProdVersionName(versionShort)//新版本versionName
                    .setProdVersionCode(apkVersion) //新版本的versionCode
                    .setForceUpdateFlag(0) //不强制更新
                    .setDownloadBy(Integer.parseInt(versionUpdateType)) //下载方式
                    .setUpdateLog(updateContent);//版本更新日志
            AppUpdateUtils.getInstance().checkUpdate(info);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
