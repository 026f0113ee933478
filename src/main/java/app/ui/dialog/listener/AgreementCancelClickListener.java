package app.ui.dialog.listener;

import android.view.View;

import com.jalvotix.totoroMealCard.widget.alert.AgreementDialogFragment;

import f.k0.b.l;
import f.k0.c.n;

public final class AgreementCancelClickListener
    implements View.OnClickListener {
    public final AgreementDialogFragment fragment;

    public AgreementCancelClickListener(
        AgreementDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AgreementDialogFragment fragment = this.fragment;
        int defaultValue = AgreementDialogFragment.defaultValue;
        n.f(fragment, "this$0");
        l listener =
            fragment.agreeListener;
        if (listener != null) {
            listener.invoke(fragment);
        }
    }
}
