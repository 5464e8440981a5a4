/*
 * Shows an about screen with a version line, a description that embeds the home web address, and
 * the same address in a link TextView whose underline a custom span removes. Views are bound by
 * ButterKnife in onCreate and filled in initView, so initView depends on that binding having
 * happened; tapping the toolbar closes the screen.
 */
package com.galtarex.video.ui.subs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtarex.video.R;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.galtarex.video.utils.LotteryUtil;
import com.jaydenxiao.common.base.BaseActivity;

import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

/**
 * 关于我们
 */
public class AboutWeActivity extends BaseActivity {

    private SwipeBackActivityHelper mHelper;
    protected CommunitySDK mCommunitySDK;

    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.version_info)
    TextView version_info;
    @BindView(R.id.app_info)
    TextView app_info;
    @BindView(R.id.video_about_link)
    TextView videoAboutLink;

    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, AboutWeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_about_we;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding creates AboutWeActivity_ViewBinding, which fills the four @BindView fields from
        // the window's views; until then they are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        /**
         * 返回
         */
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // finishAfterTransition plays the reverse of the entry transition, if one ran,
                    // before finishing; an exception is only printed and the screen stays open.
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // All text setup shares one try block, so if an earlier step throws, the later TextViews
        // keep the text the layout gave them.
        try {
            version_info.setText("版本号:" + LotteryUtil.getAppVersionName());
            app_info.setText("　　鹧鸪讲堂(" + HttpConstants.HOME_WEB_URL + ")是最专业的视频分析平台，提供有移动应用和网站。");
            videoAboutLink.setText("\t\t\t\t\t" + HttpConstants.HOME_WEB_URL);
            // The span runs from 0 to the full length, leading tabs included, and
            // SPAN_INCLUSIVE_EXCLUSIVE stretches it over text inserted at the start but not at the
            // end. The cast is only tried when getText returns a Spannable, as it does for a
            // TextView set up for links; plain text skips this and keeps its default look.
            NoUnderlineSpan mNoUnderlineSpan = new NoUnderlineSpan();
            //去除TextView的下划线
            if (videoAboutLink.getText() instanceof Spannable) {
                Spannable s = (Spannable) videoAboutLink.getText();
                s.setSpan(mNoUnderlineSpan
                        , 0
                        , s.length()
                        , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //自定义不显示下划线的NoUnderlineSpan
    public class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            // Overriding updateDrawState replaces UnderlineSpan's styling: the text is painted in
            // the fixed colour parsed here, with underlining switched off.
            ds.setColor(Color.parseColor("#4169E1"));
            //去除原先的下划线
            ds.setUnderlineText(false);
        }
    }
}
