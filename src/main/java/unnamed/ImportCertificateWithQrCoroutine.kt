/*
 * Hands the scanned QR payload to the certificate move use case and answers the callback with an
 * empty response on success or CertImportFailed on any failure. Each result is first passed
 * through ConstantTable.invokeByCode, whose return value is ignored.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.model.DomainResult

class ImportCertificateWithQrCoroutine(
    private val plugin: JointCertPlugin,
    private val qrData: String,
    private val callbackId: String?,
) {
    suspend operator fun invoke() {
        // qrData reaches the use case unchanged, and nothing here checks its content.
        when (val result = plugin.certMoveUseCase.moveJointCert(qrData)) {
            is DomainResult.Success -> {
                ConstantTable.invokeByCode(
                    code = ConstantTable.successValueCode,
                    target = result,
                    args = arrayOfNulls<Any?>(
                        if (StringDecoder.decodeStringC(-1886834679,byteArrayOf(-107),-1170456725,1449899141,-166689784,false).toInt() > 1) 1 else 0,
                    ),
                )
                plugin.respond(callbackId)
            }
            is DomainResult.Failure -> {
                ConstantTable.invokeByCode(
                    code = ConstantTable.failureCode,
                    target = result,
                    args = arrayOfNulls<Any?>(
                        if (StringDecoder.decodeStringC(-1886834679,byteArrayOf(-107),-1170456725,1449899141,-166689784,false).toInt() > 1) 1 else 0,
                    ),
                )
                // Every failure maps to this same error, whatever the failure carries.
                plugin.fail(callbackId, PluginError.CertImportFailed)
            }
        }
    }
}
