package unnamed

sealed class IdentityDocument {

  data class ResidentRegistration(
    val language: String? = null,
    val languageRegion: String? = null,
    val credentialSubject: CredentialSubjectData,
    val encoding: String? = null
  ) : IdentityDocument() {
    // The region follows the language directly, without a label of its own.
    override fun toString(): String =
      "ResidentRegistration(language=$language$languageRegion, credentialSubject=$credentialSubject, encoding=$encoding)"
  }

  data class NationalMeritIdentity(
    val language: String? = null,
    val languageRegion: String? = null,
    val credentialSubject: CredentialSubjectData,
    val encoding: String? = null
  ) : IdentityDocument() {
    // The region follows the language directly, without a label of its own.
    override fun toString(): String =
      "NationalMeritIdentity(language=$language$languageRegion, credentialSubject=$credentialSubject, encoding=$encoding)"
  }

  data class ForeignResidentRegistration(
    val language: String? = null,
    val languageRegion: String? = null,
    val credentialSubject: CredentialSubjectData,
    val encoding: String? = null
  ) : IdentityDocument() {
    // The region follows the language directly, without a label of its own.
    override fun toString(): String =
      "ForeignResidentRegistration(language=$language$languageRegion, credentialSubject=$credentialSubject, encoding=$encoding)"
  }

  data class DriverLicense(
    val language: String? = null,
    val languageRegion: String? = null,
    val credentialSubject: CredentialSubjectData,
    val encoding: String? = null
  ) : IdentityDocument() {
    // The region follows the language directly, without a label of its own.
    override fun toString(): String =
      "DriverLicense(language=$language$languageRegion, credentialSubject=$credentialSubject, encoding=$encoding)"
  }

  data class DisabilityCertificate(
    val language: String? = null,
    val languageRegion: String? = null,
    val credentialSubject: CredentialSubjectData,
    val encoding: String? = null
  ) : IdentityDocument() {
    // The region follows the language directly, without a label of its own.
    override fun toString(): String =
      "DisabilityCertificate(language=$language$languageRegion, credentialSubject=$credentialSubject, encoding=$encoding)"
  }
}
