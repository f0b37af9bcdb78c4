/*
 * Returns the stored path handler only when the URI's authority exactly equals the stored one; a
 * URI with no authority always gets null.
 */
package unnamed

import android.net.Uri
import androidx.webkit.WebViewAssetLoader

class AssetPathHandlerHolder(
    val authority: String,
    val pathHandler: WebViewAssetLoader.PathHandler,
) {
    fun findPathHandler(uri: Uri): WebViewAssetLoader.PathHandler? {
        // URI의 authority가 일치할 때만 핸들러를 반환
        val pathAuthority = uri.authority;
        if (pathAuthority == authority) {
                return pathHandler
        }
        else {
            return null
        }
    }
}
