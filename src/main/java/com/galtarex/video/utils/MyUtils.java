/*
 * Static helpers for an Android video app: random strings, big-endian int bytes, tab layout
 * sizing, picking an icon URL from JSON, string and phone checks, opening links in a browser, and
 * reapplying a saved server configuration. The remaining methods get and set per-list state held
 * in static Constants fields, keyed by one of four list type strings, so every screen that calls
 * them shares the same values. resetSystemSet is the only method that writes both static fields
 * and shared preferences, and it then notifies listeners by local broadcast.
 */
package com.galtarex.video.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.app.MyApplication;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.commonutils.SPUtils;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyUtils {
    /**
     * Draws n characters, each uniformly from the 62 letters and digits, using java.util.Random; n
     * of zero or less gives an empty string.
     */
    public static String getRandomStr(int n) {
        String base = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < n; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }


    /**
     * Big-endian: the most significant byte goes to index 0, so 0x01020304 yields {1, 2, 3, 4}.
     * The 0xFF masks keep each byte's low eight bits, and a negative number fills all four bytes
     * from its two's-complement form.
     */
    public static byte[] int2Bytes(final int number) {
        byte[] result = new byte[4];
        result[3] = (byte) (number & 0xFF);
        result[2] = (byte) ((number >> 8) & 0xFF);
        result[1] = (byte) ((number >> 16) & 0xFF);
        result[0] = (byte) (number >> 24 & 0xFF);
        return result;
    }


    /**
     * Uses fixed mode when the tabs' natural widths fit across the screen, and scrollable mode
     * otherwise so wide tab sets can be swiped instead of squeezed; a total equal to the screen
     * width counts as fitting.
     */
    public static void dynamicSetTabLayoutMode(TabLayout tabLayout){
        int tabTotalWidth = calculateTabWidth(tabLayout);

        int screenWidth = getScreenWith();

        if (tabTotalWidth <= screenWidth) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    private static int calculateTabWidth(TabLayout tabLayout) {
        int tabWidth = 0;


        // Sums only the layout's direct children, as they exist at call time.
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View child = tabLayout.getChildAt(i);
            // A measure spec of 0 is UNSPECIFIED with size 0, so each child reports the width it
            // wants rather than one bounded by the layout.
            child.measure(0, 0);
            tabWidth += child.getMeasuredWidth();

        }
        return tabWidth;
    }

    public static int getScreenWith(){
        // Width in pixels, taken from the application context's display metrics rather than from
        // any Activity window.
        int screenWidth = MyApplication.getAppContext().getResources().getDisplayMetrics().widthPixels; // 屏幕宽度（像素）
        return screenWidth;
    }

    // 获取Activity的根视图
    public static View getRootView(Activity context) {
        // The content frame's first child is the view the Activity passed to setContentView;
        // getChildAt gives null if nothing has been set yet.
        return ((ViewGroup) context.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Keys are tried in the order 240, 360, 640, 720, 1024, then origin, so the smallest listed
     * size wins: {"640":"a","240":"b"} returns "b". Null comes back when no key matches or when
     * parsing throws, because the catch swallows every exception.
     */
    public static String getIconUrl(String iconStr) {
        String icon = null;
        try {
            JSONObject iconJO = JSONObject.parseObject(iconStr);
            if (iconJO.containsKey("240")) {
                icon = iconJO.getString("240");
            } else if (iconJO.containsKey("360")) {
                icon = iconJO.getString("360");
            } else if (iconJO.containsKey("640")) {
                icon = iconJO.getString("640");
            } else if (iconJO.containsKey("720")) {
                icon = iconJO.getString("720");
            } else if (iconJO.containsKey("1024")) {
                icon = iconJO.getString("1024");
            } else if (iconJO.containsKey("origin")) {
                icon = iconJO.getString("origin");
            }
        } catch (Exception e) {

        }
        return icon;
    }

    public static boolean isUrl(String url){
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static Integer checkStrong(String str){
        return CheckStrengthUtils.checkPasswordStrength(str);

    }

    /**
     * Largest value with 1 to 9 digits, then Integer.MAX_VALUE as the ten-digit bound, so every
     * int stops the loop in sizeOfInt.
     */
    private static final int[] SIZE_TABLE = new int[]{9, 99, 999, 9999, 99999, 999999, 9999999, 99999999, 999999999,
            Integer.MAX_VALUE};

    /**
     * 快速判断数字的位数
     * @param x 数字
     * @return
     */
    public static int sizeOfInt(int x)
    {
        // Returns one more than the first index whose bound is at least x: 12345 first fits under
        // 99999 at index 4, giving 5. Zero and every negative number return 1 because they are at
        // most 9.
        for (int i = 0;; i++)
        {
            if (x <= SIZE_TABLE[i])
            {
                return i + 1;
            }
        }
    }

    public static boolean isCharEqual(String str){
        // Replaces every occurrence of the first character with a space and trims, so only a
        // string of one repeated character ends up empty: "aaa" becomes "   " and then "". trim
        // also strips other characters at or below a space, so "aa\t" counts too. The string must
        // be non-empty, since charAt(0) throws otherwise.
        return str.replace(str.charAt(0),' ').trim().length()==0;
    }
    public static boolean isNumeric(String str) {
        // Scans from the end; an empty string returns true. Character.isDigit also accepts
        // non-ASCII Unicode digits, while signs and decimal points fail.
        int i = str.length();
        while (--i >= 0) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
    /**
     * Treats null, empty, any casing of the word "null", and whitespace-only text as null-like: "
     * " and "NULL" return true, " x " returns false.
     */
    public static boolean equalsNull(String str){
        if (str!=null){
            int strLen;
            if ((strLen = str.length()) == 0) {
                return true;
            }
            if(str.equalsIgnoreCase("null")){
                return true;
            }
            for (int i = 0; i < strLen; i++) {
                if ((!Character.isWhitespace(str.charAt(i)))) {
                    return false;
                }
            }
            return true;
        }else{
            return true;
        }

    }
    public static boolean isMobileNo(String mobiles){
        // Eleven digits: a leading 1, a second digit from 3 to 9, then nine more; spaces or a
        // country prefix make it fail. The pattern is recompiled on each call.
        String regex2 = "^[1][3-9][0-9]{9}$";
        Pattern p = Pattern.compile(regex2);
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /**
     * Escapes the characters that would end or split a value in a page link's query ('%', '&' and
     * '#'), leaving the rest as it is. Null stays null.
     */
    public static String escapeQueryValue(String value){
        return value == null ? null : value.replace("%", "%25").replace("&", "%26").replace("#", "%23");
    }

    public static void openBrowser(Context context,String url){
        try {
            Log.d("调用外部浏览器", url);
            Uri webdress = Uri.parse(url);
            // ACTION_VIEW lets the system pick whichever app handles the URI's scheme.
            Intent intent = new Intent(Intent.ACTION_VIEW, webdress);
            context.startActivity(intent); //启动系统的浏览器
        } catch (Exception e) {
            // Any failure to start, such as no app handling the URI, is shown as a long toast with
            // the exception message instead of propagating.
            ToastUtils.showLong(context, "打开浏览器错误"+e.getMessage());
        }
    }

    /**
     * Reapplies the configuration JSON stored under "systemSet". Its showType picks which suffixed
     * entries are read, so showType 2 reads "lotteryName2", "downloadSet2" and, outside debug, the
     * server URL keys ending in 2. Each value is assigned to its static field and saved to shared
     * preferences under a matching key, keeping memory and storage in step. A missing entry throws
     * partway, leaving the values already written in place.
     */
    public static void resetSystemSet(Context context){
        String systemSetStr = SPUtils.getSharedStringData(context, "systemSet");
        JSONObject systemSetObj = JSONObject.parseObject(systemSetStr);
        Integer showType = systemSetObj.getInteger("showType");
        SPUtils.setSharedIntData(context, "SHOWTYPE", showType);
        // 重新设置名字
        JSONObject tmpLotteryNameObj = systemSetObj.getJSONObject("lotteryName" + showType);
        Constants.LOTTERYNAME1 = tmpLotteryNameObj.getString("lottery1");
        SPUtils.setSharedStringData(context, "LOTTERY_NAME_1", Constants.LOTTERYNAME1);
        Constants.LOTTERYNAME2 = tmpLotteryNameObj.getString("lottery2");
        SPUtils.setSharedStringData(context, "LOTTERY_NAME_2", Constants.LOTTERYNAME2);
        // 重新设置链接地址
        if ("false".equals(Constants.IS_DEBUG)) {
            HttpConstants.WEB_SERVER_URL_DEFAULT = systemSetObj.getString("webServerUrlDefault" + showType);
            SPUtils.setSharedStringData(context, "TAB_WEB_SERVER_URL_DEFAULT", HttpConstants.WEB_SERVER_URL_DEFAULT);
            // 分享地址
            HttpConstants.WEB_SHARE_URL_DEFAULT = systemSetObj.getString("webShareUrlDefault"+ showType);
            SPUtils.setSharedStringData(context, "TAB_WEB_SHARE_URL_DEFAULT", HttpConstants.WEB_SHARE_URL_DEFAULT);
            HttpConstants.GALTAREX_SERVICE_URL = systemSetObj.getString("galtarexServiceUrl"+ showType);
            SPUtils.setSharedStringData(context, "TAB_GALTAREX_SERVICE_URL", HttpConstants.GALTAREX_SERVICE_URL);
        }
        // 重新设置下载页面
        JSONObject tmpDownloadUrlObj = systemSetObj.getJSONObject("downloadSet" + showType);
        HttpConstants.QR_CODE_URL = tmpDownloadUrlObj.getString("qrCodeUrl");
        SPUtils.setSharedStringData(context, "qrCodeUrl", HttpConstants.QR_CODE_URL);
        HttpConstants.HOME_DOWNLOAD_URL = tmpDownloadUrlObj.getString("homeDownloadUrl");
        SPUtils.setSharedStringData(context, "homeDownloadUrl", HttpConstants.HOME_DOWNLOAD_URL);
        HttpConstants.HOME_WEB_URL = tmpDownloadUrlObj.getString("homeWebUrl");
        SPUtils.setSharedStringData(context, "homeWebUrl", HttpConstants.HOME_WEB_URL);
        // Compares Constants.SHOWTYPE, which this method does not assign, rather than the showType
        // just read. Only the broadcast action differs between the branches, and both go through
        // LocalBroadcastManager, so only receivers registered in this process hear them.
        if (Constants.NUM3.equals(Constants.SHOWTYPE)) {
            Intent intent = new Intent();
            intent.setAction("reload.token");
            LocalBroadcastManager.getInstance(ResFinder.getApplicationContext())
                    .sendBroadcast(intent);
        }else{
            Intent intent = new Intent();
            intent.setAction("reload.config.success");
            LocalBroadcastManager.getInstance(ResFinder.getApplicationContext())
                    .sendBroadcast(intent);
        }
    }

    /**
     * Maps the four list types to slots 1 to 4; an unknown type returns the literal "lastSerial"
     * rather than null.
     */
    public static String getLastSerial(String type){
        if(Constants.VFOLLOW.equals(type)){
            return Constants.lastSerial1;
        }else if (Constants.VRANK.equals(type)){
            return Constants.lastSerial2;
        }else if (Constants.VALL.equals(type)){
            return Constants.lastSerial3;
        }else if(Constants.WINNING.equals(type)){
            return Constants.lastSerial4;
        }
        return "lastSerial";
    }
    /**
     * Uses the same type-to-slot mapping; unknown types are ignored and nothing is stored.
     */
    public static void setLastTitle(String type,String lastTitle){
        if(Constants.VFOLLOW.equals(type)){
            Constants.lastTitle1 = lastTitle;
        }else if (Constants.VRANK.equals(type)){
            Constants.lastTitle2 = lastTitle;
        }else if (Constants.VALL.equals(type)){
            Constants.lastTitle3 = lastTitle;
        }else if(Constants.WINNING.equals(type)){
            Constants.lastTitle4 = lastTitle;
        }
    }
    /**
     * Same mapping as getLastSerial; an unknown type returns the literal "lastTitle".
     */
    public static String getLastTitle(String type){
        if(Constants.VFOLLOW.equals(type)){
            return Constants.lastTitle1 ;
        }else if (Constants.VRANK.equals(type)){
            return Constants.lastTitle2 ;
        }else if (Constants.VALL.equals(type)){
            return Constants.lastTitle3 ;
        }else if(Constants.WINNING.equals(type)){
            return Constants.lastTitle4 ;
        }
        return "lastTitle";
    }
    public static void setLastSerial(String type,String lastSerial){
        if(Constants.VFOLLOW.equals(type)){
            Constants.lastSerial1 = lastSerial;
        }else if (Constants.VRANK.equals(type)){
            Constants.lastSerial2 = lastSerial;
        }else if (Constants.VALL.equals(type)){
            Constants.lastSerial3 = lastSerial;
        }else if(Constants.WINNING.equals(type)){
            Constants.lastSerial4 = lastSerial;
        }
    }
    /**
     * A single value shared by all list types, unlike the per-type serial, title and position
     * slots.
     */
    public static Integer getLastDataSize(){
        return Constants.lastDataSize;
    }

    public static void setLastDataSize(Integer len){
        Constants.lastDataSize = len;
    }

    /**
     * Unknown types return 0.
     */
    public static Integer getLastPosition(String type){
        if(Constants.VFOLLOW.equals(type)){
            return Constants.lastPosition1;
        }else if (Constants.VRANK.equals(type)){
            return Constants.lastPosition2;
        }else if (Constants.VALL.equals(type)){
            return Constants.lastPosition3;
        }else if(Constants.WINNING.equals(type)){
            return  Constants.lastPosition4;
        }
        return 0;
    }

    /**
     * Same type-to-slot mapping; unknown types change nothing.
     */
    public static void setLastPosition(String type,Integer len){
        if(Constants.VFOLLOW.equals(type)){
            Constants.lastPosition1 = len;
        }else if (Constants.VRANK.equals(type)){
            Constants.lastPosition2 = len;
        }else if (Constants.VALL.equals(type)){
            Constants.lastPosition3 = len;
        }else if(Constants.WINNING.equals(type)){
            Constants.lastPosition4 = len;
        }
    }
}
