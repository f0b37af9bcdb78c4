/*
 * Models destinations as a sealed hierarchy where each action carries its arguments plus a
 * callback receiving that action's result type.
 */
package unnamed

sealed interface Destination {

    /**
     * Sealed, so a when over Action is exhaustive across its three cases.
     */
    sealed interface Action : Destination {
        data class Issue(
            val args: RegistrationConfig,
            val onResult: (UploadResult) -> Unit
        ) : Action

        data class ReNew(
            val args: CloudUploadArgs,
            val onResult: (ReNewResult) -> Unit
        ) : Action

        data class RegisterExternalAuth(
            val args: FaceRegisterAction,
            val onResult: (RegisterExternalAuthResult) -> Unit
        ) : Action
    }

}
