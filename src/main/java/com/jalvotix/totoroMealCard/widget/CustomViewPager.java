/*
 * A ViewPager whose swiping can be switched off. While scrollEnabled is false, onTouchEvent and
 * onInterceptTouchEvent both return false, so the pager neither consumes nor intercepts touches
 * and they stay with its children. setCurrentItem still changes pages from code either way.
 */
package com.jalvotix.totoroMealCard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义viewPager是否可滑动
 **/
public final class CustomViewPager extends ViewPager {
    /**
     * True by default in both constructors; changed through setScrollEnabled.
     */
    public boolean scrollEnabled;

    public CustomViewPager(Context context) {
        super(context);
        this.scrollEnabled = true;
    }

    public CustomViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.scrollEnabled = true;
    }

    public final void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
    }

    @Override
    public void setCurrentItem(int item) {
        // Passes straight through, so page changes made from code ignore scrollEnabled.
        super.setCurrentItem(item);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return this.scrollEnabled ? super.onTouchEvent(motionEvent) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean intercepted = false;
        try {
            if (this.scrollEnabled) {
                // The superclass is asked only while swiping is enabled; when disabled, or when it
                // throws one of the two caught exceptions, the result stays false.
                intercepted = super.onInterceptTouchEvent(motionEvent);
            }
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException ignored) {
            // Errors from touch handling are swallowed and the event is not intercepted
        }
        return intercepted;
    }

    // Clears mPopulatePending, then moves with the extra arguments false and 0, as ViewPager does
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
