/*
 * Requests a Safe Wallet token from the CAS API service. It first gets an Instant through
 * CallDispatcher, then that Instant's value as a Long, and sends the Long as the request
 * timestamp. The walletId argument goes out as the request's transactionId.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.request.WalletTokenRequest
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.ResponseBody
import com.dalridex.oqf.mobileid.safewallet.data.remote.cas.model.response.WalletTokenDto
import java.time.Instant

internal suspend fun walletTokenFlow(
    walletId: String,
    deviceId: String,
    serviceCode: String,
    repository: CasAuthRepository,
): NetworkResult<ResponseBody<WalletTokenDto>> {
    // This call must run first because the next call takes the resulting Instant as its receiver.
    val currentInstant = CallDispatcher.invokeCode(
        null,
        CallDispatcher.instantNowCode,
        arrayOfNulls<Any>(if (StringDecoder.decodeString(-984892568, -273273044, -1927078063, byteArrayOf(-43), -986678749, false).toInt() > 1) 1 else 0),
    ) as Instant
    // The Long cast here becomes the request's timestamp field.
    val timestamp = CallDispatcher.invokeCode(
        currentInstant,
        CallDispatcher.epochMillisCode,
        arrayOfNulls<Any>(if (StringDecoder.decodeString(-984892568, -273273044, -1927078063, byteArrayOf(-43), -986678749, false).toInt() > 1) 1 else 0),
    ) as Long

    // The nonce is left to the request's default value.
    return CasAuthRepository.getCasApiService(repository).getSafeWalletToken(
        WalletTokenRequest(
            transactionId = walletId,
            timestamp = timestamp,
            deviceId = deviceId,
            serviceCode = serviceCode,
        )
    )
}
