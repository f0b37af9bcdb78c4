/*
 * Asks the host for the current dock bar tab type and, when the host reports it, logs the value
 * and returns it to the callback.
 */
package unnamed

import timber.log.Timber

suspend fun HomeRepository2.dockBarTypeCoroutine(callbackId: String) {
    Timber.d(StringDecoder.decodeStringE(541843351, byteArrayOf(), -86803696, 2106195223, false))
    // The host reports the current dock bar type asynchronously through this callback
    getHost().addDestination(HostRequest.GetCurrentDockBarTabType { dockBarType ->
        Timber.d("getCurrentTabDockBar >>> type:" + dockBarType)
        // Nothing is sent unless the host invokes this callback.
        respondSuccess(callbackId, null, { it.putString(StringDecoder.decodeStringB(byteArrayOf(), -1356400066, 1964945581, false), dockBarType) }, if (Integer.parseInt(StringDecoder.decodeStringF(2056239405, -1238663207, byteArrayOf(-42), -739968828, false)) > 3) 3 else 2)
    })
}
