/*
 * Asks the server to extend the login and reacts to the outcome. The suspend function gets the use
 * case from the controller and runs it through UseCaseDispatcher inside
 * suspendCoroutineUninterceptedOrReturn, so the call can either suspend or return its result at
 * once. It then branches on the DomainResult. On success it reads the payload through
 * ConstantTable. On failure it extracts the NetworkError and, unless RetryPolicy marks it as
 * retryable, shows that error's message through the controller.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Must run inside a coroutine. If the dispatched result is not a DomainResult, or the extracted
 * error is not a NetworkError, the cast throws ClassCastException to the caller.
 */
suspend fun extendLoginCoroutine(controller: LogoutDialogController) {
    val requestExtendLoginUseCase = controller.getRequestExtendLoginUseCase()
    // The dispatched use case call receives the continuation and may suspend
    @Suppress("UNCHECKED_CAST")
    val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        val args = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeSplitKey(656359833, byteArrayOf(-16), 1671962671, false)) > 0) 1 else 0,
        )
        // The array size and the continuation's slot both come from parsed decoded values, so a
        // one-element array needs the slot to resolve to 0. A non-numeric decoded string makes
        // parseInt throw NumberFormatException.
        args[if (Integer.parseInt(StringDecoder.decodeSplitKey(1518240185, byteArrayOf(51), -1010650543, false)) > 1) 1 else 0] = continuation
        // If this returns COROUTINE_SUSPENDED, the coroutine suspends and result is the value
        // later resumed with. Any other return value becomes result directly.
        UseCaseDispatcher.invokeByCode(requestExtendLoginUseCase, UseCaseDispatcher.invokeCode, args)
    } as DomainResult<Unit, NetworkError>
    Integer.parseInt(StringDecoder.decodeSplitKey(1518240185, byteArrayOf(51), -1010650543, false))
    when (result) {
        is DomainResult.Success -> {
            // Reads the success payload and casts it to Unit. Nothing downstream uses it.
            ConstantTable.invokeByCode(
                result,
                ConstantTable.successDataCode,
                arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeSplitKey(1518240185, byteArrayOf(51), -1010650543, false)) <= 1) 0 else 1,
                ),
            ) as Unit
        }
        is DomainResult.Failure -> {
            val error = ConstantTable.invokeByCode(
                result,
                ConstantTable.failureErrorCode,
                arrayOfNulls<Any>(0),
            ) as NetworkError
            // Retryable errors end here silently, so only non-retryable ones reach the user as a
            // message.
            if (!RetryPolicy.isRetryable(error)) {
                controller.showErrorMessage(
                    DispatchTable.invokeByCode(error, DispatchTable.errorMessageCode, arrayOfNulls<Any>(0)) as String,
                )
            }
        }
    }
}
