/*
 * Implements AccountApi by handing each call unchanged to one of three services from private
 * getters and returning their Result or Flow as is. Face-token requests go to getTrustService(),
 * wallet issuance to getDidService(), and biometric status plus both flows to getNetworkService().
 * The class keeps no state of its own.
 */
package unnamed

import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

// Members used here, declared in other parts:
//   private fun getDidService(): IssueWalletService
//   private fun getNetworkService(): BiometricAuthenticator
//   private fun getTrustService(): FaceAuthService2
//   fun getAllowedSet(): Set<String>
@Singleton
class AccountApiImpl : AccountApi {

    override suspend fun requestAuthenticateFaceAccessToken(userId: String, currentToken: String): Result<String> {
        return getTrustService().requestAuthenticateFaceAccessToken(userId, currentToken)
    }

    override suspend fun requestIssueWallet(
        userId: String,
        email: String,
        password: String,
        accountNumber: String,
        pin: String,
        biometricHash: String,
        useDualSignature: Boolean,
    ): Result<Boolean> {
        // The seven arguments are passed by position, so their order here must match
        // requestIssueWallet's parameters.
        return getDidService().requestIssueWallet(
            userId, email, password, accountNumber, pin, biometricHash,
            useDualSignature,
        )
    }

    override suspend fun getBiometricAuthenticateStatus(userId: String): Result<String> {
        return getNetworkService().getBiometricAuthenticateStatus(userId)
    }

    /**
     * This maps to authErrorFlow, while observeState maps to failureFlow.
     */
    override fun observeEvents(): Flow<Result<AuthState>> {
        return getNetworkService().authErrorFlow()
    }

    override fun observeState(): Flow<Result<AuthState>> {
        return getNetworkService().failureFlow()
    }

    companion object {
        /**
         * As a getter, this calls getAllowedSet() on every read instead of once.
         */
        val Lprotocols: Set<String> get() = getAllowedSet()
    }
}
