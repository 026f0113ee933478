/*
 * Robolectric tests of how SimpleFlowLayout measures and places children in rows within its left
 * and right padding: wrapping to a new row, the wrap-content size and a row limit. Each test adds
 * plain Views with fixed layout sizes and measures at a given width; tags builds such a layout
 * with padding 10 on each side.
 */
package com.jalvotix.totoroMealCard.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The search history's tags flow into rows: a tag that would overflow the width starts a new row. */
@RunWith(RobolectricTestRunner.class)
public class SimpleFlowLayoutTest {
    @Test
    public void tagThatOverflowsStartsANewRow() {
        SimpleFlowLayout layout = new SimpleFlowLayout(RuntimeEnvironment.getApplication());
        layout.setPadding(10, 0, 10, 0);
        for (int i = 0; i < 3; i++) {
            View tag = new View(layout.getContext());
            tag.setMinimumWidth(100);
            tag.setMinimumHeight(40);
            layout.addView(tag, new ViewGroup.LayoutParams(100, 40));
        }
        // Inside 300 less 10 + 10 padding there is 280: two 100-wide tags use 200, a third would
        // need 300, so it wraps.
        layout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 300, layout.getMeasuredHeight());

        assertEquals(10, layout.getChildAt(0).getLeft());
        assertEquals(110, layout.getChildAt(1).getLeft());
        assertEquals(10, layout.getChildAt(2).getLeft());
        // The second row starts at 40, the first row's height, and two rows of 40 make 80, as
        // there is no vertical padding.
        assertEquals(40, layout.getChildAt(2).getTop());
        assertEquals(80, layout.getMeasuredHeight());
    }

    @Test
    public void wrapContentCoversTheWidestRowAndEveryRowsHeight() {
        // rows of 300 x 60 (150 x 40, 150 x 60), 200 x 20 and 200 x 30, in at most 300 plus padding
        SimpleFlowLayout layout = tags(150, 40, 150, 60, 200, 20, 200, 30);
        // 150 + 150 = 300 fits the 300 inside 320 less padding; 200 + 200 = 400 does not, so those
        // two sit alone. Width is the widest row plus padding, 300 + 20 = 320; height is 60 + 20 +
        // 30 = 110.
        layout.measure(MeasureSpec.makeMeasureSpec(320, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        assertEquals(320, layout.getMeasuredWidth());
        assertEquals(110, layout.getMeasuredHeight());
    }

    @Test
    public void rowLimitOfOneLeavesOutTheTagsThatOverflow() {
        SimpleFlowLayout layout = tags(100, 40, 100, 40, 100, 40);
        layout.setMaxRowCount(1);
        layout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        // Only the two tags that fit in the one row are counted, although the layout holds three
        // views; the height is that row alone, 40.
        assertEquals(2, layout.getChildNumber());
        assertEquals(40, layout.getMeasuredHeight());
    }

    /** A layout with padding 10 + 10 and a tag for each width and height pair. */
    private static SimpleFlowLayout tags(int... sizes) {
        SimpleFlowLayout layout = new SimpleFlowLayout(RuntimeEnvironment.getApplication());
        layout.setPadding(10, 0, 10, 0);
        // sizes are read in pairs, so an odd count throws ArrayIndexOutOfBoundsException on the
        // last pair.
        for (int i = 0; i < sizes.length; i += 2) {
            layout.addView(new View(layout.getContext()), new ViewGroup.LayoutParams(sizes[i], sizes[i + 1]));
        }
        return layout;
    }
}
