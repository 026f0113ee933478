// Stand-in for XUpdate's com.xuexiang.xupdate._XUpdate: where update errors are reported (codes in UpdateError).
package com.xuexiang.xupdate;

import android.util.Log;

public final class _XUpdate {
    /**
     * Only logs here; in XUpdate this call wraps the code and message in an UpdateError and hands
     * it to the failure listener set on XUpdate.
     */
    public static void onUpdateError(int code, String message) {
        Log.e("XUpdate", "update error " + code + ": " + message);
    }
}
