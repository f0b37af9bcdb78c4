/*
 * Holds an SMS share's title, business URL and sender, with a custom string form.
 */
package unnamed

data class ShareInfoSmsRequest(
    val title: String,
    val bizUrl: String,
    val from: String
) {
    override fun toString(): String {
        return "ShareInfoSMSRequest(title=$title${bizUrl}, from=$from)"
    }
}
