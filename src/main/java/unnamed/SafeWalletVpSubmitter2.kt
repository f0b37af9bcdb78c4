/*
 * Submits a verifiable presentation through one of two clients and records the outcome as an app
 * log event. submitVerifiablePresentation asks the WalletComponent whether the wallet is
 * supported, then sends through its submission service or, if not, through the ServiceLocator's VP
 * submission client. Both components are built on first use from the application context and read
 * through ConstantTable.invokeByCode. After sending, reportSubmission turns the Result into a
 * failed or scheduled event, and the caller gets the same Result back unchanged.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class SafeWalletVpSubmitter2 @Inject constructor(
    @ApplicationContext @JvmField val appContext: Context,
) : BaseSubmitter(appContext) {

    /**
     * Built once, on first access, by createSafeWalletApi; it is used both for the support check
     * and for the send.
     */
    @JvmField
    val walletComponentLazy: Lazy<WalletComponent> = lazy { createSafeWalletApi(appContext) }

    /**
     * Built once, on first access, by createVpApi; it is only touched when the wallet check
     * returns false.
     */
    @JvmField
    val serviceLocatorLazy: Lazy<ServiceLocator> = lazy { createVpApi(appContext) }

    /**
     * Reads the lazy's value through ConstantTable.invokeByCode rather than calling value
     * directly. The argument array's size comes from comparing a decoded number with 1.
     */
    private fun walletComponent(): WalletComponent {
        return ConstantTable.invokeByCode(walletComponentLazy, ConstantTable.lazyGetValue, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(33612596, 1401443046, byteArrayOf(), false)) <= 1) 0 else 1)) as WalletComponent
    }

    private fun serviceLocator(): ServiceLocator {
        return ConstantTable.invokeByCode(serviceLocatorLazy, ConstantTable.lazyGetValue, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(33612596, 1401443046, byteArrayOf(), false)) <= 1) 0 else 1)) as ServiceLocator
    }

    /**
     * If the support query itself fails, getOrDefault returns a fallback boolean taken from a
     * decoded number, so a failed query does not throw here.
     */
    private suspend fun isSupportSafeWallet(): Boolean {
        return walletComponent().getSupportSource().isWalletSupported()
            .getOrDefault(Integer.parseInt(StringDecoder.decodeStringA(33612596, 1401443046, byteArrayOf(), false)) > 1)
    }

    /**
     * Maps a submission Result to exactly one event, or to none. A failure carrying a non-null
     * exception gives a failed event with that exception. A success whose response.result equals
     * the decoded expected flag gives a scheduled event. Any other success, including a null
     * response, gives a failed event with a new IllegalStateException. serviceCode and
     * credentialType may be null and are passed on as they are.
     */
    private fun reportSubmission(
        result: Result<M400MessageResponse>,
        organizationDiContentCode: String?,
        serviceCode: String? = null,
        credentialType: VerifiableCredentialType?,
    ) {
        // Fields shared by every outcome; each branch copies this log and replaces only prcsRsltCd
        // or rsltMsgCntn.
        val appLog = AppLog(
            prcsRsltCd = StringDecoder.decodeStringC(byteArrayOf(), -1201978537, -932216519, false),
            actnDt = CaAppLogEventCode.VP_SUBMISSION.code,
            bckgPrcsnPurpCd = EventRecorder.purposeCode(WalletPurpose.SUBMIT_VP),
            logDvCd = StringDecoder.decodeStringD(byteArrayOf(), 1986490813, -813383754, -1177744801, 572982054, false),
            sbmsnVfcrtnTypeCd = EventRecorder.credentialTypeCode(credentialType),
            appDvCd = StringDecoder.decodeStringA(-523803648, -2038423705, byteArrayOf(), false),
            vfcrVrfctnOrgnDiCntcCd = organizationDiContentCode,
            svcCd = serviceCode,
        )

        // getOrNull is null on failure, so the success branch must check response for null as
        // well.
        val response = result.getOrNull()
        if (result.isFailure) {
            val error = result.exceptionOrNull()
            // On a failure whose exception is null, no branch below runs, so nothing is recorded.
            if (error != null) {
                Integer.parseInt(StringDecoder.decodeStringA(33612596, 1401443046, byteArrayOf(), false))
                EventRecorder.recordFailedEvent(
                    appContext = appContext,
                    apiId = StringDecoder.decodeStringH(742487680, 322365928, 134879375, byteArrayOf(), false),
                    appLog = appLog.copy(
                        prcsRsltCd = StringDecoder.decodeStringD(byteArrayOf(), -1387156489, -2128409620, 1457284199, -1921553718, false),
                    ),
                    error = error,
                )
            }
        } else if (response != null && response.result == (Integer.parseInt(StringDecoder.decodeStringE(669840356, -1763723542, byteArrayOf(-35), -1012322106, 466249293, false)) > 0)) {
            // Success path: the log keeps its default prcsRsltCd and gains a result message.
            EventRecorder.recordScheduledEvent(
                appContext = appContext,
                apiId = StringDecoder.decodeStringH(742487680, 322365928, 134879375, byteArrayOf(), false),
                appLog = appLog.copy(
                    rsltMsgCntn = StringDecoder.decodeStringD(byteArrayOf(), 1844429517, -1356734163, 1785367290, 1363043904, false),
                ),
            )
        } else {
            // Reached on success when the response is null or its result flag differs from the
            // expected value; a synthetic exception stands in for the missing error.
            EventRecorder.recordFailedEvent(
                appContext = appContext,
                apiId = StringDecoder.decodeStringH(742487680, 322365928, 134879375, byteArrayOf(), false),
                appLog = appLog.copy(
                    prcsRsltCd = StringDecoder.decodeStringD(byteArrayOf(), -1387156489, -2128409620, 1457284199, -1921553718, false),
                ),
                error = IllegalStateException(StringDecoder.decodeStringC(byteArrayOf(), -221877972, 467640190, false)),
            )
        }
    }

    /**
     * Every argument except serviceCode and credentialType is forwarded unchanged to whichever
     * client sends the message. The last two, together with vfcrVrfctnOrgnDiCntcCd, are used only
     * for the app log. Send errors are not thrown; they come back inside the Result.
     */
    suspend fun submitVerifiablePresentation(
        trnSn: String?,
        bfRmkTxtCntn: String?,
        vfcrCd: String?,
        thLastYn: Boolean?,
        writeOutsideApp: Boolean?,
        urlCd: String?,
        vfcrVrfctnOrgnDiCntcCd: String?,
        reqTxId: String?,
        serviceCode: String? = null,
        credentialType: VerifiableCredentialType? = null,
    ): Result<M400MessageResponse> {
        // The support check runs before every submission, so either route may be taken from one
        // call to the next.
        val result = if (isSupportSafeWallet()) {
            walletComponent().getSubmissionService().sendVpMessage(
                trnSn = trnSn,
                bfRmkTxtCntn = bfRmkTxtCntn,
                vfcrCd = vfcrCd,
                thLastYn = thLastYn,
                writeOutsideApp = writeOutsideApp,
                urlCd = urlCd,
                vfcrVrfctnOrgnDiCntcCd = vfcrVrfctnOrgnDiCntcCd,
                reqTxId = reqTxId,
            )
        } else {
            // Writes an info log before the fallback send; the message text is decoded at runtime.
            ObfuscatedLogger.info(StringDecoder.decodeStringC(byteArrayOf(), 1131932704, 1400623480, false), StringDecoder.decodeStringF(-862865590, byteArrayOf(), -950766438, -1986246542, false))
            serviceLocator().getVpSubmissionClient().sendVpMessage(
                trnSn = trnSn,
                bfRmkTxtCntn = bfRmkTxtCntn,
                vfcrCd = vfcrCd,
                thLastYn = thLastYn,
                writeOutsideApp = writeOutsideApp,
                urlCd = urlCd,
                vfcrVrfctnOrgnDiCntcCd = vfcrVrfctnOrgnDiCntcCd,
                reqTxId = reqTxId,
            )
        }

        // Logging happens after the send has finished and does not change the returned result.
        reportSubmission(
            result = result,
            organizationDiContentCode = vfcrVrfctnOrgnDiCntcCd,
            serviceCode = serviceCode,
            credentialType = credentialType,
        )

        return result
    }

    private companion object {

        /**
         * Takes the application context from appContext, then resolves WalletComponent through
         * ConstantTable.entryPointFromApplication. The call gets an argument array holding the
         * context and the component class, with the slots chosen by decoded numbers.
         */
        private fun createSafeWalletApi(
            appContext: Context,
        ): WalletComponent = (ConstantTable.invokeByCode(appContext, ConstantTable.applicationContext, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(33612596, 1401443046, byteArrayOf(), false)) > 1) 1 else 0)) as Context)
            .let { context ->
                ConstantTable.invokeByCode(null, ConstantTable.entryPointFromApplication, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(-865862835, byteArrayOf(), -2111235816, false)) > 3) 3 else 2).apply { set(if (Integer.parseInt(StringDecoder.decodeStringA(33612596, 1401443046, byteArrayOf(), false)) > 1) 1 else 0, context); set(if (Integer.parseInt(StringDecoder.decodeStringE(669840356, -1763723542, byteArrayOf(-35), -1012322106, 466249293, false)) <= 0) 0 else 1, WalletComponent::class.java) })
            } as WalletComponent

        /**
         * Same steps as createSafeWalletApi, but resolves ServiceLocator instead.
         */
        private fun createVpApi(
            appContext: Context,
        ): ServiceLocator = (ConstantTable.invokeByCode(appContext, ConstantTable.applicationContext, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringA(33612596, 1401443046, byteArrayOf(), false)) > 1) 1 else 0)) as Context)
            .let { context ->
                ConstantTable.invokeByCode(null, ConstantTable.entryPointFromApplication, arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringB(-865862835, byteArrayOf(), -2111235816, false)) > 3) 3 else 2).apply { set(if (Integer.parseInt(StringDecoder.decodeStringA(33612596, 1401443046, byteArrayOf(), false)) > 1) 1 else 0, context); set(if (Integer.parseInt(StringDecoder.decodeStringE(669840356, -1763723542, byteArrayOf(-35), -1012322106, 466249293, false)) <= 0) 0 else 1, ServiceLocator::class.java) })
            } as ServiceLocator
    }
}
