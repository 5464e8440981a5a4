/*
 * Shows a sharing popup built from its own layout. It renders a QR code for a URL with the logo
 * bitmap passed in, captures a snapshot of a caller-supplied view as a preview, and offers save,
 * friend-share and moments-share buttons plus a poster/link choice. show() builds and shows a
 * separate inner Dialog, so dismiss() closes that one rather than this instance. The static
 * shareWay, set by checkChanges, decides whether the share buttons hand the captured layout to the
 * listener or call fun_handleShare. isShowScan, set from the storage-permission check, decides
 * between the listener and a bitmap that saveShotView2 captures after the layout heights are
 * measured.
 */
package com.galtarex.video.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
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

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.lishang.aop.click.SingleClick;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

public class ScanningDialogVt extends Dialog {
    /**
     * Static, so the poster (0) or link (1) choice outlives this instance and is shown as the
     * initial tick by the next show(); only checkChanges writes it here.
     */
    public static int shareWay = Constants.POSTER_SHARE;
    private String shareUrl;
    private String shareTitle;
    private String shareDesc;
    /**
     * shareTempBitmap is the screenshot of the caller's view from saveShotView1 and serves as the
     * link-share thumbnail; shareTempBitmap1 is the capture of share_scan_img from saveShotView2,
     * shared directly when storage permission is missing.
     */
    Bitmap shareTempBitmap, shareTempBitmap1;
    //是否有保存图片权限 默认有
    private int isShowScan = 1;
    /**
     * Path of the last PNG written by saveShotView1 or saveShotView2; it keeps its previous value
     * when a write fails.
     */
    private String publicPath;
    /**
     * The dialog created and shown by show(Context, ...); dismiss() acts on this one, not on the
     * enclosing instance.
     */
    private Dialog dialog;
    /**
     * Pixel heights read by posted runnables after layout. Both stay 0 until those runnables run,
     * and calculateTopHeight and shareScanImgSize derive their sizes from them.
     */
    private int scanContentHeight;
    private int scanTopHeight;
    private int scanBottomHeight;
    Window window;
    Bitmap bitmap;

    /**
     * Host callbacks: oncLoseDialog runs after the close, save and both share buttons;
     * onSaveAndShare receives the captured layout and a way code of 0 for friends, 1 for moments
     * or 2 for save.
     */
    public interface OnShareListener {
        void oncLoseDialog();
        void onSaveAndShare(View view, Integer way);
    }
    OnShareListener mListener;
    public void setOnShareListener(OnShareListener listener) {
        mListener = listener;
    }

    public ScanningDialogVt(Context context) {
        super(context);
    }

    /**
     * Inflates the layout into this instance's own window; show(Context, ...) does not use that
     * window but inflates a separate copy into its inner Dialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_scanning);
        ButterKnife.bind(this);
    }


    /**
     * @param url            要扫描的二维码url
     * @param screenshotView 要截取的view
     */
    public void show(Context context, String url, String zheguShareUrl, String zheguShareTitle,
                     String zheguShareDesc, final RelativeLayout screenshotView) {
        // 引入窗口配置
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_scanning, null);
        // 创建对象
        dialog = new Dialog(context,R.style.umeng_comm_dialog_wrap_content);
        dialog.setContentView(view);
        // Decor padding is cleared so that the device width assigned below is the width the
        // content gets.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // 微信分享
        WeChatShareUtils.getInstance(getContext());
        // Kept for fun_handleShare, which shares these as a link when shareWay is 1.
        shareUrl = zheguShareUrl;
        shareTitle = zheguShareTitle;
        shareDesc = zheguShareDesc;
        //设置图片参数
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        //创建二维码
        Bitmap qrCode = CodeCreator.createQRCode(url, 400, 400, logo);
        //显示二维码
        ImageView codeImg = (ImageView) view.findViewById(R.id.scan_code);
        // If createQRCode returns null, the scan_code view keeps whatever image the layout gave
        // it.
        if (qrCode != null) {
            codeImg.setImageBitmap(qrCode);
        }
        window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width is forced to the device width; the height is left as the layout sets it.
        params.width = DensityUtils.getDeviceWidth(context);
        View decorview = window.getDecorView();
        decorview.setDrawingCacheEnabled(true);
        decorview.buildDrawingCache();

        window.setAttributes(params);
        // The dialog is shown before the buttons are wired; the height runnables posted below only
        // run once its views are laid out.
        dialog.show();

        //关闭弹窗
        TextView close = (TextView) view.findViewById(R.id.scan_close);
        //保存图片
        LinearLayout scanSaveImg = (LinearLayout) view.findViewById(R.id.scan_save_img);
        //分享微信好友
        LinearLayout shareWechatFriends = (LinearLayout) view.findViewById(R.id.share_wechat_friends);
        //分享到朋友圈
        LinearLayout shareWechatMoments = (LinearLayout) view.findViewById(R.id.share_wechat_moments);
        //生成图片展示View
        ImageView screenshotImg = (ImageView) view.findViewById(R.id.screenshot_img);
        //生成图片
        LinearLayout screenshotViewDialog = (LinearLayout) view.findViewById(R.id.screenshot_view);
        //选择海报
        LinearLayout posterShare = (LinearLayout) view.findViewById(R.id.poster_share);
        //选择链接
        LinearLayout posterLink = (LinearLayout) view.findViewById(R.id.poster_link);
        //扫描二维码content，设置透明
        RelativeLayout scanning_content = (RelativeLayout) view.findViewById(R.id.scanning_content);
        //二维码底部
        LinearLayout scanning_bottom = (LinearLayout) view.findViewById(R.id.scanning_bottom);
        //显示保存分享图片
        LinearLayout share_scan_layout = (LinearLayout) view.findViewById(R.id.share_scan_layout);
        //二维码顶部
        RelativeLayout scanning_top = (RelativeLayout) view.findViewById(R.id.scanning_top);
        //海报图标对勾
        ImageView posterShareIcon = (ImageView) view.findViewById(R.id.poster_share_icon);
        //显示是否需要权限
        LinearLayout share_scan_img_layout = (LinearLayout) view.findViewById(R.id.share_scan_img_layout);
        //显示分享图片imageview
        ImageView share_scan_img = (ImageView) view.findViewById(R.id.share_scan_img);
        //链接图标对勾
        ImageView posterLinkIcon = (ImageView) view.findViewById(R.id.poster_link_icon);

        // Captures screenshotView as it is now, so it must already be laid out: a zero width or
        // height makes Bitmap.createBitmap throw.
        saveShotView1(screenshotView, screenshotImg);
        //本页面判断用户已开放读写权限，直接展示保存分享领取图片按钮
        //如果关闭，展示图片，两端手机微信分享图片不同
        int result = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // isShowScan 1 means saving and sharing go through the listener; 2 means permission is
        // missing, so the inline image layout is shown and shares use shareTempBitmap1.
        if (result == PackageManager.PERMISSION_GRANTED) {
            share_scan_layout.setVisibility(View.VISIBLE);
            share_scan_img_layout.setVisibility(View.GONE);
            isShowScan = 1;
        } else {
            share_scan_img_layout.setVisibility(View.VISIBLE);
            share_scan_layout.setVisibility(View.GONE);
            isShowScan = 2;
        }
        //dialog整个二维码弹窗高度
        scanning_content.post(new Runnable() {
            @Override
            public void run() {
                scanContentHeight = scanning_content.getHeight();
            }
        });
        //二维码弹窗底部高度
        scanning_bottom.post(new Runnable() {
            @Override
            public void run() {
                // This runnable is posted after the content runnable on the same main-thread
                // queue, so scanContentHeight is already read when the derived sizes are computed
                // here.
                scanBottomHeight = scanning_bottom.getHeight();
                calculateTopHeight(scanning_top);
                shareScanImgSize(share_scan_img);
            }
        });



        //关闭弹窗
        close.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // mListener must be set before any of these buttons is clicked, since it is called
                // without a null check.
                mListener.oncLoseDialog();
            }
        });
        //保存图片
        scanSaveImg.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Way 2 asks the listener to save the captured layout; without permission only a
                // toast appears, and the dialog closes in both cases.
                if (isShowScan == 1) {
                    mListener.onSaveAndShare(screenshotViewDialog, 2);
                } else {
                    ToastUtils.showShort(getContext(), "打开存储权限才能保存图片！");
                }
                mListener.oncLoseDialog();
            }
        });
        //分享微信好友
        shareWechatFriends.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Poster mode: with permission the listener shares the captured layout, otherwise
                // shareTempBitmap1 is sent, which is still null if saveShotView2 has not run. Link
                // mode shares shareUrl through fun_handleShare with flag 0.
                if (shareWay == 0) {
                    if (isShowScan == 1) {
                        mListener.onSaveAndShare(screenshotViewDialog, 0);
                    } else if (isShowScan == 2) {
                        if (publicPath != null || publicPath != "") {
                            WXpayUtils.sharePicture(getContext(), shareTempBitmap1, 0);
                        }
                    }
                } else if (shareWay == 1) {
                    fun_handleShare(0);
                }
                mListener.oncLoseDialog();
            }
        });
        //分享到微信朋友圈
        shareWechatMoments.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Same decision as the friends button, using way and flag 1 for moments.
                if (shareWay == 0) {
                    if (isShowScan == 1) {
                        mListener.onSaveAndShare(screenshotViewDialog, 1);
                    } else if (isShowScan == 2) {
                        if (publicPath != null || publicPath != "") {
                            WXpayUtils.sharePicture(getContext(), shareTempBitmap1, 1);
                        }
                    }
                } else if (shareWay == 1) {
                    fun_handleShare(1);
                }
                mListener.oncLoseDialog();
            }
        });
        //选择海报分享
        posterShare.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Switching between poster and link updates both ticks and the static shareWay but
                // leaves the dialog open.
                checkChanges(0, posterShareIcon, posterLinkIcon);
            }
        });
        posterLink.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                checkChanges(1, posterShareIcon, posterLinkIcon);
            }
        });
        // Restores the tick for the shareWay kept from an earlier show.
        checkChanges(shareWay, posterShareIcon, posterLinkIcon);
    }


    /**
     * 顶部view高度设为内容高度减去底部高度
     */
    private void calculateTopHeight(View scanning_top) {
        scanning_top.post(new Runnable() {
            @Override
            public void run() {
                //计算给content顶部view的高度
                ViewGroup.LayoutParams pp = scanning_top.getLayoutParams();
                // Example: with a content height of 1200 px and a bottom height of 400 px, the top
                // view becomes 800 px tall.
                pp.height = scanContentHeight - scanBottomHeight;
                scanning_top.setLayoutParams(pp);
            }
        });
    }

    /**
     * 没有保存权限的最终展示分享图片image尺寸
     */
    private void shareScanImgSize(View share_scan_img) {
        //分享图片的尺寸
        share_scan_img.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams pp1 = share_scan_img.getLayoutParams();
                // The image takes 80 percent of the top area: (1200 - 400) * 0.8 = 640 px,
                // truncated by the int cast.
                pp1.height = (int) ((scanContentHeight - scanBottomHeight) * 0.8);
                share_scan_img.setLayoutParams(pp1);
                // The capture is only needed on the no-permission path, so it is skipped when
                // permission is granted.
                int result1 = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (result1 != PackageManager.PERMISSION_GRANTED) {
                    // Posted so the capture runs after the new height is laid out.
                    share_scan_img.post(new Runnable() {
                        @Override
                        public void run() {
                            saveShotView2(share_scan_img);
                        }
                    });
                }
            }
        });
    }


    /**
     * 生成bitmap，保存，显示
     * @param screenshotView
     * @param screenshotImg
     */
    private void saveShotView1(View screenshotView, final ImageView screenshotImg) {
        //设置图片存放路径
        String CAMERA_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/ZheGu";
        // Read before drawing; the preview below is sized from these values.
        final int measureWidth = screenshotView.getWidth();
        final int measureHeight = screenshotView.getHeight();
        //创建并制图
        Bitmap tempBitmap = Bitmap.createBitmap(screenshotView.getWidth(), screenshotView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tempBitmap);
        //把view中的内容绘制在指定的canvas上面
        screenshotView.draw(canvas);

        File fileDir = new File(CAMERA_DIR);
        // 判断文件目录是否存在，不存在创建它
        if (!fileDir.exists()){
            // The mkdirs result is ignored. If the directory is missing, the stream below throws
            // and the catch handles it.
            fileDir.mkdirs();
        }
        //设置文件名称
        Date date = new Date();
        // The current time in milliseconds prefixes a fixed suffix, so captures taken in different
        // milliseconds go to different files.
        String path = CAMERA_DIR +"/"+ date.getTime() + "fores_share.png";
        boolean saved = false;
        // 往SD卡写入文件
        try {
            FileOutputStream foStream = new FileOutputStream(path);
            // PNG is lossless, so compress ignores the quality value of 100.
            tempBitmap.compress(Bitmap.CompressFormat.PNG, 100, foStream);

            foStream.flush();
            foStream.close();
            saved = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set only when the write succeeded, so the path exists on disk.
        if (saved) {
            publicPath = path;
        }
        // Kept whether or not the file write succeeded; fun_handleShare uses it as the link
        // thumbnail.
        shareTempBitmap = tempBitmap;
        // The preview is loaded from the file path when written, otherwise from tempBitmap.
        if (saved) {
            ImageLoaderUtils.display(getContext(), screenshotImg, path);
        } else {
            screenshotImg.setImageBitmap(tempBitmap);
        }
        ViewGroup.LayoutParams layoutParams = screenshotImg.getLayoutParams();
        // Two fifths of the source size: a 1080 x 1920 view gives a 432 x 768 preview, with
        // integer division truncating.
        layoutParams.width = measureWidth * 2 / 5;
        layoutParams.height = measureHeight * 2 / 5;
        screenshotImg.setLayoutParams(layoutParams);
    }


    /**
     * 生成bitmap，保存，不用显示
     * @param screenshotView
     */
    private void saveShotView2(View screenshotView) {
        //设置图片存放路径
        String CAMERA_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/ZheGu";
        final int measureWidth = screenshotView.getWidth();
        final int measureHeight = screenshotView.getHeight();
        //创建并制图
        Bitmap tempBitmap = Bitmap.createBitmap(screenshotView.getWidth(), screenshotView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(tempBitmap);
        //把view中的内容绘制在指定的canvas上面
        screenshotView.draw(canvas);

        File fileDir = new File(CAMERA_DIR);
        // 判断文件目录是否存在，不存在创建它
        if (!fileDir.exists()){
            fileDir.mkdirs();
        }
        //设置文件名称
        Date date = new Date();
        String path = CAMERA_DIR +"/"+ date.getTime() + "fores_share.png";
        // 往SD卡写入文件
        try {
            FileOutputStream foStream = new FileOutputStream(path);
            tempBitmap.compress(Bitmap.CompressFormat.PNG, 100, foStream);

            foStream.flush();
            foStream.close();
            // Here publicPath is set inside the try, so it changes only after the stream has
            // closed without an exception.
            publicPath = path;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Kept even when the file write fails, so the share from memory still has a bitmap.
        shareTempBitmap1 = tempBitmap;
    }


    /**
     * Closes only the inner dialog created by show(); calling this before show() does nothing.
     */
    @Override
    public void dismiss() {
        if (dialog != null){
            dialog.dismiss();
        }
    }


    /**
     * ImageView勾选发生变化，改变shareWay
     * @param index
     * @param posterShareIcon
     * @param posterLinkIcon
     */
    private void checkChanges(int index, ImageView posterShareIcon, ImageView posterLinkIcon) {
        // Any index other than 0 selects link mode, and that index is stored in shareWay as given.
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
     * Shares shareUrl with its title, description and the screenshot bitmap as thumbnail; flag is
     * 0 from the friends button and 1 from the moments button.
     */
    private void fun_handleShare(int flag) {
        if (WeChatShareUtils.weChatShareUtils.isSupportWX()) {
            Bitmap logo = BitmapFactory.decodeResource(MyApplication.instance().getResources(), R.drawable.logo);
            WeChatShareUtils.weChatShareUtils.shareUrl(shareUrl, shareTitle, shareTempBitmap, shareDesc, flag);
        } else {
            ToastUtils.showShort(ResFinder.getApplicationContext(), "手机上微信版本不支持分享功能");
        }
    }

    /**
     * Waits for the download thread to finish and returns the bitmap it decoded, or null if the
     * download failed. The bitmap field is set to the same result.
     */
    public Bitmap returnBitMap(final String url){
        // A one-element array lets the worker thread hand back its result; join makes that write
        // visible to the calling thread.
        final Bitmap[] result = new Bitmap[1];
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                URL imageurl = null;

                try {
                    imageurl = new URL(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                try {
                    HttpURLConnection conn = (HttpURLConnection) imageurl.openConnection();
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null when the data cannot be decoded as an image.
                    result[0] = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        try {
            // The caller blocks here until the whole request ends.
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the method then returns whatever result holds, which
            // may be null.
            Thread.currentThread().interrupt();
        }

        bitmap = result[0];
        return bitmap;
    }
}
