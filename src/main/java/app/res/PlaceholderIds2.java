/*
 * Like PlaceholderIds, it has no members and a private constructor, so it only names a type.
 */
package app.res;

public final class PlaceholderIds2 {
    private PlaceholderIds2() {
    }
}
