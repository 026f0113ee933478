/*
 * Static colour and tint helpers that forward to the AndroidX compat classes, so callers get
 * resource colours and compound-drawable tints the same way on every API level.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

/**
 * Colour and tint helpers of the search page's price filter.
 */
public final class ViewExtensions {
    /**
     * The private constructor keeps the class from being instantiated, since it holds only static
     * helpers.
     */
    private ViewExtensions() {
    }

    public static int color(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Tints the compound drawables (the filter's arrow), not the text. */
    public static void setTintList(TextView view, ColorStateList tint) {
        TextViewCompat.setCompoundDrawableTintList(view, tint);
    }
}
