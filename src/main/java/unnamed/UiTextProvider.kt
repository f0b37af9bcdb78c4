/*
 * Supplies a UiText on demand; resolve may return null.
 */
package unnamed

interface UiTextProvider {
    fun resolve(): UiText?
}
