/*
 * Wipes personal attribute values from an identity credential and from each of its child
 * credentials. Every CredentialBase variant is first mapped to its CredentialSubjectData. Each
 * privacy entry, at the top level and inside each qualification, then has its array zero-filled
 * and its reference set to null.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.CredentialSubjectData

fun clearPrivacyData(vcDetail: VcDetailData2) {
    val identity: CredentialBase = vcDetail.identityVcType
    clearPrivacy(identity.credentialSubjectOf())
    for (credential in vcDetail.childVcTypes) {
        clearPrivacy(credential.credentialSubjectOf())
    }
}

/**
 * The when has no else branch, so adding a CredentialBase subtype stops this from compiling until
 * a branch for it is added.
 */
private fun CredentialBase.credentialSubjectOf(): CredentialSubjectData = when (this) {
    is CredentialBase.ResidentRegistration -> credentialSubject
    is CredentialBase.ForeignResidentRegistration -> credentialSubject
    is CredentialBase.NationalMeritIdentity -> credentialSubject
    is CredentialBase.DriverLicense -> credentialSubject
    is CredentialBase.DisabilityCertificate -> credentialSubject
}

// Zeroes every stored attribute value before dropping the reference to it.
private fun clearPrivacy(data: CredentialSubjectData) {
    data.privacy.forEach { privacy ->
        val value = privacy.value
        if (value != null) {
            // Filling happens in place, so any other holder of the same array also sees zeros.
            value.fill(0)
        }
        // Set even when the value was already null, so afterwards no entry keeps a value.
        privacy.value = null
    }

    // Qualifications keep their own privacy lists, which the loop above does not reach.
    data.qualifications.forEach { qualification ->
        qualification.privacy.forEach { privacy ->
            val value = privacy.value
            if (value != null) {
                value.fill(0)
            }
            privacy.value = null
        }
    }
}
