/*
 * Builds a VPResult through the presenter, derives submit metadata from the same holder and device
 * inputs, and sends both with the session, org and work codes to the message service as an M400
 * submission. The presenter call must finish first because its result is part of the submission.
 * An exception from any step comes back as a failed Result instead of being thrown.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VPResult
import com.dalridex.oqf.mobileid.domain.model.vp.M400MessageResponse
import com.dalridex.oqf.mobileid.domain.model.vp.VPSubmitMeta
import javax.inject.Inject

class VpSubmitInteractor @Inject constructor(
    private val presenter: VpPresenter,
    private val messageService: VpMessageService
) : VpSubmitUseCase {

    /**
     * Maps onto the presenter's parameter names: requestId becomes transactionId, holderId
     * phoneNumber, deviceId deviceModel, isMobile isDeviceSupported.
     */
    private suspend fun getVp(
        requestId: String?,
        holderId: String?,
        deviceId: String?,
        isMobile: Boolean?,
        isSignedCallLogDataSupported: Boolean?
    ): VPResult = presenter.presentVp(
        transactionId = requestId,
        phoneNumber = holderId,
        deviceModel = deviceId,
        isDeviceSupported = isMobile,
        isSignedCallLogDataSupported = isSignedCallLogDataSupported
    )

    private suspend fun submitVp(
        sessionKey: String?,
        meta: VPSubmitMeta,
        vpResult: VPResult,
        orgCode: String?,
        workCode: String?
    ): M400MessageResponse = messageService.submitM400(
        sessionKey = sessionKey,
        vpResult = vpResult,
        orgCode = orgCode,
        workCode = workCode,
        meta = meta
    )

    override suspend fun invoke(
        requestId: String?,
        holderId: String?,
        deviceId: String?,
        isMobile: Boolean?,
        isSignedCallLogDataSupported: Boolean?,
        orgCode: String?,
        workCode: String?,
        sessionKey: String?
    ): Result<M400MessageResponse> {
        return runCatching {
            val vpResult = getVp(
                requestId,
                holderId,
                deviceId,
                isMobile,
                isSignedCallLogDataSupported
            )
            // Uses the same holder and device values as getVp, so both parts of the submission
            // describe one holder and device; requestId is not included.
            val meta = VpSubmitMetaFactory.createMeta(
                phoneNumber = holderId,
                deviceModel = deviceId,
                isDeviceSupported = isMobile,
                isSignedCallLogDataSupported = isSignedCallLogDataSupported
            )
            // As the block's last expression, this response becomes the Result's success value.
            submitVp(
                sessionKey,
                meta,
                vpResult,
                orgCode,
                workCode
            )
        }
    }
}
