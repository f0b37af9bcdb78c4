/*
 * Keeps Mobile ID values either in process memory or in the SafeKey store. The secret key, CA App
 * ID and wallet ID live in shared singleton objects and are lost when the process ends, while the
 * VP submit value and FCM token are written through MobileSafeKeyManager under fixed key names. No
 * method here builds a failed Result: reads turn a missing value into an empty string, and
 * anything the manager throws propagates out of the suspend call.
 */
package com.dalridex.oqf.mobileid.safewallet.data.local

import com.dalridex.oqf.mobileid.safewallet.data.local.datasource.DeviceDataSource
import unnamed.CredentialStore
import unnamed.KeyAccessInfo
import unnamed.MobileSafeKeyManager
import javax.inject.Inject

/**
 * Mobile ID 키/식별자 저장 및 복원을 담당한다.
 *
 * Secret Key, CA App ID, Wallet ID는 메모리 객체에 보관하고,
 * VP 제출 값과 FCM Token은 SafeKey 저장소에 device UUID(대시 제외)를 접근키로 사용해 보관한다.
 */
class LocalDataSourceImpl @Inject constructor(
    private val mobileSafeKeyManager: MobileSafeKeyManager,
    private val device: DeviceDataSource
) : CredentialStore{

    /**
     * Created on first use, so the dash-free device UUID is read once and then reused, with key
     * index 0, by every SafeKey read and write below.
     */
    private val mobileSafeKeyAccessInfo: KeyAccessInfo by lazy {
        KeyAccessInfo(
            keyIndex = 0,
            accessKey = device.getDeviceUuidWithoutDash()
        )
    }

    companion object {
        /**
         * SafeKey 저장소에 보관되는 VP 제출 값의 키 이름이다.
         */
        const val VP_SUBMIT_KEY = "mobileId.vpSubmitKey"
        const val FCM_TOKEN_KEY = "mobileId.fcmTokenKey"
    }

    override suspend fun storeKey(secretKey: String): Result<Unit> {
        SecureDataObject.secretKey = secretKey
        return Result.success(Unit)
    }

    override suspend fun readKey(): Result<String> {
        return Result.success(SecureDataObject.secretKey ?: "")
    }

    override suspend fun deleteKey(): Result<Unit> {
        SecureDataObject.secretKey = null
        return Result.success(Unit)
    }

    /**
     * The token methods act on caAppId and the pin methods below act on walletId, so any code
     * reading CertifiedApplicationDataObject directly sees these writes.
     */
    override suspend fun storeToken(value: String): Result<Unit> {
        CertifiedApplicationDataObject.caAppId = value
        return Result.success(Unit)
    }

    override suspend fun readToken(): Result<String> {
        return Result.success(CertifiedApplicationDataObject.caAppId ?: "")
    }

    override suspend fun deleteToken(): Result<Unit> {
        CertifiedApplicationDataObject.caAppId = null
        return Result.success(Unit)
    }

    override suspend fun storePin(value: String): Result<Unit> {
        CertifiedApplicationDataObject.walletId = value
        return Result.success(Unit)
    }

    override suspend fun readPin(): Result<String> {
        return Result.success(CertifiedApplicationDataObject.walletId ?: "")
    }

    override suspend fun deletePin(): Result<Unit> {
        CertifiedApplicationDataObject.walletId = null
        return Result.success(Unit)
    }

    /**
     * Writes the string as UTF-8 bytes under VP_SUBMIT_KEY and wraps the manager's Boolean in a
     * successful Result; fetchDeviceId reads the same entry back.
     */
    override suspend fun verifyKey(key: String): Result<Boolean> {
        val accessKey = mobileSafeKeyAccessInfo.getAccessKey()

        // device UUID를 접근키로 VP 제출 값 저장
        val result = mobileSafeKeyManager.storeKey(
            key = VP_SUBMIT_KEY,
            access = accessKey,
            value = key.toByteArray(Charsets.UTF_8)
        )

        return Result.success(result)
    }

    /**
     * Reads with the key index as a string plus the access key; a null from the manager becomes an
     * empty string.
     */
    override suspend fun fetchDeviceId(): Result<String> {
        val result = mobileSafeKeyManager.readKeyString(
            VP_SUBMIT_KEY,
            mobileSafeKeyAccessInfo.keyIndexToString(),
            mobileSafeKeyAccessInfo.getAccessKey()
        )

        return Result.success(result ?: "")
    }

    override suspend fun verifyToken(token: String): Result<Boolean> {
        val accessKey = mobileSafeKeyAccessInfo.getAccessKey()

        // device UUID를 접근키로 FCM Token 저장
        val result = mobileSafeKeyManager.storeKey(
            key = FCM_TOKEN_KEY,
            access = accessKey,
            value = token.toByteArray(Charsets.UTF_8)
        )

        return Result.success(result)
    }

    /**
     * Reads back the FCM_TOKEN_KEY entry written by verifyToken, using the same index and access
     * key.
     */
    override suspend fun fetchAccountId(): Result<String> {
        val result = mobileSafeKeyManager.readKeyString(
            FCM_TOKEN_KEY,
            mobileSafeKeyAccessInfo.keyIndexToString(),
            mobileSafeKeyAccessInfo.getAccessKey()
        )

        return Result.success(result ?: "")
    }
}
