/*
 * Declares nothing but a private constructor, so it holds no data and cannot be instantiated from
 * outside.
 */
package app.res;

public final class ConstantsHolder {
    private ConstantsHolder() {}
}
