/*
 * Reads the advertising ID from the controller's device repository, stores it in a new JSON object
 * under a key produced by ConstantsTable, and passes that object with s to controller.respond.
 */
package unnamed

import com.dalridex.oqf.core.domain.repository.DeviceRepository

import org.json.JSONObject

class AdvertisementIdCoroutine(
    private val controller: CacheController,
    private val s: String,
) {
    suspend fun run() {
        val json = JSONObject()
        val key = ConstantsTable.decodePairKey(-2072848042, -746196608, byteArrayOf(), false)
        val repository: DeviceRepository = controller.storage.deviceRepository
        val advertisementId = repository.getAdvertisementId()
        JsonUtils.putString(json, key, advertisementId)
        controller.respond(s, json)
    }
}
