/*
 * Static helpers shared by the screens: request bodies, debug and startup logging, money and
 * percent text, dp-to-pixel sizes, image loading, and thin wrappers over Kotlin and Fragment
 * calls. Most methods only forward, so formatMoney and the four-argument loadImage do the real
 * work for their overloads and $default forms. Image loading decodes on a new thread and posts the
 * bitmap back through the view, so callers never block on the network.
 */
package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.drake.net.request.BodyRequest;

import app.callback.LoadingStateHost;

import java.util.Collections;
import java.util.Map;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;

/**
 * The project's own helper functions.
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
        // FLAG_DEBUGGABLE is set when the app is built as debuggable, as a debug build usually is.
        return (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** Log line of the startup tasks, e.g. "===> name DONE : 12ms". */
    public static void logStartup(String message) {
        Log.d("Startup", message);
    }

    /** Money text from cents: 450 gives "4.50", with a leading "¥" when showSymbol is set. */
    public static String formatMoney(int cents, boolean showSymbol) {
        // valueOf(cents, 2) scales by one hundredth exactly: 7 becomes "0.07" and -5 becomes
        // "-0.05". toPlainString keeps exponent notation out of the text.
        String text = BigDecimal.valueOf(cents, 2).toPlainString();
        return showSymbol ? "\u00a5" + text : text;
    }

    public static int dp2px(Fragment fragment, float dp) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel. For example,
        // 10dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * fragment.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** True when the text is not a plain amount such as "5" or "5.20". */
    public static boolean isInvalidAmount(String text) {
        // matches needs the whole text to fit, so "5.", ".5", "-5" and "5,20" all count as
        // invalid. There is no limit on the number of digits.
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
        // Rounding applies only to an ImageFilterView; a plain ImageView ignores radius.
        if (radius > 0 && view instanceof ImageFilterView) {
            ((ImageFilterView) view).setRound(radius);
        }
        // An Integer is shown as a resource id right away, with no placeholder and no thread.
        if (data instanceof Integer) {
            view.setImageResource((Integer) data);
            return;
        }
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        // With null data, the placeholder, if any, is all that shows.
        if (data == null) {
            return;
        }
        // Any other object becomes a URL through toString. A malformed URL throws inside the
        // thread and is caught there.
        String url = data.toString();
        // A new thread is started for each call. The bitmap is set through view.post so that the
        // ImageView is touched only on its UI thread.
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for data it cannot decode, and the placeholder then
                // stays.
                if (bitmap != null) {
                    view.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                // the placeholder stays
            }
        }, "loadImage").start();
    }

    /** formatMoney without the symbol. */
    public static String formatMoney(int cents) {
        return formatMoney(cents, false);
    }

    public static String formatPrice(int cents, boolean showSymbol) {
        return formatMoney(cents, showSymbol);
    }

    /** Kotlin's default-argument form: mask 1 leaves showSymbol at its default, false. */
    public static String formatAmount$default(int cents, boolean showSymbol, int mask) {
        // With mask 0 and showSymbol true, 450 gives "¥4.50"; with mask 1, the same call gives
        // "4.50".
        return formatMoney(cents, (mask & 1) == 0 && showSymbol);
    }

    /** Income of an order with the symbol, e.g. 450 gives "¥4.50". */
    public static String formatIncome(int cents) {
        return formatMoney(cents, true);
    }

    /** A whole percent, e.g. 10 gives "10%". */
    public static String formatPercent(int percent) {
        return percent + "%";
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(Fragment fragment, float dp) {
        return dp2px(fragment, dp);
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> Lazy<T> createLazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static Bundle requireArguments(Fragment fragment) {
        return fragment.requireArguments();
    }

    public static Bundle requireArgs(Fragment fragment) {
        return fragment.requireArguments();
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        // StringsKt.isBlank counts any Unicode whitespace, so "\t \n" is blank.
        return text == null || StringsKt.isBlank(text);
    }

    public static void loadImageRes(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /** Kotlin's default-argument form: mask 2 leaves radius at its default, 0; no placeholder. */
    public static void loadImage$default(ImageView view, Object data, float radius, int mask) {
        // Only bit 2 of mask is read. Mask 2 drops radius to 0, so no rounding is applied.
        loadImage(view, data, (mask & 2) != 0 ? 0f : radius, 0);
    }

    /** Shows the loading state of a page that has one (a LoadingStateHost, e.g. BaseLoadingActivity). */
    public static void showLoading(Activity activity) {
        if (activity instanceof LoadingStateHost) {
            ((LoadingStateHost) activity).showLoadingState(null);
        }
    }

    /** showLoading with its message left at the default; the loading state shows no message. */
    public static void showLoading$default(Activity activity, String message, int mask, Object marker) {
        showLoading(activity);
    }

    /** loadImage cut to a circle: an ImageFilterView is rounded in full. */
    public static void loadCircle(ImageView view, Object data) {
        // setRoundPercent(1f) rounds the corners by half the shorter side, which makes a square
        // view a circle. A plain ImageView is left unrounded.
        if (view instanceof ImageFilterView) {
            ((ImageFilterView) view).setRoundPercent(1f);
        }
        // The two-argument loadImage passes radius 0, so setRound is skipped and the round percent
        // set above stays in place.
        loadImage(view, data);
    }
}
