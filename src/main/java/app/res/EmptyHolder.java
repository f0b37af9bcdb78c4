/*
 * A class with no fields or methods and a private constructor, so it can be neither instantiated
 * nor used to hold state.
 */
package app.res;

public final class EmptyHolder {
    private EmptyHolder() {
    }
}
