/*
 * Forwards each repository call to the injected WalletService with its arguments in the same order
 * and returns the service's Result without mapping, caching or retrying, so all success and
 * failure handling is left to the service and to callers.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcIssueResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletInformationData

/*
 * Repository that delegates the wallet operations to the wallet service: issuing
 * credentials, starting and issuing address VCs, disconnecting the wallet and
 * reading wallet information.
 */
class WalletRepositoryImpl constructor(
    val service: WalletService
) : WalletRepository {
    
    override suspend fun requestIssueVc(
        credentialOfferUri: String,
        zkpType: String?,
        secureParam: String,
        vcCount: Int
    ): Result<VcIssueResultData> {
        // The service side of this call is named completeIssue rather than requestIssueVc.
        return service.completeIssue(credentialOfferUri, zkpType, secureParam, vcCount)
    }
    
    override suspend fun disconnectWallet(): Result<Unit> {
        return service.disconnectWallet()
    }
    
    /**
     * Unlike the two issue calls, this one takes zkpType as non-null.
     */
    override suspend fun requestStartAddressVc(
        firstName: String,
        lastName: String,
        birthDay: String,
        vcCount: Int,
        zkpType: String
    ): Result<AddressVcStartResultData> {
        return service.requestStartAddressVc(firstName, lastName, birthDay, vcCount, zkpType)
    }
    
    override suspend fun requestIssueAddressVc(
        credentialOfferUri: String,
        zkpType: String?,
        secureParam: String,
        vcCount: Int,
        addressInfo: String
    ): Result<AddressVcIssueResultData> {
        // addressInfo is the only argument beyond those of the plain issue call.
        return service.requestIssueAddressVc(credentialOfferUri, zkpType, secureParam, vcCount, addressInfo)
    }

    /**
     * clientId reaches the service as given, with no check in this class.
     */
    override suspend fun getWalletInformation(clientId: String): Result<WalletInformationData> {
        return service.getWalletInformation(clientId)
    }
    
}
