/*
 * Sealed hierarchy of navigation targets, split into Action variants, some carrying a callback for
 * their result, and View variants that name screens, so a `when` over Destination is checked for
 * exhaustiveness.
 */
package unnamed

sealed interface Destination {

    sealed interface Action : Destination {

        data object GoDashBoard : Action

        data class GoNFCSetting(
            val onResult: () -> Unit
        ) : Action

        data object BackToLogin : Action

        data class FaceForOverseas(
            val args: FaceIdentifyRequest,
            val onResult: (result: FaceOverseasResult) -> Unit
        ) : Action

        data class DownloadCloud(
            val args: CloudArgs,
            val onResult: (result: CloudResult) -> Unit
        ) : Action
    }

    sealed interface View : Destination {

        data object NassProgram : View

        data object Nfc : View

        /**
         * Declared inside View but implements Destination directly, so a `is View` branch does not
         * match it.
         */
        data object QuitRemoteVee : Destination

        data class SmartBanner(val args: SmartBannerArgs) : View
    }
}
