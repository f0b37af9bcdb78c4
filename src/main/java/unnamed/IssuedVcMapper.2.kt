/*
 * Turns a SupportVcType into an IssuedVc, or returns null when a VcMeta is already bound. A
 * VcEmptyMeta is first expanded into a VcMeta filled with default values. The resulting metadata
 * is then paired with a NORMAL status result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VcStatusResult
import com.dalridex.oqf.mobileid.domain.model.VcStatusType

fun toIssuedVc(supportVcType : SupportVcType) : IssuedVc? {

    // Both branches yield a VcMeta or null, and the elvis exits with null, so the status and
    // IssuedVc steps run only for unbound or newly built metadata.
    val supportVcMeta = when (supportVcType) {
        is SupportVcType.VcMeta -> {
            // 이미 바인딩된 VC라면 'null'
            if (supportVcType.isBound()) null
            else supportVcType
        }
        /** 메타 정보가 없는 타입은 기본값으로 VcMeta를 구성 */
        is SupportVcType.VcEmptyMeta -> {
            // A null type description falls back to the same StringCipher.decode value used for
            // the other text fields; the flag is false and the numeric field is 0.
            SupportVcType.VcMeta(
                StringCipher.decode(byteArrayOf(), -1723788451, -2124253613, 1145489013, -393712907, false),
                supportVcType.vcTypeDescription
                    ?: StringCipher.decode(byteArrayOf(), -1723788451, -2124253613, 1145489013, -393712907, false),
                supportVcType.vcTypeNumber,
                supportVcType.vcTypeDescription,
                StringCipher.decode(byteArrayOf(), -1723788451, -2124253613, 1145489013, -393712907, false),
                false,
                0,
                VcStatusType.NORMAL.value,
                null
            )
        }
    } ?: return null

    // 음수 상태 코드는 전달하지 않음
    val vcStatusResult = VcStatusResult(
        false,
        VcStatusType.NORMAL,
        supportVcMeta.vcStatusCode.takeIf { it >= 0 }?.toString()
    )

    return IssuedVc(
        vcStatusResult = vcStatusResult,
        supportVcType = supportVcMeta
    )
}
