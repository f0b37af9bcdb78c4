/*
 * Implements VcIssuanceRepository by forwarding each call, with its arguments unchanged and in the
 * same order, to the VcIssuanceDataSource. The data source's Result is returned as is, so success
 * values and failures pass through without mapping.
 */
package unnamed

import android.content.Intent
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IcCardAuthenticateResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.StartIssueVcResultData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.TermsAndConditionsData

class VcIssuanceRepositoryImpl(
    val delegate: VcIssuanceDataSource
) : VcIssuanceRepository {
    override suspend fun requestStartVcByQr(transactionId: String, userId: String, appId: String, type: Int, termsAndConditions: List<TermsAndConditionsData>): Result<StartIssueVcResultData> {
        return delegate.requestStartVcByQr(transactionId, userId, appId, type, termsAndConditions)
    }

    /**
     * Takes the same parameters as the QR variant; the only difference is which data-source method
     * receives them.
     */
    override suspend fun requestStartVcByIcCard(transactionId: String, userId: String, appId: String, type: Int, termsAndConditions: List<TermsAndConditionsData>): Result<StartIssueVcResultData> {
        return delegate.requestStartVcByIcCard(transactionId, userId, appId, type, termsAndConditions)
    }

    /**
     * The Intent and button number go to the delegate untouched; this class does not read them.
     */
    override suspend fun requestAuthenticateIssuanceIcCard(transactionId: String, userId: String, appId: String, sessionId: String, data: Intent, btnNo: Int): Result<IcCardAuthenticateResultData> {
        return delegate.requestAuthenticateIssuanceIcCard(transactionId, userId, appId, sessionId, data, btnNo)
    }

    /**
     * The token string inside the Result is returned without inspection.
     */
    override suspend fun requestIssueFaceRegisterToken(userId: String, deviceId: String): Result<String> {
        return delegate.requestIssueFaceRegisterToken(userId, deviceId)
    }
}
