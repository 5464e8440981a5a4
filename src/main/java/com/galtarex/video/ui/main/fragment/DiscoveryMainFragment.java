/*
 * Builds a discovery screen from two sources: network responses fetched through mCommunitySDK, and
 * JSON link configurations cached in shared preferences. The getFoundkjxx response fills six
 * groups of per-game number slots, serial and month-day labels, and "today" badges. It also stores
 * its data object in kjxxDataAll, which TimeThread reads once a second to redraw two countdowns.
 * getNotice fills noticeArray, which the handler runnable rotates through the ticker every three
 * seconds, while getSlider, getDiscoverFeatures, getGaolatDiscover and initConfigLink build the
 * poster slider and the link grids. Every link click ends in one of three places: AgentWebActivity
 * with Constants.loadingUrl set to the same url, an ACTION_VIEW intent, or MyUtils.openBrowser. A
 * missing preference config resets configVersion and broadcasts "refetchConfig", and the
 * "reload.config.success" receiver later reruns initView.
 */
package com.galtarex.video.ui.main.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.R2;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.OnlineUpdateActivity;
import com.galtarex.video.utils.AutoTextView;
import com.galtarex.video.utils.CommonUtils;
import com.galtarex.video.utils.DescriptionAnimation1;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ResFinder;
import com.galtarex.video.utils.SerUtils;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;

import java.util.Calendar;
import java.util.Date;

public class DiscoveryMainFragment extends BaseFragment {
    /**
     * These keys are read from config objects in the click handlers. EXTRA decides whether a user
     * id is appended or the link opens outside the app. SHOW_TYPE picks among inAppActivity,
     * inAppWeb and outApp routing. URL, NAME and SHORT_NAME supply the target and the labels.
     */
    private static final String JSON_OBJECT_KEY_EXTRA = "extra";
    private static final String JSON_OBJECT_KEY_ORDER = "order";
    private static final String JSON_OBJECT_KEY_SHOW_TYPE = "showType";
    private static final String JSON_OBJECT_KEY_URL = "url";
    private static final String JSON_OBJECT_KEY_NAME = "name";
    private static final String JSON_OBJECT_KEY_SHORT_NAME = "short";
    private static final String JSON_OBJECT_KEY_EXTRA_BAIDUCONTENT = "baiducontent";
    /**
     * This is the clickable notice row. The ticker runnable replaces its click listener on every
     * tick, so a tap always opens the notice currently on screen.
     */
    @BindView(R2.id.activityConfigLayout)
    LinearLayout activityConfigLayout;
    /**
     * TimeThread rewrites this countdown text once a second, on the UI thread, from the qxcXqKjrq
     * date in kjxxDataAll.
     */
    @BindView(R2.id.discovery_qxcDjsDay)
    TextView discoveryQxcDjsDay;
    /**
     * These seven slots are filled verbatim from the response keys dltKjhm1 to dltKjhm7.
     */
    @BindView(R2.id.discovery_dltKjhm1)
    TextView discoveryDltKjhm1;
    @BindView(R2.id.discovery_dltKjhm2)
    TextView discoveryDltKjhm2;
    @BindView(R2.id.discovery_dltKjhm3)
    TextView discoveryDltKjhm3;
    @BindView(R2.id.discovery_dltKjhm4)
    TextView discoveryDltKjhm4;
    @BindView(R2.id.discovery_dltKjhm5)
    TextView discoveryDltKjhm5;
    @BindView(R2.id.discovery_dltKjhm6)
    TextView discoveryDltKjhm6;
    @BindView(R2.id.discovery_dltKjhm7)
    TextView discoveryDltKjhm7;

    /**
     * These three slots take their text from the keys fc3dKjhm1 to fc3dKjhm3; note the fc3d prefix
     * in the JSON against fcsd in the field names.
     */
    @BindView(R2.id.discovery_fcsdKjhm1)
    TextView discoveryFcsdKjhm1;
    @BindView(R2.id.discovery_fcsdKjhm2)
    TextView discoveryFcsdKjhm2;
    @BindView(R2.id.discovery_fcsdKjhm3)
    TextView discoveryFcsdKjhm3;

    /**
     * These seven slots are filled from ssqKjhm1 to ssqKjhm7.
     */
    @BindView(R2.id.discovery_ssqKjhm1)
    TextView discoverySsqKjhm1;
    @BindView(R2.id.discovery_ssqKjhm2)
    TextView discoverySsqKjhm2;
    @BindView(R2.id.discovery_ssqKjhm3)
    TextView discoverySsqKjhm3;
    @BindView(R2.id.discovery_ssqKjhm4)
    TextView discoverySsqKjhm4;
    @BindView(R2.id.discovery_ssqKjhm5)
    TextView discoverySsqKjhm5;
    @BindView(R2.id.discovery_ssqKjhm6)
    TextView discoverySsqKjhm6;
    @BindView(R2.id.discovery_ssqKjhm7)
    TextView discoverySsqKjhm7;

    /**
     * Only this view's text size is read. makeLinkView copies it in pixels so generated link rows
     * match the text size set in the layout.
     */
    @BindView(R2.id.common_size)
    TextView commonSize;

    /**
     * The qlc group is the only one with eight slots, filled from qlcKjhm1 to qlcKjhm8.
     */
    @BindView(R2.id.discovery_qlcKjhm1)
    TextView discoveryQlcKjhm1;
    @BindView(R2.id.discovery_qlcKjhm2)
    TextView discoveryQlcKjhm2;
    @BindView(R2.id.discovery_qlcKjhm3)
    TextView discoveryQlcKjhm3;
    @BindView(R2.id.discovery_qlcKjhm4)
    TextView discoveryQlcKjhm4;
    @BindView(R2.id.discovery_qlcKjhm5)
    TextView discoveryQlcKjhm5;
    @BindView(R2.id.discovery_qlcKjhm6)
    TextView discoveryQlcKjhm6;
    @BindView(R2.id.discovery_qlcKjhm7)
    TextView discoveryQlcKjhm7;
    @BindView(R2.id.discovery_qlcKjhm8)
    TextView discoveryQlcKjhm8;

    /**
     * These seven slots are filled from qxcKjhm1 to qxcKjhm7. The qxc_history handler opens the
     * history page with lottery=1.
     */
    @BindView(R2.id.discovery_qxcKjhm1)
    TextView discoveryQxcKjhm1;
    @BindView(R2.id.discovery_qxcKjhm2)
    TextView discoveryQxcKjhm2;
    @BindView(R2.id.discovery_qxcKjhm3)
    TextView discoveryQxcKjhm3;
    @BindView(R2.id.discovery_qxcKjhm4)
    TextView discoveryQxcKjhm4;
    @BindView(R2.id.discovery_qxcKjhm5)
    TextView discoveryQxcKjhm5;
    @BindView(R2.id.discovery_qxcKjhm6)
    TextView discoveryQxcKjhm6;
    @BindView(R2.id.discovery_qxcKjhm7)
    TextView discoveryQxcKjhm7;

    /**
     * These five slots are filled from plwKjhm1 to plwKjhm5.
     */
    @BindView(R2.id.discovery_plwKjhm1)
    TextView discoveryPlwKjhm1;
    @BindView(R2.id.discovery_plwKjhm2)
    TextView discoveryPlwKjhm2;
    @BindView(R2.id.discovery_plwKjhm3)
    TextView discoveryPlwKjhm3;
    @BindView(R2.id.discovery_plwKjhm4)
    TextView discoveryPlwKjhm4;
    @BindView(R2.id.discovery_plwKjhm5)
    TextView discoveryPlwKjhm5;

    /**
     * getDiscoverFeatures shows this first row of feature tiles whenever the config has at least
     * one entry.
     */
    @BindView(R2.id.video_found_pz_layout1)
    LinearLayout video_found_pz_layout1;

    /**
     * getDiscoverFeatures shows this second row only when the config has four or more entries.
     */
    @BindView(R2.id.video_found_pz_layout2)
    LinearLayout video_found_pz_layout2;

    /**
     * getDiscoverFeatures sets this container to GONE whenever the config parses.
     */
    @BindView(R2.id.video_found_pz_layoutAll)
    LinearLayout video_found_pz_layoutAll;

    /**
     * Each serial label gets HTML text with the serial number wrapped in a red font tag between
     * the characters 第 and 期.
     */
    @BindView(R2.id.discovery_serial_qxc)
    TextView discoverySerialQxc;

    /**
     * The month-day labels are set as plain text from the matching YkMonthDay keys.
     */
    @BindView(R2.id.discovery_monthday_qxc)
    TextView discoveryMonthdayQxc;

    @BindView(R2.id.discovery_monthday_plw)
    TextView discoveryMonthdayPlw;

    @BindView(R2.id.discovery_monthday_fcsd)
    TextView discoveryMonthdayFcsd;

    @BindView(R2.id.discovery_monthday_dlt)
    TextView discoveryMonthdayDlt;

    @BindView(R2.id.discovery_monthday_ssq)
    TextView discoveryMonthdaySsq;

    @BindView(R2.id.discovery_monthday_qlc)
    TextView discoveryMonthdayQlc;

    /**
     * The ticker calls next() and then setText with the current notice's descriptionStr every
     * three seconds.
     */
    @BindView(R2.id.autoTextView)
    AutoTextView autoTextView;

    /**
     * getSlider clears and refills this slider on every call, so repeated refreshes do not pile up
     * duplicate posters.
     */
    @BindView(R2.id.slider)
    SliderLayout mDemoSlider1;

    /**
     * This field is not bound by ButterKnife. gaolatLink looks it up from the newly inflated
     * dialog each time the dialog opens.
     */
    TextView wsqWebLink;

    TextView wsqWebCancel;

    /**
     * The image comes from activityConfigThree of the stored advertisementConfigInfo4, and is
     * loaded only when the current time is inside the activity window.
     */
    @BindView(R2.id.user_gaolat_huodong_hf)
    ImageView userGaolatHuodongHf;

    /**
     * initView makes this layout visible as soon as advertisementConfigInfo4 exists. Its tag holds
     * the parsed config only after the time-window checks pass.
     */
    @BindView(R2.id.preferential_activities_layout)
    LinearLayout preferentialActivitiesLayout;

    @BindView(R2.id.discovery_serial_ssq)
    TextView discoverySerialSsq;

    @BindView(R2.id.discovery_serial_dlt)
    TextView discoverySerialDlt;

    @BindView(R2.id.discovery_serial_fcsd)
    TextView discoverySerialFcsd;

    @BindView(R2.id.discovery_serial_plw)
    TextView discoverySerialPlw;

    @BindView(R2.id.discovery_serial_qlc)
    TextView discoverySerialQlc;


    /**
     * This is the second countdown line, computed by TimeThread from plwXqKjrq.
     */
    @BindView(R2.id.discovery_plwDjsDay)
    TextView discoveryPlwDjsDay;

    /**
     * The dream texts are server strings rendered through Html.fromHtml, so markup in them is
     * displayed as formatted text.
     */
    @BindView(R2.id.dream_qxc)
    TextView dreamQxc;

    @BindView(R2.id.dream_plw)
    TextView dreamPlw;

    @BindView(R2.id.dream_fcsd)
    TextView dreamFcsd;

    /**
     * These badges are toggled per game by matching the week strings against today's weekday.
     * Tapping any one of them goes to kjzbLink.
     */
    @BindView(R2.id.draw_today_qxc)
    TextView drawTodayQxc;

    @BindView(R2.id.draw_today_plw)
    TextView drawTodayPlw;

    @BindView(R2.id.draw_today_fcsd)
    TextView drawTodayFcsd;

    @BindView(R2.id.draw_today_dlt)
    TextView drawTodayDlt;

    @BindView(R2.id.draw_today_ssq)
    TextView drawTodaySsq;

    @BindView(R2.id.draw_today_qlc)
    TextView drawTodayQlc;

    /**
     * initConfigLink empties this container and refills it with one generated row plus one divider
     * for each entry in discLinkConfig.
     */
    @BindView(R2.id.config_link_layout)
    LinearLayout configLinkLayout;

    @BindView(R2.id.discovery_wsq_web)
    LinearLayout discoveryWsqWeb;

    /**
     * getNotice sets this view's visibility after every notice response.
     */
    @BindView(R2.id.activityConfigIsShow)
    LinearLayout activityConfigIsShow;


    /**
     * initView shows this countdown area only when SHOWFORLIVECOUNTTIME parses as true, and starts
     * TimeThread only in that case.
     */
    @BindView(R2.id.liveCounttimeLayout)
    LinearLayout liveCounttimeLayout;

    /**
     * getFoundkjxx writes this on the UI thread. TimeThread checks it for null from its own thread
     * and reads it inside the posted UI runnable, so the countdown stays blank until the first
     * response arrives.
     */
    private JSONObject kjxxDataAll = null;
    /**
     * This holds the last poster list from getSlider. Each slider click listener captures its own
     * poster object, so the listeners do not read this field.
     */
    private JSONArray posterlistArray = null;

    /**
     * gaolatLink replaces this dialog each time it runs, so the cancel listener dismisses the most
     * recently created one.
     */
    protected AlertDialog getOnListDialog = null;
    /**
     * Indexes 0 to 6 hold tiles built from config entries, one each in order. Index 7 is reserved
     * for the "更多" tile that getDiscoverFeatures adds when the config has more than seven entries.
     */
    protected LinearLayout[] discoverFeaturesList = new LinearLayout[8];
    protected ImageView[] discoverIconList = new ImageView[8];
    protected TextView[] discoverNameList = new TextView[8];

    /**
     * There are 48 name slots, 8 for each of six games, at index (lotteryIndex-1)*8 + j-1. For
     * example, game index 3 and item 2 use slot 17. The 12 row layouts are 2 per game, at
     * (lotteryIndex-1)*2 and the next index, so game 3 uses slots 4 and 5.
     */
    protected TextView[] gaolatDiscoverNameList = new TextView[48];
    protected LinearLayout[] gaolatDiscoverList = new LinearLayout[12];

    /**
     * This is the click feedback animation from R.anim.alpha_button. Listeners read the field when
     * the click happens, so it must be loaded before the first tap.
     */
    Animation animation;
    /**
     * getGaolatDiscover sets this single Drawable instance as the background of every name button
     * it fills.
     */
    protected Drawable radiusButtonYello;

    /**
     * BaseFragment uses this layout id to inflate the root view that ButterKnife binds.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fra_discovery_main_vt;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * This adds nothing to the base implementation and returns its view unchanged.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }


    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment. The
     * ticker runnable is posted to it, and onDestroyView removes that runnable from it.
     */
    private Handler handler = new Handler();

    /**
     * At most one countdown thread is kept here. initView interrupts any earlier thread before
     * starting a new one, and onDestroyView interrupts it and clears the field.
     */
    private TimeThread timeThread = null;

    /**
     * This counts ticker ticks. The shown notice is noticeArray[count % size], and count only
     * grows after a tick has set both the text and the click listener.
     */
    private int count = 0;

    /**
     * This is the number of config entries placed into the feature tiles, capped at 7 by
     * getDiscoverFeatures. It bounds the tile loop there.
     */
    private int discoverLength = 0;

    /**
     * Both broadcast receivers call this as well, so every step must tolerate running again. The
     * countdown thread is replaced, the ticker post is deduplicated, and the link containers are
     * cleared before rebuilding.
     */
    @Override
    protected void initView() {
        // Boolean.parseBoolean returns true only for "true" in any letter case. Any other value,
        // including null, hides the countdown area and starts no thread.
        if (Boolean.parseBoolean(Constants.SHOWFORLIVECOUNTTIME)) {
            liveCounttimeLayout.setVisibility(View.VISIBLE);
            // Interrupting the previous thread ends its loop: a sleep in progress throws
            // InterruptedException, and so does the next sleep it enters. Only the newly started
            // thread keeps updating the countdown views.
            if (timeThread != null) {
                timeThread.interrupt();
            }
            timeThread = new TimeThread();
            timeThread.start();
        } else {
            liveCounttimeLayout.setVisibility(View.GONE);
        }
        animation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_button);

        // This must be loaded before getGaolatDiscover, which sets it immediately as the
        // background of each name button. The click animation, by contrast, is only read when a
        // tap happens.
        radiusButtonYello = getResources().getDrawable(R.drawable.umeng_comm_radius_button_yello);
        getFoundkjxx();
        checkLogin();
        getSlider();
        getNotice();
        getDiscoverFeatures();
        getGaolatDiscover();
        // The runnable reschedules itself after this one post. A pending post from an earlier
        // initView (the broadcast receivers rerun it) is dropped, so the notices turn once per tick.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 0);
        initConfigLink();
        // This JSON config for the activity banner is read from shared preferences rather than
        // from a network call. When it is empty, the banner layout keeps its current visibility.
        String advertisementConfigInfo = SPUtils.getSharedStringData(getContext(), "advertisementConfigInfo4");
        if (!TextUtils.isEmpty(advertisementConfigInfo)) {
            preferentialActivitiesLayout.setVisibility(View.VISIBLE);
            JSONObject activityConfig = JSONObject.parseObject(advertisementConfigInfo);
            String activityStartTime = activityConfig.getString("activityStartTime");
            String activityEndTime = activityConfig.getString("activityEndTime");
            // Plain string comparison gives time order here because "yyyy-MM-dd HH:mm:ss" is
            // fixed-width and zero-padded. The stored start and end times must use the same
            // format. Before the start or after the end, initView returns, leaving the layout
            // visible but with no image or click listener.
            Calendar now = Calendar.getInstance();
            String nowTime = SerUtils.date2string(now.getTime(), "yyyy-MM-dd HH:mm:ss");
            if (nowTime.compareTo(activityStartTime) < 0) return;
            if (nowTime.compareTo(activityEndTime) > 0) return;
            String imageUrl = activityConfig.getString("activityConfigThree");
            if (!imageUrl.startsWith("http")) {
                imageUrl = "http:" + imageUrl;
            }
            ImageLoaderUtils.display(getActivity(), userGaolatHuodongHf, imageUrl);
            preferentialActivitiesLayout.setTag(activityConfig);
            try {
                // activityConfigFour is parsed again on each click. Its linkType chooses how
                // linkTo is used: as a class name for setClassName, as a url for the external
                // browser, or as a url for the in-app web view.
                if (!TextUtils.isEmpty(activityConfig.getString("activityConfigFour"))) {
                    preferentialActivitiesLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            view.startAnimation(animation);
                            JSONObject linkConfig = JSONObject.parseObject(activityConfig.getString("activityConfigFour"));
                            if ("activity".equals(linkConfig.getString("linkType"))) {
                                Intent intent = new Intent();
                                intent.setClassName(getContext(), linkConfig.getString("linkTo"));
                                startActivity(intent);
                            } else if ("browser".equals(linkConfig.getString("linkType"))) {
                                MyUtils.openBrowser(getContext(), linkConfig.getString("linkTo"));
                            } else if ("web".equals(linkConfig.getString("linkType"))) {
                                Intent intent = new Intent(getContext(), AgentWebActivity.class);
                                String url = linkConfig.getString("linkTo");
                                if (url.contains("?")) {
                                    url = url + "&client=videoApp&appId=" + Constants.WX_APP_ID + "&lottery=" + Constants.LOTTERY;
                                } else {
                                    url = url + "?client=videoApp&appId=" + Constants.WX_APP_ID + "&lottery=" + Constants.LOTTERY;
                                }
                                url = url + "&userId=" + SPUtils.getSharedStringData(getContext(), "loginUserId");
                                intent.putExtra("url", url);
                                Constants.loadingUrl = url;
                                // 跳转url WEB。
                                startActivity(intent);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * This starts empty so the ticker returns early until getNotice replaces it with a server
     * array. That replacement also happens on the UI thread, so the runnable never sees a
     * half-assigned array.
     */
    JSONArray noticeArray=new JSONArray();

    /**
     * This is the notice ticker. It runs on handler every three seconds, advances the
     * AutoTextView, and rebinds the notice row's click to whichever notice it now shows.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                // The next tick is scheduled before any work, so an exception later in the tick is
                // caught and printed without stopping the rotation.
                handler.postDelayed(this, 3000);//3秒刷新一次
                // With no notices, the tick ends here without advancing count. The ticker keeps
                // polling every three seconds until getNotice fills the array.
                if (noticeArray.size() == 0) return;
                autoTextView.next();
                // The modulo keeps the index in range even after getNotice swaps in a shorter
                // array. For example, with 3 notices and count 7, the index is 7 % 3 = 1, the
                // second notice.
                final String autoText = noticeArray.getJSONObject(count % noticeArray.size()).getString("descriptionStr");
                final String activityConfigOne = noticeArray.getJSONObject(count % noticeArray.size()).getString("activityConfigOne");
                final String activityConfigThree = noticeArray.getJSONObject(count % noticeArray.size()).getString("activityConfigThree");
                autoTextView.setText(autoText);
                // The listener captures this tick's url and config strings, so it has to be
                // replaced on every tick to match the text now shown.
                activityConfigLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.startAnimation(animation);
                        // A notice with an empty activityConfigOne has no target, so tapping it
                        // only plays the animation.
                        if (!TextUtils.isEmpty(activityConfigOne)) {
                            String url = activityConfigOne;
                            if (!TextUtils.isEmpty(activityConfigThree)) {
                                JSONObject config = JSONObject.parseObject(activityConfigThree);
                                // inAppActivity passes the url unchanged to an ACTION_VIEW intent.
                                // No base parameters or version code are appended.
                                if ((config.containsKey(JSON_OBJECT_KEY_SHOW_TYPE)) && "inAppActivity".equals(config.getString(JSON_OBJECT_KEY_SHOW_TYPE))) {
                                    Uri uri = Uri.parse(url);
                                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(it);
                                } else {
                                    // The other showType values get the base parameters plus
                                    // appVersionCode. Only inAppWeb and outApp then open anything,
                                    // so any other or missing showType does nothing after building
                                    // the url.
                                    int baseVersion = OnlineUpdateActivity.getAppVersionCode(getContext());
                                    if (url.contains("?")) {
                                        url += HttpConstants.WEB_LINK_BASE_PARAM2 + "&appVersionCode=" + baseVersion;
                                    } else {
                                        url += HttpConstants.WEB_LINK_BASE_PARAM + "&appVersionCode=" + baseVersion;
                                    }
                                    if ((config.containsKey(JSON_OBJECT_KEY_SHOW_TYPE)) && "inAppWeb".equals(config.getString(JSON_OBJECT_KEY_SHOW_TYPE))) {
                                        Intent intent = new Intent(getContext(), AgentWebActivity.class);
                                        intent.putExtra("url", url);
                                        Constants.loadingUrl = url;
                                        // 跳转url WEB。
                                        startActivity(intent);
                                    } else if ((config.containsKey(JSON_OBJECT_KEY_SHOW_TYPE)) && "outApp".equals(config.getString(JSON_OBJECT_KEY_SHOW_TYPE))) {
                                        MyUtils.openBrowser(getContext(), url);
                                    }
                                }
                            } else {
                                // Without activityConfigThree, the url gets only the base
                                // parameters, with no version code, and always opens in
                                // AgentWebActivity.
                                if (url.contains("?")) {
                                    url += HttpConstants.WEB_LINK_BASE_PARAM2;
                                } else {
                                    url += HttpConstants.WEB_LINK_BASE_PARAM;
                                }
                                Intent intent = new Intent(getContext(), AgentWebActivity.class);
                                intent.putExtra("url", url);
                                Constants.loadingUrl = url;
                                // 跳转url WEB。
                                startActivity(intent);
                            }
                        }
                    }
                });
                count++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Fills up to eight feature tiles from the cached discMiddleLinkConfig array. View ids are
     * looked up by name using a 1-based suffix, and each tile's click builds the url from the
     * entry captured when the tiles were built.
     */
    public void getDiscoverFeatures() {
        try {
            String discMiddleLinkConfigStr = SPUtils.getSharedStringData(getContext(), "discMiddleLinkConfig");
            // With no cached config, configVersion is reset to "0" and a local "refetchConfig"
            // broadcast is sent, and the tiles stay as they are. A later "reload.config.success"
            // broadcast reruns initView, which calls this method again.
            if (TextUtils.isEmpty(discMiddleLinkConfigStr)) {
                SPUtils.setSharedStringData(getContext(), "configVersion", "0");
                Intent intentb = new Intent();
                intentb.setAction("refetchConfig");
                LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).sendBroadcast(intentb);
                return;
            }

            JSONArray discMiddleLinkConfig = JSONArray.parseArray(discMiddleLinkConfigStr);
            // More than seven entries: the first seven fill tiles 1 to 7, and tile 8 becomes the
            // "更多" tile, which opens the download link. For example, with 10 entries, entries 8 to
            // 10 get no tile.
            if (discMiddleLinkConfig.size() > 7) {
                discoverLength = 7;
                discoverIconList[7] = (ImageView) rootView.findViewById(ResFinder.getId("video_found_pz_icon8"));
                discoverNameList[7] = (TextView) rootView.findViewById(ResFinder.getId("video_found_pz_name8"));
                discoverNameList[7].setText("更多");
                discoverIconList[7].setImageDrawable(getResources().getDrawable(R.drawable.found_more));
                discoverFeaturesList[7] = (LinearLayout) rootView.findViewById(ResFinder.getId("video_found_pz8"));
                discoverFeaturesList[7].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        gaolatDownloadLink();
                    }
                });
            } else {
                discoverLength = discMiddleLinkConfig.size();
            }

            if (discMiddleLinkConfig.size() > 0) {
                video_found_pz_layoutAll.setVisibility(View.GONE);
                // Fewer than four entries show only the first row. For example, 3 entries show row
                // 1 only, and 5 entries show both rows.
                if (discMiddleLinkConfig.size() < 4) {
                    video_found_pz_layout1.setVisibility(View.VISIBLE);
                    video_found_pz_layout2.setVisibility(View.GONE);
                } else {
                    video_found_pz_layout1.setVisibility(View.VISIBLE);
                    video_found_pz_layout2.setVisibility(View.VISIBLE);
                }
            } else {
                video_found_pz_layoutAll.setVisibility(View.GONE);
            }
            // i runs from 1 so it can serve directly as the id suffix, for example
            // "video_found_pz_icon1", while i-1 indexes both the arrays and the config.
            for (int i = 1; i <= discoverLength; i++) {
                final JSONObject config = discMiddleLinkConfig.getJSONObject(i - 1);
                discoverIconList[i - 1] = (ImageView) rootView.findViewById(ResFinder.getId("video_found_pz_icon" + i));
                discoverNameList[i - 1] = (TextView) rootView.findViewById(ResFinder.getId("video_found_pz_name" + i));
                discoverNameList[i - 1].setText(config.getString(JSON_OBJECT_KEY_NAME));
                String iconUrl = config.getString("iconUrl");
                ImageLoaderUtils.display(getActivity(), discoverIconList[i - 1], iconUrl);
                discoverFeaturesList[i - 1] = (LinearLayout) rootView.findViewById(ResFinder.getId("video_found_pz" + i));
                discoverFeaturesList[i - 1].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        view.startAnimation(animation);
                        try {
                            String url = config.getString(JSON_OBJECT_KEY_URL);
                            int baseVersion = OnlineUpdateActivity.getAppVersionCode(getContext());
                            // The base parameter constant is chosen by whether the url already has
                            // a "?". appVersionCode and the lottery constant are then added in
                            // both cases.
                            if (url.contains("?")) {
                                url += HttpConstants.WEB_LINK_BASE_PARAM2 + "&appVersionCode=" + baseVersion + "&lottery=" + Constants.LOTTERY;
                            } else {
                                url += HttpConstants.WEB_LINK_BASE_PARAM + "&appVersionCode=" + baseVersion + "&lottery=" + Constants.LOTTERY;
                            }
                            // The user id is added only for entries whose extra is sendUserInfo
                            // and only while isLogin is true.
                            if (config.containsKey(JSON_OBJECT_KEY_EXTRA) && "sendUserInfo".equals(config.getString(JSON_OBJECT_KEY_EXTRA))) {
                                Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                                if (isLogin) {
                                    String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
                                    url = url + "&userId=" + userId;
                                }
                            }
                            if ((config.containsKey(JSON_OBJECT_KEY_SHOW_TYPE)) && "inAppActivity".equals(config.getString(JSON_OBJECT_KEY_SHOW_TYPE))) {
                                Uri uri = Uri.parse(url);
                                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(it);
                            } else if ((config.containsKey(JSON_OBJECT_KEY_SHOW_TYPE)) && "inAppWeb".equals(config.getString(JSON_OBJECT_KEY_SHOW_TYPE))) {
                                Intent intent = new Intent(getContext(), AgentWebActivity.class);
                                intent.putExtra("url", url);
                                Constants.loadingUrl = url;
                                // 跳转url WEB。
                                startActivity(intent);
                            } else if ((config.containsKey(JSON_OBJECT_KEY_SHOW_TYPE)) && "outApp".equals(config.getString(JSON_OBJECT_KEY_SHOW_TYPE))) {
                                MyUtils.openBrowser(getContext(), url);
                            } else {
                                Intent intent = new Intent(getContext(), AgentWebActivity.class);
                                intent.putExtra("url", config.getString(JSON_OBJECT_KEY_URL));
                                Constants.loadingUrl = config.getString(JSON_OBJECT_KEY_URL);
                                // 跳转url WEB。
                                startActivity(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            Log.i("DiscoveryMainFragment", "discMiddleLinkConfig:" + discMiddleLinkConfig.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the per-game link buttons from the cached discLotteryLinkConfig array. Each entry
     * names a game by its lottery code and lists configItems, and each item becomes a
     * yellow-backed button whose click goes through openTheWebsite.
     */
    public void getGaolatDiscover() {
        try {
            String discLotteryLinkConfigStr = SPUtils.getSharedStringData(getContext(), "discLotteryLinkConfig");
            if (TextUtils.isEmpty(discLotteryLinkConfigStr)) {
                SPUtils.setSharedStringData(getContext(), "configVersion", "0");
                Intent intentb = new Intent();
                intentb.setAction("refetchConfig");
                LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).sendBroadcast(intentb);
                return;
            }
            JSONArray discLotteryLinkConfig = JSONArray.parseArray(discLotteryLinkConfigStr);
            for (int i = 1; i <= discLotteryLinkConfig.size(); i++) {
                JSONObject config = discLotteryLinkConfig.getJSONObject(i - 1);
                // The game code maps to a view-group index: 1→1, 2→2, 5→3, 4→4, 7→5, 6→6. Any
                // other code keeps index 1 and writes into the first game's views. A non-numeric
                // code throws here, and the outer catch abandons the remaining entries.
                int lottery = Integer.parseInt(config.getString("lottery"));
                int lotteryIndex = 1;
                JSONArray configItems = config.getJSONArray("configItems");
                if (lottery == 1) {
                    lotteryIndex = 1;
                } else if (lottery == 2) {
                    lotteryIndex = 2;
                } else if (lottery == 5) {
                    lotteryIndex = 3;
                } else if (lottery == 4) {
                    lotteryIndex = 4;
                } else if (lottery == 7) {
                    lotteryIndex = 5;
                } else if (lottery == 6) {
                    lotteryIndex = 6;
                }
                //显示入口
                if (configItems.size() > 4) {
                    gaolatDiscoverList[(lotteryIndex - 1) * 2] = (LinearLayout) rootView.findViewById(ResFinder.getId("gaolat_found_layout" + lotteryIndex + "1"));
                    gaolatDiscoverList[(lotteryIndex - 1) * 2 + 1] = (LinearLayout) rootView.findViewById(ResFinder.getId("gaolat_found_layout" + lotteryIndex + "2"));
                    gaolatDiscoverList[(lotteryIndex - 1) * 2].setVisibility(View.VISIBLE);
                    gaolatDiscoverList[(lotteryIndex - 1) * 2 + 1].setVisibility(View.VISIBLE);
                } else {
                    gaolatDiscoverList[(lotteryIndex - 1) * 2] = (LinearLayout) rootView.findViewById(ResFinder.getId("gaolat_found_layout" + lotteryIndex + "1"));
                    gaolatDiscoverList[(lotteryIndex - 1) * 2].setVisibility(View.VISIBLE);
                }
                // Button ids combine the game index and the item number. For example, game 3, item
                // 5 resolves "gaolat_found_mk35" and stores it in slot (3-1)*8+4 = 20.
                for (int j = 1; j <= configItems.size(); j++) {
                    final JSONObject configItemsStr = configItems.getJSONObject(j - 1);
                    gaolatDiscoverNameList[(lotteryIndex - 1) * 8 + j - 1] = (TextView) rootView.findViewById(ResFinder.getId("gaolat_found_mk" + lotteryIndex + j));
                    gaolatDiscoverNameList[(lotteryIndex - 1) * 8 + j - 1].setText(configItemsStr.getString("name"));
                    gaolatDiscoverNameList[(lotteryIndex - 1) * 8 + j - 1].setBackgroundDrawable(radiusButtonYello);
                    gaolatDiscoverNameList[(lotteryIndex - 1) * 8 + j - 1].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            view.startAnimation(animation);
                            openTheWebsite(configItemsStr);
                        }
                    });
                }
            }
            Log.i("DiscoveryMainFragment", "discLotteryLinkConfig:" + discLotteryLinkConfig.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a link entry using the same showType routing as the feature tiles. Both the per-game
     * buttons and kjzbLink call it, and any failure is caught and printed so a bad entry does not
     * crash the click.
     */
    private void openTheWebsite(JSONObject configItemsStr) {
        try {
            String url = configItemsStr.getString(JSON_OBJECT_KEY_URL);
            int baseVersion = OnlineUpdateActivity.getAppVersionCode(getContext());
            if (url.contains("?")) {
                url += HttpConstants.WEB_LINK_BASE_PARAM2 + "&appVersionCode=" + baseVersion + "&lottery=" + Constants.LOTTERY;
            } else {
                url += HttpConstants.WEB_LINK_BASE_PARAM + "&appVersionCode=" + baseVersion + "&lottery=" + Constants.LOTTERY;
            }
            Log.i("DiscoveryMainFragment", url);
            // The extra key is written literally here; its value matches JSON_OBJECT_KEY_EXTRA.
            // The user id is appended only for sendUserInfo entries while isLogin is true.
            if (configItemsStr.containsKey("extra") && "sendUserInfo".equals(configItemsStr.getString("extra"))) {
                Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                if (isLogin) {
                    String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
                    url = url + "&userId=" + userId;
                }
            }
            if ((configItemsStr.containsKey(JSON_OBJECT_KEY_SHOW_TYPE)) && "inAppActivity".equals(configItemsStr.getString(JSON_OBJECT_KEY_SHOW_TYPE))) {
                Uri uri = Uri.parse(url);
                Intent it = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(it);
            } else if ((configItemsStr.containsKey(JSON_OBJECT_KEY_SHOW_TYPE)) && "inAppWeb".equals(configItemsStr.getString(JSON_OBJECT_KEY_SHOW_TYPE))) {
                Intent intent = new Intent(getContext(), AgentWebActivity.class);
                intent.putExtra("url", url);
                Constants.loadingUrl = url;
                // 跳转url WEB。
                startActivity(intent);
            } else if ((configItemsStr.containsKey(JSON_OBJECT_KEY_SHOW_TYPE)) && "outApp".equals(configItemsStr.getString(JSON_OBJECT_KEY_SHOW_TYPE))) {
                MyUtils.openBrowser(getContext(), url);
            } else {
                Intent intent = new Intent(getContext(), AgentWebActivity.class);
                intent.putExtra("url", configItemsStr.getString(JSON_OBJECT_KEY_URL));
                Constants.loadingUrl = configItemsStr.getString(JSON_OBJECT_KEY_URL);
                // 跳转url WEB。
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the generated link list from discLinkConfig. A null or empty value leaves the
     * current rows in place. Otherwise every entry becomes a row followed by a divider, including
     * after the last row.
     */
    private void initConfigLink() {
        String discLinkConfig = SPUtils.getSharedStringData(getContext(), "discLinkConfig", null);
        if (!TextUtils.isEmpty(discLinkConfig)) {
            try {
                // The container is cleared first because initView and onResume both call this
                // method. Without clearing, each call would append another full copy of the rows.
                configLinkLayout.removeAllViews();
                JSONArray discLinkConfigArray = JSONArray.parseArray(discLinkConfig);
                for (int index = 0; index < discLinkConfigArray.size(); index++) {
                    JSONObject config = discLinkConfigArray.getJSONObject(index);
                    configLinkLayout.addView(makeLinkView(config));
                    configLinkLayout.addView(makeSplitView());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests posters of type 2 and rebuilds the slider. The callback may run off the main
     * thread, so slider changes are posted with runOnUiThread, which requires the fragment's
     * context to be an Activity.
     */
    public void getSlider() {
        JSONObject param = new JSONObject();
        param.put("posterType", 2);
        mCommunitySDK.getPosterList(getContext(), param, new SdkListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int stCode, final JSONObject resultJson) {
                try {
                    // A null result or a detached fragment, where getContext() returns null, ends
                    // the callback without touching the views.
                    if ((resultJson == null) || (getContext() == null)) {
                        return;
                    }
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The slider is cleared before the list is checked, so an empty or
                            // missing posterlist leaves the slider with no slides.
                            mDemoSlider1.removeAllSliders();
                            posterlistArray = resultJson.getJSONArray("posterlist");
                            if (posterlistArray == null || posterlistArray.size() <= 0) {
                                return;
                            }
                            for (int index = 0; index < posterlistArray.size(); index++) {
                                final JSONObject posterlistJson = (JSONObject) posterlistArray.get(index);
                                TextSliderView textSliderView = new TextSliderView(getContext());
                                textSliderView.description(posterlistJson.getString("name"))
                                        .image("http:" + posterlistJson.getString("imageUrl"))
                                        .setScaleType(BaseSliderView.ScaleType.Fit);

                                textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                    @Override
                                    public void onSliderClick(BaseSliderView slider) {
                                        // A poster without a non-empty linkUrl ignores taps.
                                        if (posterlistJson.containsKey("linkUrl") && !TextUtils.isEmpty(posterlistJson.getString("linkUrl"))) {
                                            try {
                                                String url = posterlistJson.getString("linkUrl");
                                                // A remark holds a JSON config with the same
                                                // showType rules as the notices: inAppActivity uses
                                                // the raw url, and inAppWeb or outApp get the base
                                                // parameters plus appVersionCode. A poster with no
                                                // remark opens in AgentWebActivity with the base
                                                // parameters only.
                                                if (posterlistJson.containsKey("remark") && !TextUtils.isEmpty(posterlistJson.getString("remark"))) {
                                                    JSONObject config = JSONObject.parseObject(posterlistJson.getString("remark"));
                                                    if ((config.containsKey(JSON_OBJECT_KEY_SHOW_TYPE)) && "inAppActivity".equals(config.getString(JSON_OBJECT_KEY_SHOW_TYPE))) {
                                                        Uri uri = Uri.parse(url);
                                                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                                                        startActivity(it);
                                                    } else {
                                                        int baseVersion = OnlineUpdateActivity.getAppVersionCode(getContext());
                                                        if (url.contains("?")) {
                                                            url += HttpConstants.WEB_LINK_BASE_PARAM2 + "&appVersionCode=" + baseVersion;
                                                        } else {
                                                            url += HttpConstants.WEB_LINK_BASE_PARAM + "&appVersionCode=" + baseVersion;
                                                        }
                                                        if ((config.containsKey(JSON_OBJECT_KEY_SHOW_TYPE)) && "inAppWeb".equals(config.getString(JSON_OBJECT_KEY_SHOW_TYPE))) {
                                                            Intent intent = new Intent(getContext(), AgentWebActivity.class);
                                                            intent.putExtra("url", url);
                                                            Constants.loadingUrl = url;
                                                            // 跳转url WEB。
                                                            startActivity(intent);
                                                        } else if ((config.containsKey(JSON_OBJECT_KEY_SHOW_TYPE)) && "outApp".equals(config.getString(JSON_OBJECT_KEY_SHOW_TYPE))) {
                                                            MyUtils.openBrowser(getContext(), url);
                                                        }
                                                    }
                                                } else {
                                                    if (url.contains("?")) {
                                                        url = url + HttpConstants.WEB_LINK_BASE_PARAM2;
                                                    } else {
                                                        url = url + HttpConstants.WEB_LINK_BASE_PARAM;
                                                    }
                                                    Intent intent = new Intent(getContext(), AgentWebActivity.class);
                                                    intent.putExtra("url", url);
                                                    Constants.loadingUrl = url;
                                                    // 跳转url WEB。
                                                    startActivity(intent);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                });
                                //add your extra information
                                textSliderView.bundle(new Bundle());
                                // The poster name is stored under "extra" in each slide's bundle,
                                // in addition to being the slide's description text.
                                textSliderView.getBundle()
                                        .putString("extra", posterlistJson.getString("name"));
                                mDemoSlider1.addSlider(textSliderView);
                            }
                            // Transformer, indicator, description animation and a 2000 ms duration
                            // are set again after each rebuild.
                            mDemoSlider1.setPresetTransformer(SliderLayout.Transformer.Accordion);
                            mDemoSlider1.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                            mDemoSlider1.setCustomAnimation(new DescriptionAnimation1());
                            mDemoSlider1.setDuration(2000);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Requests level-1 notices with activityType 5. The response replaces noticeArray on the UI
     * thread, which the ticker reads on its next tick.
     */
    public void getNotice() {
        JSONObject param = new JSONObject();
        param.put("level", 1);
        param.put("activityType", 5);
        mCommunitySDK.getAdvertisingList(getContext(), param, new SdkListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int stCode, final JSONObject resultJson) {
                try {
                    if ((resultJson == null) || (getContext() == null)) {
                        return;
                    }
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A missing gaolatAdvertisingList becomes an empty array, so the
                            // ticker's size check never meets null.
                            noticeArray = resultJson.getJSONArray("gaolatAdvertisingList");
                            if (noticeArray == null) {
                                noticeArray = new JSONArray();
                            }
                            if (noticeArray.size() > 0) {
                                activityConfigIsShow.setVisibility(View.GONE);
                            } else {
                                activityConfigIsShow.setVisibility(View.GONE);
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
     * Builds one tappable link row in code. Gravity 16 is CENTER_VERTICAL and orientation 0 is
     * HORIZONTAL. The row holds a 30dp red circle with the entry's short text, followed by its
     * name, and its click routes by the entry's extra value.
     */
    private View makeLinkView(JSONObject config) {
        LinearLayout configLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams couponLineParams = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        configLayout.setLayoutParams(couponLineParams);
        configLayout.setBackground(getResources().getDrawable(R.drawable.gaolat_common_bt));
        configLayout.setGravity(16);
        configLayout.setOrientation(0);
        configLayout.setPadding(0, CommonUtils.dip2px(getContext(), 10), 0, CommonUtils.dip2px(getContext(), 10));

        LinearLayout lineLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams lineLayoutParams = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        lineLayout.setLayoutParams(lineLayoutParams);
        lineLayout.setBackground(getResources().getDrawable(R.drawable.gaolat_common_bt));
        lineLayout.setGravity(16);
        lineLayout.setOrientation(0);

        TextView shortTextView = new TextView(getContext());
        // The RelativeLayout params carry the 30dp size and 15dp side margins. They are copied
        // into LinearLayout params so the margins survive, and the copy then gets TOP|LEFT
        // gravity.
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(CommonUtils.dip2px(getContext(), 30), CommonUtils.dip2px(getContext(), 30));
        textParams.setMargins(CommonUtils.dip2px(getContext(), 15), 0, CommonUtils.dip2px(getContext(), 15), 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(textParams);
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        shortTextView.setLayoutParams(layoutParams);
        shortTextView.setBackground(getResources().getDrawable(R.drawable.red_ico_circle_bg));
        // Gravity 17 is CENTER, which centres the short text inside the circle.
        shortTextView.setGravity(17);
        shortTextView.setTextColor(Color.RED);
        shortTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSize.getTextSize());
        shortTextView.setText(config.getString(JSON_OBJECT_KEY_SHORT_NAME));
        lineLayout.addView(shortTextView);


        TextView nameTextView = new TextView(getContext());
        RelativeLayout.LayoutParams nameTextParams = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.MATCH_PARENT);
        nameTextView.setLayoutParams(nameTextParams);
        nameTextView.setGravity(16);
        nameTextView.setTextColor(Color.BLACK);
        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSize.getTextSize());
        nameTextView.setText(config.getString(JSON_OBJECT_KEY_NAME));
        lineLayout.addView(nameTextView);

        configLayout.addView(lineLayout);

        configLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(animation);
                try {
                    // Any extra that begins with "outside" is handled by this first branch, which
                    // opens the raw url with an ACTION_VIEW intent before the later extra checks
                    // are reached.
                    if (config.containsKey(JSON_OBJECT_KEY_EXTRA) && config.getString(JSON_OBJECT_KEY_EXTRA).startsWith("outside")) {
                        Uri uri = Uri.parse(config.getString(JSON_OBJECT_KEY_URL));
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    } else if (config.containsKey(JSON_OBJECT_KEY_EXTRA) && "sendUserInfo".equals(config.getString(JSON_OBJECT_KEY_EXTRA))) {
                        String url = config.getString(JSON_OBJECT_KEY_URL);

                        // sendUserInfo adds client, appId and lottery using "?" or "&" as needed,
                        // adds userId only while logged in, and opens the result in
                        // AgentWebActivity.
                        if (url.contains("?")) {
                            url = url + "&client=videoApp&appId=" + Constants.WX_APP_ID + "&lottery=" + Constants.LOTTERY;
                        } else {
                            url = url + "?client=videoApp&appId=" + Constants.WX_APP_ID + "&lottery=" + Constants.LOTTERY;
                        }
                        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                        if (isLogin) {
                            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
                            url = url + "&userId=" + userId;
                        }
                        Intent intent = new Intent(getContext(), AgentWebActivity.class);
                        intent.putExtra("url", url);
                        Constants.loadingUrl = url;
                        // 跳转url WEB。
                        startActivity(intent);
                    } else if (config.containsKey(JSON_OBJECT_KEY_EXTRA) && "sendUserInfoOutsideWeb".equals(config.getString(JSON_OBJECT_KEY_EXTRA))) {
                        String url = config.getString(JSON_OBJECT_KEY_URL);

                        // This builds the same query and optional userId as the sendUserInfo
                        // branch, but the url goes to the external browser.
                        if (url.contains("?")) {
                            url = url + "&client=videoApp&appId=" + Constants.WX_APP_ID + "&lottery=" + Constants.LOTTERY;
                        } else {
                            url = url + "?client=videoApp&appId=" + Constants.WX_APP_ID + "&lottery=" + Constants.LOTTERY;
                        }
                        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                        if (isLogin) {
                            String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
                            url = url + "&userId=" + userId;
                        }
                        MyUtils.openBrowser(getContext(), url);
                    } else if (config.containsKey(JSON_OBJECT_KEY_EXTRA) && "outsideWeb".equals(config.getString(JSON_OBJECT_KEY_EXTRA))) {
                        String url = config.getString(JSON_OBJECT_KEY_URL);
                        MyUtils.openBrowser(getContext(), url);
                    } else {
                        Intent intent = new Intent(getContext(), AgentWebActivity.class);
                        intent.putExtra("url", config.getString(JSON_OBJECT_KEY_URL));
                        Constants.loadingUrl = config.getString(JSON_OBJECT_KEY_URL);
                        // 跳转url WEB。
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return configLayout;
    }

    /**
     * Builds a 1-pixel-high full-width divider whose background is the container_background color
     * resource.
     */
    private View makeSplitView() {
        LinearLayout configLayout = new LinearLayout(getContext());
        RelativeLayout.LayoutParams couponLineParams = new RelativeLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, 1);
        configLayout.setLayoutParams(couponLineParams);
        configLayout.setBackground(getResources().getDrawable(R.color.container_background));
        return configLayout;
    }

    /**
     * This is empty here. initView and onResume both call it.
     */
    protected void checkLogin() {

    }

    /**
     * Fetches the results payload with an empty parameter object. It fills every number, serial,
     * month-day and dream view, decides each game's today badge, and stores the data object for
     * TimeThread.
     */
    public void getFoundkjxx() {
        JSONObject param = new JSONObject();
        mCommunitySDK.getFoundkjxx(getContext(), param, new SdkListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int stCode, final JSONObject resultJson) {
                try {
                    if ((resultJson == null) || (getContext() == null)) {
                        return;
                    }
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // This is assigned first, before any view work, so TimeThread begins
                            // producing countdowns on its next tick after the first response.
                            kjxxDataAll = resultJson.getJSONObject("data");
                            final JSONObject kjxxData = resultJson.getJSONObject("data");

                            discoverySerialQxc.setText(Html.fromHtml("第<font color='#ec292d'>" + kjxxData.getString("qxcYkSerial") + "</font>期"));
                            discoverySerialPlw.setText(Html.fromHtml("第<font color='#ec292d'>" + kjxxData.getString("plwYkSerial") + "</font>期"));
                            discoverySerialFcsd.setText(Html.fromHtml("第<font color='#ec292d'>" + kjxxData.getString("fc3dYkSerial") + "</font>期"));
                            discoverySerialDlt.setText(Html.fromHtml("第<font color='#ec292d'>" + kjxxData.getString("dltYkSerial") + "</font>期"));
                            discoverySerialSsq.setText(Html.fromHtml("第<font color='#ec292d'>" + kjxxData.getString("ssqYkSerial") + "</font>期"));
                            discoverySerialQlc.setText(Html.fromHtml("第<font color='#ec292d'>" + kjxxData.getString("qlcYkSerial") + "</font>期"));


                            dreamQxc.setText(Html.fromHtml(kjxxData.getString("qxcDreamNr")));
                            dreamPlw.setText(Html.fromHtml(kjxxData.getString("plwDreamNr")));
                            dreamFcsd.setText(Html.fromHtml(kjxxData.getString("fc3dDreamNr")));

                            discoveryMonthdayQxc.setText(kjxxData.getString("qxcYkMonthDay"));
                            discoveryMonthdayPlw.setText(kjxxData.getString("plwYkMonthDay"));
                            discoveryMonthdayFcsd.setText(kjxxData.getString("fc3dYkMonthDay"));
                            discoveryMonthdayDlt.setText(kjxxData.getString("dltYkMonthDay"));
                            discoveryMonthdaySsq.setText(kjxxData.getString("ssqYkMonthDay"));
                            discoveryMonthdayQlc.setText(kjxxData.getString("qlcYkMonthDay"));

                            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so after
                            // subtracting 1, Monday maps to "一". Sunday maps to "日".
                            int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
                            String dayOfWeekStr = dayOfWeek == Calendar.SUNDAY ? "日" : convertNumberToChinese(dayOfWeek - 1);
                            String qxcXqKjWeek = kjxxData.getString("qxcXqKjWeek");
                            String plwXqKjWeek = kjxxData.getString("plwXqKjWeek");
                            String fc3dXqKjWeek = kjxxData.getString("fc3dXqKjWeek");
                            String dltXqKjWeek = kjxxData.getString("dltXqKjWeek");
                            String ssqXqKjWeek = kjxxData.getString("ssqXqKjWeek");
                            String qlcXqKjWeek = kjxxData.getString("qlcXqKjWeek");

                            // A game's badge shows when its week string contains today's character
                            // or the "今日开奖" marker. For example, on Tuesday DAY_OF_WEEK is 3, the
                            // string becomes "二", and any week string containing "二" shows the
                            // badge.
                            boolean qxcStatus1 = qxcXqKjWeek.contains(dayOfWeekStr);
                            boolean qxcStatus2 = qxcXqKjWeek.contains("今日开奖");
                            boolean plwStatus1 = plwXqKjWeek.contains(dayOfWeekStr);
                            boolean plwStatus2 = plwXqKjWeek.contains("今日开奖");
                            boolean fc3dStatus1 = fc3dXqKjWeek.contains(dayOfWeekStr);
                            boolean fc3dStatus2 = fc3dXqKjWeek.contains("今日开奖");
                            boolean dltStatus1 = dltXqKjWeek.contains(dayOfWeekStr);
                            boolean dltStatus2 = dltXqKjWeek.contains("今日开奖");
                            boolean ssqStatus1 = ssqXqKjWeek.contains(dayOfWeekStr);
                            boolean ssqStatus2 = ssqXqKjWeek.contains("今日开奖");
                            boolean qlcStatus1 = qlcXqKjWeek.contains(dayOfWeekStr);
                            boolean qlcStatus2 = qlcXqKjWeek.contains("今日开奖");

                            if ((qxcStatus1) || (qxcStatus2)) {
                                drawTodayQxc.setVisibility(View.VISIBLE);
                            } else {
                                drawTodayQxc.setVisibility(View.GONE);
                            }
                            if ((plwStatus1) || (plwStatus2)) {
                                drawTodayPlw.setVisibility(View.VISIBLE);
                            } else {
                                drawTodayPlw.setVisibility(View.GONE);
                            }
                            if ((fc3dStatus1) || (fc3dStatus2)) {
                                drawTodayFcsd.setVisibility(View.VISIBLE);
                            } else {
                                drawTodayFcsd.setVisibility(View.GONE);
                            }
                            if ((dltStatus1) || (dltStatus2)) {
                                drawTodayDlt.setVisibility(View.VISIBLE);
                            } else {
                                drawTodayDlt.setVisibility(View.GONE);
                            }
                            if ((ssqStatus1) || (ssqStatus2)) {
                                drawTodaySsq.setVisibility(View.VISIBLE);
                            } else {
                                drawTodaySsq.setVisibility(View.GONE);
                            }
                            if ((qlcStatus1) || (qlcStatus2)) {
                                drawTodayQlc.setVisibility(View.VISIBLE);
                            } else {
                                drawTodayQlc.setVisibility(View.GONE);
                            }


                            // Every slot takes the server string as is. A missing key gives null
                            // from getString, and the view shows no text.
                            discoveryQxcKjhm1.setText(kjxxData.getString("qxcKjhm1"));
                            discoveryQxcKjhm2.setText(kjxxData.getString("qxcKjhm2"));
                            discoveryQxcKjhm3.setText(kjxxData.getString("qxcKjhm3"));
                            discoveryQxcKjhm4.setText(kjxxData.getString("qxcKjhm4"));
                            discoveryQxcKjhm5.setText(kjxxData.getString("qxcKjhm5"));
                            discoveryQxcKjhm6.setText(kjxxData.getString("qxcKjhm6"));
                            discoveryQxcKjhm7.setText(kjxxData.getString("qxcKjhm7"));

                            discoveryPlwKjhm1.setText(kjxxData.getString("plwKjhm1"));
                            discoveryPlwKjhm2.setText(kjxxData.getString("plwKjhm2"));
                            discoveryPlwKjhm3.setText(kjxxData.getString("plwKjhm3"));
                            discoveryPlwKjhm4.setText(kjxxData.getString("plwKjhm4"));
                            discoveryPlwKjhm5.setText(kjxxData.getString("plwKjhm5"));

                            discoveryFcsdKjhm1.setText(kjxxData.getString("fc3dKjhm1"));
                            discoveryFcsdKjhm2.setText(kjxxData.getString("fc3dKjhm2"));
                            discoveryFcsdKjhm3.setText(kjxxData.getString("fc3dKjhm3"));


                            discoveryDltKjhm1.setText(kjxxData.getString("dltKjhm1"));
                            discoveryDltKjhm2.setText(kjxxData.getString("dltKjhm2"));
                            discoveryDltKjhm3.setText(kjxxData.getString("dltKjhm3"));
                            discoveryDltKjhm4.setText(kjxxData.getString("dltKjhm4"));
                            discoveryDltKjhm5.setText(kjxxData.getString("dltKjhm5"));
                            discoveryDltKjhm6.setText(kjxxData.getString("dltKjhm6"));
                            discoveryDltKjhm7.setText(kjxxData.getString("dltKjhm7"));


                            discoverySsqKjhm1.setText(kjxxData.getString("ssqKjhm1"));
                            discoverySsqKjhm2.setText(kjxxData.getString("ssqKjhm2"));
                            discoverySsqKjhm3.setText(kjxxData.getString("ssqKjhm3"));
                            discoverySsqKjhm4.setText(kjxxData.getString("ssqKjhm4"));
                            discoverySsqKjhm5.setText(kjxxData.getString("ssqKjhm5"));
                            discoverySsqKjhm6.setText(kjxxData.getString("ssqKjhm6"));
                            discoverySsqKjhm7.setText(kjxxData.getString("ssqKjhm7"));

                            discoveryQlcKjhm1.setText(kjxxData.getString("qlcKjhm1"));
                            discoveryQlcKjhm2.setText(kjxxData.getString("qlcKjhm2"));
                            discoveryQlcKjhm3.setText(kjxxData.getString("qlcKjhm3"));
                            discoveryQlcKjhm4.setText(kjxxData.getString("qlcKjhm4"));
                            discoveryQlcKjhm5.setText(kjxxData.getString("qlcKjhm5"));
                            discoveryQlcKjhm6.setText(kjxxData.getString("qlcKjhm6"));
                            discoveryQlcKjhm7.setText(kjxxData.getString("qlcKjhm7"));
                            discoveryQlcKjhm8.setText(kjxxData.getString("qlcKjhm8"));


                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up the digit character at the given index, so valid input is 0 to 9. The weekday code
     * calls it only with 1 to 6, since Sunday is handled separately.
     */
    public static String convertNumberToChinese(int number) {
        String[] chineseDigits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        return chineseDigits[number];
    }

    /**
     * Opens a popup with a cancel button and a link to GLJB_URL. setContentView is called on the
     * dialog window after show(), so the inflated popup replaces the dialog's own content and the
     * two TextViews can then be found in it.
     */
    @OnClick(R2.id.gaolat_link)
    public void gaolatLink() {
        getOnListDialog = new android.app.AlertDialog.Builder(getContext(), 3).create();
        getOnListDialog.show();
        getOnListDialog.getWindow().setContentView(getLayoutInflater().inflate(R.layout.gaolat_wsq_web_popup, null));

        wsqWebCancel = (TextView) getOnListDialog.findViewById(R.id.wsq_web_cancel);
        wsqWebCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() releases the dialog window. Each gaolatLink call builds a new one.
                getOnListDialog.dismiss();
            }
        });

        wsqWebLink = (TextView) getOnListDialog.findViewById(R.id.wsq_web_link);
        wsqWebLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyUtils.openBrowser(getContext(), HttpConstants.GLJB_URL);
            }
        });
    }

    /**
     * The eighth "更多" tile also calls this, so the button and that tile open the same download
     * url.
     */
    @OnClick(R2.id.gaolat_download_link)
    public void gaolatDownloadLink() {
        MyUtils.openBrowser(getContext(), HttpConstants.GLAPP_DOWNLOAD_URL);
    }


    /**
     * Every today badge opens the same live page through openTheWebsite. With showType inAppWeb
     * and no "?" in the url, it gets WEB_LINK_BASE_PARAM, appVersionCode and lottery, opens in
     * AgentWebActivity, and gets no userId because extra is "none".
     */
    @OnClick({R2.id.draw_today_qxc, R2.id.draw_today_plw, R2.id.draw_today_fcsd, R2.id.draw_today_dlt, R2.id.draw_today_ssq, R2.id.draw_today_qlc})
    public void kjzbLink(View view) {
        view.startAnimation(animation);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("extra", "none");
        jsonObject.put("order", 4);
        jsonObject.put("showType", "inAppWeb");
        jsonObject.put("url", "https://video-portal.example/#/kjLivePage");
        jsonObject.put("name", "开奖直播");
        openTheWebsite(jsonObject);
    }


    /**
     * The qxc history link and the qxc number row open the gljbPage with lottery=1 fixed in the
     * query.
     */
    @OnClick({R2.id.discovery_qxc_history, R2.id.discovery_qxcKjhm})
    public void discoveryQxcHistory(View view) {
        view.startAnimation(animation);
        Intent intent = new Intent(getContext(), AgentWebActivity.class);
        String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/gljbPage" + HttpConstants.WEB_LINK_BASE_PARAM+"&lottery=1";
        intent.putExtra("url", url);
        Constants.loadingUrl = url;
        // 跳转url WEB。
        startActivity(intent);
    }


    /**
     * The plw history link and the number rows of the five other games all open the gljbPage with
     * lottery=2.
     */
    @OnClick({R2.id.discovery_plw_history, R2.id.discovery_plwKjhm, R2.id.discovery_fcsdKjhm, R2.id.discovery_dltKjhm, R2.id.discovery_ssqKjhm, R2.id.discovery_qlcKjhm})
    public void discoveryPlwHistory(View view) {
        view.startAnimation(animation);
        Intent intent = new Intent(getContext(), AgentWebActivity.class);
        String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/gljbPage" + HttpConstants.WEB_LINK_BASE_PARAM+"&lottery=2";
        intent.putExtra("url", url);
        Constants.loadingUrl = url;
        // 跳转url WEB。
        startActivity(intent);
    }


    /**
     * A login-state change reruns all of initView, refreshing the data, links and countdown.
     */
    private BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "DiscoveryMainFragment-广播监听到用户登录状态变更!");
            initView();
        }
    };

    /**
     * This receiver answers the "refetchConfig" flow started by the link builders. Once the config
     * reload succeeds, it reruns initView so the new preference configs are applied.
     */
    private BroadcastReceiver mReloadConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "DiscoveryMainFragment-广播监听到重新获取配置成功!");
            initView();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Receivers are registered here and removed in onDestroy. The SDK instance is created here
        // as well, before initView's network calls use it.
        super.onCreate(savedInstanceState);


        registerBroadcast();
        mCommunitySDK = CommunityFactory.getCommSDK(getContext());

    }

    /**
     * Both receivers go to the LocalBroadcastManager of the application context. onDestroy must
     * unregister them from that same instance.
     */
    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("community.login.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mLoginReceiver, filter);

        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("reload.config.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mReloadConfigReceiver, filter2);
    }

    /**
     * This unregisters exactly the two receivers registered in onCreate, so the fragment stops
     * receiving login and reload broadcasts once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mLoginReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mReloadConfigReceiver);
    }

    /**
     * The ticker and the countdown thread both write to views, so both are stopped when the view
     * is torn down. initView restarts them for a new view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(runnable);
        if (timeThread != null) {
            timeThread.interrupt();
            timeThread = null;
        }
    }

    /**
     * This is assigned in onCreate. getSlider, getNotice and getFoundkjxx call through it, so they
     * depend on onCreate having run.
     */
    protected CommunitySDK mCommunitySDK;

    /**
     * This is a background loop that posts a countdown refresh to the UI thread once a second.
     * Every initView call with SHOWFORLIVECOUNTTIME on replaces the running instance, and the loop
     * ends when the thread is interrupted.
     */
    public class TimeThread extends Thread {
        @Override
        public void run() {
            // An interrupt during sleep ends the loop through the return in the catch. An
            // interrupt between sleeps sets the flag, so the next sleep throws at once.
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    // Inside the do-while(true), continue skips to the next one-second sleep until
                    // data and a context are both present.
                    if ((kjxxDataAll == null) || (getContext() == null)) {
                        continue;
                    }
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The date is cut at fixed positions: characters 0–3 are the year, 5–6
                            // the month and 8–9 the day. This requires a "yyyy-MM-dd" prefix, or
                            // substring and parseInt will throw.
                            String xQkjrq = kjxxDataAll.getString("qxcXqKjrq");
                            String yearStr = xQkjrq.substring(0, 4);
                            String monthStr = xQkjrq.substring(5, 7);
                            String dayStr = xQkjrq.substring(8, 10);
                            int year = Integer.parseInt(yearStr);
                            int month = Integer.parseInt(monthStr);
                            int day = Integer.parseInt(dayStr);

                            Date curDate = new Date(System.currentTimeMillis());
                            Calendar cal = Calendar.getInstance();
                            cal.set(Calendar.YEAR, year);
                            cal.set(Calendar.MONTH, month - 1);
                            cal.set(Calendar.DAY_OF_MONTH, day);
                            // LOTTERYOPENTIME must be "HH:mm:ss", giving three parts for hour,
                            // minute and second. The same parts set the target time of both
                            // countdowns.
                            String[] times = Constants.LOTTERYOPENTIME.split(":");
                            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(times[0]));
                            cal.set(Calendar.MINUTE, Integer.parseInt(times[1]));
                            cal.set(Calendar.SECOND, Integer.parseInt(times[2]));
                            Date endDate = cal.getTime();
                            // Worked example: 93784 seconds left with an offset of 1 day. Hours =
                            // (93784-86400)/3600 = 2, minutes = (7384-7200)/60 = 3, seconds =
                            // 184-180 = 4. The long divisions already truncate before Math.floor
                            // runs.
                            long leftsecond = (endDate.getTime() - curDate.getTime()) / 1000;

                            int qxcDjsDay = TimeUtil.getOffectDay(endDate.getTime(), curDate.getTime());
                            double qxcDjsHourDb = Math.floor((leftsecond - qxcDjsDay * 24 * 60 * 60) / 3600);
                            int qxcDjsHour = new Double(qxcDjsHourDb).intValue();
                            double qxcDjsMinuteDb = Math.floor((leftsecond - qxcDjsDay * 24 * 60 * 60 - qxcDjsHour * 3600) / 60);
                            int qxcDjsMinute = new Double(qxcDjsMinuteDb).intValue();
                            double qxcDjsSecondDb = Math.floor((leftsecond - qxcDjsDay * 24 * 60 * 60 - qxcDjsHour * 3600 - qxcDjsMinute * 60));
                            int qxcDjsSecond = new Double(qxcDjsSecondDb).intValue();

                            // A positive day offset adds a days part to the text. Otherwise only
                            // hours, minutes and seconds are shown.
                            if (qxcDjsDay > 0) {
                                discoveryQxcDjsDay.setText(Html.fromHtml("七星彩:<font color='#ec292d'>" + qxcDjsDay + "</font>天<font color='#ec292d'>" + qxcDjsHour + "</font>时<font color='#ec292d'>" + qxcDjsMinute + "</font>分<font color='#ec292d'>" + qxcDjsSecond + "</font>秒"));
                            } else {
                                discoveryQxcDjsDay.setText(Html.fromHtml("七星彩:<font color='#ec292d'>" + qxcDjsHour + "</font>时<font color='#ec292d'>" + qxcDjsMinute + "</font>分<font color='#ec292d'>" + qxcDjsSecond + "</font>秒"));
                            }

                            // The plw countdown repeats the same calculation with plwXqKjrq and
                            // the same open time.
                            String xQkjrqPlw = kjxxDataAll.getString("plwXqKjrq");
                            String yearStrPlw = xQkjrqPlw.substring(0, 4);
                            String monthStrPlw = xQkjrqPlw.substring(5, 7);
                            String dayStrPlw = xQkjrqPlw.substring(8, 10);
                            int yearPlw = Integer.parseInt(yearStrPlw);
                            int monthPlw = Integer.parseInt(monthStrPlw);
                            int dayPlw = Integer.parseInt(dayStrPlw);
                            Date curDatePlw = new Date(System.currentTimeMillis());
                            Calendar calPlw = Calendar.getInstance();
                            calPlw.set(Calendar.YEAR, yearPlw);
                            calPlw.set(Calendar.MONTH, monthPlw - 1);
                            calPlw.set(Calendar.DAY_OF_MONTH, dayPlw);
                            calPlw.set(Calendar.HOUR_OF_DAY, Integer.parseInt(times[0]));
                            calPlw.set(Calendar.MINUTE, Integer.parseInt(times[1]));
                            calPlw.set(Calendar.SECOND, Integer.parseInt(times[2]));
                            Date endDatePlw = calPlw.getTime();

                            long leftTimePlw = endDatePlw.getTime() - curDatePlw.getTime();
                            long leftsecondPlw = leftTimePlw / 1000;

                            int qxcDjsDayPlw = TimeUtil.getOffectDay(endDatePlw.getTime(), curDatePlw.getTime());
                            double qxcDjsHourDbPlw = Math.floor((leftsecondPlw - qxcDjsDayPlw * 24 * 60 * 60) / 3600);
                            int qxcDjsHourPlw = new Double(qxcDjsHourDbPlw).intValue();
                            double qxcDjsMinuteDbPlw = Math.floor((leftsecondPlw - qxcDjsDayPlw * 24 * 60 * 60 - qxcDjsHourPlw * 3600) / 60);
                            int qxcDjsMinutePlw = new Double(qxcDjsMinuteDbPlw).intValue();
                            double qxcDjsSecondDbPlw = Math.floor((leftsecondPlw - qxcDjsDayPlw * 24 * 60 * 60 - qxcDjsHourPlw * 3600 - qxcDjsMinutePlw * 60));
                            int qxcDjsSecondPlw = new Double(qxcDjsSecondDbPlw).intValue();
                            if (qxcDjsDayPlw > 0) {
                                discoveryPlwDjsDay.setText(Html.fromHtml("排列五:<font color='#ec292d'>" + qxcDjsDayPlw + "</font>天<font color='#ec292d'>" + qxcDjsHourPlw + "</font>时<font color='#ec292d'>" + qxcDjsMinutePlw + "</font>分<font color='#ec292d'>" + qxcDjsSecondPlw + "</font>秒"));
                            } else {
                                discoveryPlwDjsDay.setText(Html.fromHtml("排列五:<font color='#ec292d'>" + qxcDjsHourPlw + "</font>时<font color='#ec292d'>" + qxcDjsMinutePlw + "</font>分<font color='#ec292d'>" + qxcDjsSecondPlw + "</font>秒"));
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    return;
                }
            } while (true);
        }
    }


    @Override
    public void onResume() {
        Log.d("DiscoveryMainFragment", "=====================================onResume");
        super.onResume();
        getFoundkjxx();
        checkLogin();
        getSlider();
        getNotice();
        getDiscoverFeatures();
        initConfigLink();
    }

}
