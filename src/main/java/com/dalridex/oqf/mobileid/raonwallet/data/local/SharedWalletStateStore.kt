/*
 * Keeps wallet session values in one process-wide singleton of nullable, mutable strings that any
 * code can read or overwrite directly. Every field starts as null and stays so until assigned, so
 * each reader must handle null. The values live only in memory, and nothing here saves, clears or
 * validates them.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local

object SharedWalletStateStore {
    var casDid: String? = null
    var appId: String? = null
    var caAppId: String? = null

    var verifiedCi: String? = null
    var verifiedPhoneNumber: String? = null
    /**
     * The current and previous face registration values form matching four-field sets (encrypted
     * password, encrypted token, plain token, holder DID), so both sets can be held at once.
     */
    var currentEncryptedFacePassword: String? = null
    var currentEncryptedFaceRegisterToken: String? = null
    var currentFaceRegisterToken: String? = null
    var currentFaceRegisterHolderDid: String? = null
    var previousEncryptedFacePassword: String? = null
    var previousEncryptedFaceRegisterToken: String? = null
    var previousFaceRegisterToken: String? = null
    var previousFaceRegisterHolderDid: String? = null
    /**
     * The p1423 fields repeat the same current/previous four-field layout under their own prefix.
     */
    var p1423HolderDid: String? = null
    var p1423WalletEncFaceRegisterToken: String? = null
    var p1423EncFacePassword: String? = null
    var p1423EncHFaceRegisterToken: String? = null
    var p1423PreviousHolderDid: String? = null
    var p1423PreviousWalletEncFaceRegisterToken: String? = null
    var p1423PreviousEncFacePassword: String? = null
    var p1423PreviousEncHFaceRegisterToken: String? = null
    var didPin: String? = null
    var secretKey: String? = null
    var authTokenHandle: String? = null
    var walletTokenHandle: String? = null
    var pinAuthToken: String? = null
    var rawAuthToken: String? = null
    var authTransactionId: String? = null
    var realNameTransactionId: String? = null
    /**
     * The p121 fields hold their own copies beside the unprefixed CI values below, and nothing
     * here keeps the two sets in step.
     */
    var p121TransactionId: String? = null
    var p121PhoneNumber: String? = null
    var p121Ci: String? = null
    var p121EncryptedCi: String? = null
    var p121SignedCi: String? = null
    var encryptedCi: String? = null
    var signedCi: String? = null
    var holderDid: String? = null
    var issueCredentialOffer: String? = null
    var issueAuthMode: String? = null
    var addressUpdateNonce: String? = null
    var addressUpdateStartTxId: String? = null
    var vpPinAuthWalletTokenHandle: String? = null
    var vpAvailableCredentialsRaw: String? = null
    var vpAvailableCredentialsWalletTokenHandle: String? = null
    var vpAvailableCredentialsProfile: String? = null
    var vpResolvedVerifierName: String? = null
    var vpSigProfile: String? = null
    var faceAccessTokenHandle: String? = null
}
