package com.elvator.ghchealthdatasdk

import androidx.collection.ArrayMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Sends partnerKey to the server as a JSON body and passes this object to GhcResponseCallback,
 * which handles the reply; set partnerKey before calling requestPartnerKey.
 */
class PartnerKeyRequest : SelfSignedCertGenerator() {
    var partnerKey: String? = null
    var callback: GhcHealthDataService.GhcCallback? = null
    val params = ArrayMap<String, String?>()

    fun requestPartnerKey() {
        // params is reused between calls, so it is cleared to make partner_key the only field in
        // the body.
        params.clear()
        params["partner_key"] = partnerKey

        val body = JSONObject(params).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        RetrofitProvider.getApiService().postPartnerKey(body).enqueue(GhcResponseCallback(this))
    }

    companion object {
        var instance: PartnerKeyRequest? = null
    }
}
