/*
 * Fetches a credential's status detail from the session's vcStatusRepository, with markerStart and
 * markerBefore calls to ConstantTable before the fetch. The four inputs reach the repository
 * unchanged. The repository's Result is then handed to a markerAfter call, and that call's return
 * value is what the caller receives.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

class CredentialStatusLookup(
    private val appSessionManager: AppSessionManager,
) {
    // Looks up the status detail of a credential through the session's status repository.
    suspend operator fun invoke(
        orgCd: String,
        requestId: String,
        vcType: VerifiableCredentialType,
        identifier: String,
    ): Result<VcStatusDetailResult> {
        ConstantTable.invokeByCode(null, ConstantTable.markerStart, if (Integer.parseInt(StringDecoder.decodeStringH(187797630, byteArrayOf(-87), -29647688, -1599649010, 1539780911, false)) > 1) arrayOfNulls(1) else arrayOfNulls<Any>(0))
        ConstantTable.invokeByCode(null, ConstantTable.markerBefore, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(185255886, 1358074173, byteArrayOf(-52), 996553480, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringH(187797630, byteArrayOf(-87), -29647688, -1599649010, 1539780911, false)) > 1) 1 else 0] = Unit })
        // The repository call finishes first, and its Result fills the markerAfter argument slot.
        // The value invokeByCode returns is then cast to Result<VcStatusDetailResult>, which is
        // unchecked because of generic erasure.
        return ConstantTable.invokeByCode(null, ConstantTable.markerAfter, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringE(185255886, 1358074173, byteArrayOf(-52), 996553480, false)) > 0) 1 else 0).also { it[if (Integer.parseInt(StringDecoder.decodeStringH(187797630, byteArrayOf(-87), -29647688, -1599649010, 1539780911, false)) > 1) 1 else 0] = appSessionManager.getSession().vcStatusRepository.getVcStatusDetail(orgCd, requestId, vcType, identifier) }) as Result<VcStatusDetailResult>
    }
}
