/*
 * Declares an open repository class whose methods are all suspend functions, so they must be
 * called from a coroutine. The open members can be overridden by subclasses, while the ones
 * returning Result are final.
 */
package unnamed

open class MobileIdRepositoryImpl {
    open suspend fun getKeyExpiryPeriod(): Any? {
        TODO()
    }

    /**
     * Final, so a subclass cannot replace it; callers read success or failure from the Result.
     */
    suspend fun getConnectedCaList(caName: String?): Result<Any?> {
        TODO()
    }

    open suspend fun getAvailableCredentials(caId: String?, reqHandle: String?): Any? {
        TODO()
    }

    suspend fun checkWalletValidation(): Result<Any?> {
        TODO()
    }

    /**
     * Returns Unit, so callers get no value back.
     */
    open suspend fun clearWalletData() {
        TODO()
    }

    suspend fun checkCaDataValid(): Result<Any?> {
        TODO()
    }

    suspend fun checkKeyExpiry(): Result<Any?> {
        TODO()
    }

    suspend fun getBiometricAuthenticateStatus(type: String?): Result<Any?> {
        TODO()
    }

    suspend fun deleteWalletByPush(caName: String?): Result<Any?> {
        TODO()
    }

    open suspend fun clearCaAppId() {
        TODO()
    }

    open suspend fun clearSecreteKey() {
        TODO()
    }

    suspend fun clearSdkData(): Result<Any?> {
        TODO()
    }

    suspend fun disconnectWallet(caName: String?): Result<Any?> {
        TODO()
    }
}
