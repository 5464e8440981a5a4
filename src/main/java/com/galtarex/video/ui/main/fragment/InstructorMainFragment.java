/*
 * Builds a tabbed instructor screen with one InstructorItemFragment per channel loaded from
 * InstructorChannelTableManager, shown in a ViewPager that is bound to a TabLayout with custom tab
 * views. Two SlideDialog sort pickers store the chosen index in static Constants fields. When the
 * index changes, a picker sends the local broadcast "action.instructor.orderType.change", tagged
 * with which list kind changed. Whether the tab's text is "关注" decides which picker area is shown.
 * The floating button posts a to-top event through mRxManager and slides itself down, as does any
 * page scroll state change. A local receiver for "reload.config.success" lives from onCreateView
 * to onDestroyView.
 */
package com.galtarex.video.ui.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galtarex.video.R;
import com.galtarex.video.bean.VideoChannelTable;
import com.galtarex.video.constant.AppConstant;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.db.InstructorChannelTableManager;
import com.galtarex.video.ui.subs.fragment.InstructorItemFragment;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ResFinder;
import com.galtarex.video.utils.SlideDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.base.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class InstructorMainFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.view_pager)
    ViewPager viewPager;//布局的ViewPager控件
    @BindView(R.id.fab1)
    FloatingActionButton fab1;
    @BindView(R.id.select_ordertype_area_all)
    RelativeLayout selectOrderTypeAreaAll; //排序选择区域
    @BindView(R.id.order_type_layout_all)
    LinearLayout orderTypeLayoutAll; //点击展开排序区域
    @BindView(R.id.order_type_text_all) //当前排序方式 全部
    TextView selectOrderTypeTextAll;
    @BindView(R.id.select_ordertype_area_follow)
    RelativeLayout selectOrderTypeAreaFollow; //排序选择区域
    @BindView(R.id.order_type_layout_follow)
    LinearLayout orderTypeLayoutFollow; //点击展开排序区域
    @BindView(R.id.order_type_text_follow) //当前排序方式 关注
    TextView selectOrderTypeTextFollow;

    /**
     * These two views serve only as size sources: commonSizeOne's text size goes to the selected
     * tab and to position 0, and commonSizeTwo's goes to every other tab.
     */
    @BindView(R.id.common_size_one) TextView commonSizeOne;
    @BindView(R.id.common_size_two) TextView commonSizeTwo;

    public TextView toBeReceivedTextView;
    public TextView toMyTextView;
    private BaseFragmentAdapter fragmentAdapter;//Fragment适配器

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_instructor_main;
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Order matters here: tabs must exist (setupWithViewPager) before custom views are set, and
     * custom views must exist before updateTabTextView dereferences them.
     */
    @Override
    public void initView() {
        //设置排序2
        List<String> orderTypeListAll = Arrays.asList("推荐", "拼音");
        setOrderTypeSelectAll(orderTypeListAll);

        //设置排序1
        List<String> orderTypeListFollow = Arrays.asList("时间", "推荐", "拼音");
        setOrderTypeSelectFollow(orderTypeListFollow);

        //添加tab标题
        List<String> channelNames = new ArrayList<>();
        // The list order becomes the tab order, and names and fragments are added at the same
        // index, so tab i always shows fragment i.
        List<VideoChannelTable> videoChannelTableList = InstructorChannelTableManager.loadInstructorChannelsMine();
        List<Fragment> mNewsFragmentList = new ArrayList<>();
        //每一个栏目创建一个tab标题
        for(int i = 0; i<videoChannelTableList.size(); i++){
            channelNames.add(videoChannelTableList.get(i).getChannelName());
            //为每一个栏目创建一个Fragment
            mNewsFragmentList.add(createListFragments(videoChannelTableList.get(i)));
        }
        //为viewPager选择好Fragment完成适配
        fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), mNewsFragmentList, channelNames);
        viewPager.setAdapter(fragmentAdapter);
        tabs.setupWithViewPager(viewPager);//将TabLayout和ViewPager绑定在一起
        // setupWithViewPager created one tab per adapter title; each tab's custom view replaces
        // the default label, while tab.getText() still holds the title that updateTabTextView
        // copies back.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if(tab != null){
                tab.setCustomView(getTabView(i, channelNames));
            }
        }
        //初始化当前Tab的效果
        TabLayout.Tab selectedTab = tabs.getTabAt(tabs.getSelectedTabPosition());
        if (selectedTab != null) {
            updateTabTextView(selectedTab, true);
        }
        //切换tab时的字体变化
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //更改TabLayout的模式
        MyUtils.dynamicSetTabLayoutMode(tabs);

        //适配页面后，设置页面切换时隐藏底部悬浮按钮
        setPageChangeListener();

        // Tapping the button sends INSTR_LIST_TO_TOP with an empty payload to whoever subscribes
        // through mRxManager, then slides the button away.
        fab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRxManager.post(AppConstant.INSTR_LIST_TO_TOP, "");
                hideFab();
            }
        });
        // The button starts shifted 300 px down.
        hideFab();
    }

    /**
     * 排序方式选择
     * @param mStringArray
     */
    private void setOrderTypeSelectAll(List<String> mStringArray){
        // The shared static index is reset on every view build, so the first entry ("推荐") counts
        // as current even if a previous choice was stored.
        Constants.SELECTORDERTYPEID_ALL = 0;
        final SlideDialog slideDialog = new SlideDialog(getContext(), mStringArray, false, true);
        slideDialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onCancel() { }

            @Override
            public void onAgree(String txt, int position) {
                // For example, if the stored index is 0 and the user picks "拼音" at 1, the field
                // becomes 1 and one broadcast goes out with Constants.IALL. Picking "拼音" again
                // sends nothing.
                if(Constants.SELECTORDERTYPEID_ALL != position){
                    Constants.SELECTORDERTYPEID_ALL = position;
                    //发布广播，通知各栏目推荐列表刷新
                    Log.d("InstructorMainFragment","###########发布排序方式变更广播，更新讲师列表");
                    Intent intentb=new Intent();
                    intentb.setAction("action.instructor.orderType.change");
                    intentb.putExtra("INSTRUCTOR_TYPE", Constants.IALL);
                    LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).sendBroadcast(intentb);
                }
                // The label is updated even when the position did not change.
                selectOrderTypeTextAll.setText(txt);
            }
        });
        orderTypeLayoutAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideDialog.show();
            }
        });
    }

    /**
     * 排序方式选择
     * @param mStringArray
     */
    private void setOrderTypeSelectFollow(List<String> mStringArray){
        // This list has three entries, so the reset index 0 here means "时间", not "推荐".
        Constants.SELECTORDERTYPEID_FOLLOW = 0;
        final SlideDialog slideDialog = new SlideDialog(getContext(), mStringArray, false, true);
        slideDialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onCancel() { }

            @Override
            public void onAgree(String txt, int position) {
                // Same rule as the other picker: a broadcast is sent only on a real change, and
                // its extra carries Constants.IFOLLOW so receivers can tell the two lists apart.
                if(Constants.SELECTORDERTYPEID_FOLLOW != position){
                    Constants.SELECTORDERTYPEID_FOLLOW = position;
                    //发布广播，通知各栏目推荐列表刷新
                    Log.d("InstructorMainFragment","###########发布排序方式变更广播，更新讲师列表");
                    Intent intentb=new Intent();
                    intentb.setAction("action.instructor.orderType.change");
                    intentb.putExtra("INSTRUCTOR_TYPE", Constants.IFOLLOW);
                    LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).sendBroadcast(intentb);
                }
                selectOrderTypeTextFollow.setText(txt);
            }
        });
        orderTypeLayoutFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideDialog.show();
            }
        });
    }

    /**
     * 隐藏底部按钮
     */
    public void hideFab() {
        // translationY is absolute, not cumulative, so repeated calls leave the button at the same
        // 300 px offset instead of pushing it further.
        fab1.animate().translationY(300).setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * 页面切换时隐藏底部按钮
     */
    private void setPageChangeListener(){
        // ViewPager进行滑动
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d("onPageScrolled", position + "-" + positionOffset + "-" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("onPageSelected", position + "-");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d("StateChanged", state + "-");
                // Every state change (dragging, settling, idle) hides the button, so any swipe
                // between pages hides it at least once.
                hideFab();
            }
        });
    }


    /**
     * 加载tab的自定义视图
     * @param currentPosition
     * @return
     */
    private View getTabView(int currentPosition, List<String> channelNames) {
        // The view is inflated with a null parent, so the tab_item root's layout params are not
        // applied here; the tab attaches the view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_item_textview);
        textView.setText(channelNames.get(currentPosition));
        // Position 0 gets the larger size because it is the tab selected first; updateTabTextView
        // later resizes tabs as the selection moves.
        if(currentPosition == 0){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSizeOne.getTextSize());
        }else{
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSizeTwo.getTextSize());
        }
        return view;
    }

    /**
     * 更改tab标签字体
     * @param tab
     * @param isSelect
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            // This relies on every tab having received a custom view in initView; a tab without
            // one makes getCustomView() return null here.
            TextView tabSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabSelect.setTextColor(Color.parseColor("#ffffff"));
            tabSelect.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSizeOne.getTextSize());
            tabSelect.setText(tab.getText());
        } else {
            TextView tabUnSelect = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
            tabUnSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // The unselected colour is a partly transparent white, against opaque white for the
            // selected tab.
            tabUnSelect.setTextColor(Color.parseColor("#B3ffffff"));
            tabUnSelect.setTextSize(TypedValue.COMPLEX_UNIT_PX, commonSizeTwo.getTextSize());
            tabUnSelect.setText(tab.getText());
        }
        //关注有些隐藏
        if("关注".equals(Objects.requireNonNull(tab.getText()).toString())){
            selectOrderTypeAreaAll.setVisibility(ViewGroup.GONE);
            selectOrderTypeAreaFollow.setVisibility(ViewGroup.VISIBLE);
        }else{
            selectOrderTypeAreaAll.setVisibility(ViewGroup.VISIBLE);
            selectOrderTypeAreaFollow.setVisibility(ViewGroup.GONE);
        }
    }

    /**
     * 创建Fragment
     * @return
     */
    private InstructorItemFragment createListFragments(VideoChannelTable videoChannelTable){
        // The channel id is passed under the argument key "INSTRUCTOR_TYPE", the same key the sort
        // broadcasts use for their extra.
        InstructorItemFragment fragment = new InstructorItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("INSTRUCTOR_TYPE", videoChannelTable.getChannelId());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The receiver is registered before the base class builds the view, so it is in place for
        // the whole view lifetime; onDestroyView removes it.
        registerBroadcast();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void registerBroadcast(){

        //注册广播接收
        IntentFilter filter = new IntentFilter();

        //接收重新获取配置成功通知的广播事件
        filter.addAction("reload.config.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mReloadConfigReceiver, filter);
    }

    /**
     * 广播接收器 - 重新获取配置成功
     */
    private BroadcastReceiver mReloadConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", "VideoMainFragment-广播监听到重新获取配置成功!");
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs each onCreateView registration with one removal, so the
        // receiver does not outlive the fragment's view.
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mReloadConfigReceiver);
    }

    /**
     * 切换到指定类型
     * @param tabType
     */
    public void switchType(String tabType){
        // Only Constants.IALL is handled, and any other value does nothing. The page is switched
        // to index 1 and the "all" picker area is made visible directly, without checking the tab
        // text.
        if(Constants.IALL.equals(tabType)){
            viewPager.setCurrentItem(1);
            selectOrderTypeAreaAll.setVisibility(ViewGroup.VISIBLE);
            selectOrderTypeAreaFollow.setVisibility(ViewGroup.GONE);
        }
    }
}
