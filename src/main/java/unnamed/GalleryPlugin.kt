/*
 * Lets a caller pick pictures from the device gallery and get them back as JSON. launch checks an
 * enabled flag, and selectPicturesFromGallery reads an attachment limit and a router callback id
 * from the params. Limits above 20 are rejected; otherwise it navigates to a single-picture or
 * multi-picture destination. The picker's callback turns the chosen URIs into strings and runs the
 * session's media-store use case in a coroutine. Each item's file name, base64 data and URI go
 * into a JSON array passed to pluginResponse, and a null URI or an empty list is answered as a
 * user cancellation.
 */
package unnamed

import android.net.Uri
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.model.MediaInfoRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

class GalleryPlugin constructor(val moduleHost: ModuleHost) : PluginBridge(moduleHost) {

    /**
     * The callback argument is passed on as the action that every later response is tagged with.
     * The lazy scope is only resolved when the feature is enabled.
     */
    override fun launch(
        coroutineScope: Lazy<CoroutineScope>,
        callback: String, // action
        photoPickerState: String,
        params: JSONObject
    ) {
        // The dispatch result is cast straight to Boolean, so a non-Boolean result throws. When it
        // is false, abort() runs and no picker opens.
        if (CallDispatcher.dispatch(null, CallDispatcher.IS_ENABLED, arrayOf<Any?>()) as Boolean) {
            selectPicturesFromGallery(coroutineScope.value, callback, params)
        } else {
            abort()
        }
    }

    private fun selectPicturesFromGallery(
        cScope: CoroutineScope,
        action: String,
        params: JSONObject
    ) {
        Timber.d("selectPicturesFromGallery() params:$params")

        // When the params have no limit, the fallback compares a decoded number with 6: 6 is used
        // if it is greater, else 5. For example, 7 gives 6 and 3 gives 5. A non-numeric value
        // makes toInt throw.
        val maxAttachmentsNumber = getIntParam(params, StringDecoder.decode(-1085071257, byteArrayOf(), 1629823254, false))
            ?: if (StringDecoder.decode(byteArrayOf(), 1112225467, -568933792, 1919814103, -377435478, false).toInt() > 6) 6 else 5

        val routerCallbackId = getStringParam(params, StringDecoder.decode(-307880611, 1968025471, -1940016911, byteArrayOf(), false))

        // The check uses >, so a limit of 20 is accepted and 21 is rejected before any navigation
        // happens.
        if (maxAttachmentsNumber > MAX_ATTACHMENTS) {
            Timber.d(StringDecoder.decode(byteArrayOf(), 988988676, -368329275, -1838970306, false))
            pluginErrorResponse(action, PluginError.ExceedMaxAttachmentLimit)
            return
        }

        val mediaInfoRequest = MediaInfoRequest(true)

        // A limit from 2 to 20 opens the multi-picture screen. A limit of 1 or less, including 0
        // or a negative value, opens the single-picture screen.
        if (maxAttachmentsNumber > 1) {
            val navigate = Destination.SelectMultiplePictures(
                maxAttachmentsNumber,
                routerCallbackId
            ) { uriList ->
                handleSelectedUris(action = action, cScope = cScope, uris = uriList, mediaInfoRequest = mediaInfoRequest)
            }
            getHost().navigate(navigate)
        } else {
            val navigate = Destination.SelectPicture(routerCallbackId) { uri ->
                handleSelectedUri(cScope = cScope, action = action, uri = uri, mediaInfoRequest = mediaInfoRequest)
            }
            getHost().navigate(navigate)
        }
    }

    private fun handleSelectedUri(cScope: CoroutineScope, action: String, uri: Uri?, mediaInfoRequest: MediaInfoRequest) {
        Timber.d(StringDecoder.decode(1916253410, byteArrayOf(), 1280123645, 2021341558, false))
        if (uri != null) {
            Timber.d("uri : $uri")
            // The response is sent from inside the launched coroutine, so this method returns
            // before the caller is answered.
            cScope.launch {
                val uriStrings = ArrayList<String>()
                uriStrings.add(uri.toString())
                // The single URI is wrapped in a one-element list so it can share the use case
                // with the multi-select path. Inside run, size and get refer to the returned media
                // list.
                getSession().getMediaInfoFromMediaStoreUseCase().invoke(uriStrings, mediaInfoRequest).run {
                    Timber.d("selectPicturesFromGallery >>> mediaList.size:${size}")

                    val resultArray = JSONArray()
                    // Each media item becomes one object with three keys, kept in the order the
                    // use case returned them.
                    forEachIndexed { index, _ ->
                        JSONObject().apply {
                            put(StringDecoder.decode(-1821193330, byteArrayOf(), -820139176, false), get(index).fileName)
                            put(StringDecoder.decode(byteArrayOf(), -1482491086, 1085042626, 792071922, false), get(index).base64EncodedData)
                            put(StringDecoder.decode(28894950, -35773294, byteArrayOf(), -404446535, false), get(index).fileUri)
                            resultArray.put(this)
                        }
                    }

                    // The whole array sits under one key, so the caller always receives an object,
                    // never a bare array.
                    val result = JSONObject().apply {
                        put(StringDecoder.decode(-1495176906, -1329753794, byteArrayOf(), -1191316965, 1407125946, false), resultArray)
                    }
                    pluginResponse(action, result)
                }
            }
        } else {
            Timber.d(StringDecoder.decode(-886658389, -1188425187, 64026858, byteArrayOf(), false))
            pluginErrorResponse(action, PluginError.UserCanceled)
        }
    }

    private fun handleSelectedUris(
        cScope: CoroutineScope,
        action: String,
        uris: List<Uri>,
        mediaInfoRequest: MediaInfoRequest
    ) {
        Timber.d(StringDecoder.decode(-355471227, -1371961929, byteArrayOf(), false))
        // An empty selection counts as a cancellation, and no coroutine is launched.
        if (uris.isEmpty()) {
            Timber.d(StringDecoder.decode(-886658389, -1188425187, 64026858, byteArrayOf(), false))
            pluginErrorResponse(action, PluginError.UserCanceled)
        } else {

            Timber.d("uris.size:${uris.size}")
            cScope.launch {
                val uriStrings = ArrayList<String>()
                // The URIs are copied in index order, so the order of the response array follows
                // the selection order.
                for (i in 0 until uris.size) {
                    uriStrings.add(uris[i].toString())
                }
                getSession().getMediaInfoFromMediaStoreUseCase().invoke(uriStrings, mediaInfoRequest).run {
                    Timber.d("selectPicturesFromGallery >>> mediaList.size:${size}")
                    val resultArray = JSONArray()
                    forEachIndexed { index, _ ->
                        JSONObject().apply {
                            put(StringDecoder.decode(-132829564, byteArrayOf(), 458540754, -622269873, false), get(index).fileName)
                            put(StringDecoder.decode(byteArrayOf(), 1819640511, 958216246, -1724499244, -171838176, false), get(index).base64EncodedData)
                            put(StringDecoder.decode(525412137, 1650736838, 312568838, byteArrayOf(), 679561626, false), get(index).fileUri)
                            resultArray.put(this)
                        }
                    }
                    val result = JSONObject().apply {
                        put(StringDecoder.decode(-2131487331, -800429599, byteArrayOf(), 1854594085, false), resultArray)
                    }
                    pluginResponse(action, result)
                }
            }
        }
    }

    companion object {
        @JvmField
        val pluginName = StringDecoder.decode(1414524778, 2140103324, 1159023518, byteArrayOf(), 1718488815, false)
        @JvmField
        val pluginAction = StringDecoder.decode(-1504729286, -1744410969, -1670035742, byteArrayOf(), false)
        /**
         * This is the upper bound checked in selectPicturesFromGallery.
         */
        const val MAX_ATTACHMENTS: Int = 20
    }
}
