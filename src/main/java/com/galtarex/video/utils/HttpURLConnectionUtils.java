/*
 * Sends app requests over HttpURLConnection and wraps each outcome in a fastjson JSONObject
 * holding a responseCode plus either a parsed result or a responseMessage. Both request methods
 * build the same query string: an appId chosen by the payType parameter, the device id and its MD5
 * when one is set, then each non-empty entry of param. When the stored isLogin flag is true, each
 * connection carries the saved accesstoken header. A 50005 code makes them call token(), which
 * fetches and stores a new access token and broadcasts a login event, and then repeat the whole
 * request. A refresh that gets a non-200 reply or finds no stored user id clears isLogin, so later
 * calls go out without a token.
 */
package com.galtarex.video.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.constant.HttpConstants;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.umeng.uverify.config.Md5Helper;
import com.umeng.uverify.constants.UmengConstants;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpURLConnectionUtils {
    /**
     * Parameters travel only in the URL, and no request body is written even though output is
     * enabled; the method name comes from Constants._method. Returns the HTTP 200 code with the
     * parsed body under result, the status code and reason phrase for other statuses, or -102 with
     * the exception message when anything throws.
     */
    public static JSONObject callPostMethod(Context context, String url, JSONObject param) throws Exception {
        JSONObject result = new JSONObject();
        try {

            StringBuilder sbRequest = new StringBuilder(url);
            // payTypes[2] selects the ALI app id; any other payType, or a null param, falls back
            // to WX_APP_ID. The appId always opens the query, so every later field is appended
            // with an ampersand.
            if(param != null && Constants.payTypes[2].equals(param.getString("payType"))){
                sbRequest.append("?appId=").append(Constants.ALI_APP_ID);
            }else{
                sbRequest.append("?appId=").append(Constants.WX_APP_ID);
            }

            if (!TextUtils.isEmpty(UmengConstants.DEVICE_ID)) {
                sbRequest.append("&imei=").append(UmengConstants.DEVICE_ID);
                sbRequest.append("&md5imei=").append(Md5Helper.toMD5(UmengConstants.DEVICE_ID));
            }
            // Keys and values are appended as raw text, and entries whose string form is null or
            // empty are skipped; for example, {payType:"", id:7} adds only &id=7.
            for (String key : param.keySet()) {
                if (!TextUtils.isEmpty(param.getString(key))) {
                    sbRequest.append("&").append(key).append("=").append(param.getString(key));
                }
            }

            Log.d("callPostMethod", sbRequest.toString());
            URL restServiceURL = new URL(sbRequest.toString());
            HttpURLConnection httpConnection = (HttpURLConnection) restServiceURL.openConnection();

            // isLogin decides both whether the saved token is sent and whether a 50005 reply may
            // trigger a refresh and retry.
            Boolean isLogin = SPUtils.getSharedBooleanData(context, "isLogin");
            if (isLogin) {
                httpConnection.setRequestProperty("accesstoken", SPUtils.getSharedStringData(context, "accesstoken"));
            }

            httpConnection.setRequestMethod(Constants._method);
            httpConnection.setDoOutput(true);
            httpConnection.setDoInput(true);
            httpConnection.setUseCaches(false);
            httpConnection.setRequestProperty("Content-Type",
                    "application/json;charset=utf-8");

            httpConnection.connect();
            StringBuilder stringBuilder = new StringBuilder();

            int responseCode = httpConnection.getResponseCode();
            // Only HTTP 200 bodies are read and parsed, and their lines are joined without line
            // breaks.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader responseBuffer = new BufferedReader(
                        new InputStreamReader((httpConnection.getInputStream())));
                String output = "";
                try {
                    while ((output = responseBuffer.readLine()) != null) {
                        stringBuilder.append(output);
                    }
                } finally {
                    // The finally block closes the reader and disconnects even when reading fails,
                    // before the exception reaches the outer catch.
                    responseBuffer.close();
                    httpConnection.disconnect();
                }

                Log.d("result", url + "==>" + stringBuilder.toString());
                JSONObject jsonObject = JSONObject.parseObject(stringBuilder.toString());
                // A 200 reply can still carry err_code 50005 in its JSON. After a successful
                // refresh, the whole call is repeated with the new token and that call's result is
                // returned as is. Because && short-circuits, token() runs only when the earlier
                // checks pass.
                if (isLogin && jsonObject != null && "50005".equals(jsonObject.getString("err_code")) && token(context)) {
                    return callPostMethod(context, url, param);
                }
                result.put("responseCode", responseCode);
                result.put("result", jsonObject);
            } else {
                // Token expired: refresh it and retry the request
                if (isLogin && responseCode == 50005) {
                    if (token(context)) {
                        return callPostMethod(context, url, param);
                    }
                }
                // For any other non-200 status, the code and reason phrase are returned with no
                // result entry.
                result.put("responseCode", responseCode);
                result.put("responseMessage", httpConnection.getResponseMessage());
                httpConnection.disconnect();
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // -102 marks a local failure, such as a malformed URL, a connection error or a JSON
            // parse error, as distinct from a server status.
            result.put("responseCode", -102);
            result.put("responseMessage", e.getMessage());
        }

        return result;
    }

    /**
     * Unlike callPostMethod, the outcome is judged from the JSON body rather than the HTTP status.
     * An error status of 400 or above makes getInputStream throw, which lands in the outer catch
     * as -102 with a fixed network message.
     */
    public static JSONObject callGetMethod(Context context, String url, JSONObject param) throws Exception {
        JSONObject result = new JSONObject();
        try {

            StringBuilder sbRequest = new StringBuilder(url);
            if(param != null && Constants.payTypes[2].equals(param.getString("payType"))){
                sbRequest.append("?appId=").append(Constants.ALI_APP_ID);
            }else{
                sbRequest.append("?appId=").append(Constants.WX_APP_ID);
            }

            if (!TextUtils.isEmpty(UmengConstants.DEVICE_ID)) {
                sbRequest.append("&imei=").append(UmengConstants.DEVICE_ID);
                sbRequest.append("&md5imei=").append(Md5Helper.toMD5(UmengConstants.DEVICE_ID));
            }
            for (String key : param.keySet()) {
                if (!TextUtils.isEmpty(param.getString(key))) {
                    sbRequest.append("&").append(key).append("=").append(param.getString(key));
                }
            }


            Log.d("callGetMethod", sbRequest.toString());
            URL httpUrl=new URL(sbRequest.toString());
            HttpURLConnection httpURLConnection = (HttpURLConnection) httpUrl.openConnection();
            //设置读取超时时间
            httpURLConnection.setReadTimeout(10 * 1000);
            //设置请求方法 注意此处必须大写
            httpURLConnection.setRequestMethod("GET");
            //设置请求头
            httpURLConnection.setRequestProperty("test-header","get-header-value");
            Boolean isLogin = SPUtils.getSharedBooleanData(context, "isLogin");
            if (isLogin) {
                httpURLConnection.setRequestProperty("accesstoken", SPUtils.getSharedStringData(context, "accesstoken"));
            }
            StringBuffer sb_result = new StringBuffer();
            try {
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                try {
                    String line = null;
                    while ((line = reader.readLine()) != null)
                        sb_result.append(line);
                } finally {
                    reader.close();
                }
            } finally {
                // Disconnect runs after reading whether or not the stream opened.
                httpURLConnection.disconnect();
            }

            Log.d("result", url + "==>isLogin="+isLogin+sb_result.toString());
            // An empty body is reported as a server error with responseCode -1.
            if (sb_result.length() > 0) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = JSONObject.parseObject(sb_result.toString());
                } catch (Exception e) {
                    // The body may be a JSON object wrapped in a quoted string
                    if(sb_result.toString().startsWith("\"") && sb_result.toString().endsWith("\"")){
                        // Strips the outer quotes and unescapes inner quotes, so "{\"a\":1}"
                        // becomes {"a":1} before the second parse; if that parse also throws,
                        // control goes to the outer catch and -102.
                        jsonObject = JSONObject.parseObject(sb_result.toString().substring(1, sb_result.length()-1).replace("\\\"", "\""));
                    }
                }

                // jsonObject is still null here when the first parse failed and the body was not
                // wrapped in quotes.
                if (jsonObject == null) {
                    result.put("responseCode", -1);
                    result.put("responseMessage", "返回数据错误");
                    return result;
                }

                // err_code becomes responseCode and err_msg the message, while a body without
                // err_code counts as success with code 200. In both cases the parsed object is
                // still stored under result.
                if (jsonObject.containsKey("err_code")) {
                    result.put("responseCode", jsonObject.getInteger("err_code"));
                    result.put("responseMessage", jsonObject.getString("err_msg"));
                    // On 50005 with a stored login, a successful refresh replaces this result with
                    // that of a fresh call; otherwise the 50005 result is returned.
                    if (isLogin && jsonObject.getInteger("err_code") == 50005) {
                        Log.d("callGetMethod", "已经登录token过期 自动重新登录！");
                        if (token(context)) {
                            return callGetMethod(context, url, param);
                        }
                    }
                } else {
                    result.put("responseCode", 200);
                    result.put("responseMessage", "获取成功");
                }
                result.put("result", jsonObject);

            }
            else {
                result.put("responseCode", -1);
                result.put("responseMessage", "服务器错误");
                return result;
            }
        }catch (Exception e) {
            result.put("responseCode", -102);
            result.put("responseMessage", "网络异常，请稍后再试！");
        }

        return result;
    }

    /**
     * Exchanges the stored loginUserId for a new access token. The app key and uid are encrypted
     * by AESUtils, line breaks are stripped, and the text is sent as the encrypted_data query
     * parameter of a POST to /v2/user/token. Returns true only after a 200 reply whose
     * access_token has been saved; an exception returns false without touching isLogin.
     */
    private static boolean token(Context context) {
        try {
            JSONObject jsonObjectData = new JSONObject();
            jsonObjectData.put("ak", Constants.UMENG_APPKEY);
            String loginUserId = SPUtils.getSharedStringData(context, "loginUserId");
            // With no stored user id there is nothing to refresh, so the login flag is cleared and
            // no request is made.
            if (TextUtils.isEmpty(loginUserId)) {
                SPUtils.setSharedBooleanData(context, "isLogin", false);
                return false;
            }
            jsonObjectData.put("uid", loginUserId);

            String encryptedData = AESUtils.getEncryptedMap(jsonObjectData.toString());
            encryptedData = encryptedData.replace("\n", "");

            StringBuilder sbRequest = new StringBuilder();
            sbRequest.append(HttpConstants.GALTAREX_SERVICE_URL)
                    .append("/v2/user/token?")
                    .append("encrypted_data=").append(encryptedData);
            Log.d("callToken", sbRequest.toString());
            URL restServiceURL = new URL(sbRequest.toString());
            HttpURLConnection httpConnection = (HttpURLConnection) restServiceURL.openConnection();

            // The current, possibly expired, token is still sent while isLogin is set.
            Boolean isLogin = SPUtils.getSharedBooleanData(context, "isLogin");
            if (isLogin) {
                httpConnection.setRequestProperty("accesstoken", SPUtils.getSharedStringData(context, "accesstoken"));
            }

            httpConnection.setRequestMethod("POST");
            httpConnection.setDoOutput(true);
            httpConnection.setDoInput(true);
            httpConnection.setUseCaches(false);
            httpConnection.setRequestProperty("Content-Type",
                    "application/json;charset=utf-8");

            httpConnection.connect();
            StringBuilder stringBuilder = new StringBuilder();

            if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader responseBuffer = new BufferedReader(
                        new InputStreamReader((httpConnection.getInputStream())));
                String output = "";
                try {
                    while ((output = responseBuffer.readLine()) != null) {
                        stringBuilder.append(output);
                    }
                } finally {
                    responseBuffer.close();
                    httpConnection.disconnect();
                }

                Log.d("result", "/v2/user/token==>ok");
                JSONObject jsonObject = JSONObject.parseObject(stringBuilder.toString());
                // The new token is saved before the broadcast and before the caller retries, so
                // both read the updated accesstoken.
                SPUtils.setSharedStringData(context, "accesstoken", jsonObject.getString("access_token"));

                Log.d("HttpURLConnectionUtils", "###########发布登录状态变更广播");
                Intent intentb = new Intent();
                intentb.setAction("community.login.success");
                // Receivers registered locally for community.login.success learn that the login is
                // valid again.
                LocalBroadcastManager.getInstance(ResFinder.getApplicationContext()).sendBroadcast(intentb);

                return true;
            } else {
                httpConnection.disconnect();
                // A non-200 reply ends the login: clearing isLogin stops later requests from
                // sending a token or trying to refresh.
                SPUtils.setSharedBooleanData(context, "isLogin", false);
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
