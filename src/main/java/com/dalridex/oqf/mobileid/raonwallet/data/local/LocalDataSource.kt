/*
 * Declares the contract for the app's local key-value storage. Each item is a String with its own
 * suspend store and load pair, and five clear operations reset whole groups. Stores report success
 * or failure as Result<Unit>. Loads return Result<String?>, so a read can succeed and still carry
 * no value. Items are grouped by flow: wallet identity, P121 and P1423 records, verified CI data,
 * previous and current face-register slots, issue and auth sessions, VP sessions and address
 * updates. Implementations choose the backing store.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local

/**
 * Every method is suspend, so calls must come from a coroutine or another suspend function.
 */
interface LocalDataSource {
    /**
     * Wallet-level identifiers and secrets, each stored and read back independently of the others.
     */
    suspend fun storeCaAppId(caAppId: String): Result<Unit>
    suspend fun loadCaAppId(): Result<String?>

    suspend fun storeCasDid(casDid: String): Result<Unit>
    suspend fun loadCasDid(): Result<String?>

    /**
     * Only a load exists for the app ID; this interface offers no matching store.
     */
    suspend fun loadAppId(): Result<String?>

    /**
     * The DID PIN and secret key pass through as plain String parameters, so any protection at
     * rest is left to the implementation.
     */
    suspend fun storeDidPin(didPin: String): Result<Unit>
    suspend fun loadDidPin(): Result<String?>

    suspend fun storeSecretKey(secretKey: String): Result<Unit>
    suspend fun loadSecretKey(): Result<String?>

    suspend fun storeWalletTokenHandle(walletTokenHandle: String): Result<Unit>
    suspend fun loadWalletTokenHandle(): Result<String?>

    suspend fun storeHolderDid(holderDid: String): Result<Unit>
    suspend fun loadHolderDid(): Result<String?>

    /**
     * P121 values have their own store and load pairs, separate from the verified phone number and
     * CI methods below.
     */
    suspend fun storeP121TransactionId(transactionId: String): Result<Unit>
    suspend fun loadP121TransactionId(): Result<String?>
    suspend fun storeP121EncryptedCi(encryptedCi: String): Result<Unit>
    suspend fun loadP121EncryptedCi(): Result<String?>
    suspend fun storeP121Ci(ci: String): Result<Unit>
    suspend fun loadP121Ci(): Result<String?>
    suspend fun storeP121SignedCi(signedCi: String): Result<Unit>
    suspend fun loadP121SignedCi(): Result<String?>
    suspend fun storeP121PhoneNumber(phoneNumber: String): Result<Unit>
    suspend fun loadP121PhoneNumber(): Result<String?>

    /**
     * Verified phone number and CI values, including the encrypted and signed forms of the CI,
     * each have their own slot.
     */
    suspend fun storeVerifiedPhoneNumber(phoneNumber: String): Result<Unit>
    suspend fun loadVerifiedPhoneNumber(): Result<String?>
    suspend fun storeVerifiedCi(ci: String): Result<Unit>
    suspend fun loadVerifiedCi(): Result<String?>
    suspend fun storeEncryptedCi(encryptedCi: String): Result<Unit>
    suspend fun loadEncryptedCi(): Result<String?>
    suspend fun storeSignedCi(signedCi: String): Result<Unit>
    suspend fun loadSignedCi(): Result<String?>

    /**
     * P1423 holder DID, face-register tokens and face password. The previous-slot P1423 variants
     * follow further down.
     */
    suspend fun storeP1423HolderDid(holderDid: String): Result<Unit>
    suspend fun loadP1423HolderDid(): Result<String?>
    suspend fun storeP1423WalletEncFaceRegisterToken(encFaceRegisterToken: String): Result<Unit>
    suspend fun loadP1423WalletEncFaceRegisterToken(): Result<String?>
    suspend fun storeP1423EncHFaceRegisterToken(encHFaceRegisterToken: String): Result<Unit>
    suspend fun loadP1423EncHFaceRegisterToken(): Result<String?>
    suspend fun storeP1423EncFacePassword(encFacePassword: String): Result<Unit>
    suspend fun loadP1423EncFacePassword(): Result<String?>

    /**
     * Previous and current face-register values use parallel method sets, so both sets can be held
     * at the same time.
     */
    suspend fun storePreviousFaceRegisterHolderDid(holderDid: String): Result<Unit>
    suspend fun loadPreviousFaceRegisterHolderDid(): Result<String?>
    suspend fun storePreviousFaceRegisterToken(encFaceRegisterToken: String): Result<Unit>
    suspend fun loadPreviousFaceRegisterToken(): Result<String?>

    suspend fun storePreviousEncryptedFaceRegisterToken(encHFaceRegisterToken: String): Result<Unit>
    suspend fun loadPreviousEncryptedFaceRegisterToken(): Result<String?>
    suspend fun storePreviousEncryptedFacePassword(encFacePassword: String): Result<Unit>
    suspend fun loadPreviousEncryptedFacePassword(): Result<String?>
    /**
     * These P1423 previous-slot values mirror the four P1423 items above, one to one.
     */
    suspend fun storeP1423PreviousWalletEncFaceRegisterToken(encFaceRegisterToken: String): Result<Unit>
    suspend fun loadP1423PreviousWalletEncFaceRegisterToken(): Result<String?>
    suspend fun storeP1423PreviousEncHFaceRegisterToken(encHFaceRegisterToken: String): Result<Unit>
    suspend fun loadP1423PreviousEncHFaceRegisterToken(): Result<String?>
    suspend fun storeP1423PreviousEncFacePassword(encFacePassword: String): Result<Unit>
    suspend fun loadP1423PreviousEncFacePassword(): Result<String?>
    suspend fun storeP1423PreviousHolderDid(holderDid: String): Result<Unit>
    suspend fun loadP1423PreviousHolderDid(): Result<String?>

    /**
     * The current face-register slot matches the four non-P1423 previous-slot items above, name
     * for name.
     */
    suspend fun storeCurrentFaceRegisterHolderDid(holderDid: String): Result<Unit>
    suspend fun loadCurrentFaceRegisterHolderDid(): Result<String?>
    suspend fun storeCurrentFaceRegisterToken(encFaceRegisterToken: String): Result<Unit>
    suspend fun loadCurrentFaceRegisterToken(): Result<String?>
    suspend fun storeCurrentEncryptedFaceRegisterToken(encHFaceRegisterToken: String): Result<Unit>
    suspend fun loadCurrentEncryptedFaceRegisterToken(): Result<String?>
    suspend fun storeCurrentEncryptedFacePassword(encFacePassword: String): Result<Unit>
    suspend fun loadCurrentEncryptedFacePassword(): Result<String?>

    /**
     * The real-name transaction ID is the only real-name item in this interface.
     */
    suspend fun storeRealNameTransactionId(transactionId: String): Result<Unit>
    suspend fun loadRealNameTransactionId(): Result<String?>

    /**
     * Issue-flow values: the credential offer, the auth mode, the auth transaction ID and the PIN
     * auth token.
     */
    suspend fun storeIssueCredentialOffer(credentialOffer: String): Result<Unit>
    suspend fun loadIssueCredentialOffer(): Result<String?>
    suspend fun storeIssueAuthMode(authMode: String): Result<Unit>
    suspend fun loadIssueAuthMode(): Result<String?>
    suspend fun storeAuthTransactionId(transactionId: String): Result<Unit>
    suspend fun loadAuthTransactionId(): Result<String?>
    suspend fun storePinAuthToken(pinAuthToken: String): Result<Unit>
    suspend fun loadPinAuthToken(): Result<String?>

    suspend fun storeRawAuthToken(rawAuthToken: String): Result<Unit>
    suspend fun loadRawAuthToken(): Result<String?>
    suspend fun storeFaceAccessTokenHandle(faceAccessTokenHandle: String): Result<Unit>
    suspend fun loadFaceAccessTokenHandle(): Result<String?>
    suspend fun storeAuthTokenHandle(authTokenHandle: String): Result<Unit>
    suspend fun loadAuthTokenHandle(): Result<String?>

    /**
     * VP session values. Besides the wallet-level handle above, there are two more wallet token
     * handle slots, one for available credentials and one for PIN auth.
     */
    suspend fun storeVpAvailableCredentialsRaw(raw: String): Result<Unit>
    suspend fun loadVpAvailableCredentialsRaw(): Result<String?>
    suspend fun storeVpAvailableCredentialsProfile(profile: String): Result<Unit>
    suspend fun loadVpAvailableCredentialsProfile(): Result<String?>
    suspend fun storeVpResolvedVerifierName(verifierName: String): Result<Unit>
    suspend fun loadVpResolvedVerifierName(): Result<String?>
    suspend fun storeVpSigProfile(sigProfile: String): Result<Unit>
    suspend fun loadVpSigProfile(): Result<String?>
    suspend fun storeVpAvailableCredentialsWalletTokenHandle(walletTokenHandle: String): Result<Unit>
    suspend fun loadVpAvailableCredentialsWalletTokenHandle(): Result<String?>
    suspend fun storeVpPinAuthWalletTokenHandle(walletTokenHandle: String): Result<Unit>
    suspend fun loadVpPinAuthWalletTokenHandle(): Result<String?>

    /**
     * The address-update transaction ID and nonce are stored as two independent items.
     */
    suspend fun storeAddressUpdateStartTxId(transactionId: String): Result<Unit>
    suspend fun loadAddressUpdateStartTxId(): Result<String?>
    suspend fun storeAddressUpdateNonce(nonce: String): Result<Unit>
    suspend fun loadAddressUpdateNonce(): Result<String?>

    /**
     * Clear methods return Result<Unit> like the stores. Which items each one resets is decided by
     * the implementation, not by this interface.
     */
    suspend fun clearWalletData(): Result<Unit>
    suspend fun clearRealNameSession(): Result<Unit>
    suspend fun clearAuthSession(): Result<Unit>
    suspend fun clearPinAuthSession(): Result<Unit>
    suspend fun clearVpSession(): Result<Unit>
}
