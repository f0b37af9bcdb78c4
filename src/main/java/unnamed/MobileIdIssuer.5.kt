/*
 * Every method obtains the SSI client through fetchSsiApiClient on each call and passes its
 * arguments straight to one client method, returning that result unchanged. The class declares no
 * fields, and any SsiException from the client propagates to the caller.
 */
package unnamed

import android.content.Intent
import com.samsung.android.ssiframework.sdk.api.SsiApiClient
import com.samsung.android.ssiframework.sdk.data.IcCardAuthResult
import com.samsung.android.ssiframework.sdk.data.QrAuthResult
import com.samsung.android.ssiframework.sdk.data.VcType
import com.samsung.android.ssiframework.sdk.exception.SsiException

// Suspend wrappers that issue face register tokens, check face access tokens,
// and run IC card and QR authentication through the SSI client.
 class MobileIdIssuer : IdIssuer {

    @Throws(SsiException::class)
    private suspend fun issueFaceRegisterToken(service: String, publicKey: String): String =
        fetchSsiApiClient().registerFaceAccessToken(service, publicKey)

    /**
     * The Boolean comes directly from the client, with no added checks here.
     */
    @Throws(SsiException::class)
    private suspend fun authenticateFaceAccessToken(accessToken: String, publicKey: String): Boolean =
        fetchSsiApiClient().authenticateFaceAccessToken(accessToken, publicKey)

    /**
     * The parameters arrive as service, publicKey, nonce, but the client receives them as
     * publicKey, nonce, service, phoneInput, intent, vcType, so keep this mapping when editing
     * either signature.
     */
    @Throws(SsiException::class)
    private suspend fun authenticateIcCard(
        service: String,
        publicKey: String,
        nonce: String,
        phoneInput: String,
        intent: Intent,
        vcType: VcType,
    ): IcCardAuthResult = fetchSsiApiClient().authenticateIcCard(
        publicKey,
        nonce,
        service,
        phoneInput,
        intent,
        vcType,
    )

    /**
     * This forwards to authenticateQr2 in the order publicKey, phoneInput, service, nonce, which
     * differs from this method's own parameter order.
     */
    @Throws(SsiException::class)
    private suspend fun authenticateQr(
        service: String,
        publicKey: String,
        phoneInput: String,
        nonce: String,
    ): QrAuthResult = fetchSsiApiClient().authenticateQr2(
        publicKey,
        phoneInput,
        service,
        nonce,
    )

}
