/*
 * Implements the IcCardIssuerApi operations for IC card authentication, face-register token
 * issuance and VC issuance, returning each outcome as a Result. Each call runs inside runCatching,
 * so a thrown error becomes a failed Result. Authentication runs in a fixed order: fetch a public
 * key, transform the sync date with it, then authenticate and map the result.
 */
package unnamed

import android.content.Intent
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IcCardAuthenticateResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcIssueResultData
import com.samsung.android.ssiframework.sdk.data.SupportedKeypairType
import com.samsung.android.ssiframework.sdk.data.VcType

class MobileIdIssuer : IcCardIssuerApi {
    override suspend fun requestAuthenticateIssuanceIcCard(
        authApiBaseUrl: String,
        authCode: String,
        issuerId: String,
        synDate: String,
        intent: Intent,
        type: Int,
    ): Result<IcCardAuthenticateResultData> = runCatching {
        // The key type always comes from the companion default, so every authentication requests a
        // key of the same type.
        val supportedType = defaultKeypairType
        val publicKey = requestPublicKey(supportedType, STLbgcz.STLbgdn(39292405, byteArrayOf(), -1085383801, false))
        // The sync date is sent encrypted with the fetched public key
        val transformedSynDate = transformWithPublicKey(
            synDate,
            publicKey,
            STLbgcz.STLbgds(1546011701, 1557102477, 134233446, byteArrayOf(), false),
        )
        val authenticateResult = authenticateIcCard(
            authApiBaseUrl,
            authCode,
            issuerId,
            transformedSynDate,
            intent,
            VcType.from(type),
        )
        // runCatching yields a Result wrapping this Result; getOrElse returns the inner Result on
        // success, or builds a failure from the caught throwable.
        Result.success(IcCardAuthResultMapper.toIcCardAuthenticateResultData(authenticateResult))
    }.getOrElse { throwable -> Result.failure(toWalletException(throwable)) }

    override suspend fun requestIssueFaceRegisterToken(
        vcApiBaseUrl: String,
        registerFaceBodyJson: String,
    ): Result<String> = runCatching {
        Result.success(issueFaceRegisterToken(vcApiBaseUrl, registerFaceBodyJson))
    }.getOrElse { throwable -> Result.failure(toWalletException(throwable)) }

    @Throws(WalletException::class)
    override suspend fun requestIssueVc(
        issuerId: String,
        publicKey: String,
        authCode: String,
        type: Int,
    ): Result<VcIssueResultData> = runCatching {
        // Errors here go through ErrorMapper.map, not toWalletException as in the other two
        // methods.
        val result = issueVc(issuerId, publicKey, authCode, type)
        Result.success(VcIssueResultMapper.toVcIssueResultData(result))
    }.getOrElse { throwable -> Result.failure(ErrorMapper.map(throwable)) }

    companion object {
        @JvmField
        val defaultKeypairType: SupportedKeypairType = SupportedKeypairType.RSA2048
    }
}
