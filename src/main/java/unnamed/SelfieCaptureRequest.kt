/*
 * Holds the inputs for one face capture (token handles, transaction id, credential type and
 * flags), with defaults so callers pass only the required fields.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.FaceAuthType
import com.dalridex.oqf.mobileid.domain.model.VcConnectParameter
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

/**
 * As a data class, equality and copy() cover all ten properties, and the two string defaults come
 * from STLbgcz calls run for each instance built without them.
 */
data class SelfieCaptureRequest(
    val type: FaceAuthType,
    val walletTokenHandle: String,
    val authTokenHandle: String,
    val transactionId: String,
    val authTokenExpirationTime: String = STLbgcz.STLbgdn(790331412, byteArrayOf(), 1744879923, false),
    val vcTypeCode: VerifiableCredentialType,
    val isVcBinding: Boolean = false,
    val selectedVcTypeCdList: List<VcConnectParameter> = emptyList(),
    val captureFlow: String = STLbgcz.STLbgdp(byteArrayOf(), -862033088, -137590517, 764734069, false),
    val frontOnlyFaceCapture: Boolean = false
)
