/*
 * Returns the text of a ClipData's first item as a String and is provided by injection as a
 * ClipTextExtractor.
 */
package unnamed

import android.content.ClipData

import javax.inject.Inject

/**
 * ClipDataTextExtractor
 * ClipData 첫 번째 아이템의 텍스트를 추출
 */
class ClipDataTextExtractor
    @Inject
    constructor() : ClipTextExtractor {
        override fun extractText(data: ClipData): String {
            return if (data.itemCount > 0) {
                data.getItemAt(0).text.toString()
            } else {
                // With no items, returns the STLbgcz.STLbgdt value instead of reading index 0.
                STLbgcz.STLbgdt(byteArrayOf(), -1066862098, -396305662, -1793999248, 1530436146, false)
            }
        }
    }
