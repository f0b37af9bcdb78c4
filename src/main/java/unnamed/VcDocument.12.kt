/*
 * Models a document identified by two string codes, with two nested serializable records that hold
 * its detail data. IdentityDetailData is a hand-written value type over six fields, holding
 * byte-array maps keyed by string. VcDetail is a flat record of many credential fields, and it
 * embeds IdentityDetailData both as a single value and as a list. None of the classes validate or
 * transform their inputs; they only store and expose them.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusType
import java.io.Serializable

public class VcDocument (
    public open val credentialTypeCode: String,
    public open val secondaryCode: String,
) : Serializable {
    /**
     * Joins the two codes with one space, so "AB" and "12" give "AB 12"; if a code is empty, the
     * separator still appears.
     */
    override fun toString(): String {
        return "${credentialTypeCode} ${secondaryCode}"
    }

    /**
     * Works like a data class built by hand: equality, hashing, copy and destructuring all cover
     * the same six fields in constructor order, so adding a field means updating every one of
     * these members.
     */
    public class IdentityDetailData : Serializable {
        public val typeName: String
        public val language: String?
        public val id: String?
        public val encoding: String?
        public val privacyValuesByType: LinkedHashMap<String, ByteArray>
        public val qualificationValuesByAssertionCode: LinkedHashMap<String, LinkedHashMap<String, ByteArray>>

        /**
         * Some parameter names differ from the property names (type, privacyValues,
         * qualificationValues), so callers using named arguments, copy included, must use the
         * parameter names. Both maps are stored by reference and are not duplicated.
         */
        public constructor(
            type: String,
            language: String?,
            id: String?,
            encoding: String?,
            privacyValues: LinkedHashMap<String, ByteArray>,
            qualificationValues: LinkedHashMap<String, LinkedHashMap<String, ByteArray>>
        ) {
            this.typeName = type
            this.language = language
            this.id = id
            this.encoding = encoding
            this.privacyValuesByType = privacyValues
            this.qualificationValuesByAssertionCode = qualificationValues
        }

        /**
         * Destructuring follows declaration order, as in val (t, lang, id, enc, priv, qual) =
         * detail.
         */
        public operator fun component1(): String = typeName

        public operator fun component2(): String? = language

        public operator fun component3(): String? = id

        public operator fun component4(): String? = encoding

        public operator fun component5(): LinkedHashMap<String, ByteArray> = privacyValuesByType

        public operator fun component6(): LinkedHashMap<String, LinkedHashMap<String, ByteArray>> =
            qualificationValuesByAssertionCode

        /**
         * Makes a shallow copy: unless replaced, both maps are the same instances as in the
         * original, so changing a map through one object changes it for the other too.
         */
        public fun copy(
            type: String = this.typeName,
            language: String? = this.language,
            id: String? = this.id,
            encoding: String? = this.encoding,
            privacyValues: LinkedHashMap<String, ByteArray> = this.privacyValuesByType,
            qualificationValues: LinkedHashMap<String, LinkedHashMap<String, ByteArray>> = this.qualificationValuesByAssertionCode
        ): IdentityDetailData {
            return IdentityDetailData(type, language, id, encoding, privacyValues, qualificationValues)
        }

        /**
         * The maps are compared with LinkedHashMap equality, which ignores insertion order but
         * compares ByteArray values by reference. Two instances holding equal bytes in different
         * arrays are therefore not equal.
         */
        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IdentityDetailData) return false
            val that = other
            if (this.typeName != that.typeName) return false
            if (this.language != that.language) return false
            if (this.id != that.id) return false
            if (this.encoding != that.encoding) return false
            if (this.privacyValuesByType != that.privacyValuesByType) return false
            if (this.qualificationValuesByAssertionCode != that.qualificationValuesByAssertionCode)
                return false
            return true
        }

        /**
         * Combines the fields with the multiplier 31 in the same order that equals checks them,
         * and each null string adds 0. Array values hash by identity, which matches how equals
         * compares them.
         */
        public override fun hashCode(): Int {
            var result = this.typeName.hashCode()
            result = result * 31 + (this.language?.hashCode() ?: 0)
            result = result * 31 + (this.id?.hashCode() ?: 0)
            result = result * 31 + (this.encoding?.hashCode() ?: 0)
            result = result * 31 + this.privacyValuesByType.hashCode()
            result = result * 31 + this.qualificationValuesByAssertionCode.hashCode()
            return result
        }

        /**
         * ByteArray values inside the maps print as JVM array identities rather than as their
         * bytes.
         */
        public override fun toString(): String {
            return "IdentityDetailData(" +
                    "typeName=" + this.typeName + ", " +
                    "language=" + this.language + this.id + ", " +
                    "encoding=" + this.encoding + ", " +
                    "privacyValuesByType=" + this.privacyValuesByType + ", " +
                    "qualificationValuesByAssertionCode=" + this.qualificationValuesByAssertionCode + ")"
        }
    }

    /**
     * A plain class with no equals or hashCode override, so two instances are equal only when they
     * are the same object. It carries both a single identityDetail and a list identityDetails, and
     * nothing here keeps the two consistent.
     */
    public class VcDetail(
        public val vcId: String,
        public val issuerId: String,
        public val vcType: Int,
        public val issuerName: String?,
        public val holderDid: String,
        public val isIssued: Boolean,
        public val issueCount: Int,
        public val verifyCount: Int,
        public val issueDate: String,
        public val isRevoked: Boolean?,
        public val isDefault: Boolean,
        public val vcStatusType: VcStatusType,
        public val cardInfo: CardInfo?,
        public val credentialTypeCode: String?,
        public val secondaryCode: String?,
        public val holderName: String,
        public val privacyValuesByType: LinkedHashMap<String, ByteArray>,
        public val birthDate: String?,
        public val photoType: String?,
        public val photoText: String?,
        public val photo: ByteArray?,
        public val signatureText: String?,
        public val officeName: String?,
        public val officeCode: String?,
        public val officeText: String?,
        public val signature: ByteArray?,
        public val addressText: String?,
        public val expiryDate: String?,
        public val licenseNumber: String?,
        public val serialNumber: String?,
        public val identityDetail: IdentityDetailData,
        public val identityDetails: ArrayList<IdentityDetailData>,
    ) : Serializable

}
