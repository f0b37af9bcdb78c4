/*
 * Passes the result's documents to the mobile ID screen. It first checks each document's id to
 * choose the widget's second flag, then updates the widget and refreshes the session state. Next
 * it registers a navigation callback and the caller's function with CallbackRegistry. The cached
 * documents, both registry keys and any non-blank message go into a Bundle, which is sent to the
 * ShowMobileId route with the list entry point.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dalridex.oqf.app.feature.widget.presentation.widget.MobileIdWidget
import com.dalridex.oqf.mobileid.presentation.MobileIdActivity

suspend fun showMobileIdStep14(
    manager: AppSessionManager,
    result: PresentationResult.Success2,
    function: () -> Unit,
) {
    var s: String? = null
    val iterable = result.getItems()
    StringDecoder.decodeStringI(-1413979774, -108122767, 1940571423, byteArrayOf(), 1121910793, false).toInt()
    var anyResult: Boolean
    // An iterable that is not a Collection is always scanned; only a Collection that reports empty
    // goes to the else branch.
    if (iterable !is Collection<*> || !(ConstantTable.invokeByCode(iterable, ConstantTable.isEmptyCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringI(-1413979774, -108122767, 1940571423, byteArrayOf(), 1121910793, false).toInt() > 1) 1 else 0)) as Boolean)) {
        val iterator = ConstantTable.invokeByCode(iterable, ConstantTable.iteratorCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringI(-1413979774, -108122767, 1940571423, byteArrayOf(), 1121910793, false).toInt() > 1) 1 else 0)) as Iterator<*>
        while (true) {
            // anyResult holds the last hasNext value, so a loop that runs out of items leaves it
            // false, meaning every id passed the check.
            anyResult = ConstantTable.invokeByCode(iterator, ConstantTable.hasNextCode, arrayOfNulls<Any>(if (StringDecoder.decodeStringI(-1413979774, -108122767, 1940571423, byteArrayOf(), 1121910793, false).toInt() > 1) 1 else 0)) as Boolean
            if (!anyResult) {
                break
            }
            val next = ConstantTable.invokeByCode(iterator, ConstantTable.decodedIntConstant196, arrayOfNulls<Any>(if (StringDecoder.decodeStringI(-1413979774, -108122767, 1940571423, byteArrayOf(), 1121910793, false).toInt() > 1) 1 else 0))
            // Each element is cast to VcDocument; an element of any other type throws
            // ClassCastException here.
            val vcDocument = next as VcDocument
            StringDecoder.decodeStringI(-1413979774, -108122767, 1940571423, byteArrayOf(), 1121910793, false).toInt()
            val vcId2 = vcDocument.getVcId2()
            // Stops at the first document whose id fails the check
            if (!(ConstantTable.invokeByCode(null, ConstantTable.textCheckCode, arrayOf<Any?>(vcId2)) as Boolean)) {
                anyResult = true
                break
            }
        }
    } else {
        // When there are no documents, the scan is skipped and the flag comes from a decoded-value
        // comparison instead.
        anyResult = if (StringDecoder.decodeStringI(-1413979774, -108122767, 1940571423, byteArrayOf(), 1121910793, false).toInt() > 1) true else false
    }
    // The flag here is true when some document's id failed the check; the first boolean is always
    // true.
    MobileIdWidget.updateWidget(manager.getHost().getContext(), true, anyResult)
    val session: AppSessionManager = manager
    AppSessionManager.refreshState(session)


    // The lambda is stored, not run; when triggered it navigates to the first outcome kind and
    // then clears the session timer.
    val actionKey = CallbackRegistry.registerAction {

        val host = manager.getHost()
        val outcome = Destination.Outcome.OutcomeKindOne
        host.navigate(outcome)
        AppSessionManager.clearTimer(manager)
    }
    val functionKey = CallbackRegistry.registerFunction(function)
    val entryPoint = MobileIdActivity.EntryPoint.LIST
    val vcDocuments = result.getItems()
    // The documents are stored in SampleCache, and the value it returns, not the list, goes into
    // the bundle.
    val serializable = SampleCache.store(vcDocuments)
    val bundle: Bundle = bundleOf(
        StringDecoder.decodeStringB(byteArrayOf(), 791892377, 695739432, false) to serializable,
        StringDecoder.decodeStringJ(-2060368045, 1561397053, byteArrayOf(), -1455372681, -1646821987, false) to actionKey,
        StringDecoder.decodeStringI(-609188286, 1464157752, -1334686207, byteArrayOf(), 229640258, false) to functionKey,
    )
    val message = result.getMessage()
    // The message entry is added only for a non-null, non-blank message; otherwise s stays null
    // and no entry is added.
    if (message != null) {
        if (!message.isBlank()) {
            s = message
        }
        if (s != null) {
            bundle.putString(StringDecoder.decodeStringG(521311215, byteArrayOf(), 894257755, 1707237743, -940294766, false), s)
        }
    }
    val host2 = manager.getHost()
    val showRoute = Destination.ShowMobileId(entryPoint, bundle)
    host2.navigate(showRoute)
}
