/*
 * Sets up a phone-binding variant of the one-click auth page. configAuthPage clears earlier custom
 * views on the shared helper, adds an XML layout with two password fields, and sets the page's
 * texts, agreement link, colours and orientation. Once the layout is inflated, its delegate wires
 * a show/hide toggle for each field and text watchers that copy the typed text into static
 * Constants fields. The first field is also graded by checkPassWord, whose 1–3 level decides how
 * many strength bars show and is kept in Constants.SET_PASSWORD_CHECK_LEVEL.
 */
package com.galtarex.video.ui.main.activity.oneclicklogin.config;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

public class CustomBindingPhoneXmlConfig extends BaseUIConfig {
    /**
     * The fields and widgets are assigned only in onViewCreated, so they stay null until the
     * layout is inflated.
     */
    private EditText bingding_ph_password;
    private EditText affirm_bingding_ph_password;
    private ImageView passWordImageView1;
    private ImageView passWordImageView2;
    private LinearLayout passwordCheck;
    private View passView1;
    private View passView2;
    /**
     * True means the field is masked; each toggle tap flips its flag and swaps the icon and the
     * transformation method.
     */
    private boolean isHideFirst1 = true;
    private boolean isHideFirst2 = true;

    /**
     * mAuthHelper used below is inherited from BaseUIConfig, which this constructor hands the
     * helper to.
     */
    public CustomBindingPhoneXmlConfig(Activity activity, UMVerifyHelper helper) {
        super(activity, helper);
    }

    @Override
    public void configAuthPage() {

        // Clears any XML and view registrations made earlier on the helper before this page adds
        // its own.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();

        // 7: SCREEN_ORIENTATION_SENSOR_PORTRAIT, 3: SCREEN_ORIENTATION_BEHIND
        int oriention = 7;
        // Only API level 26 gets the BEHIND value; every other level uses sensor portrait.
        if (Build.VERSION.SDK_INT == 26) {
            oriention = 3;
        }

        mAuthHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_binding_phone_port, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // findViewById here is the delegate's own lookup, called once the custom
                        // layout has been created.
                        bingding_ph_password = (EditText) findViewById(R.id.bingding_ph_password);
                        affirm_bingding_ph_password = (EditText) findViewById(R.id.affirm_bingding_ph_password);
                        passWordImageView1 = (ImageView) findViewById(R.id.tv_password_tb1);
                        passWordImageView2 = (ImageView) findViewById(R.id.tv_password_tb2);
                        passwordCheck = (LinearLayout) findViewById(R.id.password_check);
                        passView1 = (View) findViewById(R.id.passwordView1);
                        passView2 = (View) findViewById(R.id.passwordView2);
                        passWordImageView1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The first tap on a masked field shows plain text with the
                                // password_yes icon; the next tap masks it again with password_no.
                                if (isHideFirst1) {
                                    passWordImageView1.setImageResource(R.drawable.password_yes);
                                    HideReturnsTransformationMethod method1 = HideReturnsTransformationMethod.getInstance();
                                    bingding_ph_password.setTransformationMethod(method1);
                                    isHideFirst1 = false;
                                } else {
                                    passWordImageView1.setImageResource(R.drawable.password_no);
                                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                                    bingding_ph_password.setTransformationMethod(method);
                                    isHideFirst1 = true;
                                }
                            }
                        });
                        // The same toggle for the confirmation field, with its own isHideFirst2
                        // flag.
                        passWordImageView2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (isHideFirst2) {
                                    passWordImageView2.setImageResource(R.drawable.password_yes);
                                    HideReturnsTransformationMethod method1 = HideReturnsTransformationMethod.getInstance();
                                    affirm_bingding_ph_password.setTransformationMethod(method1);
                                    isHideFirst2 = false;
                                } else {
                                    passWordImageView2.setImageResource(R.drawable.password_no);
                                    TransformationMethod method = PasswordTransformationMethod.getInstance();
                                    affirm_bingding_ph_password.setTransformationMethod(method);
                                    isHideFirst2 = true;
                                }
                            }
                        });
                        bingding_ph_password.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                // All three callbacks copy the whole field into
                                // Constants.SET_PASSWORD; beforeTextChanged still sees the old
                                // text, so the value left after each edit comes from the later
                                // two.
                                Constants.SET_PASSWORD = bingding_ph_password.getText().toString();
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                Constants.SET_PASSWORD = bingding_ph_password.getText().toString();
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                Constants.SET_PASSWORD = bingding_ph_password.getText().toString();
                                // Strength is graded only for non-empty text; clearing the field
                                // hides the bars but leaves SET_PASSWORD_CHECK_LEVEL at its last
                                // value.
                                if (editable.toString().length() > 0) {
                                    passwordCheck.setVisibility(View.VISIBLE);
                                    switch (checkPassWord(editable.toString())) {
                                        // Level 1 hides both bars, 2 shows passView1 only, and 3
                                        // shows both; for example "abc123" grades 2 and shows one
                                        // bar.
                                        case 1:
                                            passView1.setVisibility(View.GONE);
                                            passView2.setVisibility(View.GONE);
                                            Constants.SET_PASSWORD_CHECK_LEVEL = 1;
                                            break;
                                        case 2:
                                            passView1.setVisibility(View.VISIBLE);
                                            passView2.setVisibility(View.GONE);
                                            Constants.SET_PASSWORD_CHECK_LEVEL = 2;
                                            break;
                                        case 3:
                                            passView1.setVisibility(View.VISIBLE);
                                            passView2.setVisibility(View.VISIBLE);
                                            Constants.SET_PASSWORD_CHECK_LEVEL = 3;
                                            break;

                                        default:
                                            break;
                                    }
                                } else {
                                    passwordCheck.setVisibility(View.GONE);
                                }
                            }
                        });

                        // Mirrors the confirmation field into Constants.SET_AFFIRM_PSAAWORD on
                        // every change; this field is not graded.
                        affirm_bingding_ph_password.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                Constants.SET_AFFIRM_PSAAWORD = affirm_bingding_ph_password.getText().toString();
                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                Constants.SET_AFFIRM_PSAAWORD = affirm_bingding_ph_password.getText().toString();
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                Constants.SET_AFFIRM_PSAAWORD = affirm_bingding_ph_password.getText().toString();
                            }
                        });
                    }
                })
                .build());

        // The added id and level parameters start with '&', which assumes WEB_LINK_BASE_PARAM
        // already opens the query string.
        String privacyUrl = HttpConstants.WEB_SERVER_URL_DEFAULT+"/#/videoNoticeDetails" + HttpConstants.WEB_LINK_BASE_PARAM+ "&id=a0a02bb3-4f54-4b8f-ad2f-758ec78aa17b&level=1";

        // Hides the nav bar, logo, slogan and account switch, shows the agreement link in #4593ef
        // beside gray text, pre-checks a visible privacy checkbox, and names the background, logo
        // and button images by resource name.
        mAuthHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setAppPrivacyOne("《用户协议》", privacyUrl)
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#4593ef"))
                .setLogBtnText("一键绑定")
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)
                .setPrivacyState(true)
                .setCheckboxHidden(false)
                .setLightColor(true)
                .setPrivacyBefore("我已阅读并同意")
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(25)
                .setNumberColor(Color.BLACK)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPageBackgroundPath("page_background_color")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(oriention)
                .create()
        );

    }

    /**
     * 1：密码为空或长度少于6位，或纯数字、纯字母、纯特殊字符
     * 2：密码长度在6位或6位以上，含有数字、字母、特殊字符其中两项
     * 3：密码长度在6位或6位以上，含有数字、字母、特殊字符三项
     */
    private int checkPassWord(String passWord){
        String regexZ="\\d*";//全数字
        String regexS="[a-zA-Z]+";//全字母
        String regexT="\\W+$";//特殊符号
        String regexZT="\\D*";//不含数字
        String regexST="[\\d\\W]*";//数字和特殊
        String regexZS="\\w*";//字母和数字
        String regexZST="[\\w\\W]*";//任意字符
        int  pass=0;
        // Checks run in order and the first match decides, so the later, broader patterns only see
        // passwords the earlier ones passed over.
        if (passWord == null) {
            return 1;
        }
        // Example: "ab1!" has four characters and returns 1 before any pattern is tried.
        if(passWord.length() < 6){
            return 1;
        }
        // These three catch single-class passwords: "123456", "abcdef" and "!@#$%^" each return 1.
        if (passWord.matches(regexZ)) {
            return 1;
        }
        if (passWord.matches(regexS)) {
           return 1;
        }
        // Java's \w covers only ASCII letters, digits and underscore, so six non-ASCII letters
        // count as all special and also return 1.
        if (passWord.matches(regexT)) {
            return 1;
        }
        //字母和特殊字符
        if (passWord.matches(regexZT)) {
            // No digit means letters mixed with specials: "abcdef!" returns 2, and so does
            // "abc_de", because the underscore breaks the letters-only pattern.
            return 2;
        }
        //数字和特殊字符
        if (passWord.matches(regexST)) {
            // Digits with specials and no letter: "123456!" returns 2.
            return 2;
        }
        //字母和数字
        if (passWord.matches(regexZS)) {
            // Letters with digits, underscore included: "abc123" returns 2.
            return 2;
        }

        //数字字母特殊字符
        if (passWord.matches(regexZST)) {
            // [\w\W]* matches any string, so every password that reaches here, such as "abc12!",
            // returns 3.
            return 3;
        }
        return pass;
    }

}
