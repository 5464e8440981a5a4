/*
 * Shows one tab of a paged video feed, chosen by the "VIDEO_TYPE" argument, in a pull-to-refresh
 * IRecyclerView whose rows each hold a header and nested RecyclerViews of videos. onRefresh and
 * onLoadMore ask the presenter for page mStartPage, and the presenter answers through
 * returnVideosListData, showLoading, stopLoading and showErrorTip. Binding each outer row creates
 * fresh inner adapters and fills them through returnVideosData. Binds share state through isJoint,
 * the last serial and data size kept in MyUtils, and fields that point at the most recently bound
 * inner views and adapters. Local broadcasts registered in onCreate and removed in onDestroy
 * trigger refreshes or mark bought videos, and firstLoad stops initView from rebuilding the list
 * after its first completed run.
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

/**
 * The generic presenter and model come from BaseFragment. Implementing the list contract view and
 * the two IRecyclerView listeners lets the presenter and the list call straight back into this
 * fragment.
 */
public class VideosItemFragment1 extends BaseFragment<VideoListPresenter, VideosListModel> implements VideosListContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Banner that returnVideosListData runs for 3 when a refresh returns rows matching those
     * already on screen and the fragment is visible to the user.
     */
    @BindView(R.id.alreadyLast)
    ShowHideLayout alreadyLast;
    /**
     * Outer list with one item per VideoHomeData. The receivers test it for null because they are
     * registered in onCreate and can fire before views are bound.
     */
    @BindView(com.galtarex.video.R.id.irc)
    IRecyclerView irc;

    /**
     * Nested list of the outer row bound most recently. Each outer bind overwrites it, so
     * returnVideosData and its refresh footer always act on the row that was just bound.
     */
    IRecyclerView irc_video;
    /**
     * Second nested list of the latest bound row. It gets an adapter only outside the WINNING tab,
     * where it holds the videos after the first two.
     */
    IRecyclerView irc_video1;
    @BindView(com.galtarex.video.R.id.loadedTip)
    LoadingTip loadedTip;
    @BindView(com.galtarex.video.R.id.umeng_comm_no_login)
    RelativeLayout umengCommNoLogin;
    @BindView(com.galtarex.video.R.id.umeng_comm_no_follow)
    RelativeLayout umengCommNoFollow;
    @BindView(com.galtarex.video.R.id.umeng_comm_tologin)
    Button umengCommTologin;
    @BindView(com.galtarex.video.R.id.umeng_comm_tofollow)
    Button umengCommTofollow;

    private String mVideoType;
    /**
     * Outer adapter, built in initView. Its page bean's refresh flag decides whether a response
     * replaces the rows or is appended to them.
     */
    private CommonRecycleViewAdapter<VideoHomeData> videoListAdapter;
    /**
     * Inner adapter for the row being bound, rebuilt on each outer bind. Outside the WINNING tab
     * it receives only the first two videos of the row.
     */
    private CommonRecycleViewAdapter<VideoData> videoDataAdapter;
    /**
     * Inner adapter for the videos after the first two of the row being bound. It is never created
     * on the WINNING tab.
     */
    private CommonRecycleViewAdapter<VideoData> videoDataAdapter1;
    /**
     * Every inner adapter created since the last onRefresh, which replaces this list with a new
     * empty one. mBuyVideoReceiver walks it to mark a bought video in whichever rows show it.
     */
    private List<CommonRecycleViewAdapter<VideoData>> videoDataAdapterList = new ArrayList<CommonRecycleViewAdapter<VideoData>>();
    /**
     * Zero-based page index sent to the presenter. onRefresh resets it to 0, onLoadMore increments
     * it, and a failed load-more steps it back so the same page is asked for again.
     */
    private int mStartPage = 0;
    /**
     * Title of the first row of the latest refresh. Rows whose title equals it hide their dotted
     * divider.
     */
    private String mFirstTitle;
    /**
     * True until initView finishes its first run. The refresh receivers set it back to true when
     * they fire too early, and initView returns at once while it is false.
     */
    private boolean firstLoad = true;
    /**
     * This is one field set by every outer bind. Each inner adapter keeps a copy of it taken when
     * the adapter was created. It holds whatever the most recent outer bind set.
     */
    private boolean isJoint = false;
    /**
     * Reloads the feed when the login state changes, as long as the list has been built.
     */
    private BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "VideosItemFragment-广播监听到用户登录状态变更!" + mVideoType);
            // Before the first load finishes, the broadcast only re-arms firstLoad instead of
            // calling onRefresh on views that may not exist.
            if (!firstLoad && irc != null) {
                onRefresh();  //重新获取视频信息
            } else {
                firstLoad = true;
            }
        }
    };

    /**
     * Reloads the feed when the selected lottery changes, clearing the old rows first.
     */
    private BroadcastReceiver mLotteryChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", mVideoType + ",VideosItemFragment-广播监听到监听彩种变更!");
            if (!firstLoad && irc != null) {
                // Clearing first leaves the adapter empty, which is the condition showLoading
                // needs to switch the tip to its loading state, so rows from the old lottery are
                // not shown while the request runs.
                if (videoListAdapter != null) {
                    videoListAdapter.clear();
                    showLoading(null);
                }
                onRefresh();  //重新获取视频信息
            } else {
                firstLoad = true;
            }
        }
    };

    /**
     * Marks a bought video as bought in every inner adapter that holds it and redraws those
     * adapters so the price label changes.
     */
    private BroadcastReceiver mBuyVideoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", mVideoType + ",VideosItemFragment-监听购买视频成功的广播!");
            String feedId = intent.getStringExtra("feedId");

            // Only adapters created since the last refresh are in this list; rows bound before it
            // are not updated.
            for (CommonRecycleViewAdapter<VideoData> videoDataAdapter : videoDataAdapterList) {
                if(videoDataAdapter != null && !TextUtils.isEmpty(feedId)) {
                    List<VideoData> datas = videoDataAdapter.getAll();

                    // Each adapter holds at most one match worth flagging: the loop stops at the
                    // first video whose id equals feedId.
                    for (VideoData feed : datas) {
                        if (feedId != null && feedId.equals(feed.getId())) {
                            Log.d("DEBUG", feedId + " = " + feed.getId() + "-" + feed.getDescribes() + "修改购买状态！");
                            feed.is_buy_feed = true;
                            break;
                        }
                    }

                    //改变购买按钮的状态
                    videoDataAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Reloads the feed after the app's configuration has been fetched again, under the same
     * firstLoad rule as the other receivers.
     */
    private BroadcastReceiver mReloadConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", mVideoType + ",VideosItemFragment-广播监听到重新获取配置成功!");
            if (!firstLoad && irc != null) {
                onRefresh();  //重新获取视频信息
            } else {
                firstLoad = true;
            }
        }
    };

    /**
     * SDK used by followOrCanclFollowUser; obtained in onCreate, before any view exists.
     */
    protected CommunitySDK mCommunitySDK;

    @Override
    protected int getLayoutResource() {
        return com.galtarex.video.R.layout.fra_video_subs;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model; the presenter's results come back
        // through the VideosListContract.View methods below.
        mPresenter.setVM(this, mModel);
    }



    /**
     * Adds nothing to the base view creation; view setup happens in initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View contentView = super.onCreateView(inflater, container,
                savedInstanceState);

        return contentView;
    }


    /**
     * Builds the outer list and its row binding, wires refresh, load-more and the two placeholder
     * buttons, and starts the first load.
     */
    @Override
    protected void initView() {

        // The base class can call initView more than once; after the first full run this keeps the
        // existing adapters and rows.
        if(!firstLoad){
            return;
        }

        // These lookups overwrite the bound fields with the views found in rootView, so later null
        // checks see the same objects.
        loadedTip = (LoadingTip) rootView.findViewById(com.galtarex.video.R.id.loadedTip);
        umengCommNoLogin = (RelativeLayout) rootView.findViewById(com.galtarex.video.R.id.umeng_comm_no_login);
        umengCommNoFollow = (RelativeLayout) rootView.findViewById(com.galtarex.video.R.id.umeng_comm_no_follow);

        // Without arguments mVideoType stays null; every tab comparison below is then false and no
        // advertisement key is read.
        if (getArguments() != null) {
            mVideoType = getArguments().getString("VIDEO_TYPE");
            //重置位置
            irc.smoothScrollToPosition(0);
        }
        //注意：这里必须指定一个布局管理器

        irc.setLayoutManager(new LinearLayoutManager(getContext()));

        // Binds one outer row: advertisement slot, title header and divider, then two fresh inner
        // adapters filled with the row's videos.
        videoListAdapter = new CommonRecycleViewAdapter<VideoHomeData>(getContext(), com.galtarex.video.R.layout.item_videos) {
            @Override
            public void convert(ViewHolderHelper helper, VideoHomeData videoHomeData, int position) {

                LinearLayout videos_title = helper.getView(com.galtarex.video.R.id.videos_title);
                LinearLayout videoDotted = helper.getView(com.galtarex.video.R.id.video_dotted);
                LinearLayout preferentialActivitiesLayout = helper.getView(com.galtarex.video.R.id.preferential_activities_layout);
                LinearLayout preferential_activities_layout1 = helper.getView(com.galtarex.video.R.id.preferential_activities_layout1);

                // Each of the four known tabs reads its own stored advertisement config; any other
                // type leaves it null, so no advertisement is shown.
                String advertisementConfigInfo =  null;
                if(Constants.VFOLLOW.equals(mVideoType)) {
                     //广告
                    advertisementConfigInfo =  SPUtils.getSharedStringData(mContext, "advertisementConfigInfo5");
                } else if(Constants.WINNING.equals(mVideoType)) {
                    advertisementConfigInfo =  SPUtils.getSharedStringData(mContext, "advertisementConfigInfo6");
                } else if(Constants.VRANK.equals(mVideoType)) {
                    advertisementConfigInfo =  SPUtils.getSharedStringData(mContext, "advertisementConfigInfo7");
                } else if(Constants.VALL.equals(mVideoType)) {
                    advertisementConfigInfo =  SPUtils.getSharedStringData(mContext, "advertisementConfigInfo8");
                }

                // On the WINNING tab the advertisement sits in row 1 and replaces the divider; on
                // other tabs it uses a second layout in row 0.
                if(mVideoType != null && mVideoType.equals(Constants.WINNING)){
                    if(!TextUtils.isEmpty(advertisementConfigInfo) && position == 1) {
                        preferentialActivitiesLayout.setVisibility(View.VISIBLE);
                        videoDotted.setVisibility(View.GONE);
                    } else {
                        preferentialActivitiesLayout.setVisibility(View.GONE);
                        videoDotted.setVisibility(View.VISIBLE);
                    }
                } else {
                    if(!TextUtils.isEmpty(advertisementConfigInfo) && position == 0) {
                        preferential_activities_layout1.setVisibility(View.VISIBLE);
                    } else {
                        preferential_activities_layout1.setVisibility(View.GONE);
                    }
                }

                // Stored display mode with Constants.SHOWTYPE as the default. Modes NUM2 and NUM3
                // hide header and divider and skip the serial tracking below, so isJoint keeps the
                // value of an earlier bind.
                Integer showType = SPUtils.getSharedIntData(getContext(),"SHOWTYPE",Constants.SHOWTYPE);
                //在去掉标题的同时也去掉了虚线
                if (Constants.NUM2.equals(showType) || Constants.NUM3.equals(showType)) {
                    videos_title.setVisibility(View.GONE);
                    videoDotted.setVisibility(View.GONE);
                } else {
                    // Rows without a title skip header, serial tracking and the advertisement
                    // image.
                    if (!TextUtils.isEmpty(videoHomeData.getTitle())) {
                        TextView videos_title_lottery = helper.getView(com.galtarex.video.R.id.videos_title_lottery);
                        TextView videos_title_serial = helper.getView(com.galtarex.video.R.id.videos_title_serial);
                        TextView videos_title_kjNumber1 = helper.getView(com.galtarex.video.R.id.videos_title_kjNumber1);
                        TextView videos_title_kjNumber2 = helper.getView(com.galtarex.video.R.id.videos_title_kjNumber2);

                        // A row is joined to the one before when its serial equals the last serial
                        // stored for this tab. Example in bind order: after onRefresh stores
                        // "lastSerial", rows with serials A, A, B give false, true, false.
                        if (!TextUtils.isEmpty(videoHomeData.getSerial()) && videoHomeData.getSerial().equals(MyUtils.getLastSerial(mVideoType))) {
                            isJoint = true;
                        } else if ("lastSerial".equals(MyUtils.getLastSerial(mVideoType))) {
                            isJoint = false;
                        } else {
                            isJoint = false;
                        }
                        // Stores this row's serial for the next bind to compare against; onRefresh
                        // resets it to "lastSerial" so the first row after a reload never counts
                        // as joined.
                        MyUtils.setLastSerial(mVideoType, videoHomeData.getSerial());
                        // Only a row that starts a serial records its video count. In the A, A, B
                        // example with 5 videos in the first A row, the second A row keeps offset
                        // 5 and numbers its items from 6.
                        if(!isJoint){
                            MyUtils.setLastDataSize(videoHomeData.getVideoData().size());
                        }
                        // The literal title "title" hides the header and divider instead of being
                        // parsed.
                        if (!videoHomeData.getTitle().equals("title")) {
                            makeformatString(videoHomeData.getTitle(), videos_title_lottery, videos_title_serial, videos_title_kjNumber1, videos_title_kjNumber2);
                            videos_title.setVisibility(View.VISIBLE);
                            // The first row of a refresh, and any row repeating its title, shows
                            // no divider above it.
                            if(mFirstTitle != null && mFirstTitle.equals(videoHomeData.getTitle())){
                                videoDotted.setVisibility(View.GONE);
                            } else {
                                if(Constants.WINNING.equals(mVideoType) && !TextUtils.isEmpty(advertisementConfigInfo) && position == 1) {
                                    videoDotted.setVisibility(View.GONE);
                                } else {
                                    videoDotted.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                                videos_title.setVisibility(View.GONE);
                                videoDotted.setVisibility(View.GONE);
                        }

                        // The advertisement image is filled only when a config exists and one of
                        // the two slots was made visible above for this row.
                        if(!TextUtils.isEmpty(advertisementConfigInfo) && (preferentialActivitiesLayout.getVisibility() == View.VISIBLE || preferential_activities_layout1.getVisibility() == View.VISIBLE)) {
                            ImageView user_gaolat_huodong_hf;
                            LinearLayout preferential_activities_layout;
                            // The WINNING tab uses the first pair of views and the other tabs the
                            // second, matching the slot chosen above.
                            if(mVideoType != null && mVideoType.equals(Constants.WINNING)){
                                user_gaolat_huodong_hf = helper.getView(R.id.user_gaolat_huodong_hf);
                                preferential_activities_layout = helper.getView(com.galtarex.video.R.id.preferential_activities_layout);
                            } else {
                                user_gaolat_huodong_hf = helper.getView(R.id.user_gaolat_huodong_hf1);
                                preferential_activities_layout = helper.getView(com.galtarex.video.R.id.preferential_activities_layout1);
                            }
                            // The config is fastjson JSON with start and end times, an image URL
                            // under activityConfigThree and an optional link under
                            // activityConfigFour.
                            final JSONObject activityConfig = JSONObject.parseObject(advertisementConfigInfo);
                            String activityStartTime = activityConfig.getString("activityStartTime");
                            String activityEndTime = activityConfig.getString("activityEndTime");

                            Calendar calendarS = Calendar.getInstance();
                            String nowTime = SerUtils.date2string(calendarS.getTime(), "yyyy-MM-dd HH:mm:ss");  //当前日期

                            // Times are compared as strings in the "yyyy-MM-dd HH:mm:ss" format;
                            // with fixed-width, zero-padded fields this string order equals time
                            // order, and both ends of the window are included.
                            if(nowTime.compareTo(activityStartTime)>=0 && nowTime.compareTo(activityEndTime)<=0) {
                                String imageUrl = activityConfig.getString("activityConfigThree");
                                // A value that does not start with "http", such as one starting
                                // with "//", gets "http:" put in front of it before loading.
                                if(!imageUrl.startsWith("http")) {
                                    imageUrl = "http:" + imageUrl;
                                }
                                ImageLoaderUtils.display(getActivity(), user_gaolat_huodong_hf, imageUrl);

                                // The whole config is kept on the layout as its tag.
                                preferential_activities_layout.setTag(activityConfig);

                                try {
                                    // The click handler is attached only when a link config
                                    // exists; the link is parsed again on each click.
                                    if (!TextUtils.isEmpty(activityConfig.getString("activityConfigFour")) ) {
                                        preferential_activities_layout.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                JSONObject linkConfig = JSONObject.parseObject(activityConfig.getString("activityConfigFour"));

                                                // linkType "activity" starts a screen by its class
                                                // name, "browser" opens linkTo outside the app, and
                                                // "web" opens it in AgentWebActivity; any other type
                                                // does nothing.
                                                if("activity".equals(linkConfig.getString("linkType"))) {
                                                    Intent intent = new Intent();
                                                    intent.setClassName(mContext, linkConfig.getString("linkTo"));
                                                    startActivity(intent);
                                                } else if("browser".equals(linkConfig.getString("linkType"))) {
                                                    MyUtils.openBrowser(mContext,linkConfig.getString("linkTo"));
                                                } else if("web".equals(linkConfig.getString("linkType"))) {
                                                    Intent intent = new Intent(getContext(), AgentWebActivity.class);
                                                    String url = linkConfig.getString("linkTo");
                                                    // The base query parameters are joined with the form
                                                    // for URLs that already carry a query or for those
                                                    // that do not, then lottery and the stored user id
                                                    // are added.
                                                    if(url.contains("?")) {
                                                        url = url + HttpConstants.WEB_LINK_BASE_PARAM2 + "&lottery=" + Constants.LOTTERY;
                                                    } else {
                                                        url = url + HttpConstants.WEB_LINK_BASE_PARAM + "&lottery=" + Constants.LOTTERY;
                                                    }
                                                    url = url + "&userId=" + SPUtils.getSharedStringData(getContext(), "loginUserId");
                                                    intent.putExtra("url", url);
                                                    // The URL is also stored in the shared
                                                    // Constants.loadingUrl that the web screen can read.
                                                    Constants.loadingUrl = url;
                                                    startActivity(intent); //打开有WEB容器的新页面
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
                // The values are copied into finals at bind time, so each inner adapter keeps this
                // row's joint flag and offset even after later binds change isJoint and the stored
                // data size.
                final List<VideoData> videoDatas = videoHomeData.getVideoData();
                final boolean joint = isJoint;
                final int jointOffset = MyUtils.getLastDataSize();

                // These fields now point at this row's nested lists; returnVideosData below relies
                // on that.
                irc_video = helper.getView(com.galtarex.video.R.id.irc_video);
                irc_video1 = helper.getView(com.galtarex.video.R.id.irc_video1);

                // The WINNING tab shows a one-column ranking in which each item displays its rank,
                // instructor and next-serial publishing state.
                if(mVideoType != null && mVideoType.equals(Constants.WINNING)){
                    videoDataAdapter = new CommonRecycleViewAdapter<VideoData>(getContext(), com.galtarex.video.R.layout.item_flow_video_winning_vt){
                        @Override
                        public void convert(ViewHolderHelper helper, final VideoData videoData, int position) {
                            //实现数据绑定。
                            if(joint) {
                                position+= jointOffset;
                            }
                            if(videoData.getCreator() != null) {
                                helper.setText(com.galtarex.video.R.id.gaolat_user_name, videoData.getCreator().getName());
                                helper.setImageRoundUrl(com.galtarex.video.R.id.gaolat_icon_url, videoData.getCreator().getIcon_url());
                            }

                            helper.setText(com.galtarex.video.R.id.gaolat_user_majorHitInfo, videoData.getMajorHitInfo());
                            helper.setText(com.galtarex.video.R.id.gaolat_user_scopeCodeInfo, videoData.getScopeCodeInfo());
                            // The index view is set again a few lines below to position + 1, so
                            // the rank shown is one-based.
                            helper.setText(com.galtarex.video.R.id.gaolat_user_index, String.valueOf(position));

                            // The next-serial feed is read without a null check here and in the
                            // click handler below.
                            helper.setText(com.galtarex.video.R.id.video_serial, videoData.getNextSerialFeed().getSerial() + "期");
                            TextView textView = (TextView) helper.getView(com.galtarex.video.R.id.gaolat_user_index);
                            textView.setText(String.valueOf(position + 1));

                            CircleImageView circleImageView = (CircleImageView) helper.getView(com.galtarex.video.R.id.gaolat_icon_url);
                            // The first three ranks get their own text and border colors; every
                            // later rank shares one color pair.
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
                            final TextView gaolat_user_majorHitInfo = (TextView) helper.getView(com.galtarex.video.R.id.gaolat_user_majorHitInfo);
                            final TextView gaolat_user_scopeCodeInfo = (TextView) helper.getView(com.galtarex.video.R.id.gaolat_user_scopeCodeInfo);
                            final TextView feedIdFlagTv = (TextView) helper.getView(R.id.video_feedId_flag);
                            final TextView feedIdLookTv = (TextView) helper.getView(R.id.video_feedId_look);
                            final ImageView imageView = (ImageView) helper.getView(R.id.video_groupName_img);
                            final TextView groupNameTextView = (TextView) helper.getView(R.id.video_groupName_name);
                            final TextView oneSectionFeedId = (TextView) helper.getView(R.id.video_oneSection_feedId);

                            final String groupName = videoData.getGroupName();
                            final String majorHitInfo = videoData.getMajorHitInfo();
                            final String scopeCodeInfo = videoData.getScopeCodeInfo();
                            int probationStatus = videoData.getProbationStatus(); //试用期状态

                            if(TextUtils.isEmpty(majorHitInfo)) {
                                gaolat_user_majorHitInfo.setVisibility(View.GONE);
                            } else {
                                gaolat_user_majorHitInfo.setVisibility(View.VISIBLE);

                            }

                            if(TextUtils.isEmpty(scopeCodeInfo)) {
                                gaolat_user_scopeCodeInfo.setVisibility(View.GONE);
                            } else {
                                gaolat_user_scopeCodeInfo.setVisibility(View.VISIBLE);
                            }


                            // The badge row is hidden only when there is no group name and
                            // probationStatus is 0; statuses 1 to 3 use one icon and any other
                            // status the other.
                            if(TextUtils.isEmpty(groupName) && probationStatus == 0){
                                groupNameLayout.setVisibility(View.GONE);
                            } else {
                                groupNameLayout.setVisibility(View.VISIBLE);
                                if(probationStatus == 1 || probationStatus == 2 || probationStatus == 3) {
                                    imageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.zgjt_syq_icon5));
                                    groupNameTextView.setText(groupName);
                                } else {
                                    imageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.video_user_jpflag1));
                                    groupNameTextView.setText(groupName);
                                }
                            }

                            final TextView videoSerialTextView = (TextView) helper.getView(R.id.video_serial);

                            LinearLayout winningUserIconBg = (LinearLayout) helper.getView(R.id.winning_user_icon_bg);
                            // The avatar area opens the instructor's home page by creator id and
                            // does nothing when the creator is missing.
                            winningUserIconBg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //跳转到讲师首页

                                    if(videoData.getCreator() != null) {
                                        Intent intent = new Intent(mContext, InstructorHomeActivity.class);
                                        intent.putExtra("instructor_id", videoData.getCreator().getId());
                                        mContext.startActivity(intent);
                                    }
                                }
                            });

                            // A non-empty next-serial feed id marks the item as published and
                            // shows a link that opens that feed; otherwise the item is greyed and
                            // the link is hidden.
                            if(!TextUtils.isEmpty(videoData.getNextSerialFeed().getFeedId())) {
                                videoSerialTextView.setTextColor(Color.parseColor("#000000"));
                                feedIdFlagTv.setText("已发布");
                                feedIdFlagTv.setTextColor(Color.parseColor("#2E8B57"));
                                feedIdLookTv.setVisibility(View.VISIBLE);
                                feedIdLookTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        routerFeedDetails(videoData.getNextSerialFeed().getFeedId());
                                    }
                                });
                            } else {
                                videoSerialTextView.setTextColor(Color.parseColor("#999999"));
                                feedIdFlagTv.setText("未发布");
                                feedIdFlagTv.setTextColor(Color.parseColor("#999999"));
                                feedIdLookTv.setVisibility(View.GONE);
                            }

                            // Opens the feed whose id is read from getVideo_oneSection_feedId at
                            // click time.
                            oneSectionFeedId.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    routerFeedDetails(videoData.getVideo_oneSection_feedId());
                                }
                            });
                        }
                    };
                } else {
                    // Other tabs show a two-column grid of video cards with creator, cover,
                    // counts, an introduction badge and a price label.
                    videoDataAdapter = new CommonRecycleViewAdapter<VideoData>(getContext(), com.galtarex.video.R.layout.item_flow_videos) {
                        @Override
                        public void convert(ViewHolderHelper helper, final VideoData videoData, int position) {
                            if (videoData.getCreator() != null) {
                                helper.setText(com.galtarex.video.R.id.gaolat_user_name, "@" + videoData.getCreator().getName());
                                helper.setImageRoundUrl(com.galtarex.video.R.id.gaolat_icon_url, videoData.getCreator().getIcon_url());
                            }
                            helper.setText(com.galtarex.video.R.id.gaolat_describes, videoData.getDescribes());
                            helper.setText(com.galtarex.video.R.id.gaolat_videoLanguageStr, "#" + videoData.getVideoLanguageStr());
                            helper.setText(com.galtarex.video.R.id.gaolat_virtual_play_count, String.valueOf(videoData.getVirtual_play_count()));
                            helper.setText(com.galtarex.video.R.id.gaolat_likes_count, String.valueOf(videoData.getLikes_count()));

                            helper.setImageUrl(com.galtarex.video.R.id.gaolat_videoCoverUrl, videoData.getVideoCoverUrl());


                            int intrShowType = videoData.getIntrShowType();
                            String videoLanguageStr =  videoData.getVideoLanguageStr();
                            TextView textView = (TextView) helper.getView(com.galtarex.video.R.id.video_intrShowType);
                            TextView videoLanguageStrView = (TextView) helper.getView(com.galtarex.video.R.id.gaolat_videoLanguageStr);
                            if(videoLanguageStr != null && videoLanguageStr.equals(Constants.LANGUAGEHN)){
                                videoLanguageStrView.setTextColor(Color.parseColor("#fafd48"));
                            } else {
                                videoLanguageStrView.setTextColor(Color.parseColor("#ffffff"));
                            }

                            // A zero intrShowType hides the introduction. Other values pick a
                            // background in groups of three; for example 13 falls in 12 to 14, and
                            // 8 or anything outside 5 to 23 falls back to the first background.
                            if (intrShowType != 0) {
                                textView.setVisibility(View.VISIBLE);
                                // setKeyWordIntroduction turns each "<br/>" into a line break.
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

                            // For paid videos, bought wins over the user's own post, which wins
                            // over the price; for free videos only the own-post check remains.
                            // Both Boolean flags are unboxed here.
                            int is_charge_fee = videoData.getIs_charge_fee();
                            Boolean is_buy_feed = videoData.getIs_buy_feed();
                            Boolean is_loginUser_post = videoData.getIs_loginUser_post();
                            if (is_charge_fee == 1) {
                                if (is_buy_feed) {
                                    helper.setText(com.galtarex.video.R.id.gaolat_is_charge_fee, "已购买");
                                } else if (is_loginUser_post) {
                                    helper.setText(com.galtarex.video.R.id.gaolat_is_charge_fee, "我的视频");
                                } else {
                                    helper.setText(com.galtarex.video.R.id.gaolat_is_charge_fee, "¥ " + videoData.getVideoAmount());
                                }
                            } else {
                                if (is_loginUser_post) {
                                    helper.setText(com.galtarex.video.R.id.gaolat_is_charge_fee, "我的视频");
                                } else {
                                    helper.setText(com.galtarex.video.R.id.gaolat_is_charge_fee, "免费");
                                }
                            }

                            // The group icon follows the same rule as the WINNING badge: hidden
                            // only when there is no group name and probationStatus is 0.
                            final ImageView imageView = (ImageView) helper.getView(com.galtarex.video.R.id.gaolat_groupName);
                            String groupName = videoData.getGroupName();
                            int probationStatus = videoData.getProbationStatus(); //试用期状态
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

                            RelativeLayout relativeLayout = (RelativeLayout) helper.getView(com.galtarex.video.R.id.gaolat_item_flow_videos);
                            // The video is snapshotted as JSON at bind time; a rebind, such as the
                            // one after a purchase broadcast, builds a new snapshot.
                            final JSONObject jsonObjectData = (JSONObject) JSONObject.toJSON(videoData);
                            final ImageView imageIconUrl = (ImageView) helper.getView(com.galtarex.video.R.id.gaolat_icon_url);
                            relativeLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 修復重復點擊，界面重複打開的問題.
                                    if (!onDoubClick()) {
                                        return;
                                    }
                                    VideoDetailActivity.startAction(mContext, jsonObjectData);
                                }
                            });

                            imageIconUrl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The instructor page receives the creator's fields as JSON;
                                    // unlike the name and icon above, the creator is not checked
                                    // for null here.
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

                    // Same card binding as videoDataAdapter, used for the videos after the first
                    // two in the row's second grid.
                    videoDataAdapter1 = new CommonRecycleViewAdapter<VideoData>(getContext(), com.galtarex.video.R.layout.item_flow_videos) {
                        @Override
                        public void convert(ViewHolderHelper helper, final VideoData videoData, int position) {
                            if (videoData.getCreator() != null) {
                                helper.setText(com.galtarex.video.R.id.gaolat_user_name, "@" + videoData.getCreator().getName());
                                helper.setImageRoundUrl(com.galtarex.video.R.id.gaolat_icon_url, videoData.getCreator().getIcon_url());
                            }
                            helper.setText(com.galtarex.video.R.id.gaolat_describes, videoData.getDescribes());
                            helper.setText(com.galtarex.video.R.id.gaolat_videoLanguageStr, "#" + videoData.getVideoLanguageStr());
                            helper.setText(com.galtarex.video.R.id.gaolat_virtual_play_count, String.valueOf(videoData.getVirtual_play_count()));
                            helper.setText(com.galtarex.video.R.id.gaolat_likes_count, String.valueOf(videoData.getLikes_count()));

                            helper.setImageUrl(com.galtarex.video.R.id.gaolat_videoCoverUrl, videoData.getVideoCoverUrl());

                            int intrShowType = videoData.getIntrShowType();
                            String videoLanguageStr =  videoData.getVideoLanguageStr();
                            TextView textView = (TextView) helper.getView(com.galtarex.video.R.id.video_intrShowType);
                            TextView videoLanguageStrView = (TextView) helper.getView(com.galtarex.video.R.id.gaolat_videoLanguageStr);
                            if(videoLanguageStr != null && videoLanguageStr.equals(Constants.LANGUAGEHN)){
                                videoLanguageStrView.setTextColor(Color.parseColor("#fafd48"));
                            } else {
                                videoLanguageStrView.setTextColor(Color.parseColor("#ffffff"));
                            }

                            if (intrShowType != 0) {
                                textView.setVisibility(View.VISIBLE);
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
                                    helper.setText(com.galtarex.video.R.id.gaolat_is_charge_fee, "已购买");
                                } else if (is_loginUser_post) {
                                    helper.setText(com.galtarex.video.R.id.gaolat_is_charge_fee, "我的视频");
                                } else {
                                    helper.setText(com.galtarex.video.R.id.gaolat_is_charge_fee, "¥ " + videoData.getVideoAmount());
                                }
                            } else {
                                if (is_loginUser_post) {
                                    helper.setText(com.galtarex.video.R.id.gaolat_is_charge_fee, "我的视频");
                                } else {
                                    helper.setText(com.galtarex.video.R.id.gaolat_is_charge_fee, "免费");
                                }
                            }

                            final ImageView imageView = (ImageView) helper.getView(com.galtarex.video.R.id.gaolat_groupName);
                            String groupName = videoData.getGroupName();
                            int probationStatus = videoData.getProbationStatus(); //试用期状态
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

                            RelativeLayout relativeLayout = (RelativeLayout) helper.getView(com.galtarex.video.R.id.gaolat_item_flow_videos);
                            final JSONObject jsonObjectData = (JSONObject) JSONObject.toJSON(videoData);
                            final ImageView imageIconUrl = (ImageView) helper.getView(com.galtarex.video.R.id.gaolat_icon_url);
                            relativeLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // 修復重復點擊，界面重複打開的問題.
                                    if (!onDoubClick()) {
                                        return;
                                    }
                                    VideoDetailActivity.startAction(mContext, jsonObjectData);
                                }
                            });


                            imageIconUrl.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                }

                // The adapter is attached before returnVideosData fills it at the end of this
                // bind.
                irc_video.setAdapter(videoDataAdapter); //第三方下拉刷新adapter

                // On the WINNING tab both nested lists are one column, and the second one gets a
                // layout manager but no adapter.
                if(mVideoType != null && mVideoType.equals(Constants.WINNING)){
                    irc_video.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                    irc_video1.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                } else {
                    // The second grid is not focusable in touch mode, which keeps it from taking
                    // focus away from the outer list.
                    irc_video1.setAdapter(videoDataAdapter1); //第三方下拉刷新adapter
                    irc_video1.setFocusableInTouchMode(false);

                    irc_video.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    irc_video1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    videoDataAdapter1.openLoadAnimation(new ScaleInAnimation());
                    videoDataAdapter1.removeAll(videoDatas);
                    // Registering both inner adapters lets mBuyVideoReceiver update them later.
                    videoDataAdapterList.add(videoDataAdapter1);
                }

                irc_video.setFocusableInTouchMode(false);
                videoDataAdapter.openLoadAnimation(new ScaleInAnimation());
                videoDataAdapter.removeAll(videoDatas);
                // The first inner adapter is registered on every tab, including WINNING.
                videoDataAdapterList.add(videoDataAdapter);

                //展示视频
                returnVideosData(videoDatas);
            }
        };

        // The staggered one-column layout manager set next replaces the linear one set above.
        irc.setAdapter(videoListAdapter); //第三方下拉刷新adapter
        irc.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        videoListAdapter.openLoadAnimation(new ScaleInAnimation());
        // Pull-to-refresh and reaching the end of the list call onRefresh and onLoadMore in this
        // fragment.
        irc.setOnRefreshListener(this);
        irc.setOnLoadMoreListener(this);

        // The no-login placeholder's button opens the configured login screen.
        umengCommTologin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoLogin();
            }
        });

        // The no-follow placeholder's button switches the host activity to another tab.
        umengCommTofollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoFollow();
            }
        });

        // firstLoad is still true during this call, so onRefresh shows the loading tip; clearing
        // it afterwards lets broadcasts trigger refreshes from now on.
        onRefresh(); //加载视频列表
        firstLoad = false;   //去除初始化重复执行onCreateView方法几次

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Turns each "<br/>" in an introduction into a line break; for example "a<br/>b" becomes "a"
     * and "b" on two lines.
     */
    public String setKeyWordIntroduction(String str) {
        String strAll = str;
        strAll = strAll.replace("<br/>", "\n");
        return strAll;
    }


    //刷新获取视频列表
    @Override
    public void returnVideosListData(List<VideoHomeData> videoDatas) {

        // Takes a page of rows from the presenter: replaces the list for page 0, appends for later
        // pages, and updates the empty-follow placeholder.
        if(irc != null) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
        }

        // A response for page 0 ends the loading tip and forces replace mode, undoing the flag
        // that showLoading clears.
        if (mStartPage == 0) {
            stopLoading();
            videoListAdapter.getPageBean().setRefresh(true);
        }

        if (irc != null) {
            if (videoDatas != null) {
                // Before replacing, the old rows are compared with the new ones. If the new rows
                // match the start of the old list and the fragment is visible, the banner tells
                // the user nothing new arrived.
                if (videoListAdapter.getPageBean().isRefresh()) {
                    irc.setRefreshing(false);
                    //刷新时，先保存当前的所有视频数据
                    List<VideoHomeData> videoDatasOld = videoListAdapter.getAll();
                    //使用新的数据替换
                    if (checkContainsAll(videoDatasOld, videoDatas) && getUserVisibleHint()) {
                        alreadyLast.setTime(3);
                        alreadyLast.beginRun();
                    }
                    videoListAdapter.clear();
                    videoListAdapter.replaceAll(videoDatas);

                    // Remembers the first title so outer binds can hide the divider above the top
                    // group.
                    if (videoDatas.size() > 0) {
                        this.mFirstTitle = videoDatas.get(0).getTitle();
                    }
                } else {
                    // An empty load-more page sets the footer to THE_END; a non-empty one is
                    // appended.
                    if (videoDatas.size() > 0) {
                        videoListAdapter.addAll(videoDatas);
                    } else {
                        if (irc != null) {
                            irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                        }

                    }
                }
                videoListAdapter.notifyDataSetChanged();

            }
        }

        // The no-follow placeholder shows only on the follow tab when the user is logged in and
        // the outer list is empty after this response.
        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");

        if (isLogin && Constants.VFOLLOW.equals(mVideoType) && umengCommNoFollow != null && videoListAdapter.getItemCount() == 0) {
            umengCommNoFollow.setVisibility(View.VISIBLE);
        } else {
            if(umengCommNoFollow !=null){
                umengCommNoFollow.setVisibility(View.GONE);
            }
        }

    }

    /**
     * True when check is non-empty, not longer than base, and each of its rows matches the base
     * row at the same index. For example two new rows equal to the first two of three old rows
     * give true; four new rows give false. Any exception counts as false.
     */
    private boolean checkContainsAll(List<VideoHomeData> base, List<VideoHomeData> check) {
        try {
            if (base == null || check == null || check.size() == 0) {
                return false;
            } else {
                if (check.size() > base.size()) {
                    return false;
                }
                for (int i = 0; i < check.size(); i++) {
                    // The new row is passed as the first argument, so in checkVideoHomeEquals the
                    // null checks apply to the new data's fields.
                    if (!checkVideoHomeEquals(check.get(i), base.get(i))) {
                        return false;
                    }
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Rows match when titles and serials agree, skipping each comparison where the first row's
     * value is null, and both video lists exist, have the same size and agree on every id the
     * first list has.
     */
    private boolean checkVideoHomeEquals(VideoHomeData base, VideoHomeData check) {
        if (base != null && check != null) {
            if (base.getTitle() != null && !base.getTitle().equals(check.getTitle())) {
                return false;
            }
            if (base.getSerial() != null && !base.getSerial().equals(check.getSerial())) {
                return false;
            }

            List<VideoData> baseV = base.getVideoData();
            List<VideoData> checkV = check.getVideoData();

            if (baseV != null && checkV != null) {
                if (baseV.size() != checkV.size()) {
                    return false;
                } else {
                    for (int i = 0; i < baseV.size(); i++) {
                        if (baseV.get(i).getId() != null && !baseV.get(i).getId().equals(checkV.get(i).getId())) {
                            return false;
                        }
                    }
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    //刷新获取视频列表
    public void returnVideosData(List<VideoData> videoDatas) {
        // Distributes a row's videos into the inner adapters just created. An empty list sets the
        // nested footer to THE_END; a null list does nothing.
        if (videoDatas != null) {
            if (videoDatas.size() > 0) {
                // The refresh flag is read from the new inner adapter's own page bean, not from
                // the outer one.
                if (videoDataAdapter.getPageBean().isRefresh()) {
                    irc_video.setRefreshing(false);
                    if(mVideoType != null && mVideoType.equals(Constants.WINNING)){
                        videoDataAdapter.replaceAll(videoDatas);
                    } else {
                        // Outside WINNING the first two videos fill the top grid and the rest the
                        // second grid. For example five videos split into 2 and 3; two or fewer
                        // all go to the top grid and the second stays empty.
                        if (videoDatas.size() > 2) {
                            videoDataAdapter.replaceAll(videoDatas.subList(0, 2));
                            if(mVideoType != null && !mVideoType.equals(Constants.WINNING)){
                                videoDataAdapter1.replaceAll(videoDatas.subList(2, videoDatas.size()));
                            }

                        } else {
                            videoDataAdapter.replaceAll(videoDatas);
                        }
                    }
                } else {
                    // In append mode the top grid adds the first two videos, while the second grid
                    // still replaces its content with the remaining ones.
                    irc_video.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    if(mVideoType != null && mVideoType.equals(Constants.WINNING)){
                        videoDataAdapter.addAll(videoDatas);
                    } else {
                        if (videoDatas.size() > 2) {
                            videoDataAdapter.addAll(videoDatas.subList(0, 2));
                            if(mVideoType != null && !mVideoType.equals(Constants.WINNING)){
                                videoDataAdapter1.replaceAll(videoDatas.subList(2, videoDatas.size()));
                            }
                        } else {
                            videoDataAdapter.addAll(videoDatas);
                        }
                    }
                }
            } else {
                irc_video.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);

            }
        }
    }


    @Override
    public void scrolltoTop() {
        // Scrolls the outer list back to its first row.
        irc.smoothScrollToPosition(0);
    }

    /**
     * Reloads page 0 for this tab, or shows the no-login placeholder with an empty list on the
     * follow tab when the user is logged out.
     */
    @Override
    public void onRefresh() {
        try {
            // Resets the stored serial so the first row bound after this reload starts a new
            // ranking run.
            MyUtils.setLastSerial(mVideoType, "lastSerial");

            irc.smoothScrollToPosition(0);

            // Any exception thrown here, for example from views not yet created, is printed and
            // the refresh is dropped.
            if(umengCommNoFollow !=null){
                umengCommNoFollow.setVisibility(View.GONE);
            }

            // 对应tab尚未准备完成时不请求
            if (!((Constants.VFOLLOW.equals(mVideoType) && !Constants.VIDEOISFINISHTAB1) || (Constants.VRANK.equals(mVideoType) && !Constants.VIDEOISFINISHTAB2) || (Constants.VALL.equals(mVideoType) && !Constants.VIDEOISFINISHTAB3) || (Constants.WINNING.equals(mVideoType) && !Constants.VIDEOISFINISHTAB4))) {
                // No request is made while the Constants flag for this tab says the tab is not
                // ready.
                Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                if (Constants.VFOLLOW.equals(mVideoType) && !isLogin) {
                    //展示未登录时的advs
                    if(umengCommNoLogin !=null){
                        umengCommNoLogin.setVisibility(View.VISIBLE);
                        umengCommNoFollow.setVisibility(View.GONE);
                    }

                    // Emptying the adapter list also drops inner adapters from rows that are about
                    // to be replaced.
                    mStartPage = 0;
                    videoDataAdapterList = new ArrayList<CommonRecycleViewAdapter<VideoData>>();
                    //未登录的关注tab直接返回空列表，展示未登录界面
                    returnVideosListData(new ArrayList<VideoHomeData>());

                } else {
                    if(umengCommNoLogin !=null){
                        umengCommNoLogin.setVisibility(View.GONE);
                    }
                    mStartPage = 0;
                    videoDataAdapterList = new ArrayList<CommonRecycleViewAdapter<VideoData>>();
                    // The same page 0 is requested with the "Refresh" marker; results arrive later
                    // through returnVideosListData or showErrorTip.
                    mPresenter.getVideosListDataRequest(mVideoType, mStartPage, "Refresh");
                    // Only the first load shows the full loading tip; later refreshes rely on the
                    // pull-to-refresh indicator.
                    if (firstLoad) {
                        showLoading("请稍后...");
                    }

                    if(umengCommNoLogin !=null){
                        umengCommNoLogin.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the next page for this tab. On the follow tab while logged out it only shows the
     * no-login placeholder and sends no request.
     */
    @Override
    public void onLoadMore(View loadMoreView) {
        // 对应tab尚未准备完成时不请求
        if (!((Constants.VFOLLOW.equals(mVideoType) && !Constants.VIDEOISFINISHTAB1) || (Constants.VRANK.equals(mVideoType) && !Constants.VIDEOISFINISHTAB2) || (Constants.VALL.equals(mVideoType) && !Constants.VIDEOISFINISHTAB3) || (Constants.WINNING.equals(mVideoType) && !Constants.VIDEOISFINISHTAB4))) {

            if(umengCommNoFollow !=null){
                umengCommNoFollow.setVisibility(View.GONE);
            }

            Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
            if (Constants.VFOLLOW.equals(mVideoType) && !isLogin) {
                if(umengCommNoLogin !=null){
                    umengCommNoLogin.setVisibility(View.VISIBLE);
                }
            } else {
                if(umengCommNoLogin !=null){
                    umengCommNoLogin.setVisibility(View.GONE);
                }
                // Switching the outer page bean to append mode makes returnVideosListData add rows
                // instead of replacing them.
                videoListAdapter.getPageBean().setRefresh(false);
                if (irc != null) {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
                }
                // The page is advanced before the request; showErrorTip steps it back if the
                // request fails.
                mStartPage++;
                mPresenter.getVideosListDataRequest(mVideoType, mStartPage, "LoadMore");
            }
        }
    }

    /**
     * Shows the loading tip only during a refresh with an empty list. It then clears the refresh
     * flag so repeat calls do nothing until a page 0 response sets the flag again.
     */
    @Override
    public void showLoading(String title) {

        if (videoListAdapter.getPageBean().isRefresh() && videoListAdapter.getSize() <= 0) {
            if (loadedTip != null) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
                videoListAdapter.getPageBean().setRefresh(false);
            }
        }
    }

    @Override
    public void stopLoading() {

        // Ends the loading tip, whichever state it was in.
        if (loadedTip != null) {
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
        }

    }

    @Override
    public void showErrorTip(String msg) {


        // During a refresh the error view replaces the list only when there is nothing to show.
        // Load-more failures change the footer and step the page back.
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
            // The page never goes below 0. For example a failed request for page 2 leaves
            // mStartPage at 1, so the next onLoadMore asks for page 2 again.
            if (mStartPage > 0) {
                --mStartPage;
            }
        }
    }

    /**
     * Content errors are not shown by this fragment.
     */
    @Override
    public void showErrorContent(String msg) {


    }

    /**
     * Opens the login screen chosen by Constants.LOGIN_PAGE_CONFIG; "5" and any unlisted value
     * open the same screen with type 1.
     */
    private void gotoLogin() {
        String type = Constants.LOGIN_PAGE_CONFIG;
        switch (type) {
            case "1":
                Intent pIntent = new Intent(getContext(), OneKeyLoginActivity.class);
                // The one-key login screen gets the second constant of Constant.UI_TYPE as its
                // theme.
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
                Intent loginIntent5 = new Intent(getActivity(), UserLoginActivity.class);
                loginIntent5.putExtra("type",1);
                startActivity(loginIntent5);
                break;
            default:
                Intent loginIntent1 = new Intent(getActivity(), UserLoginActivity.class);
                loginIntent1.putExtra("type",1);
                startActivity(loginIntent1);
        }
    }

    /**
     * Static, so the 500 ms window is shared by all instances of this fragment: a click in one tab
     * can block a click in another.
     */
    public static long lastTime;
    /**
     * lastTime is updated even when a click is rejected. Clicks at 0, 400 and 800 ms give true,
     * false, false, because each gap is below 500 ms; only a pause longer than 500 ms lets the
     * next click through.
     */
    public boolean onDoubClick() {
        //相邻两次点击的间隔大于500ms时返回true，否则返回false
        boolean flag = false;
        if ((System.currentTimeMillis() - lastTime) > 500) {
            flag = true;
        }
        lastTime = System.currentTimeMillis();
        return flag;
    }

    private void gotoFollow() {
        // Assumes the host is MainActivity; the cast fails in any other activity.
        MainActivity parentActivity = (MainActivity)getActivity();
        parentActivity.changeCurrentTab(1, Constants.IALL);
    }

    /**
     * 关注或取消关注的确认对话框
     *
     * @param userId
     */
    private void followOrCanclButton(final String userId, final ImageView relationImage, final Boolean beBlacked, final TextView relationFlag) {
        // Asks before following or unfollowing; the relation code is read from the text of
        // relationFlag.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());


        // Codes 1 and 3 mean an existing follow, so the dialog offers to unfollow with DELETE; any
        // other code offers to follow with POST.
        final int relation = Integer.parseInt(relationFlag.getText().toString());
        if (relation == 1 || relation == 3 ) {
            builder.setMessage("确定不再关注该讲师？");
            // The HTTP method is stored in a shared Constants field before the dialog is shown, so
            // it changes even if the user cancels.
            Constants._method = "DELETE";
        } else {
            builder.setMessage("确定关注该讲师？");
            Constants._method = "POST";
        }

        builder.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                if(isLogin){
                    // 已关注时直接取消关注；未关注时需未被拉黑
                    if( relation == 1 ||  relation == 3 || (beBlacked == null || !beBlacked) ) {
                        followOrCanclFollowUser(userId, relation, relationImage, relationFlag);  // 重新关注,互相关注，取消关注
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

    /**
     *  关注，取关
     * @param userId
     */
    private void followOrCanclFollowUser(final String userId, final int relation, final ImageView relationImageView, final TextView relationFlagView) {

        // Sends the follow or unfollow request through the SDK, then updates the relation view,
        // the stored followed-id list and other screens.
        try {
            JSONObject oData = new JSONObject();
            oData.put("fuid", userId);
            // The request carries the target user id as "fuid" and the app key as "ak".
            oData.put("ak", Constants.UMENG_APPKEY);
            // 请求SDK接口

            mCommunitySDK
                    .followOrCanclFollowUser(getContext(), oData, new SdkListener() {
                        @Override
                        public void onStart() {
                            LotteryUtil.popLoadingDialog(getContext(), getString(com.jaydenxiao.common.R.string.loading), "处理中。。。");
                        }

                        @Override
                        public void onComplete(int stCode, final JSONObject reobj) {
                            LotteryUtil.dismissLoadingDialog();
                            // An err_code present and not equal to 200 shows err_msg and stops, so
                            // neither the views nor the stored list change.
                            if (reobj.containsKey("err_code") && reobj.getIntValue("err_code") != 200) {
                                ToastUtils.showShort(ResFinder.getApplicationContext(), reobj.getString("err_msg"));
                                return;
                            }
                            Activity activity = getActivity();
                            // The view update runs on the UI thread and only while the fragment is
                            // attached. The codes move 2 to 3 and 0 to 1 on follow, and 3 to 2 and
                            // 1 to 0 on unfollow.
                            if (activity != null) activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String followInstructorIdList =  SPUtils.getSharedStringData(getContext(), "followInstructorIdList");

                                    if(relation == 2) {
                                        relationFlagView.setText("3");
                                        relationImageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.xhgz));
                                        // The stored list is comma-terminated, and the leading
                                        // comma makes whole ids match: in "7,12," the id 2 is not
                                        // found, because ",7,12," does not contain ",2,".
                                        if(followInstructorIdList != null && !("," + followInstructorIdList).contains("," + userId + ",")) {
                                            followInstructorIdList += userId + ",";
                                        }
                                    } else if(relation == 0) {
                                        relationFlagView.setText("1");
                                        relationImageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.ygzpc));
                                        if(followInstructorIdList != null && !("," + followInstructorIdList).contains("," + userId + ",")) {
                                            followInstructorIdList += userId + ",";
                                        }
                                    } else if( (relation == 3)) {
                                        relationFlagView.setText("2");
                                        relationImageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.jgzpc));
                                        if(followInstructorIdList != null && ("," + followInstructorIdList).contains("," + userId + ",")) {
                                            // Removing 12 from "7,12," turns ",7,12," into ",7,"
                                            // and substring(1) gives back "7,".
                                            followInstructorIdList = ("," + followInstructorIdList).replace("," + userId + ",", ",").substring(1);
                                        }

                                    } else if(relation == 1) {
                                        relationFlagView.setText("0");
                                        relationImageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.jgzpc));
                                        if(followInstructorIdList != null && ("," + followInstructorIdList).contains("," + userId + ",")) {
                                            followInstructorIdList = ("," + followInstructorIdList).replace("," + userId + ",", ",").substring(1);
                                        }
                                    }
                                    SPUtils.setSharedStringData(getContext(),"followInstructorIdList", followInstructorIdList);
                                }
                            });

                            Log.d("AgentWebActivity","###########发布关注讲师状态变更广播");
                            //重新获取数据
                            Intent intentb = new Intent();
                            intentb.setAction("action.instructor.follow");
                            intentb.putExtra("type", Constants.IFOLLOW);
                            LocalBroadcastManager.getInstance(
                                    ResFinder.getApplicationContext()).sendBroadcast(
                                    intentb);
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Receivers are registered here, before any view exists, which is why each one checks
        // firstLoad and irc.
        super.onCreate(savedInstanceState);
        registerInitSuccessBroadcast();   //申明登录状态监听
        // The SDK instance is kept for follow requests.
        mCommunitySDK = CommunityFactory.getCommSDK(getContext());
    }


    public void makeformatString(String string, TextView textView0, TextView textView1, TextView textView2, TextView textView3) {

        // Each span tag becomes one marker letter: opening "a", closing "b", and "c", "d", "e" for
        // the three styled openings. indexOf then finds the first such letter anywhere, so the
        // text before each marker must not contain that letter.
        String str = string.replace("<span>", "a").replace("</span>", "b");
        String str1 = str.replace("<span style=\"margin-left: 10px;margin-right: 10px\">", "c");
        String str2 = str1.replace("<span style=\"color: #f98a01\">", "d");
        String str3 = str2.replace("<span style=\"color: #f98a01;margin-right: 2px;\">", "e");
        int aCount = str3.indexOf("a");
        int bCount = str3.indexOf("b");
        int cCount = str3.indexOf("c");

        // For the marked string "aXbcd123be456b789b", the text between the first "a" and "b" is
        // "X", which goes into the first view.
        String str4 = str3.substring(aCount, bCount);
        String str5 = str4.substring("a".length());
        textView0.setText(str5);

        // In the same example str6 is "cd123be456b789b"; the text from "d" up to the first "b"
        // gives "123" for the second view.
        String str6 = str3.substring(cCount);

        int bCount1 = str6.indexOf("b");
        int dCount = str6.indexOf("d");
        int eCount = str6.indexOf("e");
        String str7 = str6.substring(dCount, bCount1);
        String str8 = str7.substring("d".length());
        textView1.setText(str8);

        // Without an "e" marker the third view is hidden and the fourth shows a fixed text.
        if (eCount == -1) {
            textView2.setVisibility(View.GONE);
            textView3.setText("待开奖");
        } else {
            String str9 = str6.substring(eCount);
            int bCount2 = str9.indexOf("b");
            // In the example str9 is "e456b789b": "456" goes to the third view, and the text after
            // that "b", minus the last character, gives "789" for the fourth.
            String str10 = str9.substring(1, bCount2);
            String str11 = str9.substring(bCount2, str9.length() - 1);
            String str12 = str11.substring("b".length());
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(str10);
            textView3.setText(str12);
        }
    }

    /**
     * 购买用户列表
     * @param buyerListLayout  购买用户父容器布局
     * @param buyerList 用户数组
     */
    private void makeBuyerListView(LinearLayout buyerListLayout, JSONArray buyerList) {

        // Rebuilds the buyer avatar row. Each buyer gets a 30 dp avatar, overlapped by a -5 dp
        // left margin from the second one on, and an entry that fails to parse is skipped.
        buyerListLayout.removeAllViews();

        for(int i = 0; i < buyerList.length(); i++) {
            try {
                final JSONObject buyerInfo = (JSONObject) buyerList.get(i);
                ImageView userImageView = new ImageView(getContext());
                userImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int w1= CommonUtils.dip2px(getContext(),30);
                int h1= CommonUtils.dip2px(getContext(),30);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w1,h1);
                params.gravity = Gravity.CENTER_VERTICAL;
                if(i > 0) {
                    params.setMargins(CommonUtils.dip2px(getContext(),-5),0,0,0);
                }
                userImageView.setLayoutParams(params);
                // A non-empty icon_url is then read as a JSON object whose "origin" field is the
                // image URL; otherwise a default drawable is shown.
                if(!TextUtils.isEmpty(buyerInfo.getString("icon_url"))) {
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

        // Ten or more buyers add one extra image after the avatars, with the same size and
        // overlap.
        if(buyerList.length() >= 10) {
            ImageView userImageView = new ImageView(getContext());
            userImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int w1= CommonUtils.dip2px(getContext(),30);
            int h1= CommonUtils.dip2px(getContext(),30);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w1,h1);
            params.gravity = Gravity.CENTER_VERTICAL;
            params.setMargins(CommonUtils.dip2px(getContext(),-5),0,0,0);
            userImageView.setLayoutParams(params);
            userImageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.moreimg));
            buyerListLayout.addView(userImageView);
        }
    }


    /**
     * 进入圈主页
     */
    private void routerVideoMastreTeamCentre(String groupId, String groupName) {
        // Opens a group page in the in-app web screen; groupId and groupName are escaped before
        // they go into the query string.
        String url = HttpConstants.WEB_SERVER_URL_DEFAULT+"/#/videoMastreTeamCentre"+ HttpConstants.WEB_LINK_BASE_PARAM+"&groupId="+MyUtils.escapeQueryValue(groupId)+"&groupName="+MyUtils.escapeQueryValue(groupName);

        Intent intent1 = new Intent(getContext(), AgentWebActivity.class);
        intent1.putExtra("url", url);
        // The URL is also stored in the shared Constants.loadingUrl, as for the other web links.
        Constants.loadingUrl = url;
        startActivity(intent1); //打开有WEB容器的新页面
    }


    /**
     * 进入feed页
     */
    private void routerFeedDetails(String feedId) {
        // The detail screen gets only the feed id, unlike the full video snapshot sent from the
        // grid cards.
        JSONObject videoDataJson = new JSONObject();
        videoDataJson.put("feedId",feedId);
        VideoDetailActivity.startAction(getContext(), videoDataJson);
    }

    /**
     * 注册登录成功、彩种变更、购买视频成功和重新获取配置成功的广播
     */
    private void registerInitSuccessBroadcast() {
        // All four receivers go to the application-wide LocalBroadcastManager, so they stay
        // registered until onDestroy, even while the view is gone.
        IntentFilter filter = new IntentFilter();
        filter.addAction("community.login.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(
                mLoginReceiver, filter);

        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("actionLotteryChange");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(
                mLotteryChangeReceiver, filter2);

        IntentFilter filter3 = new IntentFilter();
        filter3.addAction("buy.video.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(
                mBuyVideoReceiver, filter3);

        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("reload.config.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(
                mReloadConfigReceiver, filter1);
    }


    @Override
    public void onDestroy() {
        // Removes the same four receivers registered in onCreate, before the base class tears
        // down.
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mLoginReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mLotteryChangeReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mBuyVideoReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mReloadConfigReceiver);
        super.onDestroy();

    }

}
