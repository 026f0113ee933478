/*
 * Arranges children left to right in rows that wrap when the next child no longer fits. onMeasure
 * measures the children, counts rows against maxRowCount and stores in childNumber how many
 * leading children fit. onLayout then positions only those children, so it depends on a measure
 * pass or on setChildNumber having run first. Measured width is the widest row plus horizontal
 * padding unless the width spec is EXACTLY, and measured height is the sum of the row heights plus
 * vertical padding.
 */
package com.jalvotix.totoroMealCard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public final class SimpleFlowLayout extends ViewGroup {

    public int rowCount;
    public int maxRowCount; // maximum number of rows to lay out, 0 means no limit
    /**
     * Count of leading children that fit within maxRowCount, as set by onMeasure; onLayout places
     * children 0 to childNumber - 1, so it must not exceed getChildCount().
     */
    public int childNumber;

    public SimpleFlowLayout(Context context) {
        super(context);
    }

    public SimpleFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final int getChildNumber() {
        return childNumber;
    }

    public final int getMaxRowCount() {
        return maxRowCount;
    }

    public final int getRowCount() {
        return rowCount;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = this.getPaddingTop();

        final int width = r - l;
        // usedRowWidth starts at both paddings and is compared with the full width r - l, so a row
        // may use the width minus the horizontal padding.
        int usedRowWidth = paddingLeft + paddingRight;
        int childLeft = paddingLeft;
        int childTop = paddingTop;
        int lineHeight = 0;
        for (int i = 0; i < childNumber; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }
            int leftMargin = 0;
            int rightMargin = 0;
            int topMargin = 0;
            int bottomMargin = 0;
            final ViewGroup.LayoutParams lp = childView.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                final MarginLayoutParams mlp = (MarginLayoutParams) lp;
                leftMargin = mlp.leftMargin;
                rightMargin = mlp.rightMargin;
                topMargin = mlp.topMargin;
                bottomMargin = mlp.bottomMargin;
            }
            int childHeight = childView.getMeasuredHeight();
            int childWidth = childView.getMeasuredWidth();
            int childActualWidth = leftMargin + childWidth + rightMargin;
            int childActualHeight = topMargin + childHeight + bottomMargin;
            // Wrap: move down by the tallest child of the finished row. For the first child of a
            // row lineHeight is still 0, so an over-wide child stays at the current top instead of
            // leaving an empty row behind.
            if (usedRowWidth + childActualWidth > width) {
                childTop += lineHeight;
                lineHeight = 0;
                childLeft = paddingLeft;
                usedRowWidth = paddingLeft + paddingRight;
            }
            // Margins offset the child inside its slot, which is left margin + width + right
            // margin wide.
            childView.layout(childLeft + leftMargin, childTop + topMargin, childLeft + leftMargin + childWidth, childTop + topMargin + childHeight);
            if (childActualHeight > lineHeight) {
                lineHeight = childActualHeight;
            }
            usedRowWidth += childActualWidth;
            childLeft += childActualWidth;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        int childCount = getChildCount();
        childNumber = childCount;

        int parentWidth = 0;
        int parentHeight = 0;

        int childRowWidth = 0;
        int childRowHeight = 0;
        int childRowCount = 0;

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // stop once the row limit has been reached
            if (maxRowCount > 0 && childRowCount >= maxRowCount) {
                childNumber = i;
                break;
            }

            measureChild(childView, widthMeasureSpec, heightMeasureSpec);

            // margins are not taken into account when measuring
            int leftMargin = 0;
            int rightMargin = 0;
            int topMargin = 0;
            int bottomMargin = 0;
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();

            int childActualWidth = leftMargin + childWidth + rightMargin;
            int childActualHeight = topMargin + childHeight + bottomMargin;

            // Rows wrap against the spec size minus horizontal padding; a child too wide for an
            // empty row stays in it, as onLayout places it, and starts no row of its own.
            if (childRowWidth > 0 && (childRowWidth + childActualWidth) > (widthSize - getPaddingLeft() - getPaddingRight())) {
                //超出父view宽度，换行
                parentWidth = Math.max(parentWidth, childRowWidth);
                // Example: widthSize 300, no padding, widths 100, 150, 120 and heights 40, 50, 30.
                // At the third child 250 + 120 = 370 > 300, so the first row adds width 250 and
                // height 50, and the third child starts row 1 at 120 by 30.
                parentHeight += childRowHeight;
                // the finished row was the last one allowed: this child and the rest are left out
                if (maxRowCount > 0 && childRowCount + 1 >= maxRowCount) {
                    // With maxRowCount 1 in that example this reads 0 + 1 >= 1 at the third child,
                    // so childNumber becomes 2 and the height stays 50.
                    childNumber = i;
                    break;
                }
                childRowWidth = childActualWidth;
                childRowHeight = childActualHeight;
                childRowCount++;
            } else {
                childRowWidth += childActualWidth;
                childRowHeight = Math.max(childRowHeight, childActualHeight);
            }
            // The open row is added only at the last counted child; in the example i = 2 adds 30,
            // giving height 80 and width max(120, 250) = 250.
            if (i == childNumber - 1) {
                parentWidth = Math.max(childRowWidth, parentWidth);
                parentHeight += childRowHeight;
            }
        }

        // For AT_MOST and UNSPECIFIED the content width is used without clamping to the spec size,
        // and the height spec is ignored entirely.
        widthSize = widthMode == MeasureSpec.EXACTLY ? widthSize : parentWidth + paddingLeft + paddingRight;
        int heightSize = parentHeight + paddingTop + paddingBottom;
        setMeasuredDimension(widthSize, heightSize);
    }
    public final void setChildNumber(int childNumber) {
        this.childNumber = childNumber;
    }

    public final void setMaxRowCount(int maxRowCount) {
        this.maxRowCount = maxRowCount;
    }

    public final void setOnTagClickListener(OnClickListener onTagClickListener) {
        // A non-null listener only makes the layout clickable; null leaves the clickable state
        // unchanged.
        if (onTagClickListener != null) {
            this.setClickable(true);
        }
    }

    public final void setRowCount(int rowCount) {
        this.rowCount = rowCount;
    }
}
