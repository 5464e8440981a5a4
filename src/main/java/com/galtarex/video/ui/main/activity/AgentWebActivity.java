/*
 * Hosts one web page inside an AgentWeb view and links it to native features. The page is loaded
 * from the "url" intent extra. Page scripts reach native code through JSInterface, registered as
 * "webPageCall", for closing, login and logout broadcasts, payment and sharing. File-input
 * requests from the chrome client go to openCamera. The chooser result comes back through
 * onActivityResult to chooseBelow or chooseAbove, and the pending ValueCallback field is cleared
 * after each delivery. A draggable floating button, added after layout, toggles a menu popup, and
 * long-pressing an image offers to save it through the SaveImage background task.
 */
package com.galtarex.video.ui.main.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtarex.video.R;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.utils.CommonUtils;
import com.galtarex.video.utils.ImageSaveUtils;
import com.galtarex.video.utils.MyUtils;
import com.galtarex.video.utils.ToastUtils;
import com.galtarex.video.utils.WXpayUtils;
import com.galtarex.video.widget.DraggableFloatingActionButton;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class AgentWebActivity extends AppCompatActivity {
    /**
     * Request code for the image chooser built in openCamera; onActivityResult sends these results
     * to chooseBelow or chooseAbove, depending on which upload callback is pending.
     */
    private final int REQUEST_CODE_IMG = 10011;
    private final int REQUEST_CODE_VIDEO = 10022;
    /**
     * Value 2 equals FILECHOOSER_RESULTCODE_FOR_ANDROID_5, the code the video chooser is started
     * with, so onActivityResult's video branch handles those results through this constant.
     */
    private final int REQUEST_CODE_VIDEO2 = 2;
    private final String TAG = "WebActivity";
    /**
     * Set in onShowFileChooser and cleared to null after a result is delivered, so a later result
     * is never sent to a callback that was already answered.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    protected AgentWeb mAgentWeb;
    /**
     * Lets the WebView load navigations itself and, once a page finishes, installs the long-press
     * handler that offers to save images.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "AgentWebActivity onPageStarted");
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false keeps every navigation inside this WebView instead of handing it to
            // the app.
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Reinstalled on each page finish, replacing the previous listener on the same
            // WebView.
            view.setOnLongClickListener(v -> {
                //判断被选中的是图片则弹出popupwindow
                try {
                    WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                    int type = result.getType();
                    // Only plain image hits continue; link and image-link hits return false, so
                    // the WebView's default long-press handling still runs.
                    if (type != WebView.HitTestResult.IMAGE_TYPE) return false;
                    // The popup is 120 by 40 dp, converted to pixels by CommonUtils.dip2px.
                    ItemLongClickedPopWindow itemLongClickedPopWindow = new ItemLongClickedPopWindow(
                            AgentWebActivity.this, ItemLongClickedPopWindow.IMAGE_VIEW_POPUPWINDOW, CommonUtils
                            .dip2px(MyApplication.getContext(), 120),
                            CommonUtils.dip2px(MyApplication.getContext(), 40));
                    //过滤类型
                    switch (type) {
                        case WebView.HitTestResult.IMAGE_TYPE:
                            // For an image hit, the extra is the image source; SaveImage accepts
                            // both a data: URI and a network URL.
                            imgurl = result.getExtra();
                            // downX and downY hold the position recorded by gestureDetector's
                            // onLongPress; with Gravity.CENTER, showAtLocation treats them as
                            // offsets from the window centre.
                            itemLongClickedPopWindow.showAtLocation(
                                    v, Gravity.CENTER, downX, downY);
                            //可以下载图片
                            break;
                        case WebView.HitTestResult.ANCHOR_TYPE:
                        case WebView.HitTestResult.SRC_ANCHOR_TYPE:
                        case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                    }
                    // The save button dismisses the popup first and then starts SaveImage, which
                    // reads imgurl from the field on a background thread.
                    itemLongClickedPopWindow.getView(R.id.item_longclicked_saveImage)
                            .setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    //保存图片
                                    itemLongClickedPopWindow.dismiss();
                                    (new SaveImage()).execute();
                                }
                            });
                    // Returning true consumes the long press, so the WebView does not also run its
                    // own long-press action.
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any exception during hit testing or popup creation ends here, and the long press
                // is left unconsumed.
                return false;
            });
        }
    };
    /**
     * Built lazily by showDialog and reused on later calls.
     */
    private AlertDialog mAlertDialog;
    private Toolbar mToolbar;
    private TextView mTitleTextView;
    private RelativeLayout mLinearLayout;
    /**
     * The starting URL from the intent; the menu's refresh action reloads this address rather than
     * the page currently shown.
     */
    protected String  loadUrl;
    private FrameLayout webviewTextLay;
    private ImageView popImgIcon;
    private DraggableFloatingActionButton mFloatingButton;
    private LinearLayout lanteBarLayout;
    /**
     * Menu popup created by initPopuptWindow; the button toggle and the WebView touch listener set
     * it back to null when they dismiss it.
     */
    private PopupWindow popupWindow;
    private View contentView;
    public static int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Mirrors page titles into the toolbar title view, asks the user about camera or microphone
     * requests from pages, and turns file-input requests into the chooser built by openCamera.
     */
    private WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (mTitleTextView != null) {
                mTitleTextView.setText(title);
            }
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            Log.d("onPermissionRequest", "AgentWebActivity mWebChromeClient");
            // The page's request reaches the user only if the app already holds both the
            // storage-write and camera permissions; otherwise it is denied without a dialog.
            String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            if (EasyPermissions.hasPermissions(MyApplication.getContext(), perms)) {
                new AlertDialog.Builder(AgentWebActivity.this)
                        .setMessage(request.getOrigin() + " 请求使用相机或麦克风，是否允许？")
                        .setPositiveButton("允许", (dialog, which) -> request.grant(request.getResources()))
                        .setNegativeButton("拒绝", (dialog, which) -> request.deny())
                        .setCancelable(false)
                        .show();
            } else {
                request.deny();
            }
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            Log.d("openFileChooser", "AgentWebActivity mWebChromeClient");
            // Legacy single-URI path; the empty accept type always selects the image branch of
            // openCamera, so the result arrives under REQUEST_CODE_IMG and goes to chooseBelow.
            mUploadCallbackBelow = uploadMsg;
            openCamera("",null);
            return;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                         android.webkit.WebChromeClient.FileChooserParams fileChooserParams) {
            Log.d("onShowFileChooser", "AgentWebActivity mWebChromeClient");
            // The permission request is asynchronous; the chooser opens right away, without
            // waiting for the user's answer.
            if (!checkCameraPermission()) {
                requestCameraPermission();
            }
            // Stored before openCamera runs so that onActivityResult can return the chosen URI to
            // this request.
            mUploadCallbackAboveL = valueCallback;
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes.length > 0) {
                openCamera(acceptTypes[0], fileChooserParams);
                Log.e(TAG, "类型:" + acceptTypes[0]);
            }
            // Returning true tells the WebView that the app owns the chooser and will call
            // valueCallback later.
            return true;
        }
    };
    /**
     * Target file created by openCamera; it becomes the result when the chooser returns no Intent
     * data, and it is the file passed to the media scanner.
     */
    private Uri chooseFileUri;
    private GestureDetector gestureDetector;
    private ValueCallback<Uri> mUploadCallbackBelow;
    private int iconWidth;
    private int rightMagin;
    int screenW;
    int screenH;
    float redisScreenH;
    private WindowManager.LayoutParams mLayoutParams;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent before the layout is inflated.
        SetTranslanteBar();
        setContentView(R.layout.activity_web);
        lanteBarLayout = (LinearLayout) findViewById(R.id.lanteBar);
        // Precondition: the intent must carry a non-null "url" extra, because the value is logged
        // and searched directly.
        String curUrl=getIntent().getStringExtra("url");
        Log.i("装载页面:",curUrl);
        // A URL containing "videoUserHomePage" hides the lanteBar layout; every other URL shows
        // it.
        if(curUrl.indexOf("videoUserHomePage")!=-1){
                lanteBarLayout.setVisibility(View.GONE);
        }else{
            lanteBarLayout.setVisibility(View.VISIBLE);
        }
        mLinearLayout = this.findViewById(R.id.container);
        mToolbar = this.findViewById(R.id.toolbar);
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setTitle("");
        mTitleTextView = (TextView) this.findViewById(R.id.toolbar_title);
        setSupportActionBar(this.mToolbar);
        if (null != this.getSupportActionBar()) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        this.mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        // The toolbar is configured, including the back handler that opens showDialog, and is then
        // hidden.
        mToolbar.setVisibility(View.GONE);
        long startTime = System.currentTimeMillis();


        // AgentWeb puts its WebView into mLinearLayout at full size (-1 is MATCH_PARENT), wires
        // both clients and exposes JSInterface to page scripts as webPageCall, then loads curUrl.
        mAgentWeb =AgentWeb.with(this)//传入Activity
                .setAgentWebParent(mLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setMainFrameErrorView(com.just.agentweb.R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .addJavascriptInterface("webPageCall", new JSInterface())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(curUrl);
        loadUrl = curUrl;
        long endTime = System.currentTimeMillis();
        Log.i("Info", "init used time:" + (endTime - startTime));
        webviewTextLay = (FrameLayout) findViewById(R.id.webview_text_lay);
        popImgIcon = (ImageView) findViewById(R.id.pop_img_icon);

        // Display size in pixels; screenW positions the floating button at the right edge.
        screenW = getWindowManager().getDefaultDisplay().getWidth();
        screenH = getWindowManager().getDefaultDisplay().getHeight();
        // Saved vertical position for the floating button; a value of zero or less means none is
        // saved.
        redisScreenH = Constants.SCREEN_HEIGHT_POSITION;
        Constants.BROWSER_ICON_INDEX = 1;
        // Posted so it runs after layout, when popImgIcon has a measured width; before layout,
        // getWidth would return 0.
        popImgIcon.post(new Runnable() {
            @Override
            public void run() {
                iconWidth = popImgIcon.getWidth();

                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(iconWidth, iconWidth);
                // Puts the square button 20 px from the right edge; for example, screenW 1080 and
                // iconWidth 120 give leftMargin 940.
                mLayoutParams.leftMargin = screenW - iconWidth - 20;
                // Uses the saved height when it is positive; otherwise the top margin defaults to
                // 170 px.
                if (redisScreenH > 0)

                {
                    mLayoutParams.topMargin = (int) redisScreenH;
                } else

                {
                    mLayoutParams.topMargin = 170;
                }
                mFloatingButton = new DraggableFloatingActionButton(getApplicationContext(), null, iconWidth);


                mFloatingButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mFloatingButton.invalidate();
                        // Each tap toggles the menu; when the menu is showing, the tap dismisses
                        // it and removes the WebView touch listener.
                        if (null != popupWindow && popupWindow.isShowing()) {
                            mAgentWeb.getWebCreator().getWebView().setOnTouchListener(null);
                            popupWindow.dismiss();
                            popupWindow = null;
                        } else {

                            // While the menu is open, the first touch on the WebView closes it;
                            // the listener removes itself on ACTION_DOWN, and returning true keeps
                            // that touch from reaching the page.
                            mAgentWeb.getWebCreator().getWebView().setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent motionEvent) {

                                    int action = motionEvent.getAction();
                                    switch (action) {
                                        case MotionEvent.ACTION_DOWN:
                                            //按下时移除监听并关闭弹窗
                                            mAgentWeb.getWebCreator().getWebView().setOnTouchListener(null);

                                            if (null != popupWindow && popupWindow.isShowing()) {
                                                mFloatingButton.invalidate();
                                                popupWindow.dismiss();
                                                popupWindow = null;
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    return true;
                                }
                            });
                            // If popupWindow exists but is hidden, for example after a menu action
                            // dismissed it without clearing the field, getPopupWindow keeps that
                            // instance; otherwise it builds a new one.
                            getPopupWindow();

                            // The width is already known because initPopuptWindow measured the
                            // content when it built the popup.
                            int popWidth = popupWindow.getContentView().getMeasuredWidth();

                            // The offsets -popWidth and -v.getHeight() place the popup just left
                            // of the button, level with its top.
                            popupWindow.showAsDropDown(v, -popWidth, -v.getHeight());
                        }
                    }
                });
                //将悬浮球 加载到 界面上
                webviewTextLay.addView(mFloatingButton, mLayoutParams);
            }
        });

        // Records where a long press happened so the image popup can be placed there.
        gestureDetector = new GestureDetector(AgentWebActivity.this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                //记录长按位置
                downX = (int) e.getX();
                downY = (int) e.getY();
            }
        }) ;
    }

    private int downX, downY;
    private String imgurl = "";

    /**
     * WRAP_CONTENT (-2) becomes an UNSPECIFIED spec, so the content picks its own size; any other
     * width or height becomes EXACTLY that size.
     */
    private static int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    /**
     * Inflates R.layout.pop and measures it before showing, so its width is known for positioning,
     * then wires the refresh, share and close buttons.
     */
    protected void initPopuptWindow() {
        // 获取自定义布局文件pop.xml的视图
        View popupWindow_view = getLayoutInflater().inflate(R.layout.pop, null, false);
        // 创建PopupWindow实例,宽高自适应内容
        popupWindow = new PopupWindow(popupWindow_view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout
                .LayoutParams.WRAP_CONTENT, false);
        // 测量弹窗内容大小
        contentView = popupWindow.getContentView();
        contentView.measure(makeDropDownMeasureSpec(popupWindow.getWidth()),
                makeDropDownMeasureSpec(popupWindow.getHeight()));
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.AnimationFade);
        ImageView popRefresh = (ImageView) popupWindow_view.findViewById(R.id.pop_refresh);
        popRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新
                AgentWebConfig.clearDiskCache(AgentWebActivity.this.getApplicationContext());
                mAgentWeb.getWebCreator().create().getWebView().clearCache(true);
                mAgentWeb.getUrlLoader().loadUrl(loadUrl);

                // These menu actions dismiss the popup but leave popupWindow set, so the next tap
                // on the button shows the same instance again.
                mFloatingButton.invalidate();
                popupWindow.dismiss();
            }
        });

        ImageView popShare = (ImageView) popupWindow_view.findViewById(R.id.pop_share);
        final Handler handler = new Handler();
        popShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                WebView webView = mAgentWeb.getWebCreator().getWebView();
                // Shares the page currently displayed, with its URL and title, and an empty text
                // argument.
                WebViewActivity.sharePage(AgentWebActivity.this, webView.getUrl(), webView.getTitle(), "");
                mFloatingButton.invalidate();
                popupWindow.dismiss();

            }
        });

        ImageView popClose = (ImageView) popupWindow_view.findViewById(R.id.pop_close);
        popClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the activity; the popup is dismissed afterwards, within the same click.
                AgentWebActivity.this.finish();
                mFloatingButton.invalidate();
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 弹窗已存在则关闭，否则创建弹窗
     */
    private void getPopupWindow() {
        // Never builds a second popup while one exists; the existing instance stays in popupWindow
        // for the caller to show.
        if (null != popupWindow) {
            popupWindow.dismiss();
            return;
        } else {
            initPopuptWindow();
        }
    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Overridden only to log each launch with its request code and intent.
        Log.d("AgentWebActivity", "startActivityForResult, requestCode=" + requestCode + ",intent=" + intent);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("onActivityResult", "AgentWebActivity onActivityResult,requestCode=" + requestCode + ",resultCode=" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // For video results, a pending single-URI callback takes precedence; cancelled or empty
        // results are delivered as null, so the page's file input is still answered.
        if (requestCode == REQUEST_CODE_VIDEO || requestCode == REQUEST_CODE_VIDEO2) {
            if (null != mUploadCallbackBelow) {
                // For example, resultCode RESULT_CANCELED yields null even when data is present.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                mUploadCallbackBelow.onReceiveValue(result);
                mUploadCallbackBelow = null;
            } else if (null != mUploadCallbackAboveL) {
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                if (result != null) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{result});
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
                mUploadCallbackAboveL = null;
            }
        } else if (requestCode == REQUEST_CODE_IMG) {
            if (null != mUploadCallbackBelow) {
                chooseBelow(resultCode, data);
            } else if (null != mUploadCallbackAboveL) {
                chooseAbove(resultCode, data);
            } else {
                ToastUtils.showShort(MyApplication.getContext(), "发生错误");
            }
        }
    }

    //打开文件选择，区分视频和图片
    private void openCamera(String accept, android.webkit.WebChromeClient.FileChooserParams params) {
        Log.d("openCamera", "AgentWebActivity");
        // accept must be non-null; the empty string passed by openFileChooser selects the image
        // branch.
        if (accept.contains("video")) {
            String filePath = Environment.getExternalStorageDirectory() + File.separator
                    + Environment.DIRECTORY_PICTURES + File.separator;
            String fileName = "VIDEO_" + DateFormat.format("yyyyMMdd_HHmmss",
                    Calendar.getInstance(Locale.CHINA)) + ".mp4";
            chooseFileUri = Uri.fromFile(new File(filePath + fileName));
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.putExtra(MediaStore.EXTRA_OUTPUT, chooseFileUri);
            i.setType(accept);

            Intent chooser = new Intent(Intent.ACTION_CHOOSER);
            chooser.putExtra(Intent.EXTRA_INTENT, i);
            chooser.putExtra(Intent.EXTRA_TITLE, "视频选择");
            // Started with request code 2, so onActivityResult handles the result in its video
            // branch.
            startActivityForResult(chooser, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
        } else {
            String filePath = Environment.getExternalStorageDirectory() + File.separator
                    + Environment.DIRECTORY_PICTURES + File.separator;
            String fileName = "IMG_" + DateFormat.format("yyyyMMdd_HHmmss",
                    Calendar.getInstance(Locale.CHINA)) + ".jpg";
            chooseFileUri = Uri.fromFile(new File(filePath + fileName));
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, chooseFileUri);
            Intent chooserIntent = Intent.createChooser(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    "Image Chooser");
            // If the camera entry is picked, the photo is written to chooseFileUri, which
            // chooseBelow and chooseAbove return when no result Intent comes back.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{cameraIntent});
            startActivityForResult(chooserIntent, REQUEST_CODE_IMG);
        }
    }

    //处理拍照
    private void chooseBelow(int resultCode, Intent data) {
        Log.d(TAG, "返回调用方法--chooseBelow");
        if (RESULT_OK == resultCode) {
            // Asks the media scanner to index chooseFileUri before a URI is returned to the page.
            updatePhotos();
            if (data != null) { //系统相机
                Uri uri = data.getData();
                if (uri != null) {
                    Log.d(TAG, "系统返回URI：" + uri.toString());
                    mUploadCallbackBelow.onReceiveValue(uri);
                } else {
                    mUploadCallbackBelow.onReceiveValue(null);
                }
            } else { //自定义的
                Log.d(TAG, "自定义结果：" + chooseFileUri.toString());
                mUploadCallbackBelow.onReceiveValue(chooseFileUri);
            }
        } else {
            mUploadCallbackBelow.onReceiveValue(null);
        }
        mUploadCallbackBelow = null;
    }

    //适配的拍照逻辑
    private void chooseAbove(int resultCode, Intent data) {
        Log.d(TAG, "返回调用方法--chooseAbove,resultCode=" + resultCode + ",data=" + data);
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (data != null) { //系统
                Uri[] uris;
                Uri uri_one = data.getData();
                if (uri_one != null) {
                    uris = new Uri[]{uri_one};
                    for (Uri uri : uris) {
                        Log.d(TAG, "系统返回URI：" + uri.toString());
                    }
                    mUploadCallbackAboveL.onReceiveValue(uris);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
            } else { //自定义
                Log.d(TAG, "自定义结果：" + chooseFileUri.toString());
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{chooseFileUri});
            }
        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
            // On a failed or cancelled result on Android 11 or later, if the app lacks all-files
            // access, the user is offered the system settings page for that access.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("授权相机使用权限");
                builder.setMessage("调用相机需要授权，是否进入授权页面？");
                //添加按钮
                builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                //中立按钮
                builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //跳转到所有文件访问权限的设置页面
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        // The package: URI points the settings screen at this app's own entry.
                        intent.setData(Uri.parse("package:" + Objects.requireNonNull(MyApplication.getContext()).getPackageName()));
                        AgentWebActivity.this.startActivity(intent);
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        }
        mUploadCallbackAboveL = null;
    }

    /**
     * True only if the CAMERA permission is granted at the time of the call.
     */
    private boolean checkCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCameraPermission() {
        // Requests CAMERA only when the system would not show a rationale; when a rationale
        // applies, nothing is requested.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
        }
    }

    /**
     * Request code that onRequestPermissionsResult compares against.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 100;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    /**
     * 更新图库
     */
    private void updatePhotos() {
        Log.d("updatePhotos", "AgentWebActivity");
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(chooseFileUri);
        sendBroadcast(intent);
    }


    /**
     * Popup shown on an image long press; the constructor type picks the layout. Only
     * IMAGE_VIEW_POPUPWINDOW inflates one, so other types leave the content view null and getView
     * cannot be used with them.
     */
    public class ItemLongClickedPopWindow extends PopupWindow {
        public static final int FAVORITES_ITEM_POPUPWINDOW = 0;
        public static final int FAVORITES_VIEW_POPUPWINDOW = 1;
        public static final int HISTORY_ITEM_POPUPWINDOW = 3;
        public static final int HISTORY_VIEW_POPUPWINDOW = 4;
        public static final int IMAGE_VIEW_POPUPWINDOW = 5;
        public static final int ACHOR_VIEW_POPUPWINDOW = 6;
        private View itemLongClickedPopWindowView;
        private LayoutInflater itemLongClickedPopWindowInflater;
        private Context context;
        private int type;

        public ItemLongClickedPopWindow(Context context, int type, int width,
                                        int height) {
            super(context);
            this.context = context;
            this.type = type;
            // initTab must run before setContentView so that the inflated view exists.
            initTab();
            setWidth(width);
            setHeight(height);
            setContentView(itemLongClickedPopWindowView);
            // Outside touch and focus let a tap elsewhere or the Back key close the popup.
            setOutsideTouchable(true);
            setFocusable(true);
        }

        private void initTab() {
            itemLongClickedPopWindowInflater = LayoutInflater.from(context);
            switch (type) {
                case IMAGE_VIEW_POPUPWINDOW:
                    itemLongClickedPopWindowView = itemLongClickedPopWindowInflater
                            .inflate(R.layout.list_item_longclicked_img, null);
                    break;
                default:
                    break;
            }
        }

        /**
         * Looks up a child of the inflated layout, such as R.id.item_longclicked_saveImage.
         */
        public View getView(int id) {
            return itemLongClickedPopWindowView.findViewById(id);
        }
    }

   /**
    * Called in onCreate before setContentView.
    */
   protected void SetTranslanteBar() {
       StatusBarCompat.translucentStatusBar(this);
   }
    /**
     * Decodes or downloads the long-pressed image off the UI thread and saves it with
     * ImageSaveUtils; the message it returns is shown as a toast by onPostExecute.
     */
    private class SaveImage extends AsyncTask<String, Void, String> {


        @Override
        protected String doInBackground(String... params) {
            /*获取图片并保存*/
            String rescode = "";
            InputStream inputStream = null;
            HttpURLConnection conn = null;
            try {
                String fileNameExs = null;

                // data: URIs are decoded locally on API 26 and above, where java.util.Base64 is
                // available.
                if (imgurl.startsWith("data:image/")) {
                    if (Build.VERSION.SDK_INT >= 26) {
                        // Index 11 is just past "data:image/", so the extension is the MIME
                        // subtype up to ';'; for example, "data:image/png;base64,..." gives
                        // ".png".
                        String imgExt = "." + imgurl.substring(11, imgurl.indexOf(";", 11));
                        Base64.Decoder decoder = Base64.getDecoder();
                        // Decodes everything after "base64,", which is 7 characters long.
                        byte[] imageBytes = decoder.decode(imgurl.substring(imgurl.indexOf("base64,") + 7));
                        inputStream = new ByteArrayInputStream(imageBytes);
                        fileNameExs = System.currentTimeMillis() + imgExt;
                    }
                } else {
                    // The name runs from after the last '/' up to the last '.', and the extension
                    // is the rest; ".../pic.jpg" gives "pic" and ".jpg", while ".../pic" gives
                    // "pic" and "".
                    int nidx = imgurl.lastIndexOf("/") + 1;
                    int sidx = imgurl.lastIndexOf(".");
                    if (sidx < nidx) sidx = imgurl.length();
                    String name = imgurl.substring(nidx, sidx);
                    String ext = imgurl.substring(sidx);
                    URL url = new URL(imgurl);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(20000);
                    // Only a 200 response sets inputStream; any other status leaves it null when
                    // it is passed to ImageSaveUtils.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        inputStream = conn.getInputStream();
                    }
                    // The millisecond timestamp between name and extension keeps repeated saves of
                    // the same image from sharing a file name.
                    fileNameExs = name + System.currentTimeMillis() + ext;
                }

                Boolean rs = ImageSaveUtils.makeDirPathSaveImageByStream(getApplicationContext(), fileNameExs, inputStream);
                if (rs == false) {
                    rescode = "图片保存失败！";
                    ToastUtils.showShort(getApplicationContext(), rescode);
                } else {

                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences
                            (BaseApplication.getAppContext());
                    // The reported location comes from the "tagSaveDir" preference, with a fixed
                    // folder name as the default; it is used only in the message text.
                    String savePathStr = preferences.getString("tagSaveDir", "Galtarex");
                    rescode = "图片已保存至：" + savePathStr;
                }
            } catch (Exception e) {
                // Any exception becomes the returned message, with its localized text appended.
                rescode = "保存失败！" + e.getLocalizedMessage();
            } finally {
                // The stream and the connection are released whether saving succeeded or failed.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return rescode;
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute already runs on the UI thread, where runOnUiThread executes the
            // Runnable immediately.
            final String message = result;
            AgentWebActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    ToastUtils.showShort(AgentWebActivity.this, message);
                }

            });
        }
    }

    private final class JSInterface {

        @JavascriptInterface
        public void back() {
            Log.d("AgentWebActivity", "back");
            AgentWebActivity.this.finish();
        }

        @JavascriptInterface
        public void openBrowser(String url) {
            Log.d("AgentWebActivity", "openBrowser");
            MyUtils.openBrowser(AgentWebActivity.this,url);
        }

        @JavascriptInterface
        public void toLogin() {
            Log.d("AgentWebActivity", "toLogin");

            // Opens login with type 1 and finishes this page, so leaving the login screen does not
            // return here.
            Intent intent = new Intent(getApplicationContext(), UserLoginActivity.class);
            intent.putExtra("type", 1);
            AgentWebActivity.this.startActivity(intent);
            AgentWebActivity.this.finish();
        }

        @JavascriptInterface
        public void toLogout() {
            Log.d("AgentWebActivity", "toLogout");
            // Clears the stored login flag, then notifies local receivers with the
            // "community.login.success" action before finishing.
            SPUtils.setSharedBooleanData(getApplicationContext(), "isLogin", false);

            Intent intentb = new Intent();
            intentb.setAction("community.login.success");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentb);
            AgentWebActivity.this.finish();
        }

        /**
         * 微信支付调用，未登录时跳转登录页
         *
         * @param resultJsonStr 页面传入的支付参数
         */
        @JavascriptInterface
        public void toCallWxpay(final String resultJsonStr) {
            Log.d("AgentWebActivity", "toCallWxpay");
            try {
                // Empty or null JSON is ignored; when the user is not logged in, the login page
                // opens and this page stays open.
                if (!TextUtils.isEmpty(resultJsonStr)) {
                    Boolean isLogin = SPUtils.getSharedBooleanData(getApplicationContext(), "isLogin");

                    if (!isLogin) {
                        Intent intent = new Intent(AgentWebActivity.this, UserLoginActivity.class);
                        intent.putExtra("type", 1);
                        AgentWebActivity.this.startActivity(intent);
                    } else {
                        // Malformed JSON makes the JSONObject constructor throw, and the exception
                        // is only printed.
                        WXpayUtils.payByPrepay(AgentWebActivity.this, new JSONObject(resultJsonStr));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * 微信支付成功后关闭页面
         */
        @JavascriptInterface
        public void toCallWxpaySuccess() {
            Log.d("AgentWebActivity", "toCallWxpaySuccess");
            try {
                AgentWebActivity.this.finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        @JavascriptInterface
        public void toSharePage(String url,String title,String mText) {
            Log.d("AgentWebActivity", "toSharePage");
            // Passes the URL, title and text supplied by the page directly to sharePage.
            WebViewActivity.sharePage(AgentWebActivity.this, url, title, mText);
        }
        @JavascriptInterface
        public void toCancellation() {
            Log.d("AgentWebActivity", "toCancellation");
            // Same steps as toLogout, but the broadcast uses the "action_cancellation" action.
            SPUtils.setSharedBooleanData(getApplicationContext(), "isLogin", false);
            Intent intentb = new Intent();
            intentb.setAction("action_cancellation");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentb);
            AgentWebActivity.this.finish();
        }
    }

    /**
     * Builds one confirm-close dialog on first use and reuses it: "再逛逛" only dismisses it, while
     * "确定" dismisses it and finishes the activity.
     */
    private void showDialog() {
        if (this.mAlertDialog == null) {
            this.mAlertDialog = (
                    new AlertDialog.Builder(this)).setMessage("您确定要关闭该页面吗?").setNegativeButton("再逛逛", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (null != mAlertDialog) {
                        mAlertDialog.dismiss();
                    }
                }

            }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (null != mAlertDialog) {
                        mAlertDialog.dismiss();
                    }
                    AgentWebActivity.this.finish();
                }
            }).create();
        }
        mAlertDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb sees key events first, for example Back stepping through web history; default
        // handling runs only when AgentWeb does not consume the event.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The WebView is paused before super.onPause and resumed before super.onResume; it is
        // destroyed only after super.onDestroy.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
