/*
 * Static sizes for price spans. spaceWidth is computed once at class load; for example, 2dp at
 * density 3.0 gives 6px.
 */
package app.style.span.config;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Sizes of the price spans.
 */
public final class SpanConfig {
    public static final SpanConfig INSTANCE = new SpanConfig();

    /** The space between two price spans: 2dp in px. */
    public static final int spaceWidth = SizeUtils.dp2px(2f);

    private SpanConfig() {
    }
}
