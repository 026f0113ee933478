/*
 * Builds a launcher shortcut for an action string. The action is the shortcut id, picks the label
 * and mipmap icon, and is passed to MainActivity in the key_action extra. The icon is drawn onto a
 * circle before the shortcut is built.
 */
package app.privacy.store;

import com.jalvotix.totoroMealCard.R;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.jalvotix.totoroMealCard.ui.pages.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public abstract class ShortcutHelper {
    public static final ShortcutInfoCompat createShortcut(Context context, String action) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        // setIntents treats the last intent as the one launched and earlier ones as the back
        // stack, so MainActivity opens from actionIntent, with the plain intent beneath it.
        Intent actionIntent = new Intent(context, MainActivity.class);
        actionIntent.setAction(Intent.ACTION_VIEW);
        actionIntent.putExtra("key_action", action);
        // Any other action keeps resource 0 and an empty label.
        int iconRes = 0;
        String label = "";
        if (Intrinsics.areEqual(action, "action_meituan")) {
            iconRes = R.mipmap.ic_type_meituan;
            label = "美团红包";
        } else if (Intrinsics.areEqual(action, "action_ele")) {
            iconRes = R.mipmap.ic_type_ele;
            label = "饿了么红包";
        }
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, action);
        builder.setShortLabel(label);
        builder.setLongLabel(label);
        Bitmap source = BitmapFactory.decodeResource(context.getResources(), iconRes);
        Bitmap bitmap = null;
        boolean valid = false;
        // decodeResource returns null when the resource cannot be decoded; bitmap then stays null
        // and requireNonNull below throws NullPointerException.
        if (source != null && source.getWidth() != 0 && source.getHeight() != 0) {
            valid = true;
        }
        if (valid) {
            // Crop the icon to a centred circle.
            int width = source.getWidth();
            int height = source.getHeight();
            int min = Math.min(width, height);
            // Anti-aliasing smooths the circle edge.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bitmap = Bitmap.createBitmap(width, height, source.getConfig());
            float radius = ((float) min) / 2.0f;
            RectF rectF = new RectF(0.0f, 0.0f, (float) width, (float) height);
            // Insetting by half the surplus gives a centred square of side min; for 200x100 the
            // rect becomes (50, 0, 150, 100), and radius 50 turns the rounded rect into a full
            // circle.
            rectF.inset((((float) width) - ((float) min)) / 2.0f, (((float) height) - ((float) min)) / 2.0f);
            Matrix matrix = new Matrix();
            matrix.setTranslate(rectF.left, rectF.top);
            if (width != height) {
                // The scale maps the whole source into the square, so a 200x100 image is squeezed
                // to half its width rather than cut; the translate then places it at the square's
                // corner.
                matrix.preScale(((float) min) / ((float) width), ((float) min) / ((float) height));
            }
            // CLAMP repeats edge pixels for any area the scaled image does not cover.
            BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            bitmapShader.setLocalMatrix(matrix);
            paint.setShader(bitmapShader);
            new Canvas(bitmap).drawRoundRect(rectF, radius, radius, paint);
        }
        Objects.requireNonNull(bitmap);
        IconCompat iconCompat = IconCompat.createWithBitmap(bitmap);
        builder.setIcon(iconCompat);
        builder.setIntents(new Intent[]{intent, actionIntent});
        // build() throws for an empty label or no intent.
        ShortcutInfoCompat shortcut = builder.build();
        Intrinsics.checkNotNullExpressionValue(shortcut, "Builder(context, action)…nt))\n            .build()");
        return shortcut;
    }
}
