package unnamed

import android.net.Uri
import org.json.JSONObject

sealed interface Destination {

    /** Opens [url] in a web browser. */
    data class OpenWebBrowser(
        val url: Uri,
        val onResult: (Boolean) -> Unit
    ) : Destination

    // ---------------------------------------------------------
    // BROWSER CONTROL (Sub-Group)
    // ---------------------------------------------------------

    sealed interface BrowserCommand : Destination {

        /** Opens with [args] and reports the outcome to [onResult]. */
        data class Open(
            val args: PartnerWebArgs,
            val onResult: (Result3) -> Unit
        ) : BrowserCommand

        /** Closes, optionally passing [data] back. */
        data class Close(
            val data: JSONObject? = null
        ) : BrowserCommand
    }
}
