/*
 * Shows a consent dialog whose text carries two tappable links and records acceptance in
 * SharedPreferences under LotterySettingConstant.PRIVATE_POLICY. popPolicyDialog installs the
 * layout and rebuilds its text through addClickablePart. It then wires accept to store true and
 * decline to end the process. isAgreenPrivatePolicy reads the same flag back, so a caller can
 * check it before showing the dialog.
 */
package com.galtarex.video.constant;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtarex.video.R;
import com.galtarex.video.ui.main.activity.AgentWebActivity;

public class Privatepolicy {

    public static void popPolicyDialog(SharedPreferences pSettings, Context pContext) {
        try {
            // show() runs before setContentView because AlertDialog builds its own content while
            // being shown; setting the layout afterwards replaces that content.
            final AlertDialog dialog = (new AlertDialog.Builder(pContext)).create();
            dialog.show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.diaologlayout);
            TextView mTextView = (TextView) window.findViewById(R.id.text_all);
            //响应点击事件
            mTextView.setMovementMethod(LinkMovementMethod.getInstance());
            // The layout's own text is the source here, so it must contain both bracketed titles
            // for the spans to land.
            mTextView.setText(addClickablePart(mTextView.getText().toString(), pContext), TextView.BufferType.SPANNABLE);
            TextView yesButtomn = (TextView) window.findViewById(R.id.succsebtn);
            yesButtomn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View paramView) {
                    // commit() writes synchronously, so the flag is saved before the dialog
                    // closes.
                    SharedPreferences.Editor editor = pSettings.edit();
                    editor.putBoolean(LotterySettingConstant.PRIVATE_POLICY, true);
                    editor.commit();
                    dialog.dismiss();
                }
            });
            TextView cacleButtomn = (TextView) window.findViewById(R.id.caclebtn);
            cacleButtomn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View paramView) {
                    // Declining ends the whole process instead of just closing the dialog, and
                    // nothing is saved, so the next check again returns false.
                    System.exit(0);
                }
            });
        } catch (Exception e) {
            // Any failure, including a missing view or title, is printed and swallowed, which can
            // leave the dialog without its layout or links.
            e.printStackTrace();
        }
    }

    /**
     * Returns false when pSettings is null or when the flag was never written.
     */
    public static boolean isAgreenPrivatePolicy(SharedPreferences pSettings) {
        if (pSettings != null) {
            return pSettings.getBoolean(LotterySettingConstant.PRIVATE_POLICY, false);
        } else {
            return false;
        }
    }

    /**
     * Wraps str in a builder and attaches one link span to each bracketed title. indexOf finds the
     * first occurrence; if a title is absent it returns -1 and setSpan throws, which
     * popPolicyDialog catches. Example: for "请阅读《用户协议》和《隐私政策》" the first span covers 3 to 9, since
     * each title is 6 characters long.
     */
    public static SpannableStringBuilder addClickablePart(final String str, final Context pContext) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(str);
        int idx1 = str.indexOf("《用户协议》");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(pContext, AgentWebActivity.class);
                // The agreement URL is assembled on each tap. The same value goes out as the "url"
                // extra and is also stored in Constants.loadingUrl before the activity starts.
                String url = HttpConstants.WEB_SERVER_URL_DEFAULT + "/#/videoNoticeDetails" + HttpConstants.WEB_LINK_BASE_PARAM + "&id=a0a02bb3-4f54-4b8f-ad2f-758ec78aa17b&level=1";
                intent.putExtra("url", url);
                Constants.loadingUrl = url;
                pContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);//设置链接颜色
                ds.setUnderlineText(true);
            }
        }, idx1, idx1 + "《用户协议》".length(), 0);
        int idx2 = str.indexOf("《隐私政策》");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(pContext, AgentWebActivity.class);
                // Unlike the agreement link, this one takes a fixed URL straight from
                // HttpConstants.
                String url = HttpConstants.WEB_POLICY_URL_DEFAULT;
                intent.putExtra("url", url);
                Constants.loadingUrl = url;
                pContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);//设置链接颜色
                ds.setUnderlineText(true);
            }
        }, idx2, idx2 + "《隐私政策》".length(), 0);


        return ssb;
    }
}
