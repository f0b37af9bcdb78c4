/*
 * Returns a copy of a credential whose credentialSubject has passed through
 * decryptCredentialSubject, with its other fields left as they were. Each of the five variants is
 * smart-cast so that its own copy can be called. The suspending tempkey function, from String to
 * key bytes, is passed on unchanged.
 */
package unnamed

suspend fun decryptFiledValue(
    credential: CredentialBase,
    tempkey: suspend (String) -> ByteArray,
): CredentialBase {
    // There is no else branch, so a new CredentialBase subtype needs its own branch here.
    return when (credential) {
        is CredentialBase.DriverLicense -> {
            credential.copy(
                credentialSubject = decryptCredentialSubject(credential.credentialSubject, tempkey),
            )
        }
        is CredentialBase.DisabilityCertificate -> {
            credential.copy(
                credentialSubject = decryptCredentialSubject(credential.credentialSubject, tempkey),
            )
        }
        is CredentialBase.ForeignResidentRegistration -> {
            credential.copy(
                credentialSubject = decryptCredentialSubject(credential.credentialSubject, tempkey),
            )
        }
        is CredentialBase.NationalMeritIdentity -> {
            credential.copy(
                credentialSubject = decryptCredentialSubject(credential.credentialSubject, tempkey),
            )
        }
        is CredentialBase.ResidentRegistration -> {
            credential.copy(
                credentialSubject = decryptCredentialSubject(credential.credentialSubject, tempkey),
            )
        }
    }
}
