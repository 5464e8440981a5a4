/*
 * Connects a CareMainFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each view by resource id and stores typed references in the fragment's
 * fields. It also attaches debounced click listeners that forward taps to the fragment's handler
 * methods. Views that carry a listener are also kept in this object's private fields, so unbind
 * can detach every listener after clearing the fragment's view fields. The expected order is one
 * construction after the layout exists and one unbind when the view is torn down; a second unbind
 * throws because the first one clears target.
 */
package com.galtarex.video.ui.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtarex.video.R;
import com.jaydenxiao.common.commonwidget.WaveView;

/**
 * Implements ButterKnife's Unbinder so the fragment can keep this object and release all its
 * bindings with one call. Apart from the target, its only state is the set of views that carry
 * click listeners.
 */
public class CareMainFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views and the click calls. unbind sets it to null, and that
     * null is how a repeated unbind is detected.
     */
    private CareMainFragment target;

    /**
     * One field for each view that got a click listener in the constructor, including views with
     * no matching fragment field. unbind needs these references to remove the listeners, because a
     * click-only view is reachable nowhere else. Views bound only as fragment fields have no entry
     * here.
     */
    private View gaolatLoginLayoutView;
    private View gaolatPhoneLoginLayoutView;
    private View bindWechatLayoutView;
    private View bindPhoneLayoutView;
    private View llAgencyCentreView;
    private View llRewardUserPayView;
    private View llVideoBecomeMasterView;
    private View llIntrCenterView;
    private View vipInfoLayoutView;
    private View llMyConsumptionView;
    private View gaolatLogoutLayoutView;
    private View careFollowCountView;
    private View layoutGoldCoinAmountView;
    private View layoutGoldBeanAmountView;
    private View layoutCouponCountView;
    private View llServiceView;
    private View llService2View;
    private View llMyDrawEveryDayView;
    private View llBrowsingHistoryView;
    private View llMyInvitationCodeView;
    private View llCheckVersionView;
    private View llAboutWeView;
    private View llAppShareView;
    private View llSppDownloadView;
    private View llMyMessageView;
    private View llSetPageView;
    private View llNoticeDetailsView;
    private View gaolatOneLoginLayoutView;
    private View gaolatOneLoginLayout1View;
    private View myOrderAllOrderView;
    private View myOrderDfkOrderView;
    private View myOrderYfkOrderView;
    private View myOrderYqxOrderView;
    private View linkPrivacyPolicyView;
    private View linkRecordInformationView;

    /**
     * source is the root view searched for every id, and every lookup is required. If an id is
     * missing from source or the view has an incompatible type, ButterKnife's Utils throws
     * IllegalStateException with the quoted description string in its message. Binding then stops
     * partway, and the fragment fields assigned before the failing line stay set.
     */
    public CareMainFragment_ViewBinding(final CareMainFragment target, View source) {
        this.target = target;

        // For plain fields with no click handler, findRequiredViewAsType does the lookup and the
        // typed cast in one step. The fragment reads and updates these views itself.
        target.gaolatLoginUserinfoLayout = Utils.findRequiredViewAsType(source, R.id.gaolat_login_userinfo_layout, "field 'gaolatLoginUserinfoLayout'", FrameLayout.class);
        target.layoutAmount = Utils.findRequiredViewAsType(source, R.id.layout_amount, "field 'layoutAmount'", LinearLayout.class);
        target.layoutAmountUnshow = Utils.findRequiredViewAsType(source, R.id.layout_amount_unshow, "field 'layoutAmountUnshow'", LinearLayout.class);
        target.layoutOrder = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'layoutOrder'", LinearLayout.class);
        target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
        // For views with both a field and a handler, the lookup and the cast are split. The uncast
        // View is needed for the listener and for the private reference, and castView checks the
        // type for the field. The description names both the field and the method, so an error
        // message points at whichever side is wrong.
        View view = Utils.findRequiredView(source, R.id.gaolat_login_layout, "field 'gaolatLoginLayout' and method 'onLoginClick'");
        target.gaolatLoginLayout = Utils.castView(view, R.id.gaolat_login_layout, "field 'gaolatLoginLayout'", LinearLayout.class);
        gaolatLoginLayoutView = view;
        // DebouncingOnClickListener ignores a click that arrives before its re-enable has run on
        // the main thread. A rapid double tap on the login view therefore reaches onLoginClick
        // once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target here is the constructor's final parameter captured by the anonymous
                // listener, not this.target. The call would still reach the fragment after unbind
                // clears the field, which is why unbind must also remove every listener.
                target.onLoginClick();
            }
        });
        // Phone login follows the same split lookup, cast and debounced-forward pattern, with its
        // own handler onPhoneLoginClick.
        view = Utils.findRequiredView(source, R.id.gaolat_phone_login_layout, "field 'gaolatPhoneLoginLayout' and method 'onPhoneLoginClick'");
        target.gaolatPhoneLoginLayout = Utils.castView(view, R.id.gaolat_phone_login_layout, "field 'gaolatPhoneLoginLayout'", LinearLayout.class);
        gaolatPhoneLoginLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneLoginClick();
            }
        });
        // The container layouts are bound as fields only. The fragment uses them for its own
        // display changes, and they get no click routing here.
        target.gaolatLoginContainerLayout = Utils.findRequiredViewAsType(source, R.id.gaolat_login_container_layout, "field 'gaolatLoginContainerLayout'", LinearLayout.class);
        target.myMessageLayout = Utils.findRequiredViewAsType(source, R.id.my_message_layout, "field 'myMessageLayout'", LinearLayout.class);
        // The field and the handler are both named bindWechatLayout. Java keeps fields and methods
        // in separate namespaces, so target.bindWechatLayout() calls the method while the line
        // below assigns the field.
        view = Utils.findRequiredView(source, R.id.bind_wechat_layout, "field 'bindWechatLayout' and method 'bindWechatLayout'");
        target.bindWechatLayout = Utils.castView(view, R.id.bind_wechat_layout, "field 'bindWechatLayout'", LinearLayout.class);
        bindWechatLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindWechatLayout();
            }
        });
        // The same name sharing applies to bindPhoneLayout. Renaming one member would not rename
        // the other, so both sides of this block must be updated together.
        view = Utils.findRequiredView(source, R.id.bind_phone_layout, "field 'bindPhoneLayout' and method 'bindPhoneLayout'");
        target.bindPhoneLayout = Utils.castView(view, R.id.bind_phone_layout, "field 'bindPhoneLayout'", LinearLayout.class);
        bindPhoneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindPhoneLayout();
            }
        });
        // llAgencyCentre and the following entries up to vipInfoLayout each pair a LinearLayout
        // field with a same-named no-argument handler. Each gets its own listener instance.
        view = Utils.findRequiredView(source, R.id.ll_agency_centre, "field 'llAgencyCentre' and method 'llAgencyCentre'");
        target.llAgencyCentre = Utils.castView(view, R.id.ll_agency_centre, "field 'llAgencyCentre'", LinearLayout.class);
        llAgencyCentreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llAgencyCentre();
            }
        });
        // The id uses mixed case, ll_rewardUserPay. The R.id constant must match the layout's id
        // exactly, or the lookup fails at bind time.
        view = Utils.findRequiredView(source, R.id.ll_rewardUserPay, "field 'llRewardUserPay' and method 'llRewardUserPay'");
        target.llRewardUserPay = Utils.castView(view, R.id.ll_rewardUserPay, "field 'llRewardUserPay'", LinearLayout.class);
        llRewardUserPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llRewardUserPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_videoBecomeMaster, "field 'llVideoBecomeMaster' and method 'llVideoBecomeMaster'");
        target.llVideoBecomeMaster = Utils.castView(view, R.id.ll_videoBecomeMaster, "field 'llVideoBecomeMaster'", LinearLayout.class);
        llVideoBecomeMasterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llVideoBecomeMaster();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_intr_center, "field 'llIntrCenter' and method 'llIntrCenter'");
        target.llIntrCenter = Utils.castView(view, R.id.ll_intr_center, "field 'llIntrCenter'", LinearLayout.class);
        llIntrCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llIntrCenter();
            }
        });
        // The VIP info layout is clickable and is also a field. The views right after it are the
        // labels inside it, which the fragment fills in.
        view = Utils.findRequiredView(source, R.id.vip_info_layout, "field 'vipInfoLayout' and method 'vipInfoLayout'");
        target.vipInfoLayout = Utils.castView(view, R.id.vip_info_layout, "field 'vipInfoLayout'", LinearLayout.class);
        vipInfoLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.vipInfoLayout();
            }
        });
        // These four VIP display views get no listeners, so unbind only nulls their fragment
        // fields and has nothing to detach.
        target.vipLevelIcon = Utils.findRequiredViewAsType(source, R.id.vip_level_icon, "field 'vipLevelIcon'", ImageView.class);
        target.vipTypeName = Utils.findRequiredViewAsType(source, R.id.vip_type_name, "field 'vipTypeName'", TextView.class);
        target.vipEndTime = Utils.findRequiredViewAsType(source, R.id.vip_end_time, "field 'vipEndTime'", TextView.class);
        target.vipRoleInfoMessage = Utils.findRequiredViewAsType(source, R.id.vip_role_info_message, "field 'vipRoleInfoMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_my_consumption, "field 'llMyConsumption' and method 'llMyConsumption'");
        target.llMyConsumption = Utils.castView(view, R.id.ll_my_consumption, "field 'llMyConsumption'", LinearLayout.class);
        llMyConsumptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llMyConsumption();
            }
        });
        // The logout container is a plain field, while the logout layout inside it is clickable
        // and routes to onLogoutClick.
        target.gaolatLogoutContainerLayout = Utils.findRequiredViewAsType(source, R.id.gaolat_logout_container_layout, "field 'gaolatLogoutContainerLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.gaolat_logout_layout, "field 'gaolatLogoutLayout' and method 'onLogoutClick'");
        target.gaolatLogoutLayout = Utils.castView(view, R.id.gaolat_logout_layout, "field 'gaolatLogoutLayout'", LinearLayout.class);
        gaolatLogoutLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogoutClick();
            }
        });
        // The field careMainUserName is bound from id care_main_name. The id and the field name
        // differ, so only this line links them.
        target.imgLogoRelaout = Utils.findRequiredViewAsType(source, R.id.img_logo_relaout, "field 'imgLogoRelaout'", RelativeLayout.class);
        target.careMainUserName = Utils.findRequiredViewAsType(source, R.id.care_main_name, "field 'careMainUserName'", TextView.class);
        target.careSeq = Utils.findRequiredViewAsType(source, R.id.care_seq, "field 'careSeq'", TextView.class);
        target.copyCareSeq = Utils.findRequiredViewAsType(source, R.id.copy_care_seq, "field 'copyCareSeq'", TextView.class);
        // Here the clickable view is a TextView, and castView checks it as such. Changing the
        // layout element to a non-TextView would throw at bind time.
        view = Utils.findRequiredView(source, R.id.care_followCount, "field 'careFollowCount' and method 'careFollowCount'");
        target.careFollowCount = Utils.castView(view, R.id.care_followCount, "field 'careFollowCount'", TextView.class);
        careFollowCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.careFollowCount();
            }
        });
        // The amount and count text views are display-only. The tappable layouts wrapping them are
        // bound separately below with their own handlers.
        target.accountGoldCoinAmount = Utils.findRequiredViewAsType(source, R.id.account_goldCoinAmount, "field 'accountGoldCoinAmount'", TextView.class);
        target.accountGoldBeanAmount = Utils.findRequiredViewAsType(source, R.id.account_goldBeanAmount, "field 'accountGoldBeanAmount'", TextView.class);
        target.accountCouponCount = Utils.findRequiredViewAsType(source, R.id.account_couponCount, "field 'accountCouponCount'", TextView.class);
        target.reconciliationProcessingMessage = Utils.findRequiredViewAsType(source, R.id.reconciliation_processing_message, "field 'reconciliationProcessingMessage'", TextView.class);
        // Each of the three account layouts, gold coin, gold bean and coupon, forwards to a
        // handler named like its field, one per layout.
        view = Utils.findRequiredView(source, R.id.layout_goldCoinAmount, "field 'layoutGoldCoinAmount' and method 'layoutGoldCoinAmount'");
        target.layoutGoldCoinAmount = Utils.castView(view, R.id.layout_goldCoinAmount, "field 'layoutGoldCoinAmount'", LinearLayout.class);
        layoutGoldCoinAmountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutGoldCoinAmount();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_goldBeanAmount, "field 'layoutGoldBeanAmount' and method 'layoutGoldBeanAmount'");
        target.layoutGoldBeanAmount = Utils.castView(view, R.id.layout_goldBeanAmount, "field 'layoutGoldBeanAmount'", LinearLayout.class);
        layoutGoldBeanAmountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutGoldBeanAmount();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_couponCount, "field 'layoutCouponCount' and method 'layoutCouponCount'");
        target.layoutCouponCount = Utils.castView(view, R.id.layout_couponCount, "field 'layoutCouponCount'", LinearLayout.class);
        layoutCouponCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutCouponCount();
            }
        });
        // The relative root container is bound as a field for the fragment's own use, with no
        // listener.
        target.fraCareMainRelative = Utils.findRequiredViewAsType(source, R.id.fra_care_main_relative, "field 'fraCareMainRelative'", RelativeLayout.class);
        // The first of two service entries. Both route to the same llService handler.
        view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'llService'");
        target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
        llServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llService();
            }
        });
        // The second service entry also calls llService. Tapping either ll_service or ll_service2
        // runs that one method, and the handler takes no View argument, so it cannot tell which
        // entry was tapped.
        view = Utils.findRequiredView(source, R.id.ll_service2, "field 'llService2' and method 'llService'");
        target.llService2 = Utils.castView(view, R.id.ll_service2, "field 'llService2'", LinearLayout.class);
        llService2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llService();
            }
        });
        // The activities layout and its image are display-only fields with no click routing.
        target.preferentialActivitiesLayout = Utils.findRequiredViewAsType(source, R.id.preferential_activities_layout, "field 'preferentialActivitiesLayout'", LinearLayout.class);
        target.userGaolatHuodongHf = Utils.findRequiredViewAsType(source, R.id.user_gaolat_huodong_hf, "field 'userGaolatHuodongHf'", ImageView.class);
        // From here on, views are bound for clicks only. The description names just the method,
        // the fragment gets no field, and this object's private field is the only reference kept
        // for unbind.
        view = Utils.findRequiredView(source, R.id.ll_my_draw_everyDay, "method 'llMyDrawEveryDay'");
        llMyDrawEveryDayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llMyDrawEveryDay();
            }
        });
        // The browsing history, invitation code, version check and about entries each map one id
        // to one handler with no shared targets.
        view = Utils.findRequiredView(source, R.id.ll_browsingHistory, "method 'llBrowsingHistory'");
        llBrowsingHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llBrowsingHistory();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_invitationCode, "method 'llMyInvitationCode'");
        llMyInvitationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llMyInvitationCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check_version, "method 'llCheckVersion'");
        llCheckVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llCheckVersion();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_we, "method 'llAboutWe'");
        llAboutWeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llAboutWe();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_app_share, "method 'llAppShare'");
        llAppShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llAppShare();
            }
        });
        // The id ll_app_download routes to the handler llSppDownload. The link between them exists
        // only in this binding, so renaming either side means editing this line.
        view = Utils.findRequiredView(source, R.id.ll_app_download, "method 'llSppDownload'");
        llSppDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llSppDownload();
            }
        });
        // ll_myMessage is clickable here, but the fragment field myMessageLayout is bound from the
        // separate id my_message_layout. They are two different views.
        view = Utils.findRequiredView(source, R.id.ll_myMessage, "method 'llMyMessage'");
        llMyMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llMyMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setPage, "method 'llSetPage'");
        llSetPageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llSetPage();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_noticeDetails, "method 'llNoticeDetails'");
        llNoticeDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llNoticeDetails();
            }
        });
        // The two one-login views call different handlers, onOneLoginClick and onOneLoginClick2,
        // unlike the two service entries, which share one handler.
        view = Utils.findRequiredView(source, R.id.gaolat_one_login_layout, "method 'onOneLoginClick'");
        gaolatOneLoginLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOneLoginClick();
            }
        });
        // The id suffix 1 maps to the handler suffix 2. Only this line ties them together.
        view = Utils.findRequiredView(source, R.id.gaolat_one_login_layout1, "method 'onOneLoginClick2'");
        gaolatOneLoginLayout1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOneLoginClick2();
            }
        });
        // The four order entries each call their own no-argument handler. All four share the
        // my_order_ prefix in their ids.
        view = Utils.findRequiredView(source, R.id.my_order_allOrder, "method 'myOrderAllOrder'");
        myOrderAllOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOrderAllOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_dfkOrder, "method 'myOrderDfkOrder'");
        myOrderDfkOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOrderDfkOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_yfkOrder, "method 'myOrderYfkOrder'");
        myOrderYfkOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOrderYfkOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_yqxOrder, "method 'myOrderYqxOrder'");
        myOrderYqxOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.myOrderYqxOrder();
            }
        });
        // The two link views at the bottom of the screen are click-only and route to the
        // fragment's link handlers.
        view = Utils.findRequiredView(source, R.id.link_privacy_policy, "method 'onGotoLinkPrivacyPolicy'");
        linkPrivacyPolicyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGotoLinkPrivacyPolicy();
            }
        });
        // This is the last binding. If it throws, every earlier field and listener is already in
        // place, but no Unbinder is returned, so nothing can release them through this object.
        view = Utils.findRequiredView(source, R.id.link_record_information, "method 'onGotolinkRecordInformation'");
        linkRecordInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGotolinkRecordInformation();
            }
        });
    }

    /**
     * Clears in two phases: first the fragment's view fields, then the listeners and this object's
     * private view references. Every field it touches was assigned by the constructor, so it
     * relies on construction having finished.
     */
    @Override
    public void unbind() {
        CareMainFragment target = this.target;
        // A second call finds target null and throws IllegalStateException. Each binding must
        // therefore be paired with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other step, so the binder counts as spent even if a later
        // line throws.
        this.target = null;

        // Nulling the fragment's view fields lets the old view hierarchy be collected while the
        // fragment object lives on. Only fields assigned in the constructor are cleared, because
        // click-only views never had a fragment field.
        target.gaolatLoginUserinfoLayout = null;
        target.layoutAmount = null;
        target.layoutAmountUnshow = null;
        target.layoutOrder = null;
        target.waveView = null;
        target.imgLogo = null;
        target.gaolatLoginLayout = null;
        target.gaolatPhoneLoginLayout = null;
        target.gaolatLoginContainerLayout = null;
        target.myMessageLayout = null;
        target.bindWechatLayout = null;
        target.bindPhoneLayout = null;
        target.llAgencyCentre = null;
        target.llRewardUserPay = null;
        target.llVideoBecomeMaster = null;
        target.llIntrCenter = null;
        target.vipInfoLayout = null;
        target.vipLevelIcon = null;
        target.vipTypeName = null;
        target.vipEndTime = null;
        target.vipRoleInfoMessage = null;
        target.llMyConsumption = null;
        target.gaolatLogoutContainerLayout = null;
        target.gaolatLogoutLayout = null;
        target.imgLogoRelaout = null;
        target.careMainUserName = null;
        target.careSeq = null;
        target.copyCareSeq = null;
        target.careFollowCount = null;
        target.accountGoldCoinAmount = null;
        target.accountGoldBeanAmount = null;
        target.accountCouponCount = null;
        target.reconciliationProcessingMessage = null;
        target.layoutGoldCoinAmount = null;
        target.layoutGoldBeanAmount = null;
        target.layoutCouponCount = null;
        target.fraCareMainRelative = null;
        target.llService = null;
        target.llService2 = null;
        target.preferentialActivitiesLayout = null;
        target.userGaolatHuodongHf = null;

        // Each listener holds the fragment through its captured target. Setting the listener to
        // null breaks that view-to-fragment link, and nulling the private field then drops this
        // object's hold on the view.
        gaolatLoginLayoutView.setOnClickListener(null);
        gaolatLoginLayoutView = null;
        gaolatPhoneLoginLayoutView.setOnClickListener(null);
        gaolatPhoneLoginLayoutView = null;
        bindWechatLayoutView.setOnClickListener(null);
        bindWechatLayoutView = null;
        bindPhoneLayoutView.setOnClickListener(null);
        bindPhoneLayoutView = null;
        llAgencyCentreView.setOnClickListener(null);
        llAgencyCentreView = null;
        llRewardUserPayView.setOnClickListener(null);
        llRewardUserPayView = null;
        llVideoBecomeMasterView.setOnClickListener(null);
        llVideoBecomeMasterView = null;
        llIntrCenterView.setOnClickListener(null);
        llIntrCenterView = null;
        vipInfoLayoutView.setOnClickListener(null);
        vipInfoLayoutView = null;
        llMyConsumptionView.setOnClickListener(null);
        llMyConsumptionView = null;
        gaolatLogoutLayoutView.setOnClickListener(null);
        gaolatLogoutLayoutView = null;
        careFollowCountView.setOnClickListener(null);
        careFollowCountView = null;
        layoutGoldCoinAmountView.setOnClickListener(null);
        layoutGoldCoinAmountView = null;
        layoutGoldBeanAmountView.setOnClickListener(null);
        layoutGoldBeanAmountView = null;
        layoutCouponCountView.setOnClickListener(null);
        layoutCouponCountView = null;
        // The two service views are detached separately even though they share a handler, because
        // each has its own listener instance.
        llServiceView.setOnClickListener(null);
        llServiceView = null;
        llService2View.setOnClickListener(null);
        llService2View = null;
        llMyDrawEveryDayView.setOnClickListener(null);
        llMyDrawEveryDayView = null;
        llBrowsingHistoryView.setOnClickListener(null);
        llBrowsingHistoryView = null;
        llMyInvitationCodeView.setOnClickListener(null);
        llMyInvitationCodeView = null;
        llCheckVersionView.setOnClickListener(null);
        llCheckVersionView = null;
        llAboutWeView.setOnClickListener(null);
        llAboutWeView = null;
        llAppShareView.setOnClickListener(null);
        llAppShareView = null;
        llSppDownloadView.setOnClickListener(null);
        llSppDownloadView = null;
        llMyMessageView.setOnClickListener(null);
        llMyMessageView = null;
        llSetPageView.setOnClickListener(null);
        llSetPageView = null;
        llNoticeDetailsView.setOnClickListener(null);
        llNoticeDetailsView = null;
        // The one-login views are detached just like the rest, each by its own private field.
        gaolatOneLoginLayoutView.setOnClickListener(null);
        gaolatOneLoginLayoutView = null;
        gaolatOneLoginLayout1View.setOnClickListener(null);
        gaolatOneLoginLayout1View = null;
        myOrderAllOrderView.setOnClickListener(null);
        myOrderAllOrderView = null;
        myOrderDfkOrderView.setOnClickListener(null);
        myOrderDfkOrderView = null;
        myOrderYfkOrderView.setOnClickListener(null);
        myOrderYfkOrderView = null;
        myOrderYqxOrderView.setOnClickListener(null);
        myOrderYqxOrderView = null;
        linkPrivacyPolicyView.setOnClickListener(null);
        linkPrivacyPolicyView = null;
        // This is the last pair, so after it returns no view still carries one of these listeners
        // and no field of this object references a view.
        linkRecordInformationView.setOnClickListener(null);
        linkRecordInformationView = null;
    }

}
