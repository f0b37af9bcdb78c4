/*
 * Deletes a credential through the session's delete service; on success it navigates to the
 * default destination and may update the widget's Mobile ID state.
 */
package unnamed

import android.content.Context

import com.dalridex.oqf.app.feature.widget.presentation.widget.MobileIdWidget
import com.dalridex.oqf.mobileid.domain.model.VcDeleteResult

import kotlin.Result

internal class VcDeleteLambda(private val executor: MobileIdExecutor) {
    suspend operator fun invoke(ocrBase64: String, faceBase64: String, walletDelete: Boolean): Result<VcDeleteResult> {
        // The walletDelete boolean is not passed on as is: each branch parses a decoded string and
        // compares it with a threshold, which gives the flag that is sent.
        val r = executor.session.vcDeleteService.deleteVc(ocrBase64, faceBase64, walletDelete = if (walletDelete) Integer.parseInt(StringDecoder.decodeIntA(390218485, byteArrayOf(-86), -972998730, false)) > 0 else Integer.parseInt(StringDecoder.decodeIntC(-538823405, 774965887, byteArrayOf(), -472959629, 2038852381, false)) > 1)
        r.onSuccess { result ->
            executor.host.navigateTo(Destination.Default.value)
            // Refresh the widget when the wallet is gone or no credentials remain
            if (result.isWalletDeleted == true || result.count <= 0) {
                val context: Context = executor.host.appContext
                // The second argument is true only when the wallet remains but holds zero
                // credentials.
                MobileIdWidget.helper.setMobileIdState(context, result.isWalletDeleted != true, false)
            }
        }
        return r
    }
}
