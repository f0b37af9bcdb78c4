package unnamed

data class SpeechRecognizerRequest(
    val packageName: String,
    val maxResultLine: Int = 1,
    val language: String
)
