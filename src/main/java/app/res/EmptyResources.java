/*
 * A final class with no members that outside code cannot construct.
 */
package app.res;

public final class EmptyResources {

    private EmptyResources() {
    }
}
