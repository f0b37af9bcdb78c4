/*
 * Immutable value holding a single face data string, compared by content.
 */
package unnamed

data class FaceRegisterCert(
    val faceData: String
)
