/*
 * Shows a full-width share dialog with a QR code for the given URL, a profile card filled from the
 * stored login JSON, and buttons to close, save, or share to WeChat friends or moments. The
 * displayed window is a second Dialog built inside show(), not this instance, so dismiss() closes
 * that inner dialog. A poster/link choice is kept in the static shareWay, toggled by checkChanges
 * and read by the share handlers. Poster saving and sharing go through OnShareListener, which must
 * be set before the buttons are tapped, while link sharing goes through fun_handleShare.
 */
package com.galtarex.video.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.lishang.aop.click.SingleClick;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.text.DecimalFormat;

public class ScanningDialogMyHome extends Dialog {

    /**
     * Profile counters, filled from the login JSON only when instructorType is 1 and otherwise
     * left at 0.
     */
    private int followCount = 0;
    private int fansCount = 0;
    private int beLikeCount = 0;
    private int virtualPlayCount = 0;

    /**
     * The dialog actually on screen, created anew on every show() call; null until the first
     * show().
     */
    private Dialog dialog;
    OnShareListener mListener;

    Window window;

    /**
     * Static, so the last poster/link choice carries over to later dialogs and instances. 0 means
     * poster image and 1 means link; checkChanges is the only code that changes it.
     */
    public static int shareWay = Constants.POSTER_SHARE;
    private String shareUrl;
    private String shareTitle;
    private String shareDesc;
    /**
     * Image handed to WXpayUtils.sharePicture when isShowScan is 2.
     */
    Bitmap shareTempBitmap;

    /**
     * 1 means the scrollable poster is captured through the listener; show() always resets it to
     * 1.
     */
    private int isShowScan = 1;

    /**
     * Measured heights after layout; the top area is sized to their difference.
     */
    private int scanContentHeight;
    private int scanBottomHeight;

    /**
     * 分享监听
     */
    public interface OnShareListener {
        /**
         * screenImg is the poster scroll view to capture. From the callers, scanShareWay is 0 for
         * friends, 1 for moments and 2 for save only.
         */
        void onSaveAndShare(ScrollView screenImg, Integer scanShareWay);

        void oncLoseDialog();
    }

    public void setOnShareListener(OnShareListener listener) {
        this.mListener = listener;
    }

    public ScanningDialogMyHome(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content is set on this instance too, but show() inflates its own copy of the same layout
        // into the inner dialog.
        setContentView(R.layout.layout_dialog_scanning_my_home);
        ButterKnife.bind(this);
    }

    /**
     * Rebuilds every view and listener on each call. qrUrl is encoded into the QR image, and the
     * other three strings are kept for link sharing.
     */
    public void show(Context context, String qrUrl, String zheguShareUrl, String zheguShareTitle, String zheguShareDesc) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_scanning_my_home, null);
        //初始化自定义样式dialog
        dialog = new Dialog(context, R.style.umeng_comm_dialog_wrap_content);
        dialog.setContentView(dialogView);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Called before any share click can happen; fun_handleShare later reads
        // WeChatShareUtils.weChatShareUtils directly.
        WeChatShareUtils.getInstance(getContext());
        this.shareUrl = zheguShareUrl;
        this.shareTitle = zheguShareTitle;
        this.shareDesc = zheguShareDesc;
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        // Renders a 400x400 px QR with the app logo inside; if it returns null, the image view
        // keeps its layout default.
        Bitmap qrCode = CodeCreator.createQRCode(qrUrl, 400, 400, logo);
        ImageView imageView = (ImageView) dialogView.findViewById(R.id.scan_code);
        if (qrCode != null) {
            imageView.setImageBitmap(qrCode);
        }


        window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the window to the device width.
        lp.width = DensityUtils.getDeviceWidth(context);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        window.setAttributes(lp);

        //display dialog
        dialog.show();

        TextView scanClose = (TextView) dialogView.findViewById(R.id.scan_close);
        LinearLayout scanSaveImg = (LinearLayout) dialogView.findViewById(R.id.scan_save_img);
        LinearLayout shareWechatFriends = (LinearLayout) dialogView.findViewById(R.id.share_wechat_friends);
        LinearLayout shareWechatMoments = (LinearLayout) dialogView.findViewById(R.id.share_wechat_moments);
        LinearLayout screenshotView = (LinearLayout) dialogView.findViewById(R.id.screenshot_view);
        ScrollView screenshotViewScroll = (ScrollView) dialogView.findViewById(R.id.screenshot_view_scroll);
        LinearLayout posterShare = (LinearLayout) dialogView.findViewById(R.id.poster_share);
        LinearLayout posterLink = (LinearLayout) dialogView.findViewById(R.id.poster_link);
        RelativeLayout scanning_content = (RelativeLayout) dialogView.findViewById(R.id.scanning_content);
        LinearLayout scanning_bottom = (LinearLayout) dialogView.findViewById(R.id.scanning_bottom);
        LinearLayout share_scan_layout = (LinearLayout) dialogView.findViewById(R.id.share_scan_layout);
        RelativeLayout scanning_top = (RelativeLayout) dialogView.findViewById(R.id.scanning_top);

        ImageView posterShareIcon = (ImageView) dialogView.findViewById(R.id.poster_share_icon);
        final LinearLayout share_scan_img_layout = (LinearLayout) dialogView.findViewById(R.id.share_scan_img_layout);
        final ImageView shareScanImg = (ImageView) dialogView.findViewById(R.id.share_scan_img);
        final ImageView posterLinkIconRef = (ImageView) dialogView.findViewById(R.id.poster_link_icon);
        ImageView videoUserImg = (ImageView) dialogView.findViewById(R.id.present_user_img);
        LinearLayout dialogPopArea1 = (LinearLayout) dialogView.findViewById(R.id.dialog_pop_area1);
        LinearLayout dialogPopArea2 = (LinearLayout) dialogView.findViewById(R.id.dialog_pop_area2);
        LinearLayout ewmLayout = (LinearLayout) dialogView.findViewById(R.id.ewm_layout);
        LinearLayout lecturerInformation = (LinearLayout) dialogView.findViewById(R.id.lecturer_information);

        TextView presentUserName = (TextView) dialogView.findViewById(R.id.present_user_name);
        TextView userName = (TextView) dialogView.findViewById(R.id.user_name);
        TextView websiteSlogan = (TextView) dialogView.findViewById(R.id.website_slogan);

        TextView beLikeCountView = (TextView) dialogView.findViewById(R.id.be_like_count);
        TextView virtualPlayCountView = (TextView) dialogView.findViewById(R.id.virtual_play_count);
        TextView fansCountView = (TextView) dialogView.findViewById(R.id.fans_count);
        TextView followCountView = (TextView) dialogView.findViewById(R.id.follow_count);
        TextView introduce = (TextView) dialogView.findViewById(R.id.introduce);

        // Without stored login data, the profile fields keep their layout defaults.
        String loginUserDatas = SPUtils.getSharedStringData(getContext(), "loginUserDatas");
        if(!TextUtils.isEmpty(loginUserDatas)) {
            JSONObject loginUserDatasJson = JSONObject.parseObject(loginUserDatas);
            Integer instructorType = loginUserDatasJson.getInteger("instructorType");
            // Only an exact 1 counts as instructor, with name, stats and introduction shown. A
            // null or any other value takes the else branch with slogan and logo.
            if(Integer.valueOf("1").equals(instructorType)) {
                presentUserName.setVisibility(View.VISIBLE);
                lecturerInformation.setVisibility(View.VISIBLE);
                introduce.setVisibility(View.VISIBLE);
                websiteSlogan.setVisibility(View.GONE);
                presentUserName.setText(loginUserDatasJson.getString("userName"));
                userName.setText("@"+loginUserDatasJson.getString("userName"));
                introduce.setText(loginUserDatasJson.getString("introduce"));
                String iconUrl = loginUserDatasJson.getString("iconUrl");
                // Empty or missing icon URL falls back to a default drawable; otherwise the image
                // is loaded round.
                if(TextUtils.isEmpty(iconUrl)) {
                    videoUserImg.setImageDrawable(ResourcesUtils.getDrawableByName("user_icon_default"));
                } else {
                    ImageLoaderUtils.displayRound(context, videoUserImg, iconUrl);
                }

                // Each count key must be present, since the Integer result is unboxed into an int
                // field.
                followCount = loginUserDatasJson.getInteger("followCount");
                fansCount = loginUserDatasJson.getInteger("fansCount");
                beLikeCount = loginUserDatasJson.getInteger("beLikeCount");
                virtualPlayCount = loginUserDatasJson.getInteger("virtualPlayCount");
                // Counts above 9999 are shown in units of ten thousand with one decimal. For
                // example, 15000 becomes 1.5 and displays "1.5W", and 99999 rounds to "10.0W".
                // 9999 stays "9999".
                DecimalFormat df = new DecimalFormat("0.0");
                if(followCount > 9999) {
                    followCountView.setText("关注 " + df.format((float)followCount / 10000)+"W");
                } else {
                    followCountView.setText("关注 " + followCount);
                }
                if(fansCount > 9999) {
                    fansCountView.setText("粉丝 " + df.format((float)fansCount / 10000) + "W");
                } else {
                    fansCountView.setText("粉丝 " + fansCount);
                }
                if(beLikeCount > 9999) {
                    beLikeCountView.setText("获赞 " + df.format((float)beLikeCount / 10000) + "W");
                } else {
                    beLikeCountView.setText("获赞 " + beLikeCount);
                }
                if(virtualPlayCount > 9999) {
                    virtualPlayCountView.setText("播放 " + df.format((float)virtualPlayCount / 10000) + "W");
                } else {
                    virtualPlayCountView.setText("播放 " + virtualPlayCount);
                }

            } else {
                presentUserName.setVisibility(View.GONE);
                lecturerInformation.setVisibility(View.GONE);
                introduce.setVisibility(View.GONE);
                websiteSlogan.setVisibility(View.VISIBLE);
                userName.setText("@"+loginUserDatasJson.getString("userName"));
                videoUserImg.setImageDrawable(ResourcesUtils.getDrawableByName("logo"));

            }
        }

        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) share_scan_layout.getLayoutParams();

        // Every show starts in poster mode with the QR layout visible and the image layout hidden.
        share_scan_layout.setVisibility(View.VISIBLE);
        share_scan_img_layout.setVisibility(View.GONE);
        isShowScan = 1;

        final LinearLayout scanningBottomRef = scanning_bottom;
        final RelativeLayout scanningContentRef = scanning_content;

        final RelativeLayout scanningTopRef = scanning_top;

        // post() defers the read until after layout, so getHeight() returns a real size. This
        // runnable is queued before the bottom one, which relies on scanContentHeight already
        // being set.
        scanningContentRef.post(new Runnable() {
            @Override
            public void run() {
                scanContentHeight = scanningContentRef.getHeight();
            }
        });
        scanningBottomRef.post(new Runnable() {
            @Override
            public void run() {
                scanBottomHeight = scanningBottomRef.getHeight();
                ViewGroup.LayoutParams pp = scanningTopRef.getLayoutParams();
                // The top area fills what the bottom leaves of the content. For example, content
                // 1200 and bottom 300 give a top height of 900.
                pp.height = scanContentHeight - scanBottomHeight;
                scanningTopRef.setLayoutParams(pp);
            }
        });
        // 关闭对话框
        scanClose.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Only notifies the listener; closing the window is left to it.
                mListener.oncLoseDialog();
            }
        });
        final ScrollView screenshotViewScrollRef = screenshotViewScroll;
        // 保存海报图片
        scanSaveImg.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Passes mode 2 so the listener saves the poster without sharing; other isShowScan
                // values only show a toast.
                if(isShowScan == 1) {
                    mListener.onSaveAndShare(screenshotViewScrollRef, 2);
                } else {
                    ToastUtils.showShort(getContext(), "打开存储权限才能保存图片！");
                }
            }
        });
        View.OnClickListener shareFriendsListener = new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // In poster mode the capture depends on isShowScan, and in link mode the URL is
                // shared to scene 0. The listener is told to close in every case, even when no
                // share ran.
                if (shareWay == 0) { //分享二维码
                    if (isShowScan == 1) {
                        mListener.onSaveAndShare(screenshotViewScrollRef, 0);
                    } else if (isShowScan == 2) {
                        WXpayUtils.sharePicture(getContext(), shareTempBitmap, 0);
                    }
                } else if (shareWay == 1) { //分享链接
                    fun_handleShare(0);
                }
                mListener.oncLoseDialog();
            }
        };

        // Friends and moments differ only in the scene number passed on, 0 versus 1.
        shareWechatFriends.setOnClickListener(shareFriendsListener);

        shareWechatMoments.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if(shareWay == 0) {
                    if(isShowScan == 1) {
                        mListener.onSaveAndShare(screenshotViewScrollRef, 1);
                    } else if (isShowScan == 2) {
                        WXpayUtils.sharePicture(getContext(), shareTempBitmap, 1);
                    }
                } else if(shareWay == 1) {
                    fun_handleShare(1);
                }
                mListener.oncLoseDialog();
            }
        });
        final ImageView posterShareIconRef = posterShareIcon;
        // Switching mode only swaps the check icons and updates shareWay; the poster itself is not
        // redrawn.
        posterShare.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                checkChanges(0, posterShareIconRef, posterLinkIconRef);
            }
        });

        posterLink.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                checkChanges(1, posterShareIconRef, posterLinkIconRef);
            }
        });

        // Syncs the icons with the static shareWay, which may still hold the choice from an
        // earlier dialog.
        checkChanges(shareWay, posterShareIconRef, posterLinkIconRef);
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Any index other than 0 checks the link icon, but shareWay stores the index as given. Later
     * handlers act only on 0 or 1.
     */
    private void checkChanges(int index, ImageView posterShareIcon, ImageView posterLinkIcon) {
        if (index == 0) {
            posterShareIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_duigou_yes"));
            posterLinkIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_kxduigou_no"));
        } else {
            posterLinkIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_duigou_yes"));
            posterShareIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_kxduigou_no"));
        }
        shareWay = index;
    }


    /**
     * scene 0 targets the friends chat and 1 targets moments, matching the buttons. A fresh
     * thumbnail is decoded from share_common_bg on each call.
     */
    private void fun_handleShare(int scene) {
        if(WeChatShareUtils.weChatShareUtils.isSupportWX()) {
            Bitmap tempBitmap = BitmapFactory.decodeResource(MyApplication.instance().getResources(), R.drawable.share_common_bg);
            WeChatShareUtils.weChatShareUtils.shareUrl(shareUrl, shareTitle, tempBitmap, shareDesc, scene);
        } else {
            // When WeChat sharing is not supported, only a toast is shown and nothing is shared.
            ToastUtils.showShort(ResFinder.getApplicationContext(), "手机上微信版本不支持分享功能");
        }
    }

}
