/*
 * Turns a credential detail record into display data. buildDisplayModel calls buildSubjectInfo,
 * which passes each subject attribute through convertAttributes and the AesGcmCodec checks. It
 * then picks an IdentityData variant from the numeric format and attaches optional disposal info.
 * The values a record holds are read and sometimes zeroed in place: convertAttributes clears
 * source bytes that it copies unchanged, and wipePrivacyData zeroes every remaining privacy value.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.vc.VcStatusTypeData
import com.dalleria.omnione.wallet.data.model.vc.MoreInfo
import com.dalleria.omnione.wallet.data.model.vc.VcDetail

object VcDetailConverter {

    const val DEFAULT_FORMAT = 3

    /**
     * Only codes 0, 1, 2 and 9 have their own status; any other code, such as 3 or -1, gives NONE.
     */
    fun toVcStatusType(status: Int): VcStatusTypeData {
        return when (status) {
            0 -> VcStatusTypeData.NORMAL
            1 -> VcStatusTypeData.SUSPENDED
            2 -> VcStatusTypeData.RENEW_REQUIRED
            9 -> VcStatusTypeData.DISPOSED
            else -> VcStatusTypeData.NONE
        }
    }

    /**
     * The subject is built first, so a record with a null credentialSubject throws before any
     * other field is read. The third VcDetailData argument is always an empty list here.
     */
    fun buildDisplayModel(detail: VcDetail, format: Int): VcDetailData {
        val credentialSubject = buildSubjectInfo(detail.credentialSubject, format)

        val moreInfo: MoreInfo? = detail.moreInfo

        // disposalInfo is null only when moreInfo itself is null; blank fields inside it become
        // null, so a dispOpt of "  " is stored as null.
        val disposalInfo: MoreInfoData2? = if (moreInfo != null) {
            val dispOpt = moreInfo.dispOpt?.let { d ->
                d.takeUnless { it.isBlank() }
            }

            val locpa = moreInfo.locpaOffcsImage?.let { s ->
                s.takeUnless { it.isBlank() }
            }

            MoreInfoData2(dispOpt = dispOpt, locpaOffcsImage = locpa)
        } else null

        // Every branch passes the same four arguments and differs only in the variant built.
        // Formats 4, 5, 0 and every other unlisted value fall through to BasicIdentity, the same
        // as format 1.
        val identity: IdentityData = when (format) {
            1 -> {
                IdentityData.BasicIdentity(
                    detail.realAuthTime?.takeUnless { it.isBlank() },
                    detail.realIssueTime?.takeUnless { it.isBlank() },
                    credentialSubject,
                    detail.presentationDate?.takeUnless { it.isBlank() },
                )
            }
            2 -> {
                IdentityData.DefaultIdentity(
                    detail.realAuthTime?.takeUnless { it.isBlank() },
                    detail.realIssueTime?.takeUnless { it.isBlank() },
                    credentialSubject,
                    detail.presentationDate?.takeUnless { it.isBlank() },
                )
            }
            3 -> {
                IdentityData.NationalMeritIdentity(
                    detail.realAuthTime?.takeUnless { it.isBlank() },
                    detail.realIssueTime?.takeUnless { it.isBlank() },
                    credentialSubject,
                    detail.presentationDate?.takeUnless { it.isBlank() },
                )
            }
            6 -> {
                IdentityData.ExtendedIdentity(
                    detail.realAuthTime?.takeUnless { it.isBlank() },
                    detail.realIssueTime?.takeUnless { it.isBlank() },
                    credentialSubject,
                    detail.presentationDate?.takeUnless { it.isBlank() },
                )
            }
            7 -> {
                IdentityData.DisabilityCertificate(
                    detail.realAuthTime?.takeUnless { it.isBlank() },
                    detail.realIssueTime?.takeUnless { it.isBlank() },
                    credentialSubject,
                    detail.presentationDate?.takeUnless { it.isBlank() },
                )
            }
            else -> {
                IdentityData.BasicIdentity(
                    detail.realAuthTime?.takeUnless { it.isBlank() },
                    detail.realIssueTime?.takeUnless { it.isBlank() },
                    credentialSubject,
                    detail.presentationDate?.takeUnless { it.isBlank() },
                )
            }
        }

        return VcDetailData(
            identity,
            disposalInfo,
            emptyList()
        )
    }

    /**
     * Zeroes the value arrays of the top-level privacy attributes and of each qualification's
     * privacy attributes in place. Null subjects, lists, entries or values are skipped at every
     * level. Copies already made by copyOf in convertAttributes keep their bytes.
     */
    fun wipePrivacyData(detail: VcDetail) {

        wipeAttributeValues(detail.credentialSubject?.privacy)

        detail.credentialSubject?.qualifications?.forEach { q ->
            wipeAttributeValues(q?.privacy)
        }
    }

    private fun wipeAttributeValues(list: List<VcDetail.Attribute>?) {
        list?.forEach { attr ->
            attr?.value?.fill(0)
        }
    }

    /**
     * A null subject is an error rather than an empty result; the exception message comes from the
     * STLbgcz call.
     */
    private fun buildSubjectInfo(sub: VcDetail.CredentialSubject?, format: Int): CredentialSubjectData2 {
        if (sub == null) {
            throw IllegalStateException(
                STLbgcz.STLbgdu(-721534335, byteArrayOf(), -613149458, -570645455, 1285547198, false)
            )
        }

        return CredentialSubjectData2(
            privacy = convertAttributes(sub.privacy, format),
            qualifications = convertQualifications(sub.qualifications, format),
        )
    }

    private fun convertAttributes(
        list: List<VcDetail.Attribute>?,
        format: Int,
    ): List<AttributeData2> {
        if (list == null) return emptyList()
        // A null list gives an empty list, and null entries are dropped, so the output can be
        // shorter than the input.
        return list.mapNotNull { a ->
            if (a == null) return@mapNotNull null

            // A null value becomes an empty array, so the branches below always get a non-null
            // array.
            val encodedType = a.type ?: STLbgcz.STLbgdq(-289974468, ByteArray(0), -2018393829, 286210288, false)
            val encodedValue = a.value ?: ByteArray(0)

            // Checks run in order and the first match wins: a name matching both isPrefixName and
            // isSuffixName is handled by decode. The suffix branch applies only when format is 3.
            // Any codec call that returns null gives an empty array.
            val maskedValue: ByteArray = when {
                AesGcmCodec.isPrefixName(encodedType) -> AesGcmCodec.decode(encodedValue) ?: ByteArray(0)
                format == 3 && AesGcmCodec.isSuffixName(encodedType) ->
                    AesGcmCodec.encodeSecondDigits(encodedValue) ?: ByteArray(0)
                AesGcmCodec.isReservedName(encodedType) -> AesGcmCodec.decodeEncrypt(encodedValue) ?: ByteArray(0)
                else -> try {
                    encodedValue.copyOf()
                } finally {
                    // the source bytes are cleared once copied
                    encodedValue.fill(0)
                }
            }

            // The type is stored unchanged; only the value depends on the branch taken.
            AttributeData2(
                type = encodedType,
                value = maskedValue
            )
        }
    }

    private fun convertQualifications(
        list: List<VcDetail.Qualification>?,
        format: Int,
    ): List<QualificationData2> {
        // Null handling matches convertAttributes. A missing assertionCode gets the same fallback
        // as a missing attribute type, and the format is passed on so nested attributes follow the
        // same rules.
        if (list == null) return emptyList()
        return list.mapNotNull { q ->
            if (q == null) return@mapNotNull null
            QualificationData2(
                assertionCode = q.assertionCode
                    ?: STLbgcz.STLbgdq(-289974468, ByteArray(0), -2018393829, 286210288, false),
                privacy = convertAttributes(q.privacy, format),
            )
        }
    }

    /**
     * Covers the same formats as the identity branches (1, 2, 3, 6 and 7). Unlike
     * buildDisplayModel, any other format returns null instead of falling back to the format 1
     * case.
     */
    fun formatLabel(format: Int): String? {
        return when (format) {
            1 -> STLbgcz.STLbgdr(-1517162990, 486641714, byteArrayOf(), -1546331453, false)
            2 -> STLbgcz.STLbgds(-2005054150, -1998926325, -1197640764, byteArrayOf(), false)
            3 -> STLbgcz.STLbgdx(37848689, 972555011, 1637404363, -17682340, byteArrayOf(), false)
            6 -> STLbgcz.STLbgdx(990075477, -195480791, 860216771, 1267319296, byteArrayOf(), false)
            7 -> STLbgcz.STLbgdm(byteArrayOf(), 1632660695, -2092889104, false)
            else -> null
        }
    }
}
