/*
 * Refreshes credential status from the injected source and turns the outcome into a SwitchState.
 * fetch asks the result whether it carries a failure. With none, it wraps the result as
 * ShouldSafeWalletSwitchState. Otherwise switchStateOf maps GovernmentAppException types to states
 * and any other throwable to Unknown.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.exception.enumerate.GovernmentAppExceptionType
import com.dalridex.oqf.mobileid.domain.model.govapp.VcStatusInfo
import javax.inject.Inject

class VcStatusLoader @Inject constructor(
    private val source: VcStatusSource
) : SuspendSupplier<SwitchState> {

    companion object {
        private val tag = StringDecoder.decodeStringB(1586135652,-1936007600,byteArrayOf(),-501129864,false)
    }

    override suspend fun fetch(): SwitchState {
        val raw = source.refreshVcStatus()
        // Failure carried by the result, or null on success
        val throwable = ConstantTable.invokeByCode(null, ConstantTable.exceptionConstant, arrayOfNulls<Any?>(1).also { it[0] = raw }) as Throwable?
        return if (throwable == null) {
            // Reached only when no failure was found, so the result is cast to VcStatusInfo at
            // this point.
            SwitchState.ShouldSafeWalletSwitchState(raw as VcStatusInfo, StringDecoder.decodeStringB(1586135652,-1936007600,byteArrayOf(),-501129864,false))
        } else {
            switchStateOf(throwable)
        }
    }

    private fun switchStateOf(throwable: Throwable): SwitchState =
        if (throwable is GovernmentAppException) {
            stateOf(throwable)
        } else {
            SwitchState.Unknown
        }

    /**
     * The when has no else branch, so every GovernmentAppExceptionType must be listed. Adding a
     * constant to that enum stops compilation until the new constant is mapped here.
     */
    private fun stateOf(exception: GovernmentAppException): SwitchState =
        when (exception.type) {
            GovernmentAppExceptionType.SAFE_WALLET_SERVICE_VCS_EMPTY -> SwitchState.Completed
            // These three service and install errors all map to the Unavailable state.
            GovernmentAppExceptionType.GOVERNMENT_APP_SERVICE_ERROR,
            GovernmentAppExceptionType.SAFE_WALLET_SERVICE_NOT_INSTALLED,
            GovernmentAppExceptionType.SAFE_WALLET_SERVICE_ERROR -> SwitchState.Unavailable
            GovernmentAppExceptionType.SAFE_WALLET_DEVICE_NOT_SUPPORTED -> SwitchState.Expired
            GovernmentAppExceptionType.GOVERNMENT_APP_NOT_INSTALLED -> SwitchState.Pending
            GovernmentAppExceptionType.GOVERNMENT_APP_SERVICE_VCS_EMPTY -> SwitchState.Approved
            GovernmentAppExceptionType.SAFE_WALLET_SERVICE_VCS_AVAILABLE -> SwitchState.Cancelled
            GovernmentAppExceptionType.UNKNOWN -> SwitchState.Unknown
        }
}
