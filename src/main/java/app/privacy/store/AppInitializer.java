package app.privacy.store;

import android.app.Application;

import androidx.transition.ViewGroupUtilsApi14;

import e.j.a.o;
import e.j.a.p;
import e.j.a.t.a;

/**
 * Reading instance runs this setup once. instance itself always stays null.
 */
@f.i
public abstract class AppInitializer {
    public static final AppInitializer instance = null;

    static {
        Application application = ViewGroupUtilsApi14.r();
        a style = p.c;
        p.a = application;
        o strategy = new o();
        p.b = strategy;
        Application registered = strategy.b = p.a;
        e.j.a.b lifecycleCallbacks = new e.j.a.b();
        registered.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        strategy.c = lifecycleCallbacks;
        // A style already present in p.c is kept. A new one is made only when none exists.
        if (style == null) {
            style = new a();
        }
        p.c = style;
        ((o) p.b).e = style;
    }
}
