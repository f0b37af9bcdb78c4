package unnamed

interface SpeechRecognizerController {
    fun startSession()

    fun startRecognition(packageName: String, packageId: String, locale: String)

    fun stopSession()
    fun playPrompt(prompt: String)

    fun recognizeOnce(
        packageName: String,
        packageId: String,
        locale: String,
        callback: (BizPayQRCallBackResult) -> Unit
    )

    fun startStreaming(
        packageName: String,
        packageId: String,
        locale: String,
        onStart: String,
        onFail: String,
        onRetry: String,
        onSuccess: String,
        callback: (BizPayFullPopupCallBackResult) -> Unit
    )

    fun recognizeWithEvents(
        packageName: String,
        packageId: String,
        locale: String,
        callback: (BizPayFullPopupCallBackResult) -> Unit
    )
}
