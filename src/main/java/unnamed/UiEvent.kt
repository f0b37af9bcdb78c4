/*
 * Events the UI reacts to; for now the only one shows a toast with its message.
 */
package unnamed

sealed interface UiEvent {
    data class ShowToast(val message: String) : UiEvent
}
