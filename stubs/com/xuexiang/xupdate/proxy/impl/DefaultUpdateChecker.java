// Stand-in for XUpdate's com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker: asks the version URL through the
// app's IUpdateHttpService, parses the answer with the app's IUpdateParser and, on the main thread, either offers
// the new version or reports that there is none.
package com.xuexiang.xupdate.proxy.impl;

import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.Map;

public class DefaultUpdateChecker {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void checkVersion(boolean isGet, String url, Map<String, Object> params, UpdateManager updateManager) {
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                mainHandler.post(() -> processCheckResult(result, updateManager));
            }

            @Override
            public void onError(Throwable throwable) {
                mainHandler.post(() -> _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NET_REQUEST, throwable.getMessage()));
            }
        };
        if (isGet) {
            updateManager.getIUpdateHttpService().asyncGet(url, params, callback);
        } else {
            updateManager.getIUpdateHttpService().asyncPost(url, params, callback);
        }
    }

    public void processCheckResult(String result, UpdateManager updateManager) {
        IUpdateParser parser = updateManager.getIUpdateParser();
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(result, entity -> mainHandler.post(() -> onParsed(entity, result, updateManager)));
            } else {
                onParsed(parser.parseJson(result), result, updateManager);
            }
        } catch (Exception e) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_PARSE, e.getMessage());
        }
    }

    /**
     * A found update goes straight to findNewVersion here; XUpdate's checker first checks whether
     * an ignorable version was ignored by the user and, if so, reports that with its own error
     * code instead.
     */
    private void onParsed(UpdateEntity entity, String result, UpdateManager updateManager) {
        if (entity == null) {
            _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_PARSE, "json:" + result);
        } else if (entity.isHasUpdate()) {
            updateManager.findNewVersion(entity);
        } else {
            noNewVersion(null);
        }
    }

    public void noNewVersion(Throwable throwable) {
        _XUpdate.onUpdateError(UpdateError.ERROR.CHECK_NO_NEW_VERSION, throwable != null ? throwable.getMessage() : null);
    }
}
