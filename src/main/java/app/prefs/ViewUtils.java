/*
 * View helpers. setVisible switches a view between VISIBLE and GONE, never INVISIBLE, and show
 * makes a view visible. getActivity walks a view's context chain to its host Activity, which
 * DebouncedClickListener uses to find the decor view.
 */
package app.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewUtils {

    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (visible) {
            show(view);
        } else {
            Intrinsics.checkNotNullParameter(view, "<this>");
            // GONE also removes the view from layout, so surrounding views move into its space.
            view.setVisibility(View.GONE);
        }

    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    public static final Activity getActivity(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Intrinsics.checkNotNullParameter(context, "<this>");

        // Unwrap context wrappers until an Activity is found
        while (!(context instanceof Activity)) {
            if (context instanceof ContextWrapper) {
                Context baseContext = ((ContextWrapper) context).getBaseContext();
                context = baseContext;
                if (baseContext != null) {
                    continue;
                }
            }

            return null;
        }

        return (Activity) context;
    }
}
