/*
 * Queries the repository for VC status using both INQUIRY_VC_STATUS purposes; getOrThrow passes
 * any failure to the caller as an exception.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.GovernmentMobileIdServerPurpose
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

internal suspend fun inquiryStatusAuthToken(loader: IdentityItemLoader): VcStatus {
    val result = IdentityItemLoader.getRepository(loader).inquireVcStatus(
        WalletPurpose.INQUIRY_VC_STATUS,
        GovernmentMobileIdServerPurpose.INQUIRY_VC_STATUS
    ).getOrThrow()

    return result
}
