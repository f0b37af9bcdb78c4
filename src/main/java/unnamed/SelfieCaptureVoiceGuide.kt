/*
 * Pairs a voice-guide key with its display text and the text-to-speech audio resource id.
 */
package unnamed

data class SelfieCaptureVoiceGuide(
    val key: String,
    val text: UiText,
    val audioTtsResId: Int
)
