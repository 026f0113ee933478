/*
 * Declares a final class with no fields, methods or behaviour.
 */
package app.event;


public final class EmptyHolder {
}
