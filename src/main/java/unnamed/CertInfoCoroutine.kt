/*
 * Answers a plugin callback with certificate details. loadCertInfo asks the session's
 * signupCustomerFetcher for a CertInfo. When it gets one, it gives PluginBridge.respond a lambda
 * that fills the JSON reply through fillCertInfo; when it gets null, it reports
 * PluginError.NoCertificate through respondError. fillCertInfo writes nine fields with putField
 * and passes the two validity dates and the public key through CertValueFormatter.format first.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import org.json.JSONObject

/**
 * Every key comes from StringDecoder.decode; all fields except the two dates and the public key
 * are written as CertInfo holds them.
 */
private fun fillCertInfo(certInfo: CertInfo, tag: String, json: JSONObject) {
    putField(json, StringDecoder.decode(-639412954, byteArrayOf(), -949085294, false), certInfo.uidValue)
    putField(json, StringDecoder.decode(byteArrayOf(), 1327236122, 356730295, false), certInfo.versionValue)
    putField(json, StringDecoder.decode(-1251578529, -909400113, -179546923, -1060525908, byteArrayOf(), false), certInfo.subjectValue)
    putField(
        json,
        StringDecoder.decode(1977481914, -1621306023, -126548923, byteArrayOf(), false),
        CertValueFormatter.format(certInfo.notBeforeValue, tag, null, if (Integer.parseInt(StringDecoder.decode(110994496, byteArrayOf(-116), -1479645596, -1972674883, false)) > 1) 2 else 1, null),
    )
    putField(
        json,
        StringDecoder.decode(1586374807, -1731441782, 1056046241, byteArrayOf(), 1385079870, false),
        CertValueFormatter.format(certInfo.notAfterValue, tag, null, if (Integer.parseInt(StringDecoder.decode(110994496, byteArrayOf(-116), -1479645596, -1972674883, false)) > 3) 3 else 2, null),
    )
    putField(json, StringDecoder.decode(byteArrayOf(), 1789629033, -1540400841, -602260357, false), certInfo.issuerValue)
    putField(
        json,
        StringDecoder.decode(1171358282, -983122796, byteArrayOf(), -1100434460, false),
        CertValueFormatter.format(certInfo.publicKeyValue, tag, null, if (Integer.parseInt(StringDecoder.decode(110994496, byteArrayOf(-116), -1479645596, -1972674883, false)) <= 3) 2 else 3, null),
    )
    putField(json, StringDecoder.decode(116583590, 386094499, -1842205359, 1215025855, byteArrayOf(), false), certInfo.serialNumberValue)
    putField(json, StringDecoder.decode(byteArrayOf(), 2087444783, -1258508910, 2003347164, false), certInfo.signatureValue)
}

/**
 * The reply goes back under callbackName, so the caller matches it to its request.
 */
internal suspend fun AuthFlowHandler.loadCertInfo(callbackName: String) {
    val fetcher = session.signupCustomerFetcher
    val certInfo = fetcher.fetch()
    if (certInfo != null) {
        // One tag is decoded here and shared by all three formatted fields.
        val tag = StringDecoder.decode(2006871475, -245106893, -1335416026, -1347729431, byteArrayOf(), false)
        PluginBridge.respond(this, callbackName, null, {
                json -> fillCertInfo(certInfo, tag, json)
        }, if (Integer.parseInt(StringDecoder.decode(110994496, byteArrayOf(-116), -1479645596, -1972674883, false)) > 1) 2 else 1, null)
    } else {
        // Only a null CertInfo reaches this branch, so the error reply carries none of the
        // certificate fields.
        PluginBridge.respondError(this, callbackName, PluginError.NoCertificate, StringDecoder.decode(-1198529569, byteArrayOf(), 1157547019, -1889163473, 1185748834, false), null, null, 24, null)
    }
}
