package unnamed

/**
 * @param legalRepresentativeName 법정대리인 이름
 * @param encryptedResidentRegNo 법정대리인 개인정보 (암호화)
 */
data class LegalRepresentativeAgreeParams(
    val legalRepresentativeName: String,
    val encryptedResidentRegNo: String,
)
