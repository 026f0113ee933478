/*
 * Shared singleton callback. Whatever Boolean it receives, it resets JumpHelper's clipLinkHandled
 * flag and then replaces the system clipboard's primary clip with an empty plain-text clip.
 */
package app.privacy.jump;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Metadata;

@Metadata
public final class ClearClipboardAction extends Lambda implements Function1 {
   public static final ClearClipboardAction INSTANCE = new ClearClipboardAction();

   public ClearClipboardAction() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      // Unboxing throws NullPointerException if the argument is null, so callers must pass a real
      // Boolean.
      this.invoke(((Boolean)value).booleanValue());
      return Unit.INSTANCE;
   }

   private void invoke(boolean it) {
      JumpHelper.clipLinkHandled = false;
      // The clipboard service is taken from the application object given by Utils.getApp(), so no
      // Activity is required.
      ClipboardManager clipboardManager = (ClipboardManager)Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
      clipboardManager.setPrimaryClip(ClipData.newPlainText(null, ""));
   }
}
