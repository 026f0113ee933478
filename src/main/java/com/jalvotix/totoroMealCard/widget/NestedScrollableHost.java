package com.jalvotix.totoroMealCard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A layout that should be wrapped around a view that itself is scrollable in the same direction as
 * a parent ViewPager2. The scrollable view is expected to be the first direct child of this
 * NestedScrollableHost.
 */
public final class NestedScrollableHost extends LinearLayout {

    /**
     * Scaled touch slop in pixels from ViewConfiguration; movement at or below it never settles
     * which view owns the gesture.
     */
    public int touchSlop;

    public float touchDownX;

    public float touchDownY;

    public NestedScrollableHost(final Context context) {
        super(context);
        final ViewConfiguration vc = ViewConfiguration.get(this.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
    }

    public NestedScrollableHost(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration vc = ViewConfiguration.get(this.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
    }

    /**
     * Walks up the ancestors and returns the nearest ViewPager2, or null once the chain reaches a
     * parent that is not a View.
     */
    private ViewPager2 getParentViewPager() {
        View viewParent = getParent() instanceof View ? (View) getParent() : null;
        while (viewParent != null && !(viewParent instanceof ViewPager2)) {
            viewParent = viewParent.getParent() instanceof View ? (View) viewParent.getParent() : null;
        }
        return viewParent instanceof ViewPager2 ? (ViewPager2) viewParent : null;
    }

    /**
     * Only the first child counts as the scrollable content; with no children this is null and
     * canScroll returns false.
     */
    private View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    /**
     * Returns true if the wrapped view can be scrolled along the given orientation in the
     * direction opposite to the sign of [delta].
     */
    public final boolean canScroll(final int orientation, final float delta) {
        // The sign is flipped because a finger moving by +delta scrolls content towards its start.
        // For example, delta 12.5 gives direction -1, which asks whether the child can scroll
        // back.
        final int direction = -(int) Math.signum(delta);
        // Any other orientation throws.
        switch (orientation) {
            case ViewPager2.ORIENTATION_HORIZONTAL:
                return this.getChild() != null && this.getChild().canScrollHorizontally(direction);
            case ViewPager2.ORIENTATION_VERTICAL:
                return this.getChild() != null && this.getChild().canScrollVertically(direction);
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent e) {
        final ViewPager2 parentViewPager = this.getParentViewPager();
        if (parentViewPager != null) {
            final int orientation = parentViewPager.getOrientation();

            // Only handle the touch if child can scroll in same direction as parent
            if (this.canScroll(orientation, -1.0F) || this.canScroll(orientation, 1.0F)) {
                // getAction() is compared whole, so pointer-down and pointer-up actions for a
                // second finger match neither branch.
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    // Record the initial touch
                    touchDownX = e.getX();
                    touchDownY = e.getY();
                    // Don't let parent intercept touch events while we decide
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    // Current motion
                    final float x = e.getX();
                    final float y = e.getY();
                    // Difference between touch-down and current touch
                    final float dx = x - touchDownX;
                    final float dy = y - touchDownY;
                    // Halving the along-pager axis means the child keeps the gesture only when
                    // that axis moves more than twice the other. On a horizontal pager, dx 30 and
                    // dy 20 give 15 vs 20, so the parent gets it.
                    final boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
                    // Halve the delta along the ViewPager2's orientation
                    final float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1.0f);
                    final float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0f : 0.5f);
                    // Only react once the touch has travelled further than touchSlop
                    if (scaledDx > touchSlop || scaledDy > touchSlop) {
                        // A gesture perpendicular to the ViewPager2 is left to the parents
                        if (isVpHorizontal == (scaledDy > scaledDx)) {
                            // Parent swiping
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // Child swiping
                            if (this.canScroll(orientation, isVpHorizontal ? dx : dy)) {
                                // Child still has remaining scroll, lock control
                                this.getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                // Child no longer has remaining scroll, pass control to parent
                                this.getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }
        }
        // This view never intercepts for itself. It only switches whether ancestors may intercept.
        return super.onInterceptTouchEvent(e);
    }

}
