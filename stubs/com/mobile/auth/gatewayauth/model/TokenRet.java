// Stand-in for Aliyun one-key login's com.mobile.auth.gatewayauth.model.TokenRet: code and message of a result,
// passed to TokenResultListener as JSON.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This stub holds only code and msg, unlike the SDK's TokenRet, which also carries the login
 * token.
 */
public class TokenRet {
    private String code;
    private String msg;

    public TokenRet(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() { return code; }

    public String toJson() {
        try {
            return new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static TokenRet fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new TokenRet(object.optString("code"), object.optString("msg"));
        } catch (JSONException e) {
            return null;
        }
    }
}
