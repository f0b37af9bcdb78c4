/*
 * Handles a PIN change request from the plugin bridge by choosing one of three outcomes in launch.
 * The success and failure paths each send the host to a different result destination and then
 * complete the request by its id. Any other case calls abort.
 */
package unnamed

import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class PinChangeHandler(moduleHost: ModuleHost) : PluginBridge(moduleHost) {

    companion object {
        @JvmField
        val PIN_CHANGE_KEY_ONE: String = StringDecoder.decodeStringH(byteArrayOf(), 560263265, 534070175, 1950925670, false)
        @JvmField
        val PIN_CHANGE_KEY_TWO: String = StringDecoder.decodeStringC(-1434313471, -1417310663, -458498568, byteArrayOf(), 167721276, false)
        /**
         * Built with the same decoder arguments that launch compares requestCode against on the
         * failure branch.
         */
        @JvmField
        val PIN_CHANGE_KEY_THREE: String = StringDecoder.decodeStringG(1551857259, byteArrayOf(), -220583334, -1530398452, false)
    }

    override fun launch(context: Lazy<CoroutineScope>, requestId: String, requestCode: String, data: JSONObject) {
        // equality checks go through the constant table
        when {
            // Branches are tried in order, so this check wins over the requestCode comparison
            // below. Only when both return false does abort run.
            ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantEquals, arrayOf<Any?>()) as Boolean -> showSuccess(requestId)
            ConstantTable.invokeByCode(null, ConstantTable.decodedIntConstantEquals,
                arrayOf<Any?>(requestCode, StringDecoder.decodeStringG(1551857259, byteArrayOf(), -220583334, -1530398452, false))) as Boolean -> showFailure(requestId)
            else -> abort()
        }
    }

    /**
     * Informs the host about successful PIN change.
     */
    private fun showSuccess(requestId:String) {
        host.navigate(Destination.ResultKind.ResultKindTwo)
        completeRequest(requestId)
    }

    /**
     * Informs the host about unsuccessful PIN change.
     */
    private fun showFailure(requestId:String) {
        host.navigate(Destination.ResultKind.ResultKindOne)
        completeRequest(requestId)
    }

}
