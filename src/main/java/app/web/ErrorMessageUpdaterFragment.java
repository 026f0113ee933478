/*
 * Writes a given error message into an ErrorSection's text view, and is meant to be passed as a
 * Kotlin Function1 to a state delegate.
 */
package app.web;

import android.widget.TextView;

import app.web.sections.ErrorSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageUpdaterFragment extends Lambda implements Function1 {
  public final String message;

  public ErrorMessageUpdaterFragment(String message) {
    super(1);
    this.message = message;
  }

  @Override
  public Object invoke(Object obj) {
    // The cast throws ClassCastException if the delegate passed in is not an ErrorSection.
    ErrorSection it = (ErrorSection) obj;

    String msg = message;
    TextView messageView = it.messageView;

    // Skips the write when the section has no message view yet.
    if (messageView != null) {
      messageView.setText(msg);
    }
    // Returns Unit.INSTANCE because Function1 must return a value.
    return Unit.INSTANCE;
  }
}
