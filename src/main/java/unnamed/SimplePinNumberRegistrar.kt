/*
 * Registers a simple PIN with a remote repository and stores the outcome in a local registration
 * flag. registerSimplePinNumber wraps its three strings in one request and sends it. It then
 * writes true to the data source on success or false on failure before returning a DomainResult.
 * isSimplePinEnabled reads that same flag back.
 */
package unnamed

import com.dalridex.oqf.app.feature.login.data.remote.model.RegisterSimplePinNumberRequest
import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.error.SimplePinNumberRegisterError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject
import okhttp3.ResponseBody

class SimplePinNumberRegistrar @Inject constructor(
    private val remoteService: SimplePinRegisterRepository,
    private val dataSource: PinRegistrationDataSource
) : SimplePinService {

    override suspend fun registerSimplePinNumber(
        pinNumber: String,
        pinNumbersecondEncrypted: String,
        mgmtToken: String
    ): DomainResult<Unit, SimplePinNumberRegisterError> {
        val registerSimplePinNumberRequest = RegisterSimplePinNumberRequest(pinNumber, pinNumbersecondEncrypted, mgmtToken)

        return when (val remoteResult = remoteService.registerSimplePinNumber(registerSimplePinNumberRequest)) {
            is ApiResult.Success -> {
                // The response body is read but its content is not used
                val body: ResponseBody = remoteResult.data
                // The flag is set only after the remote call returns, so if that call throws, the
                // stored value stays as it was.
                setSimplePinEnabled(true)
                DomainResult.Success(Unit)
            }
            is ApiResult.Failure -> {
                // A failed attempt clears the flag, so a PIN registered earlier is reported as
                // disabled afterwards.
                setSimplePinEnabled(false)
                DomainResult.Failure(remoteResult.error.mapError() as DomainError)
            }
        }
    }

    override suspend fun setSimplePinEnabled(enable: Boolean) {
        dataSource.setPinNumberRegistered(enable)
    }

    override suspend fun isSimplePinEnabled() = dataSource.isPinNumberRegistered()

}
