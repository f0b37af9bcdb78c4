package unnamed

import com.dalridex.oqf.mobileid.domain.model.WalletPurpose

class IssuanceStartSdkLambda(private val owner: WalletIssuanceService) {
  suspend operator fun invoke(s: String): String {
    val purpose = WalletIssuanceService.getPurposeValue(owner, WalletPurpose.ISSUE_VC)
    // 두 번째, 세 번째 인자는 기본값을 사용한다
    return owner.requestIssuanceStart(s, purpose = purpose)
  }
}
