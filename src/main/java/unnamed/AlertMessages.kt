/*
 * Models an alert as UI text plus a dismissal callback.
 */
package unnamed

interface AlertMessages {
    /**
     * onDismiss defaults to doing nothing when omitted.
     */
    data class AlertMessage(
        val message: UiText,
        val onDismiss: () -> Unit = {},
    ) : AlertMessages
}
