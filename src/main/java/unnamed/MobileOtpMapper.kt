/*
 * Maps a mobile OTP issue response to a domain result. A server-side failure becomes
 * MobileOtpFailed, carrying the response's error code and message. A key field that does not
 * convert from hex becomes a NetworkFailed invalid-response error. Otherwise the sequence number
 * and both decoded keys are returned.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.MobileOtpDownloadError
import com.dalridex.oqf.core.domain.error.MobileOtpError
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.mobileotp.data.remote.model.MobileOtpIssueResponse

fun toDownloadResult(response: MobileOtpIssueResponse): DomainResult<MobileOtpDownloadData, MobileOtpDownloadError> {
    if (!response.isSuccessful) {
        val error = MobileOtpError(response.errCd, response.errMsg)
        return DomainResult.Failure(MobileOtpDownloadError.MobileOtpFailed(error))
    }

    val otpSeqNo = response.otpSeqNo
    // hexToBytes yields null when the text cannot be converted, and the elvis returns early. key2
    // is therefore only read once key1 has succeeded, and if both are bad only the key1 error is
    // reported.
    val key1 = response.otpKey1Con.hexToBytes()
        ?: return DomainResult.Failure(
            MobileOtpDownloadError.NetworkFailed(
                NetworkError.InvalidResponse(
                    IllegalArgumentException(
                        STLbgcz.STLbgds(-713046895, -507810295, -1731598417, byteArrayOf(), false),
                    ),
                ),
            ),
        )

    val key2 = response.otpKey2Con.hexToBytes()
        ?: return DomainResult.Failure(
            MobileOtpDownloadError.NetworkFailed(
                NetworkError.InvalidResponse(
                    IllegalArgumentException(
                        STLbgcz.STLbgdn(-882209151, byteArrayOf(), 986566867, false),
                    ),
                ),
            ),
        )

    return DomainResult.Success(
        MobileOtpDownloadData(
            otpSeqNo = otpSeqNo,
            otpKey1 = key1,
            otpKey2 = key2,
        ),
    )
}

/**
 * Copies the error data's code and message field for field into the domain error.
 */
fun toMobileOtpError(data: MobileOtpErrorData): MobileOtpError = MobileOtpError(
    errCd = data.code,
    errMsg = data.message,
)
