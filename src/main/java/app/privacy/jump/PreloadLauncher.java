package app.privacy.jump;

import e.f.b.m.j_2;

import g.a.p0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Runnable singleton. Running it builds a scope on the main coroutine dispatcher and hands it both
 * preload tasks, task one before task two.
 */
public final class PreloadLauncher implements Runnable {
    public static final PreloadLauncher INSTANCE = new PreloadLauncher();

    @Override
    public final void run() {
        // These reads only make sure the holder classes are initialized.
        JumpHelper jumpHelper = JumpHelper.INSTANCE;
        CoroutineDispatcher dispatcher = p0.a;
        MainCoroutineDispatcher coroutineContext = MainDispatcherLoader.dispatcher;
        j_2 preLoadScope = new j_2(null, null, coroutineContext, 3);
        preLoadScope.A(new PreloadScopeTaskOne(null));
        j_2.I(preLoadScope, false, false, new PreloadScopeTaskTwo(null), 3, null);
    }
}
