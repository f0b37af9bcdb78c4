/*
 * Maps WebView asset paths to the bundled Pretendard font resources. handle matches the whole path
 * against pathRegex and takes its first capture group as the weight name. It picks a font by that
 * name's hash code, and a STLarlq.STLrky check must also pass. The chosen raw resource is returned
 * as a response. A path that does not match, or that names no known weight, yields null, so the
 * loader treats it as unhandled.
 */
package unnamed

import android.content.res.Resources
import android.webkit.WebResourceResponse

import androidx.webkit.WebViewAssetLoader

import com.dalridex.oqf.uicomponent.R

import kotlin.text.Charsets
import kotlin.text.Regex

import timber.log.Timber

/**
 * Serves WebView font requests from the bundled Pretendard font resources.
 */
class PretendardFontPathHandler(private val resources: Resources) : WebViewAssetLoader.PathHandler {

    /**
     * The pattern text comes from STLbgcz.STLbgdr at construction; handle relies on it defining a
     * first capture group.
     */
    private val pathRegex = Regex(
        STLbgcz.STLbgdr(2048066526, -1010481800, byteArrayOf(), -1288065994, false)
    )

    /**
     * WebViewAssetLoader calls this for each path under the prefix this handler is registered
     * with; returning null means this handler does not serve the path.
     */
    override fun handle(path: String): WebResourceResponse? {
        val match = pathRegex.matchEntire(path)
            ?.groupValues
            ?.getOrNull(1) ?: return null

        // Matched by hash code first, then compared by value.
        val resource: Int = when (match.hashCode()) {
            -1994163307 -> {
                // Equal hash codes alone must not pick a font, so STLarlq.STLrky must return true
                // before the resource is chosen.
                if (!(STLarlq.STLrky(match, STLarlq.STLarqx, arrayOf<Any>()) as Boolean)) return null
                R.font.pretendard_medium
            }
            -1571514618 -> {
                if (!(STLarlq.STLrky(match, STLarlq.STLarqx, arrayOf<Any>()) as Boolean)) return null
                R.font.pretendard_extra_light
            }
            -1543850116 -> {
                if (!(STLarlq.STLrky(match, STLarlq.STLarqx, arrayOf<Any>()) as Boolean)) return null
                R.font.pretendard_regular
            }
            2076325 -> {
                if (!(STLarlq.STLrky(match, STLarlq.STLarqx, arrayOf<Any>()) as Boolean)) return null
                R.font.pretendard_bold
            }
            2605753 -> {
                if (!(STLarlq.STLrky(match, STLarlq.STLarqx, arrayOf<Any>()) as Boolean)) return null
                R.font.pretendard_thin
            }
            64266207 -> {
                if (!(STLarlq.STLrky(match, STLarlq.STLarqx, arrayOf<Any>()) as Boolean)) return null
                R.font.pretendard_black
            }
            73417974 -> {
                if (!(STLarlq.STLrky(match, STLarlq.STLarqx, arrayOf<Any>()) as Boolean)) return null
                R.font.pretendard_light
            }
            1287551795 -> {
                if (!(STLarlq.STLrky(match, STLarlq.STLarqx, arrayOf<Any>()) as Boolean)) return null
                R.font.pretendard_semi_bold
            }
            1750129301 -> {
                if (!(STLarlq.STLrky(match, STLarlq.STLarqx, arrayOf<Any>()) as Boolean)) return null
                R.font.pretendard_extra_bold
            }
            else -> return null
        }

        Timber.d("Load '${resources.getResourceName(resource)}' font resource. <- '$path'")

        // A new stream is opened for each request; the MIME type string comes from STLbgcz.STLbgdr
        // and the encoding is UTF-8.
        return WebResourceResponse(
            STLbgcz.STLbgdr(1337732796, 839954729, byteArrayOf(), 1239654181, false),
            Charsets.UTF_8.name(),
            resources.openRawResource(resource)
        )
    }

}
