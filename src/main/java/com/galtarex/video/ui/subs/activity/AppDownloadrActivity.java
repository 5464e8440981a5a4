/*
 * Shows instructions for getting the app: a QR code image loaded from HttpConstants.QR_CODE_URL, a
 * download address, and a description of finding the site by search along with its home address.
 * The image view is bound by ButterKnife, while the four tip texts and the back layout are looked
 * up with findViewById; tapping the back layout closes the screen.
 */
package com.galtarex.video.ui.subs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtarex.video.R;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.sdk.CommunitySDK;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;

/**
 * 软件下载
 */
public class AppDownloadrActivity extends BaseActivity {
    protected CommunitySDK mCommunitySDK;
    @BindView(R.id.qr_code_url)
    ImageView qrCodeUrl;

    public static void startAction(Context mContext) {
        Intent intent = new Intent(mContext, AppDownloadrActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.gaolat_how_download;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//onCreate方法中绑定
        // ImageLoaderUtils.display loads the image from the URL into the bound ImageView, which
        // the bind call above has just filled.
        String qrCodeUrl1 = HttpConstants.QR_CODE_URL;
        ImageLoaderUtils.display(this, qrCodeUrl, qrCodeUrl1);

        // One TextView variable is reused for the four tips; each lookup assumes the layout
        // declares that id as a TextView, otherwise the cast fails.
        TextView textView = (TextView) findViewById(R.id.downapp_tips11);
        String downapp_tips11 = "浏览器登录" + getString(R.string.app_name) + "官网";
        textView.setText(downapp_tips11);
        textView = (TextView) findViewById(R.id.downapp_tips12);
        String downapp_tips12 = HttpConstants.HOME_DOWNLOAD_URL;
        textView.setText(downapp_tips12);
        textView = (TextView) findViewById(R.id.downapp_tips21);
        // The app name comes from R.string.app_name, so the search hint shows whatever that string
        // resource holds.
        String downapp_tips21 = "\t\t\t使用浏览器打开搜索引擎，比如百度，谷歌、360搜索等，在搜索框下输入'" + getString(R.string.app_name) + "'搜索，点击网址是";
        textView.setText(downapp_tips21);
        textView = (TextView) findViewById(R.id.downapp_tips22);
        String downapp_tips22 = "\t\t\t" + HttpConstants.HOME_WEB_URL;
        textView.setText(downapp_tips22);
    }

    @Override

    public void initView() {

        LinearLayout instructorBack = (LinearLayout) findViewById(R.id.instructor_back);
        instructorBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from finishing is only printed, and the screen stays open.
                try {
                    finishAfterTransition();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
