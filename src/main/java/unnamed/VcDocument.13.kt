/*
 * Describes a Java-serializable credential document holding a type code and a suffix, plus a
 * nested record of one credential's holder, issuance, status, attribute and detail values. Every
 * type reachable from a Record must itself be serializable, or writing an instance throws.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusType
import java.io.Serializable

class VcDocument(
    val credentialTypeCode: String,
    val suffix: String
) : Serializable {
    /**
     * Data-class equality covers every field, but ByteArray values in psnCnct, detailUserPhoto and
     * attributes compare by reference, so records with equal bytes are unequal.
     */
    data class Record(
        val phone: String,
        val wallet: String,
        val cardNo: Int,
        val issuanceNo: String?,
        val issuedAt: String,
        val expired: Boolean,
        val citizenshipCode: Int,
        val lockCount: Int,
        val issuerApp: String,
        val serverYn: Boolean?,
        val isStart: Boolean,
        val status: VcStatusType,
        val disabilityInfo: DisabilityInfoData2,
        val credentialTypeCode: String?,
        val username: String?,
        val serial: String?,
        val attributes: LinkedHashMap<String, ByteArray>,
        val qrMsg: String?,
        val dummyQrImage: String?,
        val effectiveDate: String?,
        val psnCnct: ByteArray?,
        val detailExpiredAt: String?,
        val detailAuthorizer: String?,
        val detailUsername: String?,
        val detailTitleName: String?,
        val detailUserPhoto: ByteArray?,
        val detailTitleMessage: String?,
        val detailCardNo: String?,
        val detailSubtitle: String?,
        val detailEffectiveDate: String?,
        val infoAttribute: AttributeEntry,
        val infoAttributeList: ArrayList<AttributeEntry>
    ) : Serializable {
        // Hands this record to the companion for encoding.
        private fun encode(): Any =
            serialize(this)
    }
}
