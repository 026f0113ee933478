package app.ui.dialog.listener;

import android.view.View;

import com.jalvotix.totoroMealCard.widget.alert.TDialogFragment;

import f.k0.b.l;
import f.k0.c.n;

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
        n.f(fragment, "this$0");
        l listener =
            fragment.confirmListener;
        if (listener != null) {
            listener.invoke(fragment);
        }
    }
}
