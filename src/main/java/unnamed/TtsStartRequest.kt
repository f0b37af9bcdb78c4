/*
 * Holds the text, pitch and rate for starting speech output.
 */
package unnamed

data class TtsStartRequest(
    val text: String,
    val pitch: Float,
    val rate: Float
) {
    override fun toString(): String = "TTSStartRequest(text=$text, pitch=$pitch, rate=$rate)"
}
