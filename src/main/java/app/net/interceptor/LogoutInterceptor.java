/*
 * Inspects each text-like response after the chain runs. When its JSON body has code 20001, it
 * clears the stored user info and token and posts a logoutSuccess event on LiveEventBus's
 * "default" channel. The response itself is returned unchanged, and any parsing or storage error
 * is only logged.
 */
package app.net.interceptor;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

import app.event.Logger;
import app.event.PostedEvent;
import app.privacy.store.MmkvStore;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class LogoutInterceptor implements Interceptor {

    /**
     * Only bodies with these media subtypes are read, e.g. application/json; others such as images
     * pass through untouched.
     */
    public final String[] textSubtypes = {"plain", "json", "xml", "html"};

    @Override // okhttp3.Interceptor
    public Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Response proceed = chain.proceed(chain.request());
        ResponseBody body = proceed.body();
        if (body == null) {
            return proceed;
        }
        try {
            MediaType contentType = body.contentType();
            // A missing content type gives null, which is not in the list, so that body is
            // skipped; 302 and 304 responses are skipped too.
            if (!ArraysKt.contains(this.textSubtypes, contentType == null ? null : contentType.subtype()) || proceed.code() == 304 || proceed.code() == 302) {
                return proceed;
            }
            // peek at the body through a copy of the buffer so it stays readable
            BufferedSource source = body.source();
            // Buffers the whole body in memory so the clone below holds all of it, while the
            // original buffer stays unread for the caller.
            source.request(Long.MAX_VALUE);
            Charset charset = StandardCharsets.UTF_8;
            Intrinsics.checkNotNullExpressionValue(charset, "UTF_8");
            JSONObject json = new JSONObject(source.getBuffer().clone().readString(charset));
            // A code that cannot be read as an int throws JSONException, which is only logged.
            if (json.has("code") && json.getInt("code") == 20001) {
                MmkvStore.instance.putParcelable("UserInfo", null);
                MmkvStore.instance.putParcelable("TokenModel", null);
                Intrinsics.checkNotNullParameter("logoutSuccess", "key");
                // PostedEvent observers on the "default" key receive an event whose data maps
                // logoutSuccess to true.
                Observable observable = LiveEventBus.get("default", PostedEvent.class);
                PostedEvent event = new PostedEvent();
                Intrinsics.checkNotNullParameter("logoutSuccess", "key");
                event.data.put("logoutSuccess", Boolean.TRUE);
                event.body = null;
                observable.post(event);
            }
        } catch (Exception ex) {
            // A body that is not JSON, such as plain text or HTML, also lands here, and the
            // response is still returned.
            Logger.logErrorMessage(ex.getMessage());
        }
        return proceed;
    }
}
