package unnamed

/**
 * Coroutine body started by setDefaultCertificate: saves the certificate under the
 * default-certificate key, then shows the given message.
 */
private class CertificateSaver(
    private val plugin: JointCertPlugin,
    private val certificate: String,
    private val message: String
) {
    suspend fun invokeSuspend() {
        plugin.certStore.setPreference(SettingsKeys.PinNumberKey.defaultCertificateKey(), certificate)
        // Shown only after setPreference returns; if saving throws, the message is never shown.
        plugin.show(message)
    }
}
