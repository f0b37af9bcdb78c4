/*
 * Holds a credential's type code and description, and nests SerializedForm, a Serializable
 * snapshot of a document's identifiers, status flags, personal detail fields and detail data.
 * Every SerializedForm property is a val, but attributes and childIdentityDetailDataList are
 * mutable collections, so changing their contents later changes equality and hash. equals and
 * hashCode walk the same properties in the same order, so forms that are equal here also hash
 * alike, as HashMap and HashSet keys require. toString prints several values under labels other
 * than their property names.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusType
import java.io.Serializable

/**
 * Both properties are set only through the constructor. SerializedForm is nested, not inner, so it
 * keeps no reference to a VcDocument and is built independently of one.
 */
class VcDocument(
    val credentialTypeCode: String?,
    val credentialTypeDescription: String?
) : Serializable {
    /**
     * @param name VC ID.
     * @param expireDate 만료일시.
     * @param active2 지갑 바인딩보관 여부.
     * @param referenceCount 참조 횟수.
     * @param code 제목.
     * @param attributes 유형별 프라이버시 값.
     * @param detailName 성명.
     * @param caption 면허명.
     * @param checksum 주소.
     * @param detailResidentRegistrationNumber 주민등록번호.
     * @param detailBirthDate 생년월일.
     * @param detailPhoto 사진.
     * @param detailIssueDate 발급일자.
     * @param detailIssuerName 발급기관.
     * @param signature 고유번호.
     * @param detailAcceptanceDate 인수일자.
     * @param detailIssuerOfficeName 발급기관명.
     * @param detailDisplayOption 표시옵션.
     * @param childIdentityDetailDataList ChildIdentityDetailData.
     */

        class SerializedForm(
            val name: String,
            val typeNames: String,
            val typeNumber: Int,
            val typeDescription: String?,
            val expireDate: String,
            val active2: Boolean,
            val referenceCount: Int,
            val statusCode: Int,
            val statusCd: String,
            val statusUpdateSuccess: Boolean?,
            val active: Boolean,
            val status: VcStatusType,
            val disabilityInfo: DisabilityInfoData2?,
            val credentialTypeCode: String?,
            val credentialTypeDescription: String?,
            val code: String,
            val attributes: LinkedHashMap<String, ByteArray?>,
            val detailName: String?,
            val caption: String?,
            val checksum: String?,
            val detailResidentRegistrationNumber: ByteArray?,
            val detailBirthDate: String?,
            val detailPhoto: String?,
            val detailIssueDate: String?,
            val detailIssuerName: String?,
            val signature: ByteArray?,
            val detailAcceptanceDate: String?,
            val detailIssuerOfficeName: String?,
            val detailDisplayOption: String?,
            val detailOfficeImage: String?,
            val detail: IdentityDetailData,
            val childIdentityDetailDataList: ArrayList<IdentityDetailData>,

        ) : Serializable {
            /**
             * Compares all 32 properties in declaration order and returns false at the first
             * mismatch; any property added to the class must be added here and in hashCode, or the
             * two drift apart.
             */
            override fun equals(other: Any?): Boolean {
                // Identity shortcut: the same instance is equal without any field checks.
                if (this === other) return true
                // Rejects null and every other type; the class is final by default in Kotlin, so
                // no subclass reaches the field checks.
                if (other !is SerializedForm) return false

                if (name != other.name) return false
                if (typeNames != other.typeNames) return false
                if (typeNumber != other.typeNumber) return false
                if (typeDescription != other.typeDescription) return false
                if (expireDate != other.expireDate) return false
                if (active2 != other.active2) return false
                if (referenceCount != other.referenceCount) return false
                if (statusCode != other.statusCode) return false
                if (statusCd != other.statusCd) return false
                // A nullable Boolean: null matches only null, so an unknown update result is
                // unequal to both true and false.
                if (statusUpdateSuccess != other.statusUpdateSuccess) return false
                if (active != other.active) return false
                if (status != other.status) return false
                if (disabilityInfo != other.disabilityInfo) return false
                if (credentialTypeCode != other.credentialTypeCode) return false
                if (credentialTypeDescription != other.credentialTypeDescription) return false
                if (code != other.code) return false
                // LinkedHashMap equality ignores insertion order and compares values with equals,
                // so ByteArray values match only when both maps hold the very same array object.
                if (attributes != other.attributes) return false
                if (detailName != other.detailName) return false
                if (caption != other.caption) return false
                if (checksum != other.checksum) return false
                // On ByteArray, != compares references, so two forms holding separate arrays with
                // identical bytes are unequal here, although hashCode, which uses contentHashCode,
                // gives them the same hash.
                if (detailResidentRegistrationNumber != other.detailResidentRegistrationNumber) return false
                if (detailBirthDate != other.detailBirthDate) return false
                if (detailPhoto != other.detailPhoto) return false
                if (detailIssueDate != other.detailIssueDate) return false
                if (detailIssuerName != other.detailIssuerName) return false
                // Same reference comparison as the resident registration number: a copied
                // signature array makes the forms unequal.
                if (signature != other.signature) return false
                if (detailAcceptanceDate != other.detailAcceptanceDate) return false
                if (detailIssuerOfficeName != other.detailIssuerOfficeName) return false
                if (detailDisplayOption != other.detailDisplayOption) return false
                if (detailOfficeImage != other.detailOfficeImage) return false
                if (detail != other.detail) return false
                // List equality compares elements pairwise in order with IdentityDetailData's own
                // equals, so the same items in a different order are unequal.
                if (childIdentityDetailDataList != other.childIdentityDetailDataList) return false

                return true
            }

            /**
             * Folds each property into result with the multiply-by-31 step, in the same order
             * equals checks them; Int arithmetic wraps silently on overflow, which is harmless for
             * a hash.
             */
            override fun hashCode(): Int {
                // Worked case: if name hashes to 1 and typeNames to 2, the next line gives 31 * 1
                // + 2 = 33, and every later property repeats that step on the running value.
                var result = name.hashCode()
                result = 31 * result + typeNames.hashCode()
                // Int properties add their own value as their hash.
                result = 31 * result + typeNumber
                // A null nullable property adds 0, so null and a value whose hash is 0 cannot be
                // told apart at this step.
                result = 31 * result + (typeDescription?.hashCode() ?: 0)
                result = 31 * result + expireDate.hashCode()
                // Boolean.hashCode gives 1231 for true and 1237 for false.
                result = 31 * result + active2.hashCode()
                result = 31 * result + referenceCount
                result = 31 * result + statusCode
                result = 31 * result + statusCd.hashCode()
                result = 31 * result + (statusUpdateSuccess?.hashCode() ?: 0)
                result = 31 * result + active.hashCode()
                result = 31 * result + status.hashCode()
                result = 31 * result + (disabilityInfo?.hashCode() ?: 0)
                result = 31 * result + (credentialTypeCode?.hashCode() ?: 0)
                result = 31 * result + (credentialTypeDescription?.hashCode() ?: 0)
                result = 31 * result + code.hashCode()
                // A map's hash is the sum of its entries' hashes, each being the key hash XOR the
                // value hash; ByteArray values add their identity hash, so entry order does not
                // matter but which array is held does.
                result = 31 * result + attributes.hashCode()
                result = 31 * result + (detailName?.hashCode() ?: 0)
                result = 31 * result + (caption?.hashCode() ?: 0)
                result = 31 * result + (checksum?.hashCode() ?: 0)
                // contentHashCode hashes the bytes themselves, so equal contents give equal hashes
                // whichever array holds them.
                result = 31 * result + (detailResidentRegistrationNumber?.contentHashCode() ?: 0)
                result = 31 * result + (detailBirthDate?.hashCode() ?: 0)
                result = 31 * result + (detailPhoto?.hashCode() ?: 0)
                result = 31 * result + (detailIssueDate?.hashCode() ?: 0)
                result = 31 * result + (detailIssuerName?.hashCode() ?: 0)
                // Hashes the signature bytes by content, matching how the resident registration
                // number is hashed.
                result = 31 * result + (signature?.contentHashCode() ?: 0)
                result = 31 * result + (detailAcceptanceDate?.hashCode() ?: 0)
                result = 31 * result + (detailIssuerOfficeName?.hashCode() ?: 0)
                result = 31 * result + (detailDisplayOption?.hashCode() ?: 0)
                result = 31 * result + (detailOfficeImage?.hashCode() ?: 0)
                result = 31 * result + detail.hashCode()
                result = 31 * result + childIdentityDetailDataList.hashCode()
                return result
            }

            /**
             * Null values print as "null", and neither array is printed when null because the safe
             * call yields null.
             */
            override fun toString(): String {
                // Labels differ from property names: name prints as vcId, active2 as isBound,
                // statusCd as vcSttusCd, active as isSafeWallet, code as title, attributes as
                // privacyValuesByType, caption as detailQualificationName, checksum as
                // detailAddress and signature as detailIdentifierNumber. The two ByteArray
                // properties print their bytes via contentToString, while ByteArray values inside
                // attributes print only their default type-and-hash form.
                return "SerializedForm(" +
                        "vcId=" + name +
                        ", vcTypeNames=" + typeNames +
                        ", vcTypeNumber=" + typeNumber +
                        ", vcTypeDescription=" + typeDescription +
                        ", expireDate=" + expireDate +
                        ", isBound=" + active2 +
                        ", referenceCount=" + referenceCount +
                        ", vcStatusCode=" + statusCode +
                        ", vcSttusCd=" + statusCd +
                        ", vcStatusUpdateSuccess=" + statusUpdateSuccess +
                        ", isSafeWallet=" + active +
                        ", statusType=" + status +
                        ", disabilityInfo=" + disabilityInfo +
                        ", credentialTypeCode=" + credentialTypeCode +
                        ", credentialTypeDescription=" + credentialTypeDescription +
                        ", title=" + code +
                        ", privacyValuesByType=" + attributes +
                        ", detailName=" + detailName +
                        ", detailQualificationName=" + caption +
                        ", detailAddress=" + checksum +
                        ", detailResidentRegistrationNumber=" + (detailResidentRegistrationNumber?.contentToString()) +
                        ", detailBirthDate=" + detailBirthDate +
                        ", detailPhoto=" + detailPhoto +
                        ", detailIssueDate=" + detailIssueDate +
                        ", detailIssuerName=" + detailIssuerName +
                        ", detailIdentifierNumber=" + (signature?.contentToString()) +
                        ", detailAcceptanceDate=" + detailAcceptanceDate +
                        ", detailIssuerOfficeName=" + detailIssuerOfficeName +
                        ", detailDisplayOption=" + detailDisplayOption +
                        ", detailOfficeImage=" + detailOfficeImage +
                        ", identityDetailData=" + detail +
                        ", childIdentityDetailDataList=" + childIdentityDetailDataList +
                        ")"
            }
        }
}
