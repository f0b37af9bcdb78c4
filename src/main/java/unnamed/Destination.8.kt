package unnamed

// Nested callback and result types of a destination, each modelled as a
// data class or a data object.
sealed interface Destination {

    data class IsAcmeFaceEnableDevice(val onResult: (Boolean) -> Unit): Destination

    sealed interface Result: Destination {
        data object CardAdded: Result
        data object OtpSuccess: Result
    }

    sealed interface Signal: Destination {
        data object Primary: Signal
        data object Secondary: Signal
    }

    sealed interface UnitCallbacks: Destination {
        data class ExtendLocalSession(val onResult: () -> Unit): UnitCallbacks
        data class LogoutSuccess(val onResult: () -> Unit): UnitCallbacks
    }
}
