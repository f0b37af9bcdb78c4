/*
 * Translates the auth-type codes, cancel reasons and sign errors of two signing schemes into the
 * signing types and plugin errors the webview plugin works with. Each scheme has three parallel
 * pure functions: an auth-type mapping that yields null for the no-auth code, a cancel-reason
 * mapping to one plugin error, and a sign-error mapping to a plugin error paired with an optional
 * message. The functions share no state and need no call order. Every mapping is a when expression
 * without an else branch, so adding a constant or subtype to an input type stops compilation until
 * it is handled here.
 */
package unnamed

import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.app.feature.webview.plugin.service.OneSignAuthTypeCode
import com.dalridex.oqf.app.feature.webview.plugin.service.PinSign25AuthTypeCode
import com.dalridex.oqf.core.domain.error.OneSignSignWithExternalAuthError
import com.dalridex.oqf.core.domain.error.PinSign25SignWithExternalAuthError
import com.dalridex.oqf.pinsign.presentation.OneSignSigningCancelReason
import com.dalridex.oqf.pinsign.presentation.OneSignSingingType
import com.dalridex.oqf.pinsign.presentation.PinSign25SigningCancelReason
import com.dalridex.oqf.pinsign.presentation.PinSign25SingingType

/*
 * 시그닝 에러 매핑
 *
 * 시그닝 에러를 플러그인 에러로 변환합니다.
 */

// region OneSign 시그닝 매핑

/** OneSignAuthTypeCode를 OneSignSingingType으로 변환합니다. */
fun convertOneSignAuthType(code: OneSignAuthTypeCode): OneSignSingingType? =
    when (code) {
        OneSignAuthTypeCode.PinFull -> OneSignSingingType.PinFull
        OneSignAuthTypeCode.PinHalf -> OneSignSingingType.PinHalf
        OneSignAuthTypeCode.Face -> OneSignSingingType.Face
        OneSignAuthTypeCode.Fingerprint -> OneSignSingingType.Fingerprint
        OneSignAuthTypeCode.Pattern -> OneSignSingingType.Pattern
        // Null means no signing type applies, and it is the only case that makes the result
        // nullable, so callers must handle it.
        OneSignAuthTypeCode.NoAuth -> null
    }

/** OneSignSigningCancelReason을 PluginError로 변환합니다. */
fun convertOneSignCancelReason(reason: OneSignSigningCancelReason): PluginError =
    when (reason) {
        OneSignSigningCancelReason.FromUser -> PluginError.UserCanceled
        // Certificate removal after wrong PINs and a password reset map to OneSign-specific
        // errors, unlike user cancel and auth PIN required.
        OneSignSigningCancelReason.CertRemovedByWrongPinOver5times -> PluginError.FailRemoveOneSign
        OneSignSigningCancelReason.ResetPassword -> PluginError.InitOneSignPassword
        // Same constant as the PinSign25 mapping, so receivers cannot tell the schemes apart for
        // this reason.
        OneSignSigningCancelReason.AuthPinRequired -> PluginError.AUTH_PIN_REQUIRED
    }

/**
 * OneSignSignWithExternalAuthError를 PluginError + 메시지로 변환합니다.
 * 고객/인증서 미존재 에러는 메시지 없이 반환합니다.
 */
fun convertOneSignSignError(e: OneSignSignWithExternalAuthError): Pair<PluginError, String?> =
    when (e) {
        is OneSignSignWithExternalAuthError.NotFoundRegisteredCustomer ->
            PluginError.NotFoundRegisteredCustomer to null
        is OneSignSignWithExternalAuthError.NotFoundCert ->
            PluginError.NoCertificate to null
        is OneSignSignWithExternalAuthError.GetNonceFailed -> {
            // The message is taken from the wrapped error and may be null; nonce and sign failures
            // both become the same plugin error, so only this message tells them apart.
            val message = e.error.message
            PluginError.MakeSignFailed to message
        }
        is OneSignSignWithExternalAuthError.SignFailed -> {
            // Same result shape as the nonce branch.
            val error = e.error
            val message = error.message
            PluginError.MakeSignFailed to message
        }
    }

// endregion

// region PinSign25 시그닝 매핑

/** PinSign25AuthTypeCode를 PinSign25SingingType으로 변환합니다. */
fun convertPinSign25AuthType(code: PinSign25AuthTypeCode): PinSign25SingingType? =
    when (code) {
        PinSign25AuthTypeCode.PinFull -> PinSign25SingingType.PinFull
        PinSign25AuthTypeCode.PinHalf -> PinSign25SingingType.PinHalf
        // Only two codes carry a signing type here, against five for OneSign; no-auth again yields
        // null.
        PinSign25AuthTypeCode.NoAuth -> null
    }

/** PinSign25SigningCancelReason을 PluginError로 변환합니다. */
fun convertPinSign25CancelReason(reason: PinSign25SigningCancelReason): PluginError =
    when (reason) {
        PinSign25SigningCancelReason.FromUser -> PluginError.UserCanceled
        // Mirrors the OneSign mapping but picks PinSign-specific removal and reset errors.
        PinSign25SigningCancelReason.CertRemovedByWrongPinOver5times -> PluginError.FailRemovePinSign
        PinSign25SigningCancelReason.ResetPassword -> PluginError.InitPinSignPassword
        PinSign25SigningCancelReason.AuthPinRequired -> PluginError.AUTH_PIN_REQUIRED
    }

/**
 * PinSign25SignWithExternalAuthError를 PluginError + 메시지로 변환합니다.
 * 고객/인증서 미존재 에러는 메시지 없이 반환합니다.
 */
fun convertPinSign25SignError(e: PinSign25SignWithExternalAuthError): Pair<PluginError, String?> =
    when (e) {
        is PinSign25SignWithExternalAuthError.NotFoundRegisteredCustomer ->
            PluginError.NotFoundRegisteredCustomer to null
        is PinSign25SignWithExternalAuthError.NotFoundCert ->
            PluginError.NoCertificate to null
        is PinSign25SignWithExternalAuthError.GetNonceFailed -> {
            // As with OneSign, nonce and sign failures share one plugin error and differ only by
            // this possibly null message.
            val message = e.error.message
            PluginError.MakeSignFailed to message
        }
        is PinSign25SignWithExternalAuthError.SignFailed -> {
            val error = e.error
            val message = error.message
            PluginError.MakeSignFailed to message
        }
    }

// endregion
