/*
 * Every suspend method forwards one call to api and returns its Result unchanged, so failures
 * reach the caller instead of being handled here; clear is the only non-suspending method.
 */
package unnamed

import javax.inject.Inject

/**
 * Delegates PIN and wallet token persistence to [AuthApi2].
 */
class AuthSessionStore
    @Inject
    constructor(
        @JvmField val api: AuthApi2,
    ) {
        suspend fun loadDidPin(): Result<String> = api.readSerial()

        suspend fun storeDidPin(pin: String): Result<Unit> = api.writeSerial(pin)

        suspend fun loadVpPinAuthWalletTokenHandle(): Result<String> = api.readDeviceId()

        suspend fun clearPinAuthSession(): Result<Unit> = api.clearSession()

        suspend fun loadVpResolvedVerifierName(): Result<String> = api.loadDeviceKey()

        suspend fun storeFaceAccessTokenHandle(token: String): Result<Unit> = api.savePin(token)

        suspend fun loadPinAuthToken(): Result<String> = api.readPhoneNumber()

        suspend fun storePinAuthToken(token: String): Result<Unit> = api.storePinAuthToken(token)

        suspend fun loadVpAvailableCredentialsWalletTokenHandle(): Result<String> =
            api.loadVpAvailableCredentialsWalletTokenHandle()

        // Runs synchronously and returns no Result, so callers get no success or failure value
        // from reset.
        fun clear() {
            api.reset()
        }
    }
