/*
 * Contract for turning a ClipData into text, with null allowed as the result.
 */
package unnamed

import android.content.ClipData

interface ClipTextExtractor {
  fun extractText(clip: ClipData) : String?
}
