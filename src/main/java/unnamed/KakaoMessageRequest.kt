/*
 * Carries message text, optional app and web links and a button label, exposed read-only through
 * getters.
 */
package unnamed

data class KakaoMessageRequest(
    private val message: String,
    private val appUrl: String?,
    private val webUrl: String?,
    private val buttonName: String,
) {
    val messageText: String
        get() = message
    val appUrlText: String?
        get() = appUrl
    val webUrlText: String?
        get() = webUrl
    val buttonNameText: String
        get() = buttonName

    /**
     * Prints all four fields, replacing the generated data-class text.
     */
    override fun toString(): String {
        return "KaKaoMessageRequest(message=$message, appUrl=$appUrl, webUrl=$webUrl, buttonName=$buttonName)"
    }

}
