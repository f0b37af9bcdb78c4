/*
 * Defines navigation events: an idle state, plus login and pending deep-link requests that carry
 * continuations to resume with Unit and Boolean.
 */
package unnamed

import kotlin.coroutines.Continuation

sealed interface NavigationEvent {
        data object Idle : NavigationEvent {
            override fun toString(): String = EncodedStrings.decode(-1468856830, byteArrayOf(), 318692666, false)
        }
        data class GoToLogin(val cont: Continuation<Unit>) : NavigationEvent
        data class HandlePendingDeepLink(val cont: Continuation<Boolean>) : NavigationEvent
    }
