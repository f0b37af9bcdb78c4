/*
 * Maps an SDK QR authentication result into the repository data class. A null server URL or
 * session ID is replaced with the same fallback value from STLbgcz.STLbgdw.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.QrAuthenticateResultData
import com.samsung.android.ssiframework.sdk.data.QrAuthResult

fun QrAuthResult.toAuthenticateResult(): QrAuthenticateResultData {
	return QrAuthenticateResultData(
		serverURL = serverURL ?: STLbgcz.STLbgdw(-1938581418, -430801389, -1618764856, ByteArray(0), 617215328, false),
		sessionID = sessionID ?: STLbgcz.STLbgdw(-1938581418, -430801389, -1618764856, ByteArray(0), 617215328, false),
	)
}
