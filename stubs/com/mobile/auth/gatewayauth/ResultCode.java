// Stand-in for Aliyun one-key login's com.mobile.auth.gatewayauth.ResultCode: the codes in a TokenRet.
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_ERROR_ENV_CHECK_FAIL = "600013";
}
