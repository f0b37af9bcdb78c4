/*
 * Holds a single data string, and toString prints it under another label.
 */
package unnamed

data class FaceCert(
    val data: String
) {
    override fun toString(): String = "HanaFaceProcessFaceCert(data=$data)"
}
