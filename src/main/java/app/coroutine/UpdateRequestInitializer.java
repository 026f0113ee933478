/*
 * Configures a GET request that downloads an update file. It puts the request in the "updateApk"
 * group, tags the OkHttp builder with the file name to save to, and registers a progress listener
 * that wraps the download callback. The listener goes into a DownloadListeners queue kept as a
 * builder tag. An existing queue is reused, so listeners added earlier are kept.
 */
package app.coroutine;

import com.drake.net.request.BaseRequest;
import com.drake.net.request.UrlRequest;
import com.drake.net.tag.NetTag;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.OkHttpUtils;
import okhttp3.Request;

public final class UpdateRequestInitializer extends Lambda implements Function1 {
    public final OKHttpUpdateHttpService service;
    public final String name;
    public final IUpdateHttpService.DownloadCallback callback;

    public UpdateRequestInitializer(OKHttpUpdateHttpService service, String name, IUpdateHttpService.DownloadCallback callback) {
        super(1);
        this.service = service;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is the request being built; invoke returns Unit, so its only effect is
        // changing that request.
        BaseRequest request = (UrlRequest) obj;
        Intrinsics.checkNotNullParameter(request, "$this$Get");
        // fails fast when the service is missing
        this.service.getClass();
        request.setGroup("updateApk");
        String fileName = this.name;
        Intrinsics.checkNotNullParameter(fileName, "name");
        Request.Builder builder = request.getOkHttpRequest();
        Intrinsics.checkNotNullParameter(fileName, "value");
        // The tag is keyed by the DownloadFileName class, so calling this again replaces the name
        // rather than adding a second one.
        builder.tag(NetTag.DownloadFileName.class, new NetTag.DownloadFileName(fileName));
        DownloadProgressListener listener = new DownloadProgressListener(this.callback);
        Intrinsics.checkNotNullParameter(listener, "progressListener");
        Request.Builder listenerBuilder = request.getOkHttpRequest();
        Intrinsics.checkNotNullParameter(listenerBuilder, "<this>");
        Intrinsics.checkNotNullParameter(listenerBuilder, "<this>");
        Map map = OkHttpUtils.tags(listenerBuilder);
        Intrinsics.checkNotNullExpressionValue(map, "tags(this)");
        Object existing = map.get(NetTag.DownloadListeners.class);
        // Any tag under this key that is not a DownloadListeners counts as absent and is
        // overwritten below.
        ConcurrentLinkedQueue queue = (NetTag.DownloadListeners) (!(existing instanceof NetTag.DownloadListeners) ? null : existing);
        if (queue == null) {
            Class type = NetTag.DownloadListeners.class;
            queue = new NetTag.DownloadListeners();
            listenerBuilder.tag(type, queue);
        }
        // Because the queue is shared through the tag, each invoke on the same builder appends one
        // more listener.
        queue.add(listener);
        return Unit.INSTANCE;
    }
}
