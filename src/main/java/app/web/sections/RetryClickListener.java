package app.web.sections;

import android.view.View;

import e.g.a.h_2;
import e.g.a.j_2;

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
        h_2 section = this.section;
        j_2 retryAction = section.b_3;
        // Clicking does nothing when the section has no retry action set.
        if (retryAction != null) {
            retryAction.a();
        }
    }
}
