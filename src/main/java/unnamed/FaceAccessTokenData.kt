/*
 * Holds three nullable strings as one value with data-class equality, copy and toString.
 */
package unnamed

data class FaceAccessTokenData(
    val result: String?,
    val didCas: String?,
    val encFaceAccessToken: String?
)
