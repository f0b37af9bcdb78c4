/*
 * Base exception for verifier server failures with optional code, message and M900 response; the
 * message is also passed to Exception.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.M900ResponseData

open class VerifierServerException(
    open val errorCode: String? = null,
    open val errorMessage: String? = null,
    val m900: M900ResponseData? = null,
) : Exception(errorMessage) {
    override fun toString(): String =
        "[" + javaClass.simpleName + "] [" + errorCode + "] " + errorMessage
}
