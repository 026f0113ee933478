/*
 * Handles the error view's retry button by running the OnReloadListener of its ErrorSection.
 */
package app.web.sections;

import android.view.View;

import com.dylanc.loadingstateview.LoadingStateView.ViewDelegate;
import com.dylanc.loadingstateview.OnReloadListener;

/**
 * ErrorSection
 */
public final class RetryClickListener implements View.OnClickListener {
    public final ErrorSection section;

    public RetryClickListener(ErrorSection section) {
        this.section = section;
    }


    @Override
    public final void onClick(View v) {
        ViewDelegate section = this.section;
        OnReloadListener retryAction = section.getOnReloadListener();
        // If no reload listener is set, a click does nothing.
        if (retryAction != null) {
            retryAction.onReload();
        }
    }
}
