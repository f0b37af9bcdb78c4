/*
 * Holds one face registration token response in a data class whose string form is written by hand.
 */
package unnamed

/**
 * The first five fields default to null; the last four have no default and must be passed, though
 * null is allowed.
 */
data class FaceRegisterTokenData2(
    val transactionId: String? = null,
    val command: String? = null,
    val encFaceRegisterToken: String? = null,
    val encFacePasswordToken: String? = null,
    val isChangeFacePassword: Boolean? = null,
    val resultCode: String?,
    val resultMessage: String?,
    val certificateNumber: String?,
    val vcParamsResult: String?
) {
    /**
     * The printed label is FaceRegisterTokenData, without the trailing 2.
     */
    override fun toString(): String =
        "FaceRegisterTokenData(transactionId=$transactionId, command=$command, " +
            "encFaceRegisterToken=$encFaceRegisterToken, encFacePasswordToken=$encFacePasswordToken, " +
            "isChangeFacePassword=$isChangeFacePassword, resultCode=$resultCode, " +
            "resultMessage=$resultMessage, certificateNumber=$certificateNumber, " +
            "vcParamsResult=$vcParamsResult)"
}
