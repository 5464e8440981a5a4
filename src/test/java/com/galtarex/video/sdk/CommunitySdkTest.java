package com.galtarex.video.sdk;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.AppTestCase;
import com.galtarex.video.constant.Constants;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.jaydenxiao.common.commonutils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The SDK layer (issue 4) as the screens call it: CommunityFactory.getCommSDK against the backend stand-in. */
public class CommunitySdkTest extends AppTestCase {

    private final Context context = RuntimeEnvironment.getApplication();

    /** What a call handed its listener: the reply, or the error message. */
    private static class Answer implements SdkListener, LoginListener, VideoSdkListener {
        volatile JSONObject result;
        volatile String error;

        @Override
        public void onStart() {
        }

        @Override
        public void onComplete(int state, JSONObject result) {
            this.result = result;
        }

        @Override
        public void _onError(String err) {
            error = err;
        }

        Answer await() {
            waitFor(() -> result != null || error != null);
            return this;
        }
    }

    private CommunitySDK sdk() {
        return CommunityFactory.getCommSDK(context);
    }

    private static JSONObject params(Object... keyValues) {
        JSONObject param = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            param.put((String) keyValues[i], keyValues[i + 1]);
        }
        return param;
    }

    @Test
    public void configFetchHandsTheListenerTheConfigItems() {
        Answer answer = new Answer();
        sdk().updateConfig(context, params("appid", Constants.APP_INDEX, "version", "0"), answer);
        JSONArray items = answer.await().result.getJSONArray("configItems");
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            keys.add(items.getJSONObject(i).getString("key"));
        }
        assertTrue(keys.contains("updateSetting") && keys.contains("systemSet") && keys.contains("payConfig"));
        JSONObject systemSet = JSONObject.parseObject(items.getJSONObject(keys.indexOf("systemSet")).getString("value"));
        assertEquals(server.baseUrl(), systemSet.getString("galtarexServiceUrl1"));
    }

    @Test
    public void phoneLoginChecksThePassword() {
        Answer right = new Answer();
        sdk().phoneNumberLogin(context, params("phoneNumber", "13800000001", "password", "pass1234", "source", "videoApp", "oprType", 1), right);
        assertEquals(200, (int) right.await().result.getInteger("err_code"));
        assertFalse(right.result.getJSONObject("data").getString("access_token").isEmpty());

        Answer wrong = new Answer();
        sdk().phoneNumberLogin(context, params("phoneNumber", "13800000001", "password", "wrong99", "source", "videoApp", "oprType", 1), wrong);
        assertNotEquals(200, (int) wrong.await().result.getInteger("err_code"));
        assertEquals("手机号或密码错误", wrong.result.getString("err_msg"));
    }

    @Test
    public void videoListPageForEachFeedType() {
        signIn("13800000002", "pass1234");
        for (String type : new String[]{Constants.VALL, Constants.VRANK, Constants.WINNING, Constants.VFOLLOW}) {
            Answer answer = new Answer();
            sdk().videoList(context, params("feedType", 4, "lottery", "2", "start", 0, "count", 5), type, answer);
            JSONObject page = answer.await().result;
            JSONArray items = page.getJSONArray("items");
            assertFalse(type, items.isEmpty());
            assertTrue(type, items.size() <= 5);
            JSONObject first = items.getJSONObject(0);
            assertNotNull(type, first.getString("id"));
            assertNotNull(type, page.getJSONObject("kjxxJson").getString(first.getString("serial")));
            if (type.equals(Constants.WINNING)) {
                assertNotNull(first.getString("majorHitInfo"));
                assertNotNull(first.getJSONObject("nextSerialFeed"));
            }
        }
    }

    @Test
    public void instructorListsAllAndFollowed() {
        Answer loggedOut = new Answer();
        sdk().getInstructorListInfo(context, params("start", 0, "count", 50), Constants.IFOLLOW, loggedOut);
        assertEquals("暂时没有内容！", loggedOut.await().error);

        Answer all = new Answer();
        sdk().getInstructorListInfo(context, params("start", 0, "count", 50), Constants.IALL, all);
        assertEquals(6, creatorIds(all.await().result).size());
        assertNotNull(all.result.getString("qxcNextSerial"));

        signIn("13800000002", "pass1234");
        Answer followed = new Answer();
        sdk().getInstructorListInfo(context, params("start", 0, "count", 50), Constants.IFOLLOW, followed);
        List<String> ids = creatorIds(followed.await().result);
        ids.sort(null);
        assertEquals(List.of("i2001", "i2002", "i2004"), ids);
    }

    private static List<String> creatorIds(JSONObject reply) {
        List<String> ids = new ArrayList<>();
        JSONArray groups = reply.getJSONArray("items");
        for (int g = 0; g < groups.size(); g++) {
            JSONArray list = groups.getJSONObject(g).getJSONArray("instructorInfoList");
            for (int i = 0; i < list.size(); i++) {
                JSONObject instructor = list.getJSONObject(i);
                assertNotNull(instructor.getJSONObject("hitInfo"));
                ids.add(instructor.getJSONObject("creator").getString("id"));
            }
        }
        return ids;
    }

    @Test
    public void expiredTokenIsRenewedAndTheCallRetried() {
        signIn("13800000001", "pass1234");
        String oldToken = SPUtils.getSharedStringData(context, "accesstoken");
        server.expireToken("u1001");

        Answer answer = new Answer();
        sdk().getUserInfo(context, new JSONObject(), answer);
        assertNotNull(answer.await().result.getJSONObject("data").getString("seq"));
        String newToken = SPUtils.getSharedStringData(context, "accesstoken");
        assertFalse(newToken.isEmpty());
        assertNotEquals(oldToken, newToken);
        assertTrue(SPUtils.getSharedBooleanData(context, "isLogin"));
    }
}
