/*
 * A clickable text span that opens the user agreement page in WebActivity through the stored
 * TextView's context, and draws its text dark grey with no underline.
 */
package app.network.coroutines;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.jalvotix.totoroMealCard.ui.pages.tool.WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementSpan extends ClickableSpan {
    public final TextView textView;

    public UserAgreementSpan(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        WebActivity.Launcher launcher = WebActivity.launcher;
        // The launch context is taken from the stored TextView, not from the widget passed to
        // onClick.
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "tv.context");
        // 12：第三、四个参数使用默认值
        WebActivity.Launcher.openWithDefaults(
                launcher,
                context,
                "https://h5.app.example/pages/card/user_agreement.html",
                null, false, 12);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // These two calls replace ClickableSpan's default link colour and underline, so the span
        // looks like the surrounding text.
        ds.setColor(Color.parseColor("#333333"));
        ds.setUnderlineText(false);//去掉下划线
    }
}
