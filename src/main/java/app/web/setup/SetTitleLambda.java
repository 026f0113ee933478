/*
 * A zero-argument function that writes the stored title into the owner's tvTitle view and returns
 * Unit.
 */
package app.web.setup;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetTitleLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public final BaseLoadingDialog owner;
    public final String title;

    public SetTitleLambda(BaseLoadingDialog owner, String title) {
        super(0);
        this.owner = owner;
        this.title = title;
    }

    @Override
    public Object invoke() {
        TextView titleView = this.owner.tvTitle;
        // If tvTitle is still unassigned, this throws UninitializedPropertyAccessException naming
        // tvTitle, instead of a NullPointerException at setText.
        if (titleView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        }

        titleView.setText(this.title);
        return Unit.INSTANCE;
    }
}
