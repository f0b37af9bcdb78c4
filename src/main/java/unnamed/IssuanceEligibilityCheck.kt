package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility

object IssuanceEligibilityCheck {

    /**
     * VC 발급 가능 여부 판단
     *
     * resultCode = 11111 일 때만 발급 가능
     */
    fun isEligibleForIssuance(eligibility: VcIssuanceEligibility): Boolean {
        return eligibility.resultCode == 11111
    }
}
