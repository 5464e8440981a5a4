/*
 * Shows the detail screen for one video: the player, the creator header, the price and purchase
 * state, VIP discount prices, hit-info rows, a result image, share and give posters, and a
 * two-column grid of related videos. A caller uses startAction, which stores launch data in static
 * fields and then starts the activity. When the launch came from a list item, onCreate first fills
 * the screen from that item, then calls initVideoDetail; its response goes through
 * getVideoDetailDataCard, which redraws nearly every view on the UI thread. Local broadcasts
 * registered in onCreate and removed in onDestroy drive play counting, watermark visibility,
 * purchase and the lucky-draw dialog after a purchase. Login-gated actions read the "isLogin" flag
 * from SPUtils each time they run and open gotoLogin when it is false.
 */
package com.galtarex.video.ui.subs.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.bean.VideoData;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.constant.LoginConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.VideoSdkListener;
import com.galtarex.video.sdk.beans.User;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.CustomLoginOneActivity;
import com.galtarex.video.ui.main.activity.CustomLoginThreeActivity;
import com.galtarex.video.ui.main.activity.CustomLoginTwoActivity;
import com.galtarex.video.ui.main.activity.RewardUserFeedActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.ui.main.activity.VideoBuyVideoActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.utils.ActivityHook;
import com.galtarex.video.utils.CommonUtils;
import com.galtarex.video.utils.GlideLoadUtils;
import com.galtarex.video.utils.ImageSaveUtils;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ResourcesUtils;
import com.galtarex.video.utils.ScanningDialog;
import com.galtarex.video.utils.ScanningDialogPresent;
import com.galtarex.video.utils.SerUtils;
import com.galtarex.video.utils.ToastUtils;
import com.galtarex.video.utils.WXpayUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The overridden getLayoutId, initPresenter and initView hooks, and the mContext used throughout,
 * come from BaseActivity. Views are bound by ButterKnife. Each detail fetch replaces
 * videoDetailData and re-runs the rendering, so the view state at any moment reflects the most
 * recent response.
 */
public class VideoDetailActivity extends BaseActivity {


    @BindView(R.id.video_list_back)
    LinearLayout backBtn;
    /**
     * The header's top margin is set to the static statusHeight in onCreate, which pushes the
     * header below the status bar.
     */
    @BindView(R.id.video_header)
    RelativeLayout videoHeader;

    @BindView(R.id.video_user_img)
    ImageView videoUserImg;
    @BindView(R.id.video_user_name)
    TextView video_user_name;
    /**
     * Hidden when the stored SHOWTYPE equals Constants.NUM2 or NUM3. Tapping it opens the reward
     * screen for the creator, or the login page when the user is logged out.
     */
    @BindView(R.id.video_redbab)
    ImageView videoRedbab;


    @BindView(R.id.video_follow)
    TextView videoFollow;

    /**
     * Holds the promotion image from the "activityConfigThree" URL of the stored
     * "advertisementConfigInfo2" config. It is loaded only when the current time falls inside that
     * config's start and end times.
     */
    @BindView(R.id.user_gaolat_huodong_hf)
    ImageView userGaolatHuodongHf;
    /**
     * The watermark overlay. Its image comes from videoLogoConfig's "zgjtLogoUrl", and the
     * playVideoTime receiver shows or hides it as playback moves.
     */
    @BindView(R.id.zhegu_video_watermark)
    ImageView zhegu_video_watermark;

    /**
     * Set up with videoCdnUrlHttp after each detail fetch. It also gives its thumbImageView to
     * Glide for the cover picture.
     */
    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard jcVideoPlayerStandard;


    /**
     * Hit-info rows are added to this container the first time a fetch returns a non-null hitInfo
     * array. hitInfoFlag stops later fetches from adding the rows again.
     */
    @BindView(R.id.video_all_hitInfo)
    LinearLayout videoAllHitInfo;

    /**
     * The introduction banner. Its background comes from the intrShowType group, and the
     * mplayVideo receiver hides it once playback is recorded.
     */
    @BindView(R.id.video_intrShowType)
    TextView videoIntrShowType;
    /**
     * This tab and the next switch between the two section feeds. setIndexSeqChange colours the
     * active one and refetches the detail on tap.
     */
    @BindView(R.id.video_indexSeq_one)
    TextView videoIndexSeqOne;
    @BindView(R.id.video_indexSeq_two)
    TextView videoIndexSeqTwo;
    @BindView(R.id.video_describes)
    TextView videoDescribes;

    /**
     * Shows the language tag, prefixed with "# ".
     */
    @BindView(R.id.video_videoLanguageStr)
    TextView video_videoLanguageStr;

    @BindView(R.id.video_groupName_img)
    ImageView videoGroupNameImg;
    @BindView(R.id.video_create_time)
    TextView videoCreateTime;
    @BindView(R.id.video_liked)
    ImageView videoLiked;
    @BindView(R.id.video_likes_count)
    TextView videoLikesCount;
    @BindView(R.id.video_share)
    ImageView videoShare;
    /**
     * Shows the "virtual_play_count" value as text.
     */
    @BindView(R.id.video_list_play)
    TextView videoListPlay;


    /**
     * Purchase bar. It is made visible only for a paid video that the viewer has neither bought
     * nor posted.
     */
    @BindView(R.id.video_purchase_now)
    RelativeLayout videoPurchaseNow;

    @BindView(R.id.video_videoAmount)
    TextView videoVideoAmount;
    /**
     * Status label that reads purchased, own video or free play. The purchased state uses an
     * orange colour and the other two use white.
     */
    @BindView(R.id.video_videoAmount_forFree)
    TextView videoVideoAmountState;

    /**
     * Container for the status label. Like the header, it gets statusHeight as its top margin.
     */
    @BindView(R.id.video_videoAmount_forFree_ly)
    RelativeLayout video_videoAmount_forFree_ly;


    /**
     * Visible together with videoPurchaseNow, and only in the paid, unbought, not-own case.
     */
    @BindView(R.id.video_assist_roll)
    LinearLayout videoAssistRoll;
    /**
     * Only the paid, unbought, not-own branches attach a click listener, which opens the purchase
     * flow. The buyVideo receiver triggers it with performClick.
     */
    @BindView(R.id.video_playNub)
    TextView videoPlayNub;

    /**
     * Result section. It is shown only when the detail has a non-empty "videoResultUrl" and the
     * viewer owns, has bought, or can freely watch the video.
     */
    @BindView(R.id.video_videoResultBg)
    LinearLayout videoVideoResultBg;

    @BindView(R.id.video_videoResultUrl)
    ImageView videoVideoResultUrl;

    /**
     * Gets the first four characters of "kjhm". videoKjhmBehind gets the rest.
     */
    @BindView(R.id.video_kjhm_front)
    TextView videoKjhmFront;

    @BindView(R.id.video_kjhm_behind)
    TextView videoKjhmBehind;


    /**
     * The three shareFriendStatus views form an exclusive set for the share-to-friend offer.
     * Status1 is for a buyer who has not bought yet, Status2 for bought with giveStatus 0, and
     * Status3 for bought with giveStatus 2.
     */
    @BindView(R.id.shareFriendStatus3)
    RelativeLayout shareFriendStatus3;


    @BindView(R.id.shareFriendStatus2)
    RelativeLayout shareFriendStatus2;

    @BindView(R.id.preferential_activities_layout)
    LinearLayout preferentialActivitiesLayout;


    @BindView(R.id.shareFriendStatus1)
    TextView shareFriendStatus1;

    /**
     * Opens the give poster through setScanningPresent, but only for a logged-in user. When logged
     * out, the click does nothing.
     */
    @BindView(R.id.go_to_give)
    TextView goToGive;

    /**
     * Shows the last entry of vipDiscountConfigs: its discounted price and its role icon. Clicking
     * it runs vipInfoLayout.
     */
    @BindView(R.id.video_vip_amount_layout)
    LinearLayout video_vip_amount_layout;
    @BindView(R.id.video_vip_img)
    ImageView video_vip_img;


    @BindView(R.id.video_vip_videoAmount)
    TextView video_vip_videoAmount;

    /**
     * Visible only when more than one VIP discount config exists. Clicking it opens the full list
     * through videoVipMore.
     */
    @BindView(R.id.video_vip_more)
    TextView video_vip_more;


    /**
     * Assigned only in the paid, unbought, not-own branches. Those are also the only branches that
     * can make video_vip_more visible, and videoVipMore reads this array.
     */
    private JSONArray vipDiscountConfigsJsonAy;

    @BindView(R.id.item_video_relative)
    RelativeLayout itemVideoRelative;

    /**
     * The latest detail response. It is replaced on every initVideoDetail success, which happens
     * on launch, on a section tab tap and on a matching purchase-success broadcast. Click handlers
     * read it when clicked, so they see the newest fetch.
     */
    private JSONObject videoDetailData;
    /**
     * Creator id from the detail's "creator". It is used by follow, reward and the hit-info "more"
     * link.
     */
    private String instructorId;
    /**
     * Compared against 1 and 2 in setIndexSeqChange to colour the active section tab.
     */
    private int videoIndexSeq;
    private String video_oneSection_feedId;
    private String video_twoSection_feedId;
    /**
     * The id of the feed currently shown. buyVideoSuccess compares it to the broadcast's feedId,
     * and mplayVideo records plays against it.
     */
    private String gbFeedId;


    /**
     * A single field shared by the wheel-surf popup, the follow notice popup and the VIP list
     * popup. Each of them overwrites it with a new dialog.
     */
    protected AlertDialog getOnListDialog = null;
    /**
     * Set by startAction to the launching context and read once by getRunningActivityName.
     * onCreate clears it afterwards so the static field stops holding the caller.
     */
    protected static Context baseContext;
    /**
     * Status bar height measured in startAction. It is static so that onCreate can apply it as a
     * top margin before any view has measured.
     */
    private static int statusHeight = 0;
    protected CommunitySDK mCommunitySDK;
    /**
     * The player source from "videoCdnUrl", set to "" when that value is empty.
     */
    private String videoCdnUrlHttp = "";
    /**
     * True until the first fetch with a non-null hitInfo builds the rows. It is then set to false
     * so a section switch or a purchase refetch does not append the rows a second time.
     */
    private Boolean hitInfoFlag = true;
    /**
     * closeVideo resets the player only while this is true.
     */
    private Boolean closePlayFlag = false;
    /**
     * Cached copy of the stored login flag. It is refreshed from SPUtils before each gated action.
     */
    private Boolean isLogin = false;
    /**
     * Set only when the user is logged in and a stored user parses. Otherwise it stays null.
     */
    private String userId;
    /**
     * Mirrors the like icon. saveOrCancelVideoLike uses it to pick DELETE or POST and to decide
     * whether the count goes down or up.
     */
    private Boolean isLiked = false;


    /**
     * Base price. It starts at 99 until list or detail data replaces it. videoVipMore uses it for
     * the original-price row, and makeUserVipInfoView subtracts each discount from it.
     */
    private BigDecimal videoAmountStr=new BigDecimal(99);

    /**
     * lotteryList and languageList are JSON array strings from the creator. After a follow they
     * are parsed to build one notice row per pairing.
     */
    private String lotteryList = null;
    private String languageList = null;

    /**
     * Static launch mode: 1 when startAction got a "feedId", 2 when it used "id" and stored
     * videoListData. The section tabs set it back to 1.
     */
    private static int skipFlag;

    /**
     * getRunningActivityName fills this from baseContext. When it equals "InstructorHomeActivity",
     * tapping the avatar finishes this screen instead of opening a second profile.
     */
    private String runningActivity;//运行当前界面的activity名称

    /**
     * Watermark threshold in milliseconds, computed as the config's "seconds" times 1000.
     */
    private BigDecimal videoPlaySyTime;
    /**
     * Parsed from the detail's "videoLogoConfig" string. When it is null or empty, the watermark
     * stays hidden.
     */
    private JSONObject videoLogoConfig;



    private  String url="http://down.sample-host.example/mobileSaomaDownload2.html?v=7";


    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * A new instance is created for each share tap. saveShotView dismisses it after sharing or
     * saving.
     */
    private ScanningDialog scanningDialog;

    /**
     * A new instance is created for each give tap. saveShotView does not dismiss this one; its own
     * close callback does.
     */
    private ScanningDialogPresent scanningPresent;


    /**
     * 广播--调用购买视频界面
     */
    private BroadcastReceiver buyVideo = new BroadcastReceiver() {
        // performClick runs whatever listener videoPlayNub has at that moment. That is the
        // purchase route in the paid, unbought case; with no listener set, nothing happens.
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "VideoDetailActity-广播监听到用调用购买视频!");
            videoPlayNub.performClick();
        }
    };


    /**
     * Shows or hides the watermark from the playback position. "seconds" is scaled by 1000 to
     * match the integer extras. Example: seconds "5" and duration 60000 give a threshold of 5000
     * and an end point of 55000. Type "1" shows the watermark before 5000, type "2" after 55000,
     * and type "3" in both ranges. Any other type, or an empty "seconds", leaves the visibility
     * unchanged.
     */
    private BroadcastReceiver playVideoTime = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both extras default to 0, so a broadcast without them compares a position of 0
            // against the thresholds.
            BigDecimal videoPositionTime = new BigDecimal(intent.getIntExtra("videoPositionTime", 0));
            BigDecimal videoDurationTime = new BigDecimal(intent.getIntExtra("videoDurationTime", 0));

            BigDecimal secondsMultiple = new BigDecimal("1000");

            // When no logo config exists, the watermark is hidden on every position update.
            if (videoLogoConfig != null && videoLogoConfig.size() > 0) {
                String seconds = videoLogoConfig.getString("seconds");//移除时间点 或 添加Logo时间点
                if (!"".equals(seconds)) {
                    videoPlaySyTime = new BigDecimal(seconds).multiply(secondsMultiple);
                    // The end threshold is the duration minus the same offset, measured back from
                    // the end of the video.
                    BigDecimal videoPlaySyEndTime = videoDurationTime.subtract(videoPlaySyTime);

                    if (videoLogoConfig.getString("timePointType").equals("1")) {
                        // compareTo returning -1 means strictly less, so the watermark hides at
                        // exactly the threshold position.
                        if (videoPositionTime.compareTo(videoPlaySyTime) == -1) {
                            zhegu_video_watermark.setVisibility(View.VISIBLE);
                        } else {
                            zhegu_video_watermark.setVisibility(View.GONE);
                        }
                    } else if (videoLogoConfig.getString("timePointType").equals("2")) {
                        // compareTo returning 1 means strictly greater than duration minus offset,
                        // which is the last offset milliseconds of the video.
                        if (videoPositionTime.compareTo(videoPlaySyEndTime) == 1) {
                            zhegu_video_watermark.setVisibility(View.VISIBLE);
                        } else {
                            zhegu_video_watermark.setVisibility(View.GONE);
                        }
                    } else if (videoLogoConfig.getString("timePointType").equals("3")) {

                        // Type 3 combines the two rules: visible at the start and at the end,
                        // hidden in between.
                        if (videoPositionTime.compareTo(videoPlaySyTime) == -1) {
                            zhegu_video_watermark.setVisibility(View.VISIBLE);
                        } else if (videoPositionTime.compareTo(videoPlaySyEndTime) == 1) {
                            zhegu_video_watermark.setVisibility(View.VISIBLE);
                        } else {
                            zhegu_video_watermark.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                zhegu_video_watermark.setVisibility(View.GONE);
            }
        }

    };


    /**
     * 广播--保存视频播放次数
     */
    private BroadcastReceiver mplayVideo = new BroadcastReceiver() {
        // A playback event records one play for gbFeedId and hides the introduction banner and the
        // disclaimer label over the player.
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "VideoDetailActity-广播监听到用调用播放记录!");
            savePlayVideoCount(gbFeedId);
            videoIntrShowType.setVisibility(View.GONE);
            videoMzsmState.setVisibility(View.GONE);
        }
    };

    /**
     * 广播--监听页面跳转时关闭播放
     */
    private BroadcastReceiver closeVideo = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "VideoDetailActity-广播监听到用调用关闭播放!");
            // Passes 8 to setUiWitStateAndScreen on the player, but only when closePlayFlag is
            // true and the player is bound.
            if (closePlayFlag && jcVideoPlayerStandard != null) {
                jcVideoPlayerStandard.setUiWitStateAndScreen(8);
            }
        }
    };

    /**
     * 广播--监听视频购买成功的时候刷新页面
     */
    private final BroadcastReceiver buyVideoSuccess = new BroadcastReceiver() {
        // Refreshes the screen only when the purchased feed is the one shown. It opens the
        // lucky-draw dialog for the order when cashBackConfigStatus is 0. A missing status
        // defaults to 1, which skips the draw.
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "VideoDetailActity-广播监听到用调用购买视频成功!");
            String feedId = intent.getStringExtra("feedId");
            String orderId = intent.getStringExtra("orderId");
            int cashBackConfigStatus = intent.getIntExtra("cashBackConfigStatus", 1);

            // Called on gbFeedId, which is set only after a detail response has been parsed.
            if (gbFeedId.equals(feedId)) {
                // The refetch returns is_buy_feed set, which switches the price area to the
                // purchased state.
                initVideoDetail(feedId);
                if (cashBackConfigStatus == 0) {
                    createLuckyTurntableDialog(orderId);
                }

            }
        }
    };

    /**
     * Disclaimer label over the player. It is hidden once a play is recorded.
     */
    @BindView(R.id.video_mzsm_state)
    TextView videoMzsmState;

    /**
     * The Intent carries only the feed id, so the full list item travels through the static
     * videoListData and skipFlag. Both must be set before startActivity, because onCreate reads
     * them. With a null jsonObjectData, no extra is added and skipFlag keeps the value from the
     * previous launch.
     */
    public static void startAction(Context mContext, JSONObject jsonObjectData) {


        baseContext = mContext;
        // Measured from the caller's context so the new screen can offset its header before
        // layout.
        statusHeight = getStatusBarHeight(mContext);

        Intent intent = new Intent(mContext, VideoDetailActivity.class);

        if (jsonObjectData != null) {


            // A "feedId" key marks a launch from a feed reference, handled by fetch only.
            // Otherwise "id" is used and the list item is kept for immediate prefill.
            if (jsonObjectData.getString("feedId") != null) {
                skipFlag = 1;
                intent.putExtra("video_detail", jsonObjectData.getString("feedId"));
            } else {
                skipFlag = 2;
                intent.putExtra("video_detail", jsonObjectData.getString("id"));
                videoListData = jsonObjectData;
            }

        }

        mContext.startActivity(intent);
    }

    /**
     * Holds the list item from the latest skipFlag 2 launch. A skipFlag 1 launch does not clear
     * it.
     */
    private static JSONObject videoListData;

    /**
     * The order of steps matters. The views are bound before any is touched, runningActivity is
     * read before baseContext is cleared, and the fetch and broadcast registration come last,
     * after the prefill.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Failures in the orientation hook are printed and ignored, so the screen still opens.
            ActivityHook.hookOrientation(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ButterKnife.bind(this);

        // The SDK instance is created before initVideoDetail, which calls it at the end of this
        // method.
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        //状态栏高度
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoHeader.getLayoutParams();
        lp.topMargin = statusHeight;
        videoHeader.setLayoutParams(lp);

        RelativeLayout.LayoutParams txlp = (RelativeLayout.LayoutParams) video_videoAmount_forFree_ly.getLayoutParams();
        txlp.topMargin = statusHeight;
        // Must run before the next line clears baseContext. Otherwise it returns the default
        // "VideoDetailActivity".
        runningActivity = getRunningActivityName();
        baseContext = null;
        video_videoAmount_forFree_ly.setLayoutParams(txlp);
        // The feed id from startAction. It is null when startAction got a null jsonObjectData.
        final String id = getIntent().getStringExtra("video_detail");

        // Prefill path: the list item already carries most fields, so the screen shows the
        // creator, price and counts while the detail request is in flight. getVideoDetailDataCard
        // redraws these views when the response arrives.
        if (skipFlag == 2) {
            if (videoListData != null) {

                JSONObject creator = videoListData.getJSONObject("creator");
                if (creator != null) {

                    String iconUrl = creator.getString("icon_url");

                    ImageLoaderUtils.displayRound(this, videoUserImg, iconUrl);
                    video_user_name.setText("@" + creator.getString("name"));
                }

                //视频封面
                String videoCoverUrl = videoListData.getString("videoCoverUrl");
                // The cover loads only when BaseActivity's mContext is available. Otherwise a log
                // line is written and the thumbnail stays empty.
                if (mContext != null) {
                    GlideLoadUtils.getInstance().glideLoad(this, videoCoverUrl, jcVideoPlayerStandard.thumbImageView, com.jaydenxiao.common.R.drawable.ic_empty_picture);
                } else {
                    Log.i("VideoDetailActivity", "Picture loading failed,context is null");
                }

                // "is_charge_fee" is parsed with Integer.parseInt, where 1 means a paid video. A
                // non-numeric value throws.
                final String isChargeFee = videoListData.getString("is_charge_fee");
                // These getInteger and getBoolean results are unboxed, so the list item must
                // contain each key.
                int shareFriendSwitch = videoListData.getInteger("shareFriendSwitch");
                int giveStatus = videoListData.getInteger("giveStatus");
                final Boolean isBuyFeed = videoListData.getBoolean("is_buy_feed");
                final Boolean isLoginUserPost = videoListData.getBoolean("is_loginUser_post");

                final String feedId = videoListData.getString("id");

                final String videoAmount = videoListData.getString("videoAmount");

                videoAmountStr = videoListData.getBigDecimal("videoAmount");


                // The share-to-friend offer appears only for a paid video posted by someone else,
                // when the switch is 1. Example: bought with giveStatus 2 shows Status3, and not
                // bought shows Status1.
                if (shareFriendSwitch == 1 && Integer.parseInt(isChargeFee) == 1 && !isLoginUserPost) {
                    if (isBuyFeed) {
                        if (giveStatus == 0) {
                            shareFriendStatus2.setVisibility(View.VISIBLE);
                        } else if (giveStatus == 2) {
                            shareFriendStatus3.setVisibility(View.VISIBLE);
                        }

                    } else {
                        shareFriendStatus1.setVisibility(View.VISIBLE);
                    }

                } else {
                    shareFriendStatus1.setVisibility(View.GONE);
                    shareFriendStatus2.setVisibility(View.GONE);
                    shareFriendStatus3.setVisibility(View.GONE);
                }


                // The purchase state is chosen in this order: paid and bought gives the purchased
                // label; paid and own gives the own-video label; paid otherwise shows the price
                // bar. Free videos show the own-video label or the free-play label.
                if (Integer.parseInt(isChargeFee) == 1) {
                    if (isBuyFeed) {

                        video_videoAmount_forFree_ly.setVisibility(View.VISIBLE);
                        videoPurchaseNow.setVisibility(View.GONE);
                        videoAssistRoll.setVisibility(View.GONE);

                        videoVideoAmountState.setText("已购买");
                        videoVideoAmountState.setTextColor(Color.parseColor("#f55c02"));
                    } else {

                        if (isLoginUserPost) {
                            videoVideoAmountState.setText("我的视频");
                            videoVideoAmountState.setTextColor(Color.parseColor("#ffffff"));

                            video_videoAmount_forFree_ly.setVisibility(View.VISIBLE);
                            videoPurchaseNow.setVisibility(View.GONE);
                            videoAssistRoll.setVisibility(View.GONE);
                        } else {
                            JSONArray vipDiscountConfigs = videoListData.getJSONArray("vipDiscountConfigs");//查看是否有VIP特权优惠


                            // Kept in the field so that videoVipMore can list every config later.
                            vipDiscountConfigsJsonAy = videoListData.getJSONArray("vipDiscountConfigs");

                            if (vipDiscountConfigs != null && vipDiscountConfigs.size() > 0) {


                                // The "more" link appears only when there are several discounts to
                                // list.
                                if (vipDiscountConfigs.size() > 1) {
                                    video_vip_more.setVisibility(View.VISIBLE);
                                } else {
                                    video_vip_more.setVisibility(View.GONE);
                                }

                                video_vip_amount_layout.setVisibility(View.VISIBLE);


                                // The last config is the one shown in the headline. For example,
                                // with three configs, index 2 supplies the discounted price and
                                // the icon.
                                JSONObject vipDiscountConfig = vipDiscountConfigs.getJSONObject((vipDiscountConfigs.size() - 1));

                                BigDecimal videoDiscountAmount = vipDiscountConfig.getBigDecimal("videoDiscountAmount");

                                video_vip_videoAmount.setText(String.valueOf(videoDiscountAmount));
                                // The icon is looked up by a built resource name. For example,
                                // roleId 3 gives "video_vip_icon3".
                                video_vip_img.setImageDrawable(ResourcesUtils.getDrawableByName("video_vip_icon" + vipDiscountConfig.getString("roleId")));

                            } else {
                                video_vip_amount_layout.setVisibility(View.GONE);
                                video_vip_more.setVisibility(View.GONE);
                            }

                            videoVideoAmount.setText(videoAmount);
                            videoPurchaseNow.setVisibility(View.VISIBLE);
                            videoAssistRoll.setVisibility(View.VISIBLE);

                            video_videoAmount_forFree_ly.setVisibility(View.GONE);
                            //跳转购买页面
                            videoPlayNub.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    routerVideoBuyHome(feedId, true);
                                }
                            });
                        }
                    }
                } else {
                    if (isLoginUserPost) {
                        videoVideoAmountState.setText("我的视频");
                        videoVideoAmountState.setTextColor(Color.parseColor("#ffffff"));

                        video_videoAmount_forFree_ly.setVisibility(View.VISIBLE);
                        videoPurchaseNow.setVisibility(View.GONE);
                        videoAssistRoll.setVisibility(View.GONE);
                    } else {
                        videoVideoAmountState.setText("免费播放");
                        videoVideoAmountState.setTextColor(Color.parseColor("#ffffff"));

                        video_videoAmount_forFree_ly.setVisibility(View.VISIBLE);

                        videoPurchaseNow.setVisibility(View.GONE);
                        videoAssistRoll.setVisibility(View.GONE);
                    }
                }
                //视频简介
                int intrShowType = videoListData.getInteger("intrShowType");
                if (intrShowType != 0) {
                    String introduction = setKeyWordIntroduction(videoListData.getString("introduction"));
                    videoIntrShowType.setVisibility(View.VISIBLE);
                    videoIntrShowType.setText(introduction);
                    if (intrShowType == 5 || intrShowType == 6 || intrShowType == 7) {
                        videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg5));
                    } else if (intrShowType == 9 || intrShowType == 10 || intrShowType == 11) {
                        videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg9));

                    } else if (intrShowType == 12 || intrShowType == 13 || intrShowType == 14) {
                        videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg12));
                    } else if (intrShowType == 15 || intrShowType == 16 || intrShowType == 17) {
                        videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg15));
                    } else if (intrShowType == 18 || intrShowType == 19 || intrShowType == 20) {
                        videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg18));
                    } else if (intrShowType == 21 || intrShowType == 22 || intrShowType == 23) {
                        videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg21));

                    } else {
                        videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg5));

                    }

                } else {
                    videoIntrShowType.setVisibility(View.GONE);
                }

                final String groupName = videoListData.getString("groupName");
                final int probationStatus = videoListData.getInteger("probationStatus");
                final String groupId = videoListData.getString("groupId");
                // The badge is hidden only when both the group name is empty and probationStatus
                // is 0. Statuses 1–3 show the probation icon with no click action. Any other
                // status shows the group icon, which opens the team centre.
                if (TextUtils.isEmpty(groupName) && probationStatus == 0) {
                    videoGroupNameImg.setVisibility(View.GONE);
                } else {
                    videoGroupNameImg.setVisibility(View.VISIBLE);
                    if (probationStatus == 1 || probationStatus == 2 || probationStatus == 3) {
                        videoGroupNameImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.zgjt_syq_icon5));
                    } else {
                        videoGroupNameImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.video_user_jpflag1));
                        videoGroupNameImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                routerVideoMastreTeamCentre(groupId, groupName);
                            }
                        });
                    }
                }


                // Unboxed, so the list item must carry "liked". isLiked is set here so that a like
                // tapped before the fetch returns picks the right method.
                Boolean liked = videoListData.getBoolean("liked");
                if (liked) {
                    videoLiked.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_like_yes));
                    isLiked = true;
                } else {
                    videoLiked.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_like_no1));
                    isLiked = false;
                }
                videoListPlay.setText(videoListData.getString("virtual_play_count"));
                videoLikesCount.setText(videoListData.getString("likes_count"));
                videoDescribes.setText(videoListData.getString("describes"));
                video_videoLanguageStr.setText("# " + videoListData.getString("videoLanguageStr"));

                // The layout becomes visible whenever this config string is non-empty. The image
                // and its click handler are set only inside the time window.
                String advertisementConfigInfo = SPUtils.getSharedStringData(mContext, "advertisementConfigInfo2");
                if (!TextUtils.isEmpty(advertisementConfigInfo)) {

                    preferentialActivitiesLayout.setVisibility(View.VISIBLE);
                    JSONObject activityConfig = JSONObject.parseObject(advertisementConfigInfo);
                    String activityStartTime = activityConfig.getString("activityStartTime");
                    String activityEndTime = activityConfig.getString("activityEndTime");
                    Calendar now = Calendar.getInstance();
                    // The comparison is on strings. It matches time order because "yyyy-MM-dd
                    // HH:mm:ss" is fixed width with the largest unit first, so the config times
                    // must use the same format.
                    String nowTime = SerUtils.date2string(now.getTime(), "yyyy-MM-dd HH:mm:ss");

                    if ((nowTime.compareTo(activityStartTime) >= 0) && (nowTime.compareTo(activityEndTime) <= 0)) {


                        String imageUrl = activityConfig.getString("activityConfigThree");
                        // A value without an http scheme, such as a scheme-relative path, gets
                        // "http:" put in front.
                        if (!imageUrl.startsWith("http")) {
                            imageUrl = "http:" + imageUrl;
                        }

                        ImageLoaderUtils.display(this, userGaolatHuodongHf, imageUrl);
                        preferentialActivitiesLayout.setTag(activityConfig);


                        try {
                            // "activityConfigFour" is parsed again on each click. Its "linkType"
                            // picks an activity class name, an external browser, or the in-app web
                            // view. Any other type does nothing.
                            if (!TextUtils.isEmpty(activityConfig.getString("activityConfigFour"))) {
                                preferentialActivitiesLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        final JSONObject linkConfigStr = JSONObject.parseObject(activityConfig.getString("activityConfigFour"));//视频简介内浏览器连接跳转配置

                                        if ("activity".equals(linkConfigStr.getString("linkType"))) {
                                            Intent intent = new Intent();
                                            intent.setClassName(mContext, linkConfigStr.getString("linkTo"));
                                            startActivity(intent);

                                        } else if ("browser".equals(linkConfigStr.getString("linkType"))) {
                                            MyUtils.openBrowser(mContext, linkConfigStr.getString("linkTo"));
                                        } else if ("web".equals(linkConfigStr.getString("linkType"))) {
                                            Intent intent = new Intent(MyApplication.getContext(), AgentWebActivity.class);
                                            String url = linkConfigStr.getString("linkTo");

                                            // The base parameter constant depends on whether the
                                            // link already has a query part. The lottery and the
                                            // stored login user id are then added.
                                            if (url.contains("?")) {
                                                url = url + HttpConstants.WEB_LINK_BASE_PARAM2 + "&lottery=" + Constants.LOTTERY;
                                            } else {
                                                url = url + HttpConstants.WEB_LINK_BASE_PARAM + "&lottery=" + Constants.LOTTERY;
                                            }
                                            url = url + "&userId=" + SPUtils.getSharedStringData(MyApplication.getContext(), "loginUserId");

                                            intent.putExtra("url", url);
                                            // Constants.loadingUrl is set together with the intent
                                            // extra, the same way as every web route in this
                                            // class.
                                            Constants.loadingUrl = url;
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
            }
        }//end  skipFlag==2

        // Runs for both launch modes. In mode 1 it is the only source of data, and in mode 2 it
        // replaces the prefill.
        initVideoDetail(id);
        // Registered only after the first fetch is started. onDestroy removes all five receivers.
        registerBroadcast();
    }

    @Override
    public void onStart() {
        super.onStart();


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases any playing video when the screen leaves the foreground.
        JCVideoPlayer.releaseAllVideos();
    }


    @Override
    public void onBackPressed() {
        // When JCVideoPlayer handles the back press itself, the activity stays open.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_video_list_vst;
    }

    @Override
    public void initPresenter() {

    }

    private CommonRecycleViewAdapter<VideoData> videoListAdapter;
    @BindView(R.id.irc)
    IRecyclerView irc;

    /**
     * Sets up the related-videos grid with two staggered columns. Refresh and load-more are
     * disabled, so returnVideosListData receives the whole list in one batch. The back button
     * finishes with the transition.
     */
    @Override
    public void initView() {


        SetTranslanteBar();
        // Each VideoData card repeats the detail screen's rules for the introduction banner, the
        // price label and the group badge, using smaller views.
        videoListAdapter = new CommonRecycleViewAdapter<VideoData>(mContext, R.layout.item_flow_videos) {
            @Override
            public void convert(ViewHolderHelper helper, final VideoData videoData, int position) {
                if (videoData.getCreator() != null) {
                    helper.setText(R.id.gaolat_user_name, "@" + videoData.getCreator().getName());
                    helper.setImageRoundUrl(R.id.gaolat_icon_url, videoData.getCreator().getIcon_url());
                }

                helper.setText(R.id.gaolat_describes, videoData.getDescribes());

                helper.setText(R.id.gaolat_videoLanguageStr, "#" + videoData.getVideoLanguageStr());
                helper.setText(R.id.gaolat_virtual_play_count, String.valueOf(videoData.getVirtual_play_count()));
                helper.setText(R.id.gaolat_likes_count, String.valueOf(videoData.getLikes_count()));
                helper.setImageUrl(R.id.gaolat_videoCoverUrl, videoData.getVideoCoverUrl());

                int intrShowType = videoData.getIntrShowType();
                String videoLanguageStr = videoData.getVideoLanguageStr();

                TextView textView = helper.getView(R.id.video_intrShowType);
                TextView videoLanguageStrView = helper.getView(R.id.gaolat_videoLanguageStr);
                // The language tag is yellow for Constants.LANGUAGEHN and white for every other
                // language.
                if (Constants.LANGUAGEHN.equals(videoLanguageStr)) {

                    videoLanguageStrView.setTextColor(Color.parseColor("#fafd48"));
                } else {
                    videoLanguageStrView.setTextColor(Color.parseColor("#ffffff"));
                }


                if (intrShowType != 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(setKeyWordIntroduction(videoData.getIntroduction()));

                    if (intrShowType == 5 || intrShowType == 6 || intrShowType == 7) {

                        textView.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg5));
                    } else if (intrShowType == 9 || intrShowType == 10 || intrShowType == 11) {
                        textView.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg9));
                    } else if (intrShowType == 12 || intrShowType == 13 || intrShowType == 14) {
                        textView.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg12));

                    } else if (intrShowType == 15 || intrShowType == 16 || intrShowType == 17) {
                        textView.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg15));

                    } else if (intrShowType == 18 || intrShowType == 19 || intrShowType == 20) {
                        textView.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg18));
                    } else if (intrShowType == 21 || intrShowType == 22 || intrShowType == 23) {
                        textView.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg21));

                    } else {
                        textView.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg5));
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }


                int is_charge_fee = videoData.getIs_charge_fee();
                Boolean is_buy_feed = videoData.getIs_buy_feed();
                Boolean is_loginUser_post = videoData.getIs_loginUser_post();
                // Label order: paid and bought shows the purchased label; paid and own shows the
                // own-video label; paid otherwise shows "¥ " plus the amount; free shows the
                // own-video label or "免费".
                if (is_charge_fee == 1) {
                    if (is_buy_feed) {
                        helper.setText(R.id.gaolat_is_charge_fee, "已购买");
                    } else {
                        if (is_loginUser_post) {
                            helper.setText(R.id.gaolat_is_charge_fee, "我的视频");
                        } else {
                            helper.setText(R.id.gaolat_is_charge_fee, "¥ " + videoData.getVideoAmount());
                        }
                    }
                } else {
                    if (is_loginUser_post) {
                        helper.setText(R.id.gaolat_is_charge_fee, "我的视频");
                    } else {
                        helper.setText(R.id.gaolat_is_charge_fee, "免费");
                    }
                }


                ImageView imageView = helper.getView(R.id.gaolat_groupName);
                String groupName = videoData.getGroupName();
                int probationStatus = videoData.getProbationStatus();

                if (TextUtils.isEmpty(groupName) && probationStatus == 0) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    if (probationStatus == 1 || probationStatus == 2 || probationStatus == 3) {
                        imageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.zgjt_syq_icon5));
                    } else {
                        imageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.video_user_jpflag1));
                    }
                }

                // The bean is converted back to JSON because startAction takes a JSONObject. The
                // keys of the result decide whether the new screen uses the feedId or the id path.
                JSONObject jsonObjectData = (JSONObject) JSONObject.toJSON(videoData);
                RelativeLayout itemFlow = helper.getView(R.id.gaolat_item_flow_videos);
                ImageView userImage = helper.getView(R.id.gaolat_icon_url);

                itemFlow.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The current detail is finished before the new one starts, so tapping
                        // through related videos does not stack screens.
                        finish();
                        VideoDetailActivity.startAction(mContext, jsonObjectData);
                    }
                });

                userImage.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {


                        // Builds the same profile payload as the header avatar, from the card's
                        // creator.
                        JSONObject videoDataJson = new JSONObject();
                        videoDataJson.put("userId", videoData.getCreator().getId());
                        videoDataJson.put("iconUrl", videoData.getCreator().getIcon_url());
                        videoDataJson.put("userName", videoData.getCreator().getName());
                        videoDataJson.put("hasFollowed", videoData.getCreator().getHas_followed());
                        videoDataJson.put("be_followed", videoData.getCreator().getBe_followed());
                        videoDataJson.put("fans_count", videoData.getCreator().getFans_count());
                        videoDataJson.put("following_count", videoData.getCreator().getFollowing_count());
                        videoDataJson.put("virtualPlayCount", videoData.getCreator().getVirtualPlayCount());
                        InstructorHomeActivity.startAction(mContext, videoDataJson);

                    }
                });
            }
        };

        irc.setAdapter(videoListAdapter);
        irc.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        videoListAdapter.openLoadAnimation(new ScaleInAnimation());
        irc.setRefreshEnabled(false);
        // With load-more off, the THE_END and GONE states in returnVideosListData only change the
        // footer status.
        irc.setLoadMoreEnabled(false);


        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // Errors from the transition finish are printed and the screen stays open.
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //视频详情信息
    private void initVideoDetail(String id) {
        try {

            JSONObject param = new JSONObject();
            param.put("feed_id", id);
            mCommunitySDK.videoDetail(mContext, param, new VideoSdkListener() {
                @Override
                public void onStart() {


                }

                @Override
                public void onComplete(int stCode, JSONObject resultJson) {
                    // Stored before getVideoDetailDataCard runs, because that method and every
                    // click handler read the field rather than a parameter.
                    videoDetailData = resultJson;
                    getVideoDetailDataCard();
                    // Its work is posted to the UI thread, the same way as the card rendering.
                    setIndexSeqChange();

                }

                @Override
                public void _onError(String message) {
                    LotteryUtil.dismissLoadingDialog();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * A null list is ignored. When the adapter's page bean reports a refresh, the items are
     * replaced; otherwise a non-empty list is appended and an empty one marks the footer as the
     * end.
     */
    public void returnVideosListData(List<VideoData> videoDatas) {


        if (videoDatas != null) {
            if (videoListAdapter.getPageBean().isRefresh()) {
                videoListAdapter.replaceAll(videoDatas);
            } else {
                if (videoDatas.size() > 0) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    videoListAdapter.addAll(videoDatas);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    //获取视频详情数据
    public void getVideoDetailDataCard() {

        if (videoDetailData != null) {

            // userId is filled only for a logged-in user with stored user info. The follow check
            // later compares it with the creator id.
            isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
            String loginUserInfoStr = SPUtils.getSharedStringData(mContext,
                    "loginUserInfo");
            User user = LoginConstants
                    .copyValueFromJson(JSONObject.parseObject(loginUserInfoStr));

            if (isLogin && user != null) {
                userId = user.getId();

            }


            videoLogoConfig = JSONObject.parseObject(videoDetailData.getString("videoLogoConfig"));//云端获取视屏添加的Logo配置信息
            // Unboxed into an int, so the response must include "indexSeq".
            videoIndexSeq = videoDetailData.getInteger("indexSeq");
            video_oneSection_feedId = videoDetailData.getString("video_oneSection_feedId"); //非首季获取首期
            video_twoSection_feedId = videoDetailData.getString("video_twoSection_feedId"); //首季获取首期

            final Boolean likedValue = videoDetailData.getBoolean("liked");

            final String createTimeText = videoDetailData.getString("create_time");

            final String describesText = videoDetailData.getString("describes");
            final String isChargeFeeText = videoDetailData.getString("is_charge_fee");
            // "is_buy_feed" and "is_loginUser_post" are kept as strings and tested with
            // TextUtils.isEmpty below, so any non-empty value counts as set.
            final String isBuyFeedText = videoDetailData.getString("is_buy_feed");
            final String isLoginUserPostText = videoDetailData.getString("is_loginUser_post");
            final String videoAmountText = videoDetailData.getString("videoAmount");
            videoAmountStr = videoDetailData.getBigDecimal("videoAmount");

            final String videoLanguageStrText = videoDetailData.getString("videoLanguageStr");
            final String virtualPlayCountText = videoDetailData.getString("virtual_play_count");
            final String likesCountText = videoDetailData.getString("likes_count");

            final String groupNameText = videoDetailData.getString("groupName");
            final String groupIdText = videoDetailData.getString("groupId");

            final String kjhmText = videoDetailData.getString("kjhm");
            final String videoCoverUrlText = videoDetailData.getString("videoCoverUrl");
            final String videoCdnUrlText = videoDetailData.getString("videoCdnUrl");
            final JSONObject creatorJson = videoDetailData.getJSONObject("creator");

            final String feedIdText = videoDetailData.getString("id");

            // Updated on each response so that later broadcasts refer to the feed now shown.
            gbFeedId = videoDetailData.getString("id");

            final Boolean isBuyPermission = videoDetailData.getBoolean("isBuyPermission");

            final Integer videoLottery = videoDetailData.getInteger("videoLottery");
            final Integer shareFriendSwitch = videoDetailData.getInteger("shareFriendSwitch");
            final Integer giveStatus = videoDetailData.getInteger("giveStatus");

            final Integer userType = videoDetailData.getInteger("userType");
            final Integer userWheelsurfCount = videoDetailData.getInteger("userWheelsurfCount");
            final String probationStatus = videoDetailData.getString("probationStatus");

            //历史投注信息
            final JSONArray hitInfo = videoDetailData.getJSONArray("hitInfo");


            //历史已开奖记录
            final JSONArray videoResultUrl = videoDetailData.getJSONArray("videoResultUrl");


            //猜你喜欢---相关视频
            JSONArray guessLikeItems = videoDetailData.getJSONArray("guessLikeItems");
            // The array is serialized and parsed again to get typed VideoData beans for the
            // adapter.
            final List<VideoData> videoDatas = JSONArray.parseArray(guessLikeItems.toJSONString(), VideoData.class);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {


                    returnVideosListData(videoDatas);
                    // The watermark image is loaded whenever a logo config exists. Its visibility
                    // is left to the playVideoTime receiver.
                    if (videoLogoConfig != null && videoLogoConfig.size() > 0) {

                        String iconUrl = videoLogoConfig.getString("zgjtLogoUrl");

                        ImageLoaderUtils.display(VideoDetailActivity.this, zhegu_video_watermark, iconUrl);
                    }

                    if (!TextUtils.isEmpty(videoCdnUrlText)) {
                        videoCdnUrlHttp = videoCdnUrlText;
                    } else {
                        videoCdnUrlHttp = "";
                    }
                    if (!(jcVideoPlayerStandard == null)) {

                        // The cover image is loaded only when setUp reports true.
                        final Boolean setUp = jcVideoPlayerStandard.setUp(videoCdnUrlHttp,
                                1, "");

                        //视频封面
                        if (setUp) {
                            if (mContext != null) {
                                GlideLoadUtils.getInstance().glideLoad(VideoDetailActivity.this, videoCoverUrlText, jcVideoPlayerStandard.thumbImageView, com.jaydenxiao.common.R.drawable.ic_empty_picture);
                            }

                        }
                    } else {

                        // When the player view is missing, the UI thread waits 800 ms, finishes
                        // the screen and shows an error toast.
                        try {
                            Thread.sleep(800);
                            finish();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        ToastUitl.showShort("获取不到视频信息，稍后在试！");
                    }


                    if (creatorJson != null) {

                        String iconUrl = creatorJson.getString("icon_url");
                        // Picks one image size from the creator's icon JSON. It is null when the
                        // JSON has none of the known keys.
                        final String myIconUrl = getIconUrl(iconUrl);

                        instructorId = creatorJson.getString("id");
                        final Boolean be_blacked = creatorJson.getBoolean("be_blacked");

                        final Integer relation = creatorJson.getInteger("relation");

                        final String userName = creatorJson.getString("name");


                        lotteryList = creatorJson.getString("lotteryOptions");
                        languageList = creatorJson.getString("languageOptions");


                        videoFollow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                followOrCanclButton(instructorId, be_blacked);
                            }
                        });

                        // The reward button's visibility depends on the stored SHOWTYPE, with
                        // Constants.SHOWTYPE as the default.
                        Integer showType = SPUtils.getSharedIntData(getApplicationContext(), "SHOWTYPE", Constants.SHOWTYPE);
                        if (Constants.NUM2.equals(showType) || Constants.NUM3.equals(showType)) {
                            videoRedbab.setVisibility(View.GONE);
                        } else {
                            videoRedbab.setVisibility(View.VISIBLE);
                        }

                        videoRedbab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // Reads the login state when clicked, so a login finished after
                                // rendering is seen.
                                Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                                if (isLogin) {
                                    rewardUserPay(instructorId, userName);
                                } else {
                                    gotoLogin();
                                }
                            }
                        });


                        video_user_name.setText("@" + userName);


                        // Follow is offered only to a logged-in viewer who is not the creator and
                        // whose relation is 0 or 2, as checked by SerUtils.checkIntIn.
                        if (isLogin && !userId.equals(instructorId) && SerUtils.checkIntIn(relation, new Integer[]{0, 2})) {

                            videoFollow.setVisibility(View.VISIBLE);
                        } else {
                            videoFollow.setVisibility(View.GONE);
                        }

                        videoUserImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // When the screen was opened from the creator's page, this returns
                                // to that page instead of stacking another copy.
                                if (runningActivity.equals("InstructorHomeActivity")) {
                                    finish();
                                } else {

                                    JSONObject videoDataJson = new JSONObject();
                                    videoDataJson.put("userId", creatorJson.getString("id"));
                                    videoDataJson.put("iconUrl", myIconUrl);
                                    videoDataJson.put("userName", creatorJson.getString("name"));
                                    videoDataJson.put("hasFollowed", creatorJson.getBoolean("has_followed"));
                                    videoDataJson.put("be_followed", creatorJson.getBoolean("be_followed"));
                                    videoDataJson.put("fans_count", creatorJson.getInteger("fans_count"));
                                    videoDataJson.put("following_count", creatorJson.getInteger("following_count"));
                                    videoDataJson.put("virtualPlayCount", creatorJson.getInteger("virtualPlayCount"));
                                    InstructorHomeActivity.startAction(mContext, videoDataJson);
                                }


                            }
                        });

                        // Unlike the avatar, the name always opens a new profile screen.
                        video_user_name.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {


                                JSONObject videoDataJson = new JSONObject();
                                videoDataJson.put("userId", creatorJson.getString("id"));
                                videoDataJson.put("iconUrl", myIconUrl);
                                videoDataJson.put("userName", creatorJson.getString("name"));
                                videoDataJson.put("hasFollowed", creatorJson.getBoolean("has_followed"));
                                videoDataJson.put("be_followed", creatorJson.getBoolean("be_followed"));
                                videoDataJson.put("fans_count", creatorJson.getInteger("fans_count"));
                                videoDataJson.put("following_count", creatorJson.getInteger("following_count"));
                                videoDataJson.put("virtualPlayCount", creatorJson.getInteger("virtualPlayCount"));
                                InstructorHomeActivity.startAction(mContext, videoDataJson);

                            }
                        });


                        if (hitInfoFlag) {

                            DisplayMetrics dm = new DisplayMetrics();

                            getWindowManager().getDefaultDisplay().getMetrics(dm);

                            // Half the screen width. For a 1080 px wide display the last row's
                            // text is capped at 540 px and cut off with an ellipsis.
                            double MaxWidth = dm.widthPixels * 0.5;

                            if (hitInfo != null) {
                                videoAllHitInfo.setVisibility(View.VISIBLE);

                                for (int i = 0; i < hitInfo.size(); i++) {
                                    final LinearLayout videoLayouHitInfo = new LinearLayout(mContext);
                                    LinearLayout.LayoutParams LP_FF = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.MATCH_PARENT
                                    );
                                    videoLayouHitInfo.setLayoutParams(LP_FF);
                                    videoLayouHitInfo.setOrientation(LinearLayout.HORIZONTAL);
                                    videoLayouHitInfo.setVerticalGravity(Gravity.CENTER);


                                    TextView videoSerialHitInfo = new TextView(mContext);

                                    LinearLayout.LayoutParams LP_MM4 = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                    );


                                    videoSerialHitInfo.setLayoutParams(LP_MM4);
                                    videoSerialHitInfo.setText(hitInfo.getJSONObject(i).getString("hitInfoSerial"));
                                    // The size is copied in pixels from videoIndexSeqOne so that
                                    // the rows match the section tabs.
                                    videoSerialHitInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, videoIndexSeqOne.getTextSize());

                                    videoLayouHitInfo.addView(videoSerialHitInfo);


                                    TextView videoIntroHitInfo = new TextView(mContext);
                                    LinearLayout.LayoutParams LP_MM = new LinearLayout.LayoutParams(
                                            LinearLayout.LayoutParams.WRAP_CONTENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                    );
                                    // This LayoutParams object, with a 20 px left margin, is also
                                    // reused for the "more" link.
                                    LP_MM.setMargins(20, 0, 0, 0);

                                    videoIntroHitInfo.setLayoutParams(LP_MM);

                                    videoIntroHitInfo.setText(hitInfo.getJSONObject(i).getString("hitInfoIntroductionValidate"));

                                    videoIntroHitInfo.setTextColor(Color.parseColor("#ec292d"));

                                    videoIntroHitInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, videoIndexSeqOne.getTextSize());


                                    videoIntroHitInfo.setSingleLine(true);

                                    videoIntroHitInfo.setEllipsize(TextUtils.TruncateAt.END);
                                    // Only the last row gets the width cap and the "查看更多>>" link.
                                    // The other rows build a link view but never add it.
                                    if (i == hitInfo.size() - 1) {
                                        videoIntroHitInfo.setMaxWidth((int) (MaxWidth));
                                    }
                                    videoLayouHitInfo.addView(videoIntroHitInfo);

                                    TextView videoMoreHitInfo = new TextView(mContext);
                                    videoMoreHitInfo.setLayoutParams(LP_MM);
                                    videoMoreHitInfo.setText("查看更多>>");
                                    videoMoreHitInfo.setTextColor(Color.parseColor("#0a8cea"));
                                    videoMoreHitInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, videoIndexSeqOne.getTextSize());

                                    if (i == hitInfo.size() - 1) {
                                        videoLayouHitInfo.addView(videoMoreHitInfo);
                                    }
                                    videoMoreHitInfo.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // The lottery flag is unboxed when the link is tapped.
                                            // Its value picks which record tab
                                            // routerVideoUserRecord opens.
                                            routerVideoUserRecord(instructorId, videoLottery);
                                        }
                                    });
                                    videoAllHitInfo.addView(videoLayouHitInfo);


                                }
                                // The flag stays true when hitInfo is null, so a later fetch that
                                // returns hitInfo still builds the rows.
                                hitInfoFlag = false;
                            } else {
                                videoAllHitInfo.setVisibility(View.GONE);
                            }
                        }

                        //用户图像

                        ImageLoaderUtils.displayRound(VideoDetailActivity.this, videoUserImg, myIconUrl);
                    }


                    if (likedValue) {
                        videoLiked.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_like_yes));
                        isLiked = true;
                    } else {
                        videoLiked.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_like_no1));
                        isLiked = false;
                    }

                    videoLiked.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads the id from videoDetailData at click time, so after a section
                            // switch it likes the feed now shown.
                            saveOrCancelVideoLike(videoDetailData.getString("id"));
                        }
                    });


                    videoShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {

                                String shareUserId = "";
                                // shareUserId stays empty for a logged-out user, and the share
                                // link is still built and shown.
                                isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                                if (isLogin) {

                                    String loginUserInfoStr = SPUtils.getSharedStringData(getApplicationContext(), "loginUserInfo");
                                    User user = LoginConstants.copyValueFromJson(JSONObject.parseObject(loginUserInfoStr));
                                    shareUserId = user.getId();

                                }

                                // The route parameter packs the feed id and the sharing user into
                                // one query value, with "," between key and value and ";" between
                                // pairs.
                                String url = HttpConstants.WEB_SHARE_URL_DEFAULT + "?routeParam=videoTabdetails1!feedId,"

                                            + videoDetailData.getString("id") + ";shareUserId," + shareUserId;


                                String title = videoDetailData.getString("instructorName") + "讲师" + videoDetailData.getString("describes") + "-示例学院";

                                String mText = "示例学院视频精彩分析，点击查看";


                                setScanningDialog(url, title, mText);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    goToGive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                                if (isLogin) {

                                    String loginUserInfoStr = SPUtils.getSharedStringData(getApplicationContext(), "loginUserInfo");
                                    User user = LoginConstants.copyValueFromJson(JSONObject.parseObject(loginUserInfoStr));
                                    String shareUserId = user.getId();

                                    // The give link puts the current user's id in both the giver
                                    // and the sharer slots.
                                    String url = HttpConstants.WEB_SHARE_URL_DEFAULT + "?routeParam=giveFriend!giveFeedId," + videoDetailData.getString("id") + ";giveUserId," + shareUserId + ";shareUserId," + shareUserId;
                                    String title = (videoDetailData.getString("describes") + "-示例学院");
                                    String mText = "赠送的付费内容，点击领取查看";

                                    setScanningPresent(url, title, mText);

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });


                    // 视频简介
                    videoDescribes.setText(describesText);

                    // 视频语言分类
                    video_videoLanguageStr.setText("# " + videoLanguageStrText);

                    // 发表时间
                    videoCreateTime.setText(createTimeText);

                    // 点赞人数
                    videoLikesCount.setText(likesCountText);

                    // 播放数量
                    videoListPlay.setText(virtualPlayCountText);

                    // Copies the fastjson map into an org.json object so that has() can test
                    // whether each key is present.
                    org.json.JSONObject videoDetailOrgData = new org.json.JSONObject(videoDetailData);
                    boolean introFlagHas = videoDetailOrgData.has("intrShowType");
                    if (introFlagHas) {
                        String introduction = setKeyWordIntroduction(videoDetailData.getString("introduction"));
                        videoIntrShowType.setVisibility(View.VISIBLE);

                        videoIntrShowType.setText(introduction);

                        // Unboxed, so a present key must hold a number. The same groups of three
                        // as in onCreate choose the background.
                        int intrShowType = videoDetailData.getInteger("intrShowType");
                        if (intrShowType == 5 || intrShowType == 6 || intrShowType == 7) {
                            videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg5));
                        } else if (intrShowType == 9 || intrShowType == 10 || intrShowType == 11) {
                            videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg9));

                        } else if (intrShowType == 12 || intrShowType == 13 || intrShowType == 14) {
                            videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg12));
                        } else if (intrShowType == 15 || intrShowType == 16 || intrShowType == 17) {
                            videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg15));

                        } else if (intrShowType == 18 || intrShowType == 19 || intrShowType == 20) {
                            videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg18));

                        } else if (intrShowType == 21 || intrShowType == 22 || intrShowType == 23) {
                            videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg21));

                        } else {
                            videoIntrShowType.setBackground(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg5));
                        }

                    } else {
                        videoIntrShowType.setVisibility(View.GONE);
                    }


                    boolean videoResultFlag = videoDetailOrgData.has("videoResultUrl");

                    // The result image appears when there is at least one result and the viewer
                    // owns the video, has bought it, or it is free. A paid video the viewer has
                    // not bought keeps it hidden.
                    if (videoResultFlag && videoResultUrl.size() > 0 && (!TextUtils.isEmpty(isLoginUserPostText) || !TextUtils.isEmpty(isBuyFeedText) || Integer.parseInt(isChargeFeeText) != 1)) {
                        videoVideoResultBg.setVisibility(View.VISIBLE);

                        // Only the first result's "750" entry is shown, and it is also the single
                        // photo opened in the pager.
                        String videoResultUrlSll = videoResultUrl.getJSONObject(0).getString("750");

                        List<String> photos = Collections.singletonList(videoResultUrlSll);

                        ImageLoaderUtils.display(VideoDetailActivity.this, videoVideoResultUrl, videoResultUrlSll);

                        videoVideoResultUrl.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                int position = 0;
                                BigImagePagerActivity.startImagePagerActivity((Activity) mContext, photos, position);
                            }
                        });


                        if (!TextUtils.isEmpty(kjhmText)) {
                            videoKjhmFront.setVisibility(View.VISIBLE);
                            videoKjhmBehind.setVisibility(View.VISIBLE);
                            // Splits "kjhm" after four characters. For example, "12345678" becomes
                            // "1234" and "5678". A value shorter than four characters throws here.
                            videoKjhmFront.setText(kjhmText.substring(0, 4));
                            videoKjhmBehind.setText(kjhmText.substring(4, kjhmText.length()));
                        } else {
                            videoKjhmFront.setVisibility(View.GONE);
                            videoKjhmBehind.setVisibility(View.GONE);
                        }
                    } else {
                        videoVideoResultBg.setVisibility(View.GONE);
                    }


                    // The same share-to-friend rules as the prefill, based on the string flags.
                    // All three views are hidden first, so at most one is visible.
                    if ((shareFriendSwitch == 1 && Integer.parseInt(isChargeFeeText) == 1) && TextUtils.isEmpty(isLoginUserPostText)) {

                        shareFriendStatus1.setVisibility(View.GONE);
                        shareFriendStatus2.setVisibility(View.GONE);
                        shareFriendStatus3.setVisibility(View.GONE);

                        if (!TextUtils.isEmpty(isBuyFeedText)) {
                            if (giveStatus == 0) {
                                shareFriendStatus2.setVisibility(View.VISIBLE);
                            } else if (giveStatus == 2) {
                                shareFriendStatus3.setVisibility(View.VISIBLE);
                            }
                        } else {

                            shareFriendStatus1.setVisibility(View.VISIBLE);

                        }
                    } else {
                        shareFriendStatus1.setVisibility(View.GONE);
                        shareFriendStatus2.setVisibility(View.GONE);
                        shareFriendStatus3.setVisibility(View.GONE);
                    }

                    if (Integer.parseInt(isChargeFeeText) == 1) {

                        if (!TextUtils.isEmpty(isBuyFeedText)) {

                            video_videoAmount_forFree_ly.setVisibility(View.VISIBLE);
                            videoPurchaseNow.setVisibility(View.GONE);
                            videoAssistRoll.setVisibility(View.GONE);

                            videoVideoAmountState.setText("已购买");
                            videoVideoAmountState.setTextColor(Color.parseColor("#f55c02"));
                        } else if (!TextUtils.isEmpty(isLoginUserPostText)) {
                            video_videoAmount_forFree_ly.setVisibility(View.VISIBLE);
                            videoPurchaseNow.setVisibility(View.GONE);
                            videoAssistRoll.setVisibility(View.GONE);

                            videoVideoAmountState.setText("我的视频");
                            videoVideoAmountState.setTextColor(Color.parseColor("#ffffff"));
                        } else {

                            JSONArray vipDiscountConfigs = videoDetailData.getJSONArray("vipDiscountConfigs");//查看是否有VIP特权优惠
                            vipDiscountConfigsJsonAy = videoDetailData.getJSONArray("vipDiscountConfigs");
                            if (vipDiscountConfigs != null && vipDiscountConfigs.size() > 0) {
                                if (vipDiscountConfigs.size() > 1) {
                                    video_vip_more.setVisibility(View.VISIBLE);
                                } else {
                                    video_vip_more.setVisibility(View.GONE);
                                }

                                video_vip_amount_layout.setVisibility(View.VISIBLE);


                                JSONObject vipDiscountConfig = vipDiscountConfigs.getJSONObject((vipDiscountConfigs.size() - 1));
                                BigDecimal videoDiscountAmount = vipDiscountConfig.getBigDecimal("videoDiscountAmount");

                                video_vip_videoAmount.setText(String.valueOf(videoDiscountAmount));
                                video_vip_img.setImageDrawable(ResourcesUtils.getDrawableByName("video_vip_icon" + vipDiscountConfig.getString("roleId")));

                            } else {
                                video_vip_amount_layout.setVisibility(View.GONE);
                                video_vip_more.setVisibility(View.GONE);
                            }

                            videoVideoAmount.setText(videoAmountText);
                            videoPurchaseNow.setVisibility(View.VISIBLE);
                            videoAssistRoll.setVisibility(View.VISIBLE);

                            video_videoAmount_forFree_ly.setVisibility(View.GONE);
                            //跳转购买页面
                            videoPlayNub.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Uses the server's "isBuyPermission". When it is false,
                                    // routerVideoBuyHome does nothing for a logged-in user.
                                    routerVideoBuyHome(feedIdText, isBuyPermission);
                                }
                            });
                        }
                    } else {

                        if (!TextUtils.isEmpty(isLoginUserPostText)) {
                            videoVideoAmountState.setText("我的视频");
                            videoVideoAmountState.setTextColor(Color.parseColor("#ffffff"));

                            video_videoAmount_forFree_ly.setVisibility(View.VISIBLE);
                            videoPurchaseNow.setVisibility(View.GONE);
                            videoAssistRoll.setVisibility(View.GONE);
                        } else {
                            videoVideoAmountState.setText("免费播放");
                            videoVideoAmountState.setTextColor(Color.parseColor("#ffffff"));

                            video_videoAmount_forFree_ly.setVisibility(View.VISIBLE);
                            videoPurchaseNow.setVisibility(View.GONE);
                            videoAssistRoll.setVisibility(View.GONE);
                        }
                    }
                    // True only for a paid video that the viewer has neither posted nor bought. It
                    // is one of the conditions for the wheel-surf popup.
                    Boolean videoBuyState = false;

                    if (Integer.parseInt(isChargeFeeText) == 1 && TextUtils.isEmpty(isLoginUserPostText) && TextUtils.isEmpty(isBuyFeedText)) {
                        videoBuyState = true;
                    }

                    Boolean isWheelsurfUserNewOrOld = false;

                    // A missing userType, or any value above 2, qualifies the user for the
                    // wheel-surf popup.
                    if (userType == null || userType > 2) {
                        isWheelsurfUserNewOrOld = true;
                    }

                    // Default spacing between popups is 86,400,000 ms, which is one day. A
                    // "dialogIntervalTime" value in the response replaces it.
                    long dialogIntervalTime = 86400 * 1000L;
                    if (videoDetailData.containsKey("dialogIntervalTime")) {
                        dialogIntervalTime = videoDetailData.getLong("dialogIntervalTime");
                    }

                    isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                    if (isLogin) {
                        // The popup is considered only for logged-in users. showUserWheelSurf
                        // applies the remaining conditions.
                        showUserWheelSurf(isWheelsurfUserNewOrOld, userWheelsurfCount, videoBuyState, dialogIntervalTime);
                    }

                    // "probationStatus" is a string here and is parsed on each comparison. A
                    // missing or non-numeric value throws.
                    if (TextUtils.isEmpty(groupNameText) && Integer.parseInt(probationStatus) == 0) {
                        videoGroupNameImg.setVisibility(View.GONE);
                    } else {
                        videoGroupNameImg.setVisibility(View.VISIBLE);

                        if (Integer.parseInt(probationStatus) == 1 || Integer.parseInt(probationStatus) == 2 || Integer.parseInt(probationStatus) == 3) {
                            videoGroupNameImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.zgjt_syq_icon5));
                        } else {
                            videoGroupNameImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.video_user_jpflag1));

                            videoGroupNameImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    routerVideoMastreTeamCentre(groupIdText, groupNameText);
                                }
                            });
                        }
                    }

                }
            });

        }
    }

    /**
     * When a save needs the storage permission, the captured view and share type are kept here, so
     * the save can run again once the permission result arrives.
     */
    private static final int REQUEST_GRANT_PERMISSION = 0;
    private View pendingShotView;
    private Integer pendingShotType;

    /**
     * Shows an explanation dialog first when Android reports a rationale should be shown, and
     * requests the permission only on the positive button. Otherwise it shows a toast and requests
     * the permission straight away.
     */
    private void requestStoragePermission(final View screenshotView, final Integer type) {
        pendingShotView = screenshotView;
        pendingShotType = type;

        boolean shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (shouldShow) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setTitle("权限请求");
            dialog.setMessage("请赋予 存储 权限以便海报存储或分享");
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCompat.requestPermissions(VideoDetailActivity.this, new String[]{Manifest.permission
                            .WRITE_EXTERNAL_STORAGE}, REQUEST_GRANT_PERMISSION);
                }
            });
            dialog.show();

        } else {
            ToastUtils.showShort(this, "请赋予 存储 权限以便海报存储或分享");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission
                    .WRITE_EXTERNAL_STORAGE}, REQUEST_GRANT_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries only for this request code with a granted first result and a pending view. The
        // pending view is cleared first, so a repeated callback does not save twice.
        if (requestCode == REQUEST_GRANT_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingShotView != null) {
            View shotView = pendingShotView;
            pendingShotView = null;
            saveShotView(shotView, pendingShotType);
        }
    }

    /**
     * A new dialog is built for each call. The same link is passed in both URL slots, with rlRoot
     * as the host view. Its save-or-share callback goes to saveShotView.
     */
    private void setScanningDialog(String url, String title, String mText) {

        scanningDialog = new ScanningDialog(this);
        scanningDialog.show(VideoDetailActivity.this, url, url, title, mText, videoDetailData, rlRoot);
        scanningDialog.setOnShareListener(new ScanningDialog.OnShareListener() {
            @Override
            public void oncLoseDialog() {

                scanningDialog.dismiss();

            }

            @Override
            public void onSaveAndShare(View view, Integer type) {
                saveShotView(view, type);
            }
        });
    }

    /**
     * Works like setScanningDialog for the give poster, but without a host view.
     */
    private void setScanningPresent(String url, String title, String mText) {

        scanningPresent = new ScanningDialogPresent(this);
        scanningPresent.show(VideoDetailActivity.this, url, url, title, mText, videoDetailData);
        scanningPresent.setOnShareListener(new ScanningDialogPresent.OnShareListener() {
            @Override
            public void oncLoseDialog() {

                scanningPresent.dismiss();

            }

            @Override
            public void onSaveAndShare(View view, Integer type) {
                saveShotView(view, type);
            }
        });

    }

    /**
     * Draws the poster view into an ARGB_8888 bitmap of the view's current size. Types 0 and 1 go
     * to WXpayUtils.sharePicture. Any other type saves a JPEG when storage permission is granted,
     * and otherwise asks for the permission and retries. Exceptions inside the try show a "保存图片出错"
     * toast.
     */
    private void saveShotView(View screenshotView, Integer type) {

        // The bitmap takes the view's laid-out width and height, so the view must be measured
        // before this call.
        Bitmap tempBitmap = Bitmap.createBitmap(screenshotView.getWidth(), screenshotView
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tempBitmap);
        screenshotView.draw(canvas);
        try {
            if (type == 0 || type == 1) {

                WXpayUtils.sharePicture(ReflectionUtils.getActivity(), tempBitmap, type);//分享至微信

                if (scanningDialog != null) {
                    scanningDialog.dismiss();
                }

            } else {

                int result = ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission
                        .WRITE_EXTERNAL_STORAGE);
                if (result == PackageManager.PERMISSION_GRANTED) {
                    /*图像数据转换为jpg格式并保存至本地*/

                    String fileName = "IMG_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar
                            .getInstance(Locale.CHINA)) + ".jpg";

                    Boolean saveResult = ImageSaveUtils.makeDirPathSaveImage(getApplicationContext(), fileName, tempBitmap);

                    if (!saveResult) {
                        ToastUtils.showShort(this, "图片保存失败！");
                    } else {

                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
                        // The toast shows the "tagSaveDir" preference, with "ExampleAcademy" as
                        // the default, as the save location.
                        String savePathStr = preferences.getString("tagSaveDir", "ExampleAcademy");
                        ToastUtils.showShort(this, "保存成功！图片保存位置：" + savePathStr);
                    }

                    if (scanningDialog != null) {
                        scanningDialog.dismiss();
                    }

                } else {
                    requestStoragePermission(screenshotView, type);
                }
            }

        } catch (Exception e) {
            ToastUtils.showShort(ReflectionUtils.getActivity(), "保存图片出错");
        }

    }

    /**
     * 获取运行当前界面的类名称
     */
    private String getRunningActivityName() {
        if (baseContext == null) {

            return "VideoDetailActivity";
        } else {
            String contextString = baseContext.toString();
            return contextString.substring(contextString.lastIndexOf(".") + 1, contextString.indexOf("@"));
        }

    }

    /**
     * Highlights the active section tab for indexSeq 1 or 2. Any other value leaves the colours
     * unchanged. The tab clicks recolour the tabs, set skipFlag to 1 and fetch the section's feed,
     * which replaces videoDetailData.
     */
    private void setIndexSeqChange() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (videoIndexSeq == 1) {
                    videoIndexSeqOne.setTextColor(Color.parseColor("#f55c02"));
                    videoIndexSeqTwo.setTextColor(Color.parseColor("#000000"));
                } else if (videoIndexSeq == 2) {
                    videoIndexSeqTwo.setTextColor(Color.parseColor("#f55c02"));
                    videoIndexSeqOne.setTextColor(Color.parseColor("#000000"));
                }


                videoIndexSeqOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        skipFlag = 1;
                        videoIndexSeqOne.setTextColor(Color.parseColor("#f55c02"));
                        videoIndexSeqTwo.setTextColor(Color.parseColor("#000000"));
                        initVideoDetail(video_oneSection_feedId);
                    }
                });
                videoIndexSeqTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        skipFlag = 1;
                        videoIndexSeqTwo.setTextColor(Color.parseColor("#f55c02"));
                        videoIndexSeqOne.setTextColor(Color.parseColor("#000000"));
                        initVideoDetail(video_twoSection_feedId);
                    }
                });
            }
        });

    }

    /**
     * Shows the lucky-draw popup only when every condition holds: the interval has passed, the
     * user qualifies, the remaining draw count is above 0, and the video is paid and not bought.
     * The timestamp is saved only when the popup is shown. Example: last shown at T with the
     * default interval, a visit at T plus 90,000,000 ms shows it again.
     */
    private void showUserWheelSurf(final Boolean isWheelsurfUserNewOrOld, final Integer userWheelsurfCount, final Boolean videoBuyState, final long dialogIntervalTime) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {


                Boolean showUserWheelSurfFlag = false;

                long lastShowUserWheelSurfTime = SPUtils.getSharedlongData(getApplicationContext(), "lastShowUserWheelSurfTime");

                // A stored time of 0 is treated as never shown, so it passes straight away.
                if (lastShowUserWheelSurfTime == 0 || ((System.currentTimeMillis() - lastShowUserWheelSurfTime) > dialogIntervalTime)) {
                    showUserWheelSurfFlag = true;
                }

                if (showUserWheelSurfFlag) {
                    if (isWheelsurfUserNewOrOld) {


                        if (userWheelsurfCount != null && userWheelsurfCount > 0) {


                            if (videoBuyState) {
                                getOnListDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT).create();

                                getOnListDialog.setCancelable(false);
                                getOnListDialog.show();
                                getOnListDialog.getWindow().setContentView(getLayoutInflater().inflate(R.layout.video_details_lucky_draw_popup, null));

                                wsqWebCancel = (TextView) getOnListDialog.findViewById(R.id.wsq_web_cancel);
                                makeSureCancel = (TextView) getOnListDialog.findViewById(R.id.make_sure_cancel);

                                wsqWebCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getOnListDialog.dismiss();
                                    }
                                });

                                makeSureCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getOnListDialog.dismiss();
                                        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                                        if (isLogin) {
                                            String userId = SPUtils.getSharedStringData(mContext, "loginUserId");
                                            Intent intent = new Intent(mContext, AgentWebActivity.class);
                                            // The wheel page link carries the base parameters, a
                                            // video-details marker and the stored login user id.
                                            String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/WheelSurf" + HttpConstants.WEB_LINK_BASE_PARAM + "&isVideoDetails=true&userId=" + userId;


                                            intent.putExtra("url", url);
                                            Constants.loadingUrl = url;
                                            startActivity(intent);

                                        } else {

                                            gotoLogin();
                                        }

                                    }
                                });
                                SPUtils.setSharedlongData(getApplicationContext(), "lastShowUserWheelSurfTime", System.currentTimeMillis());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The group id and name are escaped as query values before they are added to the team-centre
     * link.
     */
    private void routerVideoMastreTeamCentre(String groupId, String groupName) {
        String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMastreTeamCentre" + HttpConstants.WEB_LINK_BASE_PARAM + "&groupId=" + MyUtils.escapeQueryValue(groupId) + "&groupName=" + MyUtils.escapeQueryValue(groupName);

        Intent intent = new Intent(mContext, AgentWebActivity.class);
        intent.putExtra("url", url);
        Constants.loadingUrl = url;

        startActivity(intent);
    }

    //跳转至购买视频页面
    private void routerVideoBuyHome(String feedId, Boolean isBuyPermission) {

        isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (isLogin) {
            if (isBuyPermission) {

                if (videoDetailData != null) {

                    SPUtils.setSharedStringData(getApplicationContext(), "feedId", feedId);
                    JSONObject creator = videoDetailData.getJSONObject("creator");
                    if (creator != null) {
                        String userId = creator.getString("id");
                        String userName = creator.getString("name");

                        Intent intent = new Intent(mContext, VideoBuyVideoActivity.class);
                        intent.putExtra("feedId", feedId);
                        intent.putExtra("userId", userId);
                        intent.putExtra("userName", userName);
                        intent.putExtra("feed", videoDetailData.toJSONString());
                        startActivity(intent);
                    }
                }
            }
        } else {
            gotoLogin();
        }
    }


    /**
     * The same id goes into both the userId and InstructorId parameters. A videoLottery of 1
     * selects the "qxcRecord" tab and any other value selects "plwRecord".
     */
    private void routerVideoUserRecord(String id, int videoLottery) {
        String url;
        if (videoLottery == 1) {
            url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoUserRecord" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + id + "&InstructorId=" + id + "&selected=qxcRecord";

        } else {
            url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoUserRecord" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + id + "&InstructorId=" + id + "&selected=plwRecord";

        }
        Intent intent = new Intent(mContext, AgentWebActivity.class);
        intent.putExtra("url", url);
        Constants.loadingUrl = url;
        startActivity(intent);
    }


    //-----关注/取消关注开始-----
    private void followOrCanclButton(final String instructorId, final Boolean be_blacked) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确定关注该讲师？");
        Constants._method = "POST";
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                if (isLogin) {
                    followUser(instructorId, be_blacked);
                }
            }
        });
        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });

        builder.create().show();
    }


    //-----关注/取消关注接口调用开始-----
    private void followUser(String instructorId, Boolean be_blacked) {
        isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (isLogin) {
            if (!be_blacked) {
                try {
                    /*步骤2.设置请求参数，调用关注/取消关注操作的API，并提供回调函数*/

                    // POST
                    Constants._method = "POST";
                    JSONObject param = new JSONObject();
                    param.put("fuid", instructorId);
                    param.put("ak", Constants.UMENG_APPKEY);
                    mCommunitySDK.followOrCanclFollowUser(mContext, param, new SdkListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onComplete(int stCode,
                                               final JSONObject resultJson) {
                            if (resultJson != null) {
                                if (resultJson.containsKey("err_code") && resultJson.getIntValue("err_code") != 200) {
                                    ToastUtils.showShort(getApplicationContext(), resultJson.getString("err_msg"));
                                    return;
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        String followInstructorIdList = SPUtils.getSharedStringData(mContext, "followInstructorIdList");
                                        // Keeps a comma-terminated id list. Putting a comma in
                                        // front makes every entry match as ",id,". For example,
                                        // "12,34," with 34 stays unchanged, and with 56 it becomes
                                        // "12,34,56,". A stored null stays null.
                                        if (followInstructorIdList != null && !("," + followInstructorIdList).contains("," + instructorId + ",")) {
                                            followInstructorIdList = followInstructorIdList + instructorId + ",";
                                        }
                                        SPUtils.setSharedStringData(mContext, "followInstructorIdList", followInstructorIdList);

                                        getOnListDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT).create();

                                        getOnListDialog.setCancelable(false);
                                        getOnListDialog.show();
                                        getOnListDialog.getWindow().setContentView(getLayoutInflater().inflate(R.layout.gaolat_video_notice_popup1, null));

                                        makeSureCancel1 = (TextView) getOnListDialog.findViewById(R.id.make_sure_cancel1);
                                        myMessageLayout = (LinearLayout) getOnListDialog.findViewById(R.id.my_message_layout);

                                        com.alibaba.fastjson.JSONArray lotteryListArray = com.alibaba.fastjson.JSONArray.parseArray(lotteryList);
                                        com.alibaba.fastjson.JSONArray languageListArray = com.alibaba.fastjson.JSONArray.parseArray(languageList);

                                        //动态组件加载
                                        if (lotteryListArray != null) {


                                            // Builds one row per lottery and language pair, so two
                                            // lotteries and three languages give six rows. No rows
                                            // are built when either list fails to parse.
                                            for (int i = 0; i < lotteryListArray.size(); i++) {
                                                JSONObject lotteryJson = lotteryListArray.getJSONObject(i);
                                                Integer lottery = lotteryJson.getInteger("value");
                                                String lotteryName = lotteryJson.getString("label");

                                                if (languageListArray != null) {

                                                    for (int j = 0; j < languageListArray.size(); j++) {
                                                        JSONObject languageJson = languageListArray.getJSONObject(j);
                                                        Integer languageId = languageJson.getInteger("value");
                                                        String languageName = languageJson.getString("label");

                                                        LinearLayout userReceiveNoticeLayout = new LinearLayout(MyApplication.getContext());

                                                        RelativeLayout.LayoutParams _params = null;

                                                        _params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(MyApplication.getContext(), 50));

                                                        userReceiveNoticeLayout.setLayoutParams(_params);
                                                        Drawable drawable1 = getResources().getDrawable(R.drawable.selector_gray_white);
                                                        userReceiveNoticeLayout.setBackground(drawable1);

                                                        userReceiveNoticeLayout.setGravity(Gravity.CENTER_VERTICAL);

                                                        RelativeLayout noticeRelativeLayout = new RelativeLayout(mContext);
                                                        RelativeLayout.LayoutParams pareams = new RelativeLayout.LayoutParams(
                                                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                                                RelativeLayout.LayoutParams.MATCH_PARENT
                                                        );

                                                        noticeRelativeLayout.setLayoutParams(pareams);

                                                        TextView noticeTextView = new TextView(mContext);
                                                        RelativeLayout.LayoutParams pareams1 = new RelativeLayout.LayoutParams(
                                                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                RelativeLayout.LayoutParams.MATCH_PARENT
                                                        );
                                                        noticeTextView.setLayoutParams(pareams1);
                                                        noticeTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                                        noticeTextView.setTextColor(Color.BLACK);
                                                        noticeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                                        noticeTextView.setText(lotteryName + languageName);

                                                        noticeRelativeLayout.addView(noticeTextView);


                                                        LinearLayout noticeSwitchLayout = new LinearLayout(MyApplication.getContext());

                                                        RelativeLayout.LayoutParams pareams2 = new RelativeLayout.LayoutParams(
                                                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                RelativeLayout.LayoutParams.MATCH_PARENT
                                                        );
                                                        pareams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                                                        noticeSwitchLayout.setLayoutParams(pareams2);
                                                        noticeSwitchLayout.setGravity(Gravity.CENTER_VERTICAL);

                                                        RadioGroup noticeRelativeRadioGroup = new RadioGroup(mContext);
                                                        RelativeLayout.LayoutParams pareams3 = new RelativeLayout.LayoutParams(
                                                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                                                RelativeLayout.LayoutParams.WRAP_CONTENT);

                                                        noticeRelativeRadioGroup.setLayoutParams(pareams3);
                                                        noticeRelativeRadioGroup.setOrientation(LinearLayout.HORIZONTAL);


                                                        RadioButton noticeRelativeRadioButton1 = new RadioButton(mContext);//动态创建RadioButton
                                                        RelativeLayout.LayoutParams pareams4 = new RelativeLayout.LayoutParams(
                                                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                        noticeRelativeRadioButton1.setLayoutParams(pareams4);

                                                        noticeRelativeRadioButton1.setText("关");
                                                        // The first button's tag "lottery,languageId" is
                                                        // split when the user confirms. The second button's
                                                        // tag is the display name used in the prompt.
                                                        noticeRelativeRadioButton1.setTag(lottery + "," + languageId);

                                                        RadioButton noticeRelativeRadioButton2 = new RadioButton(mContext);//动态创建RadioButton
                                                        RelativeLayout.LayoutParams pareams5 = new RelativeLayout.LayoutParams(
                                                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                                                        noticeRelativeRadioButton2.setLayoutParams(pareams5);

                                                        noticeRelativeRadioButton2.setText("开");
                                                        noticeRelativeRadioButton2.setTag(lotteryName + languageName);

                                                        noticeRelativeRadioGroup.addView(noticeRelativeRadioButton1);
                                                        noticeRelativeRadioGroup.addView(noticeRelativeRadioButton2);


                                                        noticeSwitchLayout.addView(noticeRelativeRadioGroup);
                                                        noticeRelativeLayout.addView(noticeSwitchLayout);
                                                        userReceiveNoticeLayout.addView(noticeRelativeLayout);

                                                        myMessageLayout.addView(userReceiveNoticeLayout);


                                                    }
                                                }
                                            }
                                        }

                                        makeSureCancel1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                com.alibaba.fastjson.JSONArray noticeArray = new com.alibaba.fastjson.JSONArray();
                                                // Walks each row through fixed child positions: row,
                                                // RelativeLayout at 0, switch layout at 1 (after the
                                                // text view), RadioGroup, then the two buttons. This
                                                // must stay in step with the building code above.
                                                for (int i = 0; i < myMessageLayout.getChildCount(); i++) {

                                                    LinearLayout childLayout = (LinearLayout) myMessageLayout.getChildAt(i);
                                                    RelativeLayout childRelativeLayout = (RelativeLayout) childLayout.getChildAt(0);
                                                    LinearLayout noticeSwitchLayout = (LinearLayout) childRelativeLayout.getChildAt(1);
                                                    RadioGroup noticeRelativeRadioGroup = (RadioGroup) noticeSwitchLayout.getChildAt(0);

                                                    RadioButton noticeRelativeRadioButton1 = (RadioButton) noticeRelativeRadioGroup.getChildAt(0);
                                                    RadioButton noticeRelativeRadioButton2 = (RadioButton) noticeRelativeRadioGroup.getChildAt(1);

                                                    JSONObject noticeJson = new JSONObject();


                                                    String tag = (String) noticeRelativeRadioButton1.getTag();

                                                    noticeJson.put("lottery", Integer.parseInt(tag.split(",")[0]));
                                                    noticeJson.put("language", Integer.parseInt(tag.split(",")[1]));


                                                    Integer isOpenNotice = null;

                                                    if (noticeRelativeRadioButton1.isChecked()) {
                                                        //选中
                                                        isOpenNotice = 0;
                                                    } else if (noticeRelativeRadioButton2.isChecked()) {
                                                        //选中
                                                        isOpenNotice = 1;
                                                    }

                                                    // One unanswered row stops the whole submit. The
                                                    // dialog stays open and nothing is sent.
                                                    if (isOpenNotice == null) {
                                                        ToastUitl.showShort("请选择是否接收" + noticeRelativeRadioButton2.getTag() + "通知");
                                                        return;
                                                    }
                                                    noticeJson.put("isOpenNotice", isOpenNotice);


                                                    noticeArray.add(noticeJson);
                                                }

                                                userReceiveNotice(instructorId, noticeArray);

                                                getOnListDialog.dismiss();
                                            }
                                        });

                                        videoFollow.setVisibility(View.GONE);


                                    }
                                });


                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUitl.showShort("被设置了黑名单，不允许操作");
            }
        } else {

            gotoLogin();
        }

    }


    //设置选中用户的消息接收提醒
    private void userReceiveNotice(final String userId, final com.alibaba.fastjson.JSONArray noticeArray) {
        try {

            JSONObject param = new JSONObject();
            param.put("followingUid", userId);
            param.put("noticeJson", noticeArray);

            mCommunitySDK.userReceiveNotice(mContext, param, new SdkListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onComplete(int stCode, JSONObject resultJson) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            JSONObject instructorNoticeConfig = com.alibaba.fastjson.JSON.parseObject(SPUtils.getSharedStringData(getApplicationContext(), "instructor_notice_config", "{}"));

                            instructorNoticeConfig.put("instructor:" + userId, noticeArray);


                            SPUtils.setSharedStringData(getApplicationContext(), "instructor_notice_config", instructorNoticeConfig.toString());

                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    //-----关注/取消关注接口调用结束-----


    //-----点赞开始-----

    /**
     * 点赞的方法
     */
    private void saveOrCancelVideoLike(final String id) {

        isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (isLogin) {
            /*步骤1：判断是点赞还是取消赞，POST 点赞  DELETE 取消赞*/
            if (isLiked) {
                Constants._method = "DELETE";
            } else {
                Constants._method = "POST";
            }

			/*步骤2.设置请求参数，调用关注/取消关注点赞操作的API，并提供回调函数*/
            try {

                JSONObject param = new JSONObject();
                param.put("feed_id", id);

                mCommunitySDK.saveOrCancelFeedLike(mContext, param, new SdkListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(int stCode,
                                           final JSONObject resultJson) {

                        if (resultJson != null) {

                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {

                                    String LikesCount = videoLikesCount.getText().toString();
                                    if (isLiked) {
                                        videoLiked.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_like_no1));
                                        isLiked = false;
                                        //取消赞，点赞的数字减1
                                        videoLikesCount.setText(String.valueOf(Integer.parseInt(LikesCount) - 1));

                                    } else {
                                        videoLiked.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_like_yes));
                                        isLiked = true;
                                        //点赞，点赞的数字加1
                                        videoLikesCount.setText(String.valueOf(Integer.parseInt(LikesCount) + 1));

                                    }

                                    getIntent().getStringExtra("video_detail");

                                }
                            });
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            gotoLogin();
        }
    }
    //-----点赞结束-----

    public void rewardUserPay(String userId, String userName) {

        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (isLogin) {
            Intent intent = new Intent(MyApplication.getContext(), RewardUserFeedActivity.class);
            intent.putExtra("REWARD_TYPE", Constants.REWARD_USER);
            intent.putExtra("TO_USER_ID", userId);
            intent.putExtra("TO_USER_NAME", userName);

            startActivity(intent);
        } else {

            gotoLogin();
        }

    }

    //-----视频播放次数-----
    private void savePlayVideoCount(String id) {

        try {
            JSONObject param = new JSONObject();
            param.put("feedId", id);
            mCommunitySDK.savePlayVideoCount(mContext, param, new SdkListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onComplete(int stCode, JSONObject resultJson) {


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Turns each "<br/>" into a newline, so "a<br/>b" displays on two lines. A null or empty input
     * is returned as it is.
     */
    public String setKeyWordIntroduction(String str) {


        String strAll = str;


        if (!TextUtils.isEmpty(strAll)) {

            strAll = strAll.replace("<br/>", "\n");

        }

        return strAll;

    }

    //获取用户图像
    public static String getIconUrl(String iconUrl) {
        try {

            org.json.JSONObject iconJson = new org.json.JSONObject(iconUrl);
            if (iconJson.has("240")) {
                return iconJson.getString("240");
            } else if (iconJson.has("360")) {
                return iconJson.getString("360");
            } else if (iconJson.has("640")) {
                return iconJson.getString("640");
            } else if (iconJson.has("720")) {
                return iconJson.getString("720");
            } else if (iconJson.has("1024")) {
                return iconJson.getString("1024");
            } else if (iconJson.has("origin")) {
                return iconJson.getString("origin");
            } else {
                return null;
            }
        } catch (Exception e) {

            return null;
        }
    }


    //注册广播
    private void registerBroadcast() {
        //播放视频
        IntentFilter filter = new IntentFilter();
        filter.addAction("playVideoRecord");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mplayVideo, filter);

        //购买视频
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("buyVideo");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(buyVideo, filter1);

        //购买视频成功
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("buy.video.success");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(buyVideoSuccess, filter2);

        //关闭视频
        IntentFilter filter3 = new IntentFilter();
        filter3.addAction("closePlayVideo");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(closeVideo, filter3);


        //播放视频时间广播
        IntentFilter filter4 = new IntentFilter();
        filter4.addAction("playVideoTime");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(playVideoTime, filter4);


    }


    @Override
    public void onDestroy() {
        // Unregisters each receiver registered in registerBroadcast before the activity is
        // destroyed.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mplayVideo);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(buyVideo);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(closeVideo);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(buyVideoSuccess);
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(playVideoTime);

        super.onDestroy();
    }

    /**
     * Views from the popups, looked up again each time a popup is inflated.
     */
    TextView makeSureCancel1;
    TextView wsqWebCancel;
    TextView makeSureCancel;

    LinearLayout vipMoreList;
    LinearLayout myMessageLayout;

    /**
     * vip优惠更多弹出框
     */

    @OnClick(R.id.video_vip_more)
    public void videoVipMore() {


        getOnListDialog = new AlertDialog.Builder(mContext, AlertDialog.THEME_HOLO_LIGHT).create();

        getOnListDialog.show();
        getOnListDialog.getWindow().setContentView(getLayoutInflater().inflate(R.layout.video_vip_more_popup, null));

        vipMoreList = (LinearLayout) getOnListDialog.findViewById(R.id.vip_more_list);
        vipMoreList.removeAllViews();


        JSONObject priceJson = new JSONObject();

        // roleId "8" marks the original-price row. makeUserVipInfoView shows a text label for it
        // instead of an icon and shows "--" as its saving.
        priceJson.put("roleId", "8");
        priceJson.put("videoDiscountAmount", videoAmountStr);
        priceJson.put("videoAmountState", "原价");


        if (vipDiscountConfigsJsonAy.size() > 0) {
            for (int i = 0; i < (vipDiscountConfigsJsonAy.size() + 1); i++) {

                JSONObject vipInfo = new JSONObject();

                if (i == 0) {
                    vipInfo = priceJson;
                } else {
                    vipInfo = vipDiscountConfigsJsonAy.getJSONObject(i - 1);
                }

                vipMoreList.addView(makeUserVipInfoView(vipInfo));
            }

        }


        vipMoreList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                if (isLogin) {
                    VideoOpenVipActivity.startAction(mContext);
                } else {
                    gotoLogin();
                }
            }
        });


    }


    /**
     * Builds one 35 dp row with a label or role icon, the price, and the saving against
     * videoAmountStr. Example: a base of 99 and a discount of 79 give "优惠20". If any step throws,
     * the partly built row is still returned.
     */
    private View makeUserVipInfoView(JSONObject vipInfo) {


        LinearLayout vipInfoLayout = new LinearLayout(getApplicationContext());
        try {
            //动态创建LinearLayout
            //线性布局参数
            LinearLayout.LayoutParams LpLl = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    CommonUtils.dip2px(mContext, 35)
            );
            vipInfoLayout.setLayoutParams(LpLl);
            //内容水平居中
            vipInfoLayout.setGravity(Gravity.CENTER);


            RelativeLayout.LayoutParams _params2 = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );

            if (vipInfo.getInteger("roleId") == 8) {
                TextView userVipDiscountsText = new TextView(getApplicationContext());
                LinearLayout.LayoutParams LP_MM = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                LP_MM.setMargins(0, 0, 50, 0);
                userVipDiscountsText.setLayoutParams(LP_MM);
                userVipDiscountsText.setGravity(Gravity.CENTER);
                userVipDiscountsText.setTextSize(14);
                userVipDiscountsText.setTextColor(Color.parseColor("#000000"));
                userVipDiscountsText.setText(vipInfo.getString("videoAmountState"));

                vipInfoLayout.addView(userVipDiscountsText);
            } else {
                ImageView vipIconImage = new ImageView(mContext);
                LinearLayout.LayoutParams LP_MM1 = new LinearLayout.LayoutParams(
                        CommonUtils.dip2px(mContext, 25),
                        CommonUtils.dip2px(mContext, 20)
                );
                LP_MM1.setMargins(0, 0, 50, 0);
                vipIconImage.setLayoutParams(LP_MM1);
                Drawable drawable4 = ResourcesUtils.getDrawableByName("video_vip_icon" + vipInfo.getString("roleId"));
                vipIconImage.setImageDrawable(drawable4);
                vipInfoLayout.addView(vipIconImage);
            }
            TextView userVipEndTimeText = new TextView(getApplicationContext());
            userVipEndTimeText.setLayoutParams(_params2);
            userVipEndTimeText.setGravity(Gravity.CENTER);
            userVipEndTimeText.setTextSize(20);
            userVipEndTimeText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            if (vipInfo.getInteger("roleId") == 8) {
                userVipEndTimeText.setTextColor(Color.parseColor("#ec292d"));
            } else {
                // The price colour is looked up by the name "user_ktvip_text" plus the roleId.
                userVipEndTimeText.setTextColor(ResourcesUtils.getColor("user_ktvip_text" + vipInfo.getInteger("roleId")));
            }
            userVipEndTimeText.setText("￥" + vipInfo.getString("videoDiscountAmount"));

            vipInfoLayout.addView(userVipEndTimeText);


            TextView userVipDiscountsText = new TextView(getApplicationContext());
            userVipDiscountsText.setLayoutParams(_params2);
            userVipDiscountsText.setWidth(200);
            userVipDiscountsText.setGravity(Gravity.CENTER);
            userVipDiscountsText.setTextSize(13);
            userVipDiscountsText.setTextColor(Color.parseColor("#f15d5d"));

            if (vipInfo.getInteger("roleId") == 8) {
                userVipDiscountsText.setText("--");
            } else {
                BigDecimal videoAmountStrYh = videoAmountStr.subtract(vipInfo.getBigDecimal("videoDiscountAmount"));
                userVipDiscountsText.setText("优惠" + videoAmountStrYh);
            }
            vipInfoLayout.addView(userVipDiscountsText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //返回线性布局对象
        return vipInfoLayout;
    }

    @OnClick(R.id.video_vip_amount_layout)
    public void vipInfoLayout() {
         // Opens the VIP screen when logged in, and the login page otherwise.
         Boolean isLogin=SPUtils.getSharedBooleanData(mContext,"isLogin");
         if(isLogin){
             VideoOpenVipActivity.startAction(mContext);
         }else {
             gotoLogin();
         }

    }

    /**
     * Asks the server for the draw result of an order. A "result" of 0 shows the win panel with
     * the message texts. Any other value shows the other panel. The spin panel is hidden in both
     * cases.
     */
    private void callLuckDrawBuyVideo(String orderId) {

        JSONObject param = new JSONObject();
        param.put("orderId", orderId);

        mCommunitySDK.luckDrawBuyVideo(getApplicationContext(), param, new VideoSdkListener() {

            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int paramInt, JSONObject resultJson) {

                // Runs before any null check, so the completion callback expects a non-null
                // result.
                Log.d("VideoDetailActivity", resultJson.toString());

                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            int result = Integer.parseInt(resultJson.getString("result"));

                            jjgqPopupBg1.setVisibility(View.GONE);
                            if (result == 0) {

                                jjgqPopupBg2.setVisibility(View.VISIBLE);
                                jjgqPopupBg3.setVisibility(View.GONE);

                                cashBackWinTitle1.setText(resultJson.getString("messageTitle"));
                                cashBackWinTitle2.setText(resultJson.getString("messageThisTime"));
                                cashBackWinGold.setText(resultJson.getString("messageGold"));
                                cashBackWinTitle4.setText(resultJson.getString("messageState"));

                            } else {
                                jjgqPopupBg3.setVisibility(View.VISIBLE);
                                jjgqPopupBg2.setVisibility(View.GONE);

                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void _onError(String message) {

            }
        });


    }

    /**
     * Created once and reused. createLuckyTurntableDialog only resets its tags and panels on later
     * calls.
     */
    protected android.app.AlertDialog luckyTurntableDialog = null;

    /**
     * Flipped on each spin, so successive spins alternate between the two end angles in
     * startAnimation.
     */
    private boolean mIsLucky = false;
    private ImageView mStartBtn;
    private ImageView mLuckyTurntable;
    private TextView mStartBtn2;
    private TextView cancelButton;

    private TextView cashBackClose;
    private TextView comeAgainNextTime;


    /**
     * Three panels: panel 1 is the spin view, panel 2 is the win result and panel 3 is the other
     * result. Only one is visible at a time.
     */
    private RelativeLayout jjgqPopupBg1;
    private RelativeLayout jjgqPopupBg2;
    private RelativeLayout jjgqPopupBg3;

    private TextView cashBackWinTitle1;
    private TextView cashBackWinTitle2;
    private TextView cashBackWinGold;
    private TextView cashBackWinTitle4;


    private void createLuckyTurntableDialog(final String orderId) {


        // The dialog, its view lookups and the listeners are set up only on first creation.
        // Every call sets the orderId tags and resets the draw state before showing it.
        if (luckyTurntableDialog == null) {
            luckyTurntableDialog = new AlertDialog.Builder(VideoDetailActivity.this, AlertDialog.THEME_HOLO_LIGHT).create();
            luckyTurntableDialog.setCancelable(false);

            // show() runs before setContentView on the window, and the view lookups follow
            // setContentView, so they find the inflated turntable layout.
            luckyTurntableDialog.show();

            luckyTurntableDialog.getWindow().setGravity(Gravity.CENTER);
            luckyTurntableDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            luckyTurntableDialog.getWindow().setContentView(getLayoutInflater().inflate(R.layout.activity_circle_turntable, null));

            luckyTurntableDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    Log.d("onCancel", "onCancel");
                }
            });

            mStartBtn = (ImageView) luckyTurntableDialog.findViewById(R.id.id_start_btn);
            mLuckyTurntable = (ImageView) luckyTurntableDialog.findViewById(R.id.id_lucky_turntable);

            mStartBtn2 = (TextView) luckyTurntableDialog.findViewById(R.id.id_start_btn2);

            cancelButton = (TextView) luckyTurntableDialog.findViewById(R.id.cancel_button);

            jjgqPopupBg1 = (RelativeLayout) luckyTurntableDialog.findViewById(R.id.jjgq_popup_bg1);
            jjgqPopupBg2 = (RelativeLayout) luckyTurntableDialog.findViewById(R.id.jjgq_popup_bg2);
            jjgqPopupBg3 = (RelativeLayout) luckyTurntableDialog.findViewById(R.id.jjgq_popup_bg3);

            cashBackWinTitle1 = (TextView) luckyTurntableDialog.findViewById(R.id.cashBackWinTitle1);
            cashBackWinTitle2 = (TextView) luckyTurntableDialog.findViewById(R.id.cashBackWinTitle2);
            cashBackWinGold = (TextView) luckyTurntableDialog.findViewById(R.id.cashBackWinGold);
            cashBackWinTitle4 = (TextView) luckyTurntableDialog.findViewById(R.id.cashBackWinTitle4);
            cashBackClose = (TextView) luckyTurntableDialog.findViewById(R.id.cashBackClose);

            comeAgainNextTime = (TextView) luckyTurntableDialog.findViewById(R.id.comeAgainNextTime);


            mStartBtn.setTag(orderId);

            mStartBtn.setOnClickListener(mStartBtnClick);

            mStartBtn2.setTag(orderId);
            mStartBtn2.setOnClickListener(mStartBtnClick);


            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog cannot be closed while the wheel is spinning.
                    if (!isRunning) {
                        luckyTurntableDialog.dismiss();
                    }
                }
            });

            cashBackClose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    luckyTurntableDialog.dismiss();
                }
            });

            comeAgainNextTime.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    luckyTurntableDialog.dismiss();
                }
            });
        }


        mStartBtn.setTag(orderId);
        mStartBtn2.setTag(orderId);
        isRunningFinish = false;
        jjgqPopupBg1.setVisibility(View.VISIBLE);
        jjgqPopupBg2.setVisibility(View.GONE);
        jjgqPopupBg3.setVisibility(View.GONE);

        luckyTurntableDialog.show();

    }

    /**
     * isRunning blocks a second spin while one is in progress. isRunningFinish blocks a second
     * draw for the same order once a spin has finished.
     */
    private boolean isRunning;
    private boolean isRunningFinish = false;

    /**
     * Shared by both start buttons. It starts one spin when the draw is neither running nor
     * finished. After a finished draw it shows an "already drawn" dialog. A button without an
     * order tag shows a toast and leaves isRunning set.
     */
    public View.OnClickListener mStartBtnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (!isRunningFinish) {
                if (!isRunning) {
                    isRunning = true;

                    mIsLucky = !mIsLucky;
                    if (v.getTag() != null) {
                        startAnimation(v.getTag().toString());
                    } else {
                        ToastUitl.showShort("获取不到订单号，稍后在试！");
                    }
                }
            } else {
                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(VideoDetailActivity.this, AlertDialog.THEME_HOLO_LIGHT).setMessage("你已经参与过抽奖！").setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).create();
                dialog.show();
            }
        }
    };
    private Animation mStartAnimation;

    /**
     * Spins the wheel about its centre for 5000 ms with easing at both ends, then sends the draw
     * request. 1830 degrees is five full turns plus 30, and 1890 is five turns plus 90. Fill-after
     * keeps the final angle on screen.
     */
    public void startAnimation(final String orderId) {

        float toDegree = 0;
        if (mIsLucky) {
            toDegree = 1830F;

        } else {
            toDegree = 1890F;

        }
        // Any earlier animation is reset before a new one replaces it.
        if (mStartAnimation != null) {
            mStartAnimation.reset();
        }
        mStartAnimation = new RotateAnimation(0, toDegree, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        mStartAnimation.setDuration(5000);
        mStartAnimation.setRepeatCount(0);
        mStartAnimation.setFillAfter(true);
        mStartAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mStartAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The draw request is sent only after the spin completes. isRunningFinish is cleared
                // only when the dialog is opened for an order, so each order allows one draw.
                isRunning = false;
                isRunningFinish = true;

                callLuckDrawBuyVideo(orderId);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mLuckyTurntable.startAnimation(mStartAnimation);
    }

    /**
     * Picks the login screen from Constants.LOGIN_PAGE_CONFIG. Codes "1" to "5" map to the
     * one-key, full-screen, quick, SMS and classic screens. Any other value opens the classic
     * login, like "5".
     */
    private void gotoLogin() {
        String type = Constants.LOGIN_PAGE_CONFIG;
        switch (type) {
            case "1":
                 /*快速登录半屏*/
                Intent pIntent = new Intent(mContext, OneKeyLoginActivity.class);
                // Passes the second constant of Constant.UI_TYPE as the "theme" extra.
                pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
                startActivity(pIntent);
                break;
            case "2":
                /*快速登录全屏*/
                CustomLoginThreeActivity.startAction(mContext, "1");
                break;
            case "3":

                /*快速登录*/
                CustomLoginOneActivity.startAction(mContext);
                break;
            case "4":
                /*短信登录*/
                CustomLoginTwoActivity.startAction(mContext);
                break;
            case "5":
                /*传统登录*/
                Intent intent = new Intent(mContext, UserLoginActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            default:
                Intent intent1 = new Intent(mContext, UserLoginActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
        }
    }

}
