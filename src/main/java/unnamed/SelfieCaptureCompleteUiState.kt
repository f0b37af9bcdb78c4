/*
 * Holds, as one immutable value, what the selfie capture result view shows: a pending flag, result
 * texts, face verification failure details, retry limits and photo update identifiers. As a data
 * class, a changed state is made with copy, so any field not named keeps its current value.
 */
package unnamed

import com.dalridex.oqf.mobileid.presentation.model.FaceVerificationFailureCase

/**
 * Every text field defaults to the same value, made by one StringCipher.decrypt call passed to
 * UiTexts.of and cast to UiText. A fresh state starts pending, with success and retry both true, a
 * failure count of 0 and a maximum retry count of 5, while the failure case, auth code and type
 * number are null.
 */
data class SelfieCaptureCompleteUiState(
    val isPending: Boolean = true,
    val isSuccess: Boolean = true,
    val resultTitle: UiText = UiTexts.of(StringCipher.decrypt(-1668172935, ByteArray(0), -1581866576, 1908176810, 284787762, false)) as UiText,
    val resultSubTitle: UiText = UiTexts.of(StringCipher.decrypt(-1668172935, ByteArray(0), -1581866576, 1908176810, 284787762, false)) as UiText,
    val resultDescription: UiText = UiTexts.of(StringCipher.decrypt(-1668172935, ByteArray(0), -1581866576, 1908176810, 284787762, false)) as UiText,
    val resultFailCount: UiText = UiTexts.of(StringCipher.decrypt(-1668172935, ByteArray(0), -1581866576, 1908176810, 284787762, false)) as UiText,
    val resultErrorCode: UiText = UiTexts.of(StringCipher.decrypt(-1668172935, ByteArray(0), -1581866576, 1908176810, 284787762, false)) as UiText,
    val faceVerificationFailureCase: FaceVerificationFailureCase? = null,
    val showFaceRetryLimited: Boolean = false,
    val faceRetryLimitedMessage: UiText = UiTexts.of(StringCipher.decrypt(-1668172935, ByteArray(0), -1581866576, 1908176810, 284787762, false)) as UiText,
    val isRegisterFaceAuth: Boolean = false,
    val photoUpdateAuthCode: String? = null,
    val photoUpdateIssuerVcTypeNumber: Int? = null,
    val showPhotoMismatchCsInfo: Boolean = false,
    val canRetryFaceComparison: Boolean = true,
    val faceComparisonFailureCount: Int = 0,
    val faceComparisonMaxRetryCount: Int = 5,
)
