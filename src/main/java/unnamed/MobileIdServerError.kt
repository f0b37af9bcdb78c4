package unnamed

/** Server error response for Mobile-ID */
data class MobileIdServerError(
    val errCd: String,
    val resultCode: String,
    val resultMsg: String,
)
