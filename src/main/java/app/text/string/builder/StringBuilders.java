/*
 * newBuilder starts a builder holding prefix; a null prefix throws NullPointerException.
 */
package app.text.string.builder;

/**
 * StringBuilder starters.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }
}
