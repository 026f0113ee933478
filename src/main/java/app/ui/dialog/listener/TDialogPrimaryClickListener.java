/*
 * A click listener for a TDialogFragment's confirm action that calls the fragment's
 * confirmListener with the fragment itself as the argument.
 */
package app.ui.dialog.listener;

import android.view.View;

import com.jalvotix.totoroMealCard.widget.alert.TDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TDialogPrimaryClickListener
    implements View.OnClickListener {
    public final TDialogFragment fragment;

    public TDialogPrimaryClickListener(
        TDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TDialogFragment fragment = this.fragment;
        int defaultValue = TDialogFragment.defaultValue;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The field is read on every click, so a listener assigned after this object was built
        // still fires; when none is set, the click does nothing.
        Function1 listener =
            fragment.confirmListener;
        if (listener != null) {
            listener.invoke(fragment);
        }
    }
}
