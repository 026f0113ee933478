package app.web.sections;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

import com.jalvotix.totoroMealCard.ui.pages.user.LoginActivity;

import app.prefs.ViewUtils;

/**
 * LoginSection
 */
public final class LoginClickListener implements View.OnClickListener {
    /**
     * The listener keeps no state, so one shared instance serves every login button.
     */
    public static final LoginClickListener INSTANCE = new LoginClickListener();

    @Override
    public final void onClick(View view) {
        Activity activity = ViewUtils.getActivity(view);
        // When no Activity is found for the view, ActivityUtils.getTopActivity() provides the one used to
        // launch login.
        if(activity == null) activity = ActivityUtils.getTopActivity();
        LoginActivity.launchLogin(activity);
    }
}
