/*
 * Builds a serializable snapshot of a credential from a CardSource, with content-based hashing and
 * a readable text form. CardDataFactory.from wraps a VcStatusResult and a VcMeta into an IssuedVc,
 * converts the optional disability data, and passes the privacy map, the two number fields and the
 * identity detail data through AesGcmCodec before calling the constructor. Other fields are copied
 * as given. vcDetail starts null and, being a var, can be set later. hashCode and toString read
 * every constructor field in declaration order and treat the two ByteArray fields by content.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.DisabilityInfo
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import com.dalridex.oqf.mobileid.domain.model.VcStatusResult
import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap

/**
 * Most fields are var, so changing one after construction changes hashCode; do not mutate an
 * instance while it sits in a hash-based collection. Java serialization also needs each non-null
 * field's runtime type to be serializable.
 */
class VcDocument(
    val issuedVc: IssuedVc,
    var vcDetail: VcDetailResult? = null,
    var disabilityInfo: DisabilityInfo?,
    val credentialTypeCode: String?,
    val credentialTypeDescription: String?,
    var snapshotTitle: String?,
    var snapshotPrivacyValuesByType: LinkedHashMap<String, ByteArray>?,
    var snapshotDetailName: String?,
    var snapshotDetailQualificationName: String?,
    var snapshotDetailAddress: String?,
    var snapshotDetailResidentRegistrationNumber: ByteArray?,
    var snapshotDetailBirthDate: String?,
    var snapshotDetailPhoto: String?,
    var snapshotDetailIssueDate: String?,
    var snapshotDetailIssuerName: String?,
    var snapshotDetailIdentifierNumber: ByteArray?,
    var snapshotDetailAcceptanceDate: String?,
    var snapshotDetailIssuerOfficeName: String?,
    var snapshotDetailDisplayOption: String?,
    var snapshotDetailOfficeImage: String?,
    var snapshotIdentityDetailData: IdentityDetailData?,
    var snapshotChildIdentityDetailDataList: ArrayList<IdentityDetailData>?,
    var snapshotVcSttusCd: String?
) : Serializable {

    /**
     * A named companion, so from can be called as VcDocument.from(...) or
     * VcDocument.CardDataFactory.from(...).
     */
    companion object CardDataFactory {

        /**
         * isBlank is called on vcStatusCode and map on childIdentityDetailDataList with no null
         * handling, so both are non-null in CardSource.
         */
        fun from(source: CardSource): VcDocument {
            // A blank status code is passed on as null
            val result = VcStatusResult(
                source.isValid,
                source.vcStatusType,
                if (source.vcStatusCode.isBlank()) null else source.vcStatusCode
            )
            // The nine arguments are positional, so swapping two of the same type would compile
            // but mix up the values.
            val vcMeta: SupportVcType = SupportVcType.VcMeta(
                source.vcType, source.vcTypeName, source.vcTypeOrder, source.vcTypeLabel,
                source.vcTypeDescription, source.vcTypeEnabled, source.vcTypeCategory,
                source.vcTypeLevel, source.vcTypeVisible
            )
            val vc = IssuedVc(result, vcMeta)
            // Copied into a local so the null check below smart-casts it for toDisabilityInfo,
            // which a repeated property read might not allow.
            val disability = source.disability
            val info = if (disability != null) toDisabilityInfo(disability) else null

            // vcDetail is omitted and takes its default of null. snapshotVcSttusCd gets the raw
            // code, so a blank code such as "  " becomes null in the status result but stays "  "
            // here. The child list is rebuilt as an ArrayList to match the field type, and an
            // empty source list gives an empty ArrayList rather than null.
            return VcDocument(
                issuedVc = vc,
                disabilityInfo = info,
                credentialTypeCode = source.credentialTypeCode,
                credentialTypeDescription = source.credentialTypeDescription,
                snapshotTitle = source.title,
                snapshotPrivacyValuesByType = AesGcmCodec.decryptMap(source.privacyValuesByType),
                snapshotDetailName = source.detailName,
                snapshotDetailQualificationName = source.detailQualificationName,
                snapshotDetailAddress = source.detailAddress,
                snapshotDetailResidentRegistrationNumber = AesGcmCodec.encryptWithHeader(source.detailResidentRegistrationNumber),
                snapshotDetailBirthDate = source.detailBirthDate,
                snapshotDetailPhoto = source.detailPhoto,
                snapshotDetailIssueDate = source.detailIssueDate,
                snapshotDetailIssuerName = source.detailIssuerName,
                snapshotDetailIdentifierNumber = AesGcmCodec.encryptWithHeader(source.detailIdentifierNumber),
                snapshotDetailAcceptanceDate = source.detailAcceptanceDate,
                snapshotDetailIssuerOfficeName = source.detailIssuerOfficeName,
                snapshotDetailDisplayOption = source.detailDisplayOption,
                snapshotDetailOfficeImage = source.detailOfficeImage,
                snapshotIdentityDetailData = AesGcmCodec.decryptAll(source.identityDetailData),
                snapshotChildIdentityDetailDataList = ArrayList(source.childIdentityDetailDataList.map { AesGcmCodec.decryptAll(it) }),
                snapshotVcSttusCd = source.vcStatusCode
            )
        }
    }

    /**
     * Folds all 23 fields with a multiplier of 31, in declaration order, and Int overflow wraps
     * silently. A null field adds 0 but still multiplies the earlier total. For example, if
     * issuedVc hashes to 2 and vcDetail to 5, the total is 2*31+5 = 67 before the next field is
     * added.
     */
    override fun hashCode(): Int {
        var result: Int
        result = issuedVc.hashCode()
        result = result * 31 + (vcDetail?.hashCode() ?: 0)
        result = result * 31 + (disabilityInfo?.hashCode() ?: 0)
        result = result * 31 + (credentialTypeCode?.hashCode() ?: 0)
        result = result * 31 + (credentialTypeDescription?.hashCode() ?: 0)
        result = result * 31 + (snapshotTitle?.hashCode() ?: 0)
        // A map's hash sums its entry hashes, and ByteArray values hash by identity there, so this
        // term depends on which array instances are held, not on their bytes.
        result = result * 31 + (snapshotPrivacyValuesByType?.hashCode() ?: 0)
        result = result * 31 + (snapshotDetailName?.hashCode() ?: 0)
        result = result * 31 + (snapshotDetailQualificationName?.hashCode() ?: 0)
        result = result * 31 + (snapshotDetailAddress?.hashCode() ?: 0)
        // Arrays.hashCode works on content, so two arrays holding equal bytes give equal hashes,
        // unlike ByteArray.hashCode, which is identity-based.
        result = result * 31 + (snapshotDetailResidentRegistrationNumber?.let { Arrays.hashCode(it) } ?: 0)
        result = result * 31 + (snapshotDetailBirthDate?.hashCode() ?: 0)
        result = result * 31 + (snapshotDetailPhoto?.hashCode() ?: 0)
        result = result * 31 + (snapshotDetailIssueDate?.hashCode() ?: 0)
        result = result * 31 + (snapshotDetailIssuerName?.hashCode() ?: 0)
        result = result * 31 + (snapshotDetailIdentifierNumber?.let { Arrays.hashCode(it) } ?: 0)
        result = result * 31 + (snapshotDetailAcceptanceDate?.hashCode() ?: 0)
        result = result * 31 + (snapshotDetailIssuerOfficeName?.hashCode() ?: 0)
        result = result * 31 + (snapshotDetailDisplayOption?.hashCode() ?: 0)
        result = result * 31 + (snapshotDetailOfficeImage?.hashCode() ?: 0)
        result = result * 31 + (snapshotIdentityDetailData?.hashCode() ?: 0)
        // A list's hash depends on element order, so the same children in a different order change
        // the result.
        result = result * 31 + (snapshotChildIdentityDetailDataList?.hashCode() ?: 0)
        result = result * 31 + (snapshotVcSttusCd?.hashCode() ?: 0)
        return result
    }

    /**
     * Arrays.toString prints the byte values and returns "null" for a null array, so both number
     * fields appear byte by byte in this text.
     */
    override fun toString(): String {
        return "MobileIdCardData(" +
                "issuedVc=" + issuedVc +
                ", vcDetail=" + vcDetail +
                ", disabilityInfo=" + disabilityInfo +
                ", credentialTypeCode=" + credentialTypeCode +
                ", credentialTypeDescription=" + credentialTypeDescription +
                ", snapshotTitle=" + snapshotTitle +
                ", snapshotPrivacyValuesByType=" + snapshotPrivacyValuesByType +
                ", snapshotDetailName=" + snapshotDetailName +
                ", snapshotDetailQualificationName=" + snapshotDetailQualificationName +
                ", snapshotDetailAddress=" + snapshotDetailAddress +
                ", snapshotDetailResidentRegistrationNumber=" + Arrays.toString(snapshotDetailResidentRegistrationNumber) +
                ", snapshotDetailBirthDate=" + snapshotDetailBirthDate +
                ", snapshotDetailPhoto=" + snapshotDetailPhoto +
                ", snapshotDetailIssueDate=" + snapshotDetailIssueDate +
                ", snapshotDetailIssuerName=" + snapshotDetailIssuerName +
                ", snapshotDetailIdentifierNumber=" + Arrays.toString(snapshotDetailIdentifierNumber) +
                ", snapshotDetailAcceptanceDate=" + snapshotDetailAcceptanceDate +
                ", snapshotDetailIssuerOfficeName=" + snapshotDetailIssuerOfficeName +
                ", snapshotDetailDisplayOption=" + snapshotDetailDisplayOption +
                ", snapshotDetailOfficeImage=" + snapshotDetailOfficeImage +
                ", snapshotIdentityDetailData=" + snapshotIdentityDetailData +
                ", snapshotChildIdentityDetailDataList=" + snapshotChildIdentityDetailDataList +
                ", snapshotVcSttusCd=" + snapshotVcSttusCd +
                ")"
    }
}
