/*
 * Builds the text the edit would produce and, when it is invalid, returns the replaced text so the
 * field stays unchanged; otherwise it returns the input as typed.
 */
package app.ui.input.filter;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 数字输入过滤器
 *
 * 最多两位小数
 */
public final class DecimalInputFilter implements InputFilter {

    public DecimalInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence prefix = dest.subSequence(0, dstart);
        CharSequence suffix = dest.subSequence(dend, dest.length());
        String newText = prefix + source.toString() + suffix;
        CharSequence replacedText = dest.subSequence(dstart, dend);

        // Input such as .5 is refused because the text would begin with a dot.
        if (StringsKt.indexOf(newText,".", 0, false) == 0) {
            //.开头的
            return replacedText;
        }
        // For example, 05 is rejected, while 0, 0.5 and 10 pass.
        if (StringsKt.startsWith(newText,"0", false) &&
                !StringsKt.startsWith(newText,"0.", false) &&
                !Intrinsics.areEqual("0", newText)) {
            //0位开头 需要不等于0 或者 0.
            return replacedText;
        }

        int index = StringsKt.indexOf(newText,".", 0, false);
        if (index >= 0) {
            // With 1.234 the dot is at 1, and 1+1+2+1=5 <= 5, so it is rejected; 1.23 has length 4
            // and is accepted.
            if (index + 1 + 2 + 1 <= newText.length()) {//标识 至多两位小数 1-->.
                return replacedText;
            }
        }
        return source;
    }
}
