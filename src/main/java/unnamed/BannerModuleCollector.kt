/*
 * This collect action runs for one home module. It gets the context of the banner's root view and
 * reads the module reload-error string from resources. It passes that string and a label to a
 * static check, then publishes the string as a text action on the banner's view model. Last, it
 * sends a module-type change event for this module to the banner's event handler.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.R

class BannerModuleCollector(
    private val banner: Banner,
    private val module: HomeModule
) : CollectAction {
    override fun run() {
        val model = banner.viewModel
        val root = banner.binding.root
        // Calls go through the method tables; array sizes and slots come from encoded constants
        val context = MethodInvoker.invoke(
            root,
            MethodInvoker.VIEW_GET_CONTEXT,
            arrayOfNulls<Any>(if (STLbgcz.STLbgdu(773291347, byteArrayOf(27), -1674892231, -712370137, 1723702247, false).toInt() > 1) 1 else 0)
        ) as Context
        val stringArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgds(1941951943, 300188811, -344070062, byteArrayOf(-36), false).toInt() > 0) 1 else 0)
        stringArgs[if (STLbgcz.STLbgdu(773291347, byteArrayOf(27), -1674892231, -712370137, 1723702247, false).toInt() > 1) 1 else 0] = R.string.home_module_error_reload
        // The invoke result is cast to String, so any other result type throws ClassCastException
        // before anything is published.
        val text = SecondaryMethodInvoker.invoke(context, SecondaryMethodInvoker.CONTEXT_GET_STRING, stringArgs) as String

        val checkLabel = STLbgcz.STLbgdo(-1408909215, -521938073, byteArrayOf(), false)
        val checkArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgdw(-1195647993, 1660026307, -1898796512, byteArrayOf(-12), 953339164, false).toInt() <= 3) 2 else 3)
        checkArgs[if (STLbgcz.STLbgdu(773291347, byteArrayOf(27), -1674892231, -712370137, 1723702247, false).toInt() > 1) 1 else 0] = text
        checkArgs[if (STLbgcz.STLbgds(1941951943, 300188811, -344070062, byteArrayOf(-36), false).toInt() > 0) 1 else 0] = checkLabel
        // This static call has a null receiver and gets the resolved text plus a label. If it
        // throws, neither the publish nor the event below runs.
        MethodInvoker.invoke(null, MethodInvoker.STRING_RESULT_CHECK, checkArgs)

        model.publishNLogger(PageAction.TextAction(text))

        val handler = banner.eventHandler
        val event = AccountActions.HomeModuleTypeChange(module.homeModuleType)
        val eventArgs = arrayOfNulls<Any>(if (STLbgcz.STLbgds(1941951943, 300188811, -344070062, byteArrayOf(-36), false).toInt() > 0) 1 else 0)
        eventArgs[if (STLbgcz.STLbgdu(773291347, byteArrayOf(27), -1674892231, -712370137, 1723702247, false).toInt() <= 1) 0 else 1] = event
        // The handler receives the event as the single argument of its invoke call, and only after
        // the text action has been published.
        MethodInvoker.invoke(handler, MethodInvoker.FUNCTION_INVOKE, eventArgs)
    }
}
