/*
 * Either a normal VP submit request carrying an M200 message and a profile-update flag, or an
 * invalid one.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M200Message

/**
 * 인증 생성 데이터
 */
sealed interface VpSubmitRequest {
    data class NormalVpSubmitRequest(
        val m200: M200Message,
        val forceUpdateProfile: Boolean,
    ) : VpSubmitRequest


    data class InvalidVpSubmitRequest(
        val m200: M200Message? = null,
    ) : VpSubmitRequest
}
