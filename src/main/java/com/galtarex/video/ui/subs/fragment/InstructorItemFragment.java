/*
 * Shows one tab of instructors as a list of groups, each group holding a short nested list of
 * instructor cards, and lets a logged-in user follow or unfollow an instructor from a card.
 * initView builds both adapters and calls onRefresh, which asks the presenter for page 0;
 * returnInstructorListData then replaces or appends groups according to the outer adapter's page
 * bean and rebuilds the side letter index. A follow goes through a confirm dialog and then the
 * community SDK; on success the card's relation text, its icon and a comma-separated id list in
 * shared preferences are updated, and a local broadcast asks the follow tab to reload. After a new
 * follow, a dialog of lottery-by-language switches collects notice choices, which
 * userReceiveNotice sends and caches. Four local broadcast receivers, registered in onCreate and
 * removed in onDestroy, trigger reloads once the list exists.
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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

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
import com.galtarex.video.bean.InstructorData;
import com.galtarex.video.bean.InstructorInfoList;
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
import com.galtarex.video.ui.subs.contract.InstructorListContract;
import com.galtarex.video.ui.subs.model.InstructorListModel;
import com.galtarex.video.ui.subs.presenter.InstructorListPresenter;
import com.galtarex.video.utils.CommonUtils;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ResFinder;
import com.galtarex.video.utils.ToastUtils;
import com.galtarex.video.widget.SideBar;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingTip;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view, and as the refresh and load-more listener of the outer
 * IRecyclerView. The paging and guard fields below are shared by those callbacks and by the
 * broadcast receivers.
 */
public class InstructorItemFragment extends BaseFragment<InstructorListPresenter, InstructorListModel> implements InstructorListContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * Outer list of groups. initView assigns it again from rootView by id, as it does for the tip,
     * the two panels and the side bar.
     */
    @BindView(R.id.irc)
    IRecyclerView irc;
    @BindView(R.id.loadedTip)
    LoadingTip loadedTip;
    /**
     * Panel shown on a non-IALL tab while logged out. onRefresh toggles it, and so does onLoadMore
     * on the IFOLLOW tab.
     */
    @BindView(R.id.umeng_comm_no_login)
    RelativeLayout umengCommNoLogin;
    /**
     * Panel shown on a follow tab when the user is logged in and the list came back empty.
     */
    @BindView(R.id.umeng_comm_no_follow)
    RelativeLayout umengCommNoFollow;
    /**
     * Unlike the views above, this button, the follow button and tv_center are not looked up again
     * in initView, so their use there relies on this binding.
     */
    @BindView(R.id.umeng_comm_tologin)
     Button umengCommTologin;

    @BindView(R.id.umeng_comm_tofollow)
    Button umengCommTofollow;
    /**
     * Letter index beside the list, fed a JSON array of group names and counts by
     * returnInstructorListData.
     */
    @BindView(R.id.main_side)
    SideBar side;
    @BindView(R.id.main_text)
    TextView tv_center;
    /**
     * Confirm button of the notice dialog shown after a new follow. It is reassigned each time
     * that dialog is built.
     */
    TextView makeSureCancel1;
    /**
     * Set in onCreate from CommunityFactory. The follow and notice requests both go through it, so
     * they depend on onCreate having run.
     */
    protected CommunitySDK mCommunitySDK;
    /**
     * Zero-based page index sent with each list request. Page 0 makes returnInstructorListData
     * clear and replace the list. onLoadMore increments it and showErrorTip steps it back after a
     * failed load-more.
     */
    private int mStartPage = 0;
    /**
     * Tab key read from the "INSTRUCTOR_TYPE" argument. Comparisons with Constants.IALL and
     * Constants.IFOLLOW choose the header rows, the login rules, the side bar and which broadcasts
     * cause a reload. Without arguments it stays null and matches neither.
     */
    private String mInstructorType;
    private CommonRecycleViewAdapter<InstructorData> instructorAdapter; // 讲师分组列表
    /**
     * Reassigned on every outer convert call, so this field always points at the nested adapter of
     * the most recently bound group.
     */
    private CommonRecycleViewAdapter<InstructorInfoList> instructorInfoAdapter; // 分组内讲师列表
    /**
     * Passed unchanged as the second argument of every list request. Nothing shown here changes it
     * from 0.
     */
    private int spellOrRecommendGz = 0;
    /**
     * Flag sent with refresh requests. onLoadMore sends 2 in its place.
     */
    private int mStartFlag = 1;
    /**
     * True until initView has built the list once. Receivers that fire before the list exists set
     * it back to true, so the next initView builds again instead of returning early.
     */
    private boolean firstLoad = true;
    /**
     * Set by initView just before its first onRefresh. Until then onRefresh and onLoadMore send
     * nothing.
     */
    private boolean loadFinish = false;
    /**
     * Notice dialog built after a successful new follow and dismissed by its confirm button.
     */
    protected AlertDialog getOnListDialog = null;

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_instructor_subs;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter. This must happen before any mPresenter
        // request in onRefresh or onLoadMore.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parent = super.onCreateView(inflater, container, savedInstanceState);
        return parent;
    }

    @Override
    protected void initView() {
        // After the first full build, firstLoad is false, so a repeated call keeps the existing
        // adapters and data rather than rebuilding them.
        if(!firstLoad){
            return;
        }

        // This has to be set before the onRefresh call at the end of this method, since onRefresh
        // sends no request while loadFinish is false.
        loadFinish = true;

        irc = (IRecyclerView) rootView.findViewById(R.id.irc);
        loadedTip = (LoadingTip) rootView.findViewById(R.id.loadedTip);
        umengCommNoLogin = (RelativeLayout) rootView.findViewById(R.id.umeng_comm_no_login);
        umengCommNoFollow = (RelativeLayout) rootView.findViewById(R.id.umeng_comm_no_follow);
        side = (SideBar) rootView.findViewById(R.id.main_side);

        if (irc != null) {
            if (getArguments() != null) {
                // The tab type is read only when arguments exist. It has to be known before the
                // adapters bind, because convert reads it for the header and the follow icon.
                mInstructorType = getArguments().getString("INSTRUCTOR_TYPE");
                irc.smoothScrollToPosition(0);
            }
            // This manager is replaced further down by a one-column vertical
            // StaggeredGridLayoutManager, which is the one in effect.
            irc.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // Outer adapter: one row per InstructorData group, made of an optional letter header and a
        // nested list of that group's instructor cards.
        instructorAdapter = new CommonRecycleViewAdapter<InstructorData>(getContext(), R.layout.item_instructors) {
            @Override
            public void convert(ViewHolderHelper helper, InstructorData instructorData, int position) {

                LinearLayout instructorsTitle = (LinearLayout) helper.getView(R.id.instructors_title);
                // The header shows only on the IALL tab when SELECTORDERTYPEID_ALL is 1, or on the
                // IFOLLOW tab when SELECTORDERTYPEID_FOLLOW is 2. returnInstructorListData uses
                // the same test for the side bar, so the headers and the index appear together.
                if((Constants.IALL.equals(mInstructorType) && Constants.SELECTORDERTYPEID_ALL == 1)
                        || (Constants.IFOLLOW.equals(mInstructorType) && Constants.SELECTORDERTYPEID_FOLLOW == 2)){
                    instructorsTitle.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(instructorData.getName())){
                        TextView letter = (TextView)helper.getView(R.id.letter);
                        letter.setText(instructorData.getName());
                    }
                }else{
                    instructorsTitle.setVisibility(View.GONE);
                }

                List<InstructorInfoList> instructorDatas = instructorData.getInstructorInfoList();

                IRecyclerView irc_instructor = (IRecyclerView) helper.getView(R.id.irc_instructor);
                // A new nested adapter is created for each bound group row. Its convert fills one
                // instructor card.
                instructorInfoAdapter = new CommonRecycleViewAdapter<InstructorInfoList>(getContext(), R.layout.item_instructor) {

                    @Override
                    public void convert(ViewHolderHelper helper, final InstructorInfoList videoInstructor, final int position) {

                        final int virtualPlayCount = videoInstructor.getVirtualPlayCount();
                        final int fansCount = videoInstructor.getFans_count();
                        // Relation codes handled below: 3 is mutual follow, 1 is already
                        // following, and 2 or 0 means not following.
                        int relation = videoInstructor.getCreator().getRelation();
                        final InstructorInfoList.CreatorBean creator = videoInstructor.getCreator();
                        final Boolean beBlacked = creator.getBe_blacked();
                        final String userId = creator.getId();
                        final TextView relationFlag = (TextView)helper.getView(R.id.instructor_relation_flag);
                        // The relation is stored as text in instructor_relation_flag. The click
                        // path reads it back from this view, and followOrCanclFollowUser rewrites
                        // it, so a second tap sees the state left by the first toggle.
                        relationFlag.setText(String.valueOf(relation));
                        int relationFlagInt = Integer.parseInt(relationFlag.getText().toString());
                        final ImageView relationImg = (ImageView)helper.getView(R.id.instructor_relation);
                        LinearLayout instructorComponent = (LinearLayout) helper.getView(R.id.instructor_component);

                        // 跳视频详情
                        final TextView qxcReleaseIdYfb = (TextView)helper.getView(R.id.instructor_qxcReleaseId_yfb);
                        final TextView plwReleaseIdYfb = (TextView)helper.getView(R.id.instructor_plwReleaseId_yfb);

                        // Login state comes from the "isLogin" shared preference, read fresh at
                        // bind time.
                        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                        if(isLogin){
                            String loginUserId = SPUtils.getSharedStringData(getContext(), "loginUserId");
                            if(!TextUtils.isEmpty(loginUserId)){
                                // The follow icon is hidden on the logged-in user's own card. On
                                // other cards it is shown and chosen by the relation code.
                                if(creator == null || loginUserId.equals(videoInstructor.getCreator().getId())){
                                    relationImg.setVisibility(View.GONE);
                                }else{
                                    relationImg.setVisibility(View.VISIBLE);
                                    // Code 3 shows the mutual icon. Code 1, or any card on the
                                    // IFOLLOW tab, shows the followed icon. Code 2 or 0 shows the
                                    // add-follow icon. For example, code 0 on the IFOLLOW tab
                                    // shows followed, because the second test is checked first.
                                    if(relationFlagInt == 3){
                                        // 互相关注
                                        relationImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.xhgz));
                                    }else if(relationFlagInt == 1 || Constants.IFOLLOW.equals(mInstructorType)){
                                        // 已关注
                                        relationImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.ygzpc));
                                    }else if(relationFlagInt == 2 || relationFlagInt == 0){
                                        // 加关注
                                        relationImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.jgzpc));
                                    }
                                }
                            }
                        }else {
                            // When logged out the add-follow icon is set, and its visibility is
                            // not changed here.
                            relationImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.jgzpc));
                        }

                        // Login is read again at click time, because it can change after the card
                        // was bound. A logged-out tap opens the configured login page instead of
                        // the dialog.
                        relationImg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                                if(isLogin){
                                    instructorFollowButton(creator.getId(),relationImg,beBlacked,relationFlag, videoInstructor);
                                }else {
                                    gotoLogin();
                                }
                            }
                        });

                        // virtualPlayCount 大数据处理
                        DecimalFormat df = new DecimalFormat("0.0");
                        // Counts above 9999 are shown in units of ten thousand with one decimal
                        // and a "W" suffix. For example, 12345 gives 12345/10000.0f = 1.2345,
                        // which formats as "1.2W", while 9999 is shown as "9999".
                        if(virtualPlayCount > 9999){
                            helper.setText(R.id.instructor_virtualPlayCount,df.format(virtualPlayCount/10000.0f)+"W");
                        }else{
                            helper.setText(R.id.instructor_virtualPlayCount, String.valueOf(videoInstructor.getVirtualPlayCount()));
                        }

                        // Fan counts use the same rule. For example, 100000 gives "10.0W".
                        if(fansCount > 9999){
                            helper.setText(R.id.instructor_fans_count,df.format(fansCount/10000.0f)+"W");
                        }else{
                            helper.setText(R.id.instructor_fans_count, String.valueOf(fansCount));
                        }

                        helper.setText(R.id.instructor_name, videoInstructor.getCreator().getName());
                        // The creator's icon URL is loaded as a rounded image into instructor_img.
                        helper.setImageRoundUrl(R.id.instructor_img, videoInstructor.getCreator().getIcon_url());
                        helper.setText(R.id.instructor_introduce, videoInstructor.getIntroduce());

                        // 团队名称规则处理
                        String groupName = videoInstructor.getGroupName();
                        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.instructor_groupName);
                        TextView textView = (TextView) helper.getView(R.id.instructor_groupName_name);
                        ImageView imageView = (ImageView) helper.getView(R.id.instructor_groupName_img);

                        int probationStatus = videoInstructor.getProbationStatus();
                        // The group badge is hidden only when the group name is empty and
                        // probationStatus is 0. Statuses 1 to 3 show the trial badge, and any
                        // other status shows the gold badge. For example, an empty name with
                        // status 2 still shows the trial badge, and a named group with status 0
                        // shows the gold badge.
                        if(TextUtils.isEmpty(groupName) && probationStatus == 0){
                            linearLayout.setVisibility(View.GONE);
                        }else{
                            linearLayout.setVisibility(View.VISIBLE);
                            if(probationStatus == 1 || probationStatus == 2 || probationStatus == 3){
                                imageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.zgjt_syq_icon5));
                                textView.setText("试用讲师");
                            }else {
                                imageView.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.video_user_jpflag1));
                                textView.setText("金牌讲师");
                                // Only the gold badge opens the team page. Its icon and its text
                                // both route with this card's group id and name.
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        routerVideoMastreTeamCentre(videoInstructor.getGroupId(), videoInstructor.getGroupName());
                                    }
                                });
                                textView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        routerVideoMastreTeamCentre(videoInstructor.getGroupId(), videoInstructor.getGroupName());
                                    }
                                });
                            }
                        }

                        // Each hit-info row is shown only when its period string is non-empty. Its
                        // content text is then filled from the same hit info.
                        String qxcHitInfoQS = videoInstructor.getHitInfo().getQxcHitInfoQS();
                        String plwHitInfoQS = videoInstructor.getHitInfo().getPlwHitInfoQS();
                        LinearLayout qxcHitInfoLayout = (LinearLayout) helper.getView(R.id.instructor_qxcHitInfo);
                        LinearLayout plwHitInfoLayout = (LinearLayout) helper.getView(R.id.instructor_plwHitInfo);

                        if(TextUtils.isEmpty(qxcHitInfoQS)){
                            qxcHitInfoLayout.setVisibility(View.GONE);
                        }else{
                            qxcHitInfoLayout.setVisibility(View.VISIBLE);
                            helper.setText(R.id.instructor_qxcHitInfoQS, qxcHitInfoQS);
                            helper.setText(R.id.instructor_qxcHitInfoContent, videoInstructor.getHitInfo().getQxcHitInfoContent());
                        }

                        if(TextUtils.isEmpty(plwHitInfoQS)){
                            plwHitInfoLayout.setVisibility(View.GONE);
                        }else{
                            plwHitInfoLayout.setVisibility(View.VISIBLE);
                            helper.setText(R.id.instructor_plwHitInfoQS, plwHitInfoQS);
                            helper.setText(R.id.instructor_plwHitInfoContent, videoInstructor.getHitInfo().getPlwHitInfoContent());
                        }

                        final String qxcReleaseId = videoInstructor.getQxcReleaseId();
                        final String plwReleaseId = videoInstructor.getPlwReleaseId();
                        // 发布
                        LinearLayout qxcReleaseLayout = (LinearLayout) helper.getView(R.id.instructor_qxcReleaseId);
                        LinearLayout plwReleaseLayout = (LinearLayout) helper.getView(R.id.instructor_plwReleaseId);

                        // A release row is shown when its release id is present. Its period label
                        // is the shared Constants.qxcNextSerial plus "期", so it is the same on
                        // every card.
                        if(TextUtils.isEmpty(qxcReleaseId)){
                            qxcReleaseLayout.setVisibility(View.GONE);
                        }else{
                            qxcReleaseLayout.setVisibility(View.VISIBLE);
                            helper.setText(R.id.instructor_qxcNextSerial, Constants.qxcNextSerial+"期");
                        }

                        if(TextUtils.isEmpty(plwReleaseId)){
                            plwReleaseLayout.setVisibility(View.GONE);
                        }else{
                            plwReleaseLayout.setVisibility(View.VISIBLE);
                            helper.setText(R.id.instructor_plwNextSerial, Constants.plwNextSerial+"期");
                        }

                        // 请假
                        TextView leaveTextView = (TextView) helper.getView(R.id.instructor_leaveStatus);
                        // The leave label drops the first five characters of both the start and
                        // the end strings. When a start time is present, the end time must be
                        // non-null and at least five characters long, or substring throws.
                        if(TextUtils.isEmpty(videoInstructor.getLeaveStartTime())){
                            leaveTextView.setVisibility(View.GONE);
                        }else{
                            leaveTextView.setVisibility(View.VISIBLE);
                            leaveTextView.setText("已请假 （"+videoInstructor.getLeaveStartTime().substring(5)+" 至 "+videoInstructor.getLeaveEndTime().substring(5)+"）");
                        }

                        // 发布预告，跳转视频详情
                        qxcReleaseIdYfb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the video detail for this card's qxcReleaseId, passed as
                                // the feedId.
                                InstructorItemFragment.this.routerFeedDetails(qxcReleaseId);
                            }
                        });

                        // 发布预告，跳转视频详情
                        plwReleaseIdYfb.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same as above, using this card's plwReleaseId.
                                InstructorItemFragment.this.routerFeedDetails(plwReleaseId);
                            }
                        });

                        // 讲师明细
                        instructorComponent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Builds the JSON that InstructorHomeActivity.startAction
                                // receives. The follow fields come from the creator bean as
                                // loaded, not from the relation text that a toggle may have
                                // changed.
                                JSONObject instructorDataJson = new JSONObject();
                                instructorDataJson.put("userId",userId);
                                instructorDataJson.put("iconUrl",creator.getIcon_url());
                                instructorDataJson.put("userName",creator.getName());
                                instructorDataJson.put("hasFollowed",creator.getHas_followed());
                                instructorDataJson.put("be_followed",creator.getBe_followed());
                                instructorDataJson.put("fans_count",creator.getFans_count());
                                instructorDataJson.put("following_count",creator.getFollowing_count());
                                instructorDataJson.put("virtualPlayCount",creator.getVirtualPlayCount());
                                InstructorHomeActivity.startAction(mContext, instructorDataJson);
                            }
                        });
                    }
                };
                // The nested list uses its own one-column vertical grid and the same scale-in
                // animation as the outer list.
                irc_instructor.setAdapter(instructorInfoAdapter);
                irc_instructor.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                // This keeps the nested list from taking focus when touched inside the outer row.
                irc_instructor.setFocusableInTouchMode(false);
                instructorInfoAdapter.openLoadAnimation(new ScaleInAnimation());
                // The new adapter is cleared of these items before returnInstructorData fills it
                // with at most two of the group's instructors.
                instructorInfoAdapter.removeAll(instructorDatas);
                returnInstructorData(irc_instructor,instructorInfoAdapter,instructorDatas);
            }
        };

        if (irc != null) {
            // The outer list is wired only when it was found. The refresh and load-more listeners
            // call back into onRefresh and onLoadMore of this fragment.
            irc.setAdapter(instructorAdapter);
            irc.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            instructorAdapter.openLoadAnimation(new ScaleInAnimation());
            irc.setOnRefreshListener(this);
            irc.setOnLoadMoreListener(this);

            // Links the side bar to the centre letter view and to the outer list.
            side.setTextCenter(tv_center);
            side.setListView(irc);
        }

        // 立即登录
        umengCommTologin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoLogin();
            }
        });
        // 立即关注
        umengCommTofollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoFollow();
            }
        });

        // This is the first list request. loadFinish is already true, so it goes through unless
        // the tab's request flag in Constants blocks it.
        onRefresh();

        // Later calls now return at the top until a receiver sets this flag back to true.
        firstLoad = false;
    }

    /**
     *外层加载数据完成触发时间，触发内部项适配器滑动刷新
     *
     * @param irc
     * @param instructorDatas
     */
    public void returnInstructorData(IRecyclerView irc, CommonRecycleViewAdapter<InstructorInfoList> instructorDatas,List<InstructorInfoList> videoDatas) {
        // A null list changes nothing. An empty list sets the nested footer to THE_END. Otherwise
        // only the first two items are used: five instructors become subList(0,2), so two cards
        // are shown. In refresh mode they replace the adapter's items, otherwise they are appended
        // and the footer is hidden.
        if (videoDatas != null) {
            if (videoDatas.size() > 0) {
                if (instructorDatas.getPageBean().isRefresh()) {
                    irc.setRefreshing(false);
                    // 最多显示前两条
                    if(videoDatas.size() > 2){
                        instructorDatas.replaceAll(videoDatas.subList(0,2));
                    }else{
                        instructorDatas.replaceAll(videoDatas);
                    }
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    if(videoDatas.size() > 2){
                        instructorDatas.addAll(videoDatas.subList(0,2));
                    }else{
                        instructorDatas.addAll(videoDatas);
                    }
                }
            } else {
                irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void returnInstructorListData(java.util.List<com.galtarex.video.bean.InstructorData> instructorDataList) {

        // Page 0 always clears the list and forces refresh mode, so the first page replaces the
        // rows even if the last action was a load-more.
        if (mStartPage == 0) {
            instructorAdapter.clear();
            instructorAdapter.getPageBean().setRefresh(true);
        }
        // A null list skips the row update, but the side bar and the no-follow panel below are
        // still recomputed.
        if (irc != null && instructorDataList != null) {
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            // In refresh mode the groups replace the rows. In load-more mode a non-empty page is
            // appended, and an empty page sets the footer to THE_END, so a page with no rows marks
            // the end of the data.
            if (instructorAdapter.getPageBean().isRefresh()) {
                irc.setRefreshing(false);
                instructorAdapter.replaceAll(instructorDataList);
            } else {
                if (instructorDataList.size() > 0) {
                    instructorAdapter.addAll(instructorDataList);
                } else {
                    irc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
            instructorAdapter.notifyDataSetChanged();
        }

        // 侧边字母索引
        if((Constants.IALL.equals(mInstructorType) && Constants.SELECTORDERTYPEID_ALL == 1)
                || (Constants.IFOLLOW.equals(mInstructorType) && Constants.SELECTORDERTYPEID_FOLLOW == 2)){
            if(instructorAdapter.getAll() != null && instructorAdapter.getAll().size()>0){
                JSONArray charArray = new JSONArray();
                charArray.add(JSONObject.parseObject("{\"key\":\"*\",\"count\":1}"));
                for (int i = 0;i<instructorAdapter.getAll().size();i++){
                        JSONObject charObj = new JSONObject();
                        InstructorData instructorData = instructorAdapter.getAll().get(i);
                        charObj.put("key",instructorData.getName());
                        // Each group must carry a non-null instructor list, because its size is
                        // read here.
                        charObj.put("count",instructorData.getInstructorInfoList().size());
                        charArray.add(charObj);
                }
                side.setCharArray(charArray);
                side.setVisibility(View.VISIBLE);
            }else{
                side.setVisibility(View.GONE);
            }
        }else{
            side.setVisibility(View.GONE);
        }

        // The no-follow panel is shown only when the user is logged in, the tab is IFOLLOW or
        // "follow0", and no groups were loaded. In every other case it is hidden.
        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        if(isLogin == true && (Constants.IFOLLOW.equals(mInstructorType) || "follow0".equals(mInstructorType)) && umengCommNoFollow != null){
            if(instructorAdapter.getItemCount() == 0){
                umengCommNoFollow.setVisibility(View.VISIBLE);
            }else{
                umengCommNoFollow.setVisibility(View.GONE);
            }
        }else{
            umengCommNoFollow.setVisibility(View.GONE);
        }
    }

    @Override
    public void scrolltoTop() {
        irc.smoothScrollToPosition(0);
    }

    @Override
    public void onRefresh() {
        // A request is skipped while the tab's completion flag in Constants
        // (INSTRUCTORISFINISHTAB1 for IALL, INSTRUCTORISFINISHTAB2 for IFOLLOW) is false, so a
        // pending request is not sent a second time. Other tab types have no such guard.
        if((Constants.IALL.equals(mInstructorType) && !Constants.INSTRUCTORISFINISHTAB1) || (Constants.IFOLLOW.equals(mInstructorType) && !Constants.INSTRUCTORISFINISHTAB2)){
            Log.d("loading","getInstructorListDataRequest-onRefresh-"+mInstructorType+"接口请求未完成，不重新获取！");
            return;
        }

        if (irc != null)
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);

        // Nothing is requested until initView has run. Refresh mode is set first so that the reply
        // replaces the rows.
        if(loadFinish) {
            Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
            instructorAdapter.getPageBean().setRefresh(true);
            // 未登录显示暂无关注数据
            if(!Constants.IALL.equals(mInstructorType) && isLogin == false){
                if(umengCommNoLogin != null){
                    umengCommNoLogin.setVisibility(View.VISIBLE);
                    umengCommNoFollow.setVisibility(View.GONE);
                    stopLoading();
                }
                // Page 0 makes returnInstructorListData clear the old rows before applying the
                // empty list.
                mStartPage = 0;
                List<InstructorData> instructorDataList = new ArrayList<InstructorData>();
                returnInstructorListData(instructorDataList);
            }else{
                if(umengCommNoLogin != null){
                    umengCommNoLogin.setVisibility(View.GONE);
                }
                mStartPage = 0;
                // Logged in, or on the IALL tab, the page is reset and page 0 is requested with
                // mStartFlag.
                mPresenter.getInstructorListDataRequest(mInstructorType, spellOrRecommendGz, mStartPage, mStartFlag);
            }
        }

    }

    @Override
    public void onLoadMore(View loadMoreView) {
        // Load-more uses the same pending-request guard as onRefresh.
        if((Constants.IALL.equals(mInstructorType) && !Constants.INSTRUCTORISFINISHTAB1) || (Constants.IFOLLOW.equals(mInstructorType) && !Constants.INSTRUCTORISFINISHTAB2)){
            Log.d("loading","getInstructorListDataRequest-onLoadMore-"+mInstructorType+"接口请求未完成，不重新获取！");
            return;
        }

        if (!loadFinish)
            return;

        if(irc == null)
            return;

        Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
        // 未登录显示暂无关注数据
        if(Constants.IFOLLOW.equals(mInstructorType) && isLogin == false){
            if(umengCommNoLogin != null){
                umengCommNoLogin.setVisibility(View.VISIBLE);
            }
        }else {
            if(umengCommNoLogin != null){
                umengCommNoLogin.setVisibility(View.GONE);
            }
            // Refresh mode is turned off so the reply is appended. The page index advances before
            // the request, and the flag sent is 2 instead of mStartFlag.
            instructorAdapter.getPageBean().setRefresh(false);
            irc.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            mStartPage++;
            mPresenter.getInstructorListDataRequest(mInstructorType, spellOrRecommendGz, mStartPage, 2);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // Errors can arrive off the main thread, so the view work is posted through the hosting
        // Activity.
        if (irc != null) {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Both branches force refresh mode. A first-page error clears the list and shows
                    // the error tip below, while a load-more error keeps the rows and steps the page back.
                    if (mStartPage == 0) {
                        stopLoading();
                        instructorAdapter.getPageBean().setRefresh(true);
                        if (irc != null)
                            irc.setRefreshing(false);
                        instructorAdapter.clear();
                        instructorAdapter.notifyDataSetChanged();
                    } else {
                        instructorAdapter.getPageBean().setRefresh(true);
                        if (irc != null)
                            irc.setRefreshing(false);
                        mStartPage--;
                        instructorAdapter.notifyDataSetChanged();
                        if (irc != null)
                            irc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    }

                    // Both branches leave refresh mode on, so the tip depends only on the row
                    // count. A failed load-more over existing rows shows no tip, but one over an
                    // empty list does.
                    if (instructorAdapter.getPageBean().isRefresh() && instructorAdapter.getSize() <= 0) {
                        loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        loadedTip.setTips(msg);
                        if (irc != null)
                            irc.setRefreshing(false);
                    }
                }
            });
        }

    }

    @Override
    public void showLoading(String msg) {
        // The full-screen loading tip appears only in refresh mode with no rows, so paging and
        // refreshing a filled list do not cover the rows. msg is not shown.
        if (instructorAdapter.getPageBean().isRefresh() && instructorAdapter.getSize() <= 0) {
            if (loadedTip != null) {
                loadedTip.setLoadingTip(LoadingTip.LoadStatus.loading);
            }
        }
    }

    @Override
    public void stopLoading() {
        if (loadedTip != null) {
            // Sets the tip to finish whenever the tip view exists.
            loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
        }
    }

    @Override
    public void showErrorContent(String errorMsg) {

    }

    /**
     * 前往登录
     */
    private void gotoLogin() {
        // Constants.LOGIN_PAGE_CONFIG chooses the login page: "1" is one-key login, "2" to "4" are
        // custom pages, and "5" or any other value opens UserLoginActivity with type 1. The value
        // must not be null, since a switch on a null String throws NullPointerException.
        String loginType = Constants.LOGIN_PAGE_CONFIG;
        switch (loginType) {
            case "1": //一键登陆
                int theme = 1;
                Intent intent = new Intent(getContext(), OneKeyLoginActivity.class);
                // The theme passed is the UI_TYPE constant at index 1, the second one declared.
                intent.putExtra("theme", Constant.UI_TYPE.values()[theme]);
                startActivity(intent);
                break;
            case "2": //自定页登陆2
                CustomLoginThreeActivity.startAction(getContext(), "1");
                break;
            case "3": //自定页登陆3
                CustomLoginOneActivity.startAction(getContext());
                break;
            case "4": //自定页登陆4
                CustomLoginTwoActivity.startAction(getContext());
                break;
            case "5": //短信验证码
                Intent intentcheck = new Intent(getActivity(), UserLoginActivity.class);
                intentcheck.putExtra("type", 1);
                startActivity(intentcheck);
                break;
            default: //短信验证码
                Intent intentdefault = new Intent(getActivity(), UserLoginActivity.class);
                intentdefault.putExtra("type", 1);
                startActivity(intentdefault);
                break;
        }
    }

    private void routerFeedDetails(String feedId) {
        //创建视频JSON对象
        JSONObject videoDataJson = new JSONObject();
        // The release id is wrapped as {"feedId": id} for VideoDetailActivity.
        videoDataJson.put("feedId", feedId);
        VideoDetailActivity.startAction(getContext(), videoDataJson);
    }

    // 金牌讲师团队介绍
    private void routerVideoMastreTeamCentre(String groupId,String groupName) {
        // The URL is the web server base, the team-centre hash route and the shared link
        // parameters, followed by groupId and groupName escaped by MyUtils.escapeQueryValue. It is
        // also stored in Constants.loadingUrl before AgentWebActivity starts.
        String url = HttpConstants.WEB_SERVER_URL_DEFAULT +"/#/videoMastreTeamCentre" + HttpConstants.WEB_LINK_BASE_PARAM + "&groupId="+MyUtils.escapeQueryValue(groupId)+"&groupName="+MyUtils.escapeQueryValue(groupName);
        Intent intent = new Intent(getContext(), AgentWebActivity.class);
        intent.putExtra("url", url);
        Constants.loadingUrl = url;
        startActivity(intent);
    }

    private void instructorFollowButton(final String userId, final ImageView relationImg, final Boolean beBlacked, final TextView relationFlag, final InstructorInfoList videoInstructor) {
        AlertDialog.Builder followTipDialog = new AlertDialog.Builder(getContext());
        // The relation is read from the card's text view, so it reflects any earlier toggle. Codes
        // 1 and 3 prompt an unfollow and set Constants._method to "DELETE", and other codes prompt
        // a follow with "POST". This static is set when the dialog opens, even if the user then
        // cancels.
        int relationFlagInt = Integer.parseInt(relationFlag.getText().toString());
        if(relationFlagInt == 1 || relationFlagInt == 3){
            followTipDialog.setMessage("确定不再关注该讲师？");
            Constants._method = "DELETE";
        }else{
            followTipDialog.setMessage("确定关注该讲师？");
            Constants._method = "POST";
        }


        followTipDialog.setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Boolean isLogin = SPUtils.getSharedBooleanData(getContext(), "isLogin");
                if(isLogin){
                    // On confirm, login is checked again. The request goes ahead when the user is
                    // currently following (1 or 3), or when beBlacked is null or false. For
                    // example, code 2 with beBlacked true does nothing and shows no message.
                    if(relationFlagInt == 1 || relationFlagInt == 3 || (beBlacked == null || beBlacked == false)){
                        followOrCanclFollowUser(userId,relationFlagInt,relationImg,relationFlag, videoInstructor);
                    }
                }

            }
        });

        // Cancel only closes the dialog, leaving the card unchanged.
        followTipDialog.setNegativeButton(R.string.dialog_cancel,new DialogInterface.OnClickListener(){

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }});

        followTipDialog.create().show();
    }

    private void followOrCanclFollowUser(final String userId, final int relationFlag, final ImageView relationImg, final TextView relationFlagTextView, final InstructorInfoList videoInstructor) {
        try {
            // The request body carries the instructor id as "fuid" and the app key as "ak". The
            // follow or unfollow direction is not in this body.
            final JSONObject param = new JSONObject();
            param.put("fuid", userId);
            param.put("ak", Constants.UMENG_APPKEY);
            mCommunitySDK.followOrCanclFollowUser(getContext(),param, new SdkListener() {
                @Override
                public void onStart() {
                    // A loading dialog is shown while the request runs and dismissed first in
                    // onComplete.
                    LotteryUtil.popLoadingDialog(getContext(), getString(com.jaydenxiao.common.R.string.loading), "处理中。。。");
                }

                @Override
                public void onComplete(int stCode, final JSONObject followJosn) {
                    // A body whose err_code is not 200 is a refusal: its message is shown and the
                    // row, the stored list and the broadcast below are left alone.
                    LotteryUtil.dismissLoadingDialog();
                    // A body with no err_code counts as success.
                    if (followJosn.containsKey("err_code") && followJosn.getIntValue("err_code") != 200) {
                        ToastUtils.showShort(ResFinder.getApplicationContext(), followJosn.getString("err_msg"));
                        return;
                    }
                    // The card update and the saved id list run only while the fragment still has
                    // an Activity. The broadcast below is sent either way.
                    Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // followInstructorIdList stores comma-terminated ids, such as
                            // "12,34,". The transitions are 2 to 3 and 0 to 1 on follow, and 3 to
                            // 2 and 1 to 0 on unfollow, each with the matching icon. When the
                            // stored list is null, it is left null.
                            String oldFollowInstructorIdList = SPUtils.getSharedStringData(getContext(), "followInstructorIdList");
                            if(relationFlag == 2){ // 带关注
                                relationFlagTextView.setText("3");
                                relationImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.xhgz));
                                // The id is appended only when it is not already present. For
                                // example, "12," with id 34 becomes "12,34,".
                                if(oldFollowInstructorIdList != null && containsFollowId(oldFollowInstructorIdList, userId) == false){
                                    oldFollowInstructorIdList = oldFollowInstructorIdList+userId+",";
                                }
                            }else if(relationFlag == 0){ // 加关注
                                relationFlagTextView.setText("1");
                                relationImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.ygzpc));
                                if(oldFollowInstructorIdList != null && containsFollowId(oldFollowInstructorIdList, userId) == false){
                                    oldFollowInstructorIdList = oldFollowInstructorIdList+userId+",";
                                }

                                // 关注之后通知设置弹窗
                                getOnListDialog = new AlertDialog.Builder(getContext(), 3).create();
                                getOnListDialog.setCancelable(false);
                                getOnListDialog.show();
                                getOnListDialog.getWindow().setContentView(getLayoutInflater().inflate(R.layout.gaolat_video_notice_popup1,null));
                                makeSureCancel1 = getOnListDialog.findViewById(R.id.make_sure_cancel1);
                                final LinearLayout myMessageLayout = getOnListDialog.findViewById(R.id.my_message_layout);

                                // 彩种与语言，排列成矩阵
                                final JSONArray lotteryListArray = JSONArray.parseArray(videoInstructor.getLotteryOptions());
                                final JSONArray languageListArray = JSONArray.parseArray(videoInstructor.getLanguageOptions());
                                if(lotteryListArray != null){
                                    for(int i=0;i<lotteryListArray.size();i++){
                                        JSONObject lotteryJson = lotteryListArray.getJSONObject(i);
                                        final Integer lottery = lotteryJson.getInteger("value");
                                        final String lotteryName = lotteryJson.getString("label");

                                        if(languageListArray != null){
                                            for(int j=0;j<languageListArray.size();j++){
                                                JSONObject languageJson = languageListArray.getJSONObject(j);
                                                final Integer language = languageJson.getInteger("value");
                                                final String languageName = languageJson.getString("label");

                                                // 外层
                                                LinearLayout userReceiveNoticeLayout = new LinearLayout(getContext());
                                                // Each row is 50dp high, converted to pixels by
                                                // CommonUtils.dip2px.
                                                RelativeLayout.LayoutParams userReceiveNoticeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,CommonUtils.dip2px(getContext(), 50));
                                                userReceiveNoticeLayout.setLayoutParams(userReceiveNoticeParams);
                                                userReceiveNoticeLayout.setBackground(getResources().getDrawable(R.drawable.selector_gray_white));
                                                userReceiveNoticeLayout.setGravity(Gravity.CENTER_VERTICAL);

                                                // 服务标题
                                                RelativeLayout noticeRelativeLayout = new RelativeLayout(getContext());
                                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
                                                noticeRelativeLayout.setLayoutParams(params);
                                                TextView noticeTextView = new TextView(getContext());
                                                RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
                                                noticeTextView.setLayoutParams(textParams);
                                                noticeTextView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
                                                noticeTextView.setTextColor(Color.BLACK);
                                                noticeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                                                noticeTextView.setText(lotteryName+languageName);
                                                noticeRelativeLayout.addView(noticeTextView);

                                                // 服务开关
                                                LinearLayout noticeSwitchLayout = new LinearLayout(getContext());
                                                RelativeLayout.LayoutParams noticeSwitchLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
                                                noticeSwitchLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                                noticeSwitchLayout.setLayoutParams(noticeSwitchLayoutParams);
                                                noticeSwitchLayout.setGravity(Gravity.CENTER_VERTICAL);

                                                RadioGroup noticeRelativeRadioGroup = new RadioGroup(getContext());
                                                RelativeLayout.LayoutParams radioGroupParams = new RelativeLayout.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,RadioGroup.LayoutParams.WRAP_CONTENT);
                                                noticeRelativeRadioGroup.setLayoutParams(radioGroupParams);
                                                noticeRelativeRadioGroup.setOrientation(RadioGroup.HORIZONTAL);
                                                RadioButton noticeRelativeRadioButton1 = new RadioButton(getContext());
                                                RelativeLayout.LayoutParams radioButtonParams1 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                                                noticeRelativeRadioButton1.setLayoutParams(radioButtonParams1);
                                                noticeRelativeRadioButton1.setText("关");
                                                // The "关" button's tag holds the numeric values as
                                                // "lottery,language", for example "2,1", which
                                                // confirm parses back. The "开" button's tag holds
                                                // the display name used in the warning toast.
                                                noticeRelativeRadioButton1.setTag(lottery+","+language);
                                                RadioButton noticeRelativeRadioButton2 = new RadioButton(getContext());
                                                RelativeLayout.LayoutParams radioButtonParams2 = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                                                noticeRelativeRadioButton2.setLayoutParams(radioButtonParams2);
                                                noticeRelativeRadioButton2.setText("开");
                                                noticeRelativeRadioButton2.setTag(lotteryName+languageName);
                                                noticeRelativeRadioGroup.addView(noticeRelativeRadioButton1);
                                                // Neither button starts checked, so each row needs
                                                // an explicit choice before confirm goes ahead.
                                                noticeRelativeRadioGroup.addView(noticeRelativeRadioButton2);

                                                noticeSwitchLayout.addView(noticeRelativeRadioGroup);

                                                noticeRelativeLayout.addView(noticeSwitchLayout);

                                                userReceiveNoticeLayout.addView(noticeRelativeLayout);
                                                // Each row has this structure: a row LinearLayout,
                                                // then a RelativeLayout holding the title TextView
                                                // at index 0 and the switch LinearLayout at index 1,
                                                // then a RadioGroup with the two buttons. The
                                                // confirm handler walks it by these indexes, so
                                                // changing the order breaks its casts.
                                                myMessageLayout.addView(userReceiveNoticeLayout);
                                            }
                                        }
                                    }
                                }

                                // 确认按钮点击事件
                                makeSureCancel1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        JSONArray noticeArray = new JSONArray();
                                        // Each row adds {lottery, language, isOpenNotice}, with 0
                                        // for off and 1 for on. For example, tag "2,1" with "开"
                                        // checked gives isOpenNotice 1. If any row is unchecked, a
                                        // toast names it and the method returns, so nothing is
                                        // sent and the dialog stays open.
                                        for(int i=0;i<myMessageLayout.getChildCount();i++){
                                            LinearLayout noticeSwitchLayout = (LinearLayout) ((RelativeLayout)((LinearLayout)myMessageLayout.getChildAt(i)).getChildAt(0)).getChildAt(1);
                                            RadioGroup noticeRelativeRadioGroup = (RadioGroup) noticeSwitchLayout.getChildAt(0);
                                            RadioButton noticeRelativeRadioButton1 = (RadioButton) noticeRelativeRadioGroup.getChildAt(0);
                                            RadioButton noticeRelativeRadioButton2 = (RadioButton) noticeRelativeRadioGroup.getChildAt(1);

                                            // {"lottery":2,"language":1}
                                            JSONObject noticeJson = new JSONObject();
                                            String tag = (String) noticeRelativeRadioButton1.getTag();
                                            // Both parts of the tag must be integers. A missing
                                            // "value" in the options would make parseInt throw.
                                            noticeJson.put("lottery", Integer.parseInt(tag.split(",")[0]));
                                            noticeJson.put("language", Integer.parseInt(tag.split(",")[1]));
                                            Integer isOpenNotice = null;
                                            if (noticeRelativeRadioButton1.isChecked()){
                                                isOpenNotice = 0;
                                            }else if(noticeRelativeRadioButton2.isChecked()){
                                                isOpenNotice = 1;
                                            }
                                            if(isOpenNotice != null){
                                                noticeJson.put("isOpenNotice", isOpenNotice);
                                            }else{
                                                ToastUitl.showShort("请选择是否接收"+noticeRelativeRadioButton2.getTag()+"通知");
                                                return;
                                            }
                                            noticeArray.add(noticeJson);
                                        }
                                        // The choices are sent and the dialog is dismissed without
                                        // waiting for the reply.
                                        userReceiveNotice(userId,noticeArray);
                                        // The dialog is dismissed. The field is
                                        // reassigned to a new dialog on the next follow.
                                        getOnListDialog.dismiss();
                                    }
                                });

                            }else if(relationFlag == 3){ // 互相关注
                                // Both unfollow branches remove the id from the stored list. For
                                // example, "12,34," with id 12 becomes "34,".
                                relationFlagTextView.setText("2");
                                relationImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.jgzpc));
                                if(oldFollowInstructorIdList != null && containsFollowId(oldFollowInstructorIdList, userId)){
                                    oldFollowInstructorIdList = removeFollowId(oldFollowInstructorIdList, userId);
                                }
                            }else if(relationFlag == 1){ // 已关注
                                relationFlagTextView.setText("0");
                                relationImg.setImageDrawable(getResources().getDrawable(com.jaydenxiao.common.R.drawable.jgzpc));
                                if(oldFollowInstructorIdList != null && containsFollowId(oldFollowInstructorIdList, userId)){
                                    oldFollowInstructorIdList = removeFollowId(oldFollowInstructorIdList, userId);
                                }
                            }
                            // The bean's relation is synced from the text view, so the next bind
                            // of this card shows the new state.
                            videoInstructor.getCreator().setRelation(Integer.parseInt(relationFlagTextView.getText().toString()));
                            // The updated list is written back under the same key, including a
                            // null value when the stored list was null.
                            SPUtils.setSharedStringData(getContext(), "followInstructorIdList", oldFollowInstructorIdList);
                        }
                    });

                    Log.d("AgentWebActivity", "###########发布关注讲师状态变更广播");

                    Intent intentb = new Intent();
                    intentb.setAction("action.instructor.follow");
                    intentb.putExtra("type", Constants.IFOLLOW);
                    // The broadcast carries type IFOLLOW. mInstructorFollow refreshes only the tab
                    // whose type matches, or any tab when the type is null, so the follow tab
                    // reloads and an IALL tab does not.
                    LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).sendBroadcast(intentb);

                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static boolean containsFollowId(String idList, String id) {
        // A comma is prepended so the first id also has one in front, and searching for ",id,"
        // keeps partial ids from matching. For example, "12,345," does not contain id 34. Ids need
        // their trailing comma: a bare "12" would not match.
        return ("," + idList).contains("," + id + ",");
    }

    private static String removeFollowId(String idList, String id) {
        // Every ",id," is replaced by a single comma, and then the added leading comma is removed.
        // For example, "12,34," without 12 becomes ",34," and then "34,".
        return ("," + idList).replace("," + id + ",", ",").substring(1);
    }

    // 讲师通知 after follow
    private void userReceiveNotice(final String userId, final JSONArray noticeArray) {
        try {
            final JSONObject param = new JSONObject();
            // The body sends the instructor id as "followingUid" and the choices array as
            // "noticeJson".
            param.put("followingUid", userId);
            param.put("noticeJson", noticeArray);
            mCommunitySDK.userReceiveNotice(getContext(),param, new SdkListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onComplete(int stCode, final JSONObject followJosn) {
                    // Any non-null reply, whatever its err_code, stores the choices in the
                    // "instructor_notice_config" preference. That preference is a JSON object
                    // keyed "instructor:" plus the id, for example "instructor:34", and starts
                    // from "{}" when unset.
                    if(followJosn != null){
                        JSONObject instructorNoticeJosn = JSONObject.parseObject(SPUtils.getSharedStringData(MyApplication.getContext(), "instructor_notice_config","{}"));
                        instructorNoticeJosn.put("instructor:"+userId, noticeArray);
                        SPUtils.setSharedStringData(MyApplication.getContext(), "instructor_notice_config", instructorNoticeJosn.toString());
                    }
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 前往全部讲师页面
    private void gotoFollow() {
        // The host must be a MainActivity, or this cast throws. The tab switched to is index 1,
        // with the IALL type.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.changeCurrentTab(1,Constants.IALL);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receivers are registered before any view exists. That is why each receiver checks
        // firstLoad and irc before refreshing.
        registerInitSuccessBroadcast();
        mCommunitySDK = CommunityFactory.getCommSDK(getContext());
    }

    private void registerInitSuccessBroadcast() {
        // 登录成功广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("community.login.success");
        // All four receivers use the application-wide LocalBroadcastManager, and onDestroy removes
        // them from the same instance.
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mLoginReceiver, filter);

        IntentFilter filter1 = new IntentFilter();
        filter1.addAction("reload.config.success");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mReloadConfigReceiver, filter1);

        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("action.instructor.follow");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(mInstructorFollow, filter2);

        IntentFilter filter4 = new IntentFilter();
        filter4.addAction("action.instructor.orderType.change");
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).registerReceiver(orderTypeChangeReceiver, filter4);
    }
    //创建广播接收器

    private BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
                Log.d("DEBUG", "InstructorItemFragment-广播监听到用户登录状态变更!");
                // After a login change a built list reloads at once. Before the list is built,
                // firstLoad is set so the next initView builds it in full.
                if(!firstLoad && irc != null){
                    onRefresh();
                }else{
                    firstLoad = true;
                }

        }
    };

    private BroadcastReceiver mInstructorFollow = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
                Log.d("DEBUG", "InstructorItemFragment-监听关注讲师变更的广播!");
                String type = intent.getStringExtra("type");
                // 与mInstructorType判断
                if(!firstLoad && irc != null){
                    // Only a broadcast whose type matches this tab, or one with no type, triggers
                    // a reload.
                    if(type == null || type.equals(mInstructorType)){
                        onRefresh();
                    }
                }else{
                    firstLoad = true;
                }


        }
    };

    private BroadcastReceiver mReloadConfigReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
                Log.d("DEBUG", "InstructorItemFragment-广播监听到重新获取配置成功!");
                // A config reload is handled like a login change: refresh now if built, or else
                // mark the list for a full build.
                if(!firstLoad && irc != null){
                    onRefresh();
                }else{
                    firstLoad = true;
                }

        }
    };

    private BroadcastReceiver orderTypeChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("DEBUG", mInstructorType+",InstructorItemFragment-广播监听到切换排序方式!");
            String instructorType = intent.getStringExtra("INSTRUCTOR_TYPE");
            // Only the tab named in the broadcast reacts. It resets to page 0, clears the rows and
            // forces refresh mode, so showLoading's empty-list test passes and the loading tip
            // appears before onRefresh asks again.
            if(mInstructorType != null && mInstructorType.equals(instructorType) && instructorAdapter != null){
                mStartPage = 0;
                instructorAdapter.clear();
                instructorAdapter.getPageBean().setRefresh(true);
                showLoading("请稍后...");
                onRefresh();
            }
        }
    };

    @Override
    public void onDestroy() {
        // All four receivers registered in onCreate are removed here, before the parent's
        // onDestroy runs.
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mLoginReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mInstructorFollow);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(mReloadConfigReceiver);
        LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).unregisterReceiver(orderTypeChangeReceiver);

        super.onDestroy();
    }

}
