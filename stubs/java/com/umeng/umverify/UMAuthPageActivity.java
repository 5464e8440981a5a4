/*
 * Imitates the one-tap sign-in auth page with plain local views, and unlike the Umeng SDK's page
 * it asks no carrier. The number shown is masked here from a preset phone number, and the login
 * button grants a token at once instead of fetching one.
 */
package com.umeng.umverify;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

/**
 * Stand-in for the one-tap sign-in auth page. It inflates each layout registered through
 * UMAuthRegisterXmlConfig and calls its delegate's onViewCreated, then shows the masked number,
 * the login button and the privacy checkbox from UMAuthUIConfig. The login button (with the
 * checkbox ticked, or hidden) grants the token through UMVerifyHelper.
 */
public class UMAuthPageActivity extends Activity {

    private UMVerifyHelper helper;
    private Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = UMVerifyHelper.getInstance();
        UMAuthUIConfig ui = helper.authUIConfig;
        setRequestedOrientation(ui.getScreenOrientation());
        if (ui.getStatusBarColor() != null) {
            getWindow().setStatusBarColor(ui.getStatusBarColor());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundByName(root, ui.getPageBackgroundPath());

        for (UMAuthRegisterXmlConfig config : helper.xmlConfigs) {
            View custom = getLayoutInflater().inflate(config.getLayout(), root, false);
            root.addView(custom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            config.getDelegate().setRootView(custom);
            config.getDelegate().onViewCreated(custom);
        }

        TextView number = new TextView(this);
        number.setText(maskPhone(UMVerifyHelper.getPhoneNumber()));
        number.setTextColor(ui.getNumberColor());
        number.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ui.getNumberSizeDp());
        root.addView(number);

        loginButton = new Button(this);
        loginButton.setText(ui.getLogBtnText());
        setBackgroundByName(loginButton, ui.getLogBtnBackgroundPath());
        root.addView(loginButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final CheckBox privacy = new CheckBox(this);
        SpannableStringBuilder text = new SpannableStringBuilder(ui.getPrivacyBefore());
        int start = text.length();
        text.append(ui.getAppPrivacyOneName());
        text.setSpan(new ForegroundColorSpan(ui.getPrivacyLinkColor()), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacy.setText(text);
        privacy.setTextColor(ui.getPrivacyBaseColor());
        privacy.setChecked(ui.isPrivacyState());
        privacy.setVisibility(ui.isCheckboxHidden() ? View.GONE : View.VISIBLE);
        root.addView(privacy);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (privacy.getVisibility() == View.VISIBLE && !privacy.isChecked()) {
                    Toast.makeText(UMAuthPageActivity.this, "请先阅读并同意服务条款", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Loading until the app calls hideLoginLoading or quitLoginPage.
                loginButton.setEnabled(false);
                helper.onLoginClicked();
            }
        });

        setContentView(root);
        helper.page = this;
        helper.onPageShown();
    }

    void hideLoading() {
        loginButton.setEnabled(true);
    }

    @Override
    public void onBackPressed() {
        helper.onPageCancelled();
        finish();
    }

    @Override
    protected void onDestroy() {
        if (helper.page == this) {
            helper.page = null;
        }
        super.onDestroy();
    }

    private void setBackgroundByName(View view, String name) {
        if (name == null) {
            return;
        }
        int id = getResources().getIdentifier(name, "drawable", getPackageName());
        if (id == 0) {
            id = getResources().getIdentifier(name, "color", getPackageName());
        }
        if (id != 0) {
            view.setBackgroundResource(id);
        }
    }

    /** "13800000001" shows as "138****0001". */
    private static String maskPhone(String phone) {
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
