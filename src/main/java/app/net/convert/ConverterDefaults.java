/*
 * Empty holder type for ResponseConverter's Companion field; it has no state or methods.
 */
package app.net.convert;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConverterDefaults {
    public ConverterDefaults(DefaultConstructorMarker marker) {
    }
}
