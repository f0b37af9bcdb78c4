/*
 * Sends each web log message to the internal logger under the web log type.
 */
package cloud.ixmerio.sdk

internal object WebLogger : (String) -> Unit {
    override fun invoke(message: String) {
        IxmeRio.logInternal("IxmeRioLogType.WEB", message)
    }
}
