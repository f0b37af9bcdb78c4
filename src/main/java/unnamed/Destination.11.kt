/*
 * Defines a closed hierarchy of destination requests in three groups, navigation, sound and
 * action, where some variants carry a callback for reporting back.
 */
package unnamed

import com.dalridex.oqf.app.feature.notification.domain.NotificationTransferSoundType

/**
 * Being sealed, a when over Destination can be exhaustive without an else branch.
 */
sealed interface Destination {

    sealed interface NavigationAction : Destination {

        data class SetShouldDispatchBackPressedToWeb(
            val enabled: Boolean
        ) : NavigationAction
    }

    sealed interface SoundAction : Destination {

        /**
         * Its onResult callback takes no value, unlike the one in ChangePin, which receives an
         * ActionResult.
         */
        data class PreviewSound(
            val soundResId: Int,
            val onResult: () -> Unit
        ) : SoundAction

        data class UpdateTransferSound(val soundType: NotificationTransferSoundType) : SoundAction
    }

    sealed interface Action : Destination {

        data class ChangePin(
            val args: OneSignPinChangeArgs,
            val onResult: (ActionResult) -> Unit
        ) : Action

    }
}
