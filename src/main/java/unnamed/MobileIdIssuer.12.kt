/*
 * Implements WalletIssuer so that each request runs inside runCatching, and any thrown exception
 * goes through mapException before it is returned as a failed Result. Detail requests generate an
 * RSA key pair on every call and send its Base58 public key with the request. The same key pair
 * then decrypts the response.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportedWalletInformationData

class MobileIdIssuer : WalletIssuer {

    companion object {
        /**
         * Both values are read once, when the companion is initialised, so later changes to
         * safeWalletConfig are not seen here.
         */
        @JvmField
        val canWaitForServer = safeWalletConfig.canWaitForCheckingServer

        @JvmField
        val needApiLevelCheck = safeWalletConfig.needToCheckApiLevelCompatibility
    }

    override suspend fun requestVcDetail(
        vcId: String,
        did: String
    ): Result<VcDetailData> {
        // runCatching catches every Throwable, including coroutine cancellation, so that also
        // comes back as a mapped failure.
        val result = runCatching {
            val rsaKeys = generateRsaKeys()
            val publicKey = rsaKeys.getBase58PublicKey()

            val vcDetailText = getVcDetail(vcId, did, publicKey)

            // The first callback must use the key pair whose public key went into this request.
            VcDetailTransformer.toVcDetailData(
                vcDetailText,
                { encryptedData ->
                    decryptUsingTripleDesProvider(rsaKeys, encryptedData)
                },
                { authKeyData, encryptedData ->
                    decryptWithAuthKey(authKeyData, encryptedData)
                }
            )
        }
        // Failures are reported with the mapped exception
        val e = result.exceptionOrNull() ?: return result
        return Result.failure(mapException(e))
    }

    override suspend fun requestRenewDidDocument(
        did: String,
        vcId: String,
        pin: String
    ): Result<Boolean> {
        val result = runCatching {
            val ssiApiClient = fetchSsiApiClient()
            // A false result is still returned as a success.
            val renewed = ssiApiClient.renewDidDoc(vcId, pin, did)

            renewed
        }
        val e = result.exceptionOrNull() ?: return result
        return Result.failure(mapException(e))
    }

    override suspend fun getSupportedWalletInformation(): Result<SupportedWalletInformationData> {
        val result = runCatching {
            val ssiApiClient = getSsiApiClient()
            val checkedSupported = ssiApiClient.checkSupportedAndUpdateV10(
                canWaitForServer,
                needApiLevelCheck
            )

            toSupportedWalletInformation(checkedSupported)
        }
        val e = result.exceptionOrNull() ?: return result
        return Result.failure(mapException(e))
    }
}
