/*
 * Extends REditText with three modes read from the first CustomEditText styleable attribute. In
 * Delete mode a tinted clear icon shows on the right only while the field has focus and text, and
 * a tap in that icon's area empties the field. In HintCenterTextLeft mode the text is centred
 * while the field is empty and unfocused, and start-aligned otherwise; Default changes nothing.
 * The view listens to its own focus and text changes and calls updateState on each, so the icon
 * and gravity follow every edit and focus move. An outside focus listener is kept in focusListener
 * and is called before updateState.
 */
package com.jalvotix.totoroMealCard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ruffian.library.widget.REditText;
import com.jalvotix.totoroMealCard.R;

import com.ruffian.library.widget.helper.RTextViewHelper;

public final class CustomEditText extends REditText implements View.OnFocusChangeListener, TextWatcher {
    public EditMode mode;
    public Drawable clearIcon;
    public OnFocusChangeListener focusListener;
    /**
     * Holds the focus state last reported to onFocusChange and starts false; updateState reads
     * this field, not View.hasFocus().
     */
    public boolean hasFocus;

    public enum EditMode {
        Default,
        Delete,
        HintCenterTextLeft
    }

    /**
     * This constructor reads no attributes, so mode stays Default and applyMode does nothing.
     */
    public CustomEditText(Context context) {
        super(context);
        this.mode = EditMode.Default;
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        applyMode(context);
    }

    private final void applyMode(Context context) {
        if (this.mode == EditMode.Delete) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.delete_white);
            Drawable wrapped = DrawableCompat.wrap(drawable);
            // Tinting with the hint colour makes the icon match the hint text.
            DrawableCompat.setTint(wrapped, getCurrentHintTextColor());
            this.clearIcon = wrapped;
            int intrinsicHeight = wrapped.getIntrinsicHeight();
            // Uses the intrinsic height for both width and height, so the icon is drawn as a
            // square.
            wrapped.setBounds(0, 0, intrinsicHeight, this.clearIcon.getIntrinsicHeight());
            RTextViewHelper helper = getHelper();
            helper.setIconNormalRight(this.clearIcon);
            // The icon is hidden at once; clearIcon keeps the drawable so updateState can show it
            // once the field has focus and text.
            setClearIconVisible(false);
        } else if (this.mode == EditMode.HintCenterTextLeft) {
            updateState();
        }
    }

    private final void setClearIconVisible(boolean visible) {
        RTextViewHelper helper = getHelper();
        Drawable drawable = this.clearIcon;
        if (!visible) {
            drawable = null;
        }
        // Showing puts clearIcon back as the right icon; hiding sets the right icon to null.
        helper.setIconNormalRight(drawable);
    }

    public final void updateState() {
        boolean isEmpty;
        if (this.mode == EditMode.Delete) {
            // E.g. focused with text "ab": the icon is shown; focused but empty, or not focused at
            // all: it is hidden.
            if (this.hasFocus) {
                Editable text = getText();
                if (text == null || text.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                setClearIconVisible(!isEmpty);
            } else {
                setClearIconVisible(false);
            }
        } else if (this.mode == EditMode.HintCenterTextLeft) {
            Editable text = getText();
            boolean emptyText = false;
            if (text == null || text.length() == 0) {
                emptyText = true;
            }
            // Center the hint while empty and unfocused, otherwise align to start
            setGravity((!emptyText || this.hasFocus) ? Gravity.START : Gravity.CENTER);
        }
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean focused) {
        this.hasFocus = focused;
        OnFocusChangeListener onFocusChangeListener = this.focusListener;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, focused);
        }
        // Runs after hasFocus is updated, so the new focus state decides the icon and the gravity.
        updateState();
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Also fires for the setText("") of a clear tap, which hides the icon again.
        updateState();
    }

    public final void setFocusListener(OnFocusChangeListener onFocusChangeListener) {
        this.focusListener = onFocusChangeListener;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Index 2 of the compound drawables is the right one, and the x range covers exactly that
        // drawable's area.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            super.performClick();
            // In Delete mode a tap on the right drawable clears the text
            if (this.mode == EditMode.Delete && getCompoundDrawables()[2] != null && motionEvent.getX() > getWidth() - getTotalPaddingRight() && motionEvent.getX() < getWidth() - getPaddingRight()) {
                setText("");
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public boolean performClick() {
        return super.performClick();
    }

    // Always registers this view itself; outside listeners go through setFocusListener
    @Override // android.view.View
    public final void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        super.setOnFocusChangeListener(this);
    }

    public CustomEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mode = EditMode.Default;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomEditText);
        // The attribute value indexes EditMode by declaration order (0 Default, 1 Delete, 2
        // HintCenterTextLeft). Reordering the constants changes what the XML value means, and a
        // value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        this.mode = EditMode.values()[typedArray.getInt(0, 0)];
        typedArray.recycle();
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // Must run after mode is read, because applyMode only acts for Delete and
        // HintCenterTextLeft.
        applyMode(context);
    }
}
