/*
 * Runs with the agreement dialog when the user declines. It closes the dialog and reports false to
 * the caller's result function, and stores nothing.
 */
package app.privacy.jump;

import com.jalvotix.totoroMealCard.widget.alert.AgreementDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import kotlin.Metadata;

@Metadata
public final class AgreementDismissAction extends Lambda implements Function1 {
   public final Function1<Boolean, Unit> onResult;

   public AgreementDismissAction(Function1<? super Boolean, Unit> onResult) {
      super(1);
      this.onResult = (Function1<Boolean, Unit>) onResult;
   }

   @Override
   public Object invoke(Object value) {
      // A non-dialog argument fails this cast with ClassCastException before the dialog is
      // touched.
      this.invoke((AgreementDialogFragment)value);
      return Unit.INSTANCE;
   }

   private void invoke(@NotNull AgreementDialogFragment it) {
      it.dismissSafely();
      this.onResult.invoke(false);
   }
}
