/*
 * Reports a scan failure once the user dismisses an error dialog. start hands the coroutine
 * context to ConstantTable and stores a value in ConfigHolder.accessor before showing the dialog.
 * The dialog callback posts the failure through the executor's responder, and the transform reads
 * that stored value back into the posted JSON, so the store must happen before the callback runs.
 */
package unnamed

import org.json.JSONObject

internal class IcScanRequestCoroutine2(
    private val executor: ScanActionExecutor,
    private val key: String,
    private val failure: ScanFlowState,
) {
    suspend fun start(coroutineContext: Any?) {
        ConstantTable.invokeByCode(null, ConstantTable.codeGet, arrayOfNulls<Any?>(if (decodeString1(-1877225894, 948951876, -881349585, byteArrayOf(49), -436215647, false).toInt() > 1) 1 else 0))
        ConstantTable.invokeByCode(null, ConstantTable.codeSet, arrayOfNulls<Any?>(if (decodeString5(-178858158, 1425433445, byteArrayOf(126), -1005112803, 10478565, false).toInt() > 0) 1 else 0).apply {
            this[if (decodeString1(-1877225894, 948951876, -881349585, byteArrayOf(49), -436215647, false).toInt() <= 1) 0 else 1] = coroutineContext
        })
        ConfigHolder.accessor.storeValue(decodeString2(-1145800632, 1130607179, -218301371, byteArrayOf(), false))
        executor.showErrorDialog(decodeString2(903394794, 1165575224, 488200112, byteArrayOf(), false)) { reportFailure(executor, key, failure) }
    }

    companion object {
        private fun reportFailure(executor: ScanActionExecutor, key: String, failure: ScanFlowState) {
            // Throws ClassCastException unless failure is ScanFlowState.Failure; a null errorCode
            // falls back to a decoded default, and onScanResult edits the JSON before it is
            // posted.
            executor.responder.postResult(key, (failure as ScanFlowState.Failure).errorCode ?: decodeString1(-1877225894, 948951876, -881349585, byteArrayOf(49), -436215647, false), message = failure.message, transform = ::onScanResult)
        }

        private fun onScanResult(result: JSONObject) {
            // Reads the shared ConfigHolder value written in start, so anything that overwrites it
            // in between changes what is attached here.
            putJsonField(result, decodeString3(byteArrayOf(), 1656375759, 1910559257, -1462216749, false), ConfigHolder.accessor.fetchValue())
        }
    }
}
