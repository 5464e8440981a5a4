/*
 * Settings screen. On opening, it labels the profile row according to the stored instructorType
 * and shows either the set-password row or the change-password row, depending on whether a
 * password is saved. Each row handler checks the stored "isLogin" flag: when signed in it opens
 * its target, and otherwise it calls gotoLogin, which picks a login screen from
 * Constants.LOGIN_PAGE_CONFIG. ButterKnife injects the views and click handlers in onCreate.
 */
package com.galtarex.video.ui.subs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.ui.main.activity.AgentWebActivity;
import com.galtarex.video.ui.main.activity.CustomLoginOneActivity;
import com.galtarex.video.ui.main.activity.CustomLoginThreeActivity;
import com.galtarex.video.ui.main.activity.CustomLoginTwoActivity;
import com.galtarex.video.ui.main.activity.PhoneSetPswActivity;
import com.galtarex.video.ui.main.activity.UserLoginActivity;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.utils.MyUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;

import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public class SetHomeActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.edit_profile_info_text)
    TextView editProfileInfoText;
    @BindView(R.id.ll_set_psw)
    LinearLayout ll_set_psw;
    @BindView(R.id.ll_change_psw)
    LinearLayout ll_change_psw;

    private SwipeBackActivityHelper mHelper;
    protected CommunitySDK mCommunitySDK;
    /**
     * Raw JSON text stored under "loginUserDatas"; the profile click reads it again, so it sees
     * changes made after initView.
     */
    private String loginUserDatas=null;
    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, SetHomeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);   //绑定ButterKnife
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_set_home;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        SetStatusBarColor(Color.parseColor("#00999999"));
        loginUserDatas =SPUtils.getSharedStringData(mContext,"loginUserDatas");
        if(!TextUtils.isEmpty(loginUserDatas)){
            // getInteger yields a boxed value, and comparing through Integer.valueOf(1).equals
            // sends a missing instructorType to the else branch instead of failing on unboxing;
            // when the stored string is empty, the label is left as the layout sets it.
            if(Integer.valueOf(1).equals(JSONObject.parseObject(loginUserDatas).getInteger("instructorType"))){
                editProfileInfoText.setText("编辑讲师资料");
            }else{
                editProfileInfoText.setText("编辑个人资料");
            }
        }

        String password = SPUtils.getSharedStringData(mContext,"loginpassword"); //保存密码
        // Exactly one of the two password rows is visible: a saved password shows the change row,
        // and no saved password shows the set row.
        if(!TextUtils.isEmpty(password)){
            ll_change_psw.setVisibility(View.VISIBLE);
            ll_set_psw.setVisibility(View.GONE);
        }else{
            ll_change_psw.setVisibility(View.GONE);
            ll_set_psw.setVisibility(View.VISIBLE);
        }

        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // finishAfterTransition reverses any entering activity transition before
                    // finishing, and finishes directly when there is none; exceptions are only
                    // printed.
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        String password = SPUtils.getSharedStringData(mContext,"loginpassword"); //保存密码
        if(!TextUtils.isEmpty(password)){
            ll_change_psw.setVisibility(View.VISIBLE);
            ll_set_psw.setVisibility(View.GONE);
        }else{
            ll_change_psw.setVisibility(View.GONE);
            ll_set_psw.setVisibility(View.VISIBLE);
        }
        super.onDestroy();
    }

    /**
     * @des 编辑个人资料
     */
    @OnClick(R.id.ll_edit_profile_info)
    public void llEditProfileInfo() {

        Boolean isLogin = SPUtils.getSharedBooleanData(mContext,"isLogin");
        if(isLogin){
            SPUtils.getSharedStringData(mContext,"loginUserId");
            loginUserDatas = SPUtils.getSharedStringData(mContext,"loginUserDatas");
            if(!TextUtils.isEmpty(loginUserDatas)) {
                JSONObject  loginUserDatasJson =  JSONObject.parseObject(loginUserDatas);
                String pageStr;
                // Uses the same rule as the label in initView, with instructorType 1 as the
                // instructor case, so the label and the opened page match.
                if(Integer.valueOf(1).equals(loginUserDatasJson.getInteger("instructorType"))){
                    pageStr="/#/videoBecomeMaster";
                }else{
                    pageStr="/#/videoEditProfileHome";
                }
                Intent intent = new Intent(mContext, AgentWebActivity.class);
                // The JSON text of loginUserDatas is appended after "&loginUserDatas=", with its
                // query characters escaped.
                String url = HttpConstants.WEB_SERVER_URL_DEFAULT+pageStr+HttpConstants.WEB_LINK_BASE_PARAM+"&loginUserDatas="+MyUtils.escapeQueryValue(loginUserDatasJson.toString());
                intent.putExtra("url", url);
                Constants.loadingUrl = url;
                startActivity(intent);

            }
        } else{
            gotoLogin();
        }
    }

    /**
     * @des 通知设置
     */
    @OnClick(R.id.ll_notice_set)
    public void llNoticeSet() {
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext,"isLogin");
        if(isLogin){
            BroadcastSetActivity.startAction(mContext);
        } else{
            gotoLogin();
        }
    }

    /**
     * @des 设置密码
     */
    @OnClick(R.id.ll_set_psw)
    public void llSetPsw() {
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext,"isLogin");
        if(isLogin){
            PhoneSetPswActivity.startAction(mContext);
            // Closes this screen after starting PhoneSetPswActivity, so going back from it does
            // not return here; the change-password handler keeps this screen open instead.
            this.finish();
        } else{
            gotoLogin();
        }
    }

    /**
     * @des 修改密码
     */
    @OnClick(R.id.ll_change_psw)
    public void llChangePsw() {
        Boolean isLogin = SPUtils.getSharedBooleanData(mContext,"isLogin");
        if(isLogin){
            String pageStr = "/#/videoUpdatePassword";
            Intent intent = new Intent(mContext, AgentWebActivity.class);
            // Unlike the profile page, no user data is appended here, only the base link
            // parameters.
            String url = HttpConstants.WEB_SERVER_URL_DEFAULT+pageStr+HttpConstants.WEB_LINK_BASE_PARAM;
            intent.putExtra("url", url);
            Constants.loadingUrl = url;
            startActivity(intent);
        } else{
            gotoLogin();
        }
    }

    @OnClick(R.id.link_record_information)
    public void onGotolinkRecordInformation() {
        //跳转备案管理
        MyUtils.openBrowser(mContext, HttpConstants.BEIAN_GOV_URL);

    }

    /**
     * Maps LOGIN_PAGE_CONFIG "1" to one-key login, "2" to "4" to the custom login screens, and "5"
     * or any other value to UserLoginActivity with type 1. A null config makes the string switch
     * throw NullPointerException.
     */
    private void gotoLogin(){
        String type =Constants.LOGIN_PAGE_CONFIG;
        switch (type){
            case "1": //一键登录
                Intent pIntent = new Intent(mContext, OneKeyLoginActivity.class);
                // values()[1] is the second declared UI_TYPE constant, so reordering that enum
                // changes which theme is passed.
                pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
                startActivity(pIntent);
                break;
            case "2":
                CustomLoginThreeActivity.startAction(mContext,"1");
                break;
            case "3":
                CustomLoginOneActivity.startAction(mContext);
                break;
            case "4":
                CustomLoginTwoActivity.startAction(mContext);
                break;
            case "5":
                Intent intent = new Intent(mContext, UserLoginActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);

                break;
            default:

                Intent intent2 = new Intent(mContext,UserLoginActivity.class);
                intent2.putExtra("type",1);
                startActivity(intent2);
                break;
        }
    }
}
