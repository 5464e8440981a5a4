/*
 * Checks that SDK calls made through CommunityFactory.getCommSDK recover when the backend no
 * longer accepts the stored access token. After signInWithAnExpiredToken, a getUserInfo call and a
 * checkUserIsVip call must each finish with real data. Both must also leave a different, non-empty
 * accesstoken in SPUtils and isLogin still true. The second test wraps Answer in its own
 * SdkListener, forwarding only onComplete and doing nothing in onStart.
 */
package com.galtarex.video.sdk;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.galtarex.video.AppTestCase;
import com.galtarex.video.sdk.impl.CommunityFactory;
import com.jaydenxiao.common.commonutils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The SDK layer as the screens call it: CommunityFactory.getCommSDK against the backend stand-in. */
public class CommunitySdkTest extends AppTestCase {

    @Test
    public void expiredTokenIsRenewedAndTheCallRetried() {
        Context context = RuntimeEnvironment.getApplication();
        String oldToken = signInWithAnExpiredToken(context);

        Answer answer = new Answer();
        CommunityFactory.getCommSDK(context).getUserInfo(context, new JSONObject(), answer);
        // A seq in data shows the retried call, not the rejected first one, produced the result.
        assertNotNull(answer.await().result.getJSONObject("data").getString("seq"));
        String newToken = SPUtils.getSharedStringData(context, "accesstoken");
        assertFalse(newToken.isEmpty());
        assertNotEquals(oldToken, newToken);
        assertTrue(SPUtils.getSharedBooleanData(context, "isLogin"));
    }

    @Test
    public void expiredTokenIsRenewedAndAPostCallRetried() {
        Context context = RuntimeEnvironment.getApplication();
        String oldToken = signInWithAnExpiredToken(context);

        Answer answer = new Answer();
        CommunityFactory.getCommSDK(context).checkUserIsVip(context, new JSONObject(), new SdkListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(int state, JSONObject result) {
                answer.onComplete(state, result);
            }
        });
        JSONObject result = answer.await().result;
        // err_code must be absent; if it is present, err_msg becomes the failure message.
        assertNull(result.getString("err_msg"), result.get("err_code"));
        assertNotNull(result.getBoolean("isVipUser"));
        assertNotEquals(oldToken, SPUtils.getSharedStringData(context, "accesstoken"));
        assertTrue(SPUtils.getSharedBooleanData(context, "isLogin"));
    }

    /** Signs u1001 in, makes its token stale and hands back that token. */
    private String signInWithAnExpiredToken(Context context) {
        signIn("13800000001", "pass1234");
        // Read before expireToken, so the caller gets the token the backend is about to reject.
        String oldToken = SPUtils.getSharedStringData(context, "accesstoken");
        server.expireToken("u1001");
        return oldToken;
    }
}
