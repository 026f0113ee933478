package com.jalvotix.totoroMealCard.widget.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvotix.totoroMealCard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** The confirm dialog as the withdrawal pages build it: texts shown, the confirm button runs its action. */
@RunWith(RobolectricTestRunner.class)
public class TDialogTest {
    @Test
    public void confirmDialog_showsItsTexts_confirmRunsTheAction() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] ran = {false};
        TDialogFragment dialog = TDialog.Builder()
                .withTitle("申请成功")
                .withContent("已收到您的提现申请，请留意您的微信钱包")
                .withConfirm("我知道了", it -> {
                    ran[0] = true;
                    it.dismissSafely();
                    return Unit.INSTANCE;
                })
                .show(activity);
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.getDialog().getWindow().getDecorView();
        assertEquals("申请成功", ((TextView) root.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("已收到您的提现申请，请留意您的微信钱包", ((TextView) root.findViewById(R.id.tvContent)).getText().toString());
        assertEquals("我知道了", ((TextView) root.findViewById(R.id.btnConfirm)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.btnCancel).getVisibility()); // no cancel text
        assertEquals(View.GONE, root.findViewById(R.id.ivClose).getVisibility()); // showCloseIcon false

        root.findViewById(R.id.btnConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
        assertFalse(dialog.isAdded());
    }
}
