/*
 * Shows one instructor's home page: a header filled at once from the list entry given to
 * startAction, then a single card fetched from the server with a paged grid of that instructor's
 * videos nested inside it. The outer list subsIrc holds only that card; binding it copies the
 * card's views into fields, builds the inner two-column video adapter on irc, wires the click
 * handlers and fills the card, and ends with a click on the all tab that loads page 0. Both lists
 * report refresh and load-more to this activity, which pages by 20 using mStartPage and
 * lotteryFlag and sends results through returnVideosListData. Follow, notice settings, reward,
 * poster sharing and the web record pages hang off the card's views, and saving notice settings
 * requests the card again.
 */
package com.galtarex.video.ui.subs.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.bean.InstructorHome;
import com.galtarex.video.bean.InstructorInfoJson;
import com.galtarex.video.bean.VideoData;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.constant.LoginConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.InstructorSdkListener;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.VideoSdkListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.CustomLoginOneActivity;
import com.galtarex.video.ui.main.activity.CustomLoginThreeActivity;
import com.galtarex.video.ui.main.activity.CustomLoginTwoActivity;
import com.galtarex.video.ui.main.activity.RewardUserFeedActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.utils.CommonUtils;
import com.galtarex.video.utils.ImageSaveUtils;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ScanningDialogCom;
import com.galtarex.video.utils.ToastUtils;
import com.galtarex.video.utils.WXpayUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;
import com.mobile.auth.gatewayauth.utils.ReflectionUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class InstructorHomeActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Raw login data read from shared preferences once in onCreate and not re-read afterwards. The
     * confirm button of the noticeBtn dialog parses it and sends the notice settings only when its
     * instructorVideoNotice value is 1.
     */
    private String loginUserDatas = null;
    /**
     * Static, so it is shared by all instances and holds whatever startAction stored last.
     * onCreate reads it only to fill the header before the server card arrives; when it is null
     * that header keeps its layout defaults.
     */
    private static JSONObject instructorListData;
    protected CommunitySDK mCommunitySDK;
    /**
     * Static application context, replaced on each startAction call.
     */
    protected static Context baseContext;
    /**
     * Status bar height in pixels taken in startAction. onCreate and getInstructorDataCard use it
     * as the top margin of the two header layouts so they sit below the translucent status bar set
     * up in initView; it is 0 until startAction runs.
     */
    private static int statusHeight = 0;
    /**
     * Instructor id from the instructor_id intent extra. It is the fuid of the info, video and
     * follow requests, the followingUid of the notice request, and part of the share and record
     * URLs.
     */
    private String instructorId;
    /**
     * Latest card JSON from getInstructorInfo. The reward, share and follow handlers re-parse it
     * into an InstructorHome on each click rather than keeping the bound object, so they see the
     * newest fetch.
     */
    private JSONObject instructorData;
    /**
     * Latest raw video page response, stored after each completed userVideo call; getVideoDataCard
     * redraws the grid from its items array.
     */
    private JSONObject userVideoData = null;
    LoadingTip loadedTip;
    /**
     * Inner two-column grid adapter, created anew in initVideoListAdapter each time the card is
     * bound.
     */
    private CommonRecycleViewAdapter<VideoData> videoListAdapter;
    /**
     * Adapter holding the single card. Its page bean's refresh flag is also what
     * returnVideosListData and onRefresh/onLoadMore use, so the card list and the video grid share
     * one replace-or-append switch.
     */
    private CommonRecycleViewAdapter<InstructorHome> instructorInfoListAdapter;
    IRecyclerView irc;
    @BindView(R.id.subs_irc)
    IRecyclerView subsIrc;
    RelativeLayout instructorRelative;
    RelativeLayout instructorHeader;
    @BindView(R.id.instructor_header)
    RelativeLayout instructorHeaderSubs;
    TextView allVideoTvBt;
    TextView qxcVideoTvBt;
    TextView plwVideoTvBt;
    ImageView instructorIconImg;
    @BindView(R.id.instructor_icon_img)
    ImageView instructorIconImgSubs;
    @BindView(R.id.instructor_virtualPlayCount)
    TextView instructorVirtualPlayCountSubs;
    @BindView(R.id.instructor_fans_count)
    TextView instructorFansCountSubs;
    @BindView(R.id.instructor_following_count)
    TextView instructorFollowingCountSubs;
    @BindView(R.id.video_instructor_name)
    TextView videoInstructorNameSubs;
    TextView instructorVirtualPlayCount;
    TextView instructorFansCount;
    TextView instructorFollowingCount;
    TextView instructorFollow;
    TextView videoInstructorName;
    TextView instructorLeaveStatus;
    ImageView videoGroupNameImg;
    TextView videoGroupNameName;
    TextView instructorIntroduce;
    TextView instructorGender;
    ImageView instructorGenderIcon;
    TextView instructorAddress;
    TextView instructorQxcHitInfoQs;
    LinearLayout qxcHitInfoQsLayout;
    TextView instructorQxcHitInfoContent;
    TextView qxcMoreHitInfo;
    LinearLayout plwHitInfoQsLayout;
    TextView instructorPlwHitInfoQs;
    TextView instructorPlwHitInfoContent;
    TextView plwMoreHitInfo;
    /**
     * One field serves both the noticeBtn dialog and the dialog opened after a follow. Each
     * assignment replaces the previous reference, and the confirm and cancel handlers dismiss
     * whichever dialog is stored when they run.
     */
    protected AlertDialog getOnListDialog = null;
    TextView wsqWebCancel;
    /**
     * Row container of the dialog opened most recently. The dialogs add one row per lottery and
     * language pair to it, and their confirm handlers walk its children by index to build the
     * request.
     */
    LinearLayout myMessageLayout;
    TextView makeSureCancel;
    TextView makeSureCancel1;
    LinearLayout videoNewDataState;
    LinearLayout instructorReward;
    LinearLayout instructorBack;
    LinearLayout shareBtn;
    LinearLayout noticeBtn;
    @BindView(R.id.fab2)
    FloatingActionButton fab2;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    /**
     * Share dialog made in setScanningCom; saveShotView dismisses it after a share or a successful
     * save attempt.
     */
    private ScanningDialogCom scanningDialog;
    /**
     * These three hold raw JSON strings copied from the card by getInstructorDataCard: the user's
     * current notice entries and the instructor's lottery and language options. Both notice
     * dialogs parse them again each time they open, and a null options string gives a dialog with
     * no rows.
     */
    private String userReceiveNotice = null;
    private String lotteryList = null;
    private String languageList = null;
    /**
     * Cached login flag. Several methods re-read it from shared preferences; the share handler
     * uses this cached copy to decide whether to add the login user id to the link.
     */
    private Boolean isLogin = false;
    /**
     * Guards onRefresh and onLoadMore. It turns true at the end of initVideoListAdapter, so
     * gestures before the video grid exists do nothing.
     */
    private boolean loadFinish = false;
    /**
     * Zero-based page index that getUserVideo turns into an offset of page times 20. onRefresh and
     * the tab clicks reset it to 0, onLoadMore raises it before the request, and a failed request
     * moves it back by one.
     */
    private int mStartPage = 0;
    /**
     * Set by the three tab clicks and reused by onRefresh and onLoadMore, so paging stays on the
     * tab that is selected.
     */
    private int lotteryFlag = 0;   //全部0  七星彩1   排列五2
    private String url = "http://down.example/mobileSaomaDownload2.html?v=7";

    /**
     * Opens the page for one instructor. Only the userId travels in the intent; the list entry,
     * the caller's application context and the status bar height go into static fields that
     * onCreate reads, so they hold whatever the latest call stored. The statics are overwritten even when
     * jsonObjectData is null, and in that case no activity is started.
     */
    public static void startAction(Context mContext, JSONObject jsonObjectData) {
        baseContext = mContext.getApplicationContext();
        instructorListData = jsonObjectData;
        statusHeight = getStatusBarHeight(mContext);
        if (jsonObjectData != null) {
            Intent intent = new Intent(mContext, InstructorHomeActivity.class);
            // fastjson's getString returns null when the entry has no userId, and the activity
            // then starts with a null instructor_id extra.
            intent.putExtra("instructor_id", jsonObjectData.getString("userId"));
            mContext.startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of the activity layout; the card's own views are captured
        // later, in the card adapter.
        ButterKnife.bind(this);
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        loginUserDatas = SPUtils.getSharedStringData(MyApplication.getContext(), "loginUserDatas");
        // One-decimal pattern for counts over 9999: 12345 / 10000 = 1.2345 prints as 1.2 and gets
        // a W suffix, while exactly 10000 prints as 1.0W because the pattern always keeps one
        // decimal place.
        DecimalFormat df = new DecimalFormat("0.0");
        instructorId = getIntent().getStringExtra("instructor_id");

        // Fills the header straight from the list entry so the page is not blank while the card
        // request runs; the card later shows its own copies of these values.
        if (instructorListData != null) {
            String iconUrl = instructorListData.getString("iconUrl");
            ImageLoaderUtils.displayRound(this, instructorIconImgSubs, iconUrl);
            videoInstructorNameSubs.setText(instructorListData.getString("userName"));
            Integer virtualPlayCount = instructorListData.getInteger("virtualPlayCount");
            // A missing play or fans count is shown as 0, while a missing following_count below
            // leaves that view untouched.
            if (virtualPlayCount == null) {
                virtualPlayCount = 0;
            }
            // Counts up to 9999 are shown as plain numbers: 9999 stays 9999, and 25000 becomes
            // 2.5W.
            if (virtualPlayCount > 9999) {
                String virtualPlayCountStr = df.format((float) virtualPlayCount / 10000) + "W";
                instructorVirtualPlayCountSubs.setText(virtualPlayCountStr);
            } else {
                instructorVirtualPlayCountSubs.setText(String.valueOf(virtualPlayCount));
            }
            Integer fansCount = instructorListData.getInteger("fans_count");
            if (fansCount == null) {
                fansCount = 0;
            }
            if (fansCount > 9999) {
                String countStr = df.format((float) fansCount / 10000) + "W";
                instructorFansCountSubs.setText(countStr);
            } else {
                instructorFansCountSubs.setText(String.valueOf(fansCount));
            }
            // getInteger is called twice; the null check on the first call keeps the unboxing to
            // int on the second from failing when the key is absent.
            if (instructorListData.getInteger("following_count") != null) {
                int followingCount = instructorListData.getInteger("following_count");
                if (followingCount > 9999) {
                    String countStr = df.format((float) followingCount / 10000) + "W";
                    instructorFollowingCountSubs.setText(countStr);
                } else {
                    instructorFollowingCountSubs.setText(String.valueOf(followingCount));
                }

            }
        }

        // Moves the header below the status bar by statusHeight; with statusHeight 0 it keeps no
        // top margin.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) instructorHeaderSubs.getLayoutParams();
        lp.topMargin = statusHeight;
        instructorHeaderSubs.setLayoutParams(lp);

        // Starts the card request. The video list is not requested here but later, when the bound
        // card clicks the all tab.
        getInstructorInfo(instructorId);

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
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_instructor_home_subs;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        //设置透明状态栏
        SetTranslanteBar();
        // Refresh and load-more are ignored until the video grid exists, which happens when the
        // card is bound.
        loadFinish = false;
        // Only the outer list is set up here; its one card arrives from getInstructorInfo through
        // returnInstructorInfoList.
        initInstructorInfoListAdapter();

    }

    private void initInstructorInfoListAdapter() {
        // The card adapter's convert does most of the page setup, not only drawing: it captures
        // the card's views into the activity fields, rebuilds the video adapter, rewires the
        // listeners and fills the card. Each time the card is bound, the video grid therefore
        // starts over and page 0 is loaded again.
        instructorInfoListAdapter = new CommonRecycleViewAdapter<InstructorHome>(mContext, R.layout.item_instructor_home) {
            @Override
            public void convert(ViewHolderHelper helper, InstructorHome instructorHome, int position) {
                irc = helper.getView(R.id.irc);
                loadedTip = helper.getView(R.id.loadedTip);
                instructorRelative = helper.getView(R.id.instructor_relative);
                instructorBack = helper.getView(R.id.instructor_back);
                shareBtn = helper.getView(R.id.instructor_share);
                noticeBtn = helper.getView(R.id.instructor_notice);
                instructorReward = helper.getView(R.id.instructor_reward);
                instructorIconImg = helper.getView(R.id.instructor_icon_img);
                // SHOWTYPE comes from shared preferences with Constants.SHOWTYPE as default. When
                // it equals Constants.NUM2 the share, reward and notice buttons are hidden,
                // otherwise all three are shown; getInstructorDataCard sets noticeBtn's visibility
                // again from the follow state.
                Integer showType = SPUtils.getSharedIntData(getApplicationContext(), "SHOWTYPE", Constants.SHOWTYPE);
                if (Constants.NUM2.equals(showType)) {
                    shareBtn.setVisibility(View.GONE);
                    instructorReward.setVisibility(View.GONE);
                    noticeBtn.setVisibility(View.GONE);
                } else {
                    shareBtn.setVisibility(View.VISIBLE);
                    noticeBtn.setVisibility(View.VISIBLE);
                    instructorReward.setVisibility(View.VISIBLE);
                }

                // Tab views; the qxc and plw labels come from Constants.LOTTERYNAME1 and
                // Constants.LOTTERYNAME2 instead of the layout.
                allVideoTvBt = helper.getView(R.id.video_all);
                qxcVideoTvBt = helper.getView(R.id.video_qxc);
                qxcVideoTvBt.setText(Constants.LOTTERYNAME1);
                plwVideoTvBt = helper.getView(R.id.video_plw);
                plwVideoTvBt.setText(Constants.LOTTERYNAME2);

                instructorVirtualPlayCount = helper.getView(R.id.instructor_virtualPlayCount);
                instructorFansCount = helper.getView(R.id.instructor_fans_count);
                instructorFollowingCount = helper.getView(R.id.instructor_following_count);

                instructorFollow = helper.getView(R.id.instructor_follow);
                videoInstructorName = helper.getView(R.id.video_instructor_name);
                instructorLeaveStatus = helper.getView(R.id.instructor_leaveStatus);
                videoGroupNameImg = helper.getView(R.id.video_groupName_img);
                videoGroupNameName = helper.getView(R.id.video_groupName_name);
                instructorIntroduce = helper.getView(R.id.instructor_introduce);
                instructorGender = helper.getView(R.id.instructor_gender);
                instructorGenderIcon = helper.getView(R.id.instructor_gender_icon);
                instructorAddress = helper.getView(R.id.instructor_address);
                qxcHitInfoQsLayout = helper.getView(R.id.instructor_qxcHitInfoQS_layout);
                instructorQxcHitInfoQs = helper.getView(R.id.instructor_qxcHitInfoQS);
                instructorQxcHitInfoContent = helper.getView(R.id.instructor_qxcHitInfoContent);
                qxcMoreHitInfo = helper.getView(R.id.qxcMoreHitInfo);
                plwHitInfoQsLayout = helper.getView(R.id.instructor_plwHitInfoQS_layout);
                instructorPlwHitInfoQs = helper.getView(R.id.instructor_plwHitInfoQS);
                instructorPlwHitInfoContent = helper.getView(R.id.instructor_plwHitInfoContent);
                plwMoreHitInfo = helper.getView(R.id.plwMoreHitInfo);
                videoNewDataState = helper.getView(R.id.video_new_data_state);
                instructorHeader = helper.getView(R.id.instructor_header);
                // mCommunitySDK and instructorId are normally set in onCreate already; this only
                // fills them if the SDK is still null at bind time.
                if (mCommunitySDK == null) {
                    mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
                    //activity or fragment传入过来的userId
                    instructorId = getIntent().getStringExtra("instructor_id");
                }

                // Order matters: the video adapter must exist before initListener, whose tab
                // handlers clear it, and getInstructorDataCard finishes by clicking the all tab,
                // which needs both the adapter and the tab listeners.
                initVideoListAdapter();
                initListener();
                getInstructorDataCard(instructorHome);
            }
        };
        // A one-column vertical staggered grid, so the single card spans the full width.
        subsIrc.setAdapter(instructorInfoListAdapter);
        subsIrc.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        instructorInfoListAdapter.openLoadAnimation(new ScaleInAnimation());
        // Both the outer list and the inner grid send refresh and load-more to this activity.
        subsIrc.setOnRefreshListener(this);
        subsIrc.setOnLoadMoreListener(this);

    }

    private void initVideoListAdapter() {
        // Binds one video tile: creator name and avatar, description, language tag, play and like
        // counts and cover, then the introduction banner, the price label, the group flag and a
        // click that opens the video detail.
        videoListAdapter = new CommonRecycleViewAdapter<VideoData>(mContext, R.layout.item_flow_videos) {
            @Override
            public void convert(ViewHolderHelper helper, VideoData videoData, int position) {
                // Re-reads the login flag from shared preferences on each tile bind, updating the
                // shared isLogin field as a side effect.
                isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                // Assumes every video has a creator; getCreator() returning null would throw a
                // NullPointerException while binding the tile.
                helper.setText(R.id.gaolat_user_name, '@' + videoData.getCreator().getName());
                helper.setText(R.id.gaolat_describes, videoData.getDescribes());
                helper.setText(R.id.gaolat_videoLanguageStr, '#' + videoData.getVideoLanguageStr());
                helper.setText(R.id.gaolat_virtual_play_count, String.valueOf(videoData.getVirtual_play_count()));
                helper.setText(R.id.gaolat_likes_count, String.valueOf(videoData.getLikes_count()));
                helper.setImageUrl(R.id.gaolat_videoCoverUrl, videoData.getVideoCoverUrl());
                helper.setImageRoundUrl(R.id.gaolat_icon_url, videoData.getCreator().getIcon_url());

                int intrShowType = videoData.getIntrShowType();
                String videoLanguageStr = videoData.getVideoLanguageStr();
                TextView textView = helper.getView(R.id.video_intrShowType);
                TextView videoLanguageStrView = helper.getView(R.id.gaolat_videoLanguageStr);
                // Tags equal to Constants.LANGUAGEHN are drawn in yellow (#fafd48), any other tag
                // in white; a null tag counts as not equal.
                if (videoLanguageStr != null && videoLanguageStr.equals(Constants.LANGUAGEHN)) {
                    videoLanguageStrView.setTextColor(Color.parseColor("#fafd48"));
                } else {
                    videoLanguageStrView.setTextColor(Color.parseColor("#ffffff"));
                }
                // An intrShowType of 0 hides the introduction banner; any other value shows the
                // introduction with its <br/> tags turned into line breaks by
                // setKeyWordIntroduction.
                if (intrShowType != 0) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(setKeyWordIntroduction(videoData.getIntroduction()));
                    // Types come in groups of three that share a background: 5–7, 9–11, 12–14,
                    // 15–17, 18–20 and 21–23. Any other non-zero type falls to the last branch and
                    // gets the same background as 5–7; for example 10 picks bg9, while 8 or 24
                    // pick bg5.
                    if (intrShowType == 5 || intrShowType == 6 || intrShowType == 7) {
                        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg5));
                    } else if (intrShowType == 9 || intrShowType == 10 || intrShowType == 11) {
                        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg9));
                    } else if (intrShowType == 12 || intrShowType == 13 || intrShowType == 14) {
                        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg12));
                    } else if (intrShowType == 15 || intrShowType == 16 || intrShowType == 17) {
                        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg15));
                    } else if (intrShowType == 18 || intrShowType == 19 || intrShowType == 20) {
                        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg18));
                    } else if (intrShowType == 21 || intrShowType == 22 || intrShowType == 23) {
                        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg21));
                    } else {
                        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.umeng_comm_lucency_left_to_right_bg5));
                    }
                } else {
                    textView.setVisibility(View.GONE);
                }

                // Price label: a charged video (is_charge_fee 1) reads 已购买 if bought, 我的视频 if
                // posted by the login user, else ¥ and the amount; a free video reads 我的视频 or 免费.
                // Bought is checked before own, so a charged video that is both shows 已购买.
                int is_charge_fee = videoData.getIs_charge_fee();
                Boolean is_buy_feed = videoData.getIs_buy_feed();
                Boolean is_loginUser_post = videoData.getIs_loginUser_post();
                if (is_charge_fee == 1) {
                    if (is_buy_feed) {
                        helper.setText(R.id.gaolat_is_charge_fee, "已购买");
                    } else if (is_loginUser_post) {
                        helper.setText(R.id.gaolat_is_charge_fee, "我的视频");
                    } else {
                        helper.setText(R.id.gaolat_is_charge_fee, "¥ " + videoData.getVideoAmount());
                    }
                } else {
                    if (is_loginUser_post) {
                        helper.setText(R.id.gaolat_is_charge_fee, "我的视频");
                    } else {
                        helper.setText(R.id.gaolat_is_charge_fee, "免费");
                    }
                }

                //试用期标识
                ImageView imageView = helper.getView(R.id.gaolat_groupName);
                String groupName = videoData.getGroupName();
                videoData.getGroupId();
                int probationStatus = videoData.getProbationStatus();
                // The flag is hidden only when there is no group name and probationStatus is 0.
                // Statuses 1, 2 and 3 show the probation icon; any other case, including a group
                // name with status 0, shows the other flag.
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

                RelativeLayout relativeLayout = helper.getView(R.id.gaolat_item_flow_videos);
                // The JSONObject is built when the tile is bound and captured by the click
                // listener, which hands it to VideoDetailActivity.startAction.
                JSONObject jsonObjectData = (JSONObject) JSONObject.toJSON(videoData);
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VideoDetailActivity.startAction(mContext, jsonObjectData);
                    }
                });
            }
        };
        // Two columns; the inner grid reports its gestures to this activity just as the outer list
        // does.
        irc.setAdapter(videoListAdapter);
        irc.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        videoListAdapter.openLoadAnimation(new ScaleInAnimation());
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);
        // From here on onRefresh and onLoadMore take effect.
        loadFinish = true;
    }

    @Override
    public void onRefresh() {
        // Marks the shared page bean as refresh and reloads page 0 of the current tab; the results
        // replace the grid in returnVideosListData.
        if (loadFinish) {
            instructorInfoListAdapter.getPageBean().setRefresh(true);
            mStartPage = 0;
            getUserVideo(lotteryFlag, mStartPage);
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (loadFinish) {
            // Marks append mode, shows the loading footer on the outer list and asks for the next
            // page; after pages 0 and 1, for example, mStartPage becomes 2 and the request uses
            // start 40.
            instructorInfoListAdapter.getPageBean().setRefresh(false);
            subsIrc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            mStartPage++;
            getUserVideo(lotteryFlag, mStartPage);
        }
    }

    /* 获取讲师信息卡片 */
    private void getInstructorInfo(String id) {
        try {
            // The request carries only fuid, the instructor id given as argument.
            JSONObject param = new JSONObject();
            param.put("fuid", id);
            // The view work is posted with runOnUiThread so it runs on the main thread whichever
            // thread delivers the callback; the loading dialog is dismissed both on completion and
            // on error.
            mCommunitySDK.videoUserHomeInfo(mContext, param, new InstructorSdkListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onComplete(int stCode, JSONObject jsonObject) {
                    LotteryUtil.dismissLoadingDialog();
                    // The result is stored before the null check, so a null result also replaces
                    // the previous instructorData; only a non-null result redraws the card.
                    instructorData = jsonObject;
                    if (instructorData != null) {
                        isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                        String loginUserInfoStr = SPUtils.getSharedStringData(mContext, "loginUserInfo");
                        // Refreshes LoginConstants from the stored login info before the card is
                        // drawn.
                        LoginConstants.copyValueFromJson(JSONObject.parseObject(loginUserInfoStr));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Round-trips the JSON into an InstructorHome and wraps it in a
                                // one-element list; returnInstructorInfoList hands that list to
                                // the card adapter, whose convert then builds the rest of the
                                // page.
                                InstructorHome instructorHome = JSONObject.parseObject(instructorData.toJSONString(), InstructorHome.class);
                                //填充信息卡片
                                List<InstructorHome> instructorInfoListDatas = new ArrayList<InstructorHome>();
                                instructorInfoListDatas.add(instructorHome);
                                returnInstructorInfoList(instructorInfoListDatas);

                            }
                        });
                    }
                }

                @Override
                public void _onError(String message) {
                    // On error the card stays as it was; only the loading dialog is dismissed.
                    LotteryUtil.dismissLoadingDialog();
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListener() {
        // Runs on each card bind, so each listener set here replaces the one set on the previous
        // card's views.
        instructorBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // finishAfterTransition closes the activity, playing a shared element return
                    // transition when one is set up.
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        instructorReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                // Needs a finished card fetch, since instructorData is re-parsed here; the reward
                // screen opens only when logged in, otherwise the login page opens.
                InstructorHome instructorHome = JSONObject.parseObject(instructorData.toJSONString(), InstructorHome.class);
                if (isLogin && instructorHome != null) {
                    rewardUserPay(instructorId, instructorHome.getName());
                } else {
                    gotoLogin();
                }
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Failures while building the share, such as missing card data, are caught and
                    // only printed, so the share dialog does not open.
                    InstructorHome instructorHome = JSONObject.parseObject(instructorData.toJSONString(), InstructorHome.class);
                    if (instructorHome != null) {
                        // Empty unless the cached login flag is true, in which case it is the
                        // stored loginUserId.
                        String shareUserId = "";
                        if (isLogin) {
                            shareUserId = SPUtils.getSharedStringData(getApplicationContext(), "loginUserId");
                        }
                        String name = instructorHome.getName();
                        InstructorInfoJson instructorInfoJson = instructorHome.getInstructorInfoJson();
                        if (instructorInfoJson != null) {
                            instructorInfoJson.getIntroduce();
                        }
                        TimeUtil.formatData(TimeUtil.dateFormatNYR, System.currentTimeMillis());
                        String verStrQ = TimeUtil.formatData(TimeUtil.dateFormatVER, System.currentTimeMillis());
                        // routeParam packs key,value pairs separated by semicolons. For instructor
                        // 88 with no login it ends in
                        // videoUserHomeUserId,88;isSharePage,true;shareUserId,;version,V, where V
                        // is the current time formatted with TimeUtil.dateFormatVER.
                        String url = HttpConstants.WEB_SHARE_URL_DEFAULT + "?routeParam=videoUserHomePage!videoUserHomeUserId,"
                                + instructorId + ";isSharePage,true;shareUserId," + shareUserId + ";version," + verStrQ;
                        // The share title is the instructor's name followed by a fixed suffix; a
                        // null name is written as the text null.
                        String title = name + "讲师主页-鹦鹉讲堂";
                        setScanningCom(url, title, "这里讲师个个都是人才，说话又好听，分析又好看，我超喜欢这里的！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        instructorFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                // Follow and unfollow both go through a confirm dialog; the button's current label
                // tells followOrCanclButton which of the two is meant.
                InstructorHome instructorHome = JSONObject.parseObject(instructorData.toJSONString(), InstructorHome.class);
                if (isLogin && instructorHome != null) {
                    // The blacklist flag comes from the nested creator; without the instructor
                    // info or its creator it is null.
                    InstructorInfoJson info = instructorHome.getInstructorInfoJson();
                    Boolean beBlacked = info != null && info.getCreator() != null ? info.getCreator().getBe_blacked() : null;
                    followOrCanclButton(instructorId, (String) instructorFollow.getText(), beBlacked, instructorFollow);
                } else {
                    gotoLogin();
                }
            }
        });


        //查看七星彩更多命中记录
        qxcMoreHitInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 opens the qxc tab and 2 the plw tab of the record page, both for this
                // instructor.
                routerVideoUserRecord(instructorId, 1);
            }
        });

        //查看排列五更多命中记录
        plwMoreHitInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                routerVideoUserRecord(instructorId, 2);
            }
        });

        // Initial tab styling: the all tab is selected, 23sp, orange and fake bold, while the qxc
        // and plw tabs are 18sp, gray and regular. Each tab click below applies the same scheme
        // with itself as the selected tab.
        allVideoTvBt.setTextSize(23);
        allVideoTvBt.setTextColor(Color.parseColor("#f55c02"));
        TextPaint tp = allVideoTvBt.getPaint();
        tp.setFakeBoldText(true);
        allVideoTvBt.setSelected(true);
        qxcVideoTvBt.setTextSize(18);
        qxcVideoTvBt.setTextColor(Color.parseColor("#999999"));
        TextPaint qxcTp = qxcVideoTvBt.getPaint();
        qxcTp.setFakeBoldText(false);
        plwVideoTvBt.setTextSize(18);
        plwVideoTvBt.setTextColor(Color.parseColor("#999999"));
        TextPaint plwTp = plwVideoTvBt.getPaint();
        plwTp.setFakeBoldText(false);
        allVideoTvBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allVideoTvBt.setTextSize(23);
                allVideoTvBt.setTextColor(Color.parseColor("#f55c02"));
                TextPaint tp = allVideoTvBt.getPaint();
                tp.setFakeBoldText(true);
                allVideoTvBt.setSelected(true);
                qxcVideoTvBt.setTextSize(18);
                qxcVideoTvBt.setTextColor(Color.parseColor("#999999"));
                TextPaint qxcTp = qxcVideoTvBt.getPaint();
                qxcTp.setFakeBoldText(false);
                plwVideoTvBt.setTextSize(18);
                plwVideoTvBt.setTextColor(Color.parseColor("#999999"));
                TextPaint plwTp = plwVideoTvBt.getPaint();
                plwTp.setFakeBoldText(false);

                // Switching tab empties the grid and restarts at page 0; the all tab passes 0,
                // which getUserVideo turns into a request without a lottery filter.
                lotteryFlag = 0;
                videoListAdapter.clear();
                mStartPage = 0;
                getUserVideo(0, mStartPage);
            }
        });

        qxcVideoTvBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qxcVideoTvBt.setTextSize(23);
                qxcVideoTvBt.setTextColor(Color.parseColor("#f55c02"));
                TextPaint qxcTp = qxcVideoTvBt.getPaint();
                qxcTp.setFakeBoldText(true);
                qxcVideoTvBt.setSelected(true);
                allVideoTvBt.setTextSize(18);
                allVideoTvBt.setTextColor(Color.parseColor("#999999"));
                TextPaint tp = allVideoTvBt.getPaint();
                tp.setFakeBoldText(false);
                plwVideoTvBt.setTextSize(18);
                plwVideoTvBt.setTextColor(Color.parseColor("#999999"));
                TextPaint plwTp = plwVideoTvBt.getPaint();
                plwTp.setFakeBoldText(false);

                lotteryFlag = 1;
                videoListAdapter.clear();
                mStartPage = 0;
                // The request filters by Constants.LOTTERY1, while lotteryFlag records 1 for later
                // refreshes and load-more calls.
                getUserVideo(Constants.LOTTERY1, mStartPage);
            }
        });

        plwVideoTvBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                plwVideoTvBt.setTextSize(23);
                plwVideoTvBt.setTextColor(Color.parseColor("#f55c02"));
                TextPaint plwTp = plwVideoTvBt.getPaint();
                plwTp.setFakeBoldText(true);
                plwVideoTvBt.setSelected(true);
                allVideoTvBt.setTextSize(18);
                allVideoTvBt.setTextColor(Color.parseColor("#999999"));
                TextPaint tp = allVideoTvBt.getPaint();
                tp.setFakeBoldText(false);
                qxcVideoTvBt.setTextSize(18);
                qxcVideoTvBt.setTextColor(Color.parseColor("#999999"));
                TextPaint qxcTp = qxcVideoTvBt.getPaint();
                qxcTp.setFakeBoldText(false);

                lotteryFlag = 2;
                videoListAdapter.clear();
                mStartPage = 0;
                // The request filters by Constants.LOTTERY2, while lotteryFlag records 2 for later
                // refreshes and load-more calls.
                getUserVideo(Constants.LOTTERY2, mStartPage);
            }
        });

        fab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls the outer list, which holds the card with the nested grid, back to its
                // top.
                subsIrc.smoothScrollToPosition(0);
            }
        });

    }


    /**
     * 请求存储权限
     */
    private void requestStoragePermission(View screenshotView, Integer type) {
        // shouldShowRequestPermissionRationale is true after an earlier denial without
        // don't-ask-again; then a dialog that cannot be cancelled explains the need, and only its
        // positive button requests the permission.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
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
                    ActivityCompat.requestPermissions(InstructorHomeActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                    // requestPermissions returns before the user answers, so this check reads the
                    // state at the moment of the tap; the poster is saved here only if that state
                    // is already granted.
                    if (ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        saveShotView(screenshotView, type);
                    }
                }
            });
            dialog.show();
        } else {
            // This branch also covers a first request and a don't-ask-again denial; in the latter
            // case the system answers without showing a dialog.
            ToastUtils.showShort(this,"请赋予 存储 权限以便海报存储或分享");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
    }


    /* 获取讲师视频列表 */
    private void getUserVideo(int lottery, int startPage) {
        try {
            // One page of the instructor's videos: type 4, 20 items, offset startPage times 20, so
            // page 3 gives start 60. lottery is added only when non-zero, so 0 means no filter.
            JSONObject param = new JSONObject();
            param.put("fuid", instructorId);
            param.put("type", 4);
            if (lottery != 0) {
                param.put("lottery", lottery);
            }
            param.put("start", startPage * 20);
            param.put("count", 20);
            mCommunitySDK.userVideo(mContext, param, new VideoSdkListener() {
                @Override
                public void onStart() {
                    // showLoading shows the tip only for a refresh on an empty grid. On page 0 the
                    // no-more-data view and the outer footer are hidden first, so a new list
                    // starts without an end marker.
                    showLoading("请稍后...");
                    if (startPage == 0) {
                        videoNewDataState.setVisibility(View.GONE);
                        if (subsIrc != null) {
                            subsIrc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                        }
                    }
                }

                @Override
                public void onComplete(int statusCode, JSONObject videoListJsonObject) {
                    // The list update is posted to the main thread through mContext cast to
                    // Activity; the catch below covers errors while posting, since the posted code
                    // runs later outside this try.
                    try {
                        ((Activity) mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LotteryUtil.dismissLoadingDialog();
                                stopLoading();
                                if (subsIrc != null) {
                                    subsIrc.setRefreshing(false);
                                }
                                if (videoListJsonObject != null) {
                                    // items is parsed into VideoData objects, and
                                    // returnVideosListData decides between replacing and appending
                                    // them.
                                    JSONArray items = videoListJsonObject.getJSONArray("items");
                                    List<VideoData> videoDatas = JSONArray.parseArray(items.toJSONString(), VideoData.class);
                                    returnVideosListData(videoDatas);
                                }
                            }
                        });
                        // Saved after the update is posted, so getVideoDataCard works from the
                        // newest response.
                        userVideoData = videoListJsonObject;

                    } catch (Exception e) {
                        showShortToast("获取讲师视频列表失败：" + e.getMessage());
                    }
                }

                @Override
                public void _onError(String message) {
                    LotteryUtil.dismissLoadingDialog();
                    ((Activity) mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            stopLoading();
                            if (subsIrc != null) {
                                subsIrc.setRefreshing(false);
                            }
                            // A failed page moves mStartPage back, so the next load-more asks for
                            // the same page again; page 0 stays 0.
                            if (mStartPage > 0) {
                                --mStartPage;
                            }
                        }
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //给recyclerview添加讲师信息卡片
    public void returnInstructorInfoList(List<InstructorHome> instructorInfoList) {
        // A null list is ignored. On refresh the card list is replaced; in append mode a non-empty
        // list is added with the footer hidden, and an empty one sets the footer to THE_END.
        if (instructorInfoList != null) {
            if (instructorInfoListAdapter.getPageBean().isRefresh()) {
                instructorInfoListAdapter.replaceAll(instructorInfoList);
            } else {
                if (instructorInfoList.size() > 0) {
                    if (subsIrc != null) {
                        subsIrc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    }
                    instructorInfoListAdapter.addAll(instructorInfoList);
                } else {
                    if (subsIrc != null) {
                        subsIrc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
            }
        }
    }

    //给recyclerview添加讲师的视频列表
    public void returnVideosListData(List<VideoData> videoDatas) {
        irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        // Page 0 always replaces: the grid is cleared and the shared flag set to refresh, so a tab
        // switch or first load never appends to old tiles even when the flag was left in append
        // mode.
        if (mStartPage == 0) {
            videoListAdapter.clear();
            instructorInfoListAdapter.getPageBean().setRefresh(true);
        }
        if (irc != null && videoDatas != null) {
            // Later pages follow the flag set by onRefresh or onLoadMore. An empty page in append
            // mode marks the end on the outer list and shows the no-more-data view, leaving the
            // tiles already shown in place.
            if (instructorInfoListAdapter.getPageBean().isRefresh()) {
                videoListAdapter.replaceAll(videoDatas);
            } else {
                if (videoDatas.size() > 0) {
                    subsIrc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    videoListAdapter.addAll(videoDatas);
                } else {
                    subsIrc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    videoNewDataState.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //添加讲师信息卡片
    public void getInstructorDataCard(InstructorHome instructorHome) {
        // Values are read from the bound object first, then every view write runs in one posted
        // runnable; a null card does nothing at all.
        if (instructorHome != null) {
            isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
            String iconUrl = instructorHome.getIcon_url();
            int gender = instructorHome.getGender();
            String name = instructorHome.getName();
            int fansCount = instructorHome.getFans_count();
            int followingCount = instructorHome.getFollowing_count();
            InstructorInfoJson instructorInfoJson = instructorHome.getInstructorInfoJson();
            Boolean hasFollowed = instructorHome.getHas_followed();
            Boolean beFollowed = instructorHome.getBe_followed();
            // Raw strings kept for the notice dialogs; without instructorInfoJson the option lists
            // become null and those dialogs show no rows.
            userReceiveNotice = instructorHome.getUserReceiveNotice();
            lotteryList = instructorInfoJson != null ? instructorInfoJson.getLotteryOptions() : null;
            languageList = instructorInfoJson != null ? instructorInfoJson.getLanguageOptions() : null;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Everything below shares one try block, so an exception part way leaves the
                    // remaining views as they were and also skips the final click on the all tab,
                    // in which case no video page is requested.
                    try {
                        ImageLoaderUtils.displayRound(InstructorHomeActivity.this, instructorIconImg, iconUrl);
                        String introduce = "";
                        String address = "";
                        DecimalFormat df = new DecimalFormat("0.0");
                        // This block fills play count, introduction, address, leave status, hit
                        // records and group flag; without instructorInfoJson those views keep
                        // whatever they showed before.
                        if (instructorInfoJson != null) {
                            int virtualPlayCount = instructorInfoJson.getVirtualPlayCount();
                            introduce = instructorInfoJson.getIntroduce();
                            address = instructorInfoJson.getCreator().getAddress();
                            instructorInfoJson.getLeaveStatus();
                            // The leave banner further down appears only when an end time is set,
                            // and then shows the start and end times in brackets.
                            String leaveStartTime = instructorInfoJson.getLeaveStartTime();
                            String leaveEndTime = instructorInfoJson.getLeaveEndTime();
                            InstructorInfoJson.HitInfoBean hitInfoData = instructorInfoJson.getHitInfo();
                            //请假状态
                            if (TextUtils.isEmpty(leaveEndTime)) {
                                instructorLeaveStatus.setVisibility(View.GONE);
                            } else {
                                instructorLeaveStatus.setVisibility(View.VISIBLE);
                                instructorLeaveStatus.setText("已请假" + " （" + leaveStartTime + " 至 " + leaveEndTime + "）");
                            }
                            //命中信息
                            String qxcHitInfoQS = "";
                            String qxcHitInfoContent = "";
                            // Each hit record row is shown only when its QS value is present, with
                            // the content beside it; qxc and plw rows are handled alike.
                            if (hitInfoData.getQxcHitInfoQS() != null) {
                                qxcHitInfoQS = hitInfoData.getQxcHitInfoQS();
                                qxcHitInfoContent = hitInfoData.getQxcHitInfoContent();
                                qxcHitInfoQsLayout.setVisibility(View.VISIBLE);
                                instructorQxcHitInfoQs.setText(qxcHitInfoQS);
                                instructorQxcHitInfoContent.setText(qxcHitInfoContent);

                            } else {
                                qxcHitInfoQsLayout.setVisibility(View.GONE);
                            }
                            if (hitInfoData.getPlwHitInfoQS() != null) {
                                String plwHitInfoQS = hitInfoData.getPlwHitInfoQS();
                                String plwHitInfoContent = hitInfoData.getPlwHitInfoContent();
                                plwHitInfoQsLayout.setVisibility(View.VISIBLE);
                                instructorPlwHitInfoQs.setText(plwHitInfoQS);
                                instructorPlwHitInfoContent.setText(plwHitInfoContent);

                            } else {
                                plwHitInfoQsLayout.setVisibility(View.GONE);
                            }
                            // Same rule as the header: above 9999 the count is shown in units of
                            // 10000 with one decimal and a W suffix.
                            if (virtualPlayCount > 9999) {
                                String virtualPlayCountStr = df.format((float) virtualPlayCount / 10000) + "W";
                                instructorVirtualPlayCount.setText(virtualPlayCountStr);
                            } else {
                                instructorVirtualPlayCount.setText(String.valueOf(virtualPlayCount));
                            }
                            String groupName = instructorInfoJson.getGroupName();
                            String groupId = instructorInfoJson.getGroupId();
                            int probationStatus = instructorInfoJson.getProbationStatus();
                            // Same rule as the tiles: hidden only with no group name and status 0.
                            // Probation statuses 1–3 read 试用期讲师; otherwise it reads 金牌讲师, and only
                            // then do the icon and name open the team page for this group.
                            if (TextUtils.isEmpty(groupName) && probationStatus == 0) {
                                videoGroupNameImg.setVisibility(View.GONE);
                                videoGroupNameName.setVisibility(View.GONE);
                            } else {
                                videoGroupNameImg.setVisibility(View.VISIBLE);
                                videoGroupNameName.setVisibility(View.VISIBLE);
                                if (probationStatus == 1 || probationStatus == 2 || probationStatus == 3) {
                                    videoGroupNameImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.zgjt_syq_icon5));
                                    videoGroupNameName.setText("试用期讲师");
                                } else {
                                    videoGroupNameImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.video_user_jpflag1));
                                    videoGroupNameName.setText("金牌讲师");
                                    videoGroupNameImg.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            routerVideoMastreTeamCentre(groupId, groupName);
                                        }
                                    });
                                    videoGroupNameName.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            routerVideoMastreTeamCentre(groupId, groupName);
                                        }
                                    });
                                }
                            }
                            instructorIntroduce.setText(introduce);
                            instructorAddress.setText(address);
                        }
                        // Fans and following counts use the same over-9999 format as the play
                        // count.
                        if (fansCount > 9999) {
                            String countStr = df.format((float) fansCount / 10000) + "W";
                            instructorFansCount.setText(countStr);
                        } else {
                            instructorFansCount.setText(String.valueOf(fansCount));
                        }
                        if (followingCount > 9999) {
                            String countStr = df.format((float) followingCount / 10000) + "W";
                            instructorFollowingCount.setText(countStr);
                        } else {
                            instructorFollowingCount.setText(String.valueOf(followingCount));
                        }
                        // Followed both ways reads 相互关注 and followed one way reads 取消关注, both
                        // black on the gray selector; not followed reads 加关注 in white on the other
                        // selector whether or not the instructor follows back. followOrCanclButton
                        // matches on these labels.
                        if (hasFollowed && beFollowed) {
                            instructorFollow.setText("相互关注");
                            instructorFollow.setTextColor(Color.parseColor("#000000"));
                            instructorFollow.setBackground(getResources().getDrawable(R.drawable.selector_main_gray_color));
                        } else if (hasFollowed) {
                            instructorFollow.setText("取消关注");
                            instructorFollow.setTextColor(Color.parseColor("#000000"));
                            instructorFollow.setBackground(getResources().getDrawable(R.drawable.selector_main_gray_color));
                        } else if (beFollowed) {
                            instructorFollow.setText("加关注");
                            instructorFollow.setTextColor(Color.parseColor("#ffffff"));
                            instructorFollow.setBackground(getResources().getDrawable(R.drawable.selector_gray_main_color));
                        } else {
                            instructorFollow.setText("加关注");
                            instructorFollow.setTextColor(Color.parseColor("#ffffff"));
                            instructorFollow.setBackground(getResources().getDrawable(R.drawable.selector_gray_main_color));
                        }
                        // The notice button is shown, with a fresh click handler, only for an
                        // instructor the user follows; otherwise it is hidden.
                        if (hasFollowed) {
                            noticeBtn.setVisibility(View.VISIBLE);
                            noticeBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // The dialog lists one row per pair of lottery option and
                                    // language option, so 2 lotteries and 3 languages give 6 rows,
                                    // each a label on the left and a switch on the right.
                                    getOnListDialog = new AlertDialog.Builder(mContext, 3).create();
                                    getOnListDialog.show();
                                    getOnListDialog.getWindow().setContentView(getLayoutInflater().inflate(R.layout.gaolat_video_notice_popup, null));
                                    wsqWebCancel = getOnListDialog.findViewById(R.id.wsq_web_cancel);
                                    makeSureCancel = getOnListDialog.findViewById(R.id.make_sure_cancel);
                                    myMessageLayout = getOnListDialog.findViewById(R.id.my_message_layout);

                                    JSONArray userReceiveNoticeArray = JSONArray.parseArray(userReceiveNotice);
                                    JSONArray lotteryListArray = JSONArray.parseArray(lotteryList);
                                    JSONArray languageListArray = JSONArray.parseArray(languageList);

                                    for (int i = 0; lotteryListArray != null && i < lotteryListArray.size(); i++) {
                                        JSONObject lotteryJson = lotteryListArray.getJSONObject(i);
                                        Integer lottery = lotteryJson.getInteger("value");
                                        String lotteryName = lotteryJson.getString("label");
                                        for (int j = 0; languageListArray != null && j < languageListArray.size(); j++) {
                                            JSONObject languageJson = languageListArray.getJSONObject(j);
                                            Integer languageId = languageJson.getInteger("value");
                                            String languageName = languageJson.getString("label");

                                            // Each row is 50dp high, converted to pixels with
                                            // CommonUtils.dip2px.
                                            LinearLayout userReceiveNoticeLayout = new LinearLayout(MyApplication.getContext());
                                            RelativeLayout.LayoutParams userReceiveNoticeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(MyApplication.getContext(), 50));
                                            userReceiveNoticeLayout.setLayoutParams(userReceiveNoticeParams);
                                            userReceiveNoticeLayout.setBackground(getResources().getDrawable(R.drawable.selector_gray_white));
                                            userReceiveNoticeLayout.setGravity(Gravity.CENTER_VERTICAL);

                                            RelativeLayout noticeRelativeLayout = new RelativeLayout(mContext);
                                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                            noticeRelativeLayout.setLayoutParams(params);
                                            TextView noticeTextView = new TextView(mContext);
                                            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                            noticeTextView.setLayoutParams(textParams);
                                            noticeTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                            noticeTextView.setTextColor(Color.BLACK);
                                            noticeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                            noticeTextView.setText(lotteryName + languageName);
                                            noticeRelativeLayout.addView(noticeTextView);

                                            LinearLayout noticeSwitchLayout = new LinearLayout(MyApplication.getContext());
                                            RelativeLayout.LayoutParams noticeSwitchLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                            // Aligning the switch's layout to the parent's right
                                            // edge keeps the switch at the row's end, with the
                                            // label at its start.
                                            noticeSwitchLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                            noticeSwitchLayout.setLayoutParams(noticeSwitchLayoutParams);
                                            noticeSwitchLayout.setGravity(Gravity.CENTER_VERTICAL);
                                            SwitchCompat noticeRelativeSwitch = new SwitchCompat(mContext);
                                            RelativeLayout.LayoutParams switchParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                            noticeRelativeSwitch.setLayoutParams(switchParams);
                                            noticeRelativeSwitch.setThumbDrawable(getResources().getDrawable(R.drawable.thumb));
                                            noticeRelativeSwitch.setTrackDrawable(getResources().getDrawable(R.drawable.track));
                                            // The tag carries the ids as lottery,language, for
                                            // example 1,2; the confirm handler splits it on the
                                            // comma to rebuild the entry.
                                            noticeRelativeSwitch.setTag(lottery + "," + languageId);
                                            // A switch starts on only when userReceiveNotice holds
                                            // an entry with the same lottery and language ids and
                                            // isOpenNotice 1; with no such entry it stays off.
                                            for (int k = 0; userReceiveNoticeArray != null && k < userReceiveNoticeArray.size(); k++) {
                                                JSONObject userReceiveNoticeJson = userReceiveNoticeArray.getJSONObject(k);
                                                Integer noticeLottery = userReceiveNoticeJson.getInteger("lottery");
                                                Integer noticeLanguage = userReceiveNoticeJson.getInteger("language");
                                                Integer isOpenNotice = userReceiveNoticeJson.getInteger("isOpenNotice");
                                                if (lottery.equals(noticeLottery) && languageId.equals(noticeLanguage) && isOpenNotice == 1) {
                                                    noticeRelativeSwitch.setChecked(true);
                                                }
                                            }
                                            noticeSwitchLayout.addView(noticeRelativeSwitch);

                                            // The nesting row, then RelativeLayout, then label and
                                            // switch layout, then switch is read back by index in
                                            // the confirm handler; changing it means changing
                                            // those getChildAt calls and casts too.
                                            noticeRelativeLayout.addView(noticeSwitchLayout);
                                            userReceiveNoticeLayout.addView(noticeRelativeLayout);

                                            myMessageLayout.addView(userReceiveNoticeLayout);
                                        }
                                    }


                                    wsqWebCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            getOnListDialog.dismiss();
                                        }
                                    });

                                    makeSureCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Settings are sent only when the stored login data
                                            // has instructorVideoNotice equal to 1; otherwise the
                                            // dialog just closes without a request.
                                            if (!TextUtils.isEmpty(loginUserDatas) && JSONObject.parseObject(loginUserDatas).getInteger("instructorVideoNotice") == 1) {
                                                JSONArray noticeArray = new JSONArray();
                                                // Builds one entry per row, on or off, so the
                                                // request carries every pair shown, not only the
                                                // ones the user changed.
                                                for (int k = 0; k < myMessageLayout.getChildCount(); k++) {
                                                    LinearLayout linearLayout = (LinearLayout) myMessageLayout.getChildAt(k);
                                                    RelativeLayout relativeLayout = (RelativeLayout) linearLayout.getChildAt(0);
                                                    LinearLayout linearLayoutSwith = (LinearLayout) relativeLayout.getChildAt(1);
                                                    SwitchCompat noticeRelativeSwitch = (SwitchCompat) linearLayoutSwith.getChildAt(0);

                                                    JSONObject noticeJson = new JSONObject();
                                                    String tag = (String) noticeRelativeSwitch.getTag();
                                                    noticeJson.put("lottery", Integer.parseInt(tag.split(",")[0]));
                                                    noticeJson.put("language", Integer.parseInt(tag.split(",")[1]));
                                                    noticeJson.put("isOpenNotice", noticeRelativeSwitch.isChecked() ? 1 : 0);
                                                    noticeArray.add(noticeJson);
                                                }
                                                // The request is for this instructor; its completion
                                                // saves the settings locally and requests the card
                                                // again.
                                                userReceiveNotice(instructorId, noticeArray);
                                            }
                                            // The dialog closes whether or not a request was sent,
                                            // and before any reply arrives.
                                            getOnListDialog.dismiss();

                                        }
                                    });
                                }
                            });

                        } else {
                            noticeBtn.setVisibility(View.GONE);
                        }
                        videoInstructorName.setText(name);
                        if (gender == 0) {
                            instructorGender.setText("女");
                            instructorGenderIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_gril));
                        } else {
                            instructorGender.setText("男");
                            instructorGenderIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_boy));
                        }
                        // Same top offset as the activity header in onCreate, applied to the
                        // header inside the card.
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) instructorHeader.getLayoutParams();
                        lp.topMargin = statusHeight;
                        instructorHeader.setLayoutParams(lp);
                        // rlRoot is hidden once the card has been filled.
                        rlRoot.setVisibility(View.GONE);
                        // Selecting the all tab styles it and requests page 0 of all videos; this
                        // is how the first video page is loaded.
                        allVideoTvBt.performClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    //添加讲师相关视频列表
    public void getVideoDataCard() {
        if (userVideoData != null) {
            // Rebuilds the grid from the last cached response; before any page has arrived nothing
            // happens.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared first so the cached page becomes the only content.
                    videoListAdapter.clear();
                    JSONArray items = userVideoData.getJSONArray("items");
                    List<VideoData> videoDatas = JSONArray.parseArray(items.toJSONString(), VideoData.class);
                    videoListAdapter.removeAll(videoDatas);
                    // Goes through returnVideosListData, so the page and refresh rules there
                    // decide between replacing and appending.
                    returnVideosListData(videoDatas);
                }
            });
        }
    }

    //取消、加关注提示框
    private void followOrCanclButton(String userId, String relationText, Boolean beBlacked, TextView instructorFollow) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // The label decides the action: 取消关注 or 相互关注 means the user follows and is asked to
        // unfollow, any other label asks to follow. Constants._method, a shared static, is set to
        // DELETE or POST here, before the user answers, and keeps that value even if the dialog is
        // cancelled.
        if (relationText.equals("取消关注") || relationText.equals("相互关注")) {
            builder.setMessage("确定不再关注该讲师？");
            Constants._method = "DELETE";
        } else {
            builder.setMessage("确定关注该讲师？");
            Constants._method = "POST";
        }
        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //判断用户是否登录
                Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
                // Login is checked again when the user confirms; if not logged in, confirming does
                // nothing.
                if (isLogin) {
                    if (!relationText.equals("取消关注") && !relationText.equals("相互关注")) {
                        // A follow is sent only when beBlacked is known and false; when it is null
                        // or true the confirmation has no effect. The label passed on is the one
                        // the button should show after success.
                        if (beBlacked != null && !beBlacked) {
                            followOrCanclFollowUser(userId, "取消关注", instructorFollow);
                        }
                    } else {
                        // Unfollow passes 加关注, the label the button should show after success.
                        followOrCanclFollowUser(userId, "加关注", instructorFollow);
                    }
                }
            }
        });
        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create().show();
    }

    //关注、 取消关注讲师
    private void followOrCanclFollowUser(String userId, String relationText, TextView instructorFollow) {
        try {
            JSONObject param = new JSONObject();
            // The params are the same for follow and unfollow; the two cases differ here only
            // through relationText and the static Constants._method set in followOrCanclButton.
            param.put("fuid", userId);
            param.put("ak", Constants.UMENG_APPKEY);
            mCommunitySDK.followOrCanclFollowUser(mContext, param, new SdkListener() {

                @Override
                public void onStart() {
                    // A loading dialog covers the request; onComplete dismisses it first, also
                    // when the reply carries an error code.
                    LotteryUtil.popLoadingDialog(mContext, getString(com.jaydenxiao.common.R.string.loading), "处理中。。。");
                }

                @Override
                public void onComplete(int stCode, JSONObject resultJson) {
                    LotteryUtil.dismissLoadingDialog();
                    // An err_code other than 200 shows err_msg and stops before any state changes;
                    // a reply without err_code counts as success.
                    if (resultJson.containsKey("err_code") && resultJson.getIntValue("err_code") != 200) {
                        ToastUtils.showShort(getApplicationContext(), resultJson.getString("err_msg"));
                        return;
                    }
                    InstructorHomeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Read once here and written back further down after either branch
                            // edits it.
                            String followInstructorIdList = SPUtils.getSharedStringData(mContext, "followInstructorIdList");
                            // relationText is the new label, so 加关注 means an unfollow just
                            // succeeded. The id is removed from the comma-terminated list: list
                            // 12,34, and id 34 give ,12,34, then ,12, and finally 12, after
                            // dropping the leading comma.
                            if (relationText.equals("加关注")) {
                                instructorFollow.setTextColor(Color.parseColor("#ffffff"));
                                instructorFollow.setBackground(getResources().getDrawable(R.drawable.selector_gray_main_color));
                                if (followInstructorIdList != null && ("," + followInstructorIdList).contains("," + userId + ",")) {
                                    followInstructorIdList = ("," + followInstructorIdList).replace("," + userId + ",", ",").substring(1);
                                }
                                noticeBtn.setVisibility(View.GONE);
                                // The default {} keeps parseObject working when nothing is stored
                                // yet; this instructor's instructor:<id> entry is removed from the
                                // config.
                                JSONObject instructorNoticeConfig = JSONObject.parseObject(SPUtils.getSharedStringData(getApplicationContext(), "instructor_notice_config", "{}"));
                                instructorNoticeConfig.remove("instructor:" + instructorId);
                                SPUtils.setSharedStringData(getApplicationContext(), "instructor_notice_config", instructorNoticeConfig.toString());
                            } else {
                                // Otherwise a follow just succeeded: the notice button is shown,
                                // the id is appended so 12, and 34 give 12,34, and a dialog that
                                // cannot be cancelled asks for a notice choice for each pair.
                                noticeBtn.setVisibility(View.VISIBLE);
                                instructorFollow.setTextColor(Color.parseColor("#000000"));
                                instructorFollow.setBackground(getResources().getDrawable(R.drawable.selector_main_gray_color));
                                if (followInstructorIdList != null && !("," + followInstructorIdList).contains("," + userId + ",")) {
                                    followInstructorIdList = followInstructorIdList + userId + ",";
                                }
                                //设置是否接收通知
                                getOnListDialog = new AlertDialog.Builder(mContext, 3).create();
                                getOnListDialog.setCancelable(false);
                                getOnListDialog.show();
                                getOnListDialog.getWindow().setContentView(getLayoutInflater().inflate(R.layout.gaolat_video_notice_popup1, null));
                                makeSureCancel1 = getOnListDialog.findViewById(R.id.make_sure_cancel1);
                                // myMessageLayout now refers to this dialog's rows; the noticeBtn
                                // dialog's confirm handler reads the same field.
                                myMessageLayout = getOnListDialog.findViewById(R.id.my_message_layout);

                                JSONArray lotteryListArray = JSONArray.parseArray(lotteryList);
                                JSONArray languageListArray = JSONArray.parseArray(languageList);

                                for (int i = 0; lotteryListArray != null && i < lotteryListArray.size(); i++) {
                                    JSONObject lotteryJson = lotteryListArray.getJSONObject(i);
                                    Integer lottery = lotteryJson.getInteger("value");
                                    String lotteryName = lotteryJson.getString("label");
                                    for (int j = 0; languageListArray != null && j < languageListArray.size(); j++) {
                                        JSONObject languageJson = languageListArray.getJSONObject(j);
                                        Integer languageId = languageJson.getInteger("value");
                                        String languageName = languageJson.getString("label");

                                        LinearLayout userReceiveNoticeLayout = new LinearLayout(MyApplication.getContext());
                                        RelativeLayout.LayoutParams userReceiveNoticeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(MyApplication.getContext(), 50));
                                        userReceiveNoticeLayout.setLayoutParams(userReceiveNoticeParams);
                                        userReceiveNoticeLayout.setBackground(getResources().getDrawable(R.drawable.selector_gray_white));
                                        userReceiveNoticeLayout.setGravity(Gravity.CENTER_VERTICAL);

                                        RelativeLayout noticeRelativeLayout = new RelativeLayout(mContext);
                                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                        noticeRelativeLayout.setLayoutParams(params);
                                        TextView noticeTextView = new TextView(mContext);
                                        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                        noticeTextView.setLayoutParams(textParams);
                                        noticeTextView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                                        noticeTextView.setTextColor(Color.BLACK);
                                        noticeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                        noticeTextView.setText(lotteryName + languageName);
                                        noticeRelativeLayout.addView(noticeTextView);

                                        LinearLayout noticeSwitchLayout = new LinearLayout(MyApplication.getContext());
                                        RelativeLayout.LayoutParams noticeSwitchLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                                        noticeSwitchLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                        noticeSwitchLayout.setLayoutParams(noticeSwitchLayoutParams);
                                        noticeSwitchLayout.setGravity(Gravity.CENTER_VERTICAL);

                                        // Each row has an off and an on radio button, with neither
                                        // checked at first. The off button's tag holds the
                                        // lottery,language ids and the on button's tag the display
                                        // label used in the reminder toast.
                                        RadioGroup noticeRelativeRadioGroup = new RadioGroup(mContext);
                                        RelativeLayout.LayoutParams radioGroupParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        noticeRelativeRadioGroup.setLayoutParams(radioGroupParams);
                                        noticeRelativeRadioGroup.setOrientation(RadioGroup.HORIZONTAL);
                                        RadioButton noticeRelativeRadioButton1 = new RadioButton(mContext);
                                        RelativeLayout.LayoutParams radioButtonParams1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        noticeRelativeRadioButton1.setLayoutParams(radioButtonParams1);
                                        noticeRelativeRadioButton1.setText("关");
                                        noticeRelativeRadioButton1.setTag(lottery + "," + languageId);
                                        RadioButton noticeRelativeRadioButton2 = new RadioButton(mContext);
                                        RelativeLayout.LayoutParams radioButtonParams2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                        noticeRelativeRadioButton2.setLayoutParams(radioButtonParams2);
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

                                makeSureCancel1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        JSONArray noticeArray = new JSONArray();
                                        for (int k = 0; k < myMessageLayout.getChildCount(); k++) {
                                            LinearLayout userReceiveNoticeLayout = (LinearLayout) myMessageLayout.getChildAt(k);
                                            RelativeLayout relativeLayout = (RelativeLayout) userReceiveNoticeLayout.getChildAt(0);
                                            LinearLayout noticeSwitchLayout = (LinearLayout) relativeLayout.getChildAt(1);
                                            RadioGroup noticeRelativeRadioGroup = (RadioGroup) noticeSwitchLayout.getChildAt(0);
                                            RadioButton noticeRelativeRadioButton1 = (RadioButton) noticeRelativeRadioGroup.getChildAt(0);
                                            RadioButton noticeRelativeRadioButton2 = (RadioButton) noticeRelativeRadioGroup.getChildAt(1);
                                            JSONObject noticeJson = new JSONObject();
                                            String tag = (String) noticeRelativeRadioButton1.getTag();
                                            noticeJson.put("lottery", Integer.parseInt(tag.split(",")[0]));
                                            noticeJson.put("language", Integer.parseInt(tag.split(",")[1]));

                                            Integer isOpenNotice = null;
                                            if (noticeRelativeRadioButton1.isChecked()) {
                                                isOpenNotice = 0;
                                            } else if (noticeRelativeRadioButton2.isChecked()) {
                                                isOpenNotice = 1;
                                            }

                                            // A row with neither button checked shows a toast
                                            // naming that pair and returns, so nothing is sent and
                                            // the dialog, which cannot be cancelled, stays open
                                            // until each row has a choice.
                                            if (isOpenNotice == null) {
                                                ToastUitl.showShort("请选择是否接收" + noticeRelativeRadioButton2.getTag() + "通知");
                                                return;
                                            }

                                            noticeJson.put("isOpenNotice", isOpenNotice);
                                            noticeArray.add(noticeJson);
                                        }
                                        // Unlike the noticeBtn dialog, this one sends without
                                        // checking instructorVideoNotice.
                                        userReceiveNotice(instructorId, noticeArray);
                                        // Dismissed right after sending, before the reply arrives.
                                        getOnListDialog.dismiss();
                                    }
                                });
                            }
                            // Runs for both outcomes without waiting for the notice dialog: the
                            // label becomes relationText, the edited id list is stored and the
                            // broadcast below is sent.
                            instructorFollow.setText(relationText);
                            SPUtils.setSharedStringData(mContext, "followInstructorIdList", followInstructorIdList);
                            Log.d(AgentWebActivity.class.getSimpleName(), "###########发布关注讲师状态变更广播");
                            Intent intentb = new Intent();
                            intentb.setAction("action.instructor.follow");
                            // Receivers registered in this process for action.instructor.follow
                            // are told that a follow state changed.
                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentb);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void userReceiveNotice(String userId, JSONArray noticeArray) {
        try {
            JSONObject param = new JSONObject();
            // Sends the per-pair settings for this instructor as followingUid and noticeJson.
            param.put("followingUid", userId);
            param.put("noticeJson", noticeArray);

            mCommunitySDK.userReceiveNotice(mContext, param, new SdkListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onComplete(int stCode, JSONObject resultJson) {
                    // Runs on completion without checking stCode or resultJson: the settings are
                    // saved under instructor:<id> in instructor_notice_config, replacing any
                    // earlier entry, and getInstructorInfo requests the card again.
                    InstructorHomeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject instructorNoticeConfig = JSONObject.parseObject(SPUtils.getSharedStringData(getApplicationContext(), "instructor_notice_config", "{}"));
                            instructorNoticeConfig.put("instructor:" + instructorId, noticeArray);
                            SPUtils.setSharedStringData(getApplicationContext(), "instructor_notice_config", instructorNoticeConfig.toString());
                            getInstructorInfo(instructorId);
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //前往金牌团队
    private void routerVideoMastreTeamCentre(String groupId, String groupName) {
        // The URL goes both into the intent and into Constants.loadingUrl. The group values are
        // appended with their query characters escaped.
        String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMastreTeamCentre" + HttpConstants.WEB_LINK_BASE_PARAM +
                "&groupId=" + MyUtils.escapeQueryValue(groupId) + "&groupName=" + MyUtils.escapeQueryValue(groupName);

        Intent intent = new Intent(mContext, AgentWebActivity.class);
        intent.putExtra("url", url);
        // Constants.loadingUrl is a static that keeps the last URL opened this way until the next
        // assignment.
        Constants.loadingUrl = url;
        startActivity(intent);
    }

    //前往我的记录
    private void routerVideoUserRecord(String id, int videoLottery) {
        String url = "";
        // 1 selects qxcRecord; any other value, not only 2, selects plwRecord. The same id fills
        // both userId and InstructorId.
        if (videoLottery == 1) {
            url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoUserRecord" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + id + "&InstructorId=" + id +
                    "&selected=qxcRecord";
        } else {
            url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoUserRecord" + HttpConstants.WEB_LINK_BASE_PARAM + "&userId=" + id + "&InstructorId=" + id +
                    "&selected=plwRecord";
        }

        Intent intent = new Intent(mContext, AgentWebActivity.class);
        intent.putExtra("url", url);
        Constants.loadingUrl = url;
        startActivity(intent);

    }

    /**
     * 打赏
     *
     * @param userId   打赏讲师的用户id
     * @param userName 打赏讲师的用户名
     */
    public void rewardUserPay(String userId, String userName) {
        // Login is checked again here, so a call while logged out opens the login page instead.
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext, "isLogin");
        if (isLogin) {
            Intent intent = new Intent(MyApplication.getContext(), RewardUserFeedActivity.class);
            // Starts the reward screen in user reward mode with the target instructor's id and
            // name.
            intent.putExtra("REWARD_TYPE", Constants.REWARD_USER);
            intent.putExtra("TO_USER_ID", userId);
            intent.putExtra("TO_USER_NAME", userName);
            startActivity(intent);
        } else {
            gotoLogin();
        }
    }

    //前往登录页
    private void gotoLogin() {
        // Constants.LOGIN_PAGE_CONFIG picks the login screen: 1 one-key login, 2
        // CustomLoginThreeActivity with argument 1, 3 and 4 the other two custom screens, and 5 or
        // any other value UserLoginActivity with type 1.
        String type = Constants.LOGIN_PAGE_CONFIG;
        switch (type) {
            case "1":
                Intent pIntent = new Intent(mContext, OneKeyLoginActivity.class);
                // UI_TYPE.values()[1] is the enum's second constant in declaration order.
                pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
                startActivity(pIntent);
                break;

            case "2":
                CustomLoginThreeActivity.startAction(mContext, "1");
                break;

            case "3":
                CustomLoginOneActivity.startAction(mContext);
                break;
            case "4":
                CustomLoginTwoActivity.startAction(mContext);
                break;
            case "5":
                Intent intent = new Intent(mContext, UserLoginActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;

            default:
                Intent intent1 = new Intent(mContext, UserLoginActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 显示数据加载进度 title:显示的文字
     */
    public void showLoading(String title) {
        // The loading tip appears only for a refresh of an empty grid, so load-more and refreshes
        // over existing tiles keep the list visible.
        if (videoListAdapter.getPageBean().isRefresh() && videoListAdapter.getSize() <= 0) {
            if (loadedTip != null) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            }
        }
    }

    /**
     * 加载数据加载完成
     */
    public void stopLoading() {
        // Called on both success and error, so the tip leaves the loading state after either
        // outcome; loadedTip is null before the card is bound.
        if (loadedTip != null) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
        }
    }

    //设置视频介绍关键字段
    public String setKeyWordIntroduction(String introduction) {
        String strAll = introduction;
        // Only the exact <br/> form is replaced: a<br/>b becomes a, a line break, then b, while
        // <br> or <br /> stay as text. A null introduction throws a NullPointerException.
        return strAll.replace("<br/>", "\n");
    }

    /**
     * 显示分享
     */
    private void setScanningCom(String url, String title, String mText) {
        // A new share dialog is built on each share and kept in scanningDialog so saveShotView can
        // dismiss it.
        scanningDialog = new ScanningDialogCom(InstructorHomeActivity.this);
        scanningDialog.show(InstructorHomeActivity.this, url, url, title, mText, instructorRelative);
        scanningDialog.setOnShareListener(new ScanningDialogCom.OnShareListener() {
            @Override
            public void oncLoseDialog() {
                scanningDialog.dismiss();
            }

            @Override
            public void onSaveAndShare(View view, Integer type) {

                // The dialog hands back the poster view and a type; saveShotView treats 0 and 1 as
                // sharing and any other value as saving.
                saveShotView(view, type);
            }
        });
    }


    /**
     * 保存分享的海报保存本地
     */
    private void saveShotView(View screenshotView, Integer type) {
        // Draws the view at its current size into a new ARGB_8888 bitmap; createBitmap throws
        // IllegalArgumentException for a zero width or height, so the view must already be laid
        // out.
        Bitmap tempBitmap = Bitmap.createBitmap(screenshotView.getWidth(), screenshotView
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tempBitmap);
        screenshotView.draw(canvas);
        try {
            // Types 0 and 1 go to WXpayUtils.sharePicture with the same type, and the share dialog
            // closes after that call returns.
            if (type == 0 || type == 1) {
                WXpayUtils.sharePicture(ReflectionUtils.getActivity(), tempBitmap, type);
                //销毁分享dialog
                if (scanningDialog != null) {
                    scanningDialog.dismiss();
                }
            } else {
                // Saving needs WRITE_EXTERNAL_STORAGE; without it the permission flow runs and
                // nothing is saved at this point.
                int result = ContextCompat.checkSelfPermission(MyApplication.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (result == PackageManager.PERMISSION_GRANTED) {
                    // The file name is "IMG_" plus the yyyyMMdd_HHmmss pattern plus ".jpg", with
                    // the 24-hour hour.
                    String fileName = "IMG_" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
                    Boolean saveResult = ImageSaveUtils.makeDirPathSaveImage(getApplicationContext(), fileName, tempBitmap);
                    if (!saveResult) {
                        ToastUtils.showShort(this, "图片保存失败！");
                    } else {
                        // The message shows the tagSaveDir preference, or its default when unset,
                        // rather than the full file path.
                        String savePathStr = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext()).getString("tagSaveDir", "Galtarex");
                        ToastUtils.showShort(this, "保存成功！图片保存位置：" + savePathStr);
                    }
                    //销毁分享dialog
                    if (scanningDialog != null) {
                        scanningDialog.dismiss();
                    }
                } else {
                    requestStoragePermission(screenshotView, type);
                }
            }
        } catch (Exception e) {
            // Any exception from sharing or saving ends in one generic error toast.
            ToastUtils.showShort(ReflectionUtils.getActivity(),  "保存图片出错");
        }
    }

    /**
     * 按 240、360、640、720、1024、origin 的顺序返回第一个存在的图片地址，没有或解析失败时返回 null
     */
    public static String getIconUrl(String iconUrl) {
        try {
            // Input must be JSON object text; a plain URL or null makes the constructor throw and
            // the method return null. For example {"640":"a","origin":"b"} gives a, and {} gives
            // null.
            org.json.JSONObject obj = new org.json.JSONObject(iconUrl);
            if (obj.has("240")) {
                return obj.getString("240");
            } else if (obj.has("360")) {
                return obj.getString("360");
            } else if (obj.has("640")) {
                return obj.getString("640");
            } else if (obj.has("720")) {
                return obj.getString("720");
            } else if (obj.has("1024")) {
                return obj.getString("1024");
            } else if (obj.has("origin")) {
                return obj.getString("origin");
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
