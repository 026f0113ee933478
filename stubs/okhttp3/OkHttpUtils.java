// Stand-in for the helper the drake Net library (com.drake.net, not served by any registry) ships
// in package okhttp3: it reaches the tag map of a Request.Builder, which OkHttp keeps internal.
package okhttp3;

import java.util.Map;

public final class OkHttpUtils {
    private OkHttpUtils() {}

    public static Map<Class<?>, Object> tags(Request.Builder builder) {
        return builder.getTags$okhttp();
    }
}
