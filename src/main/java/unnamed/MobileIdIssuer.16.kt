package unnamed

import com.samsung.android.ssiframework.sdk.data.SupportedKeypairType

// Members of MobileIdIssuer used here and declared in other parts of the class:
//   private suspend fun fetchSsiApiClient(): SsiApiClient
//   private suspend fun authPin(pin: String): Int
//   private suspend fun requestPublicKey(type: SupportedKeypairType, alias: String): PublicKey
//   private fun transformWithPublicKey(s: String, key: PublicKey, s1: String): String
//   private fun toWalletException(e: Throwable): WalletException
class MobileIdIssuer : VcService {

    @Throws(WalletException::class)
    override suspend fun authenticatePin(pin: String): Result<PinAuthResult> {
        return try {
            val encPin = transformWithPublicKey(
                pin,
                requestPublicKey(keypairType, STLbgcz.STLbgdn(39292405, byteArrayOf(), -1085383801, false)),
                STLbgcz.STLbgds(1546011701, 1557102477, 134233446, byteArrayOf(), false)
            )

            Result.success(PinAuthResult(authPin(encPin)))
        } catch (e: Throwable) {
            Result.failure(e.toPinAuthException())
        }
    }

    override suspend fun deleteWalletByPush(vcId: String): Result<Unit> {
        return try {
            fetchSsiApiClient().resetWalletByPushV11(vcId)

            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(toWalletException(e))
        }
    }

    override suspend fun requestVp(
        addField: String,
        issuer: String,
        folderUrl: String,
        isJavaVP: Boolean?,
        payloadType: Boolean?
    ): Result<String> {
        return try {
            val apiClient = fetchSsiApiClient()

            Result.success(
                apiClient.requestVp(
                    addField,
                    issuer,
                    folderUrl,
                    isJavaVP ?: (STLbgcz.STLbgdx(228667895, 1766252563, -1921401448, -1265434169,
                        byteArrayOf(116), false).toInt() > 1),
                    payloadType ?: (STLbgcz.STLbgdx(228667895, 1766252563, -1921401448, -1265434169,
                        byteArrayOf(116), false).toInt() > 1)
                )
            )
        } catch (e: Throwable) {
            Result.failure(e.toVpRequestException())
        }
    }

    companion object {
        @JvmField
        val keypairType = SupportedKeypairType.RSA2048
    }
}
