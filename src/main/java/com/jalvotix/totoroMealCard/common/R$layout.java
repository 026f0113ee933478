/*
 * Empty holder for layout resource ids, not instantiable from outside.
 */
package com.jalvotix.totoroMealCard.common;

public final class R$layout {
    private R$layout() {}
}
