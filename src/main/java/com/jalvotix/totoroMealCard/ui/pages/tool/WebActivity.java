/*
 * Callers reach Launcher.open through the shared launcher field, the static open or
 * openWithDefaults. The intent extras are the only data the page receives.
 */
package com.jalvotix.totoroMealCard.ui.pages.tool;

import android.content.Context;
import android.content.Intent;

import app.web.AbstractWebPageActivity;

/**
 * The in-app browser. Every way of opening it ends in {@link Launcher#open(Context, String, String, boolean)},
 * which starts this activity with the extras "url" and "postData" (null or empty: a plain GET).
 */
public final class WebActivity extends AbstractWebPageActivity {
    /**
     * One shared Launcher. It holds no state, so every caller can use it.
     */
    public static final Launcher launcher = new Launcher();

    public static void open(Context context, String url, String postData) {
        // The static form always passes false as the flag.
        launcher.open(context, url, postData, false);
    }

    public static final class Launcher {
        public final void open(Context context, String url) {
            // Same as the static open, but with null postData.
            open(context, url, null, false);
        }

        /** The flag is passed by some callers; the page reads nothing for it. */
        public final void open(Context context, String url, String postData, boolean flag) {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("postData", postData);
            context.startActivity(intent);
        }

        /** The callers' form of open with its default arguments (mask): the defaults are the values they pass. */
        public static void openWithDefaults(Launcher launcher, Context context, String url, String postData,
                boolean flag, int mask) {
            // Forwards all four values unchanged; mask plays no part in the call.
            launcher.open(context, url, postData, flag);
        }
    }
}
