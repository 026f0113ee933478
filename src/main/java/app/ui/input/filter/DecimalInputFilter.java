package app.ui.input.filter;

import android.text.InputFilter;
import android.text.Spanned;

import f.i;
import f.k0.c.n;
import f.p0.m;

/**
 * 数字输入过滤器
 *
 * 最多两位小数
 */
@i
public final class DecimalInputFilter implements InputFilter {

    public DecimalInputFilter() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence prefix = dest.subSequence(0, dstart);
        CharSequence suffix = dest.subSequence(dend, dest.length());
        String finalPattern = prefix + source.toString() + suffix;
        CharSequence element = dest.subSequence(dstart, dend);

        if (m.p(finalPattern,".", 0, false, 6) == 0) {
            //.开头的
            return element;
        }
        if (m.M(finalPattern,"0", false, 2) &&
                !m.M(finalPattern,"0.", false, 2) &&
                !n.a("0", finalPattern)) {
            //0位开头 需要不等于0 或者 0.
            return element;
        }

        int index = m.p(finalPattern,".", 0, false, 6);
        if (index >= 0) {
            if (index + 1 + 2 + 1 <= finalPattern.length()) {//标识 至多两位小数 1-->.
                return element;
            }
        }
        return source;
    }
}
