package app.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.drake.net.request.BodyRequest;

import java.util.Collections;
import java.util.Map;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;

/**
 * The project's own helper functions that R8 had merged into one class with library functions.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Sends the map as the request's JSON body. */
    public static void setBody(BodyRequest request, Map<String, ?> params) {
        request.json(params);
    }

    /** setBody with its map left at the default, an empty map. */
    public static void setBody(BodyRequest request) {
        setBody(request, Collections.emptyMap());
    }

    public static boolean isDebuggable(Application app) {
        return (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Log line of the startup tasks, e.g. "===> name DONE : 12ms". */
    public static void logStartup(String message) {
        Log.d("Startup", message);
    }

    /** Money text from cents: 450 gives "4.50", with a leading "¥" when showSymbol is set. */
    public static String formatMoney(int cents, boolean showSymbol) {
        String text = BigDecimal.valueOf(cents, 2).toPlainString();
        return showSymbol ? "\u00a5" + text : text;
    }

    public static int dp2px(Fragment fragment, float dp) {
        return (int) (dp * fragment.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** True when the text is not a plain amount such as "5" or "5.20". */
    public static boolean isInvalidAmount(String text) {
        return text == null || !text.matches("\\d+(\\.\\d+)?");
    }

    /** loadImage with the corner radius and the placeholder left at their defaults (none). */
    public static void loadImage(ImageView view, Object data) {
        loadImage(view, data, 0f, 0);
    }

    /**
     * Shows a drawable resource id at once; any other data is read as an image URL off the main
     * thread. The placeholder (0: none) shows until the image arrives and stays if it fails.
     */
    public static void loadImage(ImageView view, Object data, float radius, int placeholder) {
        if (radius > 0 && view instanceof ImageFilterView) {
            ((ImageFilterView) view).setRound(radius);
        }
        if (data instanceof Integer) {
            view.setImageResource((Integer) data);
            return;
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (data == null) {
            return;
        }
        String url = data.toString();
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    view.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                // the placeholder stays
            }
        }, "loadImage").start();
    }
}
