/*
 * Wraps each OkHttp call so that an exception from the rest of the chain becomes a synthetic HTTP
 * 200 response with the JSON body {"code":-1000,"message":...}. The message is an app string
 * resource chosen by the exception's type, except for ResponseException, which keeps its own
 * message. Calls that complete are returned unchanged whatever their status, so later stages get a
 * response, not an exception.
 */
package app.net.interceptor;

import com.jalvotix.totoroMealCard.R;

import com.blankj.utilcode.util.AppUtils;
import com.drake.net.NetConfig;
import kotlin.jvm.internal.Intrinsics;

import com.drake.net.exception.ConvertException;
import com.drake.net.exception.DownloadFileException;
import com.drake.net.exception.HttpFailureException;
import com.drake.net.exception.NetConnectException;
import com.drake.net.exception.NetException;
import com.drake.net.exception.NetSocketTimeoutException;
import com.drake.net.exception.NetworkingException;
import com.drake.net.exception.NoCacheException;
import com.drake.net.exception.RequestParamsException;
import com.drake.net.exception.ResponseException;
import com.drake.net.exception.ServerResponseException;
import com.drake.net.exception.URLParseException;

import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class ErrorInterceptor implements Interceptor {
    /**
     * Media type given to every synthetic error body.
     */
    public final MediaType jsonType = MediaType.Companion.get("application/json; charset=utf-8");

    @Override // okhttp3.Interceptor
    public Response intercept(Chain chain) {
        try {
            Intrinsics.checkNotNullParameter(chain, "chain");
            Request request = chain.request();
            Response response = null;
            // One object per call, so calls failing at once on other threads keep their own message.
            JSONObject errorJsonObject = new JSONObject();
            try {
                response = chain.proceed(request);
            } catch (Exception ex) {
                // Stack traces are printed only in debuggable builds.
                if (AppUtils.isAppDebug()) {
                    ex.printStackTrace();
                }
                String errorMessage;
                // The checks run in order and the first match wins, so a class that extends an
                // earlier-listed one never reaches its own branch.
                if (ex instanceof UnknownHostException) {
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_host_error);
                } else if (ex instanceof URLParseException) {
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_url_error);
                } else if (ex instanceof NetConnectException) {
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_connect_error);
                } else if (ex instanceof NetworkingException) {
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_network_error);
                } else if (ex instanceof NetSocketTimeoutException) {
                    // Only the timeout string takes an argument, the exception's own message.
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_timeout_error, ex.getMessage());
                } else if (ex instanceof DownloadFileException) {
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_download_error);
                } else if (ex instanceof ConvertException) {
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_convert_error);
                } else if (ex instanceof RequestParamsException) {
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_request_error);
                } else if (ex instanceof ServerResponseException) {
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_server_error);
                } else if (ex instanceof NullPointerException) {
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_null_error);
                } else if (ex instanceof NoCacheException) {
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_no_cache_error);
                } else if (ex instanceof ResponseException) {
                    // This message can be null; JSONObject.put with null removes the key, so
                    // optString below yields an empty status message.
                    errorMessage = ex.getMessage();
                } else if (ex instanceof HttpFailureException) {
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_http_failure);
                } else if (ex instanceof NetException) {
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_error);
                } else {
                    errorMessage = NetConfig.INSTANCE.getApp().getString(R.string.net_other_error);
                }
                // The code is -1000 for every exception type; only the message differs.
                errorJsonObject.put("code", -1000);
                errorJsonObject.put("message", errorMessage);
            }
            // response is still null only when proceed threw.
            if (response == null) {
                // answer failed calls with a JSON error body instead of throwing
                Response.Builder builder = new Response.Builder();
                // Status 200 lets the error body reach the converter as a normal response; the
                // message text also becomes the HTTP status message.
                Response.Builder errorBuilder = builder.body(ResponseBody.Companion.create(errorJsonObject.toString(), this.jsonType)).code(200);
                String message = errorJsonObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "errorJsonObject.getString(\"message\")");
                // OkHttp's Response.Builder requires a request, protocol and message and a
                // non-negative code, so all four are set before build().
                response = errorBuilder.message(message).protocol(Protocol.HTTP_1_1).request(request).build();
            }
            return response;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
