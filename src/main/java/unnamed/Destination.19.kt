/*
 * Models requests sent to a destination, each variant carrying an onResult callback that receives
 * that request's result.
 */
package unnamed

import android.app.Activity
import com.dalridex.oqf.app.feature.noface.RequestAuthFromPlugIn
import com.dalridex.oqf.app.feature.noface.RequestAuthToPlugIn

interface Destination {

  data class RequestActivity(
    val onResult: (Activity) -> Unit
  ) : Destination

  /**
   * The only variant that also carries input, the plug-in request, alongside its callback.
   */
  data class RequestAuth(
      val request: RequestAuthFromPlugIn,
      val onResult: (RequestAuthToPlugIn) -> Unit,
  ) : Destination

  data class RevokeFaceInfo(
    val onResult: (nFaceInfoResult) -> Unit
  ) : Destination
  
}
