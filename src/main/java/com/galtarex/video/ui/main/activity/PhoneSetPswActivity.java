/*
 * Lets a user set a first password. The two entries are compared locally, then the password and
 * the stored user id go to CommunitySDK.firstSetPassword. On success an MD5 hash of the password
 * is saved in shared preferences, the server's message is shown and the screen closes. onCreate
 * also uses reflection to clear a vendor-specific dark status bar icon flag on the window; where
 * those fields do not exist, that call does nothing.
 */
package com.galtarex.video.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.R2;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.sdk.LoginListener;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.galtarex.video.utils.LotteryUtil;
import com.galtarex.video.utils.ToastUtils;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.umeng.uverify.config.Md5Helper;

import java.lang.reflect.Field;

public class PhoneSetPswActivity extends BaseActivity{
    @BindView(R2.id.backBtn)
    LinearLayout backBtn;
    @BindView(R2.id.loginAffirmPassword)
    EditText loginAffirmPassword;
    @BindView(R2.id.loginPassword)
    EditText loginPassword;
    @BindView(R2.id.submitPsw)
    TextView submitPsw;

    protected CommunitySDK mCommunitySDK;
    /**
     * Static; startAction sets it to the application context, not the caller, so holding it keeps
     * no activity alive.
     */
    protected static Context baseContext;

    public static void startAction(Context mContext) {
        baseContext = mContext.getApplicationContext();
        Intent intent = new Intent(mContext, PhoneSetPswActivity.class);
        mContext.startActivity(intent);
    }

    private int barAlpha = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
	// The boolean result is ignored; where the reflected fields are absent the call simply returns
	// false.
	changeStatusBarTextImgColor(getWindow(),false);
        mCommunitySDK = CommunityFactory.getCommSDK(getApplicationContext());
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.gaolat_phone_set_password;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try{
                    finishAfterTransition();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        submitPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read at click time and passed on as plain strings.
                String password = String.valueOf(loginPassword.getText());
                String affirmPassword = String.valueOf(loginAffirmPassword.getText());
                phoneSetPsw(password, affirmPassword);
            }
        });
    }

    public void phoneSetPsw(final String password, String affirmPassword) {
        JSONObject param =new JSONObject();

        // Length is checked before equality, so a matching pair of 5 characters is rejected for
        // length; 6 through 15 characters pass this step.
        if(password.length() < 6 || password.length() > 15){
            ToastUtils.showShort(this,"密码长度错误，须6到10位！");
            return;
        }
        if (!password.equals(affirmPassword)) {
            ToastUtils.showShort(this, "输入两次密码不一致！");
            return;
        }
        // The user id is read from shared preferences under loginUserId and sent unchanged.
        String userId = SPUtils.getSharedStringData(mContext,"loginUserId");
        param.put("password",password);
        param.put("userId" , userId);
        mCommunitySDK.firstSetPassword(mContext,param,new LoginListener() {
            @Override
            public void onComplete(final int stCode, final JSONObject resultJson) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // All result handling runs on the UI thread because it shows toasts
                            // and may finish the activity.
                            if (Integer.valueOf(200).equals(resultJson.getInteger("err_code"))) {
                                // On success, data arrives as a JSON string that is parsed again
                                // to read its message field.
                                JSONObject userJson = JSONObject.parseObject(resultJson.getString("data"));
                                // Only the MD5 hash is stored, under loginpassword.
                                SPUtils.setSharedStringData(getApplicationContext(),"loginpassword",Md5Helper.toMD5(password));
                                ToastUtils.showLong(PhoneSetPswActivity.this, userJson.getString("message"));
                                finish();
                            } else {
                                ToastUtils.showLong(PhoneSetPswActivity.this, resultJson.getString("err_msg"));
                            }
                        }
                    });
                    // The dialog is dismissed right after posting, so it can close before the
                    // posted result handling runs.
                    LotteryUtil.dismissLoadingDialog();
                }catch (Exception e){
                    e.printStackTrace();
                }


            }

            @Override
            public void onStart() {
                LotteryUtil.popLoadingDialog(PhoneSetPswActivity.this, getString(R.string.ssdk_instapaper_submiting), "请稍候。。。");
            }
        });
    }
    
    // Meizu-specific: toggles dark status bar icons through hidden window flags
    public static  boolean changeStatusBarTextImgColor(Window activity, boolean dark) {
    // Stays false unless every reflective step below succeeds; a missing field or any other
    // exception is swallowed and the method returns false.
    boolean result = false;
    if(activity != null) {
        try {
    		WindowManager.LayoutParams lp = activity.getAttributes();
            // getDeclaredField throws when the platform class lacks the field, which lands in the
            // empty catch.
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // A null receiver works because the flag constant is static; the flags word belongs to
            // each LayoutParams instance and is read from lp.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            // Sets the bit for dark or clears it otherwise. Example: with bit 0b100 and flags
            // 0b101, dark false gives 0b001.
            if(dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            // The change takes effect only once the modified attributes are written back to the
            // window.
            activity.setAttributes(lp);
            result = true;
	        } catch(Exception e) {

	        }
    }
    return  result;
   }
}
