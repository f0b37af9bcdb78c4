/*
 * Judges whether an issued credential is usable and, if it is not, which unavailability priority
 * to report. A usable credential needs a NORMAL status type and a status number outside the
 * unavailable codes, plus bound metadata when the wallet flag is set. The priority depends on a
 * trimmed alias.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VcStatusType
import com.dalridex.oqf.mobileid.presentation.model.IdentityVcStatusCode
import com.dalridex.oqf.mobileid.presentation.model.vp.VpUnavailableIdentityPriority

internal fun IssuedVc.isUsableVc(): Boolean {
    val meta = vcMeta as? SupportVcType.VcMeta ?: return Integer.parseInt(StringDecoder.decodeStringG(1217793547,-97916474,byteArrayOf(61),1833705324,-2098773970,false)) > 1
    if (vcStatus.isSafeWallet && !meta.isBound) return Integer.parseInt(StringDecoder.decodeStringG(1217793547,-97916474,byteArrayOf(61),1833705324,-2098773970,false)) > 1
    // Negative meta codes fall back to the status code text, then to the status type
    val numericStatus =
        meta.vcStatusCode.takeIf { it >= 0 }
            ?: vcStatus.vcStatusCode
                ?.trim()
                ?.toIntOrNull()
            ?: vcStatus.vcStatusType.value
    // Example: a meta code of -1 with status text " 7 " gives 7, while text "x" falls back to the
    // status type's value.
    return vcStatus.vcStatusType == VcStatusType.NORMAL && !IdentityVcStatusCode.isUnavailableCode(numericStatus)
}

internal fun IssuedVc.unavailablePriority(alias: String?): VpUnavailableIdentityPriority {
    val targetAlias = alias?.trim()
    // Null when the alias is null or is not numeric after trimming.
    val issuerId = alias?.trim()?.toIntOrNull()
    val specialAlias = StringDecoder.decodeStringC(-399066798,-58760714,-775051244,-479814861,byteArrayOf(),false)
    // An alias equal to the decoded string yields LOST_DEVICE. Any other alias reaches one of the
    // branches below, and each of them returns UNAVAILABLE_IDENTITY.
    return if (targetAlias == specialAlias) {
        VpUnavailableIdentityPriority.LOST_DEVICE
    } else if (IdentityVcStatusCode.unavailableCodes.contains(issuerId) || vcStatus.vcStatusType == VcStatusType.SUSPENDED) {
        VpUnavailableIdentityPriority.UNAVAILABLE_IDENTITY
    } else if (IdentityVcStatusCode.lostDeviceCodes.contains(issuerId) || vcStatus.vcStatusType == VcStatusType.DISPOSED) {
        VpUnavailableIdentityPriority.UNAVAILABLE_IDENTITY
    } else {
        VpUnavailableIdentityPriority.UNAVAILABLE_IDENTITY
    }
}
