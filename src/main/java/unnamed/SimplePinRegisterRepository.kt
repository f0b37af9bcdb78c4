/*
 * Registers a simple PIN number by passing the request unchanged to the remote register API.
 */
package unnamed

import com.dalridex.oqf.app.feature.login.data.remote.api.SimplePinNumberRegisterApi
import com.dalridex.oqf.app.feature.login.data.remote.model.RegisterSimplePinNumberRequest
import javax.inject.Inject

class SimplePinRegisterRepository @Inject constructor(
    private val api: SimplePinNumberRegisterApi,
) {
    /**
     * The return type is inferred from the API call, so callers get exactly what registerPinNumber
     * returns.
     */
    suspend fun registerSimplePinNumber(request: RegisterSimplePinNumberRequest) =
        api.registerPinNumber(request)
}
