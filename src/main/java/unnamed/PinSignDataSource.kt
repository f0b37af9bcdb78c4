/*
 * Wraps the PIN certificate API for registration-code, PIN-check and nonce requests. Each call is
 * forwarded straight to the API, and the API's result is returned unchanged.
 */
package unnamed

import com.dalridex.oqf.core.data.remote.model.MobileServiceDivisionCode
import com.dalridex.oqf.pinsign.data.remote.api.PinCert25PublicApi
import com.dalridex.oqf.pinsign.data.remote.model.OneSignNonceRequest
import com.dalridex.oqf.pinsign.data.remote.model.OneSignNonceResponse
import com.dalridex.oqf.pinsign.data.remote.model.PinSign25CheckPinRequest
import com.dalridex.oqf.pinsign.data.remote.model.PinSign25CheckPinResponse
import com.dalridex.oqf.pinsign.data.remote.model.PinSign25RegistrationCodeRequest
import com.dalridex.oqf.pinsign.data.remote.model.PinSign25RegistrationCodeResponse
import javax.inject.Inject

/**
 * pin 인증 데이터 소스
 */
class PinSignDataSource @Inject constructor(
    private val api: PinCert25PublicApi
) {
    /**
     * The request value is decoded here instead of being passed in. If decoding yields null, the
     * `!!` throws a NullPointerException before any request is sent.
     */
    suspend fun getRegistrationCode(): Result5<PinSign25RegistrationCodeResponse> {
        val requestValue = StringDecoder.decodeStringB(2090036378, 261884760, byteArrayOf(-27), -43298051, false)
        return api.getRegistrationCode(PinSign25RegistrationCodeRequest(requestValue!!))
    }

    suspend fun checkPin(request: PinSign25CheckPinRequest): Result5<PinSign25CheckPinResponse> {
        return api.checkPin(request)
    }

    /**
     * Combines the key and the service division code into a single nonce request.
     */
    suspend fun getNonce(key: String, code: MobileServiceDivisionCode): Result5<OneSignNonceResponse> {
        return api.getNonce(
            OneSignNonceRequest(key, code)
        )
    }
}
