/*
 * Delegates to ErrorMessages.loadSupportedUnboundVcList, passing the credential list, the identity
 * check callback and the loader's support-type function, and returns its result as is.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import kotlin.Result

private suspend fun unboundVcListLambda(
    vcList: List<IssuedVc>,
    identityVerified: suspend (WalletPurpose) -> Result<String>,
    identityItemLoader: IdentityItemLoader,
): List<IssuedVc> {
    return ErrorMessages.loadSupportedUnboundVcList(
        vcList,
        identityVerified,
        IdentityItemLoader.getLoadSupportVcTypes(identityItemLoader),
    )
}
