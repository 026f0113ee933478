/*
 * A click listener that closes the stored TDialogFragment through its dismissSafely method.
 */
package app.ui.dialog.listener;

import android.view.View;

import com.jalvotix.base.BaseViewBindingDialogFragment;
import com.jalvotix.totoroMealCard.widget.alert.TDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener
    implements View.OnClickListener {
    public final TDialogFragment fragment;

    public DialogDismissClickListener(
        TDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseViewBindingDialogFragment fragment = this.fragment;
        int defaultValue = TDialogFragment.defaultValue;
        // The check runs on the stored fragment, so a listener built with null fails at click time
        // rather than at construction.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismissSafely();
    }
}
