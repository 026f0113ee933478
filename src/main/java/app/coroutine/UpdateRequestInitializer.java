package app.coroutine;

import f.d0;
import f.i;
import f.k0.b.l;
import f.k0.c.n;
import f.k0.c.o;

import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.OkHttpUtils;
import okhttp3.Request;

/**
 * Sets up the download request: tags it with the name and adds a progress listener to the
 * request's listener queue.
 */
@i
public final class UpdateRequestInitializer extends o implements l {
    public final UpdateConfig config;
    public final String name;
    public final e.q.a.j.b.a callback;

    public UpdateRequestInitializer(UpdateConfig config, String name, e.q.a.j.b.a callback) {
        super(1);
        this.config = config;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object obj) {
        e.f.b.l.a get = (e.f.b.l.e_2) obj;
        n.f(get, "$this$Get");
        // fails fast when the config is missing
        this.config.getClass();
        get.f("updateApk");
        String str = this.name;
        n.f(str, "name");
        Request.Builder builder = get.d;
        n.f(str, "value");
        // The tag is keyed by class, so a second call replaces the earlier name.
        builder.tag(e.f.b.n.d_2.class, new e.f.b.n.d_2(str));
        ProgressListener listener = new ProgressListener(this.callback);
        n.f(listener, "progressListener");
        Request.Builder listenerBuilder = get.d;
        n.f(listenerBuilder, "<this>");
        n.f(listenerBuilder, "<this>");
        Map map = OkHttpUtils.tags(listenerBuilder);
        n.e(map, "tags(this)");
        Object existing = map.get(e.f.b.n.h_2.class);
        // Reuses the queue already tagged on the builder so earlier listeners stay attached; a tag
        // of another type counts as absent and is replaced.
        ConcurrentLinkedQueue queue = (e.f.b.n.h_2) (!(existing instanceof e.f.b.n.h_2) ? null : existing);
        if (queue == null) {
            Class type = e.f.b.n.h_2.class;
            queue = new e.f.b.n.h_2();
            listenerBuilder.tag(type, queue);
        }
        queue.add(listener);
        return d0.a;
    }
}
