/*
 * Forwards a click to the fragment's refuseListener and passes it the fragment itself. The
 * listener is read at click time, so one set after this object is built still applies; while it is
 * null, the click does nothing.
 */
package app.ui.dialog.listener;

import android.view.View;

import com.jalvotix.totoroMealCard.widget.alert.AgreementDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementRefuseClickListener
    implements View.OnClickListener {
    public final AgreementDialogFragment fragment;

    public AgreementRefuseClickListener(
        AgreementDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AgreementDialogFragment fragment = this.fragment;
        int defaultValue = AgreementDialogFragment.defaultValue;
        // Throws if the fragment held by this listener is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Function1 listener =
            fragment.refuseListener;
        if (listener != null) {
            listener.invoke(fragment);
        }
    }
}
