/*
 * Screen that shows the fra_abduction_follow layout and closes itself when its toolbar is tapped.
 * startAction is the entry point that launches it from any Context.
 */
package com.galtarex.video.ui.subs.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galtarex.video.R;
import com.galtarex.video.sdk.CommunitySDK;
import com.jaydenxiao.common.base.BaseActivity;

import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public class BecomeInstructorActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    LinearLayout toolbar;

    protected CommunitySDK mCommunitySDK;
    private SwipeBackActivityHelper mHelper;
    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, BecomeInstructorActivity.class);
        mContext.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fra_abduction_follow;
    }

    @Override
    public void initPresenter() {
    }

    /**
     * The status bar colour "#00999999" has alpha 00, so in ARGB form it is fully transparent.
     */
    @Override
    public void initView() {
        //状态栏颜色
        SetStatusBarColor(Color.parseColor("#00999999"));
        // Tapping the toolbar ends the activity with finishAfterTransition; any exception from
        // that call is printed and otherwise ignored, leaving the screen open.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    finishAfterTransition();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

}
