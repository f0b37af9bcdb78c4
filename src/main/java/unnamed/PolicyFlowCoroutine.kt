/*
 * Runs the policy PDF flow: it runs OpenPolicyCoroutine, fetches documents for the pages held in
 * the shared Ref, and branches on whether the fetch succeeded. On failure it logs the error, opens
 * the policy PDF with no items and runs the completion step. On success it turns each entity into
 * a PdfViewerItem, shows a dialog chosen by viewer type and then runs the notify step. Every UI
 * step is wrapped in withContext(Dispatchers.Main).
 */
package unnamed

import com.dalridex.oqf.core.domain.error.PdfError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.pdf.presentation.PdfDocType
import com.dalridex.oqf.pdf.presentation.PdfViewerType
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class PolicyFlowCoroutine(
    private val outer: PdfPluginHandler,
    private val pages: Ref.ObjectRef<List<PdfDownloadParam>>,
    private val viewerType: PdfViewerType,
    private val docType: PdfDocType,
    private val title: String,
    private val message: String,
    private val required: Boolean,
    private val url: String,
) {
    suspend fun run() {
                // This main-thread step finishes before the fetch starts, so its UI work comes
                // before any dialog.
                withContext(Dispatchers.Main) { OpenPolicyCoroutine(outer).run() }
                // pages.element is read only now, so the fetch uses whatever list the shared Ref
                // holds at this point.
                val outcome = PdfPluginHandler.getRepository(outer).fetch(pages.element)
        if (outcome !is DomainResult.Success) {
            if (outcome is DomainResult.Failure) {
                        val error = outcome.error as PdfError
                        Timber.d(error.toString())
                        // Even on failure the policy PDF is still opened via url, but with an
                        // empty item list.
                        val args = PdfArgs(emptyList(), viewerType, docType, title, message, required)
                        withContext(Dispatchers.Main) { OpenPolicyPdfCoroutine(outer, args, url).run() }
                        withContext(Dispatchers.Main) { OpenPolicyCompleteCoroutine(outer).run() }
                    return
            } else throw NoWhenBranchMatchedException()
        } else {
            val entities = outcome.value as List<PdfEntity>
            // The list is sized to the entity count because each entity maps to exactly one item,
            // in order.
            val list = ArrayList<PdfViewerItem>(entities.size)
                    var mapIdx = 0
                    while (mapIdx < entities.size) {
                        val entity = entities[mapIdx]
                        mapIdx++
                        val destination = PdfViewerItem(entity.getTitle(), entity.getTitleValue())
                        list.add(destination)
                    }
            val args = PdfArgs(list, viewerType, docType, title, message, required)
            val fragmentManager = PdfPluginHandler.getContext(outer).fragmentManager()
                    // Dialog choice example: SimpleViewer with 1 entity uses
                    // SinglePdfSecondaryCoroutine, while 3 entities use MultiPdfDialogCoroutine.
                    // All four group viewer types use MultiPdfSecondaryCoroutine.
                    val fragmentDialog = when (viewerType) {
                PdfViewerType.SingleViewer -> withContext(Dispatchers.Main) { SinglePdfDialogCoroutine(fragmentManager, args, outer, url).run() }
                PdfViewerType.SimpleViewer -> {
                    if (entities.size == 1) withContext(Dispatchers.Main) { SinglePdfSecondaryCoroutine(fragmentManager, args, outer, url).run() }
                    else withContext(Dispatchers.Main) { MultiPdfDialogCoroutine(fragmentManager, args, outer, url).run() }
                }
                PdfViewerType.GroupViewerAgreeAll,
                PdfViewerType.GroupViewerAgreeUnit,
                PdfViewerType.GroupViewerAgreePdfUnit,
                PdfViewerType.GroupViewerAgreePageUnit -> withContext(Dispatchers.Main) { MultiPdfSecondaryCoroutine(fragmentManager, args, outer, url).run() }
            }
                    // This runs only on the success path, after the dialog call returns. The
                    // failure path ends with OpenPolicyCompleteCoroutine instead.
                    withContext(Dispatchers.Main) { OpenPolicyNotifyCoroutine(outer).run() }
            return
        }
    }
}
