package unnamed

import org.json.JSONObject

import timber.log.Timber

class  DeepLinkTimberHandler: DeepLinkHandler2<DeepLinkData> {

    // Implement parseDeepLink method
    override fun parseDeepLink(params: Map<String, String>, link: String): JSONObject? {
        return super.parseDeepLink(params, link)
    }

    // Implement parseJson method
    override fun parseJson(json: String): JSONObject? {
        return super.parseJson(json)
    }

    // Implement handle method
    override fun handle(deepLink: DeepLinkData) {
        // Log the handling for debug purposes
        Timber.d("Handle : ${deepLink}")
    }
}
