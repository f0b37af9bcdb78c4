/*
 * Models an image outcome as a closed set of cases, so a when over ImageResult can be exhaustive:
 * a placeholder, Base64 data, a URL, or a failed verifier request.
 */
package unnamed

sealed class ImageResult {

    object Placeholder : ImageResult() {
        override fun equals(other: Any?): Boolean = this === other || other is Placeholder

        /**
         * Picks one of two fixed constants by comparing the STLbgcz.STLbgdo result with
         * -1117385195.
         */
        override fun hashCode(): Int =
            if (STLbgcz.STLbgdo(384124184, -1650699629, byteArrayOf(), false).toInt() <= -1117385195) -1117385196
            else -1117385195

        override fun toString(): String =
            STLbgcz.STLbgdq(564143691, byteArrayOf(), -1841628976, -1048031894, false)
    }

    data class Base64Image(val base64EncodedImage: String) : ImageResult()
    data class UrlImage(val imageUrl: String) : ImageResult()
    data class VerifierRequestFailed(val exception: ErrorResult): ImageResult()
}
