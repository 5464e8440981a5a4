/*
 * Keeps only code, msg and token, unlike the SDK's model, which has more fields.
 */
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Umeng one-tap sign-in's result model, carried as JSON {"code","msg","token"}.
 */
public class UMTokenRet {

    private String code;
    private String msg;
    private String token;

    public UMTokenRet(String code, String msg, String token) {
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    public static UMTokenRet fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new UMTokenRet(o.optString("code"), o.optString("msg"), o.optString("token"));
    }

    public String toJsonString() {
        try {
            return new JSONObject().put("code", code).put("msg", msg).put("token", token).toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
