package com.galtarex.video.ui.subs.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galtarex.video.R;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonwidget.LoadingTip;

/**
 * The user's bill list.
 */
public class MyBillInfoActivity extends BaseActivity {

    LoadingTip loadedTip;
    IRecyclerView subsIrc;
    TextView loadMessage;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, MyBillInfoActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.umeng_comm_wdzd_home_layout;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
    }
}
