/*
 * A final class with no members and only a private constructor.
 */
package app.res;

public final class EmptySupportResources {

    private EmptySupportResources() {
    }
}
