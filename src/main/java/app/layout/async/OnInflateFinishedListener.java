/*
 * Callback that receives the inflated view together with the layout resource id it came from.
 */
package app.layout.async;

import android.view.View;

public interface OnInflateFinishedListener {
    void onInflateFinished(View view, int resId);
}
