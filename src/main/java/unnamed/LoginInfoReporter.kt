/*
 * Fetches the current login info through a use case, copies four of its values into an
 * auto-download input, and hands that input to the injected MobileOtpService. Each read goes
 * through a dispatcher call with a code constant rather than a direct method call. Every call's
 * argument array is sized by the same decoded-number test. Nothing is published when the use case
 * yields null.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LoginAuthMethod
import com.dalridex.oqf.core.domain.model.LoginInfo
import com.dalridex.oqf.core.domain.model.SecurityMediumCode
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase

import javax.inject.Inject

class LoginInfoReporter @Inject constructor(
    @JvmField val publisher: MobileOtpService,
    @JvmField val loginInfoUseCase: GetLoginInfoUseCase,
) {

    fun reportLoginInfo() {
        // Runs the use case through CallDispatcher3. The spread array holds one null when the
        // decoded value parses to an integer above 1, and is empty otherwise. A null result
        // returns early, so setOtpListener is not reached.
        val info = CallDispatcher3.invokeCode(
            loginInfoUseCase, CallDispatcher3.INVOKE_USE_CASE,
            *arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(84), 559924914, -764861856, -415147525, -1368464466, false)
                        .toInt() > 1) 1 else 0
            ),
        ) as LoginInfo? ?: return
        StringDecoder.decode(byteArrayOf(84), 559924914, -764861856, -415147525, -1368464466, false).toInt()
        // Arguments go in this order: auth method, two strings, then security medium code. Each
        // non-null cast throws if its dispatcher returns null or another type.
        val input = MobileOtpAutoDownloadInput(
            CallDispatcher2.dispatch(
                info, CallDispatcher2.GET_AUTH_METHOD,
                *arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(84), 559924914, -764861856, -415147525, -1368464466, false)
                            .toInt() > 1) 1 else 0
                ),
            ) as LoginAuthMethod,
            CallDispatcher3.invokeCode(
                info, CallDispatcher3.GET_INFO_STRING,
                *arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(84), 559924914, -764861856, -415147525, -1368464466, false)
                            .toInt() > 1) 1 else 0
                ),
            ) as String,
            LoginInfoDispatcher.dispatchCall(
                info, LoginInfoDispatcher.GET_INFO_TEXT,
                *arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(84), 559924914, -764861856, -415147525, -1368464466, false)
                            .toInt() > 1) 1 else 0
                ),
            ) as String,
            LoginInfoDispatcher.dispatchCall(
                info, LoginInfoDispatcher.GET_SECURITY_MEDIUM_CODE,
                *arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(84), 559924914, -764861856, -415147525, -1368464466, false)
                            .toInt() > 1) 1 else 0
                ),
            ) as SecurityMediumCode,
        )
        publisher.setOtpListener(input)
    }
}
