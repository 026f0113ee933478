/*
 * Makes a view-binding dialog fragment fill the screen in two steps. onCreate applies a
 * full-screen style before the dialog is built. onStart then stretches the created window to
 * MATCH_PARENT in both directions.
 */
package com.jalvotix.base;

import com.jalvotix.totoroMealCard.R;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

public class BaseViewBindingFullDialogFragment<VB extends ViewBinding> extends BaseViewBindingDialogFragment<VB> {
    public BaseViewBindingFullDialogFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only affects dialogs created after it, so it must run here in onCreate, before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 允许dialog全屏显示
        Dialog dialog = getDialog();
        // Sizing happens after super.onStart, and only when getDialog() is non-null.
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Width and height are both MATCH_PARENT, so the window spans the whole parent area.
            window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }
}
