/*
 * Lets a selfie guide read and set mute state, start or dismiss, and show a confirm dialog
 * reporting the tapped button.
 */
package unnamed

interface SelfieGuideCallbacks {
    fun isMuted(): Boolean

    fun setMuted(muted: Boolean)

    fun start()

    fun dismiss()

    fun showConfirmDialog(
        cancelable: Boolean,
        message: String,
        buttonText: String,
        onResult: (button: String) -> Unit
    )
}
