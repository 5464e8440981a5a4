/*
 * Shows one tab of a paged video feed, chosen by the "VIDEO_TYPE" argument, as a list of grouped
 * rows, each row holding its own nested video lists. The presenter fetches pages and calls back
 * into returnVideosListData, which fills the outer adapter. Binding each outer row builds fresh
 * nested adapters and fills them through returnVideosData: a one-column ranking list for WINNING,
 * or a two-column split for the other types. Paging state (mStartPage and the outer adapter's
 * refresh flag), firstLoad, isJoint and the MyUtils last-serial values are shared across these
 * calls. Local broadcasts, registered in onCreate and removed in onDestroy, trigger a refresh or
 * mark a bought video; before initView has finished they only keep firstLoad set.
 */
package com.galtarex.video.ui.subs.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.galtarex.video.R;
import com.galtarex.video.bean.VideoData;
import com.galtarex.video.bean.VideoHomeData;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.SdkListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.CustomLoginOneActivity;
import com.galtarex.video.ui.main.activity.CustomLoginThreeActivity;
import com.galtarex.video.ui.main.activity.CustomLoginTwoActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.ui.subs.activity.InstructorHomeActivity;
import com.galtarex.video.ui.subs.activity.VideoDetailActivity;
import com.galtarex.video.ui.subs.contract.VideosListContract;
import com.galtarex.video.ui.subs.model.VideosListModel;
import com.galtarex.video.ui.subs.presenter.VideoListPresenter;
import com.galtarex.video.utils.CommonUtils;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ResFinder;
import com.galtarex.video.utils.ResourcesUtils;
import com.galtarex.video.utils.SerUtils;
import com.galtarex.video.utils.ToastUtils;
import com.galtarex.video.widget.ShowHideLayout;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonwidget.LoadingTip;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;

public class VideosItemFragment extends BaseFragment<VideoListPresenter, VideosListModel> implements VideosListContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Outer pull-to-refresh list: one item per VideoHomeData group, with refresh and load-more
     * callbacks routed to this fragment.
     */
    @BindView(R.id.irc)
    IRecyclerView irc;
    @BindView(R.id.loadedTip)
    LoadingTip loadedTip;
    /**
     * Banner that returnVideosListData runs when a refresh brings back nothing newer than what is
     * already shown.
     */
    @BindView(R.id.alreadyLast)
    ShowHideLayout alreadyLast;//底部文字
    /**
     * Reassigned every time an outer row is bound, so these always point at the nested lists of
     * the most recently bound row; returnVideosData relies on that and must run in the same bind.
     */
    IRecyclerView irc_video;
    IRecyclerView irc_video1;

    @BindView(R.id.umeng_comm_no_login)
    RelativeLayout umengCommNoLogin;
    @BindView(R.id.umeng_comm_tologin)
    Button umengCommTologin;
    @BindView(R.id.umeng_comm_no_follow)
    RelativeLayout umengCommNoFollow;
    @BindView(R.id.umeng_comm_tofollow)
    Button umengCommTofollow;
    @BindView(R.id.umeng_comm_no_video)
    RelativeLayout umengCommNoVideo;

    /**
     * Tab key read from the fragment arguments. It selects the advertisement config key, the
     * nested item layout, the readiness flag checked before loading, and the login gating of the
     * followed tab.
     */
    private String mVideoType;
    /**
     * Outer adapter. Its page bean's refresh flag decides whether returnVideosListData replaces or
     * appends, and whether showErrorTip treats a failure as a refresh or a load-more.
     */
    private CommonRecycleViewAdapter<VideoHomeData> videoListAdapter;
    /**
     * 主推采用瀑布流的适配器
     */
    private CommonRecycleViewAdapter<VideoData> videoDataAdapter;
    /**
     * 采用瀑布流的适配器
     */

    private CommonRecycleViewAdapter<VideoData> videoDataAdapter1;
    /**
     * Every nested adapter created while binding rows is added here, so the purchase receiver can
     * find the matching item in any visible group. onRefresh replaces it with an empty list, which
     * drops adapters from earlier loads.
     */
    private List<CommonRecycleViewAdapter<VideoData>> videoDataAdapterList = new ArrayList<CommonRecycleViewAdapter<VideoData>>();

    /**
     * Page index sent to the presenter. It is 0 for a refresh, goes up by one before each
     * load-more request, and goes back down by one when that request fails.
     */
    private int mStartPage = 0;
    /**
     * Stays true until initView has set up the views once. Receivers that fire earlier leave it
     * true and return without loading, and initView returns at once when it is already false.
     */
    private boolean firstLoad = true;
    /**
     * Static, so the 500 ms tap throttle in onDoubClick is shared by every instance of this
     * fragment, not tracked per tab.
     */
    public static long lastTime;
    /**
     * True while the row being bound has the same serial as the row bound just before it. The
     * WINNING adapter then continues that row's numbering instead of starting again at 1.
     */
    private boolean isJoint = false;//串联
    /**
     * Title of the first row of the latest refreshed page. Rows carrying the same title hide the
     * dotted separator after the serial.
     */
    private String mFirstTitle;
    /**
     * 广播的方式通知fragment各种状态变化
     */
    private BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Receivers live from onCreate to onDestroy, which is longer than the view. So irc may
            // be unbound and initView may not have run; in that case the fragment just waits for
            // its first load.
            Log.d("DEBUG", "VideosItemFragment-广播监听到用户登录状态变更!" + mVideoType);
            if (firstLoad || irc == null) {
                firstLoad = true;
                return;
            }
            onRefresh();
        }
    };

    private BroadcastReceiver mLotteryChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", mVideoType + ",VideosItemFragment-广播监听到监听彩种变更!");
            // Same guard as the login receiver: nothing is loaded until the view has been set up.
            if (firstLoad || irc == null) {
                firstLoad = true;
                return;
            }
            // Clears the old rows first so content for the previous setting is gone before the new
            // request returns. showLoading only shows the tip when the adapter is empty and in
            // refresh mode.
            if (videoListAdapter != null) {
                videoListAdapter.clear();
                showLoading(null);
            }
            onRefresh();
        }
    };

    /**
     * 购买视频广播接收器
     */
    private BroadcastReceiver mBuyVideoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", mVideoType + ",VideosItemFragment-监听购买视频成功的广播!");
            // The id of the bought video. An empty id skips every adapter, so nothing changes.
            String feedId = intent.getStringExtra("feedId");
            for (CommonRecycleViewAdapter<VideoData> myVideoDataAdapter : videoDataAdapterList) {
                if (myVideoDataAdapter == null || TextUtils.isEmpty(feedId)) {
                    continue;
                }
                List<VideoData> items = myVideoDataAdapter.getAll();
                // Only the first item with a matching id in each adapter is marked. Every adapter
                // is still notified, so the cards rebind and the price label turns to the bought
                // text.
                for (VideoData feed : items) {
                    if (feedId != null && feedId.equals(feed.getId())) {
                        Log.d("DEBUG", feedId + " = " + feed.getId() + "-" + feed.getDescribes() + "修改购买状态！");
                        feed.is_buy_feed = true;
                        break;
                    }
                }
                myVideoDataAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 重新获取配置广播接收器
     */
    private BroadcastReceiver mReloadConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", mVideoType + ",VideosItemFragment-广播监听到重新获取配置成功!");
            // Same first-load guard as the other receivers, then a full reload so rows pick up the
            // new stored configuration.
            if (firstLoad || irc == null) {
                firstLoad = true;
                return;
            }
            onRefresh();
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_video_subs;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutResource and binds the annotated fields.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);//绑定到butterknife
        return rootView;
    }

    @Override
    protected void initView() {
        // Builds the adapters and listeners only once per instance. A later call after the first
        // load does nothing.
        if (!firstLoad) {
            return;
        }

        loadedTip = (LoadingTip) rootView.findViewById(R.id.loadedTip);
        umengCommNoLogin = (RelativeLayout) rootView.findViewById(R.id.umeng_comm_no_login);
        umengCommNoFollow = (RelativeLayout) rootView.findViewById(R.id.umeng_comm_no_follow);
        umengCommNoVideo = (RelativeLayout) rootView.findViewById(R.id.umeng_comm_no_video);
        // The tab type must be set before anything below reads mVideoType. The scroll to the top
        // resets a reused list.
        if (getArguments() != null) {
            mVideoType = getArguments().getString("VIDEO_TYPE");
            irc.smoothScrollToPosition(0);
        }


        // Replaced further down by a one-column staggered manager once the adapter is attached.
        irc.setLayoutManager(new LinearLayoutManager(getContext()));
        // Binds one group row: it decides the advertisement slot, the serial title and dotted
        // line, and the join state with the previous row, then creates and fills the nested
        // adapters for this row's videos.
        videoListAdapter = new CommonRecycleViewAdapter<VideoHomeData>(getContext(), R.layout.item_videos) {
            @Override
            public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper helper,
                                final VideoHomeData videoHomeData, final int position) {
                final LinearLayout videos_title = (LinearLayout) helper.getView(R.id.videos_title);
                final LinearLayout videoDotted = (LinearLayout) helper.getView(R.id.video_dotted);

                final LinearLayout preferentialActivitiesLayout = (LinearLayout) helper.getView(R.id.preferential_activities_layout);
                final LinearLayout preferential_activities_layout1 = (LinearLayout) helper.getView(R.id.preferential_activities_layout1);
                String advertisementConfigInfo = null;
                // Each tab reads its own stored advertisement config. Any other tab type leaves it
                // null, so no advertisement is shown.
                if (Constants.VFOLLOW.equals(mVideoType)) {
                    advertisementConfigInfo = SPUtils.getSharedStringData(mContext, "advertisementConfigInfo5");
                } else if (Constants.WINNING.equals(mVideoType)) {
                    advertisementConfigInfo = SPUtils.getSharedStringData(mContext, "advertisementConfigInfo6");
                } else if (Constants.VRANK.equals(mVideoType)) {
                    advertisementConfigInfo = SPUtils.getSharedStringData(mContext, "advertisementConfigInfo7");
                } else if (Constants.VALL.equals(mVideoType)) {
                    advertisementConfigInfo = SPUtils.getSharedStringData(mContext, "advertisementConfigInfo8");
                }
                // On WINNING the advertisement goes in the first layout at outer position 1 and
                // replaces the dotted line. Other tabs use the second layout at position 0.
                if (null != mVideoType && mVideoType.equals(Constants.WINNING)) {
                    if (!TextUtils.isEmpty(advertisementConfigInfo) && position == 1) {
                        preferentialActivitiesLayout.setVisibility(View.VISIBLE);
                        videoDotted.setVisibility(View.GONE);
                    } else {
                        preferentialActivitiesLayout.setVisibility(View.GONE);
                        videoDotted.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!TextUtils.isEmpty(advertisementConfigInfo) && position == 0) {
                        preferential_activities_layout1.setVisibility(View.VISIBLE);
                    } else {
                        preferential_activities_layout1.setVisibility(View.GONE);
                    }
                }

                // Show types NUM2 and NUM3 hide the title and dotted line. The advertisement image
                // and its click handler sit inside the other branch, so they are only set up when
                // the title block is shown and the row has a title.
                Integer showType = SPUtils.getSharedIntData(getContext(), "SHOWTYPE", Constants.SHOWTYPE);
                if (Constants.NUM2.equals(showType) || Constants.NUM3.equals(showType)) {
                    videos_title.setVisibility(View.GONE);
                    videoDotted.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(videoHomeData.getTitle())) {
                        TextView videos_title_lottery = (TextView) helper.getView(R.id.videos_title_lottery);
                        TextView videos_title_serial = (TextView) helper.getView(R.id.videos_title_serial);
                        TextView videos_title_kjNumber1 = (TextView) helper.getView(R.id.videos_title_kjNumber1);
                        TextView videos_title_kjNumber2 = (TextView) helper.getView(R.id.videos_title_kjNumber2);

                        // Example: rows bound in order with serials X, X, Y give isJoint false,
                        // true, false. onRefresh stores "lastSerial", so the first row after a
                        // refresh compares against that value and is not joined.
                        if (!TextUtils.isEmpty(videoHomeData.getSerial()) && videoHomeData.getSerial().equals(MyUtils.getLastSerial(mVideoType))) {
                            isJoint = true;
                        } else if ("lastSerial".equals(MyUtils.getLastSerial(mVideoType))) { //重新加载
                            isJoint = false;
                        } else {
                            isJoint = false;
                        }
                        // Stores this row's serial for the next row bound. The video count is
                        // stored only when the row starts a new group, so a joined row numbers on
                        // from the group's first row.
                        MyUtils.setLastSerial(mVideoType, videoHomeData.getSerial());
                        if (!isJoint) {//前一个串联集合长度
                            MyUtils.setLastDataSize(videoHomeData.getVideoData().size());
                        }

                        // A title of exactly "title" marks a row with no serial header, and the
                        // whole title block is hidden.
                        if (!videoHomeData.getTitle().equals("title")) {
                            makeformatString(videoHomeData.getTitle(), videos_title_lottery, videos_title_serial, videos_title_kjNumber1, videos_title_kjNumber2);
                            videos_title.setVisibility(View.VISIBLE);
                            // The row whose title matches the first row's title, normally the top
                            // row, never shows the separator.
                            if (mFirstTitle != null && mFirstTitle.equals(videoHomeData.getTitle())) {
                                videoDotted.setVisibility(View.GONE);//首行期数后的虚线不显示
                            } else {
                                if (Constants.WINNING.equals(mVideoType) && !TextUtils.isEmpty(advertisementConfigInfo) && position == 1) {
                                    videoDotted.setVisibility(View.GONE);
                                } else {
                                    videoDotted.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            videos_title.setVisibility(View.GONE);
                            videoDotted.setVisibility(View.GONE);
                        }

                        //活动广告
                        if (!TextUtils.isEmpty(advertisementConfigInfo) && (preferentialActivitiesLayout.getVisibility() == 0 || preferential_activities_layout1.getVisibility() == 0)) {
                            final ImageView user_gaolat_huodong_hf;
                            final LinearLayout preferential_activities_layout;

                            // The view ids differ between the WINNING layout and the layout used
                            // by other tabs.
                            if (null != mVideoType && mVideoType.equals(Constants.WINNING)) {
                                user_gaolat_huodong_hf = (ImageView) helper.getView(R.id.user_gaolat_huodong_hf);
                                preferential_activities_layout = (LinearLayout) helper.getView(R.id.preferential_activities_layout);
                            } else {
                                user_gaolat_huodong_hf = (ImageView) helper.getView(R.id.user_gaolat_huodong_hf1);
                                preferential_activities_layout = (LinearLayout) helper.getView(R.id.preferential_activities_layout1);
                            }

                            // Start and end times are compared as text with the current time. This
                            // matches time order because "yyyy-MM-dd HH:mm:ss" strings sort the
                            // same way as the times they hold, so both config values must be
                            // present and use that exact format.
                            JSONObject activityConfig = JSONObject.parseObject(advertisementConfigInfo);
                            String activityStartTime = activityConfig.getString("activityStartTime");
                            String activityEndTime = activityConfig.getString("activityEndTime");
                            Calendar now = Calendar.getInstance();
                            String nowTime = SerUtils.date2string(now.getTime(), "yyyy-MM-dd HH:mm:ss");

                            if (nowTime.compareTo(activityStartTime) >= 0 && nowTime.compareTo(activityEndTime) <= 0) {
                                String imageUrl = activityConfig.getString("activityConfigThree");
                                // Any image address that does not start with "http" is prefixed
                                // with "http:", which turns a scheme-less "//…" value into a full
                                // address.
                                if (!imageUrl.startsWith("http")) {
                                    imageUrl = "http:" + imageUrl;
                                }
                                ImageLoaderUtils.display(getActivity(), user_gaolat_huodong_hf, imageUrl);

                                preferential_activities_layout.setTag(activityConfig);

                                try {
                                    // The try block covers only attaching the listener. The link
                                    // JSON is parsed when the user taps, so a bad link config
                                    // fails at tap time, not here.
                                    if (!TextUtils.isEmpty(activityConfig.getString("activityConfigFour"))) {
                                        preferential_activities_layout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                JSONObject linkConfig = JSONObject.parseObject(activityConfig.getString("activityConfigFour"));
                                                // linkType "activity" starts a class by name inside
                                                // this app's package, "browser" hands the link to an
                                                // external browser, and "web" opens the in-app web
                                                // page.
                                                if ("activity".equals(linkConfig.getString("linkType"))) {
                                                    Intent intent = new Intent();
                                                    intent.setClassName(mContext, linkConfig.getString("linkTo"));
                                                    startActivity(intent);
                                                } else if ("browser".equals(linkConfig.getString("linkType"))) {
                                                    MyUtils.openBrowser(mContext, linkConfig.getString("linkTo"));
                                                } else if ("web".equals(linkConfig.getString("linkType"))) {
                                                    Intent intent = new Intent(getContext(), AgentWebActivity.class);
                                                    String url = linkConfig.getString("linkTo");
                                                    // Chooses the base-parameter variant by whether the
                                                    // link already has a query string, then appends
                                                    // lottery and the stored login user id. The final
                                                    // URL is also stored globally in
                                                    // Constants.loadingUrl.
                                                    if (url.contains("?")) {
                                                        url = url + HttpConstants.WEB_LINK_BASE_PARAM2 + "&lottery=" + Constants.LOTTERY;
                                                    } else {
                                                        url = url + HttpConstants.WEB_LINK_BASE_PARAM + "&lottery=" + Constants.LOTTERY;
                                                    }
                                                    url = url + "&userId=" + SPUtils.getSharedStringData(getContext(), "loginUserId");
                                                    intent.putExtra("url", url);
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
                }
                // This row's videos, shown by the nested lists of this row's own item view.
                List<VideoData> videoDatas = videoHomeData.getVideoData();
                irc_video = (IRecyclerView) helper.getView(R.id.irc_video);
                irc_video1 = (IRecyclerView) helper.getView(R.id.irc_video1);

                // The join state and previous group size are copied into finals here. Rebinding an
                // item later then uses this row's values, not whatever later rows stored in the
                // shared fields.
                if (null != mVideoType && mVideoType.equals(Constants.WINNING)) {
                    final boolean rowJoint = isJoint;
                    final int rowLastDataSize = MyUtils.getLastDataSize();
                    videoDataAdapter = new CommonRecycleViewAdapter<VideoData>(getContext(), R.layout.item_flow_video_winning_vt) {
                        @Override
                        public void convert(ViewHolderHelper helper, final VideoData videoData, int position) {
                            if (rowJoint) {
                                // When the current row continues the previous serial, numbering
                                // starts after the previous group. For example, a previous group
                                // of 5 makes this list's first item show 6. The join state and
                                // size are taken when the adapter is created for this row.
                                position = position + rowLastDataSize;
                            }

                            if (videoData.getCreator() != null) {
                                helper.setText(R.id.gaolat_user_name, videoData.getCreator().getName());
                                helper.setImageRoundUrl(R.id.gaolat_icon_url, videoData.getCreator().getIcon_url());
                            }

                            helper.setText(R.id.gaolat_user_majorHitInfo, videoData.getMajorHitInfo());
                            helper.setText(R.id.gaolat_user_scopeCodeInfo, videoData.getScopeCodeInfo());
                            // The text set here is replaced a few lines below by position + 1,
                            // which is the number actually shown.
                            helper.setText(R.id.gaolat_user_index, String.valueOf(position));
                            // getNextSerialFeed must be non-null for every item; it is read here
                            // and again in the published-state check.
                            helper.setText(R.id.video_serial, videoData.getNextSerialFeed().getSerial() + "期");

                            TextView textView = (TextView) helper.getView(R.id.gaolat_user_index);
                            textView.setText(String.valueOf(position + 1));

                            CircleImageView circleImageView = (CircleImageView) helper.getView(R.id.gaolat_icon_url);

                            // The colour uses the adjusted position. Example: a joined row with an
                            // offset of 5 starts at position 5, so its first item is grey and only
                            // a group's first three items get the three highlight colours.
                            if (position == 0) {
                                textView.setTextColor(Color.parseColor("#FE2D46"));
                                circleImageView.setBorderColor(Color.parseColor("#FE2D46"));
                            } else if (position == 1) {
                                textView.setTextColor(Color.parseColor("#fd6703"));
                                circleImageView.setBorderColor(Color.parseColor("#fd6703"));
                            } else if (position == 2) {
                                textView.setTextColor(Color.parseColor("#FAA90E"));
                                circleImageView.setBorderColor(Color.parseColor("#FAA90E"));
                            } else {
                                textView.setTextColor(Color.parseColor("#999999"));
                                circleImageView.setBorderColor(Color.parseColor("#ffffff"));
                            }

                            final LinearLayout groupNameLayout = (LinearLayout) helper.getView(R.id.instructor_groupName);
                            final TextView gaolat_user_majorHitInfo = (TextView) helper.getView(R.id.gaolat_user_majorHitInfo);
                            final TextView gaolat_user_scopeCodeInfo = (TextView) helper.getView(R.id.gaolat_user_scopeCodeInfo);
                            TextView feedIdFlagTv = (TextView) helper.getView(R.id.video_feedId_flag);//期号发布状态
                            TextView feedIdLookTv = (TextView) helper.getView(R.id.video_feedId_look);//看Ta期号
                            final ImageView imageView = (ImageView) helper.getView(R.id.video_groupName_img);
                            final TextView groupNameTextView = (TextView) helper.getView(R.id.video_groupName_name);
                            final TextView oneSectionFeedId = (TextView) helper.getView(R.id.video_oneSection_feedId);//期号

                            String groupName = videoData.getGroupName();
                            String majorHitInfo = videoData.getMajorHitInfo();
                            String scopeCodeInfo = videoData.getScopeCodeInfo();

                            int probationStatus = videoData.getProbationStatus();

                            if (TextUtils.isEmpty(majorHitInfo)) {
                                gaolat_user_majorHitInfo.setVisibility(View.GONE);
                            } else {
                                gaolat_user_majorHitInfo.setVisibility(View.VISIBLE);
                            }

                            if (TextUtils.isEmpty(scopeCodeInfo)) {
                                gaolat_user_scopeCodeInfo.setVisibility(View.GONE);
                            } else {
                                gaolat_user_scopeCodeInfo.setVisibility(View.VISIBLE);
                            }

                            // The group badge is hidden only when there is no group name and the
                            // status is 0. Statuses 1 to 3 use one icon; any other case uses the
                            // other icon.
                            if (TextUtils.isEmpty(groupName) && probationStatus == 0) {
                                groupNameLayout.setVisibility(View.GONE);
                            } else {
                                groupNameLayout.setVisibility(View.VISIBLE);

                                if (probationStatus == 1 || probationStatus == 2 || probationStatus == 3) {
                                    imageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.zgjt_syq_icon5));
                                    groupNameTextView.setText(groupName);
                                } else {
                                    imageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.video_user_jpflag1));
                                    groupNameTextView.setText(groupName);
                                }
                            }

                            TextView videoSerialTextView = (TextView) helper.getView(R.id.video_serial);//期号
                            //点击头像和用户昵称
                            LinearLayout winningUserIconBg = (LinearLayout) helper.getView(R.id.winning_user_icon_bg);
                            // Opens the creator's home by id. Nothing happens when the item has no
                            // creator.
                            winningUserIconBg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (videoData.getCreator() != null) {
                                        //goto user info
                                        Intent intent = new Intent(mContext, InstructorHomeActivity.class);
                                        intent.putExtra("instructor_id", videoData.getCreator().getId());
                                        mContext.startActivity(intent);
                                    }
                                }
                            });

                            // A non-empty feed id on the next serial marks it as published and
                            // shows the button that opens that feed. Otherwise the row is greyed
                            // and the button is hidden.
                            if (!TextUtils.isEmpty(videoData.getNextSerialFeed().getFeedId())) {
                                videoSerialTextView.setTextColor(Color.parseColor("#000000"));
                                feedIdFlagTv.setText("已发布");
                                feedIdFlagTv.setTextColor(Color.parseColor("#2E8B57"));
                                feedIdLookTv.setVisibility(View.VISIBLE);
                                feedIdLookTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        routerFeedDetails(videoData.getNextSerialFeed().getFeedId());//观看艾特信息详情
                                    }
                                });
                            } else {
                                videoSerialTextView.setTextColor(Color.parseColor("#999999"));
                                feedIdFlagTv.setText("未发布");
                                feedIdFlagTv.setTextColor(Color.parseColor("#999999"));
                                feedIdLookTv.setVisibility(View.GONE);
                            }

                            // Always attached, even when the item has no one-section feed id.
                            oneSectionFeedId.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    routerFeedDetails(videoData.getVideo_oneSection_feedId());//观看上一信息详情
                                }
                            });
                        }
                    };
                } else {
                    // Card adapter for non-WINNING tabs, used for the first two videos of a row.
                    // Below it, videoDataAdapter1 binds the remaining videos with the same code.
                    videoDataAdapter = new CommonRecycleViewAdapter<VideoData>(getContext(), R.layout.item_flow_videos) {
                        @Override
                        public void convert(ViewHolderHelper helper, final VideoData videoData, int position) {
                            if (videoData.getCreator() != null) {
                                helper.setText(R.id.gaolat_user_name, "@" + videoData.getCreator().getName());
                                helper.setImageRoundUrl(R.id.gaolat_icon_url, videoData.getCreator().getIcon_url());
                            }
                            helper.setText(R.id.gaolat_describes, videoData.getDescribes());
                            helper.setText(R.id.gaolat_videoLanguageStr, "#" +
                                    videoData.getVideoLanguageStr());
                            helper.setText(R.id.gaolat_virtual_play_count, String.valueOf(videoData.getVirtual_play_count()));
                            helper.setText(R.id.gaolat_likes_count, String.valueOf(videoData.getLikes_count()));
                            helper.setImageUrl(R.id.gaolat_videoCoverUrl, videoData.getVideoCoverUrl());


                            int intrShowType = videoData.getIntrShowType();

                            String videoLanguageStr = videoData.getVideoLanguageStr();

                            TextView textView = (TextView) helper.getView(R.id.video_intrShowType);

                            TextView videoLanguageStrView = (TextView) helper.getView(R.id.gaolat_videoLanguageStr);

                            // Only the language equal to Constants.LANGUAGEHN gets the highlighted
                            // tag colour.
                            if (videoLanguageStr != null && videoLanguageStr.equals(Constants.LANGUAGEHN)) {
                                videoLanguageStrView.setTextColor(Color.parseColor("#fafd48"));
                            } else {
                                videoLanguageStrView.setTextColor(Color.parseColor("#ffffff"));
                            }

                            // A type of 0 hides the intro label. Nonzero types in groups of three
                            // pick a background: 10 uses bg9 and 22 uses bg21, while 8, 1 to 4,
                            // and anything above 23 fall back to bg5.
                            if (intrShowType != 0) {
                                textView.setVisibility(View.VISIBLE);
                                //过滤<br/>
                                textView.setText(setKeyWordIntroduction(videoData.getIntroduction()));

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

                            // Price label rules: a paid video shows the bought text, otherwise the
                            // own-video text for the poster, otherwise the amount; a free video
                            // shows the own-video text or the free text. Both Boolean flags are
                            // unboxed, so they must be non-null.
                            int is_charge_fee = videoData.getIs_charge_fee();
                            Boolean is_buy_feed = videoData.getIs_buy_feed();
                            Boolean is_loginUser_post = videoData.getIs_loginUser_post();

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

                            ImageView imageView = (ImageView) helper.getView(R.id.gaolat_groupName);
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
                            RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.gaolat_item_flow_videos);

                            // The item is turned into JSON at bind time. The detail screen
                            // therefore gets its state as of the last bind, which the purchase
                            // receiver refreshes by calling notifyDataSetChanged.
                            final JSONObject jsonObjectData = (JSONObject) JSONObject.toJSON(videoData);
                            final ImageView imageIconUrl = (ImageView) helper.getView(R.id.gaolat_icon_url);
                            relativeLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Taps that come within 500 ms of the previous tap are
                                    // dropped, so a double tap opens the detail screen only once.
                                    if (!onDoubClick()) {
                                        return;
                                    }
                                    VideoDetailActivity.startAction(mContext, jsonObjectData);
                                }
                            });

                            //点击图片跳转到个人主页
                            imageIconUrl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Unlike the name binding above, this reads the creator
                                    // without a null check, so every clickable item needs a
                                    // creator.
                                    JSONObject videoDataJson = new JSONObject();
                                    videoDataJson.put("userId", videoData.getCreator().getId());
                                    videoDataJson.put("iconUrl", videoData.getCreator().getIcon_url());
                                    videoDataJson.put("userName", videoData.getCreator().getName());
                                    videoDataJson.put("hasFollowed", videoData.getCreator().getHas_followed());
                                    videoDataJson.put("be_followed", videoData.getCreator().getBe_followed());
                                    videoDataJson.put("fans_count", videoData.getCreator().getFans_count());//粉丝
                                    videoDataJson.put("following_count", videoData.getCreator().getFollowing_count()); //关注
                                    videoDataJson.put("virtualPlayCount", videoData.getCreator().getVirtualPlayCount());
                                    InstructorHomeActivity.startAction(mContext, videoDataJson);
                                }
                            });
                        }
                    };


                    // Same binding as the card adapter above, for the videos after the first two;
                    // returnVideosData decides the split.
                    videoDataAdapter1 = new CommonRecycleViewAdapter<VideoData>(getContext(), R.layout.item_flow_videos) {
                        @Override
                        public void convert(ViewHolderHelper helper, final VideoData videoData, int position) {
                            if (videoData.getCreator() != null) {
                                helper.setText(R.id.gaolat_user_name, "@" + videoData.getCreator().getName());
                                helper.setImageRoundUrl(R.id.gaolat_icon_url, videoData.getCreator().getIcon_url());
                            }
                            helper.setText(R.id.gaolat_describes, videoData.getDescribes());
                            helper.setText(R.id.gaolat_videoLanguageStr, "#" +
                                    videoData.getVideoLanguageStr());
                            helper.setText(R.id.gaolat_virtual_play_count, String.valueOf(videoData.getVirtual_play_count()));
                            helper.setText(R.id.gaolat_likes_count, String.valueOf(videoData.getLikes_count()));
                            helper.setImageUrl(R.id.gaolat_videoCoverUrl, videoData.getVideoCoverUrl());

                            int intrShowType = videoData.getIntrShowType();

                            String videoLanguageStr = videoData.getVideoLanguageStr();

                            TextView textView = (TextView) helper.getView(R.id.video_intrShowType);

                            TextView videoLanguageStrView = (TextView) helper.getView(R.id.gaolat_videoLanguageStr);

                            if (videoLanguageStr != null && videoLanguageStr.equals(Constants.LANGUAGEHN)) {
                                videoLanguageStrView.setTextColor(Color.parseColor("#fafd48"));
                            } else {
                                videoLanguageStrView.setTextColor(Color.parseColor("#ffffff"));
                            }

                            if (intrShowType != 0) {
                                textView.setVisibility(View.VISIBLE);
                                //过滤<br/>
                                textView.setText(setKeyWordIntroduction(videoData.getIntroduction()));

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

                            int is_charge_fee = videoData.getIs_charge_fee();
                            Boolean is_buy_feed = videoData.getIs_buy_feed();
                            Boolean is_loginUser_post = videoData.getIs_loginUser_post();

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

                            ImageView imageView = (ImageView) helper.getView(R.id.gaolat_groupName);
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

                            RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.gaolat_item_flow_videos);

                            // Snapshot of the item for the detail screen, taken when the card is
                            // bound.
                            final JSONObject jsonObjectData = (JSONObject) JSONObject.toJSON(videoData);
                            final ImageView imageIconUrl = (ImageView) helper.getView(R.id.gaolat_icon_url);
                            relativeLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (!onDoubClick()) {
                                        return;
                                    }
                                    VideoDetailActivity.startAction(mContext, jsonObjectData);
                                }
                            });

                            //点击图片跳转到个人主页
                            imageIconUrl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    JSONObject videoDataJson = new JSONObject();
                                    videoDataJson.put("userId", videoData.getCreator().getId());
                                    videoDataJson.put("iconUrl", videoData.getCreator().getIcon_url());
                                    videoDataJson.put("userName", videoData.getCreator().getName());
                                    videoDataJson.put("hasFollowed", videoData.getCreator().getHas_followed());
                                    videoDataJson.put("be_followed", videoData.getCreator().getBe_followed());
                                    videoDataJson.put("fans_count", videoData.getCreator().getFans_count());//粉丝
                                    videoDataJson.put("following_count", videoData.getCreator().getFollowing_count()); //关注
                                    videoDataJson.put("virtualPlayCount", videoData.getCreator().getVirtualPlayCount());
                                    InstructorHomeActivity.startAction(mContext, videoDataJson);
                                }
                            });
                        }
                    };

                }

                // On WINNING the second nested list gets a layout manager but no adapter, so it
                // stays empty. Other tabs attach both adapters, each in two columns.
                irc_video.setAdapter(videoDataAdapter);
                if (null != mVideoType && mVideoType.equals(Constants.WINNING)) {
                    irc_video.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                    irc_video1.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                } else {
                    irc_video1.setAdapter(videoDataAdapter1);
                    irc_video1.setFocusableInTouchMode(false);
                    irc_video.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    irc_video1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    videoDataAdapter1.openLoadAnimation(new ScaleInAnimation());
                    videoDataAdapter1.removeAll(videoDatas);
                    // Registered so the purchase receiver can update cards in the second list too.
                    videoDataAdapterList.add(videoDataAdapter1);
                }
                irc_video.setFocusableInTouchMode(false);
                videoDataAdapter.openLoadAnimation(new ScaleInAnimation());
                videoDataAdapter.removeAll(videoDatas);
                videoDataAdapterList.add(videoDataAdapter);
                // Must run after the adapter and irc_video fields above are set, because
                // returnVideosData works through those fields.
                returnVideosData(videoDatas);
            }
        };
        irc.setAdapter(videoListAdapter);
        // Replaces the linear manager set earlier; the outer list ends up as a single-column
        // staggered grid.
        irc.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        videoListAdapter.openLoadAnimation(new ScaleInAnimation());
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);

        //登录
        umengCommTologin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoLogin();
            }
        });

        //前往关注
        umengCommTofollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoFollow();
            }
        });

        // The first load runs while firstLoad is still true, so onRefresh shows the loading tip.
        // Clearing the flag afterwards lets later broadcasts trigger refreshes.
        onRefresh();//开始加载
        firstLoad = false;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Turns each "<br/>" into a line break. The content must be non-null, because replace is
     * called on it directly.
     */
    public String setKeyWordIntroduction(String content) {

        String result = content;
        result = result.replace("<br/>", "\n");

        return result;
    }

    @Override
    public void returnVideosListData(List<VideoHomeData> videoDatas) {
        if (irc != null) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }
        // A page-0 result always counts as a refresh. showLoading clears the refresh flag after it
        // shows the tip, so this line puts it back before the data is applied.
        if (mStartPage == 0) {
            stopLoading();
            videoListAdapter.getPageBean().setRefresh(true);

        }
        if (null != irc && null != videoDatas) {

            if (videoListAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                List<VideoHomeData> all = videoListAdapter.getAll();
                // If the new page matches the rows already shown and the tab is visible, the
                // banner tells the user nothing newer arrived; the list is still replaced.
                if (checkContainsAll(all, videoDatas) && getUserVisibleHint()) {
                    //如果是刷新没有新数据，则提示
                    alreadyLast.setTime(3);
                    alreadyLast.beginRun();//底部文字提示
                }
                videoListAdapter.clear();
                videoListAdapter.replaceAll(videoDatas);
                if (videoDatas.size() > 0) {
                    // Remembered so the row binding can hide the separator on rows with this
                    // title.
                    mFirstTitle = videoDatas.get(0).getTitle();
                }
            } else {
                // An empty load-more page ends paging with THE_END. A non-empty page is appended.
                if (videoDatas.size() > 0) {
                    videoListAdapter.addAll(videoDatas);

                } else {
                    //没有更多数据了，显示the end
                    if (irc != null) {
                        irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    }

                }
            }

            videoListAdapter.notifyDataSetChanged();// item变化刷新
        }

        // Empty-state panels: a logged-in followed tab with no rows shows the no-follow panel, and
        // any other tab with no rows shows the no-video panel. A logged-out followed tab hides
        // both, leaving the no-login panel that onRefresh showed.
        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if (isLogin && Constants.VFOLLOW.equals(mVideoType) && videoListAdapter.getItemCount() == 0) {
            if (umengCommNoFollow != null) {
                umengCommNoFollow.setVisibility(View.VISIBLE);
            }
            if (umengCommNoVideo != null) {
                umengCommNoVideo.setVisibility(View.GONE);
            }
        } else if (!Constants.VFOLLOW.equals(mVideoType) && videoListAdapter.getItemCount() == 0) {
            if (umengCommNoFollow != null) {
                umengCommNoFollow.setVisibility(View.GONE);
            }
            if (umengCommNoVideo != null) {
                umengCommNoVideo.setVisibility(View.VISIBLE);
            }
        } else {
            if (umengCommNoFollow != null) {
                umengCommNoFollow.setVisibility(View.GONE);
            }
            if (umengCommNoVideo != null) {
                umengCommNoVideo.setVisibility(View.GONE);
            }
        }
    }

    //全部匹配是否相等
    private boolean checkContainsAll(List<VideoHomeData> all, List<VideoHomeData> videoDatas) {
        boolean flag = true;

        try {
            if (all == null || videoDatas == null || videoDatas.size() == 0) {
                flag = false;
            } else if (videoDatas.size() > all.size()) {
                flag = false;
            } else {
                for (int index = 0; index < videoDatas.size(); index++) {
                    if (!checkVideoHomeEquals(videoDatas.get(index), all.get(index))) {
                        flag = false;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            flag = false;
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Compares title and serial only when the base row has them, then requires equal video counts
     * and the same video ids in the same order. Videos with a null id on the base side are
     * skipped.
     */
    private boolean checkVideoHomeEquals(VideoHomeData baseVideoHomeData, VideoHomeData checkVideoHomeData) {
        if (baseVideoHomeData == null || checkVideoHomeData == null) {
            return false;
        }

        if (baseVideoHomeData.getTitle() != null && !baseVideoHomeData.getTitle().equals(checkVideoHomeData.getTitle())) {
            return false;
        }

        if (baseVideoHomeData.getSerial() != null && !baseVideoHomeData.getSerial().equals(checkVideoHomeData.getSerial())) {
            return false;
        }

        List<VideoData> baseVideoDataList = baseVideoHomeData.getVideoData();
        List<VideoData> checkVideoDataList = checkVideoHomeData.getVideoData();
        if (baseVideoDataList == null || checkVideoDataList == null) {
            return false;
        }

        if (baseVideoDataList.size() != checkVideoDataList.size()) {
            return false;
        }

        for (int index = 0; index < baseVideoDataList.size(); index++) {
            if (baseVideoDataList.get(index).getId() != null && !baseVideoDataList.get(index).getId().equals(checkVideoDataList.get(index).getId())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills this row's nested adapters. WINNING puts every video in one list. Other tabs put the
     * first two in the top grid and the rest in the second. Example: 5 videos give 2 + 3; 2 or
     * fewer all go to the top grid.
     */
    public void returnVideosData(List<VideoData> videoDatas) {
        if (null != videoDatas) {
            if (videoDatas.size() > 0) {
                if (videoDataAdapter.getPageBean().isRefresh()) {
                    irc_video.setRefreshing(false);
                    if (null != mVideoType && mVideoType.equals(Constants.WINNING)) {
                        videoDataAdapter.replaceAll(videoDatas);
                    } else {
                        if (videoDatas.size() > 2) {
                            videoDataAdapter.replaceAll(videoDatas.subList(0, 2));
                            if (null != mVideoType && !mVideoType.equals(Constants.WINNING)) {
                                videoDataAdapter1.replaceAll(videoDatas.subList(2, videoDatas.size()));
                            }
                        } else {
                            videoDataAdapter.replaceAll(videoDatas);
                        }
                    }
                } else {
                    // In this branch the top grid is appended to, but the second grid is still
                    // replaced, not appended, whenever there are more than two videos.
                    irc_video.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    if (null != mVideoType && mVideoType.equals(Constants.WINNING)) {
                        videoDataAdapter.addAll(videoDatas);
                    } else {
                        if (videoDatas.size() > 2) {
                            videoDataAdapter.addAll(videoDatas.subList(0, 2));
                            if (null != mVideoType && !mVideoType.equals(Constants.WINNING)) {
                                videoDataAdapter1.replaceAll(videoDatas.subList(2, videoDatas.size()));
                            }
                        } else {
                            videoDataAdapter.addAll(videoDatas);
                        }
                    }
                }
            } else {
                // An empty group marks this row's nested footer as THE_END.
                irc_video.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }

    }

    /**
     * 滚动到顶部
     */
    @Override
    public void scrolltoTop() {
        irc.smoothScrollToPosition(0);
    }

    @Override
    public void onRefresh() {
        try {
            //设置分割线串联
            MyUtils.setLastSerial(mVideoType, "lastSerial");

            irc.smoothScrollToPosition(0);
            if (umengCommNoFollow != null) {
                umengCommNoFollow.setVisibility(View.GONE);
            }
            if (umengCommNoVideo != null) {
                umengCommNoVideo.setVisibility(View.GONE);
            }

            // Each tab waits for its own Constants readiness flag. Until that flag is true,
            // refresh does nothing and shows no loading state.
            if ((Constants.VFOLLOW.equals(mVideoType) && !Constants.VIDEOISFINISHTAB1)//关注
                    || (Constants.VRANK.equals(mVideoType) && !Constants.VIDEOISFINISHTAB2)//主推
                    || (Constants.VALL.equals(mVideoType) && !Constants.VIDEOISFINISHTAB3)//全部
                    || (Constants.WINNING.equals(mVideoType) && !Constants.VIDEOISFINISHTAB4)//战绩
            ) {
                return;
            }
            Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");


            // A logged-out followed tab never requests data. Passing an empty list through the
            // page-0 path clears the rows and runs the empty-state logic.
            if (Constants.VFOLLOW.equals(mVideoType) && !isLogin) {
                if (umengCommNoLogin != null) {
                    umengCommNoLogin.setVisibility(View.VISIBLE);
                    umengCommNoFollow.setVisibility(View.GONE);
                }

                mStartPage = 0;
                videoDataAdapterList = new ArrayList<CommonRecycleViewAdapter<VideoData>>();
                returnVideosListData(new ArrayList<VideoHomeData>());
            } else {
                if (umengCommNoLogin != null) {
                    umengCommNoLogin.setVisibility(View.GONE);
                }

                mStartPage = 0;

                // A fresh list, so the purchase receiver only updates adapters created by the rows
                // this load binds.
                videoDataAdapterList = new ArrayList<CommonRecycleViewAdapter<VideoData>>();
                mPresenter.getVideosListDataRequest(mVideoType, mStartPage, "Refresh");
                // The loading tip only appears for the first load from initView. Later refreshes
                // rely on the pull indicator.
                if (firstLoad) {
                    showLoading("请稍后...");
                }
                if (umengCommNoLogin != null) {
                    umengCommNoLogin.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any failure here, such as irc not being bound yet, is only printed, and the refresh
            // is skipped.
            e.printStackTrace();

        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Same readiness check as onRefresh.
        if ((Constants.VFOLLOW.equals(mVideoType) && !Constants.VIDEOISFINISHTAB1)//关注
                || (Constants.VRANK.equals(mVideoType) && !Constants.VIDEOISFINISHTAB2)//主推
                || (Constants.VALL.equals(mVideoType) && !Constants.VIDEOISFINISHTAB3)//全部
                || (Constants.WINNING.equals(mVideoType) && !Constants.VIDEOISFINISHTAB4)//战绩
        ) {
            return;
        }

        if (umengCommNoFollow != null) {
            umengCommNoFollow.setVisibility(View.GONE);
        }
        if (umengCommNoVideo != null) {
            umengCommNoVideo.setVisibility(View.GONE);
        }

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        // Load-more on a logged-out followed tab only shows the login panel. No page is requested.
        if (Constants.VFOLLOW.equals(mVideoType) && !isLogin) {
            if (umengCommNoLogin != null) {
                umengCommNoLogin.setVisibility(View.VISIBLE);
            }
        } else {
            if (umengCommNoLogin != null) {
                umengCommNoLogin.setVisibility(View.GONE);
            }
            //不是刷新状态
            videoListAdapter.getPageBean().setRefresh(false);
            if (irc != null) {
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            }
            // The page goes up before the request. If the request fails, showErrorTip steps it
            // back.
            ++mStartPage;
            mPresenter.getVideosListDataRequest(mVideoType, mStartPage, "LoadMore");
        }
    }

    @Override
    public void showLoading(String title) {
        // Shows the tip only for an empty list in refresh mode, then clears the refresh flag.
        // returnVideosListData sets the flag again when page 0 arrives.
        if (videoListAdapter.getPageBean().isRefresh() && videoListAdapter.getSize() <= 0) {
            if (loadedTip != null) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
                videoListAdapter.getPageBean().setRefresh(false);
            }
        }
    }

    @Override
    public void stopLoading() {
        if (loadedTip != null) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
        }
    }

    @Override
    public void showErrorContent(String msg) {
    }

    /**
     * 前往登录界面(根据登录页配置选择)
     */
    private void gotoLogin() {

        // Picks the login screen from the configured page value. "5" and any unknown value both
        // open UserLoginActivity with type 1. "1" opens the one-key screen with the second UI_TYPE
        // constant as its theme.
        switch (Constants.LOGIN_PAGE_CONFIG) {
            case "1":
                Intent pIntent = new Intent(getContext(), OneKeyLoginActivity.class);
                //传入主题
                pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
                startActivity(pIntent);
                break;
            case "2":
                CustomLoginThreeActivity.startAction(getContext(), "1");
                break;
            case "3":
                CustomLoginOneActivity.startAction(getContext());
                break;
            case "4":
                CustomLoginTwoActivity.startAction(getContext());
                break;
            case "5":
                Intent intent = new Intent(getActivity(), UserLoginActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            default:
                Intent intent1 = new Intent(getActivity(), UserLoginActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Returns true only when more than 500 ms have passed since the previous call. The time is
     * updated on every call, even rejected ones. Example: calls at 0, 300 and 900 ms return true,
     * false, true.
     */
    public boolean onDoubClick() {
        boolean flag = false;
        if ((System.currentTimeMillis() - lastTime) > 500) {
            flag = true;
        }
        lastTime = System.currentTimeMillis();
        return flag;
    }

    /**
     * 前往关注界面
     */
    private void gotoFollow() {
        // The host activity must be MainActivity, since the cast fails otherwise. Switches the
        // main screen to tab 1 with Constants.IALL.
        MainActivity parent = (MainActivity) getActivity();

        parent.changeCurrentTab(1, Constants.IALL);

    }

    /**
     * Set in onCreate; used to send follow and unfollow requests.
     */
    protected CommunitySDK mCommunitySDK;

    /**
     * 关注讲师
     *
     * @param userId
     * @param relationImage 关注按钮
     * @param beBlacked     弹出确定取消框后，若讲师把用户拉黑
     */
    private void followOrCanclButton(final String userId, final ImageView relationImage, final Boolean beBlacked, final TextView relationFlag) {
        // The current relation is parsed from the flag view's text, which must hold an integer. 1
        // and 3 ask to unfollow and set the shared method to DELETE; any other value asks to
        // follow with POST.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        final int relation = Integer.parseInt(relationFlag.getText().toString());
        if (relation == 1 || relation == 3) { //已关注,相互关注则用户点击图片后弹出确定取消框
            builder.setMessage("确定不再关注该讲师？");
            Constants._method = "DELETE";
        } else { //去关注
            builder.setMessage("确定关注该讲师？");
            Constants._method = "POST";
        }

        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                // When the user confirms while logged in, an unfollow always goes ahead. A follow
                // goes ahead only when beBlacked is null or false.
                if (isLogin) {
                    if (relation == 1 || relation == 3) {// 取消关注
                        followOrCanclFollowUser(userId, relation, relationImage, relationFlag);
                    } else if (beBlacked == null || !beBlacked) {
                        followOrCanclFollowUser(userId, relation, relationImage, relationFlag);
                    }
                } else {
                    return;
                }
            }
        });
        builder.setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 关注或取消关注用户
     *
     * @param userId
     * @param relationImageView 关注按钮
     */
    private void followOrCanclFollowUser(final String userId, final int relation, final ImageView relationImageView, final TextView relationFlagView) {
        // Sends the target id and app key. The loading dialog opened in onStart is closed first
        // thing in onComplete.
        try {
            JSONObject param = new JSONObject();
            param.put("fuid", userId);
            param.put("ak", Constants.UMENG_APPKEY);
            mCommunitySDK.followOrCanclFollowUser(getContext(), param, new SdkListener() {

                @Override
                public void onStart() {
                    LotteryUtil.popLoadingDialog(getContext(), getString(com.jaydenxiao.common.R.string.loading), "处理中。。。");
                }

                @Override
                public void onComplete(final int stCode, final JSONObject resultJson) {
                    LotteryUtil.dismissLoadingDialog();
                    // A missing err_code counts as success. Only a present code other than 200
                    // shows the message and stops.
                    if (resultJson.containsKey("err_code") && resultJson.getIntValue("err_code") != 200) {
                        ToastUtils.showShort(ResFinder.getApplicationContext(), resultJson.getString("err_msg"));
                        return;
                    }
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The stored follow list is a comma-terminated id list. Relation
                            // changes here: 2 becomes 3, 0 becomes 1, 3 becomes 2 and 1 becomes 0,
                            // with the flag text and icon updated to match.
                            String followInstructorIdList = SPUtils.getSharedStringData(getContext(), "followInstructorIdList");

                            if (relation == 2) { //相互关注
                                relationFlagView.setText("3");
                                relationImageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.xhgz));
                                if (followInstructorIdList != null) {
                                    // Prefixing a comma lets a whole id be matched exactly.
                                    // Example: list "7,9," gets id 12 added to become "7,9,12,",
                                    // while id 9 is already there and is not added again.
                                    if (!("," + followInstructorIdList).contains("," + userId + ",")) {
                                        followInstructorIdList = followInstructorIdList + userId + ",";
                                    }
                                }
                            } else if (relation == 0) {//我已关注
                                relationFlagView.setText("1");
                                relationImageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.ygzpc));
                                if (followInstructorIdList != null) {
                                    if (!("," + followInstructorIdList).contains("," + userId + ",")) {
                                        followInstructorIdList = followInstructorIdList + userId + ",";
                                    }
                                }
                            } else if (relation == 3) {//取消关注
                                relationFlagView.setText("2");
                                relationImageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.jgzpc));
                                if (followInstructorIdList != null) {
                                    if (("," + followInstructorIdList).contains("," + userId + ",")) {
                                        // Example: removing 9 from "7,9,12," turns ",7,9,12," into
                                        // ",7,12,", and dropping the first character gives
                                        // "7,12,". A null stored list stays null and is written
                                        // back as null.
                                        followInstructorIdList = ("," + followInstructorIdList).replace("," + userId + ",", ",").substring(1);
                                    }
                                }
                            } else if (relation == 1) {//取消关注
                                relationFlagView.setText("0");
                                relationImageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.jgzpc));
                                if (followInstructorIdList != null) {
                                    if (("," + followInstructorIdList).contains("," + userId + ",")) {
                                        followInstructorIdList = ("," + followInstructorIdList).replace("," + userId + ",", ",").substring(1);
                                    }
                                }
                            }
                            SPUtils.setSharedStringData(getContext(), "followInstructorIdList", followInstructorIdList);
                        }
                    });
                    //广播通知关注
                    Log.d("AgentWebActivity", "###########发布关注讲师状态变更广播");
                    // The follow-change broadcast is sent for every follow the server did not refuse.
                    Intent intentb = new Intent();
                    intentb.setAction("action.instructor.follow");
                    intentb.putExtra("type", Constants.IFOLLOW);
                    // Sent on the app-wide local broadcast manager. It is sent whether or not the
                    // UI update above ran, since that update is skipped when the fragment has no
                    // activity.
                    LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).sendBroadcast(intentb);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showErrorTip(String msg) {
        // A failed refresh shows the error tip only when nothing is displayed. If rows are already
        // shown, the tip is left alone. A failed load-more marks the footer ERROR and steps the
        // page back.
        if (videoListAdapter.getPageBean().isRefresh()) {
            if (videoListAdapter.getSize() <= 0) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                loadedTip.setTips(msg);
            }
            irc.setRefreshing(false);
        } else {
            if (irc != null) {
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.ERROR);
            }
            // The page never goes below 0. Example: a failed request for page 3 sets it back to 2,
            // so the next load-more asks for page 3 again.
            if (mStartPage > 0) {
                --mStartPage;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Receivers are registered before the view exists. Broadcasts that arrive before initView
        // are absorbed by the firstLoad guard.
        super.onCreate(savedInstanceState);
        //通过广播监听用户在当前登录或注销状态
        registerInitSuccessBroadcast();
        mCommunitySDK = CommunityFactory.getCommSDK(getContext());
    }

    public void makeformatString(String text, TextView lotteryView, TextView serialView, TextView kjNumber1View, TextView kjNumber2View) {
        // Each known span tag is replaced by one letter (a to e), and the parts are cut out at
        // those letters. The text must therefore contain no literal a to e before the markers.
        String formatString4 = text.replace("<span>", "a");
        formatString4 = formatString4.replace("</span>", "b");
        formatString4 = formatString4.replace("<span style=\"margin-left: 10px;margin-right: 10px\">", "c");
        formatString4 = formatString4.replace("<span style=\"color: #f98a01\">", "d");
        formatString4 = formatString4.replace("<span style=\"color: #f98a01;margin-right: 2px;\">", "e");

        int strA = formatString4.indexOf("a");
        int strB = formatString4.indexOf("b");
        int strC = formatString4.indexOf("c");

        // Worked example: "aLbcdSbeN1bN2b" gives lottery "L", serial "S", first number "N1" and
        // second number "N2". Without an "e" marker, as in "aLbcdSb", the first number view is
        // hidden and the second shows the pending text.
        String lottery = formatString4.substring(strA, strB).substring("a".length());
        lotteryView.setText(lottery);

        String formatString5 = formatString4.substring(strC);
        strB = formatString5.indexOf("b");
        int strD = formatString5.indexOf("d");
        int strE = formatString5.indexOf("e");

        String serial = formatString5.substring(strD, strB).substring("d".length());
        serialView.setText(serial);

        if (strE == -1) {
            kjNumber1View.setVisibility(View.GONE);
            kjNumber2View.setText("待开奖");
        } else {
            String formatString6 = formatString5.substring(strE);
            strB = formatString6.indexOf("b");
            String kjNumber1 = formatString6.substring(1, strB);
            // Cuts from the "b" after the first number up to the last character, which is the
            // closing "b", then drops that leading "b".
            String kjNumber2 = formatString6.substring(strB, formatString6.length() - 1).substring("b".length());
            kjNumber1View.setVisibility(View.VISIBLE);
            kjNumber1View.setText(kjNumber1);
            kjNumber2View.setText(kjNumber2);
        }
    }

    /**
     * 购买者头像列表
     *
     * @param buyerListLayout
     * @param buyerList
     */
    private void makeBuyerListView(LinearLayout buyerListLayout, JSONArray buyerList) {
        buyerListLayout.removeAllViews();
        // Each buyer gets a 30 dp square image. Every image after the first has a -5 dp left
        // margin, so the icons overlap.
        for (int index = 0; index < buyerList.length(); index++) {
            try {
                JSONObject buyerInfo = (JSONObject) buyerList.get(index);
                ImageView userImageView = new ImageView(getContext());
                userImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                int w1 = CommonUtils.dip2px(getContext(), 30);
                int h1 = CommonUtils.dip2px(getContext(), 30);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w1, h1);
                params.gravity = Gravity.CENTER_VERTICAL;
                if (index > 0) {
                    params.setMargins(CommonUtils.dip2px(getContext(), -5), 0, 0, 0);
                }
                userImageView.setLayoutParams(params);

                // A non-empty icon_url is read as an object and its "origin" URL is loaded
                // rounded. Otherwise the default user drawable is shown.
                if (!TextUtils.isEmpty(buyerInfo.getString("icon_url"))) {
                    String icon_url = buyerInfo.getJSONObject("icon_url").getString("origin");
                    ImageLoaderUtils.displayRound(getActivity(), userImageView, icon_url);
                } else {
                    userImageView.setImageDrawable(ResourcesUtils.getDrawableByName("user_icon_default"));
                }
                buyerListLayout.addView(userImageView);
            } catch (JSONException | org.json.JSONException e) {
                e.printStackTrace();
            }
        }

        // With 10 or more buyers, one extra overlapping "more" image is added after the list.
        if (buyerList.length() >= 10) { //大于等于10后再显示
            ImageView userImageView = new ImageView(getContext());
            userImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            int w1 = CommonUtils.dip2px(getContext(), 30);
            int h1 = CommonUtils.dip2px(getContext(), 30);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w1, h1);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.setMargins(CommonUtils.dip2px(getContext(), -5), 0, 0, 0);
            userImageView.setLayoutParams(params);
            userImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.moreimg));
            buyerListLayout.addView(userImageView);
        }
    }

    /**
     * 进入讲师群组
     *
     * @param groupId
     * @param groupName
     */
    private void routerVideoMastreTeamCentre(String groupId, String groupName) {
        // Both query values are escaped by MyUtils before they are added to the web route. The URL
        // is also stored in Constants.loadingUrl before the web page opens.
        String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoMastreTeamCentre" + HttpConstants.WEB_LINK_BASE_PARAM + "&groupId=" + MyUtils.escapeQueryValue(groupId) + "&groupName=" + MyUtils.escapeQueryValue(groupName);
        Intent intent = new Intent(getContext(), AgentWebActivity.class);
        intent.putExtra("url", url);
        Constants.loadingUrl = url;
        startActivity(intent);
    }

    /**
     * 观看艾特信息详情
     *
     * @param feedId
     */
    private void routerFeedDetails(String feedId) {
        // The detail screen gets a JSON holding only the feed id, unlike card taps, which pass the
        // whole item.
        final JSONObject videoDataJson = new JSONObject();
        videoDataJson.put("feedId", feedId);
        VideoDetailActivity.startAction(getContext(), videoDataJson);
    }


    /**
     * 注册初始化成功的广播
     */
    private void registerInitSuccessBroadcast() {
        // All four receivers use the application-context local manager. onDestroy must remove each
        // of them from that same instance.
        IntentFilter filter = new IntentFilter();
        filter.addAction("community.login.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mLoginReceiver, filter);

        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("actionLotteryChange");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mLotteryChangeReceiver, filter2);

        IntentFilter filter3 = new IntentFilter();
        filter3.addAction("buy.video.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mBuyVideoReceiver, filter3);

        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("reload.config.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mReloadConfigReceiver, filter1);
    }

    @Override
    public void onDestroy() {
        // Removes the receivers so broadcasts after destruction no longer reach this fragment or
        // its adapters.
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mLoginReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mLotteryChangeReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mBuyVideoReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mReloadConfigReceiver);
        super.onDestroy();
    }
}
