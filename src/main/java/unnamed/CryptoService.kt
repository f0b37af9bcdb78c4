/*
 * Declares a class of suspending operations, most of them open and typed Any?, with parameter
 * lists for encryption, key and token loading, and identity requests. Only checkFcmTokenUpdated
 * has shown behaviour.
 */
package unnamed

import kotlin.Result

open class CryptoService {
    /**
     * Returns exactly what isFcmTokenUpdated returns. The call is virtual, so a subclass override
     * of isFcmTokenUpdated also changes this method's result.
     */
    open suspend fun checkFcmTokenUpdated(): Any? {
        return isFcmTokenUpdated()
    }

    open suspend fun clearSecreteKey(): Any? {
        TODO()
    }

    open suspend fun decryptAes256(cipherText: Any?, secretKey: Any?): Any? {
        TODO()
    }

    open suspend fun encryptAes256(plainText: String?): Any? {
        TODO()
    }

    open suspend fun encryptAes256(plainBytes: ByteArray?): Any? {
        TODO()
    }

    open suspend fun encryptRsaAesWithDidDocument(didDocument: Any?): Any? {
        TODO()
    }

    open suspend fun generateRandomInitialVector(): Any? {
        TODO()
    }

    open suspend fun getAndStoreFcmTokenOrFallback(): Any? {
        TODO()
    }

    open suspend fun getFcmToken(): Any? {
        TODO()
    }

    open suspend fun getSecretKey(): Any? {
        TODO()
    }

    /**
     * Unlike most members, this method is not open, so subclasses inherit it unchanged. The result
     * is wrapped in kotlin.Result.
     */
    suspend fun getSystemMaintenanceStatus(): Result<Any?> {
        TODO()
    }

    open suspend fun isFcmTokenUpdated(): Any? {
        TODO()
    }

    open suspend fun loadOnBoardingFcmToken(): Any? {
        TODO()
    }

    open suspend fun loadVpSubmitKey(): Any? {
        TODO()
    }

    open suspend fun loadWalletId(): Any? {
        TODO()
    }

    /**
     * verificationType is the only non-nullable parameter, so callers must always supply an Int.
     * Every other argument may be null.
     */
    open suspend fun realNameVerification(
        name: Any?,
        birthDate: Any?,
        gender: Any?,
        phoneNumber: Any?,
        telecom: Any?,
        nationality: Any?,
        verificationType: Int,
        issueDate: Any?,
        idNumber: Any?,
        licenseNumber: Any?,
        serialNumber: Any?,
        requestId: Any?,
        walletId: Any?,
        deviceId: Any?
    ): Any? {
        TODO()
    }

    /**
     * Like getSystemMaintenanceStatus, this is final and returns a Result.
     */
    suspend fun refreshMobileIdFcmToken(): Result<Any?> {
        TODO()
    }

    /**
     * This method is final and returns a Result, so subclasses cannot replace it.
     */
    suspend fun requestLegalGuardianNotification(
        guardian: Any?,
        message: Any?,
        requestInfo: Any?
    ): Result<Any?> {
        TODO()
    }
}
