package com.jalvotix.totoroMealCard.widget.alert;

/**
 * The confirm dialog as Kotlin callers name it: TDialog.Builder() gives a new, empty TDialog$Builder.
 */
public final class TDialog {
    public static TDialog$Builder Builder() {
        return new TDialog$Builder(null, null, null, null, false);
    }
}
