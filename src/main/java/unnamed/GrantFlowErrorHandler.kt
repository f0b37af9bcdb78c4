/*
 * Handles a failed permission grant flow by running the table read and store codes, then logging
 * the throwable and the permission list through Timber and logEvent.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

suspend fun FlowCollector<Boolean>.grantFlowErrorHandler(oneSignFace: OneSignFaceImpl, e: Throwable) {
    ConstantTable.invokeByCode(null, ConstantTable.readCode)
    ConstantTable.invokeByCode(null, ConstantTable.storeCode, Unit)
    Timber.e(e, "Failed to grant permission : " + (MethodDispatcher.invokeByCode(null, MethodDispatcher.formatCode,
        oneSignFace.getPermissions(),
        null,
        null,
        null,
        0,
        null,
        null,
        63, null) as String))

    logEvent(StringDecoder.decodeStringR(-257037736, 258467234, byteArrayOf(), -1563294812, false),
        "Failed to grant permission : ${oneSignFace.getPermissions().joinToString()}")

    // The failure reaches the collector as a false value rather than as the exception.
    emit(false)
}
