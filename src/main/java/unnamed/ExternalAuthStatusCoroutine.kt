/*
 * Reports which external authentication methods the device has registered. The device status is
 * fetched from the session and sent through PluginBridge.respond, whose lambda writes one boolean
 * per OneSignExternalAuthType.
 */
package unnamed

import com.dalridex.oqf.pinsign.domain.model.OneSignExternalAuthType
import org.json.JSONObject

private fun fillExternalAuthStatus(handler: AuthFlowHandler, deviceStatus: OneSignDeviceStatus, json: JSONObject) {
    // Looping over entries gives every auth type a key, and the exhaustive when makes any new type
    // need a mapping here.
    for (type in OneSignExternalAuthType.entries) {
        val key = handler.keyFor(type)
        val value = when (type) {
            OneSignExternalAuthType.Pattern -> deviceStatus.isPatternRegistered
            OneSignExternalAuthType.Fingerprint -> deviceStatus.isFingerprintRegistered
            OneSignExternalAuthType.Face -> deviceStatus.isFaceRegistered
        }
        putBooleanField(json, key, value)
    }
}

internal suspend fun AuthFlowHandler.loadExternalAuthStatus(callbackName: String) {
    val fetcher = session.deviceStatusFetcher
    // There is no null branch, unlike the certificate lookup.
    val deviceStatus = fetcher.fetch()
    PluginBridge.respond(this, callbackName, null, {
            json -> fillExternalAuthStatus(this, deviceStatus, json)
    }, if (Integer.parseInt(StringDecoder.decode(byteArrayOf(-44), 208843862, 190404408, 790041096, false)) > 1) 2 else 1, null)
}
