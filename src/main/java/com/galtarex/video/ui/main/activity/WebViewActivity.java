/*
 * Hosts a web page in a WebView and lets the page's script drive native screens through a bridge
 * object registered as webPageCall: login, logout, payment, video detail, membership, sharing and
 * broadcast settings. Links on the starting URL's host stay inside the WebView, and other links go
 * to an external ACTION_VIEW intent. Main-frame load errors hide the WebView and show an error
 * image and header. Long-pressing an image offers a save action. The save action downloads or
 * base64-decodes the image on a background task and shows a toast with the result. The
 * context-menu handler and the save task share the image address through the imgurl field.
 */
package com.galtarex.video.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galtarex.video.R;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.galtarex.video.ui.main.activity.oneclicklogin.Constant;
import com.galtarex.video.ui.main.activity.oneclicklogin.OneKeyLoginActivity;
import com.galtarex.video.ui.subs.activity.BroadcastSetActivity;
import com.galtarex.video.ui.subs.activity.VideoDetailActivity;
import com.galtarex.video.ui.subs.activity.VideoOpenVipActivity;
import com.galtarex.video.utils.ImageSaveUtils;
import com.galtarex.video.utils.ResFinder;
import com.galtarex.video.utils.ToastUtils;
import com.galtarex.video.utils.WXpayUtils;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

import org.json.JSONObject;

/**
 * A plain Activity; the only key it reads from its launching Intent is URLSTR, and it returns no
 * result.
 */
public class WebViewActivity extends Activity {

    /**
     * Extra key under which callers pass the page address; onCreate replaces cur_url with this
     * value.
     */
    public static final String URLSTR = "url";
    private WebView wv;
    private LinearLayout button_return;
    /**
     * Holds the start address: it is loaded once, its host decides which links stay in the
     * WebView, and it is used as a log tag by two bridge methods.
     */
    private String cur_url = HttpConstants.WEB_SERVER_URL_DEFAULT;
    private int clickbackkeyNum = 0;
    private ProgressBar progressBar;
    private ImageView ivError;
    /**
     * Written by onCreateContextMenu when an image is long-pressed and read later by SaveImage, so
     * a save always uses the most recently pressed image.
     */
    private String imgurl = "";
    //错误提示头
    private RelativeLayout webviewhead;

    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_text);
        // From here on cur_url is whatever the Intent carried; the length check below calls
        // length() on it.
        cur_url = getIntent().getStringExtra(URLSTR);
        wv = (WebView) findViewById(R.id.my_webview);
        ivError = (ImageView) findViewById(R.id.ivError);
        webviewhead = (RelativeLayout) findViewById(R.id.webviewhead);
        button_return = (LinearLayout) findViewById(ResFinder.getId("button_return"));
        button_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.this.finish();
            }
        });

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // The bar tracks load progress and is hidden once progress reaches 100.
        wv.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, progress);
            }
        });
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Host comparison ignores case, so with a start URL on example.com a link to
                // EXAMPLE.com returns false and the WebView loads it itself; URIs with no host,
                // such as tel:123, fall through to the external intent.
                String host = Uri.parse(url).getHost();
                if (host != null && host.equalsIgnoreCase(Uri.parse(cur_url).getHost())) {
                    return false;
                }
                // Foreign links are handed to whatever app handles ACTION_VIEW. If no app can, the
                // exception is only printed, and true is still returned, so the WebView does not
                // load the link either.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // Each new navigation first clears any error state left by a previous failed load, so
            // a successful retry shows the page again.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ivError.setVisibility(View.INVISIBLE);
                webviewhead.setVisibility(View.INVISIBLE);
                wv.setVisibility(View.VISIBLE);
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself swaps in the error views; failed sub-resources
                // such as images or scripts leave the page visible.
                if (request.isForMainFrame()) {
                    ivError.setVisibility(View.VISIBLE);
                    webviewhead.setVisibility(View.VISIBLE);
                    wv.setVisibility(View.INVISIBLE);
                }
            }

            //旧版的onReceivedError，M及以上版本由新版方法处理
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On M and above the request-based callback above already shows the error views,
                // and its super call can also route main-frame errors here, so this legacy path
                // acts only on older platforms.
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                    ivError.setVisibility(View.VISIBLE);
                    webviewhead.setVisibility(View.VISIBLE);
                    wv.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Script must be enabled for the page to reach the webPageCall bridge; DOM storage is
        // turned on for pages that use localStorage.
        wv.getSettings().setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        wv.getSettings().setDomStorageEnabled(true);
        wv.loadUrl(cur_url);
        // Exposes every @JavascriptInterface method of JSInterface to page script as
        // window.webPageCall.<method>.
        wv.addJavascriptInterface(new JSInterface(), "webPageCall");
        // The analytics label keeps at most the first 100 characters, so a 150-character address
        // is sent as "loading:" plus characters 0 to 99, and a 40-character one is sent whole.
        if (cur_url.length() > 100) {
            MobclickAgent.onEvent(getApplicationContext(), "event_webview_load", "loading:" + cur_url.substring(0, 100));
        } else {
            MobclickAgent.onEvent(getApplicationContext(), "event_webview_load", "loading:" + cur_url);
        }
        // Needed so a long press on the WebView reaches onCreateContextMenu.
        registerForContextMenu(wv);
    }

    /**
     * Bridge methods called from page script. The platform runs them on a WebView background
     * thread, not the main thread. Most wrap their work in try/catch and only print failures, so a
     * bad call from the page has no visible effect.
     */
    private final class JSInterface {
        @JavascriptInterface
        public void back() {
            Log.d(cur_url, "back");
            finish();
        }

        @JavascriptInterface
        public void toLogin() {
            Log.d(cur_url, "toLogin");
            // The configured login style picks the screen. "1" opens the one-key login with the
            // second UI_TYPE theme. "2" to "4" open the custom login screens. "5" and any other
            // value open UserLoginActivity with type 1.
            String loginType = Constants.LOGIN_PAGE_CONFIG;
            switch (loginType) {
                case "1":
                    Intent pIntent = new Intent(getApplicationContext(), OneKeyLoginActivity.class);
                    pIntent.putExtra("theme", Constant.UI_TYPE.values()[1]);
                    startActivity(pIntent);
                    break;
                case "2":
                    CustomLoginThreeActivity.startAction(getApplicationContext(), "1");
                    break;
                case "3":
                    CustomLoginOneActivity.startAction(getApplicationContext());
                    break;
                case "4":
                    CustomLoginTwoActivity.startAction(getApplicationContext());
                    break;
                case "5":
                    Intent intent = new Intent(getApplicationContext(), UserLoginActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
                default:
                    Intent sIntent = new Intent(getApplicationContext(), UserLoginActivity.class);
                    sIntent.putExtra("type", 1);
                    startActivity(sIntent);
            }
            // Runs after every branch, so asking for login always closes the web page.
            finish();
        }

        @JavascriptInterface
        public void toLogout() {
            Log.d("WebViewActivity", "toLogout");
            //重置登入SP值
            SPUtils.setSharedBooleanData(getApplicationContext(), "isLogin", false);
            //退出登录消息广播
            Log.d("WebViewActivity", "###########发布登录状态变更广播");
            Intent intent = new Intent();
            // Logout reuses the action named community.login.success, so the broadcast only
            // signals a change and the new state has to be read from isLogin.
            intent.setAction("community.login.success");
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
            finish();
        }

        @JavascriptInterface
        public void toCallWxpay(String resultJsonStr) {
            Log.d("WebViewActivity", "toCallWxpay");
            try {
                // An empty or null payload is ignored. A payload that is not valid JSON throws
                // inside the try and is only printed.
                if (!TextUtils.isEmpty(resultJsonStr)) {
                    Boolean isLogin = SPUtils.getSharedBooleanData(getApplicationContext(), "isLogin");
                    //登录失效重新登陆
                    if (!isLogin) {
                        // With the login flag false, payment is skipped and the login flow runs
                        // instead, which also finishes this activity.
                        toLogin();
                    } else {
                        WXpayUtils.payByPrepay(WebViewActivity.this, new JSONObject(resultJsonStr));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void toCallWxpaySuccess(String buyFeedId) {
            Log.d("WebViewActivity", "toCallWxpaySuccess");
            try {
                //购买完成广播
                Intent intent = new Intent();
                // Listeners receive the purchased item's id under the feedId extra, unchanged from
                // what the page sent.
                intent.setAction("buy.video.success");
                intent.putExtra("feedId", buyFeedId);
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                //购买后关闭页面
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void toVideoDetail(String feedId) {
            Log.d("WebViewActivity", "toVideoDetail");
            try {
                // The detail screen receives a JSON object holding only feedId.
                com.alibaba.fastjson.JSONObject videoData = new com.alibaba.fastjson.JSONObject();
                videoData.put("feedId", feedId);
                VideoDetailActivity.startAction(WebViewActivity.this, videoData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void toMainActivity() {
            Log.d("WebViewActivity", "toMainActivity");
            try {
                Intent intent = new Intent();
                // The broadcast carries tab position 0 and, as a JSON string under type, the
                // lottery, videoType and videoTypeName values from Constants. The page closes
                // after sending it.
                intent.putExtra("position", 0);
                com.alibaba.fastjson.JSONObject videoTag = new com.alibaba.fastjson.JSONObject();
                //视频排行标识
                videoTag.put("lottery", Constants.LOTTERY);
                videoTag.put("videoType", Constants.VRANK);
                videoTag.put("videoTypeName", Constants.VRANK_NAME);
                intent.putExtra("type", videoTag.toString());
                intent.setAction("mainActivityJump");
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void goOpenVip(int orderMonthCount, int orderRoleId) {
            Log.d("WebViewActivity", "goOpenVip");
            try {
                Intent intent = new Intent(getApplicationContext(), VideoOpenVipActivity.class);
                intent.putExtra("order_month_count", orderMonthCount);
                intent.putExtra("order_role_id", orderRoleId);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void goVipJurisdiction() {
            Log.d("WebViewActivity", "goVipJurisdiction");
            try {
                Intent intent = new Intent(getApplicationContext(), VideoOpenVipActivity.class);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void toSharePage(String url, String title, String mText) {
            Log.d("WebViewActivity", "toSharePage");
            // Delegates to the static helper, which can also be called from outside this class.
            sharePage(WebViewActivity.this, url, title, mText);
        }

        @JavascriptInterface
        public void toCallBroadcastSet() {
            // Opens the broadcast settings screen, with this activity as the launching context.
            Log.d("toCallBroadcastSet", "toCallWxpay");
            try {
                //进入广播设置页面
                Intent intent = new Intent(WebViewActivity.this, BroadcastSetActivity.class);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    //分享网页到微信
    public static void sharePage(Activity activity, String url, String title, String mText) {
        // Builds a web card with title, description and the app logo as thumbnail, then opens a
        // share panel limited to the WEIXIN and WEIXIN_CIRCLE targets. A null mText throws at
        // toString(); the catch only prints it, so no panel opens.
        try {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setDescription(mText.toString() + "");//描述
            UMImage shareImage = new UMImage(activity.getApplicationContext(), R.mipmap.logo);
            web.setThumb(shareImage);
            new ShareAction(activity)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .open();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //消息提醒
    public void makeTextShort(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    //按返回键进入上一个网页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first; once there is nothing to go back to, the default
        // handling runs and closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv.canGoBack()) {
            wv.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 上下文menu事件
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        final MenuItem.OnMenuItemClickListener handler = new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Only the menu's "save to phone" title starts the save task and consumes the
                // click; other items return false and fall through to default handling.
                if (item.getTitle() == "保存到手机") {
                    new SaveImage().execute();
                    return true;
                }
                return false;
            }
        };
        if (v instanceof WebView) {
            // The hit test describes what the long press touched. Only IMAGE_TYPE and
            // SRC_IMAGE_ANCHOR_TYPE add the save item, so long-pressing text or plain links shows
            // no item from this code.
            WebView.HitTestResult result = ((WebView) v).getHitTestResult();
            if (result != null) {
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // 设置下载图片按钮
                    imgurl = result.getExtra();
                    menu.setHeaderTitle("提示");
                    menu.add(0, v.getId(), 0, "保存到手机").setOnMenuItemClickListener(handler);
                }
            }
        }
    }

    /**
     * 保存图片
     */
    private class SaveImage extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String result = "";
            InputStream is = null;
            HttpURLConnection conn = null;
            try {
                URL imgUrl = null;
                //图片名称
                String imgName = null;
                // For a data URI such as data:image/png;base64,AAAA, index 11 is just past
                // "data:image/", so the extension becomes ".png" and only the text after "base64,"
                // is decoded. java.util.Base64 needs API 26, so below O the stream and name stay
                // null.
                if (imgurl.startsWith("data:image/")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String fileExt=".".concat(imgurl.substring(11, imgurl.indexOf(";", 11)));
                        Base64.Decoder decoder = Base64.getDecoder();
                        byte[] bytes = decoder.decode(imgurl.substring(imgurl.indexOf("base64,") + "base64,".length()));
                        is = new ByteArrayInputStream(bytes);
                        imgName=System.currentTimeMillis()+fileExt;
                    }
                } else {
                    int nidx = imgurl.lastIndexOf("/") + 1;
                    int sidx = imgurl.lastIndexOf(".");
                    if (sidx < nidx) {
                        sidx = imgurl.length();
                    }
                    String fileNamePre = imgurl.substring(nidx,sidx);
                    String fileExt = imgurl.substring(sidx);
                    imgUrl = new URL(imgurl); // 创建连接
                    conn = (HttpURLConnection) imgUrl.openConnection();
                    conn.setRequestMethod("GET");
                    // Connecting may take up to 20 seconds; no read timeout is set. Any response
                    // other than 200 leaves the stream null.
                    conn.setConnectTimeout(20000);
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        is = conn.getInputStream();
                    }
                    //重新生成文件名称
                    imgName = fileNamePre + System.currentTimeMillis()+fileExt;
                }
                // The returned flag decides the message: on failure a short toast is shown here as
                // well as the returned text.
                Boolean isSave = ImageSaveUtils.makeDirPathSaveImageByStream(getApplicationContext(), imgName, is);
                if (!isSave) {
                    result = "图片保存失败！";
                    ToastUtils.showShort(getApplicationContext(), result);
                } else {
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getAppContext());
                    // Reports the save folder name from default preferences under tagSaveDir, with
                    // a fixed fallback name when none is stored.
                    String tagSaveDir = sp.getString("tagSaveDir", "Galtarex");
                    result = "图片已保存至：" + tagSaveDir;
                }
            } catch (Exception e) {
                // Any exception, including a malformed URL or a failed connection, becomes the
                // returned message with its localized text appended.
                result = "保存失败！" + e.getLocalizedMessage();
            } finally {
                // Cleanup runs on every path, so the stream is closed and the connection released
                // even after a failure.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(final String s) {
            // onPostExecute already runs on the main thread, so the runnable runs at once and
            // simply shows the result toast.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(WebViewActivity.this, s, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * 通知媒体库扫描文件
     */
    private void sendUpdateBroadCast(String fileAbsolutePath) {
        try {
            // Passing null MIME types lets the media scanner infer the type from the file
            // extension; scan failures are ignored.
            MediaScannerConnection.scanFile(this, new String[]{fileAbsolutePath}, null, null);
        } catch (Exception e) {

        }
    }
}
