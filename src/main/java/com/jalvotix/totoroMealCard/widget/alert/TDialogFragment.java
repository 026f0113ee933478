/*
 * Renders a dialog from a TDialog.Builder passed in the arguments under "builder". onCreate reads
 * it; onViewCreated copies its title, content, button texts and close-icon flag into the
 * InfoCardBinding views and wires the cancel, confirm and close clicks; onStart sizes the window.
 * The width computed in onCreate is kept in this class's own field and read back in onStart.
 */
package com.jalvotix.totoroMealCard.widget.alert;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;

import com.ruffian.library.widget.RTextView;
import com.jalvotix.base.BaseViewBindingDialogFragment;

import java.util.Objects;

import app.util.AppUtils;
import app.ui.binding.InfoCardBinding;
import app.ui.dialog.listener.DialogDismissClickListener;
import app.ui.dialog.listener.TDialogPrimaryClickListener;
import app.ui.dialog.listener.TDialogSecondaryClickListener;
import app.prefs.ViewExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TDialogFragment extends BaseViewBindingDialogFragment<InfoCardBinding> {
    public static final int defaultValue = 0; // default 0

    public Function1<? super TDialogFragment, Unit> confirmListener;
    public Function1<? super TDialogFragment, Unit> cancelListener;
    public TDialog.Builder builder;
    /** The dialog's width in pixels, set in onCreate and applied in onStart (this field hides the base class's width). */
    public int width;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Width is 80% of ScreenUtils.getScreenWidth(), set before super.onCreate, as in
        // AgreementDialogFragment.
        this.width = (int) ((double) ScreenUtils.getScreenWidth() * 0.8);
        // getParcelable returns null when the key is absent, and the view fill below is then
        // skipped.
        this.builder = (TDialog.Builder) AppUtils.requireArgs(this).getParcelable("builder");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a builder the views keep their layout defaults, but the three click listeners
        // below are still attached.
        if (builder != null) {
            InfoCardBinding infoCardBinding = Objects.requireNonNull(this.binding);
            // title
            infoCardBinding.tvTitle.setText(builder.title);
            TextView tvTitle = infoCardBinding.tvTitle;
            CharSequence title = builder.title;
            // The title is hidden when null or empty; the content view is never hidden here.
            ViewExt.setVisible(tvTitle, !(title == null || title.length() == 0));

            // content
            infoCardBinding.tvContent.setText(builder.content);

            // confirm button
            infoCardBinding.btnConfirm.setText(builder.confirmText);
            RTextView btnConfirm = infoCardBinding.btnConfirm;
            // Button visibility uses AppUtils.isBlank on the text's string form, passing null when
            // the text is null.
            ViewExt.setVisible(btnConfirm, !AppUtils.isBlank(builder.confirmText == null ? null : builder.confirmText.toString()));

            // cancel button
            RTextView cancelButton = infoCardBinding.btnCancel;
            ViewExt.setVisible(cancelButton, !AppUtils.isBlank(builder.cancelText == null ? null : builder.cancelText.toString()));
            infoCardBinding.btnCancel.setText(builder.cancelText);

            // close icon
            ImageView ivClose = infoCardBinding.ivClose;
            ViewExt.setVisible(ivClose, builder.showCloseIcon);

        }

        InfoCardBinding infoCardBinding = Objects.requireNonNull(this.binding);

        // cancel button
        infoCardBinding.btnCancel.setOnClickListener(new TDialogSecondaryClickListener(this));

        // confirm button
        infoCardBinding.btnConfirm.setOnClickListener(new TDialogPrimaryClickListener(this));

        // close button
        infoCardBinding.ivClose.setOnClickListener(new DialogDismissClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is set after super.onStart to width pixels by WRAP_CONTENT; for example, a
        // 1080 px screen gives 864 wide, with height following the content.
        if (getDialog() != null) {
            getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
