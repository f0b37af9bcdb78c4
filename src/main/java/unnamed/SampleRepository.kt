/*
 * Reads and writes the PIN through the injected helper under a settings key, and builds sample
 * data by decoding a JSON string into DevSamplesLocalData on the IO dispatcher when the key and id
 * match.
 */
package unnamed

import com.dalridex.oqf.devsample.data.local.DevSamplesLocalData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import javax.inject.Inject

class SampleRepository @Inject constructor(
    private val helper: ApplicationScopedHelper,
) {
    suspend fun getPinNumber(): String? = helper.getValue(SettingsKeys.pinNumberKey())

    suspend fun setPinNumber(value: String?) = helper.setValue(SettingsKeys.pinNumberKey(), value)

    suspend fun getSamples(key: String?, id: Int): DevSamplesLocalData? {

        // The comparison and the JSON decoding both run on Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            // A fixed JSON payload is only returned for one fixed key combined with id 1
            val globalsJsonArr = if (key == STLbgcz.STLbgdq(795560314, byteArrayOf(), 1076011598, 2127319867, false) && id == 1) {
                STLbgcz.STLbgdn(2012095198, byteArrayOf(), -870497945, false)
            } else {
                // Any other combination leaves this null, so getSamples returns null.
                null
            }
            return@withContext when {
                globalsJsonArr != null -> {
                    // Malformed JSON makes decodeFromString throw, and that exception reaches the
                    // caller instead of a null result.
                    Json.decodeFromString(
                        DevSamplesLocalData.serializer(),
                        globalsJsonArr,
                    )
                }

                else -> null
            }
        }
    }
}
