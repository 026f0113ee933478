/*
 * A shared dialog key listener that reports every key as handled, so neither back nor any other
 * key reaches the dialog's own handling and none can dismiss it.
 */
package app.ui.dialog.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalvotix.totoroMealCard.widget.alert.AgreementDialogFragment;

public final class BackKeyConsumeListener
    implements DialogInterface.OnKeyListener {
    public static final BackKeyConsumeListener
        INSTANCE =
        new BackKeyConsumeListener();

    // 消费所有按键事件
    @Override
    public final boolean onKey(
        DialogInterface dialogInterface, int keyCode,
        KeyEvent event) {
        int defaultValue = AgreementDialogFragment.defaultValue;
        return true;
    }
}
