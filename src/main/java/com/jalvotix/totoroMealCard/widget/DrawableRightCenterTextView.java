/*
 * A TextView that centres its text together with its right compound drawable as one group. Before
 * each draw it measures that group and pads the right side so the text area is exactly the group's
 * width. It then shifts the canvas by half of the leftover width.
 */
package com.jalvotix.totoroMealCard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义一个在图标右边文字居中的TextView
 **/
public final class DrawableRightCenterTextView extends AppCompatTextView {
    public DrawableRightCenterTextView(Context context) {
        super(context);
    }

    public DrawableRightCenterTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public DrawableRightCenterTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override // androidx.appcompat.widget.AppCompatTextView, android.widget.TextView, android.view.View
    public void onDraw(Canvas canvas) {
        Drawable rightDrawable = getCompoundDrawables()[2];
        if (rightDrawable != null) {
            // Shift text plus right drawable so the pair is centered horizontally
            float contentWidth = getPaint().measureText(getText().toString()) + rightDrawable.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Also sets the left, top and bottom padding to 0. E.g. width 400, text 120, icon 24,
            // drawable padding 8: the group is 152 wide, the right padding 248 and the shift 124,
            // so the group spans 124 to 276.
            setPadding(0, 0, (int) (getWidth() - contentWidth), 0);
            canvas.translate((getWidth() - contentWidth) / 2.0f, 0.0f);
        }
        super.onDraw(canvas);
    }
}
