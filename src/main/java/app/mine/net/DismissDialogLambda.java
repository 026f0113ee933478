/*
 * Dialog button callback whose only action is to close the dialog it receives through the dialog's
 * dismissSafely.
 */
package app.mine.net;

import com.jalvotix.totoroMealCard.widget.alert.TDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogLambda extends Lambda<Unit> implements Function1<TDialogFragment, Unit> {
    /**
     * Has no fields, so one shared instance is enough for every dialog.
     */
    public static final DismissDialogLambda INSTANCE = new DismissDialogLambda();

    public DismissDialogLambda() {
        super(1);
    }

    @Override
    public Unit invoke(TDialogFragment tDialogFragment) {
        dismissDialog(tDialogFragment);
        return Unit.INSTANCE;
    }

    public final void dismissDialog(TDialogFragment it) {
        it.dismissSafely();
    }
}
