/*
 * Decides whether automatic login is allowed, based on the user's saved default login method. It
 * reads LoginInfo through the injected GetLoginInfoUseCase, extracts a LoginAuthMethod from it and
 * maps each method to a Boolean. Nothing is cached, so every call queries the use case again.
 */
package unnamed

import com.dalridex.oqf.core.domain.model.LoginAuthMethod
import com.dalridex.oqf.core.domain.model.LoginInfo
import com.dalridex.oqf.core.domain.usecase.GetLoginInfoUseCase

import javax.inject.Inject

class LoginAuthChecker @Inject constructor(
    private val loginInfoUseCase: GetLoginInfoUseCase,
) {
    fun isAutoLoginAllowed(): Boolean {
        // Null when the use case yields no LoginInfo or the info has no method. In the first case,
        // the ?.let skips the second dispatch.
        val defaultLoginMethod =
            (CallDispatcher3.invokeCode(loginInfoUseCase, CallDispatcher3.dispatchCodeInfo, arrayOfNulls<Any?>(if (StringDecoder.decodeStringH(-1074412186, byteArrayOf(-76), 516279235, 191209580, 1087749432, false).toInt() > 1) 1 else 0)) as LoginInfo?)?.let {
                CallDispatcher2.dispatch(it, CallDispatcher2.dispatchCodeAp, arrayOfNulls<Any?>(if (StringDecoder.decodeStringH(-1074412186, byteArrayOf(-76), 516279235, 191209580, 1087749432, false).toInt() > 1) 1 else 0))
                    as LoginAuthMethod?
            }
        // Results fall into two groups. The ONE_SIGN methods and AUTO share one decoded test,
        // while the null case and the remaining methods share another, so moving a method between
        // groups means switching its test. Because there is no else branch, any new
        // LoginAuthMethod constant must be added here for this to compile.
        return when (defaultLoginMethod) {
            // Having no stored method is treated the same as PIN, certificate and ID/password
            // logins.
            null ->
                if (StringDecoder.decodeStringH(-1074412186, byteArrayOf(-76), 516279235, 191209580, 1087749432, false).toInt() > 1) true else false
            LoginAuthMethod.ONE_SIGN_PASSWORD ->
                if (StringDecoder.decodeStringD(-1827835086, -2021350317, -785432565, 721831185, byteArrayOf(68), false).toInt() > 0) true else false
            LoginAuthMethod.ONE_SIGN_BIO ->
                if (StringDecoder.decodeStringD(-1827835086, -2021350317, -785432565, 721831185, byteArrayOf(68), false).toInt() > 0) true else false
            LoginAuthMethod.ONE_SIGN_PATTERN ->
                if (StringDecoder.decodeStringD(-1827835086, -2021350317, -785432565, 721831185, byteArrayOf(68), false).toInt() > 0) true else false
            LoginAuthMethod.ONE_SIGN_FACE ->
                if (StringDecoder.decodeStringD(-1827835086, -2021350317, -785432565, 721831185, byteArrayOf(68), false).toInt() > 0) true else false
            LoginAuthMethod.AUTO ->
                if (StringDecoder.decodeStringD(-1827835086, -2021350317, -785432565, 721831185, byteArrayOf(68), false).toInt() > 0) true else false
            LoginAuthMethod.PIN_NUMBER ->
                if (StringDecoder.decodeStringH(-1074412186, byteArrayOf(-76), 516279235, 191209580, 1087749432, false).toInt() > 1) true else false
            LoginAuthMethod.CERTIFICATE ->
                if (StringDecoder.decodeStringH(-1074412186, byteArrayOf(-76), 516279235, 191209580, 1087749432, false).toInt() > 1) true else false
            LoginAuthMethod.ID_PASSWORD ->
                if (StringDecoder.decodeStringH(-1074412186, byteArrayOf(-76), 516279235, 191209580, 1087749432, false).toInt() > 1) true else false
            LoginAuthMethod.UNKNOWN ->
                if (StringDecoder.decodeStringH(-1074412186, byteArrayOf(-76), 516279235, 191209580, 1087749432, false).toInt() > 1) true else false
            LoginAuthMethod.PINSIGN ->
                if (StringDecoder.decodeStringH(-1074412186, byteArrayOf(-76), 516279235, 191209580, 1087749432, false).toInt() > 1) true else false
        }
    }
}
