/*
 * Robolectric test that drawing ArcHeaderView again does not grow its path. It lays the view out
 * at 300 x 120, draws once, counts the points of the path approximated to within 0.5, and checks
 * the count is unchanged after three more draws.
 */
package com.jalvotix.totoroMealCard.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The arc header draws the shape its size gives it, however often it is drawn. */
@RunWith(RobolectricTestRunner.class)
public class ArcHeaderViewTest {
    @Test
    public void redrawingAddsNothingToTheShape() {
        ArcHeaderView header = new ArcHeaderView(RuntimeEnvironment.getApplication());
        header.layout(0, 0, 300, 120);
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888));
        header.draw(canvas);
        int points = header.path.approximate(0.5f).length;

        for (int i = 0; i < 3; i++) {
            header.draw(canvas);
        }
        assertEquals(points, header.path.approximate(0.5f).length);
    }
}
