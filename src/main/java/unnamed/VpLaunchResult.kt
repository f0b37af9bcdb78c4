package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import com.dalridex.oqf.mobileid.presentation.model.QrTab
import com.dalridex.oqf.mobileid.presentation.model.VpEntryDataType
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import com.dalridex.oqf.mobileid.presentation.model.vp.MipSpService

/**
 * VP 인증 진행에 필요한 정보를 전달
 */
sealed interface VpLaunchResult {

    /**
     * 메시지로 VP 실행에 성공한 경우의 MIP 서비스 정보
     */
    data class VpLaunchByMessageSuccess(
        val mipSpService: MipSpService,
    ) : VpLaunchResult

    /**
     * VP 진행을 위해 다른 경로로 유도가 필요한 경우 (QR 탭으로 이동 등)
     */
    data class VpLaunchToQr(
        val initialTab: QrTab?,
    ) : VpLaunchResult

    /**
     * VP 인증 실행 실패
     */
    data class VpLaunchFailure(
        val m900: M900Message,
        val errorMessage: UiText? = null,
        val forcedEntryMode: VpEntryMode? = null,
        val dataType: VpEntryDataType,
    ) : VpLaunchResult
}
