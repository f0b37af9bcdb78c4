/*
 * Produces Boolean permission results into a channel. A listener is registered that passes each
 * result to sendGrantResult. One of three request paths is then started, and the producer stays
 * suspended until the channel closes.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private fun OneSignFaceImpl.unregisterListener() {
    setGrantListener(null)
}

// Offers each permission result to the flow's channel.
private fun ProducerScope<Boolean>.sendGrantResult(granted: Boolean) {
    CodeDispatch.dispatchByCode(null, CodeDispatch.dispatchCodeA, granted)
    ConstantTable.invokeByCode(this@sendGrantResult, ConstantTable.decodedIntConstant063, granted)
}

suspend fun ProducerScope<Boolean>.grantFlowProducer(oneSignFace: OneSignFaceImpl) {
    ConstantTable.invokeByCode(null, ConstantTable.readCode)
    ConstantTable.invokeByCode(null, ConstantTable.storeCode, Unit)

    oneSignFace.setGrantListener { granted ->
        sendGrantResult(granted)
    }
    // If the permissions are already held, grantAll runs. Otherwise settings open when a rationale
    // is due, and the launcher request runs in every other case.
    if (oneSignFace.hasAllPermissions(oneSignFace.getPermissions())) {
        oneSignFace.grantAll()
    } else {
        if (oneSignFace.shouldShowRationale(oneSignFace.getPermissions())) {
            oneSignFace.openSettings()
        } else {
            oneSignFace.permissionLauncher().launch(oneSignFace.getPermissions())
        }
    }
    // Suspends until the channel closes or is cancelled, then clears the listener so it stops
    // feeding this scope.
    awaitClose { oneSignFace.unregisterListener() }
}
