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
        layout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, 300, layout.getMeasuredHeight());

        assertEquals(10, layout.getChildAt(0).getLeft());
        assertEquals(110, layout.getChildAt(1).getLeft());
        assertEquals(10, layout.getChildAt(2).getLeft());
        assertEquals(40, layout.getChildAt(2).getTop());
        assertEquals(80, layout.getMeasuredHeight());
    }
}
