/*
 * Shows a list of VIP role records fetched through the CommunitySDK, one row per record with role
 * name, start time and end time. onCreate binds the views, obtains the SDK and sends the request.
 * The SDK listener then rebuilds the row container on the UI thread, calling makeUserVipInfoView
 * once per record. Whether the list or the loading message is visible depends on whether the
 * returned array has any entries.
 */
package com.galtarex.video.ui.subs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.utils.CommonUtils;
import com.galtarex.video.utils.ResourcesUtils;
import com.jaydenxiao.common.base.BaseActivity;

public class VideoVipPermissionsActivity extends BaseActivity {

    /**
     * Launches this screen with a plain intent and no extras or flags, because the screen requests
     * its own data from the SDK.
     */
    public static void startAction(final Context mContext) {
        Intent intent = new Intent(mContext, VideoVipPermissionsActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_video_vip_permissions;
    }

    /**
     * Left empty because the screen has no presenter and calls the SDK directly.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the request below, because its callback writes to the bound
        // container and views. A required id missing from the layout makes binding throw.
        ButterKnife.bind(this);
        // mCommunitySDK has to be assigned before getUserPermissionsRecordList runs, because that
        // method dereferences it.
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
        getUserPermissionsRecordList();
    }

    @Override
    public void initView() {
        // The whole toolbar layout acts as the back control.
        LinearLayout instructorBack = (LinearLayout) this.findViewById(R.id.toolbar);
        instructorBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Closes the screen after any exit transition has run. Exceptions are only
                    // printed.
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getUserPermissionsRecordList() {
        // The request is sent with an empty parameter object.
        JSONObject param = new JSONObject();

        mCommunitySDK.getUserPermissionsRecordList(getApplicationContext(), param, new SdkListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int stCode, final JSONObject userRoleInfo) {
                try {
                    // View changes are wrapped in runOnUiThread so they run on the main thread,
                    // whichever thread delivers the result. stCode is not consulted.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing first stops a repeated result from appending duplicate
                            // rows. If the key is absent, the list stays empty and both
                            // visibilities are left as they were.
                            userVipListLayout.removeAllViews();

                            if (userRoleInfo.containsKey("permissionsRecordList")) {
                                JSONArray vipInfoList = userRoleInfo.getJSONArray("permissionsRecordList");
                                for (int i = 0; i < vipInfoList.size(); i++) {
                                    JSONObject vipInfo = vipInfoList.getJSONObject(i);
                                    userVipListLayout.addView(VideoVipPermissionsActivity.this.makeUserVipInfoView(vipInfo));
                                }
                                // For example, three records give three rows and show the content.
                                // An empty array hides the content and shows loadMessage instead.
                                if (vipInfoList.size() > 0) {
                                    vipPermissionsContent.setVisibility(View.VISIBLE);
                                    loadMessage.setVisibility(View.GONE);
                                } else {
                                    vipPermissionsContent.setVisibility(View.GONE);
                                    loadMessage.setVisibility(View.VISIBLE);
                                }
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
     * Builds one horizontal row whose height is 35 passed through dip2px. The row holds three text
     * columns, each a third of the screen width, so on a display 1080 px wide every column is 360
     * px.
     */
    private View makeUserVipInfoView(JSONObject vipInfo) {
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        LinearLayout layout = new LinearLayout(getApplicationContext());
        try {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(mContext, 35));
            layout.setLayoutParams(layoutParams);
            layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

            TextView userVipNameText = new TextView(getApplicationContext());
            RelativeLayout.LayoutParams layoutParamsAD = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            userVipNameText.setLayoutParams(layoutParamsAD);
            // setWidth fixes the TextView at exactly this pixel width, overriding the wrap_content
            // in the params, so the columns line up across rows.
            userVipNameText.setWidth(width / 3);
            userVipNameText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            userVipNameText.setText(vipInfo.getString("vipRoleName"));
            // vipRoleId must be a numeric string. If it is null or non-numeric, parseInt throws
            // and the catch below swallows the exception. The row then comes back with no
            // children, because the name view has not been added yet.
            int roleId = Integer.parseInt(vipInfo.getString("vipRoleId"));
            // The colour is looked up by a name built from the role id, so role 2 gives
            // "user_opvip_text2".
            userVipNameText.setTextColor(ResourcesUtils.getColor("user_opvip_text" + roleId));
            // The size is given in raw pixels so that the value already converted by dip2px is not
            // scaled a second time.
            userVipNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils.dip2px(mContext, 17));
            userVipNameText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            layout.addView(userVipNameText);

            TextView userVipStarTimeText = new TextView(getApplicationContext());
            userVipStarTimeText.setLayoutParams(layoutParamsAD);
            userVipStarTimeText.setWidth(width / 3);
            userVipStarTimeText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            userVipStarTimeText.setTextColor(Color.parseColor("#999999"));
            userVipStarTimeText.setText(vipInfo.getString("vipStartTime"));
            layout.addView(userVipStarTimeText);

            TextView userVipEndTimeText = new TextView(getApplicationContext());
            userVipEndTimeText.setLayoutParams(layoutParamsAD);
            userVipEndTimeText.setWidth(width / 3);
            userVipEndTimeText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            userVipEndTimeText.setTextColor(Color.parseColor("#999999"));
            userVipEndTimeText.setText(vipInfo.getString("vipEndTime"));
            layout.addView(userVipEndTimeText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layout;
    }

    /**
     * These three fields are filled by ButterKnife.bind in onCreate and read inside the SDK
     * callback.
     */
    @BindView(R.id.user_vip_list_layout)
    LinearLayout userVipListLayout;
    @BindView(R.id.vip_permissions_content)
    LinearLayout vipPermissionsContent;
    @BindView(R.id.load_message)
    TextView loadMessage;
    /**
     * Set in onCreate from CommunityFactory and used for the permission-record request.
     */
    protected CommunitySDK mCommunitySDK;


}
