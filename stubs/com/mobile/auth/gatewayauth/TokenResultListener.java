// Stand-in for Aliyun one-key login's com.mobile.auth.gatewayauth.TokenResultListener: results as TokenRet JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
