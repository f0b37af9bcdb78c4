/*
 * Two no-argument callbacks, one for a primary action and one for a secondary action.
 */
package unnamed

interface InsightBoxActions {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
