/*
 * Wraps calls to a wallet API, a key provider and a secure data source to obtain face-registration
 * tokens, confirm a device and decrypt customer data. Each private helper forwards its arguments
 * to one dependency and unwraps the returned Result with getOrThrow, so a failure reaches the
 * caller as the thrown exception. The three dependencies come in through the constructor and are
 * kept as JVM fields. No other state is shared, so the helpers need no call order.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.SecureDataSource

class AuthTokenManager(
    @JvmField val api: WalletApi3,
    @JvmField val keyProvider: SafeWalletApi,
    @JvmField val secureDataSource: SecureDataSource
) : MobileIdAuthApi {

    /**
     * Decryption failure throws before anything is logged. Claims are parsed only to write them to
     * the debug log, and the decrypted data itself is returned, not the claims.
     */
    private suspend fun decryptRsaAes(
        encryptedData: String,
        rsaKeyData: RsaKeyData2
    ): CustomerData {
        val result = secureDataSource.decryptRsaAes(encryptedData, rsaKeyData).getOrThrow()
        val claims = AuthTokenMapper.parseClaims(result)
        DebugLog.log.debugLabeledJson(
            STLbgcz.STLbgdw(918396983, -482084164, 959656471, byteArrayOf(), 2133605561, false),
            claims
        )
        return result
    }

    private suspend fun getFaceRegisterTempToken(
        algorithm: String,
        customerId: String,
        isLatestClientVersion: Boolean
    ): FaceTempTokenData2 {
        // The flag passed on is resolved from encoded constants for each branch
        val finalIsLatest = if (isLatestClientVersion) {
            // parseInt throws NumberFormatException if the decoded constant is not an integer. The
            // incoming flag only picks which constant and threshold are used, so the value sent
            // depends on that choice alone.
            Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(4), 980534071, -2039474478, 568138023, false)) > 0
        } else {
            Integer.parseInt(STLbgcz.STLbgdn(-1248166685, byteArrayOf(105), -2133287135, false)) > 1
        }
        // The algorithm is sent as the customer type and customerId as the customer key.
        return api.startSession(
            customerType = algorithm,
            customerKey = customerId,
            isLatestClientVersion = finalIsLatest
        ).getOrThrow()
    }

    /**
     * All fifteen values are forwarded in declaration order, and only encryptedPermissionHierarchy
     * is passed by name.
     */
    private suspend fun getDedicatedWalletFaceRegisterToken(
        encryptedWalletServiceId: String,
        signedCustomerId: String,
        workTypeCode: String,
        regTypeCode: String,
        publicValue: String,
        deviceIdentifier: String,
        ecpsCertificateData: String,
        nfcCertificateData: String,
        encryptedCertPassword: String,
        encryptedSecurePin: String,
        encryptedPinPublicValue: String,
        encryptedPinPrivateKey: String,
        encryptedPin: String,
        wrappingKey: String,
        encryptedPermissionHierarchy: String
    ): FaceRegisterTokenData2 {
        // The remaining optional parameters keep their defaults
        return keyProvider.requestDedicatedWalletFaceRegisterToken(
            encryptedWalletServiceId,
            signedCustomerId,
            workTypeCode,
            regTypeCode,
            publicValue,
            deviceIdentifier,
            ecpsCertificateData,
            nfcCertificateData,
            encryptedCertPassword,
            encryptedSecurePin,
            encryptedPinPublicValue,
            encryptedPinPrivateKey,
            encryptedPin,
            wrappingKey,
            encryptedPermissionHierarchy = encryptedPermissionHierarchy
        ).getOrThrow()
    }

    private suspend fun requestIssueFaceRegisterToken(
        externalOrgInputBindingTokenVersion: String,
        encryptedFaceRegisterTempTokenHandle: String,
        encryptedServiceAuthCode: String,
        workTypeCode: String,
        isLatestClientVersion: Boolean
    ): String {
        // The flag passed on is resolved from encoded constants for each branch
        val finalIsLatest = if (isLatestClientVersion) {
            // Resolved the same way as in getFaceRegisterTempToken, from the same constants.
            Integer.parseInt(STLbgcz.STLbgdp(byteArrayOf(4), 980534071, -2039474478, 568138023, false)) > 0
        } else {
            Integer.parseInt(STLbgcz.STLbgdn(-1248166685, byteArrayOf(105), -2133287135, false)) > 1
        }
        val result = api.requestFaceRegisterToken(
            externalOrgInputBindingTokenVersion,
            encryptedFaceRegisterTempTokenHandle,
            encryptedServiceAuthCode,
            workTypeCode,
            finalIsLatest
        )
        // Success logs only the handle's length, never its content. Failure logs the exception
        // type, and the final getOrThrow then rethrows that same exception.
        if (result.isSuccess) {
            val handle = result.getOrThrow()
            DebugLog.log.info("requestIssueFaceRegisterToken [success] handleLength=${handle.length}")
        }
        val e = result.exceptionOrNull()
        if (e != null) {
            DebugLog.log.error("requestIssueFaceRegisterToken [failed] errorType=${e::class.simpleName}", e)
        }
        return result.getOrThrow()
    }

    private suspend fun requestRaonFaceRegisterFinalize(
        siteId: String,
        encryptedPass: String,
        encryptedAckData: String?
    ): FaceAuthenticateResultData2 {
        // The ack data goes before the encrypted pass here, the reverse of this method's own
        // parameters. When encryptedAckData is null, a constant string is sent in its place.
        return keyProvider.confirmDevice(
            siteId,
            encryptedAckData ?: STLbgcz.STLbgdv(93916512, -1625458333, byteArrayOf(), 286201065, -323027476, false),
            encryptedPass
        ).getOrThrow()
    }

}
