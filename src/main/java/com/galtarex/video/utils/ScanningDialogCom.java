/*
 * Shows a share dialog holding a QR code for a given string (with the app logo in its centre), a
 * scaled snapshot of a caller-supplied view, and buttons to save or share to friends or moments.
 * show() inflates its own layout into a separate inner Dialog, snapshots the view, then posts
 * runnables that measure heights after layout and resize the top area and the snapshot frame. The
 * share buttons read the static shareWay, which checkChanges toggles: 0 hands the snapshot
 * container to the OnShareListener with a type code, and 1 shares a link card through
 * fun_handleShare. The click handlers call mListener without a null check, so setOnShareListener
 * must be called before the user can tap.
 */
package com.galtarex.video.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.lishang.aop.click.SingleClick;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class ScanningDialogCom extends Dialog {

    //定义一个Dialog,让其他页面可以自由调用
    private Dialog dialog;
    OnShareListener mListener;
    Window window;
    /**
     * Only show() assigns this, always to 1, and the save and share handlers branch on it.
     */
    private int isShowScan = 1;  // 1扫码 , 2截图

    Bitmap shareTempBitmap,shareTempBitmap1;
    /**
     * Static, so the last poster/link choice is shared by every instance and carries over to the
     * next dialog shown.
     */
    public static int shareWay = Constants.POSTER_SHARE;

    /**
     * Filled in by the runnables posted in show(), so they stay 0 until the views have been laid
     * out.
     */
    private int marginTop,dialogPopAreaHeight,scanContentHeight,scanBottomHeight;
    private String shareUrl,shareTitle,shareDesc;

    public void setOnShareListener(OnShareListener listener){
        mListener = listener;
    }

    //分享及关闭的回调接口
    public interface OnShareListener{
        /**
         * shareType is 0 for friends, 1 for moments and 2 for save, as passed by the click
         * handlers below.
         */
        void onSaveAndShare(View view, Integer shareType);
        void oncLoseDialog();
    }

    public ScanningDialogCom(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_scanning_com);
        ButterKnife.bind(this);
    }

    //UI界面
    public void show(Context context, String data, String zheguShareUrl, String zheguShareTitle, String zheguShareDesc, RelativeLayout screenshotView) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_scanning_com, null);
        dialog = new Dialog(context, R.style.umeng_comm_dialog_wrap_content);
        dialog.setContentView(view);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Called for its effect before fun_handleShare reads the static
        // WeChatShareUtils.weChatShareUtils field.
        WeChatShareUtils.getInstance(getContext());

        shareUrl = zheguShareUrl;
        shareTitle = zheguShareTitle;
        shareDesc = zheguShareDesc;

        Bitmap mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        // Encodes data as a 400x400 pixel QR bitmap with the logo overlaid; if it returns null,
        // the ImageView keeps whatever the layout gives it.
        Bitmap mQrCodeBitmap = CodeCreator.createQRCode(data, 400, 400, mBitmap);
        ImageView loadImg = (ImageView) view.findViewById(R.id.scan_code);
        if(mQrCodeBitmap!=null){
            loadImg.setImageBitmap(mQrCodeBitmap);
        }

        window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Stretches the inner dialog's window to the full device width.
        layoutParams.width = DensityUtils.getDeviceWidth(context);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        window.setAttributes(layoutParams);
        // The dialog is shown before the measuring runnables are posted, so they run once its
        // views have been attached and laid out.
        dialog.show();

        TextView scanClose = (TextView) view.findViewById(R.id.scan_close);
        LinearLayout scanSaveImg = (LinearLayout) view.findViewById(R.id.scan_save_img);
        LinearLayout shareWechatFriends = (LinearLayout) view.findViewById(R.id.share_wechat_friends);
        LinearLayout shareWechatMoments = (LinearLayout) view.findViewById(R.id.share_wechat_moments);

        ImageView screenshotImg = (ImageView) view.findViewById(R.id.screenshot_img);
        RelativeLayout screenshotImgRelative = (RelativeLayout) view.findViewById(R.id.screenshot_img_relative);
        LinearLayout screenshotViewDialog = (LinearLayout) view.findViewById(R.id.screenshot_view);

        LinearLayout posterShare = (LinearLayout) view.findViewById(R.id.poster_share);
        LinearLayout posterLink = (LinearLayout) view.findViewById(R.id.poster_link);

        RelativeLayout scanning_content = (RelativeLayout) view.findViewById(R.id.scanning_content);
        LinearLayout scanning_bottom = (LinearLayout) view.findViewById(R.id.scanning_bottom);

        LinearLayout share_scan_layout = (LinearLayout) view.findViewById(R.id.share_scan_layout);
        RelativeLayout scanning_top = (RelativeLayout) view.findViewById(R.id.scanning_top);

        ImageView posterShareIcon = (ImageView) view.findViewById(R.id.poster_share_icon);

        LinearLayout share_scan_img_layout = (LinearLayout) view.findViewById(R.id.share_scan_img_layout);
        ImageView shareScanImg = (ImageView) view.findViewById(R.id.share_scan_img);
        ImageView posterLinkIcon = (ImageView) view.findViewById(R.id.poster_link_icon);

        LinearLayout dialogPopArea= (LinearLayout) view.findViewById(R.id.dialog_pop_area);

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)share_scan_layout.getLayoutParams();
        // Takes the top margin of share_scan_layout; it is only used as the extra amount
        // subtracted from the screenshot area height below.
        marginTop = marginLayoutParams.topMargin;

        // screenshotView must already be laid out, because Bitmap.createBitmap throws
        // IllegalArgumentException when the width or height is 0.
        saveShotView(screenshotView,screenshotImg);

        share_scan_layout.setVisibility(View.VISIBLE);
        share_scan_img_layout.setVisibility(View.GONE);
        isShowScan = 1;

        // The three posted runnables run in posting order on the main thread, so both heights are
        // stored before the third runnable uses them.
        scanning_content.post(new Runnable() {
            @Override
            public void run() {
                scanContentHeight=scanning_content.getHeight();
            }
        });

        dialogPopArea.post(new Runnable() {
            @Override
            public void run() {
                dialogPopAreaHeight=dialogPopArea.getHeight();
            }
        });

        // 布局完成后按测得的高度调整顶部区域和截图区域的高度
        scanning_bottom.post(new Runnable() {
            @Override
            public void run() {
                scanBottomHeight=scanning_bottom.getHeight();
                ViewGroup.LayoutParams topParams = scanning_top.getLayoutParams();
                // Example: with a content height of 1200 and a bottom height of 300, the top area
                // becomes 900; with a pop area of 200 and a marginTop of 40, the snapshot frame
                // becomes 660.
                topParams.height = scanContentHeight-scanBottomHeight;
                scanning_top.setLayoutParams(topParams);

                ViewGroup.LayoutParams mLayoutParams = screenshotImgRelative.getLayoutParams();
                mLayoutParams.height = scanContentHeight-scanBottomHeight-dialogPopAreaHeight-marginTop;
                screenshotImgRelative.setLayoutParams(mLayoutParams);
            }
        });

        scanClose.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Closing is left entirely to the listener; nothing in this handler dismisses the
                // dialog.
                mListener.oncLoseDialog();
            }
        });

        scanSaveImg.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (isShowScan==1){
                    // Type 2 tells the listener to save the snapshot container rather than share
                    // it.
                    mListener.onSaveAndShare(screenshotViewDialog,2);
                }
                else {
                    ToastUtils.showShort(getContext(), "打开存储权限才能保存图片！");
                }

            }
        });

        shareWechatFriends.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // shareWay 0 means poster mode, where the rendered snapshot container goes to the
                // listener; 1 means link mode, where a URL card is shared instead.
                if(shareWay==0){
                    if(isShowScan==1){
                        mListener.onSaveAndShare(screenshotViewDialog,0);
                    }
                    else if(isShowScan==2){
                        // Falls back to the bundled share_common_bg image when no snapshot bitmap
                        // exists.
                        if(shareTempBitmap == null){
                            Resources res = MyApplication.instance().getResources();
                            Bitmap bmp = BitmapFactory.decodeResource(res, R.drawable.share_common_bg);
                            WXpayUtils.sharePicture(getContext(),bmp,0);
                        }else {
                            WXpayUtils.sharePicture(getContext(),shareTempBitmap,0);
                        }

                    }
                }
                else if(shareWay==1){
                    fun_handleShare(0);
                }
                // Runs after every branch, including when shareWay is neither 0 nor 1, so the
                // listener is always asked to close.
                mListener.oncLoseDialog();
            }
        });

        shareWechatMoments.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if(shareWay==0){
                    if(isShowScan==1){
                        mListener.onSaveAndShare(screenshotViewDialog,1);
                    }
                    else if(isShowScan==2){
                        // Moments uses shareTempBitmap1 with type 1, unlike the friends handler,
                        // which uses shareTempBitmap.
                        WXpayUtils.sharePicture(getContext(),shareTempBitmap1,1);
                    }
                }
                else if(shareWay==1){
                    fun_handleShare(1);
                }
                mListener.oncLoseDialog();
            }
        });

        posterShare.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                checkChanges(0,posterShareIcon,posterLinkIcon);
            }
        });
        posterLink.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                checkChanges(1,posterShareIcon,posterLinkIcon);
            }
        });

        // Syncs the tick icons with the static choice left by an earlier dialog.
        checkChanges(shareWay,posterShareIcon,posterLinkIcon);
    }

    /**
     * Draws the whole view into an ARGB_8888 bitmap at full size but displays it at two thirds; a
     * 1080x1920 view gets 720x1280 layout params, and integer division truncates, so a width of
     * 1000 gives 666.
     */
    private void saveShotView(View screenshotView,ImageView screenshotImg) {
        int iWidth = screenshotView.getWidth();
        int iHeight = screenshotView.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(screenshotView.getWidth(), screenshotView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screenshotView.draw(canvas);
        screenshotImg.setImageBitmap(bitmap);
        // Kept so that fun_handleShare can use it as the link card's thumbnail.
        shareTempBitmap=bitmap;
        ViewGroup.LayoutParams layoutParams=screenshotImg.getLayoutParams();
        layoutParams.width=iWidth*2/3;
        layoutParams.height=(iHeight*2/3);
        screenshotImg.setLayoutParams(layoutParams);    // 创建固定大小的图像
    }

    //关闭内部创建的dialog
    @Override
    public void dismiss() {
        // Does not call super.dismiss(), so only the inner dialog closes; before show() there is
        // no inner dialog and nothing happens.
        if(dialog!=null) {
            dialog.dismiss();
        }
    }

    /**
     * Ticks the icon for itemCode and unticks the other; any nonzero code is treated as link mode.
     * It also stores the code in the static shareWay, which the share handlers read.
     */
    private void checkChanges(int itemCode,ImageView posterShareIcon,ImageView posterLinkIcon){
        if(itemCode==0){
            posterShareIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_duigou_yes"));
            posterLinkIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_kxduigou_no"));
        }
        else{
            posterLinkIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_duigou_yes"));
            posterShareIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_kxduigou_no"));
        }
        shareWay = itemCode;
    }

    private void fun_handleShare(int shareType) {
        // If the installed client does not support sharing, a toast is shown and nothing is
        // shared.
        if (WeChatShareUtils.weChatShareUtils.isSupportWX()) {
            // Shares the stored URL, title and description with the snapshot bitmap as the image;
            // shareType 0 targets friends and 1 targets moments.
            WeChatShareUtils.weChatShareUtils.shareUrl(shareUrl,shareTitle,shareTempBitmap,shareDesc,shareType);
        } else {
            ToastUtils.showShort(ResFinder.getApplicationContext(), "手机上微信版本不支持分享功能");
        }
    }

}
