/*
 * Holds an image's type and URL with a file name, which falls back to a computed value when none
 * is given.
 */
package unnamed

import com.dalridex.oqf.app.feature.image.domain.ImageType

data class SaveImageUrlRequest(
    val fileName: String = STLbgcz.STLbgdo(-1525473430, 2120574910, ByteArray(0), false),
    val imageType: ImageType,
    val imageUrl: String,
)
