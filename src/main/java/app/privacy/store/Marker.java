/*
 * An empty class that declares no fields or methods.
 */
package app.privacy.store;

public class Marker {
}
