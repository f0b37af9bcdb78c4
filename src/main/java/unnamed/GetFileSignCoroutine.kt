/*
 * Converts the requested sign files to PDFs, signs each PDF with one of two signers, and answers
 * the web callback with either a list of Base64 signatures or a single mapped error. Control runs
 * from the PDF conversion use case, through the per-file signing loop, to one sendResult or
 * sendError on callbackId. The useCertSigner flag picks the signer for every file. The password
 * and encrypted value go unchanged to each signing call.
 */
package unnamed

import android.util.Base64
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.error.JointCertSignError
import com.dalridex.oqf.core.domain.error.PdfError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NFilterAesEncryptedData
import java.io.File

internal class GetFileSignCoroutine(
    private val plugin: CertSignPlugin,
    private val signFiles: List<SignFile>,
    private val callbackId: String,
    private val useCertSigner: Boolean,
    private val signPassword: String,
    private val encryptedValue: String,
) {
    suspend operator fun invoke() {
        // A conversion failure skips signing entirely and is mapped to a plugin error in the
        // Failure branch below.
        when (val pdfResult = plugin.host.session.pdfConversionUseCase.convert(signFiles)) {
            is DomainResult.Success -> {
                val pdfEntityList = pdfResult.data
                // The user name is read once, then paired with encryptedValue in a new
                // NFilterAesEncryptedData for each file.
                val userName = plugin.host.session.signUserName()
                // Signs every converted PDF; the first failure is reported and ends the call.
                val signStateList = pdfEntityList.map { pdfEntity ->
                    val result =
                        if (useCertSigner) {
                            // Each PDF is read fully into memory. An I/O exception from readBytes
                            // is not caught here, so it propagates out of invoke before any
                            // callback is sent.
                            plugin.host.session.certSigner.sign(
                                signPassword = signPassword,
                                encryptedData = NFilterAesEncryptedData(
                                    userName,
                                    encryptedValue
                                ),
                                pdfData = File(pdfEntity.path).readBytes()
                            )
                        } else {
                            plugin.host.session.signerAlt.sign(
                                signPassword = signPassword,
                                encryptedData = NFilterAesEncryptedData(
                                    userName,
                                    encryptedValue
                                ),
                                title = pdfEntity.title,
                                pdfData = File(pdfEntity.path).readBytes()
                            )
                        }
                    when (result) {
                        is DomainResult.Success -> {
                            result.data
                        }

                        is DomainResult.Failure -> {
                            val error = result.error
                            plugin.host.session.errorReporter.logFailure()

                            // Three known signing errors map to their own plugin errors. Any other
                            // error becomes NotFoundError carrying its errorString.
                            when (error) {
                                JointCertSignError.NotFountCert ->
                                    plugin.sendError(callbackId, PluginError.NoCertificate)

                                JointCertSignError.PasswordIncorrectError ->
                                    plugin.sendError(callbackId, PluginError.PasswordIncorrectError)

                                JointCertSignError.PrimarySignatureRequiredError ->
                                    plugin.sendError(callbackId, PluginError.PrimarySignatureRequired)

                                else ->
                                    plugin.sendError(callbackId, PluginError.NotFoundError, error.errorString)
                            }
                            // Because map is inline, this return leaves invoke itself, so later
                            // PDFs are never signed and sendResult is never reached.
                            return
                        }
                    }
                }.map {
                    // NO_WRAP keeps each signature on a single line, so list entries contain no
                    // newline characters.
                    Base64.encodeToString(it, Base64.NO_WRAP)
                }
                plugin.host.session.errorReporter.logFailure()

                plugin.sendResult(
                    callbackId
                ) {
                    putStringList(
                        StringCipher.decode(-549457997, 175303779, byteArrayOf(), false),
                        signStateList
                    )
                }
            }

            is DomainResult.Failure -> {
                // Both vals are assigned exactly once in each when branch below, which Kotlin
                // requires before they are read in sendError.
                val pluginError: PluginError
                val message: String
                when (val error = pdfResult.error) {
                    is PdfError.Network -> {
                        // Network failures report the inner error's networkMessage instead of
                        // errorString.
                        pluginError = PluginError.NETWORK
                        message = error.error.networkMessage
                    }

                    else -> {
                        pluginError = PluginError.NotFoundError
                        message = error.errorString
                    }
                }
                plugin.sendError(
                    callbackId,
                    pluginError,
                    message
                )
            }
        }
    }
}
