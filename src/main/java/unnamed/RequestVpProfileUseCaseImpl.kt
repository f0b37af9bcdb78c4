/*
 * Forwards an M200Message to VpApi.sendVpRequest and returns that Result after passing it through
 * logUseCaseResult; before the call it logs only the image length, or 0 when image is null.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message
import com.dalridex.oqf.mobileid.domain.model.vp.M310Message

import javax.inject.Inject

class RequestVpProfileUseCaseImpl @Inject constructor(
    private val vpApi: VpApi
) : RequestVpProfileUseCase {

    override suspend fun execute(request: M200Message): Result<M310Message> {
        UseCaseLogger.log(
            "[USECASE][RAON] RequestVpProfileUseCase imageLength=${request.image?.length ?: 0}"
        )

        return vpApi.sendVpRequest(request)
            .logUseCaseResult(
                useCaseName = StringDecoder.decodeString(524717089, byteArrayOf(), 469543068, -1548809742, 1683719550, false)
            )
    }
}
