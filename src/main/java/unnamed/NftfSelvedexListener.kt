/*
 * Receives event data as a JSON string from the NftfSelvedex SDK and forwards it to
 * SelveDexTracker. It sends the value under one key as the event name, and a copy of every entry
 * with lower-cased keys as the properties.
 */
package unnamed

import com.torverix.nf.selvedex.NftfSelvedex
import org.json.JSONObject
import timber.log.Timber
import java.util.Locale

class NftfSelvedexListener : NftfSelvedex.OnSelvedexListener {

    /**
     * Any exception from parsing, key lookup or tracking is caught and logged at debug level, so a
     * bad payload never reaches the SDK that called this.
     */
    override fun set(data: String) {
        runCatching {
            Timber.e("requestAuth selvedex data:$data")

            // Empty input ends the block without tracking or logging a failure.
            if (data.isEmpty()) return@runCatching

            val jsonData = JSONObject(data)

            // If two keys differ only in case, the one iterated later overwrites the earlier one
            // in this copy.
            val lcEventProp = JSONObject().apply {
                jsonData.keys().forEach { key ->
                    put(key.lowercase(Locale.ROOT), jsonData.getString(key))
                }
            }

            // The event name is read from the original jsonData, not the lower-cased copy. A
            // missing key throws JSONException, which ends up in onFailure.
            SelveDexTracker.instance.trackEventWithJson(
                jsonData[STLbgcz.STLbgdw(-1531608305, 691088575, 771277797, byteArrayOf(), 454672758, false)].toString(),
                lcEventProp,
            )
        }.onFailure {
            Timber.d(it.message)
        }
    }
}
