package app.ui.dialog.listener;

import android.view.View;

import com.jalvotix.totoroMealCard.widget.alert.AgreementDialogFragment;

import f.k0.b.l;
import f.k0.c.n;

public final class AgreementDialogClickListener
    implements View.OnClickListener {
    public final AgreementDialogFragment fragment;

    public AgreementDialogClickListener(
        AgreementDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AgreementDialogFragment fragment = this.fragment;
        int defaultValue = AgreementDialogFragment.defaultValue;
        n.f(fragment, "this$0");
        l listener =
            fragment.refuseListener;
        if (listener != null) {
            listener.invoke(fragment);
        }
    }
}
