/*
 * asyncGet and asyncPost send XUpdate's parameters as a query string or a form body through Net's
 * shared OkHttp client and report back through ResultCallback. download starts one coroutine per
 * call. cancelDownload finds downloads by their request group among that same client's running
 * calls, which only works because the download uses that client too.
 */
package app.coroutine;

import androidx.lifecycle.Lifecycle;

import com.drake.net.NetConfig;
import com.drake.net.scope.AndroidScope;
import com.drake.net.tag.NetTag;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;

import kotlinx.coroutines.Dispatchers;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * The IUpdateHttpService of the app: XUpdate's version request through the
 * app's OkHttp client, the APK download through Net.
 */
public final class OKHttpUpdateHttpService implements IUpdateHttpService {

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
        // HttpUrl.get throws IllegalArgumentException for a malformed url before any request is
        // made. Each value goes through String.valueOf, so null is sent as "null".
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            httpUrl.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        NetConfig.INSTANCE.getOkHttpClient().newCall(new Request.Builder().url(httpUrl.build()).build())
                .enqueue(new ResultCallback(callBack));
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // form.add URL-encodes each key and value; fields follow the map's iteration order.
            form.add(param.getKey(), String.valueOf(param.getValue()));
        }
        NetConfig.INSTANCE.getOkHttpClient().newCall(new Request.Builder().url(url).post(form.build()).build())
                .enqueue(new ResultCallback(callBack));
    }

    /** The file goes by fileName into Net's download folder; each download has a scope of its own. */
    @Override
    public void download(String url, String path, String fileName, DownloadCallback callback) {
        // With no lifecycle owner, the scope is tied to no page, so leaving an activity does not
        // cancel the download. It runs on the main dispatcher and hands callback, url, this
        // service and fileName to DownloadCoroutine.
        new AndroidScope(null, Lifecycle.Event.ON_DESTROY, Dispatchers.getMain()).launch((scope, continuation) ->
                new DownloadCoroutine(callback, url, this, fileName).invokeSuspend(scope, continuation));
    }

    /** Cancels the running downloads of the group "updateApk" (UpdateRequestInitializer). */
    @Override
    public void cancelDownload(String url) {
        // runningCalls returns a snapshot, so cancelling inside the loop is allowed. url is not
        // compared, so every running call in the group is cancelled.
        for (Call call : NetConfig.INSTANCE.getOkHttpClient().dispatcher().runningCalls()) {
            // tag(Class) returns null for a call without a group, hence the null check.
            NetTag.RequestGroup group = call.request().tag(NetTag.RequestGroup.class);
            if (group != null && "updateApk".equals(group.getValue())) {
                call.cancel();
            }
        }
    }
}
