/*
 * Shows a share popup for a video in a second Dialog built from an inflated layout, with a QR code
 * for a link, the video's cover, caption and creator, and the logged-in user's avatar and name.
 * Once the views are laid out, posted runnables measure them and resize the top and cover areas.
 * Buttons either hand a screenshot view to the OnShareListener or share a link to WeChat through
 * fun_handleShare, and each share then calls oncLoseDialog. The static shareWay field records the
 * chosen mode (0 poster, 1 link). Handlers call mListener without a null check, so
 * setOnShareListener must be called before any button is pressed.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.LoginConstants;
import com.galtarex.video.sdk.beans.User;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.lishang.aop.click.SingleClick;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class ScanningDialogPresent extends Dialog {
    /**
     * Static, so every instance shares it and the last mode picked carries into the next show.
     * checkChanges writes it, and the share handlers act only on 0 and 1.
     */
    public static int shareWay = Constants.POSTER_SHARE;
    private String shareUrl, shareTitle, shareDesc;
    /**
     * Image sent to WXpayUtils.sharePicture when isShowScan is 2.
     */
    Bitmap shareTempBitmap;
    private int isShowScan = 1;  //判断当前显示界面，1-扫码邀请、2-分享图片
    private int marginTop;  //通过玛金顶部计算出中间高度
    /**
     * Filled by the runnables posted in show and combined in the last of them to size the top and
     * cover areas.
     */
    private int scanContentHeight,scanBottomHeight,dialogPopAreaHeight1,dialogPopAreaHeight2;
    /**
     * Window that show actually displays and dismiss closes. It is separate from this Dialog's own
     * window.
     */
    private Dialog dialog;
    Window window;

    OnShareListener mListener;
    public void setOnShareListener(OnShareListener mListener) {
        this.mListener = mListener;
    }
    /**
     * For onSaveAndShare, the type is 0 for WeChat friends, 1 for moments and 2 for saving to the
     * device. oncLoseDialog is called after close and after each share attempt.
     */
    public interface OnShareListener {
        void onSaveAndShare(View view,Integer type);
        void oncLoseDialog();
    }

    /**
     * 构造函数
     */
    public ScanningDialogPresent(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only if this Dialog itself is shown. show(Context, ...) inflates its own copy of
        // the same layout for the inner dialog.
        setContentView(R.layout.layout_dialog_scanning_present);
        ButterKnife.bind(this);
    }

    /**
     * funUrl is encoded into the QR code, and url, title and describes are kept for link sharing.
     * object supplies creator, videoCoverUrl and describes.
     */
    public void show(Context context, String funUrl, String url, String title, String describes, JSONObject object) {

        //定义dialog-tag
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_scanning_present, null);
        dialog = new Dialog(context, R.style.umeng_comm_dialog_wrap_content);
        dialog.setContentView(view);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0); //消除边距
        dialog.getWindow().setGravity(Gravity.CENTER);   //设置居中剧中

        //微信分享API注册
        WeChatShareUtils.getInstance(getContext());

        shareUrl = url;
        shareTitle = title;
        shareDesc = describes;

        //二维码生成
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        // Produces a 400 by 400 code with the app logo. If it returns null, the image view keeps
        // whatever the layout gives it.
        Bitmap bmp = CodeCreator.createQRCode(funUrl,400,400,logo);
        ImageView codeImg = (ImageView)view.findViewById(R.id.scan_code);
        if (bmp != null) {
            codeImg.setImageBitmap(bmp);
        }

        // 设置宽度
        window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes(); // 获取对话框当前的参数值
        // Stretches the dialog to the full device width. The attributes are applied before show so
        // the first layout already uses this width.
        layoutParams.width = DensityUtils.getDeviceWidth(context);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        window.setAttributes(layoutParams);

        dialog.show();


        //按钮和数据绑定
        TextView close = (TextView)view.findViewById(R.id.scan_close);
        LinearLayout scanSaveImg = (LinearLayout)view.findViewById(R.id.scan_save_img);
        LinearLayout shareWechatFriends = (LinearLayout)view.findViewById(R.id.share_wechat_friends);
        LinearLayout shareWechatMoments = (LinearLayout)view.findViewById(R.id.share_wechat_moments);
        LinearLayout screenshotViewDialog = (LinearLayout)view.findViewById(R.id.screenshot_view);


        LinearLayout posterShare = (LinearLayout)view.findViewById(R.id.poster_share);
        LinearLayout posterLink = (LinearLayout)view.findViewById(R.id.poster_link);

        //控制动态变化
        RelativeLayout scanning_content  = (RelativeLayout)view.findViewById(R.id.scanning_content);
        LinearLayout scanning_bottom  = (LinearLayout)view.findViewById(R.id.scanning_bottom);
        LinearLayout share_scan_layout  = (LinearLayout)view.findViewById(R.id.share_scan_layout);
        RelativeLayout scanning_top  = (RelativeLayout)view.findViewById(R.id.scanning_top);
        RelativeLayout video_coverUrl_relat  = (RelativeLayout)view.findViewById(R.id.video_coverUrl_relat);

        ImageView posterShareIcon = (ImageView)view.findViewById(R.id.poster_share_icon);
        LinearLayout share_scan_img_layout  = (LinearLayout)view.findViewById(R.id.share_scan_img_layout);
        ImageView shareScanImg = (ImageView)view.findViewById(R.id.share_scan_img);
        ImageView posterLinkIcon = (ImageView)view.findViewById(R.id.poster_link_icon);

        //封面绑定
        ImageView present_user_img = (ImageView)view.findViewById(R.id.present_user_img);
        ImageView video_coverUrl = (ImageView)view.findViewById(R.id.video_coverUrl);
        TextView video_user_name = (TextView)view.findViewById(R.id.video_user_name);
        TextView video_describes = (TextView)view.findViewById(R.id.video_describes);
        LinearLayout dialog_pop_area1 = (LinearLayout)view.findViewById(R.id.dialog_pop_area1);
        LinearLayout dialog_pop_area2 = (LinearLayout)view.findViewById(R.id.dialog_pop_area2);
        TextView present_user_name = (TextView)view.findViewById(R.id.present_user_name);
        // A missing creator object leaves the name label as set in the layout.
        JSONObject creatorJson = object.getJSONObject("creator");
        if(creatorJson!=null){
            video_user_name.setText("@"+creatorJson.getString("name"));
        }
        ImageLoaderUtils.display(context, video_coverUrl, object.getString("videoCoverUrl"));
        video_describes.setText(object.getString("describes"));

        String loginUserInfo = SPUtils.getSharedStringData(getContext(), "loginUserInfo");
        // Rebuilds the current user from the JSON stored under "loginUserInfo". loginUser is
        // dereferenced directly below.
        User loginUser = LoginConstants.copyValueFromJson(JSONObject.parseObject(loginUserInfo));
        String  iconUrl = MyUtils.getIconUrl(loginUser.getIconUrl());
        // An empty icon URL falls back to the bundled default avatar. Otherwise the image is
        // loaded and shown round.
        if (TextUtils.isEmpty(iconUrl)) {
            present_user_img.setImageDrawable(ResourcesUtils.getDrawableByName("user_icon_default"));
        } else {
            ImageLoaderUtils.displayRound(context, present_user_img, iconUrl);
        }
        present_user_name.setText(loginUser.getName());


        //视图相对位置改变
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) share_scan_layout.getLayoutParams();
        // This is the top margin of the scan block, kept for the cover height calculation
        // further down.
        marginTop=layoutParams2.topMargin;

        //视图显示变化
        share_scan_layout.setVisibility(View.VISIBLE);
        share_scan_img_layout.setVisibility(View.GONE);
        // Reset on every show, so saving is enabled for the scan page.
        isShowScan=1;

        //测量，获取动态变化
        scanning_content.post(new Runnable() {
            @Override
            public void run() {
                scanContentHeight = scanning_content.getHeight();//获取高度
            }
        });
        // The last runnable reads the heights stored by the runnables posted before it, so it
        // relies on those having run first.
        scanning_bottom.post(new Runnable() {
            @Override
            public void run() {
                dialogPopAreaHeight1 = dialog_pop_area1.getHeight();//获取高度
            }
        });
        scanning_bottom.post(new Runnable() {
            @Override
            public void run() {
                dialogPopAreaHeight2 = dialog_pop_area2.getHeight();//获取高度
            }
        });
        scanning_bottom.post(new Runnable() {
            @Override
            public void run() {
                scanBottomHeight = scanning_bottom.getHeight();//获取高度
                ViewGroup.LayoutParams pp = scanning_top.getLayoutParams();
                // The top area takes all content height not used by the bottom bar.
                pp.height = scanContentHeight-scanBottomHeight;
                scanning_top.setLayoutParams(pp);

                ViewGroup.LayoutParams ppp = video_coverUrl_relat.getLayoutParams();
                // Worked example: content 1000, bottom 300, pop areas 80 and 60, top margin 20
                // gives a top area of 700 and a cover height of 1000-300-80-60-20 = 540.
                ppp.height = scanContentHeight-scanBottomHeight-dialogPopAreaHeight1-dialogPopAreaHeight2-marginTop;
                video_coverUrl_relat.setLayoutParams(ppp);
            }
        });

        //关闭弹框
        close.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Closing is left to the listener, and this dialog does not dismiss itself here.
                mListener.oncLoseDialog();
            }
        });

        //保存二维码
        scanSaveImg.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Saving goes through the listener with type 2, and only while the scan page is
                // shown. Otherwise it just shows a toast.
                if (isShowScan == 1){
                    mListener.onSaveAndShare(screenshotViewDialog,2);
                }else{
                    ToastUtils.showShort(getContext(),"打开存储权限才能保存图片！");
                }
            }
        });

        View.OnClickListener shareFriendsClickListener = new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Mode 0 shares an image and mode 1 shares the stored link. Any other shareWay
                // value shares nothing, but the dialog still closes below.
                if (shareWay == 0){
                    if (isShowScan == 1){
                        mListener.onSaveAndShare(screenshotViewDialog,0);
                    }else if(isShowScan == 2){
                        WXpayUtils.sharePicture(getContext(), shareTempBitmap, 0);
                    }
                }else if(shareWay == 1){
                    fun_handleShare(0);
                }

                // Runs whether or not the share was attempted, so the popup closes after every
                // press.
                mListener.oncLoseDialog();
            }
        };

        //分享微信好友
        shareWechatFriends.setOnClickListener(shareFriendsClickListener);

        //分享朋友圈
        View.OnClickListener shareMomentsClickListener = new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (shareWay == 0){
                    if (isShowScan == 1){
                        mListener.onSaveAndShare(screenshotViewDialog,1);
                    }else if(isShowScan == 2){
                        WXpayUtils.sharePicture(getContext(), shareTempBitmap, 1);
                    }
                }else if(shareWay == 1){
                    fun_handleShare(1);
                }

                mListener.oncLoseDialog();
            }
        };

        shareWechatMoments.setOnClickListener(shareMomentsClickListener);

        //选择海报分享
        View.OnClickListener posterShareClickListener = new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Ticks the poster option and sets shareWay to 0 through checkChanges.
                checkChanges(0,posterShareIcon,posterLinkIcon);
            }
        };
        posterShare.setOnClickListener(posterShareClickListener);

        //选择链接分享
        View.OnClickListener posterLinkClickListener = new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Ticks the link option and sets shareWay to 1.
                checkChanges(1,posterShareIcon,posterLinkIcon);
            }
        };
        posterLink.setOnClickListener(posterLinkClickListener);


        // Syncs the tick icons with the mode kept from a previous show, because shareWay is
        // static.
        checkChanges(shareWay,posterShareIcon,posterLinkIcon);
    }


    @Override
    public void dismiss() {
        // dialog is null before the first show. super.dismiss is not called, so only the inner
        // dialog is closed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    //改变选项勾勾
    private void checkChanges(int type,ImageView posterShareIcon,ImageView posterLinkIcon){
        // Type 0 ticks the poster icon and any other value ticks the link icon. shareWay then
        // stores the given type unchanged, so the handlers only act on 0 or 1.
        if(type == 0){
            posterShareIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_duigou_yes"));
            posterLinkIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_kxduigou_no"));
        }else{
            posterLinkIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_duigou_yes"));
            posterShareIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_kxduigou_no"));
        }
        shareWay = type;
    }

    private void fun_handleShare(int type) {
        // When WeChat sharing is unsupported, only a toast is shown. Otherwise the link is shared
        // with a bundled background image as the thumbnail, and type 0 or 1 is passed through
        // unchanged.
        if(WeChatShareUtils.weChatShareUtils.isSupportWX()){
            Bitmap bmp = BitmapFactory.decodeResource(MyApplication.instance().getResources(), R.drawable.share_common_bg);
            WeChatShareUtils.weChatShareUtils.shareUrl(shareUrl,shareTitle, bmp,shareDesc, type);
        }else{
            ToastUtils.showShort(ResFinder.getApplicationContext(), "手机上微信版本不支持分享功能");
        }
    }
}
