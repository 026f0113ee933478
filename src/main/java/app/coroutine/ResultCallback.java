/*
 * Adapts an OkHttp callback to an update-service callback. A transport failure goes to onError
 * with its IOException. Every response, whatever its status code, goes to onSuccess as body text.
 */
package app.coroutine;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ResultCallback implements Callback {
    public final IUpdateHttpService.Callback callback;

    public ResultCallback(IUpdateHttpService.Callback callback) {
        this.callback = callback;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException exception) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(exception, "e");
        this.callback.onError(exception);
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ResponseBody body = response.body();
        // A missing body becomes an empty string, so onSuccess never gets null; string() reads and
        // consumes the body.
        String bodyString = body == null ? null : body.string();
        if (bodyString == null) {
            bodyString = "";
        }
        this.callback.onSuccess(bodyString);
    }
}
