/*
 * Fetches the VC inquiry status from the owner's provider using matching wallet and government
 * purposes, and rethrows any failure as an exception.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

internal class InquiryStatusCoroutine(
    private val owner: IdentityItemsViewModel,
) : suspend () -> InquiryStatus {

    override suspend fun invoke(): InquiryStatus =
        owner.provider
            .fetchStatus(
                walletPurpose = WalletPurpose.INQUIRY_VC_STATUS,
                governmentPurpose = GovernmentMobileIdServerPurpose.INQUIRY_VC_STATUS,
            ).getOrThrow()
}
