/*
 * Turns each AuthResult variant into an OperationResult and fires the callbacks that variant asks
 * for. Only Success yields OperationResult.Success; every other branch returns Failure. Only the
 * awaiting callback suspends, and Success waits for it before the auto-login toast callback runs.
 */
package unnamed

class ResultProcessor(
    private val onAutoLoginToastRequest: (isOn: Boolean) -> Unit,
    private val onRetryLoginRequest: () -> Unit,
    private val onNavigateToWebRequest: (url: String) -> Unit,
    private val onAwaitNavigateToWebRequest: suspend (String) -> Unit
) {
    // Maps an authentication result to an operation result, triggering the navigation or toast it asks for.
    suspend fun process(result: AuthResult): OperationResult {
        // The when has no else, so every AuthResult subtype needs its own branch here.
        return when (result) {
            is AuthResult.Success -> {
                // When nextActionAlt is null nothing is navigated; otherwise it is converted by
                // toMessage and the call suspends until the awaiting navigation returns.
                result.nextActionAlt
                    ?.let(::toMessage)
                    ?.let { onAwaitNavigateToWebRequest(it) }
                result.isUseAutoLogin?.let(onAutoLoginToastRequest)
                OperationResult.Success(result.value, STLbgcz.STLbgdo(-208464559, -485553839, byteArrayOf(), false))
            }

            is AuthResult.Error -> {
                // The reason joins code and message with a slash, for example code E1 and message
                // Expired give E1/Expired.
                OperationResult.Failure(result.value, result.errorCode + "/" + result.errorMessage)
            }

            is AuthResult.UserCanceled -> {
                OperationResult.Failure(result.value, STLbgcz.STLbgdr(1115668097, 716319183, byteArrayOf(), 1570057034, false))
            }

            is AuthResult.Unknown -> {
                // This branch and the last four build the Failure from the reason alone, passing
                // no result value.
                onRetryLoginRequest()
                OperationResult.Failure(reason = STLbgcz.STLbgdr(333287348, 237759613, byteArrayOf(), 1553639065, false))
            }

            is AuthResult.Invalid -> {
                onNavigateToWebRequest(STLbgcz.STLbgdq(-845277247, byteArrayOf(), 1399080809, 845808838, false))
                OperationResult.Failure(result.value, STLbgcz.STLbgdv(1744039584, -1385581563, byteArrayOf(), 1690898108, 780317294, false))
            }

            is AuthResult.Pic -> {
                // Pic, Blocked and Retry all navigate with the identical STLbgcz.STLbgdr argument
                // set, so they share one target.
                onNavigateToWebRequest(STLbgcz.STLbgdr(1806939572, 1859611106, byteArrayOf(), -2033953646, false))
                OperationResult.Failure(result.value, STLbgcz.STLbgdu(1693139265, byteArrayOf(), 1926818411, -156509662, 733506334, false))
            }

            is AuthResult.NotFoundRegisteredCustomer -> {
                onNavigateToWebRequest(STLbgcz.STLbgdm(byteArrayOf(), -723364456, -706174305, false))
                OperationResult.Failure(result.value, STLbgcz.STLbgdo(-547967687, -1605258802, byteArrayOf(), false))
            }

            is AuthResult.PinNumberUser -> {

                // A blank message makes the elvis return from process early with the Failure,
                // skipping navigation; a non-blank message is navigated to first.
                onNavigateToWebRequest(result.message.ifBlank { null } ?: return OperationResult.Failure(reason = STLbgcz.STLbgdv(-764138622, -1945182568, byteArrayOf(), 349474197, -1811964700, false)))

                // Same reason as the early return, so callers see one outcome whether or not
                // navigation happened.
                OperationResult.Failure(reason = STLbgcz.STLbgdv(-764138622, -1945182568, byteArrayOf(), 349474197, -1811964700, false))
            }

            is AuthResult.NeedMovePage -> {
                // Follows the PinNumberUser pattern: a blank message returns early without
                // navigating, otherwise the message is the navigation target.
                onNavigateToWebRequest(result.message.ifBlank { null } ?: return OperationResult.Failure(reason = STLbgcz.STLbgdq(1451689993, byteArrayOf(), 2117581785, 546802702, false)))

                OperationResult.Failure(reason = STLbgcz.STLbgdq(1451689993, byteArrayOf(), 2117581785, 546802702, false))
            }

            is AuthResult.Blocked -> {
                onNavigateToWebRequest(STLbgcz.STLbgdr(1806939572, 1859611106, byteArrayOf(), -2033953646, false))

                OperationResult.Failure(reason = STLbgcz.STLbgdq(-440856714, byteArrayOf(), -1200417659, 1245728988, false))
            }

            is AuthResult.Retry -> {
                onNavigateToWebRequest(STLbgcz.STLbgdr(1806939572, 1859611106, byteArrayOf(), -2033953646, false))

                OperationResult.Failure(reason = STLbgcz.STLbgdw(63566868, 581747402, 172142167, byteArrayOf(), -1901343318, false))
            }
        }
    }

    /**
     * Gives each AuthMessage variant a fixed string, used only for the awaited navigation in
     * Success.
     */
    private fun toMessage(action: AuthMessage): String {
        return when (action) {
            is AuthMessage.Alert -> STLbgcz.STLbgdp(byteArrayOf(), -799619236, -1574648618, 157467011, false)
            is AuthMessage.Notice -> STLbgcz.STLbgdv(-31183330, -433584562, byteArrayOf(), 623111493, -692670964, false)
            is AuthMessage.FlagVariant -> STLbgcz.STLbgdu(-872357, byteArrayOf(), 142200602, -1111721973, 2035801060, false)
            is AuthMessage.ZeroVariant -> STLbgcz.STLbgdo(-1528069772, 1087225552, byteArrayOf(), false)
        }
    }
}
