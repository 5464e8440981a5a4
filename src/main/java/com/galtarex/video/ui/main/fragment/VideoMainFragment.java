/*
 * Builds the video home screen: one list page per saved channel, shown in a ViewPager with
 * matching tabs, plus two lottery buttons, a language picker, a scroll-to-top button and an upload
 * icon. The lottery mode and language choice live in static fields of Constants, and each real
 * change is announced with a local "actionLotteryChange" broadcast. Receivers registered in
 * onCreateView and removed in onDestroyView refresh the upload icon after login and rerun initView
 * after a config reload. Because of that reload path, initView must survive repeated calls: it
 * clears old tabs and listeners and tears down the earlier pages first. switchType lets a JSON
 * payload pick a tab and a lottery mode.
 */
package com.galtarex.video.ui.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.bean.VideoChannelTable;
import com.galtarex.video.constant.AppConstant;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.db.VideosChannelTableManager;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.subs.fragment.VideosItemFragment;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ResFinder;
import com.galtarex.video.utils.SlideDialog;
import com.galtarex.video.widget.VideoReleaseButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.commonutils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

/**
 * 视频主界面
 */
public class VideoMainFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.mainLayout)
    CoordinatorLayout mainLayout;
    @BindView(R.id.qxc_disc_tv_bt)
    TextView qxcDiscTvBt;
    @BindView(R.id.plw_disc_tv_bt)
    TextView plwDiscTvBt;
    @BindView(R.id.pop_img_icon)
    ImageView popImgIcon;

    private Drawable mIcon;
    private int iconWidth;
    private int rightMagin;
    /**
     * Kept across initView calls so that a rebuild can reach and destroy the pages of the previous
     * adapter.
     */
    private BaseFragmentAdapter fragmentAdapter;
    private VideoReleaseButton releaseVideoButton;
    /**
     * Kept so that setPageChangeListener can remove the previous listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    //当前屏幕高度
    int screenH;
    //当前屏幕宽度
    int screenW;
    //Y坐标可扩大值
    float redisScreenH;

    /**
     * The pixel text sizes of commonSizeOne and commonSizeTwo serve as the selected and unselected
     * sizes for the lottery buttons.
     */
    @BindView(R.id.common_size_one)
    TextView commonSizeOne;
    @BindView(R.id.common_size_two)
    TextView commonSizeTwo;
    @BindView(R.id.select_language_layout)
    LinearLayout select_language_layout;
    @BindView(R.id.select_language)
    TextView select_language;

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_video_main;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * Lets other code trigger the same scroll-to-top and hide as a tap; it does nothing before the
     * view is bound.
     */
    public void callFab(){
        if(fab!=null){
            fab.performClick();
        }
    }
    @Override
    public void initView() {
        // Tabs exist here only when initView runs again. Listeners are cleared first so the old
        // selection callback cannot restyle tabs that are being removed, and the tabs are removed
        // so setupWithViewPager does not add duplicates.
        if(tabs.getTabCount()>0) {
            tabs.clearOnTabSelectedListeners();
            tabs.removeAllTabs();
        }
        List<String> channelNames = new ArrayList<>();
        List<Fragment> mNewsFragmentList = new ArrayList<>();
        //如果该适配器已经存在,需要销毁视频播放器
        if(fragmentAdapter!=null&&fragmentAdapter.getCount()>0){
            // The cast holds because createListFragments is the only source of adapter pages.
            for (int i = 0; i < fragmentAdapter.getCount(); i++) {
                VideosItemFragment fragment = (VideosItemFragment) fragmentAdapter.getItem(i);
                fragment.onDestroy();
            }
            // Loads the old lists still have in flight no longer hold their tabs, so the new lists load.
            Constants.VIDEOISFINISHTAB1 = Constants.VIDEOISFINISHTAB2 = Constants.VIDEOISFINISHTAB3 = Constants.VIDEOISFINISHTAB4 = true;
        }
        // The order of rows in the local channel table sets the tab order. Names and fragments are
        // added at the same index, so each title matches its page. An empty table gives a pager
        // with no pages and no tabs.
        List<VideoChannelTable> videoChannelTableList = VideosChannelTableManager.loadVideosChannelsMine();
        for (int i = 0; i < videoChannelTableList.size(); i++) {
            channelNames.add(videoChannelTableList.get(i).getChannelName());
            mNewsFragmentList.add(VideoMainFragment.this.createListFragments(videoChannelTableList.get(i)));
        }

        fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), mNewsFragmentList, channelNames);
        viewPager.setAdapter(fragmentAdapter);
        // Creates one tab per page, titled from channelNames. Each tab then gets a custom view so
        // its font, colour and size are set here rather than by TabLayout.
        tabs.setupWithViewPager(viewPager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab itemTab = tabs.getTabAt(i);
            if (itemTab != null) {
                itemTab.setCustomView(getTabView(i, channelNames));
            }
        }
        // The selection listener is added only after this point, so the tab already selected by
        // setupWithViewPager is styled by hand.
        TabLayout.Tab selectedTab = tabs.getTabAt(tabs.getSelectedTabPosition());
        if (selectedTab != null) {
            updateTabTextView(selectedTab, true);
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //改变Tab 状态
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //改变Tab 状态
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //这个方法是tablayout下的标题字数超出了手机默认的文字大小但又没到滑动的程度,设置tablayout标题显示模式
        MyUtils.dynamicSetTabLayoutMode(tabs);

        setPageChangeListener();
        setLotteryChange();
        // Posts VIDEO_LIST_TO_TOP with an empty payload on mRxManager, then slides the button
        // away.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到顶部
                mRxManager.post(AppConstant.VIDEO_LIST_TO_TOP, "");
                hideFab();
            }
        });
        //获取SP的显示类型设置
        Integer showType = SPUtils.getSharedIntData(getContext(), "SHOWTYPE", Constants.SHOWTYPE);
        // The button starts hidden when the stored SHOWTYPE equals NUM1. When nothing is stored,
        // Constants.SHOWTYPE is the default.
        if (Constants.NUM1.equals(showType)) {
            //隐藏悬浮按钮
            hideFab();
        }

        screenW = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        screenH = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        redisScreenH = Constants.SCREEN_HEIGHT_POSITION;

        // Global value reset to 1 on every initView, including reloads.
        Constants.BROWSER_ICON_INDEX = 1;
        initReleaseVideoButton();

        String[] stringItems = {"全部语言","普通话","海南话","雷州话"};
        // The dialog's options come from a comma-separated preference, so "a,b,c" gives three
        // entries. A missing or empty value gives an empty list. Arrays.asList returns a
        // fixed-size list.
        String languageSelectSet = SPUtils.getSharedStringData(getContext(), "languageSelectSet",null);
        List<String> lists = new ArrayList<String>();
        if(!TextUtils.isEmpty(languageSelectSet)){
            lists = Arrays.asList(languageSelectSet.split(","));
        }
        // Built once per initView and captured by the click listener below, so every tap reopens
        // the same dialog.
        final SlideDialog slideDialog = new SlideDialog(getContext(), lists, false, true);
        slideDialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onAgree(String txt, int position) {
                // The choice is stored globally by position. The broadcast goes out only when the
                // position changes; choosing the current language again just updates the label.
                if (Constants.SELECTLANGUAGEID != position) {
                    Constants.SELECTLANGUAGEID = position;
                    lotteryChange();
                }
                select_language.setText(txt);
            }
        });
        select_language_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideDialog.show();
            }
        });
    }

    /**
     * Hides the icon first and shows it again only for a logged-in user whose stored
     * loginUserDatas JSON has instructorType 1. Because the login receiver reruns this method,
     * hiding first resets the state left by an earlier run.
     */
    private void initReleaseVideoButton(){
        popImgIcon.setVisibility(View.GONE);
        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if(isLogin){
            String loginUserDatas = SPUtils.getSharedStringData(getContext(), "loginUserDatas");
            if(!TextUtils.isEmpty(loginUserDatas)) {
                // getInteger gives null when the key is absent, and equals(null) is false, so the
                // icon then stays hidden.
                Integer instructorType = JSONObject.parseObject(loginUserDatas).getInteger("instructorType");
                if(Integer.valueOf("1").equals(instructorType)){
                    popImgIcon.setVisibility(View.VISIBLE);
                    popImgIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Login is checked again at tap time, because the state may have
                            // changed since the icon was shown.
                            Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                            if (isLogin) {
                                String userId = SPUtils.getSharedStringData(getContext(), "loginUserId");
                                //跳转我的视频页面
                                Intent intent1 = new Intent(getContext(), AgentWebActivity.class);
                                // Reshapes the stored user info for the web page: "id" becomes
                                // "userId", "name" becomes "userName" and "icon_url" is dropped.
                                // For example, {"id":7,"name":"a","icon_url":"x"} becomes
                                // {"userId":"7","userName":"a"}, with getString turning 7 into
                                // "7".
                                String loginUserInfoStr = SPUtils.getSharedStringData(getContext(), "loginUserInfo");
                                JSONObject loginUserInfo = JSONObject.parseObject(loginUserInfoStr);
                                loginUserInfo.put("userId", loginUserInfo.getString("id"));
                                loginUserInfo.remove("id");
                                loginUserInfo.put("userName", loginUserInfo.getString("name"));
                                loginUserInfo.remove("name");
                                loginUserInfo.remove("icon_url");
                                // Appends the "/#/myVideos" route, the shared base parameters, the
                                // user id and the reshaped JSON to the web server address. The
                                // JSON is passed through MyUtils.escapeQueryValue before it
                                // becomes the loginUserDatas value.
                                String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/myVideos" + HttpConstants.WEB_LINK_BASE_PARAM +
                                        "&userId=" + userId + "&loginUserDatas=" + MyUtils.escapeQueryValue(loginUserInfo.toString());

                                intent1.putExtra("url", url);
                                // The same URL is stored in Constants.loadingUrl as well as sent
                                // in the intent extra.
                                Constants.loadingUrl = url;
                                startActivity(intent1);
                            }
                            popImgIcon.invalidate();
                        }
                    });
                }
            }
        }

    }

    /**
     * Slides the button 300 px down with constant speed. translationY is an absolute offset, so
     * repeated calls leave it in the same place.
     */
    public void hideFab(){
        fab.animate().translationY(300).setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * 监听页面切换,隐藏悬浮按钮
     */
    private void setPageChangeListener() {
        // Without this removal, every rerun of initView would add another listener to the same
        // pager.
        if (pageChangeListener != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            // Fires on every scroll state change, including the start of a drag and the settle, so
            // any swipe hides the button.
            @Override
            public void onPageScrollStateChanged(int state) {
                //页面滑动状态变化时隐藏悬浮按钮
                hideFab();
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * First gives both buttons the unselected style (commonSizeTwo size, partly transparent white,
     * not bold), then attaches their click handlers, then highlights the button that matches
     * Constants.LOTTERY. Any value other than LOTTERYSTR1 highlights the second button.
     */
    private void setLotteryChange(){
        qxcDiscTvBt.setText(Constants.LOTTERYNAME1);
        qxcDiscTvBt.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSizeTwo.getTextSize());
        qxcDiscTvBt.setTextColor(Color.parseColor("#B3ffffff"));
        TextPaint qxcTp = qxcDiscTvBt.getPaint();
        qxcTp.setFakeBoldText(false);
        qxcDiscTvBt.setSelected(false);
        // Restyles both buttons on every tap, but changes the mode only when the current mode is
        // LOTTERYSTR2. Tapping the button that is already active therefore sends no broadcast.
        qxcDiscTvBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qxcDiscTvBt.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSizeOne.getTextSize());
                qxcDiscTvBt.setTextColor(Color.parseColor("#ffffff"));
                qxcDiscTvBt.getPaint().setFakeBoldText(true);
                qxcDiscTvBt.setSelected(true);
                plwDiscTvBt.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSizeTwo.getTextSize());
                plwDiscTvBt.setTextColor(Color.parseColor("#B3ffffff"));
                TextPaint plwTp = plwDiscTvBt.getPaint();
                plwTp.setFakeBoldText(false);
                plwDiscTvBt.setSelected(false);
                if(Constants.LOTTERYSTR2.equals(Constants.LOTTERY)){
                    Constants.LOTTERY = "1";
                    // The new mode is saved under TAG_LOTTERY, so it is still there on the next
                    // launch.
                    SPUtils.setSharedStringData(getContext(), Constants.TAG_LOTTERY, Constants.LOTTERY);
                    // All four serial values are reset before the broadcast goes out, so they are
                    // already reset when the broadcast is delivered.
                    Constants.lastSerial1 = "lastSerial";
                    Constants.lastSerial2 = "lastSerial";
                    Constants.lastSerial3 = "lastSerial";
                    Constants.lastSerial4 = "lastSerial";
                    lotteryChange();
                }
            }
        });

        plwDiscTvBt.setText(Constants.LOTTERYNAME2);
        plwDiscTvBt.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSizeTwo.getTextSize());
        plwDiscTvBt.setTextColor(Color.parseColor("#B3ffffff"));
        TextPaint plwTp = plwDiscTvBt.getPaint();
        plwTp.setFakeBoldText(false);
        plwDiscTvBt.setSelected(false);
        // Mirrors the first handler: it switches to "2" only when the current mode is LOTTERYSTR1,
        // then saves the mode, resets the serial values and broadcasts.
        plwDiscTvBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                plwDiscTvBt.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSizeOne.getTextSize());
                plwDiscTvBt.setTextColor(Color.parseColor("#ffffff"));
                plwDiscTvBt.getPaint().setFakeBoldText(true);
                plwDiscTvBt.setSelected(true);
                qxcDiscTvBt.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSizeTwo.getTextSize());
                qxcDiscTvBt.setTextColor(Color.parseColor("#B3ffffff"));
                TextPaint qxcTp = qxcDiscTvBt.getPaint();
                qxcTp.setFakeBoldText(false);
                qxcDiscTvBt.setSelected(false);
                if(Constants.LOTTERYSTR1.equals(Constants.LOTTERY)){
                    Constants.LOTTERY = "2";
                    SPUtils.setSharedStringData(getContext(), Constants.TAG_LOTTERY, Constants.LOTTERY);
                    Constants.lastSerial1 = "lastSerial";
                    Constants.lastSerial2 = "lastSerial";
                    Constants.lastSerial3 = "lastSerial";
                    Constants.lastSerial4 = "lastSerial";
                    lotteryChange();
                }
            }
        });

        // qxcTp and plwTp are the buttons' own paint objects, fetched earlier, so setting bold on
        // them changes how the buttons draw.
        if(Constants.LOTTERYSTR1.equals(Constants.LOTTERY)) {
            qxcDiscTvBt.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSizeOne.getTextSize());
            qxcDiscTvBt.setTextColor(Color.parseColor("#ffffff"));
            qxcTp.setFakeBoldText(true);
            qxcDiscTvBt.setSelected(true);
        }else {
            plwDiscTvBt.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSizeOne.getTextSize());
            plwDiscTvBt.setTextColor(Color.parseColor("#ffffff"));
            plwTp.setFakeBoldText(true);
            plwDiscTvBt.setSelected(true);
        }
    }

    /**
     * The intent has no extras, so the new state is held only in Constants and the saved
     * preference. Any exception from sending is printed and not thrown again.
     */
    private void lotteryChange(){
        try{
            Intent intentb = new Intent();
            intentb.setAction("actionLotteryChange");
            LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).sendBroadcast(intentb);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Inflated without a parent. Its text size is copied in pixels from qxcDiscTvBt, which
     * initView has not yet restyled at this point. On the first run that size comes from the
     * layout; on a reload it is whatever the last lottery styling set.
     */
    private View getTabView(int currentPosition, List<String> channelNames) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_item_textview);
        textView.setText(channelNames.get(currentPosition));
        //以像素为单位设置字号
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, qxcDiscTvBt.getTextSize());
        return view;
    }


    /**
     * Selected tabs get bold white text and unselected tabs get normal, partly transparent white
     * text. The text is set again from tab.getText(), the adapter title. This needs the custom
     * view that initView gives every tab.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            TextView tabSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabSelect.setTextColor(Color.parseColor("#ffffff"));
            tabSelect.setText(tab.getText());
        } else {
            TextView tab_un_select = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tab_un_select.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tab_un_select.setTextColor(Color.parseColor("#B3ffffff"));
            tab_un_select.setText(tab.getText());
        }
    }

    /**
     * The channel id reaches the list page as the "VIDEO_TYPE" argument.
     */
    private VideosItemFragment createListFragments(VideoChannelTable videoChannelTable) {
        VideosItemFragment fragment = new VideosItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("VIDEO_TYPE", videoChannelTable.getChannelId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Registered once per view lifetime and matched by the unregister calls in onDestroyView.
        registerBroadcast();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void registerBroadcast(){
        //注册广播接收器,监听登录成功后启动添加按钮
        IntentFilter filter = new IntentFilter();
        filter.addAction("community.login.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mLoginReceiver, filter);

        //重新获取配置成功后,重新初始化视频列表
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("reload.config.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mReloadConfigReceiver, filter1);
    }

    /**
     * Runs on "community.login.success" and only re-evaluates the upload icon.
     */
    private BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "CareMainFragment-广播监听到用户登录状态变更!");
            initReleaseVideoButton();
        }
    };
    /**
     * Runs on "reload.config.success" and rebuilds all tabs and pages from the channel table
     * through initView.
     */
    private BroadcastReceiver mReloadConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "VideoMainFragment-广播监听到重新获取配置成功!");
            initView();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both receivers are removed here so that the destroyed view's widgets are not updated
        // after this point.
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mLoginReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mReloadConfigReceiver);
    }

    //通知类型设置
    public void switchType(String s) {
        // For a payload such as {"videoTypeName":"X","lottery":1}, the pager moves to the first
        // tab titled "X" and the first lottery button is clicked; any other lottery number clicks
        // the second button. When no title matches, the page stays put. A missing key raises
        // JSONException, which is printed and stops the rest of the method.
        if(!TextUtils.isEmpty(s)){
            try {
                org.json.JSONObject videoChangeJson = new org.json.JSONObject(s);
                String videoTypeName = videoChangeJson.getString("videoTypeName");
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    TabLayout.Tab tab = tabs.getTabAt(i);
                    if (tab != null && videoTypeName != null && videoTypeName.equals(tab.getText().toString())) {
                        viewPager.setCurrentItem(i);
                        break;
                    }
                }
                if(videoChangeJson.getInt("lottery") == 1){
                    // callOnClick runs the same handler as a tap, so the restyling always happens
                    // and the broadcast follows only if the mode really changes.
                    qxcDiscTvBt.callOnClick();
                }else {
                    plwDiscTvBt.callOnClick();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
