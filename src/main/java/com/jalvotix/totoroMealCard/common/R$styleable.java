/*
 * Holds one styleable array of two attribute ids and cannot be instantiated from outside.
 */
package com.jalvotix.totoroMealCard.common;

public final class R$styleable {
    private R$styleable() {}
    public static final int[] RegexEditText = new int[]{2130903640, 2130903990};
}
