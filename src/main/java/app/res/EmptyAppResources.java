/*
 * An uninstantiable final class with no fields or methods.
 */
package app.res;

public final class EmptyAppResources {

    private EmptyAppResources() {
    }
}
