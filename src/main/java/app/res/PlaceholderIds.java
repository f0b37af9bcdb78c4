/*
 * Declares no fields or methods, and its private constructor blocks instantiation, so it only
 * names a type.
 */
package app.res;

public final class PlaceholderIds {
    private PlaceholderIds() {
    }
}
