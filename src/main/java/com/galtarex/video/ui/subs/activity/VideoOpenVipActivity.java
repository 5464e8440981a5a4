/*
 * Shows a membership purchase screen. It first loads the signed-in user's name and avatar from
 * shared preferences. It then asks the community SDK for the user's current memberships and, from
 * that callback, for the tier configuration, building one tab per tier above four plan cards
 * (year, half year, season, month). setLayoutSelect is the hub that both tier tabs and the config
 * callback call: it fills prices, highlights the tier and labels the buy button as open, renew,
 * upgrade or downgrade against the user's held tier. The buy button passes tier, plan type and
 * label to VideoBuyVipActivity, or opens a login screen when not logged in, and a local
 * purchase-success broadcast closes this screen.
 */
package com.galtarex.video.ui.subs.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.R2;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.LoginConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.beans.User;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.CustomLoginOneActivity;
import com.galtarex.video.ui.main.activity.CustomLoginThreeActivity;
import com.galtarex.video.ui.main.activity.CustomLoginTwoActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.ui.main.activity.VideoBuyVipActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.utils.CommonUtils;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ResourcesUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 开通会员界面
 */

public class VideoOpenVipActivity extends BaseActivity {
    @BindView(R2.id.img_logo)
    ImageView imgLogo;
    @BindView(R2.id.video_user_name)
    TextView videoUserName;
    @BindView(R2.id.vip_role_name_list)
    LinearLayout vipRoleNameList;
    @BindView(R2.id.vip_role_name_list_bottom)
    LinearLayout vipRoleNameListBottom;
    @BindView(R2.id.cover_year_allgold)
    TextView coverYearAllgold;
    @BindView(R2.id.cover_year_oriPrice)
    TextView coverYearOriPrice;
    @BindView(R2.id.cover_year_meangold)
    TextView coverYearMeangold;
    @BindView(R2.id.cover_halfyear_allgold)
    TextView coverHalfyearAllgold;
    @BindView(R2.id.cover_halfyear_oriPrice)
    TextView coverHalfyearOriPrice;
    @BindView(R2.id.cover_halfyear_meangold)
    TextView coverHalfyearMeangold;
    @BindView(R2.id.cover_season_allgold)
    TextView coverSeasonAllgold;
    @BindView(R2.id.cover_season_oriPrice)
    TextView coverSeasonOriPrice;
    @BindView(R2.id.cover_season_meangold)
    TextView coverSeasonMeangold;
    @BindView(R2.id.cover_month_allgold)
    TextView coverMonthAllgold;
    @BindView(R2.id.cover_month_oriPrice)
    TextView coverMonthOriPrice;
    @BindView(R2.id.cover_month_meangold)
    TextView coverMonthMeangold;
    @BindView(R2.id.cover_explanatory_note)
    TextView coverExplanatoryNote;
    @BindView(R2.id.vip_grade_title)
    TextView vipGradeTitle;
    @BindView(R2.id.vip_description)
    TextView vipDescription;
    @BindView(R2.id.user_vip_list_layout)
    LinearLayout userVipListLayout;
    @BindView(R2.id.goto_buy_vip_button)
    TextView gotoBuyVipButton;
    /**
     * Price sets keyed "role" plus the tier's roleId (e.g. "role2"). Each is the parsed
     * saleAmountSet of that tier with its description added. getVipConfigInfo fills it and
     * setLayoutSelect reads it.
     */
    JSONObject saleAmountSet = new JSONObject();
    private RelativeLayout vipCoverYear, vipCoverHalfyear, vipCoverSeason, vipCoverMonth;
    private TextView cover_year_state, cover_halfyear_state, cover_season_state, cover_month_state;
    /**
     * Plan card currently highlighted. It is null until a card is clicked or setLayoutSelect picks
     * one from orderMonthCount. Whether it is null decides if setLayoutSelect only recolors it or
     * chooses a card.
     */
    private RelativeLayout vipSelectCurrent;
    /**
     * Plan cards in fixed order year, half year, season, month. The click listener maps list index
     * 0..3 to plan type ids 1..4, so this order must match.
     */
    private List<RelativeLayout> vip_cover_list = new ArrayList<>();
    /**
     * Background for the selected card. setLayoutSelect replaces it with the tier-specific
     * drawable, so later card clicks use the current tier's look.
     */
    protected Drawable radiusVipSelectYes;
    protected Drawable radiusVipSelectNo;
    protected CommunitySDK mCommunitySDK;
    protected String vipCoverType = "";
    protected String vipCoverAmount = "";
    /**
     * Set by getMyPermissions once any userRoleList entry exists. Together with lastvipRoleId it
     * chooses the buy button's verb.
     */
    Boolean isVipUser = false;
    /**
     * Tier the user already holds: the last userRoleList entry whose roleId is below 4. It stays 1
     * if no entry qualifies.
     */
    Integer lastvipRoleId = 1;
    public Integer chooseRoleId = 1;
    public String chooseRoleName = "黄金";
    public Integer chooseRoleCoverTypeId = 1; //包年1、包半年2、包季3、包月4
    /**
     * True once the extras were read in onCreate. The config callback then selects chooseRoleId
     * instead of maxRoleId.
     */
    public Boolean chooseRoleFlag = false;
    /**
     * Months of the preselected plan. Only 12, 6, 3 and 1 map to a card in setLayoutSelect.
     */
    public Integer orderMonthCount = 12;
    /**
     * Set to the number of configured tiers and used as the default tier roleId; e.g. three
     * configs select role 3.
     */
    Integer maxRoleId = 1;

    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, VideoOpenVipActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_video_vip;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        try {
            // Bundle.getInt returns 0 for a missing key. Extras lacking these keys therefore give
            // chooseRoleId 0 and orderMonthCount 0 with the flag set. With no extras at all,
            // getExtras() is null, the exception is caught and chooseRoleFlag stays false.
            this.chooseRoleId = getIntent().getExtras().getInt("order_role_id");
            this.orderMonthCount = getIntent().getExtras().getInt("order_month_count");
            this.chooseRoleFlag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        // Registered before the loads and unregistered in onDestroy, so a purchase-success
        // broadcast can close this screen while it is alive.
        registerBroadcast();
        //获取当前用户的会员信息
        getMyPermissions();
    }

    @Override
    public void initView() {
        // The stored login JSON is parsed into a User for the header name and avatar. A null icon
        // URL from MyUtils falls back to a named default drawable.
        String loginUserInfoStr = SPUtils.getSharedStringData(this.mContext, "loginUserInfo");
        User user = LoginConstants.copyValueFromJson(JSONObject.parseObject(loginUserInfoStr));
        String url = MyUtils.getIconUrl(user.getIconUrl());
        videoUserName.setText(user.getName());

        if (url == null) {
            imgLogo.setImageDrawable(ResourcesUtils.getDrawableByName("user_icon_default"));
        } else {
            ImageLoaderUtils.displayRound(this, imgLogo, url);
        }

        // The selected drawable starts as the tier 1 variant; setLayoutSelect later swaps it for
        // the chosen tier's.
        radiusVipSelectYes = this.getResources().getDrawable(R.drawable.umeng_comm_radius_vip_select_y1);
        radiusVipSelectNo = this.getResources().getDrawable(R.drawable.umeng_comm_radius_vip_select_n);
        cover_year_state = (TextView) findViewById(R.id.cover_year_state);
        cover_halfyear_state = (TextView) findViewById(R.id.cover_halfyear_state);
        cover_season_state = (TextView) findViewById(R.id.cover_season_state);
        cover_month_state = (TextView) findViewById(R.id.cover_month_state);

        vipCoverYear = (RelativeLayout) findViewById(R.id.video_vip_cover_year);
        vipCoverHalfyear = (RelativeLayout) findViewById(R.id.video_vip_cover_halfyear);
        vipCoverSeason = (RelativeLayout) findViewById(R.id.video_vip_cover_season);
        vipCoverMonth = (RelativeLayout) findViewById(R.id.video_vip_cover_month);

        // Insertion order defines the index-to-plan mapping used in vipCoverOnClickListener.
        this.vip_cover_list.add(vipCoverYear);
        this.vip_cover_list.add(vipCoverHalfyear);
        this.vip_cover_list.add(vipCoverSeason);
        this.vip_cover_list.add(vipCoverMonth);
        for (RelativeLayout button : vip_cover_list) {
            button.setOnClickListener(this.vipCoverOnClickListener);
        }

        LinearLayout instructorBack = (LinearLayout) findViewById(R.id.toolbar);
        instructorBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Any exception from finishing with a transition is only printed.
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @OnClick(R2.id.video_vip_permissions)
    public void videoVipPermissions() {
        // Permission details require the login flag in shared preferences; otherwise the
        // configured login screen opens.
        Boolean isLogin = SPUtils.getSharedBooleanData(this.mContext, "isLogin");
        if (isLogin) {
            VideoVipPermissionsActivity.startAction(this.mContext);
        } else {
            gotoLogin();
        }
    }

    @OnClick(R2.id.goto_buy_vip_button)
    public void gotoBuyVipButton() {
        Boolean isLogin = SPUtils.getSharedBooleanData(this.mContext, "isLogin");
        if (isLogin) {
            // Passes the current tier, the plan type id (1 year to 4 month) and the button's own
            // label, which setLayoutSelect wrote as the operation plus tier name.
            Intent intent = new Intent(getApplicationContext(), VideoBuyVipActivity.class);
            intent.putExtra("tag_role_id", this.chooseRoleId);
            intent.putExtra("tag_role_cover_type_id", this.chooseRoleCoverTypeId);
            intent.putExtra("open_title_str", this.gotoBuyVipButton.getText());
            startActivity(intent);
        } else {
            gotoLogin();
        }
    }

    /**
     * Handles a plan card click by walking every card. The matching card gets the selected
     * background, becomes vipSelectCurrent, and sets vipCoverType, chooseRoleCoverTypeId and the
     * duration note from its list index. Every other card gets the unselected background.
     */
    private View.OnClickListener vipCoverOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RelativeLayout myVip = (RelativeLayout) v;
            for (int i = 0; i < vip_cover_list.size(); i++) {
                RelativeLayout button = vip_cover_list.get(i);
                // Cards are matched by view id, so each card in the layout needs a distinct id.
                if (myVip.getId() == button.getId()) {
                    button.setBackgroundDrawable(radiusVipSelectYes);
                    vipSelectCurrent = button;

                    button.setSelected(true);
                    if (i == 0) {
                        vipCoverType = "包年";
                        chooseRoleCoverTypeId = 1;
                        coverExplanatoryNote.setText("注:包年指的是" + chooseRoleName + "会员权限" + "360(30*12)天!");
                    } else if (i == 1) {
                        vipCoverType = "包半年";
                        chooseRoleCoverTypeId = 2;
                        coverExplanatoryNote.setText("注:包半年指的是" + chooseRoleName + "会员权限" + "180(30*6)天!");
                    } else if (i == 2) {
                        vipCoverType = "包季";
                        chooseRoleCoverTypeId = 3;
                        coverExplanatoryNote.setText("注:包季指的是" + chooseRoleName + "会员权限" + "90(30*3)天!");
                    } else if (i == 3) {
                        vipCoverType = "包月";
                        chooseRoleCoverTypeId = 4;
                        coverExplanatoryNote.setText("注:包月指的是" + chooseRoleName + "会员权限" + "30天!");
                    }
                    // Recolors by position: a TextView that is the card's first child turns black,
                    // and every TextView inside a nested RelativeLayout turns red. Other direct
                    // TextViews keep their color.
                    for (int j = 0; j < button.getChildCount(); j++) {
                        View v2 = button.getChildAt(j);
                        if (v2 instanceof TextView) {
                            TextView t = (TextView) v2;
                            if (j == 0) {
                                t.setTextColor(Color.parseColor("#000000"));
                            }
                        } else if (v2 instanceof RelativeLayout) {
                            RelativeLayout relativeLayout = (RelativeLayout) v2;
                            for (int k = 0; k < relativeLayout.getChildCount(); k++) {
                                View v3 = relativeLayout.getChildAt(k);
                                if (v3 instanceof TextView) {
                                    TextView t = (TextView) v3;
                                    t.setTextColor(Color.parseColor("#EC292D"));
                                }
                            }
                        }
                    }
                } else {
                    button.setBackgroundDrawable(radiusVipSelectNo);
                    button.setSelected(false);
                    // Mirror of the selected styling: the first-child TextView turns grey and
                    // nested TextViews turn black.
                    for (int j = 0; j < button.getChildCount(); j++) {
                        View v2 = button.getChildAt(j);
                        if (v2 instanceof TextView) {
                            TextView t = (TextView) v2;
                            if (j == 0) {
                                t.setTextColor(Color.parseColor("#999999"));
                            }
                        } else if (v2 instanceof RelativeLayout) {
                            RelativeLayout relativeLayout = (RelativeLayout) v2;
                            for (int k = 0; k < relativeLayout.getChildCount(); k++) {
                                View v3 = relativeLayout.getChildAt(k);
                                if (v3 instanceof TextView) {
                                    TextView t = (TextView) v3;
                                    t.setTextColor(Color.parseColor("#000000"));
                                }
                            }
                        }
                    }

                }
            }
        }
    };

    //获取当前用户的会员信息
    private void getMyPermissions() {
        JSONObject param = new JSONObject();

        // Chains the loads. getVipConfigInfo runs only from this callback and only when the
        // response has userRoleList, so without that key no tiers or prices are filled in.
        mCommunitySDK.getMyPermissions(VideoOpenVipActivity.this.getApplicationContext(), param, new SdkListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int stCode, final JSONObject userRoleInfo) {
                try {
                    // View changes are posted to the UI thread. The surrounding try covers only
                    // the posting, not the Runnable body, which runs later.
                    VideoOpenVipActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing first keeps a repeated callback from duplicating the rows.
                            VideoOpenVipActivity.this.userVipListLayout.removeAllViews();
                            if (userRoleInfo.containsKey("userRoleList")) {
                                JSONArray vipInfoList = userRoleInfo.getJSONArray("userRoleList");
                                for (int i = 0; i < vipInfoList.size(); i++) {
                                    JSONObject vipInfo = vipInfoList.getJSONObject(i);
                                    if (vipInfo.containsKey("roleId")) {
                                        int roleId = Integer.parseInt(vipInfo.getString("roleId"));
                                        // Each entry with roleId adds one info row. Entries below
                                        // 4 overwrite lastvipRoleId, so the last one in list order
                                        // wins; e.g. roles 1 then 3 leave 3.
                                        if (roleId < 4) {
                                            VideoOpenVipActivity.this.lastvipRoleId = roleId;
                                        }
                                        VideoOpenVipActivity.this.userVipListLayout.addView(makeUserVipInfoView(vipInfo));
                                    }
                                    // Set per entry, even for an entry without roleId. An empty
                                    // list leaves isVipUser false, so the button says open.
                                    VideoOpenVipActivity.this.isVipUser = true;
                                }
                                //获取会员配置信息
                                getVipConfigInfo();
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
     * Applies a tier choice from a tab click or the config callback. It records chooseRoleId,
     * swaps in the tier-colored selected background, makes sure a plan card is selected,
     * highlights the tab, fills prices from saleAmountSet, and retitles the button, tier title and
     * note. Tabs and prices change only after getVipConfigInfo has filled the tab list and
     * saleAmountSet.
     */
    private void setLayoutSelect(Integer selectRoleId) {
        this.chooseRoleId = selectRoleId;
        //改变背景颜色、textview背景字体颜色
        Drawable beforeDrawable = ResourcesUtils.getDrawableByName("umeng_comm_radius_vip_select_y" + selectRoleId);
        this.radiusVipSelectYes = beforeDrawable;

        // An existing selection only gets the new background; otherwise a card is chosen from
        // orderMonthCount.
        if (VideoOpenVipActivity.this.vipSelectCurrent != null) {
            VideoOpenVipActivity.this.vipSelectCurrent.setBackgroundDrawable(beforeDrawable);
        } else {
            // Month counts 12, 6, 3 and 1 map to plan type ids 1 to 4. Any other count, such as 0
            // from a missing extra, selects no card and leaves chooseRoleCoverTypeId unchanged.
            if (this.orderMonthCount == 12) {
                VideoOpenVipActivity.this.vipSelectCurrent = VideoOpenVipActivity.this.vipCoverYear;
                // Only the state label is darkened here; other text on the card keeps its layout
                // colors until a click restyles it.
                VideoOpenVipActivity.this.cover_year_state.setTextColor(Color.parseColor("#000000"));
                this.chooseRoleCoverTypeId = 1;
            } else if (this.orderMonthCount == 6) {
                VideoOpenVipActivity.this.vipSelectCurrent = VideoOpenVipActivity.this.vipCoverHalfyear;
                VideoOpenVipActivity.this.cover_halfyear_state.setTextColor(Color.parseColor("#000000"));
                this.chooseRoleCoverTypeId = 2;
            } else if (this.orderMonthCount == 3) {
                VideoOpenVipActivity.this.vipSelectCurrent = VideoOpenVipActivity.this.vipCoverSeason;
                VideoOpenVipActivity.this.cover_season_state.setTextColor(Color.parseColor("#000000"));
                this.chooseRoleCoverTypeId = 3;
            } else if (this.orderMonthCount == 1) {
                VideoOpenVipActivity.this.vipSelectCurrent = VideoOpenVipActivity.this.vipCoverMonth;
                VideoOpenVipActivity.this.cover_month_state.setTextColor(Color.parseColor("#000000"));
                this.chooseRoleCoverTypeId = 4;
            }
            if (VideoOpenVipActivity.this.vipSelectCurrent != null) {
                VideoOpenVipActivity.this.vipSelectCurrent.setBackgroundDrawable(beforeDrawable);
            }
        }
        // Every child is cast to TextView and its tag to Integer, matching how
        // makeConfigInfoTextView builds tabs.
        for (int i = 0; i < vipRoleNameList.getChildCount(); i++) {
            TextView textView = (TextView) vipRoleNameList.getChildAt(i);
            Integer tagRoleId = (Integer) textView.getTag();
            // Integer equals compares by value. The null branch highlights the first tab when no
            // roleId is given. The highlighted tab's text becomes chooseRoleName, which the button
            // and note below use.
            if (tagRoleId.equals(selectRoleId) || (selectRoleId == null && i == 0)) {
                textView.setTextColor(Color.parseColor("#f55c02"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setBackground(this.getResources().getDrawable(R.drawable.umeng_comm_select_vip_bottom_border));
                this.chooseRoleName = (String) textView.getText();
            } else {
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setBackgroundResource(0);
            }
        }
        // A tier without an entry, e.g. roleId 0, leaves the previously shown prices untouched.
        JSONObject vipSet = this.saleAmountSet.getJSONObject("role" + selectRoleId);
        if (vipSet != null) {
            // Both shown callers already run on the UI thread, where runOnUiThread runs the
            // Runnable at once.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Each plan shows the total, the struck original price and the monthly
                    // average, all read by fixed keys from the tier's saleAmountSet.
                    VideoOpenVipActivity.this.coverYearAllgold.setText("￥ " + vipSet.getString("coverYearAllgold"));
                    VideoOpenVipActivity.this.coverYearOriPrice.setText("￥" + vipSet.getString("coverYearOriPrice"));
                    VideoOpenVipActivity.this.coverYearMeangold.setText("￥" + vipSet.getString("coverYearMeangold") + "元/月");

                    VideoOpenVipActivity.this.coverHalfyearAllgold.setText("￥ " + vipSet.getString("coverHalfyearAllgold"));
                    VideoOpenVipActivity.this.coverHalfyearOriPrice.setText("￥" + vipSet.getString("coverHalfyearOriPrice"));
                    VideoOpenVipActivity.this.coverHalfyearMeangold.setText("￥" + vipSet.getString("coverHalfyearMeangold") + "元/月");

                    VideoOpenVipActivity.this.coverSeasonAllgold.setText("￥ " + vipSet.getString("coverSeasonAllgold"));
                    VideoOpenVipActivity.this.coverSeasonOriPrice.setText("￥" + vipSet.getString("coverSeasonOriPrice"));
                    VideoOpenVipActivity.this.coverSeasonMeangold.setText("￥" + vipSet.getString("coverSeasonMeangold") + "元/月");

                    VideoOpenVipActivity.this.coverMonthAllgold.setText("￥ " + vipSet.getString("coverMonthAllgold"));
                    VideoOpenVipActivity.this.coverMonthOriPrice.setText("￥" + vipSet.getString("coverMonthOriPrice"));
                    VideoOpenVipActivity.this.coverMonthMeangold.setText("￥" + vipSet.getString("coverMonthMeangold") + "元/月");

                    // Totals take the color resource user_opvip_text plus roleId, e.g.
                    // user_opvip_text2 for tier 2.
                    VideoOpenVipActivity.this.coverYearAllgold.setTextColor(ResourcesUtils.getColor("user_opvip_text" + String.valueOf(selectRoleId)));
                    VideoOpenVipActivity.this.coverHalfyearAllgold.setTextColor(ResourcesUtils.getColor("user_opvip_text" + String.valueOf(selectRoleId)));
                    VideoOpenVipActivity.this.coverSeasonAllgold.setTextColor(ResourcesUtils.getColor("user_opvip_text" + String.valueOf(selectRoleId)));
                    VideoOpenVipActivity.this.coverMonthAllgold.setTextColor(ResourcesUtils.getColor("user_opvip_text" + String.valueOf(selectRoleId)));
                    VideoOpenVipActivity.this.coverYearOriPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    VideoOpenVipActivity.this.coverHalfyearOriPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    VideoOpenVipActivity.this.coverSeasonOriPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    VideoOpenVipActivity.this.coverMonthOriPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);


                    VideoOpenVipActivity.this.vipDescription.setText(vipSet.getString("description"));

                }
            });
        }

        // The verb compares the chosen tier with lastvipRoleId, but only for VIP users. Equal
        // renews, higher upgrades and lower downgrades; e.g. held tier 2 with tier 3 chosen gives
        // the upgrade label. A non-VIP user always gets open.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String opration = "开通";
                if (isVipUser && lastvipRoleId.equals(selectRoleId)) {
                    opration = "续费";
                } else if (isVipUser && lastvipRoleId.compareTo(selectRoleId) < 0) {
                    opration = "升级为";
                } else if (isVipUser && lastvipRoleId.compareTo(selectRoleId) > 0) {
                    opration = "降级续费为";
                }
                gotoBuyVipButton.setText(opration + chooseRoleName + "会员");
                vipGradeTitle.setText(chooseRoleName + "套餐");
                // Repeats the click listener's note text so it picks up the new tier name.
                if (chooseRoleCoverTypeId == 1) {
                    coverExplanatoryNote.setText("注:包年指的是" + chooseRoleName + "会员权限" + "360(30*12)天!");
                } else if (chooseRoleCoverTypeId == 2) {
                    coverExplanatoryNote.setText("注:包半年指的是" + chooseRoleName + "会员权限" + "180(30*6)天!");
                } else if (chooseRoleCoverTypeId == 3) {
                    coverExplanatoryNote.setText("注:包季指的是" + chooseRoleName + "会员权限" + "90(30*3)天!");
                } else if (chooseRoleCoverTypeId == 4) {
                    coverExplanatoryNote.setText("注:包月指的是" + chooseRoleName + "会员权限" + "30天!");
                }
            }
        });

    }


    /**
     * Builds one row for a held membership: tier icon, tier name in the tier's color, and end time
     * with an expiry suffix. Icon and color resources are named by roleId, e.g. video_vip_icon2
     * and user_ktvip_text2.
     */
    private View makeUserVipInfoView(JSONObject vipInfo) {
        LinearLayout vipInfoLayout = new LinearLayout(getApplicationContext());
        try {
            LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    CommonUtils.dip2px(this.mContext, 35));
            vipInfoLayout.setPadding(0, 0, 20, 0);
            vipInfoLayout.setLayoutParams(rlp);
            vipInfoLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

            ImageView vipIconImage = new ImageView(this.mContext);
            LinearLayout.LayoutParams ivParams = new LinearLayout.LayoutParams(CommonUtils.dip2px(this.mContext, 25), CommonUtils.dip2px(this.mContext, 20));
            ivParams.setMargins(0, 0, 10, 0);
            vipIconImage.setLayoutParams(ivParams);
            vipIconImage.setImageDrawable(ResourcesUtils.getDrawableByName("video_vip_icon" + vipInfo.getString("roleId")));
            vipInfoLayout.addView(vipIconImage);

            //设置会员类型名称
            TextView userVipNameText = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            userVipNameText.setLayoutParams(textParams);
            userVipNameText.setGravity(Gravity.CENTER);
            userVipNameText.setText(vipInfo.getString("roleName"));
            int roleId = Integer.parseInt(vipInfo.getString("roleId"));
            userVipNameText.setTextColor(ResourcesUtils.getColor("user_ktvip_text" + roleId));

            // Unit 0 means raw pixels, so the size is the dip2px conversion of 17dp.
            userVipNameText.setTextSize(0, CommonUtils.dip2px(this.mContext, 17));
            userVipNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            vipInfoLayout.addView(userVipNameText);
            //设置会员到期时间
            TextView userVipEndTimeText = new TextView(getApplicationContext());

            LinearLayout.LayoutParams endTimeTextParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            endTimeTextParams.setMargins(20, 0, 0, 0);
            userVipEndTimeText.setLayoutParams(endTimeTextParams);
            userVipEndTimeText.setGravity(Gravity.CENTER);
            userVipEndTimeText.setTextColor(Color.parseColor("#999999"));

            userVipEndTimeText.setTextSize(0, CommonUtils.dip2px(this.mContext, 15));
            userVipEndTimeText.setText(vipInfo.getString("endTime") + "到期");
            vipInfoLayout.addView(userVipEndTimeText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vipInfoLayout;
    }

    //获取会员配置信息
    private void getVipConfigInfo() {
        JSONObject param = new JSONObject();
        mCommunitySDK.getVipConfigInfo(VideoOpenVipActivity.this.getApplicationContext(), param, new SdkListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int stCode, final JSONObject vipConfigInfo) {
                try {
                    // Reading the list before posting lets a missing "vipConfigList" end handling
                    // here.
                    final JSONArray vipConfigList = vipConfigInfo.getJSONArray("vipConfigList");
                    if (vipConfigList == null) {
                        return;
                    }
                    VideoOpenVipActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Tier tabs are rebuilt from scratch on each response.
                            if (null != VideoOpenVipActivity.this.vipRoleNameList) {
                                VideoOpenVipActivity.this.vipRoleNameList.removeAllViews();
                            }
                            try {
                                for (int i = 0; i < vipConfigList.size(); i++) {
                                    JSONObject vipConfigJson = vipConfigList.getJSONObject(i);

                                    // discountConfig and its saleAmountSet arrive as JSON strings
                                    // nested in strings, so each level is parsed on its own. The
                                    // tier description is copied in so setLayoutSelect reads
                                    // everything from one object.
                                    JSONObject discountJson = JSONObject.parseObject(vipConfigJson.getString("discountConfig"));
                                    JSONObject saleAmountSetJson = JSONObject.parseObject(discountJson.getString("saleAmountSet"));
                                    saleAmountSetJson.put("description", vipConfigJson.getString("description"));
                                    VideoOpenVipActivity.this.saleAmountSet.put("role" + vipConfigJson.getInteger("roleId"), saleAmountSetJson);
                                    TextView selectTextView = makeConfigInfoTextView(vipConfigJson);

                                    VideoOpenVipActivity.this.vipRoleNameList.addView(selectTextView);
                                }
                                // The tier tabs and their bottom strip appear only when there is
                                // more than one tier.
                                if (vipConfigList.size() > 1) {
                                    vipRoleNameList.setVisibility(View.VISIBLE);
                                    vipRoleNameListBottom.setVisibility(View.VISIBLE);
                                } else {
                                    vipRoleNameList.setVisibility(View.GONE);
                                    vipRoleNameListBottom.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                // A failure in any config stops the loop, but the selection below
                                // still runs with the tiers stored so far.
                                e.printStackTrace();
                            }
                            // The default tier is the roleId equal to the tier count; with roleIds
                            // 1 to 3 that is tier 3.
                            maxRoleId = vipConfigList.size();
                            if (VideoOpenVipActivity.this.chooseRoleFlag) {
                                VideoOpenVipActivity.this.setLayoutSelect(VideoOpenVipActivity.this.chooseRoleId);
                            } else {
                                VideoOpenVipActivity.this.setLayoutSelect(maxRoleId);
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
     * Builds a tier tab whose tag holds roleId as an Integer; setLayoutSelect and
     * levelClickListener both read that tag.
     */
    private TextView makeConfigInfoTextView(final JSONObject vipConfigJson) {
        TextView selectText = new TextView(mContext);
        try {
            LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            clp.setMargins(CommonUtils.dip2px(mContext, 17), 0, CommonUtils.dip2px(mContext, 17), 0);
            selectText.setLayoutParams(clp);
            selectText.setGravity(Gravity.CENTER);
            selectText.setTextSize(0, CommonUtils.dip2px(mContext, 19));
            selectText.setText(vipConfigJson.getString("roleName"));
            selectText.setTag(vipConfigJson.getInteger("roleId"));

            selectText.setOnClickListener(levelClickListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return selectText;
    }

    /**
     * A tab click reruns setLayoutSelect for the tapped tier, keeping the current plan card.
     */
    private View.OnClickListener levelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                Integer selectRoleId = (Integer) view.getTag();
                VideoOpenVipActivity.this.setLayoutSelect(selectRoleId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Receives the purchase-success action registered in registerBroadcast and closes this screen.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            System.out.println("广播监听到：VideoOpenVipActivity-mReceiver 购买vip成功时的广播");
            VideoOpenVipActivity.this.finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerBroadcast in onCreate so the receiver is removed when the activity is
        // destroyed.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mReceiver);
    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        // Only this action is matched, and only through LocalBroadcastManager, so the sender must
        // use the same local manager.
        intentFilter.addAction("PAY_OPRATION_BUY_VIP_SUCCESS");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mReceiver, intentFilter);

    }

    //登录激活
    private void gotoLogin() {
        // The configured string picks the login screen. "1" opens one-key login with the second
        // UI_TYPE constant, and "2" to "4" open custom login screens. "5" and any other value open
        // UserLoginActivity with type 1.
        String loginType = Constants.LOGIN_PAGE_CONFIG;
        switch (loginType) {
            case "1": {
                Intent pIntent = new Intent(mContext, OneKeyLoginActivity.class);
                pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
                startActivity(pIntent);
                break;
            }
            case "2": {
                //自定义登录
                CustomLoginThreeActivity.startAction(mContext, "1");

                break;
            }

            case "3": {
                //自定义登录
                CustomLoginOneActivity.startAction(mContext);
                break;
            }
            case "4": {
                //自定义登录
                CustomLoginTwoActivity.startAction(mContext);
                break;
            }
            case "5": {
                Intent intent = new Intent(mContext, UserLoginActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            }
            default:
                Intent intent = new Intent(mContext, UserLoginActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;

        }
    }
}
