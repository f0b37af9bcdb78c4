package unnamed

import java.time.LocalTime

sealed interface BlockState {

    // Blocked only while enabled and the current time falls inside the block window
    val isBlocked: Boolean
        get() = when (this) {
            is Enabled -> {
                val llha = blockTime
                val time = LocalTime.now()

                llha.contains(time)
            }

            is Disabled -> false
        }

    data class Enabled(val blockTime: TimeRange) : BlockState

    data object Disabled : BlockState
}
