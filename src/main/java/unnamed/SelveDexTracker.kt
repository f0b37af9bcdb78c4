/*
 * Wraps the AdBrixRm SDK in one singleton. initialize configures the SDK with the application and
 * a license key pair, and the other methods forward events, user IDs, deep links and flushes to
 * it. Attribute keys from maps and JSON are lowercased before sending. Each deferred deep link
 * result is logged before its URI reaches the caller's listener.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri

import com.igaworks.v2.core.AdBrixRm
import com.igaworks.v2.core.result.OnDeferredDeeplinkResult

import java.util.Locale

import org.json.JSONObject

import timber.log.Timber

object SelveDexTracker {

    private fun sendActivityEvent(activity: Activity?) {
        AdBrixRm.startLifeCycle(activity)
    }

    fun initialize(application: Application) {

        Timber.d(STLbgcz.STLbgdw(1223725273, 360869073, 171268706, byteArrayOf(), -247660352, false))

        AdBrixRm.setLaunchChecker(false)

        AdBrixRm.init(
            application,
            LicenseSettings.licenseKeyType.selvedexApp,
            LicenseSettings.licenseKeyType.selvedexSecret
        )

    }

    fun setDeferredDeeplinkListener(listener: (Uri?) -> Unit) {
        // Each deferred deep link result is routed through logDeferredDeeplink, which hands only
        // its deeplinkUri to the listener.
        AdBrixRm.setOnDeferredDeeplinkListener { logDeferredDeeplink(listener, it) }
    }

    private fun logDeferredDeeplink(listener: (Uri?) -> Unit, result: OnDeferredDeeplinkResult) {
        Timber.d("OnDeferredDeeplinkResult >>> $result")
        Timber.d("OnDeferredDeeplinkResult >>> result=${result.result}")
        Timber.d("OnDeferredDeeplinkResult >>> deeplink=${result.deeplink}")
        Timber.d("OnDeferredDeeplinkResult >>> deeplinkUri=${result.deeplinkUri}")
        Timber.d("OnDeferredDeeplinkResult >>> urlDecodedDeeplinkUri=${result.urlDecodedDeeplinkUri}")
        Timber.d("OnDeferredDeeplinkResult >>> urlDecodedDeeplink=${result.urlDecodedDeeplink}")
        // The listener gets the raw deeplinkUri, not the URL-decoded form, and it may be null.
        listener(result.deeplinkUri)
    }

    fun trackEventWithAttributes(eventName: String, attributes: Map<String, String>) {
        // An empty event name sends nothing, unlike trackEventWithJson, which sends whatever name
        // it is given.
        if (eventName.length > 0) {
            val selvedexParam = AdBrixRm.AttrModel()

            // Attribute keys are sent in lower case.
            attributes.entries.forEach {
                // Locale.ROOT keeps lowercasing independent of the device locale, so "UserID"
                // becomes "userid" on every device.
                val key = it.key.lowercase(Locale.ROOT)
                val value = it.value

                selvedexParam.setAttr(key, value)
            }
            AdBrixRm.event(eventName, selvedexParam)
        }
    }

    fun trackEventWithJson(eventName: String, jsonObject: JSONObject?) {
        val selvedexParam = AdBrixRm.AttrModel()

        // A null object still sends the event, just with no attributes.
        if (jsonObject != null) {

            val iterator = jsonObject.keys()

            iterator?.let {
                while (iterator.hasNext()) {
                    val eventPropertySelveDex = iterator.next()
                    // Keys that differ only in case, such as "Price" and "price", are both set
                    // under "price", in the order keys() yields them.
                    selvedexParam.setAttr(
                        eventPropertySelveDex.lowercase(Locale.ROOT),
                        jsonObject[eventPropertySelveDex]
                    )
                }
            }
        }
        AdBrixRm.event(eventName, selvedexParam)
    }

    fun setUserId(userId: String) {
        // An empty ID makes no SDK call.
        if (userId.length > 0) {
            AdBrixRm.setUserId(userId)
        }
    }

    fun flushEvents() {
        AdBrixRm.flushEvents()
    }

    fun handleDeepLink(activity: Activity) {
        val intent: Intent? = activity.intent
        // The intent data is read only for this log line; the SDK receives the whole activity.
        Timber.d("analyzeDeepLink : ${intent?.data}")
        AdBrixRm.deeplinkEvent(activity)
    }

}
