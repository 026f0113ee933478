/*
 * Closes the TitleSection's activity by calling finish() when the toolbar's navigation button is
 * clicked.
 */
package app.web.sections;

import android.view.View;

/**
 * TitleSection
 */
public final class BackClickListener implements View.OnClickListener {
    public final TitleSection section;

    public BackClickListener(TitleSection section) {
        this.section = section;
    }

    @Override
    public final void onClick(View view) {
        this.section.activity.finish();
    }
}
