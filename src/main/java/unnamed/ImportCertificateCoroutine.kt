/*
 * Runs the plugin's certificate renewer and turns its DomainResult into one callback reply: a
 * plain response on success, or a PluginError chosen by the kind of JointCertMoveError on failure.
 * Both branches pass the result through ConstantTable.invokeByCode, and on failure the value it
 * returns decides which reply is sent.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.error.JointCertMoveError
import com.dalridex.oqf.core.domain.model.DomainResult

class ImportCertificateCoroutine(
    private val plugin: JointCertPlugin,
    private val callbackId: String?,
) {
    suspend operator fun invoke() {
        when (val result = plugin.certRenewer.execute()) {
            is DomainResult.Success -> {
                // The value returned by this call is not used, and the call always runs before the
                // empty response.
                ConstantTable.invokeByCode(
                    code = ConstantTable.successValueCode,
                    target = result,
                    args = arrayOfNulls<Any?>(
                        if (StringDecoder.decodeStringE(byteArrayOf(122),-1339986186,2126572428,-1969660688,false).toInt() > 1) 1 else 0,
                    ),
                )
                plugin.respond(callbackId)
            }
            is DomainResult.Failure -> {
                // The returned object is cast to JointCertMoveError, so a value of any other type
                // throws ClassCastException before a reply is made here.
                val error = ConstantTable.invokeByCode(
                    code = ConstantTable.failureCode,
                    target = result,
                    args = arrayOfNulls<Any?>(
                        if (StringDecoder.decodeStringE(byteArrayOf(122),-1339986186,2126572428,-1969660688,false).toInt() > 1) 1 else 0,
                    ),
                ) as JointCertMoveError
                when (error) {
                    JointCertMoveError.NotFountCert -> plugin.fail(callbackId, PluginError.NoCertificate)
                    // SaveCertFailed and SolutionError both report NotFoundError, and only their
                    // messages tell them apart. The SolutionError message joins the error's code
                    // and its message, each fetched through NativeCallDispatcher.
                    JointCertMoveError.SaveCertFailed -> plugin.fail(callbackId, PluginError.NotFoundError, StringDecoder.decodeStringF(817243242,-1735669407, byteArrayOf(),331803244,5543061,false))
                    is JointCertMoveError.NetworkError -> plugin.fail(callbackId, PluginError.NETWORK)
                    is JointCertMoveError.SolutionError -> plugin.fail(callbackId, PluginError.NotFoundError, "errorCode: " + NativeCallDispatcher.dispatch(error, NativeCallDispatcher.errorCodeCode, emptyArray<Any?>()) + " : errorMessage: " + NativeCallDispatcher.dispatch(error, NativeCallDispatcher.errorMessageCode, emptyArray<Any?>()))
                    is JointCertMoveError.NotFoundAuthNumber -> plugin.fail(callbackId, PluginError.NotFoundAuthNumber)
                }
            }
        }
    }
}
