package unnamed

import android.content.Context

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import com.dalridex.oqf.mobileid.domain.usecase.CaAppLogEventCode

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Wallet 진입 로그를 기록하는 공용 로거입니다.
 */
class WalletAccessLogger @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Wallet 진입 이벤트 로그를 예약합니다.
     *
     * @param purpose Wallet 접근 목적입니다.
     * @param type Wallet 접근 세부 유형입니다.
     */
    fun logWalletAccess(
        purpose: WalletPurpose,
        type: String? = null,
    ) {
        recordScheduledEvent(
            context = context,
            type = STLbgcz.STLbgdm(byteArrayOf(), 521282477, 19213818, false),
            appLog = AppLog(
                cocd = STLbgcz.STLbgdq(-1237329873, byteArrayOf(), 478755199, 344377140, false),
                evcd = CaAppLogEventCode.WALLET_ACCESS.code,
                menu = purpose.toEntryMenuCode(),
                entm = STLbgcz.STLbgdr(-481900191, -268146962, byteArrayOf(76), -109715140, false),
                pram = type,
            )
        )
    }
}
