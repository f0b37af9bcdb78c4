/*
 * Declares the suspending operations for Mobile ID service terms and verifiable-credential
 * issuance. They cover fetching and agreeing to terms, checking issuance eligibility, and getting
 * the IC card tagging position and issuance terms. They also read credential status, request a
 * token, check registration and update status. Every method takes an appSchemeCode and wraps its
 * answer in a Result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IcCardTaggingPosition
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTermAgreeResult
import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTerms
import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

interface MobileIdTermsService {
    suspend fun getServiceTerms(
        appSchemeCode: String,
        locale: String?,
        termType: String,
        termCode: String,
    ): Result<MobileIdServiceTerms>

    suspend fun agreeServiceTerms(
        appSchemeCode: String,
        locale: String?,
        items: List<MobileIdServiceTermAgreeItem>,
    ): Result<MobileIdServiceTermAgreeResult>

    /**
     * verifiableCredentialType defaults to null, so callers may leave it out; no other method here
     * makes the credential type optional.
     */
    suspend fun getVcIssuanceEligibility(
        appSchemeCode: String,
        locale: String?,
        verifiableCredentialType: VerifiableCredentialType? = null,
    ): Result<VcIssuanceEligibility>

    suspend fun getIcCardTaggingPosition(
        appSchemeCode: String,
        locale: String?,
    ): Result<IcCardTaggingPosition>

    suspend fun getVcIssuanceTerms(
        appSchemeCode: String,
        locale: String?,
        verifiableCredentialType: VerifiableCredentialType,
        dataSharingConsent: String,
    ): Result<VcIssuanceTerms>

    suspend fun getVcStatusDetail(
        appSchemeCode: String,
        locale: String?,
        verifiableCredentialType: VerifiableCredentialType,
        idVal: String,
    ): Result<VcStatusDetailResult>

    suspend fun requestVcToken(
        appSchemeCode: String,
        locale: String?,
    ): Result<String>

    /**
     * This is the only method that takes no locale parameter.
     */
    suspend fun isMobileIdRegistered(
        appSchemeCode: String,
    ): Result<Boolean>

    /**
     * Unlike the other methods, this one takes the credential type as a plain String rather than
     * VerifiableCredentialType, and its Result carries no value on success.
     */
    suspend fun updateVcStatus(
        appSchemeCode: String,
        locale: String?,
        verifiableCredentialId: String,
        verifiableCredentialType: String,
    ): Result<Unit>
}
