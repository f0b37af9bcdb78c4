/*
 * Bundles login-related account values in one immutable carrier with no behavior of its own.
 */
package unnamed

/**
 * All twenty properties are non-null vals with no defaults, so callers must supply every value;
 * being a data class, equality, hashing and copy compare all of them.
 */
data class LoginInfoModel(
    val isDomesticIp: Boolean,
    val loginMethodCode: String,
    val customerGradeCode: String,
    val isOpenBanking: Boolean,
    val isAssetManagement: Boolean,
    val isMemberOneQPlus: Boolean,
    val isExtendedCertMember: Boolean,
    val residentRegistrationNumber: String,
    val userName: String,
    val electronicFinancePasswordAfterRegisterYn: String,
    val zeroPayRegistrationYn: String,
    val isGeneralMember: Boolean,
    val isInquiryMember: Boolean,
    val isBankingMember: Boolean,
    val pbTargetYn: String,
    val officerChargeYn: String,
    val personalEnterpriseYn: String,
    val customerNumber: String,
    val isHanaCertLginYn: Boolean,
    val isOtpChangeRequired: Boolean
)
