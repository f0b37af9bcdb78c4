/*
 * Runs a two-step state machine: the first entry resolves the wallet-library purpose for
 * purpose.purpose, asks the WalletApi for a temporary token, Base64-encodes it and hands it to the
 * token service with this object as continuation, and a resumption unwraps the service's result.
 * invoke always builds a fresh copy through create and starts it with a successful Unit result, so
 * each run begins at label 0. Both paths meet after the when, where the response's token key is
 * normalized, saved under purpose and logged. The suppressions let the code reach Result's
 * internal constructor and value field and make the unchecked continuation casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalleria.omnione.wallet.WalletApi
import com.dalleria.omnione.wallet.data.model.utility.EncodingType
import com.dalleria.omnione.wallet.data.model.wallet.WalletPurpose as OmniWalletPurpose
import java.util.Optional
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block of [MobileIdRepository.issueFreshWalletTokenForPurpose]: creates a temporary wallet token
 * for [purpose], exchanges it for a wallet token, stores it and logs the result.
 */
class IssueFreshWalletTokenForPurposeCoroutine(
    @JvmField val purpose: WalletPurpose,
    @JvmField val repository: MobileIdRepository,
    continuation: Continuation<in IssueFreshWalletTokenForPurposeCoroutine>?
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<CoroutineScope, Continuation<in WalletTokenResult>, Any?> {

    /**
     * Selects the branch of invokeSuspend: 0 on first entry, 1 after issueWalletToken has
     * suspended; any other value reaches the else branch and throws IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Works on a new instance from create, never on the receiver, so the receiver's label is not
     * advanced by the run.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in WalletTokenResult>): Any? =
        (create(scope, continuation) as IssueFreshWalletTokenForPurposeCoroutine)
            .invokeSuspend(Result.success(Unit))

    /**
     * value is ignored; only purpose and repository are copied, and completion becomes the
     * continuation that gets the final result.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        IssueFreshWalletTokenForPurposeCoroutine(
            purpose, repository,
            completion as Continuation<in IssueFreshWalletTokenForPurposeCoroutine>
        ) as Continuation<Unit>

    /**
     * Returns either the suspension marker, while issueWalletToken is pending, or the
     * WalletTokenResult once it has been stored and logged; exceptions from any step propagate out
     * of this method.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // suspended is compared by identity with the service call's return value. The same
        // decrypted comparison sets this array's length and, below, the slot index in each
        // one-argument array, so a value lands at index 1 exactly when this array has length 1.
        val suspended = StdlibBridge.call(
            null, StdlibBridge.GET_COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(
                if (StringCipher.decrypt(byteArrayOf(-112), -1968498316, 1366077094, 1822572064, false).toInt() > 1) 1
                else 0
            )
        )
        // Assigned on both branches and read after the when; branch 0 leaves early only on
        // suspension.
        val outcome: Any?
        when (label) {
            0 -> {
                val failureCheckArgs = arrayOfNulls<Any>(
                    if (StringCipher.decrypt(byteArrayOf(5), -1585929784, -338629400, 281344460, false).toInt() > 0) 1
                    else 0
                )
                failureCheckArgs[
                    if (StringCipher.decrypt(byteArrayOf(-112), -1968498316, 1366077094, 1822572064, false).toInt() > 1)
                        1 else 0
                ] = result.value
                // Rethrows if the incoming result is a failure, before any wallet work starts.
                StdlibBridge.call(null, StdlibBridge.THROW_ON_FAILURE, failureCheckArgs)

                // purpose.purpose is used twice: here to find the matching wallet-library purpose,
                // and later as the nullable code sent to the token service and logged.
                val purposeValue = purpose.purpose
                val lookupArgs = arrayOfNulls<Any>(
                    if (StringCipher.decrypt(byteArrayOf(5), -1585929784, -338629400, 281344460, false).toInt() > 0) 1
                    else 0
                )
                lookupArgs[
                    if (StringCipher.decrypt(byteArrayOf(-112), -1968498316, 1366077094, 1822572064, false).toInt() > 1)
                        1 else 0
                ] = purposeValue
                // matched is an Optional; when no purpose matches the code, a purpose picked from
                // the full list of wallet-library purposes is used instead.
                val matched = WalletBridge.call(null, WalletBridge.PURPOSE_FROM_VALUE, lookupArgs) as Optional<*>
                val purposes = WalletBridge.call(
                    null, WalletBridge.PURPOSE_VALUES,
                    arrayOfNulls<Any>(
                        if (StringCipher.decrypt(byteArrayOf(-112), -1968498316, 1366077094, 1822572064, false)
                                .toInt() > 1) 1 else 0
                    )
                ) as Array<OmniWalletPurpose>
                val fallbackArgs = arrayOfNulls<Any>(
                    if (StringCipher.decrypt(byteArrayOf(5), -1585929784, -338629400, 281344460, false).toInt() > 0) 1
                    else 0
                )
                fallbackArgs[
                    if (StringCipher.decrypt(byteArrayOf(-112), -1968498316, 1366077094, 1822572064, false).toInt() > 1)
                        1 else 0
                ] = purposes
                // The fallback is computed before matched is consulted, so this lookup runs even
                // when a match exists.
                val fallback = WalletBridge.call(null, WalletBridge.FALLBACK_PURPOSE, fallbackArgs)
                val orElseArgs = arrayOfNulls<Any>(
                    if (StringCipher.decrypt(byteArrayOf(5), -1585929784, -338629400, 281344460, false).toInt() > 0) 1
                    else 0
                )
                orElseArgs[
                    if (StringCipher.decrypt(byteArrayOf(-112), -1968498316, 1366077094, 1822572064, false).toInt() > 1)
                        1 else 0
                ] = fallback
                val blankCheckArgs = arrayOfNulls<Any>(1)
                val notNullArgs = arrayOfNulls<Any>(1)
                val tokenArgs = arrayOfNulls<Any>(3)
                // Slot 0 is the matched purpose or, when matched is empty, the fallback; slots 1
                // and 2 take two decrypted strings.
                tokenArgs[0] = OptionalBridge.call(matched, OptionalBridge.OR_ELSE, orElseArgs) as OmniWalletPurpose
                // The WalletApi is fetched again before encoding; both fetches use the same
                // repository accessor.
                val api: WalletApi = MobileIdRepository.walletApiOf(repository)
                tokenArgs[1] = StringCipher.decrypt(692348, byteArrayOf(), 1801120553, false)
                tokenArgs[2] = StringCipher.decrypt(byteArrayOf(), -231068318, 371302077, -269006850, 727616721, false)
                val tempToken = WalletBridge.call(api, WalletBridge.CREATE_TEMP_TOKEN, tokenArgs) as String
                notNullArgs[0] = tempToken
                StdlibBridge.call(null, StdlibBridge.CHECK_NOT_NULL, notNullArgs)
                blankCheckArgs[0] = tempToken
                // When the IS_BLANK check is true, the run stops with MobileIdException naming
                // purpose, before the token service is called.
                if (StdlibBridge.call(null, StdlibBridge.IS_BLANK, blankCheckArgs) as Boolean) {
                    throw MobileIdException(message = "createWalletTempToken returned empty for " + purpose.name)
                }

                val encodingApi: WalletApi = MobileIdRepository.walletApiOf(repository)
                val bytes = tempToken.toByteArray(Charsets.UTF_8)
                // The token's UTF-8 bytes are Base64-encoded; encode returns String?, and the !!
                // below turns a null into NullPointerException.
                val encoded: String? = encodingApi.encode(bytes, EncodingType.ENCODING_BASE64)
                val tokenService = MobileIdRepository.tokenServiceOf(repository)
                val encodedToken = encoded!!
                val purposeCode: Int? = purpose.purpose
                // Set before the call so that, if issueWalletToken suspends and later resumes this
                // object, invokeSuspend enters branch 1 instead of repeating token creation.
                label = 1
                // The encoded token, false and purposeCode are passed as given; this object is the
                // continuation the service resumes.
                outcome = tokenService.issueWalletToken(encodedToken, false, purposeCode, this)
                // An identity match means the service resumes later; returning the marker unwinds
                // the caller.
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                // A failed service call rethrows here on resumption.
                result.throwOnFailure()
                // The resumed value is unwrapped one level further: it is cast to Result and its
                // inner value becomes outcome.
                outcome = (result.value as Result<*>).value
            }
            else -> throw IllegalStateException(
                StringCipher.decrypt(1704754373, -209527234, byteArrayOf(), false)
            )
        }

        // Wrapping outcome in Result and calling throwOnFailure rethrows if outcome holds a
        // failure, from either branch, before the cast below.
        Result<Any?>(outcome).throwOnFailure()
        val response = outcome as WalletTokenResult
        // The normalized form of response.tokenKey, not the raw one, is both stored and logged.
        val tokenKey = TokenFormat.normalize(response.tokenKey)
        // Saving comes before logging, so a logging failure still leaves the token stored.
        MobileIdRepository.tokenStoreOf(repository).saveToken(purpose, tokenKey)
        // The event map carries the purpose name and code, the normalized key, the token's length
        // and LogMasking.mask of the token; the token itself goes in only through mask.
        AnalyticsLogger.logEvent(
            StringCipher.decrypt(692391639, -391972050, byteArrayOf(), -1727176064, false),
            mapOf(
                StringCipher.decrypt(-331385572, byteArrayOf(), 1083692666, false) to purpose.name,
                StringCipher.decrypt(-713131348, byteArrayOf(), 1173354748, -1785514345, false) to purpose.purpose,
                StringCipher.decrypt(-841969911, byteArrayOf(), 1618826173, 150060931, -264897490, false) to tokenKey,
                StringCipher.decrypt(711908057, 1930319319, 622373515, byteArrayOf(), false) to response.token.length,
                StringCipher.decrypt(1203856680, 1144391447, byteArrayOf(), false) to LogMasking.mask(response.token)
            )
        )
        // outcome is the same object as response and becomes the coroutine's result.
        return outcome
    }
}
