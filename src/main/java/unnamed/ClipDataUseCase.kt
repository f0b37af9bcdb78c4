/*
 * Turns a ClipData into a String by handing it unchanged to the injected ClipTextExtractor and
 * returning that result.
 */
package unnamed

import android.content.ClipData
import javax.inject.Inject

class ClipDataUseCase @Inject constructor(
    private val handler: ClipTextExtractor
) {
    operator fun invoke(data: ClipData): String {
        return handler.extractText(data)
    }
}
