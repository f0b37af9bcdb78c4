/*
 * Converts wallet repository data for a credential detail into domain models. The main credential
 * and each child credential go through the same per-type mapper, and the optional extra info is
 * mapped separately. Attribute values are copied into the result and then wiped from the source
 * objects, so mapping mutates its input. A second call on the same data yields attributes whose
 * value is null.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.Attribute
import com.dalridex.oqf.mobileid.domain.model.CredentialSubject
import com.dalridex.oqf.mobileid.domain.model.IdentityVcType
import com.dalridex.oqf.mobileid.domain.model.MoreInfo
import com.dalridex.oqf.mobileid.domain.model.Qualification
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.AttributeData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.CredentialSubjectData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.MoreInfoData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.QualificationData

/**
 * A null moreInfo stays null, and an empty childVcTypes list gives an empty list.
 */
fun toVcDetailResult(data: VcDetailData): VcDetailResult =
    VcDetailResult(
        identityVcType = mapIdentityVc(data.identityVcType),
        moreInfo = data.moreInfo?.let { mapMoreInfo(it) },
        childVcTypes = data.childVcTypes.map { mapIdentityVc(it) },
    )

/**
 * The when has no else branch, so it must cover every CredentialBase subtype; adding a subtype
 * fails compilation until a branch is added here. Each branch forwards language, id and encoding
 * unchanged and maps only the subject.
 */
private fun mapIdentityVc(vc: CredentialBase): IdentityVcType =
    when (vc) {
        is CredentialBase.DriverLicense ->
            IdentityVcType.DriverLicense(vc.language, vc.id, mapCredentialSubject(vc.credentialSubject), vc.encoding)

        is CredentialBase.ResidentRegistration ->
            IdentityVcType.ResidentRegistration(vc.language, vc.id, mapCredentialSubject(vc.credentialSubject), vc.encoding)

        is CredentialBase.DisabilityCertificate ->
            IdentityVcType.DisabilityCertificate(vc.language, vc.id, mapCredentialSubject(vc.credentialSubject), vc.encoding)

        is CredentialBase.NationalMeritIdentity ->
            IdentityVcType.NationalMeritIdentity(vc.language, vc.id, mapCredentialSubject(vc.credentialSubject), vc.encoding)

        is CredentialBase.ForeignResidentRegistration ->
            IdentityVcType.ForeignResidentRegistration(vc.language, vc.id, mapCredentialSubject(vc.credentialSubject), vc.encoding)
    }

/**
 * Privacy attributes, including those nested in qualifications, all go through mapAttribute, so
 * every one of them is wiped in the source.
 */
private fun mapCredentialSubject(subject: CredentialSubjectData): CredentialSubject =
    CredentialSubject(
        privacy = subject.privacy.map { mapAttribute(it) },
        qualifications = subject.qualifications.map { mapQualification(it) },
    )

/**
 * Plain field copy; unlike attributes, nothing in the source is cleared here.
 */
private fun mapMoreInfo(moreInfo: MoreInfoData): MoreInfo =
    MoreInfo(
        displayOption = moreInfo.displayOption,
        officeImage = moreInfo.officeImage,
    )

// Copies the value into the result, then zeroes and releases the source buffer.
private fun mapAttribute(attr: AttributeData): Attribute {
    // The copy must be taken before the wipe below; otherwise the result would hold the zeroed
    // array.
    val result =
        Attribute(
            type = attr.type,
            value = attr.value?.copyOf(),
        )
    // Zeroing overwrites the original array in place, so any other holder of that same array also
    // sees zeros.
    attr.value?.fill(0)
    // With the reference dropped, any later mapping of this same attribute produces a null value.
    attr.value = null
    return result
}

/**
 * Each qualification's nested privacy list is mapped and wiped the same way as top-level privacy,
 * while assertionCode is copied as is.
 */
private fun mapQualification(qual: QualificationData): Qualification =
    Qualification(
        assertionCode = qual.assertionCode,
        privacy = qual.privacy.map { mapAttribute(it) },
    )
