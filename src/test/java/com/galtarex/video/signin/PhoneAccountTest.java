/*
 * Covers the phone-account forms: registration, password reset, setting a first password, binding
 * a phone by SMS code, and each form's validation toast. SMS codes are read back with
 * server.lastSmsCode for the typed number, so a typed code always matches the one sent. The code
 * button shows a "等待(120)" countdown while disabled, and its text is used to tell that a code was
 * sent. Several flows finish by signing in with the new password to prove the server stored it.
 */
package com.galtarex.video.signin;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.ui.main.activity.CodeBandingPhoneActivity;
import com.galtarex.video.ui.main.activity.MainActivity;
import com.galtarex.video.ui.main.activity.PhoneLoginActivity;
import com.galtarex.video.ui.main.activity.PhoneRegisterActivity;
import com.galtarex.video.ui.main.activity.PhoneRetrievePswActivity;
import com.galtarex.video.ui.main.activity.PhoneSetPswActivity;
import com.galtarex.video.ui.subs.activity.SetHomeActivity;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, reset and set password, bind a phone by SMS code, and the form checks. */
public class PhoneAccountTest extends SignInTestCase {

    /** A WeChat unionid has 28 characters; the "我" tab offers phone binding for such accounts. */
    private static final String WECHAT_ONLY = "oWxTestAccount000000000000u9";

    @Test
    public void registerWithAnSmsCode() {
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        click(login, R.id.gotoRegister);
        PhoneRegisterActivity register = opened(PhoneRegisterActivity.class);
        type(register, R.id.registerPhoneNumber, "13800000077");
        type(register, R.id.registerUserName, "新用户");
        type(register, R.id.registerPassWord, "abc12345");
        type(register, R.id.registerAffirmPassWord, "abc12345");
        // "abc12345" is rated 中. In formChecksShowTheirMessages, letters-only "abcdefgh" is rated
        // 弱 and "Abc12345", with a capital letter, is rated 强.
        assertEquals("中", text(register, R.id.strength));

        click(register, R.id.getPhoneVerifiCode);
        TextView codeButton = register.findViewById(R.id.getPhoneVerifiCode);
        // The countdown text appearing shows that the code was sent. The button stays disabled
        // while the countdown runs.
        waitFor(() -> "等待(120)".equals(codeButton.getText().toString()));
        assertFalse(codeButton.isEnabled());
        type(register, R.id.registerPhoneVerifiCode, server.lastSmsCode("13800000077"));
        click(register, R.id.userRegister);
        waitFor(() -> register.findViewById(R.id.webRegisterSuccess).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, register.findViewById(R.id.webRegisterInfo).getVisibility());
        assertEquals("13800000077", sp("loginphonenumber"));

        // Advancing the main looper by 120 seconds runs the whole countdown from 等待(120), after
        // which the button reads 获取验证码 and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertEquals("获取验证码", codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());

        click(register, R.id.gotoLogin2);
        started(PhoneLoginActivity.class);
        assertFinishing(register);
        // Signing in with the registered password confirms that the server stored the new account.
        signIn("13800000077", "abc12345");
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        click(login, R.id.gotoRetrievePd);
        PhoneRetrievePswActivity reset = opened(PhoneRetrievePswActivity.class);
        type(reset, R.id.retrievePdPhoneNumber, "13800000003");
        type(reset, R.id.retrievePdPassWord, "new12345");
        type(reset, R.id.retrievePdAffirmPassWord, "new12345");
        click(reset, R.id.getPhoneVerifiCode);
        waitFor(() -> "等待(120)".equals(text(reset, R.id.getPhoneVerifiCode)));
        type(reset, R.id.retrievePdPhoneVerifiCode, server.lastSmsCode("13800000003"));
        click(reset, R.id.userRetrievePd);
        waitFor(() -> reset.findViewById(R.id.webRetrievePdSuccess).getVisibility() == View.VISIBLE);
        // Returning to login finishes only the reset screen. The original login screen is still
        // open, so the test types into it next.
        click(reset, R.id.gotoLogin);
        assertFinishing(reset);

        type(login, R.id.loginPhoneNumber, "13800000003");
        type(login, R.id.loginPassword, "new12345");
        click(login, R.id.userLogin);
        waitFor(() -> "u1003".equals(sp("loginUserId")) && !sp("loginUserDatas").isEmpty());
        assertTrue(isLogin());
    }

    @Test
    public void refusedNumberThenTheCorrectedOneGetsItsCode() {
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        click(login, R.id.gotoRetrievePd);
        PhoneRetrievePswActivity reset = opened(PhoneRetrievePswActivity.class);
        type(reset, R.id.retrievePdPhoneNumber, "13800000099");
        type(reset, R.id.retrievePdPassWord, "new12345");
        type(reset, R.id.retrievePdAffirmPassWord, "new12345");
        click(reset, R.id.getPhoneVerifiCode);
        // A refused number starts no countdown. The button simply becomes enabled again, and the
        // server's message appears as a toast.
        waitFor(() -> reset.findViewById(R.id.getPhoneVerifiCode).isEnabled());
        assertEquals("该手机号未注册", toast());
        // After correcting the number, the same button sends a code, and the server records one
        // for 13800000003.
        type(reset, R.id.retrievePdPhoneNumber, "13800000003");
        click(reset, R.id.getPhoneVerifiCode);
        waitFor(() -> "等待(120)".equals(text(reset, R.id.getPhoneVerifiCode)));
        assertNotNull(server.lastSmsCode("13800000003"));
    }

    @Test
    public void oneTapUserSetsAPassword() {
        // A one-tap account has no password, so settings offers set rather than change.
        signInOneTap("13800000066");
        SetHomeActivity settings = open(SetHomeActivity.class);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.ll_set_psw).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.ll_change_psw).getVisibility());
        click(settings, R.id.ll_set_psw);
        PhoneSetPswActivity setPassword = opened(PhoneSetPswActivity.class);
        assertFinishing(settings);
        type(setPassword, R.id.loginPassword, "abc12345");
        type(setPassword, R.id.loginAffirmPassword, "abc12345");
        click(setPassword, R.id.submitPsw);
        waitForToast("密码设置成功");
        // The stored password is not the plain text that was typed.
        assertNotEquals("abc12345", sp("loginpassword"));
        assertFinishing(setPassword);
        // A fresh settings screen now offers change instead of set.
        assertEquals(View.VISIBLE, open(SetHomeActivity.class).findViewById(R.id.ll_change_psw).getVisibility());
        signIn("13800000066", "abc12345");
    }

    @Test
    public void bindAPhoneWithAnSmsCode() {
        signInWithWechat(WECHAT_ONLY);
        MainActivity main = startAtMeTab();
        // The binding-phone config is applied after the tab opens and before the entry's
        // visibility is read.
        pageConfig(Constants.TAG_BINDING_PHONE_CONFIG, "2");
        View entry = main.findViewById(R.id.bind_phone_layout);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        CodeBandingPhoneActivity bind = opened(CodeBandingPhoneActivity.class);
        type(bind, R.id.phone_number, "13800000088");
        type(bind, R.id.bingding_ph_password, "abc123");
        // For "abc123", passwordView1 shows and passwordView2 stays hidden.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.passwordView1).getVisibility());
        assertEquals(View.GONE, bind.findViewById(R.id.passwordView2).getVisibility());
        type(bind, R.id.affirm_bingding_ph_password, "abc123");

        click(bind, R.id.getPhoneVerifiCode);
        waitFor(() -> "等待(120)".equals(text(bind, R.id.getPhoneVerifiCode)));
        type(bind, R.id.phone_code, server.lastSmsCode("13800000088"));
        click(bind, R.id.confirmBinding);
        waitFor(() -> "13800000088".equals(sp("loginphonenumber")));
        assertFinishing(bind);
    }

    @Test
    public void formChecksShowTheirMessages() {
        PhoneLoginActivity login = open(PhoneLoginActivity.class);
        // A seven-digit number is rejected by the form with a toast, before any request is made.
        type(login, R.id.loginPhoneNumber, "1380000");
        click(login, R.id.userLogin);
        assertEquals("请录入正确的手机号！", toast());
        type(login, R.id.loginPhoneNumber, "13800000001");
        // A 5-character password fails the 6-to-10 length rule. The 11-character "abc12345678"
        // below fails the same rule.
        type(login, R.id.loginPassword, "12345");
        click(login, R.id.userLogin);
        assertEquals("密码长度错误，须6到10位！", toast());

        PhoneRegisterActivity register = open(PhoneRegisterActivity.class);
        type(register, R.id.registerPhoneNumber, "13800000001");
        type(register, R.id.registerPassWord, "abc12345");
        type(register, R.id.registerAffirmPassWord, "abc1234");
        // Mismatched entries show confirmDCStateRegisterLayout as soon as they are typed, before
        // submitting.
        assertEquals(View.VISIBLE, register.findViewById(R.id.confirmDCStateRegisterLayout).getVisibility());
        // Registration checks run in order: matching entries, length, letters plus digits,
        // nickname, then SMS code. Each toast appears only once the checks before it pass.
        click(register, R.id.userRegister);
        assertEquals("请确认录入的密码要一致!", toast());
        passwords(register, "abc12345678");
        click(register, R.id.userRegister);
        assertEquals("密码长度错误，须6到10位！", toast());
        passwords(register, "abcdefgh");
        click(register, R.id.userRegister);
        assertEquals("密码强度不足，需要包含数字和字母！", toast());
        assertEquals("弱", text(register, R.id.strength));
        passwords(register, "Abc12345");
        assertEquals("强", text(register, R.id.strength));
        click(register, R.id.userRegister);
        assertEquals("请录入昵称！", toast());
        type(register, R.id.registerUserName, "新用户");
        click(register, R.id.userRegister);
        assertEquals("请录入短信验证码！", toast());

        // A registered number gets no code: the server's answer shows and the button is free again.
        click(register, R.id.getPhoneVerifiCode);
        waitFor(() -> "该手机号已注册".equals(text(register, R.id.errorMessage)));
        assertEquals(View.VISIBLE, register.findViewById(R.id.errorMessageLayout).getVisibility());
        assertTrue(register.findViewById(R.id.getPhoneVerifiCode).isEnabled());
    }

    /**
     * Types the same value into both password fields, so only length and strength can fail.
     */
    private static void passwords(PhoneRegisterActivity register, String password) {
        type(register, R.id.registerPassWord, password);
        type(register, R.id.registerAffirmPassWord, password);
    }
}
