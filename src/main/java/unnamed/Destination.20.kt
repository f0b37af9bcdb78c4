/*
 * Models requests as Destination data classes, each holding its inputs plus an onResult callback
 * for the outcome: one Uri, a list of Uris, or a QuickMenuResult.
 */
package unnamed

import android.net.Uri

interface Destination {

    data class SelectPicture(
        val mimeType: String? = null,
        val onResult: (Uri) -> Unit
    ) : Destination


    data class SelectMultiplePictures(
        val maxCount: Int,
        val mimeType: String? = null,
        val onResult: (List<Uri>) -> Unit
    ) : Destination


    data class SetQuickMenu(
        val menus: List<String>?,
        val onResult: (QuickMenuResult) -> Unit
    ) : Destination


}
