package unnamed

internal class MobileIdScanRequestLambda(
    private val manager: AppSessionManager
) : suspend (String, String, String, String) -> Unit {

    override suspend fun invoke(token: String, reqData: String, serverCert: String, serverApiUrl: String) {
        // The fifth parameter keeps its default; the flag comes from an encoded constant.
        manager.session.sessionHandler.handleSession(
            token, reqData, serverCert, serverApiUrl,
            enabled = StringDecoder.decodeString(-1918720086, -1709282784, byteArrayOf(-98), false).toInt() > 0
        )
    }
}
