/*
 * Builds and shows a share sheet for a video: it inflates its own layout into a separate Dialog
 * stored in a field, draws a QR code for the given url, fills creator, cover, description and
 * hit-info rows from the JSON bean, and sizes the cover area once layout has run. Save, friends
 * and moments clicks either hand the screenshot view to the OnShareListener with a tag or share a
 * plain link through WeChatShareUtils, depending on the static shareWay that checkChanges writes.
 * The listener has to be set before the dialog is shown, because the close, friends and moments
 * handlers call it unconditionally.
 */
package com.galtarex.video.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.lishang.aop.click.SingleClick;
import com.yzq.zxinglibrary.encode.CodeCreator;

public class ScanningDialog extends Dialog {
    /**
     * The dialog that is actually displayed and later dismissed; show() replaces it with a new
     * instance on every call.
     */
    private Dialog dialog;
    OnShareListener mListener;
    private String shareUrl;
    private String shareTitle;
    private String shareDesc;
    private int marginTop;
    /**
     * Picks the save and share path: 1 hands the screenshot view to the listener, 2 shares
     * shareTempBitmap directly; show() resets it to 1.
     */
    private int isShowScan = 1;//是否显示二维码图片
    private int scanContentHeight;
    private int scanBottomHeight;
    /**
     * Static, so the poster-or-link choice outlives this instance and is restored by the next
     * show() call.
     */
    public static int shareWay = Constants.POSTER_SHARE;//分享方式（0是海报带二维码，1是简约链接分享）
    /**
     * This height and the next one are measured after layout and subtracted from the cover height.
     */
    private int dialogPopAreaHeight1;
    private int dialogPopAreaHeight2;
    /**
     * Image shared directly when isShowScan is 2.
     */
    Bitmap shareTempBitmap;
    Window window;


    public void setOnShareListener(OnShareListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only if this instance itself is shown; show() displays the inner dialog built from
        // a separately inflated copy of the same layout.
        setContentView(R.layout.layout_dialog_scanning);
        ButterKnife.bind(this);
    }

    public ScanningDialog(Context context) {
        super(context);
    }

    /**
     * Every view lookup below uses the locally inflated view, so the listeners and the sizes apply
     * to the inner dialog only; resultBean must not be null, since its fields are read without a
     * check.
     */
    public void show(Context context, String url, String shareUrl, String shareTitle, String shareDesc, JSONObject resultBean, RelativeLayout screenshotView) {

        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_scanning, null);
        dialog = new Dialog(context, R.style.umeng_comm_dialog_wrap_content);
        dialog.setContentView(view);
        // The zero decor padding, together with the device-width parameter set below, lets the
        // content span the whole screen width.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setGravity(Gravity.CENTER);

        // Called before any click can reach fun_handleShare, which reads
        // WeChatShareUtils.weChatShareUtils.
        WeChatShareUtils.getInstance(getContext());
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;

        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo);
        // A 400 by 400 pixel code with the app logo overlaid; if creation returns null, the image
        // view keeps whatever the layout gives it.
        Bitmap mBitmap = CodeCreator.createQRCode(url, 400, 400, logo);//生成二维码
        ImageView scanCode = view.findViewById(R.id.scan_code);
        if (mBitmap != null) {
            scanCode.setImageBitmap(mBitmap);
        }


        window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Only the width is overridden; the height stays as the dialog style sets it.
        params.width = DensityUtils.getDeviceWidth(context);
        window.getDecorView().setDrawingCacheEnabled(true);
        window.getDecorView().buildDrawingCache();
        window.setAttributes(params);

        // Shown before the runnables below are posted, so they run once the views have been
        // measured and their heights are real.
        dialog.show();
        //获取控件
        TextView scan_close = view.findViewById(R.id.scan_close);
        LinearLayout scan_save_img = view.findViewById(R.id.scan_save_img);
        LinearLayout share_wechat_friends = view.findViewById(R.id.share_wechat_friends);
        LinearLayout share_wechat_moments = view.findViewById(R.id.share_wechat_moments);
        LinearLayout screenshot_view = view.findViewById(R.id.screenshot_view);
        LinearLayout poster_share = view.findViewById(R.id.poster_share);
        LinearLayout poster_link = view.findViewById(R.id.poster_link);
        RelativeLayout scanning_content = view.findViewById(R.id.scanning_content);
        LinearLayout scanning_bottom = view.findViewById(R.id.scanning_bottom);
        LinearLayout share_scan_layout = view.findViewById(R.id.share_scan_layout);
        RelativeLayout scanning_top = view.findViewById(R.id.scanning_top);
        RelativeLayout video_coverUrl_relat = view.findViewById(R.id.video_coverUrl_relat);
        ImageView poster_share_icon = view.findViewById(R.id.poster_share_icon);
        LinearLayout share_scan_img_layout = view.findViewById(R.id.share_scan_img_layout);
        ImageView share_scan_img = view.findViewById(R.id.share_scan_img);
        ImageView poster_link_icon = view.findViewById(R.id.poster_link_icon);
        ImageView video_user_img = view.findViewById(R.id.video_user_img);
        ImageView video_coverUrl = view.findViewById(R.id.video_coverUrl);
        TextView video_user_name = view.findViewById(R.id.video_user_name);
        TextView video_describes = view.findViewById(R.id.video_describes);
        TextView zgjt_logo_name = view.findViewById(R.id.zgjt_logo_name);
        LinearLayout video_all_hitInfo = view.findViewById(R.id.video_all_hitInfo);
        LinearLayout dialog_pop_area1 = view.findViewById(R.id.dialog_pop_area1);
        LinearLayout dialog_pop_area2 = view.findViewById(R.id.dialog_pop_area2);

        // Without a creator object the avatar and name keep their layout defaults; getIconUrl can
        // return null, which is then passed to the image loader.
        JSONObject creator = resultBean.getJSONObject("creator");
        if (creator != null) {
            String icon_url = creator.getString("icon_url");
            String iconUlr = getIconUrl(icon_url);
            ImageLoaderUtils.displayRound(context, video_user_img, iconUlr);
            video_user_name.setText("@" + creator.getString("name"));
        }

        String videoCoverUrl = resultBean.getString("videoCoverUrl");
        ImageLoaderUtils.display(context, video_coverUrl, videoCoverUrl);

        String descrip = resultBean.getString("describes");
        video_describes.setText(descrip);
        // Each array entry becomes one horizontal row holding its serial text and then its
        // introduction text; with no array the whole block is hidden.
        JSONArray hitInfo = resultBean.getJSONArray("hitInfo");
        if (hitInfo != null) {
            video_all_hitInfo.setVisibility(View.VISIBLE);
            for (int i = 0; i < hitInfo.size(); i++) {
                LinearLayout videoLayouHitInfo = new LinearLayout(getContext());
                LinearLayout.LayoutParams LP_MM = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                videoLayouHitInfo.setLayoutParams(LP_MM);
                videoLayouHitInfo.setOrientation(LinearLayout.HORIZONTAL);
                videoLayouHitInfo.setVerticalGravity(Gravity.CENTER);

                TextView videoSerialHitInfo = new TextView(getContext());
                LinearLayout.LayoutParams LP_MM_Serial = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                videoSerialHitInfo.setLayoutParams(LP_MM_Serial);
                videoSerialHitInfo.setText(hitInfo.getJSONObject(i).getString("hitInfoSerial"));
                // Text size is copied in raw pixels from zgjt_logo_name, so the rows match that
                // label at any screen density.
                videoSerialHitInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, zgjt_logo_name.getTextSize());
                videoLayouHitInfo.addView(videoSerialHitInfo);

                TextView videoIntroHitInfo = new TextView(getContext());
                LinearLayout.LayoutParams LP_MM_Intro = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 20-pixel left gap separates the introduction from the serial.
                LP_MM_Intro.setMargins(20, 0, 0, 0);
                videoIntroHitInfo.setLayoutParams(LP_MM_Intro);
                videoIntroHitInfo.setText(hitInfo.getJSONObject(i).getString("hitInfoIntroductionValidate"));
                videoIntroHitInfo.setTextSize(TypedValue.COMPLEX_UNIT_PX, zgjt_logo_name.getTextSize());

                videoIntroHitInfo.setTextColor(Color.parseColor("#ec292d"));
                // Kept to one line with a trailing ellipsis, so a long introduction cannot make
                // the row taller and upset the cover height computed later.
                videoIntroHitInfo.setSingleLine(true);
                videoIntroHitInfo.setEllipsize(TextUtils.TruncateAt.END);
                videoLayouHitInfo.addView(videoIntroHitInfo);

                video_all_hitInfo.addView(videoLayouHitInfo);
            }
        } else {
            video_all_hitInfo.setVisibility(View.GONE);
        }

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) share_scan_layout.getLayoutParams();

        // Read before layout; this top margin is subtracted from the cover height below.
        marginTop = marginLayoutParams.topMargin;

        // The poster section is shown, the separate image section is hidden, and the screenshot
        // path is selected.
        share_scan_layout.setVisibility(View.VISIBLE);
        share_scan_img_layout.setVisibility(View.GONE);
        isShowScan = 1;

        // Heights are zero until layout, so each reading is deferred with post and stored in a
        // field.
        scanning_content.post(new Runnable() {
            @Override
            public void run() {
                scanContentHeight = scanning_content.getHeight();
            }
        });
        scanning_bottom.post(new Runnable() {
            @Override
            public void run() {
                dialogPopAreaHeight1 = dialog_pop_area1.getHeight();
            }
        });
        scanning_bottom.post(new Runnable() {
            @Override
            public void run() {
                dialogPopAreaHeight2 = dialog_pop_area2.getHeight();
            }
        });
        // Uses the values the three earlier runnables store, so it relies on them having run
        // first. The top area takes whatever height the bottom bar leaves, and the cover takes
        // what remains after the two pop areas and the margin; for example, content 1200, bottom
        // 300, pop areas 80 and 60, and margin 20 give a top of 900 and a cover of 740.
        scanning_bottom.post(new Runnable() {
            @Override
            public void run() {
                scanBottomHeight = scanning_bottom.getHeight();
                android.view.ViewGroup.LayoutParams layoutParams = scanning_top.getLayoutParams();
                layoutParams.height = scanContentHeight - scanBottomHeight;
                scanning_top.setLayoutParams(layoutParams);

                android.view.ViewGroup.LayoutParams layoutParams1 = video_coverUrl_relat.getLayoutParams();
                layoutParams1.height = scanContentHeight - scanBottomHeight - dialogPopAreaHeight1 - dialogPopAreaHeight2 - marginTop;
                video_coverUrl_relat.setLayoutParams(layoutParams1);
            }
        });

        //设置弹出框监听点击事件
        scan_close.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Closing is left to the listener; this handler does not dismiss anything itself.
                mListener.oncLoseDialog();

            }
        });
        scan_save_img.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Tag 2 asks the listener to save the screenshot view rather than share it.
                if (isShowScan == 1) {
                    mListener.onSaveAndShare(screenshot_view, 2);
                } else {
                    ToastUtils.showShort(getContext(), "打开存储权限才能保存图片！");
                }
            }
        });
        share_wechat_friends.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // With shareWay 0 (poster), tag 0 sends the screenshot to friends; with shareWay 1
                // (link), only the URL, title and description are shared.
                if (shareWay == 0) {
                    if (isShowScan == 1) {
                        mListener.onSaveAndShare(screenshot_view, 0);
                    } else if (isShowScan == 2) {
                        WXpayUtils.sharePicture(getContext(), shareTempBitmap, 0);
                    }

                } else if (shareWay == 1) {
                    fun_handleShare(0);
                }
                // The listener is asked to close the dialog after any share attempt, including one
                // that showed a toast.
                mListener.oncLoseDialog();
            }
        });
        share_wechat_moments.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                if (shareWay == 0) {
                    if (isShowScan == 1) {
                        // Tag 1 sends the screenshot to moments.
                        mListener.onSaveAndShare(screenshot_view, 1);
                    } else if (isShowScan == 2) {
                        WXpayUtils.sharePicture(getContext(), shareTempBitmap, 1);
                    }
                } else if (shareWay == 1) {
                    fun_handleShare(1);
                }
                mListener.oncLoseDialog();
            }
        });
        poster_share.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Selecting poster or link only changes the tick icons and shareWay; nothing is
                // shared until a target is tapped.
                checkChanges(0, poster_share_icon, poster_link_icon);
            }
        });
        poster_link.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                checkChanges(1, poster_share_icon, poster_link_icon);
            }
        });

        // Restores the ticks from the static shareWay, so a choice made in an earlier show() is
        // still shown.
        checkChanges(shareWay, poster_share_icon, poster_link_icon);

    }

    /**
     * Parses a JSON string that maps size keys to URLs and returns the first key present in the
     * order 240, 360, 640, 720, 1024, origin; for example, {"360":"a","1024":"b"} gives "a". It
     * returns null when no key matches or when parsing throws, null input included.
     */
    public static String getIconUrl(String icon_url) {
        try {
            org.json.JSONObject jsonObject_iconUrls = new org.json.JSONObject(icon_url);
            if (jsonObject_iconUrls.has("240")) {
                return jsonObject_iconUrls.getString("240");
            } else if (jsonObject_iconUrls.has("360")) {
                return jsonObject_iconUrls.getString("360");
            } else if (jsonObject_iconUrls.has("640")) {
                return jsonObject_iconUrls.getString("640");
            } else if (jsonObject_iconUrls.has("720")) {
                return jsonObject_iconUrls.getString("720");
            } else if (jsonObject_iconUrls.has("1024")) {
                return jsonObject_iconUrls.getString("1024");
            } else if (jsonObject_iconUrls.has("origin")) {
                return jsonObject_iconUrls.getString("origin");
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * onSaveAndShare receives the screenshot view with tag 0 for friends, 1 for moments and 2 for
     * saving; oncLoseDialog is the close request.
     */
    public interface OnShareListener {
        void onSaveAndShare(View v, Integer tag);

        void oncLoseDialog();


    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Flag 0 ticks poster and unticks link; any other value is treated as link, and the flag is
     * then stored in shareWay.
     */
    private void checkChanges(int checkFlag, ImageView posterShareIcon, ImageView posterLinkIcon) {
        if (checkFlag == 0) {
            posterShareIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_duigou_yes"));
            posterLinkIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_kxduigou_no"));

        } else {
            posterLinkIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_duigou_yes"));
            posterShareIcon.setImageDrawable(ResourcesUtils.getDrawableByName("payment_kxduigou_no"));
        }
        shareWay = checkFlag;
    }

    //分享
    private void fun_handleShare(final int shareType) {
        if (WeChatShareUtils.weChatShareUtils.isSupportWX()) {
            Bitmap bitmap = BitmapFactory.decodeResource(MyApplication.instance().getResources(), R.drawable.logo);
            WeChatShareUtils.weChatShareUtils.shareUrl(shareUrl, shareTitle, bitmap, shareDesc, shareType);
        } else {
            // When WeChat sharing is unsupported, only a toast appears; the click handler still
            // asks the listener to close.
            ToastUtils.showShort(ResFinder.getApplicationContext(), "手机上微信版本不支持分享功能");
        }

    }

}
