package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resource lookups that follow the context's theme.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
