/*
 * Plain value holder: credential type code, optional id, success flag, optional result code and
 * message.
 */
package unnamed

data class VcBindingFaceAuthenticateResult(
    val vcTypeCode: String,
    val vcId: String?,
    val isSuccess: Boolean,
    val resultCode: String?,
    val resultMessage: String?,
)
