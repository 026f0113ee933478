/*
 * Runs with the agreement dialog when the user accepts. It closes the dialog and tells the
 * app-wide globals that the privacy terms were agreed. It then saves true under the
 * "AgreePrivacyPolicy" key and finally reports true to the result function the caller supplied.
 */
package app.privacy.jump;

import com.jalvotix.totoroMealCard.widget.alert.AgreementDialogFragment;

import app.crash.AppGlobals;
import app.privacy.store.MmkvStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import kotlin.Metadata;

@Metadata
public final class AgreementAcceptAction extends Lambda implements Function1 {
   public final Function1<Boolean, Unit> onResult;

   public AgreementAcceptAction(Function1<? super Boolean, Unit> onResult) {
      super(1);
      this.onResult = (Function1<Boolean, Unit>) onResult;
   }

   @Override
   public Object invoke(Object value) {
      // The cast throws ClassCastException if the argument is not the agreement dialog.
      this.invoke((AgreementDialogFragment)value);
      return Unit.INSTANCE;
   }

   private void invoke(@NotNull AgreementDialogFragment it) {
      it.dismissSafely();
      AppGlobals.INSTANCE.onPrivacyAgreed();
      // The flag is written before onResult runs, so the caller's handler runs after the agreement
      // is already stored.
      MmkvStore.INSTANCE.putValue("AgreePrivacyPolicy", true);
      this.onResult.invoke(true);
   }
}
