/*
 * Implements MobileIdService2 with remoteSource for network calls and apiClient for stored
 * credential data. The notification method calls notifyVcIssuance, passes the returned vpSubmitKey
 * to verifyKey, and maps the data to the domain result only if both calls succeed. Any throwable
 * on that path becomes a mapped failure Result.
 */
import com.dalridex.oqf.mobileid.domain.model.NotifyVcIssuanceResult

class CryptoService(
    @JvmField val remoteSource: WalletApi2,
    @JvmField val apiClient: CredentialStore
) : MobileIdService2 {

    private suspend fun getAndStoreFcmTokenOrFallback(): String? {
        ConstantTable.invokeByCode(null, ConstantTable.opStart, arrayOf())
        // An empty token becomes null here, so the branch below sees only null or a non-empty
        // token.
        val fcmToken = getFcmToken().takeIf { it?.isNotEmpty() == true }

        // ✅ Choose the fallback if fcmToken is null or empty
        return if (fcmToken.isNullOrEmpty()) {
            // The returned token is saved first in both branches, whether it is the fallback or
            // the fetched token.
            val randomToken = generateFallbackToken()
            saveFcmToken(randomToken)
            randomToken
        } else {
            saveFcmToken(fcmToken)
            fcmToken
        }
    }

    private suspend fun loadWalletId(): String {
        ConstantTable.invokeByCode(null, ConstantTable.opStart, arrayOf())
        val walletId = apiClient.readPin() // wallet id from the credential store

        // If readPin failed, getOrDefault substitutes the decoded default string instead of
        // throwing; the value then passes through opConcat and opToString and is cast to String.
        return ConstantTable.invokeByCode(
            ConstantTable.invokeByCode(
                null,
                ConstantTable.opConcat,
                arrayOf(
                    walletId.getOrDefault(
                        StringDecoder.decodeStringB(
                            -387222131,
                            1343958439,
                            338597023,
                            byteArrayOf(),
                            false
                        )
                    )
                )
            ) as CharSequence, ConstantTable.opToString, arrayOf()
        ) as String
    }

    override suspend fun requestNotifyVcIssuanceResult(
        credentialId: String,
        transactionId: String,
        subjectNonce: String,
        cNonce: String,
        issuerId: String,
        isRetry: Boolean
    ): Result<NotifyVcIssuanceResult?> {
        ConstantTable.invokeByCode(null, ConstantTable.opStart, arrayOf())

        return try {
            val data = remoteSource.notifyVcIssuance(
                credentialId,
                transactionId,
                subjectNonce,
                cNonce,
                issuerId,
                isRetry
            ).getOrThrow()
            // A null response or a missing vpSubmitKey still calls verifyKey, using the decoded
            // default key.
            apiClient.verifyKey(
                (data?.vpSubmitKey ?: StringDecoder.decodeStringB(
                    -387222131,
                    1343958439,
                    338597023,
                    byteArrayOf(),
                    false
                ))
            ).getOrThrow()

            Result.success(data?.let { VcIssuanceResultMapper.toDomain(it) })
        } catch (t: Throwable) {
            // getOrThrow turns a failed Result from either call into an exception, so both
            // failures end here.
            Result.failure(ThrowableMapper.map(t))
        }
    }

}
