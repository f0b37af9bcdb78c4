/*
 * Shows a single PDF dialog with the given args. When the dialog reports a result, it sends a
 * request to url carrying the result's agree flag under a key from STLbgcz.STLbgdq.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import com.dalridex.oqf.pdf.presentation.single.PdfSingleDialogFragment

internal class TermsDialogCoroutine(
    private val manager: FragmentManager,
    private val args: PdfArgs,
    private val outer: PdfPluginHandler,
    private val url: String,
) {
    suspend fun run(): PdfSingleDialogFragment = PdfSingleDialogFragment.show(manager, args) { result ->
        outer.request(url, builder = { obj -> obj.putValue(STLbgcz.STLbgdq(1623017594, byteArrayOf(), -198213825, -1132081484, false), result.getAgree()) })
    }
}
