/*
 * An empty abstract type with no members; InflateRequest's constructor takes one.
 */
package app.layout.async;

public abstract class AsyncInflateHost {
}
