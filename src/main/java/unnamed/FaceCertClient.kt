/*
 * Wraps the injected HanaFaceApi for face certification calls, passing each request through
 * unchanged and returning whatever the API returns. It keeps no state besides the API reference,
 * so its methods can be called in any order.
 */
package unnamed

import com.dalridex.oqf.hanaface.data.remote.api.HanaFaceApi
import com.dalridex.oqf.hanaface.data.remote.model.ProcessFaceCertRequest
import com.dalridex.oqf.hanaface.data.remote.model.ProcessFaceCertResponse
import com.dalridex.oqf.hanaface.data.remote.model.RegisterFaceCertRequest
import com.dalridex.oqf.hanaface.data.remote.model.RegisterFaceCertResponse
import javax.inject.Inject

public class FaceCertClient @Inject constructor(api: HanaFaceApi) {
   private final val api: HanaFaceApi

   init {
      this.api = api;
   }

   /**
    * Any value the API call returns is dropped, so callers get no result back from this report.
    */
   public suspend fun reportFakeFaceDetected() {
      this.api.sendFaceFakeDetected();
   }

   public suspend fun processFaceCert(request: ProcessFaceCertRequest): Result5<ProcessFaceCertResponse> {
      return this.api.processFaceCert(request);
   }

   public suspend fun registerFaceCert(request: RegisterFaceCertRequest): Result5<RegisterFaceCertResponse> {
      return this.api.registerFaceCert(request);
   }
}
