/*
 * Models the transfer sound setting as a sealed choice where only Enabled holds a sound type.
 */
package unnamed

import com.dalridex.oqf.app.feature.notification.domain.NotificationTransferSoundType

sealed interface TransferSoundState {
    /** The chosen sound type while enabled, null while disabled. */
    val enabledSoundType: NotificationTransferSoundType?
        get() = when (this) {
            is Enabled -> soundType
            is Disabled -> null
        }

    data class Enabled(
        val soundType: NotificationTransferSoundType,
    ) : TransferSoundState

    /**
     * A single shared instance, so every disabled state compares equal.
     */
    data object Disabled : TransferSoundState
}
