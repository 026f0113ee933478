package app.privacy.jump;

import androidx.lifecycle.Lifecycle;

import com.drake.net.scope.NetCoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Runnable singleton. Running it builds a scope on the main coroutine dispatcher and hands it both
 * preload blocks, the launch block before the preview block.
 */
public final class PreloadLauncher implements Runnable {
    public static final PreloadLauncher INSTANCE = new PreloadLauncher();

    @Override
    public final void run() {
        // These reads only make sure the holder classes are initialized.
        JumpHelper jumpHelper = JumpHelper.INSTANCE;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher coroutineContext = MainDispatcherLoader.dispatcher;
        NetCoroutineScope preLoadScope = new NetCoroutineScope(null, Lifecycle.Event.ON_DESTROY, coroutineContext);
        preLoadScope.launch(new PreloadScopeLaunchBlock(null));
        preLoadScope.preview(false, false, new PreloadScopePreviewBlock(null));
    }
}
