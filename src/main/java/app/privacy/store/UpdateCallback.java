package app.privacy.store;

import e.j.a.p;

@f.i
public final class UpdateCallback extends e.q.a.j.d.e_2 {
    public final boolean showToast;

    public UpdateCallback(boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public void b(Throwable error) {
        // Reports 2004 whether or not a toast follows. A null error reports a null message.
        e.q.a.g_2.d(2004, error != null ? error.getMessage() : null);
        if (this.showToast) {
            // Reading the field runs the toast set-up in AppInitializer's static block.
            AppInitializer appInitializer = AppInitializer.instance;
            p.a("已经是最新版本");
        }
    }
}
