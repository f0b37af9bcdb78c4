/*
 * Holds kotlinx.serialization models for verifiable credentials, with a sealed base so that the
 * set of credential kinds stays closed and can be serialized polymorphically. A decoded credential
 * exposes its payload as a nested subject object whose properties map onto prefixed JSON keys.
 * When encoded through the base type, a class discriminator is added whose value defaults to the
 * subclass's fully qualified name, since no @SerialName is set on it.
 */
package com.dalridex.oqf.mobileid.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Verifiable credential types handled by the mobile ID module.
 */
@Serializable
sealed class IdentityVcType {

    /**
     * Only credentialSubject lacks a default, so input without it fails to decode, while the other
     * missing keys decode as null. With the default Json settings, properties still equal to their
     * null default are left out on encoding.
     */
    @Serializable
    data class DisabilityCertificate(
        val language: String? = null,
        val id: String? = null,
        val credentialSubject: CredentialSubject,
        val encoding: String? = null
    ) : IdentityVcType() {

        @Serializable
        data class CredentialSubject(
            @SerialName("@context") val context: String? = null,
            val registrationDateTime: String? = null,
            val expirationDateTime: String? = null,
            val birthDateTime: String? = null,
            val vcStateType: String? = null,
            @SerialName("handicapper:birthRegnNo") val handicapperBirthRegnNo: String,
            @SerialName("handicapper:fullName") val handicapperFullName: String,
            @SerialName("handicapper:ageYear") val handicapperAgeYear: String? = null,
            @SerialName("handicapper:gender") val handicapperGender: String? = null,
            @SerialName("handicapper:maritalStatus") val handicapperMaritalStatus: String? = null,
            @SerialName("handicapper:jobCode") val handicapperJobCode: String? = null,
            @SerialName("handicapper:jobTypeCode") val handicapperJobTypeCode: String? = null,
            @SerialName("handicapper:phoneNo") val handicapperPhoneNo: String? = null,
            @SerialName("handicapper:housePhoneNo") val handicapperHousePhoneNo: String? = null,
            @SerialName("handicapper:addressInfo") val handicapperAddressInfo: String? = null,
            @SerialName("handicapper:optionalHandicapper") val handicapperOptionalAdditionInfo: String? = null,
            @SerialName("handicapper:disabilityTypeCode") val handicapperDisabilityTypeCode: String? = null,
            @SerialName("handicapper:disabilityDegree") val handicapperDisabilityDegree: String? = null,
            @SerialName("handicapper:certificateNo") val handicapperCertificateNo: String? = null,
            @SerialName("handicapper:certificateIssueDate") val handicapperCertificateIssueDate: String? = null,
            @SerialName("handicapper:issueOrganizationCode") val handicapperIssueOrganizationCode: String? = null,
            @SerialName("handicapper:employmentIndicator") val handicapperEmploymentIndicator: String? = null,
            @SerialName("handicapper:facilityResidenceType") val handicapperFacilityResidenceType: String? = null,
            @SerialName("handicapper:propertyTagNo") val handicapperPropertyTagNo: String? = null,
            @SerialName("handicapper:guardianName") val handicapperGuardianName: String? = null,
            @SerialName("handicapper:guardianRegistrationId") val handicapperGuardianRegistrationId: String? = null,
            @SerialName("handicapper:guardianMobileNo") val handicapperGuardianMobileNo: String? = null,
            @SerialName("handicapper:relationshipCode") val handicapperRelationshipCode: String? = null,
            @SerialName("nonDisabled:rRegistrationNumber") val nonDisabledRRegistrationNumber: String? = null,
            @SerialName("nonDisabled:familyRegistrationNumber") val nonDisabledFamilyRegistrationNumber: String? = null,
            @SerialName("nonDisabled:familyName") val nonDisabledFamilyName: String? = null
        )
    }
}
