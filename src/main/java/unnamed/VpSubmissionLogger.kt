/*
 * Records a VP submission as an app log event through the application context. logVpSubmission
 * builds an AppLog from StringDecoder constants for category, request time, token result, log type
 * and source IP. To these it adds the VP submission event code, the SUBMIT_VP wallet purpose code,
 * the caller's request id and the presented credential type code. It then passes the AppLog to
 * recordScheduledEvent, with another StringDecoder string as the first argument.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class VpSubmissionLogger @Inject constructor(
    @ApplicationContext context: Context,
) : ContextLogger(context) {
    /**
     * Keeps the injected context, which the constructor otherwise only passes on to ContextLogger.
     */
    val appContext: Context = context

    fun logVpSubmission(
        requestId: String,
        presentedVcType: VerifiableCredentialType?,
    ) {
        // A null presentedVcType goes to credentialTypeCode unchanged, so that helper decides its
        // vcType value.
        appContext.recordScheduledEvent(
            StringDecoder.decodeStringG(
                -1090669651,
                2142410703,
                -653783632,
                -1712037363,
                byteArrayOf(),
                false
            ),
            AppLog(
                eventCategory = StringDecoder.decodeStringA(1978834445, -204348436, byteArrayOf(), false),
                resultCallerClass = CaAppLogEventCode.VP_SUBMISSION.code,
                requestMode = walletPurposeCode(WalletPurpose.SUBMIT_VP),
                requestTime = StringDecoder.decodeStringJ(
                    1106530493,
                    1939846162,
                    -515397017,
                    byteArrayOf(-82),
                    false
                ),
                requestId = requestId,
                vcType = credentialTypeCode(presentedVcType),
                vpTokenResult = StringDecoder.decodeStringA(1607449345, 1747160832, byteArrayOf(), false),
                logType = StringDecoder.decodeStringB(
                    byteArrayOf(-32),
                    1883588544,
                    882329905,
                    1648595669,
                    -1242950834,
                    false
                ),
                sourceIp = StringDecoder.decodeStringH(
                    889484247,
                    byteArrayOf(-9, 42),
                    1440046776,
                    false
                ),
            )
        )
    }
}
