/*
 * Works out which customer number to use for a PIN version check and passes it to the repository
 * along with a first-step flag. It first fetches the sign-up number through a suspending dispatch
 * call and fails early if that number is null. It then fetches the current customer number through
 * a second dispatch and prefers it. Finally, it asks the startup checker whether a PIN check is
 * required.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.OneSignCheckPinVersionError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.usecase.GetCustomerNumberUseCase
import com.dalridex.oqf.core.domain.usecase.GetSignupCustomerNoUseCase
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Checks the OneSign PIN version for the registered customer number.
 */
class CheckPinVersionUseCase @Inject constructor(
    val oneSignService: OneSignRepository,
    val signupCustomerNoUseCase: GetSignupCustomerNoUseCase,
    val startupChecker: StartupChecker,
    val customerNumberUseCase: GetCustomerNumberUseCase
) {
    suspend operator fun invoke(): DomainResult<Unit, OneSignCheckPinVersionError> {
        // The sign-up customer number is fetched through the dispatch table, passing the continuation along
        val customerNo = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(-1714197417, 56154414, byteArrayOf(-29), -337077058, 214185131, false)
                        .toInt() > 0
                ) 1 else 0
            )
            // The array size and the continuation's slot both come from decoded numbers at run
            // time, and the slot has to fall inside the array for the store to succeed.
            args[
                if (StringDecoder.decode(2038407381, byteArrayOf(-71), 1822048191, false).toInt() <= 1) 0 else 1
            ] = continuation
            // This returns the dispatch result, and suspendCoroutineUninterceptedOrReturn either
            // takes it as the value or suspends until the continuation is resumed; a non-String
            // value fails the cast below.
            ConstantTable.invokeByCode(
                signupCustomerNoUseCase,
                ConstantTable.codeInvokeSignupCustomerNo,
                args
            )
        } as String?

        if (customerNo == null) {
            // Returning here means no repository call happens without a sign-up number.
            return DomainResult.Failure(OneSignCheckPinVersionError.NotFoundRegisteredCustomer)
        }

        // No continuation is passed here, so the call returns its value directly, and an empty
        // array means no arguments.
        val currentCustomerNo = CallDispatcher.invokeByCode(
            customerNumberUseCase,
            CallDispatcher.customerNumberCode,
            arrayOfNulls<Any>(0)
        ) as String?
        val useCustomerNo = currentCustomerNo ?: customerNo
        // The result is passed on as isFirstStep.
        val isFirstStep = startupChecker.requiresPinCheck()
        // The repository's result is returned unchanged, including its error type.
        return oneSignService.checkPinVersion(useCustomerNo, isFirstStep)
    }
}
