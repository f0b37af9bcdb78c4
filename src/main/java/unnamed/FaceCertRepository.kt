/*
 * Connects face-certification calls to a remote client and a local consent store, and turns client
 * results into domain results. Transport failures become NetworkError through toNetworkError.
 * Registration also counts a non-null header error code as a domain failure. Fake-face reports run
 * fire-and-forget on the injected application scope, so callers neither wait for nor see their
 * outcome.
 */
package unnamed

import com.dalridex.oqf.common.common.di.HanaApplicationScope
import com.dalridex.oqf.core.domain.error.DomainError
import com.dalridex.oqf.core.domain.error.HanaFaceError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.hanaface.data.remote.model.ProcessFaceCertRequest
import com.dalridex.oqf.hanaface.data.remote.model.RegisterFaceCertRequest
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FaceCertRepository @Inject constructor(@HanaApplicationScope private val appScope: CoroutineScope, private val faceCertApi: FaceCertClient, private val faceCollectionConsentStore: FaceCollectionConsentStore) : FaceCertSource {
    override suspend fun saveConsent(consent: Boolean) {
        faceCollectionConsentStore.saveConsent(consent)
    }

    override fun sendFaceFakeDetected() {
        // The call runs on appScope rather than the caller's coroutine, so it can continue after
        // the caller's scope ends.
        appScope.launch {
            faceCertApi.reportFakeFaceDetected()
        }
    }

    override suspend fun processFaceCert(faceCert: FaceCert): DomainResult<FaceCertResult, NetworkError> {
        // Only faceData goes into the request, and a successful body is converted by
        // FaceCertResultMapper.
        return when (val result = faceCertApi.processFaceCert(ProcessFaceCertRequest(faceCert.faceData))) {
            is Result.Success -> DomainResult.Success(FaceCertResultMapper.map(result.data))
            is Result.Failure -> DomainResult.Failure(result.error.toNetworkError())
        }
    }

    override suspend fun registerFaceCert(faceCert: FaceRegisterCert): DomainResult<String, DomainError> {
        return when (val response = faceCertApi.registerFaceCert(RegisterFaceCertRequest(faceCert.faceData))) {
            is Result.Success -> {
                // A transport-level success can still report an errorCode in its header, and only
                // a null code counts as registered.
                if (response.data.headerData.errorCode == null) {
                    DomainResult.Success(STLbgcz.STLbgdn(-154766393, ByteArray(0), 653950, false))
                } else {
                    // Every non-null code maps to the same FailedRegisterFaceCert, so the specific
                    // code is not passed on.
                    DomainResult.Failure(HanaFaceError.FailedRegisterFaceCert)
                }
            }
            is Result.Failure -> DomainResult.Failure(response.error.toNetworkError())
        }
    }
}
