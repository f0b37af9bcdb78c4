/*
 * Keeps the wallet's working values (ids, DIDs, token handles, CI values, face registration tokens
 * and presentation state) in fields of SharedWalletStateStore rather than in this instance, so
 * every instance of this class reads and writes the same values. Each load returns Result.success
 * of the current field, with null turned into an empty string. Each store assigns its argument as
 * given, null included, and returns Result.success(Unit). No method here returns a failure. The
 * clear methods null out named groups of fields, and clearWalletData nulls the wallet fields and
 * then runs the four session clears, leaving appId as the only field it does not reset.
 */
package com.dalridex.oqf.mobileid.raonwallet.data.local

import com.dalridex.oqf.mobileid.domain.usecase.P220TokenStore
import java.util.UUID
import javax.inject.Inject

/**
 * SharedWalletStateStore에 값을 보관하는 LocalDataSource 구현체.
 */
class LocalDataSourceImpl @Inject constructor() : LocalDataSource, P220TokenStore {

    /**
     * This is the only load with a fallback. When appId is null, empty or whitespace only, orEmpty
     * turns null into "" and ifBlank runs the lambda, which makes a random UUID string, stores it
     * and returns it. Example: a first call with appId null returns a new 36-character id in the
     * 8-4-4-4-12 form, and a second call finds it non-blank and returns the same id. No clear
     * method in this class resets appId, so the id lasts as long as the store keeps it.
     */
    override suspend fun loadAppId(): Result<String> = Result.success(
        SharedWalletStateStore.appId.orEmpty().ifBlank {
            // The also block runs the assignment before the value leaves the lambda, so the string
            // returned and the string stored are the same. Generating without storing would hand
            // out a new id on every call.
            UUID.randomUUID().toString().also { SharedWalletStateStore.appId = it }
        },
    )

    /**
     * Unlike loadAppId, a blank or missing key is returned as it is: null comes back as "", so
     * callers cannot tell an unset key from a stored empty string. clearAuthSession sets this
     * field to null.
     */
    override suspend fun loadSecretKey(): Result<String> = Result.success(SharedWalletStateStore.secretKey.orEmpty())

    /**
     * Passing null clears the key. The value is stored unchecked, so an empty or blank string is
     * kept and later returned unchanged.
     */
    override suspend fun storeSecretKey(secretKey: String?): Result<Unit> {
        SharedWalletStateStore.secretKey = secretKey
        return Result.success(Unit)
    }

    /**
     * caAppId is separate from appId: it has no generated fallback, is written only through
     * storeCaAppId, and is reset by clearWalletData, which leaves appId untouched.
     */
    override suspend fun loadCaAppId(): Result<String> = Result.success(SharedWalletStateStore.caAppId.orEmpty())

    override suspend fun storeCaAppId(caAppId: String?): Result<Unit> {
        SharedWalletStateStore.caAppId = caAppId
        return Result.success(Unit)
    }

    /**
     * holderDid is distinct from p1423HolderDid, currentFaceRegisterHolderDid and
     * previousFaceRegisterHolderDid, and storing one never updates the others. clearWalletData
     * resets all four.
     */
    override suspend fun loadHolderDid(): Result<String> = Result.success(SharedWalletStateStore.holderDid.orEmpty())

    override suspend fun storeHolderDid(holderDid: String?): Result<Unit> {
        SharedWalletStateStore.holderDid = holderDid
        return Result.success(Unit)
    }

    /**
     * casDid is reset only by clearWalletData, not by any of the session clears.
     */
    override suspend fun loadCasDid(): Result<String> = Result.success(SharedWalletStateStore.casDid.orEmpty())

    override suspend fun storeCasDid(casDid: String?): Result<Unit> {
        SharedWalletStateStore.casDid = casDid
        return Result.success(Unit)
    }

    /**
     * walletTokenHandle is a different field from vpAvailableCredentialsWalletTokenHandle and
     * vpPinAuthWalletTokenHandle. clearVpSession resets those two but leaves this one, which only
     * clearWalletData resets.
     */
    override suspend fun loadWalletTokenHandle(): Result<String> = Result.success(SharedWalletStateStore.walletTokenHandle.orEmpty())

    override suspend fun storeWalletTokenHandle(walletTokenHandle: String?): Result<Unit> {
        SharedWalletStateStore.walletTokenHandle = walletTokenHandle
        return Result.success(Unit)
    }

    /**
     * didPin is reset together with pinAuthToken by clearPinAuthSession, and so also by
     * clearWalletData.
     */
    override suspend fun loadDidPin(): Result<String> = Result.success(SharedWalletStateStore.didPin.orEmpty())

    override suspend fun storeDidPin(didPin: String?): Result<Unit> {
        SharedWalletStateStore.didPin = didPin
        return Result.success(Unit)
    }

    /**
     * The offer is kept as a plain string that nothing here parses or checks, so whatever the
     * caller stored is returned unchanged, or "" when unset.
     */
    override suspend fun loadIssueCredentialOffer(): Result<String> =
        Result.success(SharedWalletStateStore.issueCredentialOffer.orEmpty())

    override suspend fun storeIssueCredentialOffer(credentialOffer: String?): Result<Unit> {
        SharedWalletStateStore.issueCredentialOffer = credentialOffer
        return Result.success(Unit)
    }

    /**
     * issueAuthMode and issueCredentialOffer are stored independently, so storing one does not
     * reset the other. Only clearWalletData nulls both.
     */
    override suspend fun loadIssueAuthMode(): Result<String> =
        Result.success(SharedWalletStateStore.issueAuthMode.orEmpty())

    override suspend fun storeIssueAuthMode(authMode: String?): Result<Unit> {
        SharedWalletStateStore.issueAuthMode = authMode
        return Result.success(Unit)
    }

    /**
     * The p121 fields (transaction id, signed CI, phone number, encrypted CI, CI) are separate
     * from realNameTransactionId, signedCi, verifiedPhoneNumber, encryptedCi and verifiedCi.
     * clearRealNameSession resets only the latter set, so the p121 fields survive it and are reset
     * only by clearWalletData.
     */
    override suspend fun loadP121TransactionId(): Result<String> =
        Result.success(SharedWalletStateStore.p121TransactionId.orEmpty())

    override suspend fun storeP121TransactionId(transactionId: String?): Result<Unit> {
        SharedWalletStateStore.p121TransactionId = transactionId
        return Result.success(Unit)
    }

    override suspend fun loadP121SignedCi(): Result<String> =
        Result.success(SharedWalletStateStore.p121SignedCi.orEmpty())

    override suspend fun storeP121SignedCi(signedCi: String?): Result<Unit> {
        SharedWalletStateStore.p121SignedCi = signedCi
        return Result.success(Unit)
    }

    override suspend fun loadP121PhoneNumber(): Result<String> =
        Result.success(SharedWalletStateStore.p121PhoneNumber.orEmpty())

    override suspend fun storeP121PhoneNumber(phoneNumber: String?): Result<Unit> {
        SharedWalletStateStore.p121PhoneNumber = phoneNumber
        return Result.success(Unit)
    }

    /**
     * As with the other p121 loads, null becomes "", which is also what this returns right after
     * clearWalletData.
     */
    override suspend fun loadP121EncryptedCi(): Result<String> =
        Result.success(SharedWalletStateStore.p121EncryptedCi.orEmpty())

    override suspend fun storeP121EncryptedCi(encryptedCi: String?): Result<Unit> {
        SharedWalletStateStore.p121EncryptedCi = encryptedCi
        return Result.success(Unit)
    }

    /**
     * This reads p121Ci, not verifiedCi, so storeVerifiedCi does not change what it returns.
     */
    override suspend fun loadP121Ci(): Result<String> = Result.success(SharedWalletStateStore.p121Ci.orEmpty())

    override suspend fun storeP121Ci(ci: String?): Result<Unit> {
        SharedWalletStateStore.p121Ci = ci
        return Result.success(Unit)
    }

    /**
     * The p1423 group holds eight fields: four for the current registration and four with the
     * Previous prefix. They are separate from the currentFaceRegister and previousFaceRegister
     * fields further down, so writing a p1423 value does not change those loads, and nothing in
     * this class copies current values into previous ones.
     */
    override suspend fun loadP1423WalletEncFaceRegisterToken(): Result<String> =
        Result.success(SharedWalletStateStore.p1423WalletEncFaceRegisterToken.orEmpty())

    override suspend fun storeP1423WalletEncFaceRegisterToken(encFaceRegisterToken: String?): Result<Unit> {
        SharedWalletStateStore.p1423WalletEncFaceRegisterToken = encFaceRegisterToken
        return Result.success(Unit)
    }

    override suspend fun loadP1423EncHFaceRegisterToken(): Result<String> =
        Result.success(SharedWalletStateStore.p1423EncHFaceRegisterToken.orEmpty())

    override suspend fun storeP1423EncHFaceRegisterToken(encHFaceRegisterToken: String?): Result<Unit> {
        SharedWalletStateStore.p1423EncHFaceRegisterToken = encHFaceRegisterToken
        return Result.success(Unit)
    }

    override suspend fun loadP1423EncFacePassword(): Result<String> =
        Result.success(SharedWalletStateStore.p1423EncFacePassword.orEmpty())

    override suspend fun storeP1423EncFacePassword(encFacePassword: String?): Result<Unit> {
        SharedWalletStateStore.p1423EncFacePassword = encFacePassword
        return Result.success(Unit)
    }

    /**
     * p1423HolderDid is kept apart from holderDid, and the two can hold different DIDs at the same
     * time.
     */
    override suspend fun loadP1423HolderDid(): Result<String> =
        Result.success(SharedWalletStateStore.p1423HolderDid.orEmpty())

    override suspend fun storeP1423HolderDid(holderDid: String?): Result<Unit> {
        SharedWalletStateStore.p1423HolderDid = holderDid
        return Result.success(Unit)
    }

    /**
     * The Previous variants are plain fields written only by their own store methods. A caller
     * that wants to keep the old values must store them here itself before overwriting the current
     * ones.
     */
    override suspend fun loadP1423PreviousWalletEncFaceRegisterToken(): Result<String> =
        Result.success(SharedWalletStateStore.p1423PreviousWalletEncFaceRegisterToken.orEmpty())

    override suspend fun storeP1423PreviousWalletEncFaceRegisterToken(encFaceRegisterToken: String?): Result<Unit> {
        SharedWalletStateStore.p1423PreviousWalletEncFaceRegisterToken = encFaceRegisterToken
        return Result.success(Unit)
    }

    override suspend fun loadP1423PreviousEncHFaceRegisterToken(): Result<String> =
        Result.success(SharedWalletStateStore.p1423PreviousEncHFaceRegisterToken.orEmpty())

    override suspend fun storeP1423PreviousEncHFaceRegisterToken(encHFaceRegisterToken: String?): Result<Unit> {
        SharedWalletStateStore.p1423PreviousEncHFaceRegisterToken = encHFaceRegisterToken
        return Result.success(Unit)
    }

    override suspend fun loadP1423PreviousEncFacePassword(): Result<String> =
        Result.success(SharedWalletStateStore.p1423PreviousEncFacePassword.orEmpty())

    override suspend fun storeP1423PreviousEncFacePassword(encFacePassword: String?): Result<Unit> {
        SharedWalletStateStore.p1423PreviousEncFacePassword = encFacePassword
        return Result.success(Unit)
    }

    override suspend fun loadP1423PreviousHolderDid(): Result<String> =
        Result.success(SharedWalletStateStore.p1423PreviousHolderDid.orEmpty())

    override suspend fun storeP1423PreviousHolderDid(holderDid: String?): Result<Unit> {
        SharedWalletStateStore.p1423PreviousHolderDid = holderDid
        return Result.success(Unit)
    }

    /**
     * The current and previous face fields are a second set of eight, distinct from the p1423 set.
     * clearWalletData resets both sets.
     */
    override suspend fun loadCurrentFaceRegisterToken(): Result<String> =
        Result.success(SharedWalletStateStore.currentFaceRegisterToken.orEmpty())

    /**
     * The argument is written to currentFaceRegisterToken whatever its parameter name suggests.
     * Likewise, storeCurrentEncryptedFaceRegisterToken writes its encHFaceRegisterToken argument
     * to currentEncryptedFaceRegisterToken.
     */
    override suspend fun storeCurrentFaceRegisterToken(encFaceRegisterToken: String?): Result<Unit> {
        SharedWalletStateStore.currentFaceRegisterToken = encFaceRegisterToken
        return Result.success(Unit)
    }

    override suspend fun loadCurrentEncryptedFaceRegisterToken(): Result<String> =
        Result.success(SharedWalletStateStore.currentEncryptedFaceRegisterToken.orEmpty())

    override suspend fun storeCurrentEncryptedFaceRegisterToken(encHFaceRegisterToken: String?): Result<Unit> {
        SharedWalletStateStore.currentEncryptedFaceRegisterToken = encHFaceRegisterToken
        return Result.success(Unit)
    }

    override suspend fun loadCurrentEncryptedFacePassword(): Result<String> =
        Result.success(SharedWalletStateStore.currentEncryptedFacePassword.orEmpty())

    override suspend fun storeCurrentEncryptedFacePassword(encFacePassword: String?): Result<Unit> {
        SharedWalletStateStore.currentEncryptedFacePassword = encFacePassword
        return Result.success(Unit)
    }

    override suspend fun loadCurrentFaceRegisterHolderDid(): Result<String> =
        Result.success(SharedWalletStateStore.currentFaceRegisterHolderDid.orEmpty())

    override suspend fun storeCurrentFaceRegisterHolderDid(holderDid: String?): Result<Unit> {
        SharedWalletStateStore.currentFaceRegisterHolderDid = holderDid
        return Result.success(Unit)
    }

    /**
     * previousFaceRegisterToken is read and written only through this pair and reset only by
     * clearWalletData.
     */
    override suspend fun loadPreviousFaceRegisterToken(): Result<String> =
        Result.success(SharedWalletStateStore.previousFaceRegisterToken.orEmpty())

    override suspend fun storePreviousFaceRegisterToken(encFaceRegisterToken: String?): Result<Unit> {
        SharedWalletStateStore.previousFaceRegisterToken = encFaceRegisterToken
        return Result.success(Unit)
    }

    override suspend fun loadPreviousEncryptedFaceRegisterToken(): Result<String> =
        Result.success(SharedWalletStateStore.previousEncryptedFaceRegisterToken.orEmpty())

    override suspend fun storePreviousEncryptedFaceRegisterToken(encHFaceRegisterToken: String?): Result<Unit> {
        SharedWalletStateStore.previousEncryptedFaceRegisterToken = encHFaceRegisterToken
        return Result.success(Unit)
    }

    override suspend fun loadPreviousEncryptedFacePassword(): Result<String> =
        Result.success(SharedWalletStateStore.previousEncryptedFacePassword.orEmpty())

    override suspend fun storePreviousEncryptedFacePassword(encFacePassword: String?): Result<Unit> {
        SharedWalletStateStore.previousEncryptedFacePassword = encFacePassword
        return Result.success(Unit)
    }

    override suspend fun loadPreviousFaceRegisterHolderDid(): Result<String> =
        Result.success(SharedWalletStateStore.previousFaceRegisterHolderDid.orEmpty())

    override suspend fun storePreviousFaceRegisterHolderDid(holderDid: String?): Result<Unit> {
        SharedWalletStateStore.previousFaceRegisterHolderDid = holderDid
        return Result.success(Unit)
    }

    /**
     * faceAccessTokenHandle is not part of any session clear and is reset only by clearWalletData.
     */
    override suspend fun loadFaceAccessTokenHandle(): Result<String> =
        Result.success(SharedWalletStateStore.faceAccessTokenHandle.orEmpty())

    override suspend fun storeFaceAccessTokenHandle(faceAccessTokenHandle: String?): Result<Unit> {
        SharedWalletStateStore.faceAccessTokenHandle = faceAccessTokenHandle
        return Result.success(Unit)
    }

    /**
     * The start transaction id and the nonce are stored by separate calls, so a caller that needs
     * both must store both. clearWalletData resets them together.
     */
    override suspend fun loadAddressUpdateStartTxId(): Result<String> =
        Result.success(SharedWalletStateStore.addressUpdateStartTxId.orEmpty())

    override suspend fun storeAddressUpdateStartTxId(transactionId: String?): Result<Unit> {
        SharedWalletStateStore.addressUpdateStartTxId = transactionId
        return Result.success(Unit)
    }

    override suspend fun loadAddressUpdateNonce(): Result<String> =
        Result.success(SharedWalletStateStore.addressUpdateNonce.orEmpty())

    override suspend fun storeAddressUpdateNonce(nonce: String?): Result<Unit> {
        SharedWalletStateStore.addressUpdateNonce = nonce
        return Result.success(Unit)
    }

    /**
     * realNameTransactionId, encryptedCi, verifiedCi, signedCi and verifiedPhoneNumber form the
     * group that clearRealNameSession resets. clearWalletData also resets them by calling it.
     */
    override suspend fun loadRealNameTransactionId(): Result<String> =
        Result.success(SharedWalletStateStore.realNameTransactionId.orEmpty())

    override suspend fun storeRealNameTransactionId(transactionId: String?): Result<Unit> {
        SharedWalletStateStore.realNameTransactionId = transactionId
        return Result.success(Unit)
    }

    override suspend fun loadEncryptedCi(): Result<String> =
        Result.success(SharedWalletStateStore.encryptedCi.orEmpty())

    override suspend fun storeEncryptedCi(encryptedCi: String?): Result<Unit> {
        SharedWalletStateStore.encryptedCi = encryptedCi
        return Result.success(Unit)
    }

    /**
     * This reads verifiedCi, the field storeVerifiedCi writes, while p121Ci is kept separately.
     */
    override suspend fun loadVerifiedCi(): Result<String> =
        Result.success(SharedWalletStateStore.verifiedCi.orEmpty())

    override suspend fun storeVerifiedCi(ci: String?): Result<Unit> {
        SharedWalletStateStore.verifiedCi = ci
        return Result.success(Unit)
    }

    override suspend fun loadSignedCi(): Result<String> =
        Result.success(SharedWalletStateStore.signedCi.orEmpty())

    override suspend fun storeSignedCi(signedCi: String?): Result<Unit> {
        SharedWalletStateStore.signedCi = signedCi
        return Result.success(Unit)
    }

    override suspend fun loadVerifiedPhoneNumber(): Result<String> =
        Result.success(SharedWalletStateStore.verifiedPhoneNumber.orEmpty())

    override suspend fun storeVerifiedPhoneNumber(phoneNumber: String?): Result<Unit> {
        SharedWalletStateStore.verifiedPhoneNumber = phoneNumber
        return Result.success(Unit)
    }

    /**
     * authTransactionId, rawAuthToken, authTokenHandle and secretKey make up the group that
     * clearAuthSession resets.
     */
    override suspend fun loadAuthTransactionId(): Result<String> =
        Result.success(SharedWalletStateStore.authTransactionId.orEmpty())

    override suspend fun storeAuthTransactionId(transactionId: String?): Result<Unit> {
        SharedWalletStateStore.authTransactionId = transactionId
        return Result.success(Unit)
    }

    /**
     * The raw token and its handle are separate fields, and storing one does not derive or update
     * the other.
     */
    override suspend fun loadRawAuthToken(): Result<String> =
        Result.success(SharedWalletStateStore.rawAuthToken.orEmpty())

    override suspend fun storeRawAuthToken(rawAuthToken: String?): Result<Unit> {
        SharedWalletStateStore.rawAuthToken = rawAuthToken
        return Result.success(Unit)
    }

    override suspend fun loadAuthTokenHandle(): Result<String> =
        Result.success(SharedWalletStateStore.authTokenHandle.orEmpty())

    override suspend fun storeAuthTokenHandle(authTokenHandle: String?): Result<Unit> {
        SharedWalletStateStore.authTokenHandle = authTokenHandle
        return Result.success(Unit)
    }

    /**
     * pinAuthToken is reset with didPin by clearPinAuthSession. It is independent of
     * authTokenHandle and rawAuthToken, which clearAuthSession handles.
     */
    override suspend fun loadPinAuthToken(): Result<String> =
        Result.success(SharedWalletStateStore.pinAuthToken.orEmpty())

    override suspend fun storePinAuthToken(pinAuthToken: String?): Result<Unit> {
        SharedWalletStateStore.pinAuthToken = pinAuthToken
        return Result.success(Unit)
    }

    /**
     * The six vp fields, from the signature profile through the PIN-auth wallet token handle, are
     * the group that clearVpSession resets.
     */
    override suspend fun loadVpSigProfile(): Result<String> =
        Result.success(SharedWalletStateStore.vpSigProfile.orEmpty())

    override suspend fun storeVpSigProfile(sigProfile: String?): Result<Unit> {
        SharedWalletStateStore.vpSigProfile = sigProfile
        return Result.success(Unit)
    }

    override suspend fun loadVpResolvedVerifierName(): Result<String> =
        Result.success(SharedWalletStateStore.vpResolvedVerifierName.orEmpty())

    override suspend fun storeVpResolvedVerifierName(verifierName: String?): Result<Unit> {
        SharedWalletStateStore.vpResolvedVerifierName = verifierName
        return Result.success(Unit)
    }

    override suspend fun loadVpAvailableCredentialsRaw(): Result<String> =
        Result.success(SharedWalletStateStore.vpAvailableCredentialsRaw.orEmpty())

    override suspend fun storeVpAvailableCredentialsRaw(raw: String?): Result<Unit> {
        SharedWalletStateStore.vpAvailableCredentialsRaw = raw
        return Result.success(Unit)
    }

    override suspend fun loadVpAvailableCredentialsProfile(): Result<String> =
        Result.success(SharedWalletStateStore.vpAvailableCredentialsProfile.orEmpty())

    override suspend fun storeVpAvailableCredentialsProfile(profile: String?): Result<Unit> {
        SharedWalletStateStore.vpAvailableCredentialsProfile = profile
        return Result.success(Unit)
    }

    /**
     * This handle belongs to the vp group and is cleared with it, unlike walletTokenHandle.
     */
    override suspend fun loadVpAvailableCredentialsWalletTokenHandle(): Result<String> =
        Result.success(SharedWalletStateStore.vpAvailableCredentialsWalletTokenHandle.orEmpty())

    override suspend fun storeVpAvailableCredentialsWalletTokenHandle(walletTokenHandle: String?): Result<Unit> {
        SharedWalletStateStore.vpAvailableCredentialsWalletTokenHandle = walletTokenHandle
        return Result.success(Unit)
    }

    override suspend fun loadVpPinAuthWalletTokenHandle(): Result<String> =
        Result.success(SharedWalletStateStore.vpPinAuthWalletTokenHandle.orEmpty())

    override suspend fun storeVpPinAuthWalletTokenHandle(walletTokenHandle: String?): Result<Unit> {
        SharedWalletStateStore.vpPinAuthWalletTokenHandle = walletTokenHandle
        return Result.success(Unit)
    }

    /**
     * Sets the four auth fields to null, after which their loads return "". It always returns
     * success and touches no other field. Because secretKey is in this group, a later
     * loadSecretKey returns "" until storeSecretKey is called again.
     */
    override suspend fun clearAuthSession(): Result<Unit> {
        SharedWalletStateStore.secretKey = null
        SharedWalletStateStore.authTokenHandle = null
        SharedWalletStateStore.rawAuthToken = null
        SharedWalletStateStore.authTransactionId = null
        return Result.success(Unit)
    }

    /**
     * Nulls only the PIN and its auth token. The other auth fields and the vp handles stay as they
     * are.
     */
    override suspend fun clearPinAuthSession(): Result<Unit> {
        SharedWalletStateStore.didPin = null
        SharedWalletStateStore.pinAuthToken = null
        return Result.success(Unit)
    }

    /**
     * Nulls all six vp fields, including both vp wallet token handles, while walletTokenHandle is
     * left in place.
     */
    override suspend fun clearVpSession(): Result<Unit> {
        SharedWalletStateStore.vpSigProfile = null
        SharedWalletStateStore.vpResolvedVerifierName = null
        SharedWalletStateStore.vpAvailableCredentialsRaw = null
        SharedWalletStateStore.vpAvailableCredentialsProfile = null
        SharedWalletStateStore.vpAvailableCredentialsWalletTokenHandle = null
        SharedWalletStateStore.vpPinAuthWalletTokenHandle = null
        return Result.success(Unit)
    }

    /**
     * Nulls the five real-name fields. The p121 fields with similar names are left in place.
     */
    override suspend fun clearRealNameSession(): Result<Unit> {
        SharedWalletStateStore.realNameTransactionId = null
        SharedWalletStateStore.encryptedCi = null
        SharedWalletStateStore.verifiedCi = null
        SharedWalletStateStore.signedCi = null
        SharedWalletStateStore.verifiedPhoneNumber = null
        return Result.success(Unit)
    }

    /**
     * Nulls the wallet fields first and then runs the four session clears. After it returns, every
     * field this class writes is null except appId, so loadAppId keeps returning the same
     * generated id.
     */
    override suspend fun clearWalletData(): Result<Unit> {
        SharedWalletStateStore.caAppId = null
        SharedWalletStateStore.holderDid = null
        SharedWalletStateStore.casDid = null
        SharedWalletStateStore.walletTokenHandle = null
        SharedWalletStateStore.issueAuthMode = null
        SharedWalletStateStore.issueCredentialOffer = null
        SharedWalletStateStore.p121TransactionId = null
        SharedWalletStateStore.p121EncryptedCi = null
        SharedWalletStateStore.p121Ci = null
        SharedWalletStateStore.p121SignedCi = null
        SharedWalletStateStore.p121PhoneNumber = null
        SharedWalletStateStore.p1423WalletEncFaceRegisterToken = null
        SharedWalletStateStore.p1423EncHFaceRegisterToken = null
        SharedWalletStateStore.p1423EncFacePassword = null
        SharedWalletStateStore.p1423HolderDid = null
        SharedWalletStateStore.p1423PreviousWalletEncFaceRegisterToken = null
        SharedWalletStateStore.p1423PreviousEncHFaceRegisterToken = null
        SharedWalletStateStore.p1423PreviousEncFacePassword = null
        SharedWalletStateStore.p1423PreviousHolderDid = null
        SharedWalletStateStore.currentFaceRegisterToken = null
        SharedWalletStateStore.currentEncryptedFaceRegisterToken = null
        SharedWalletStateStore.currentEncryptedFacePassword = null
        SharedWalletStateStore.currentFaceRegisterHolderDid = null
        SharedWalletStateStore.previousFaceRegisterToken = null
        SharedWalletStateStore.previousEncryptedFaceRegisterToken = null
        SharedWalletStateStore.previousEncryptedFacePassword = null
        SharedWalletStateStore.previousFaceRegisterHolderDid = null
        SharedWalletStateStore.faceAccessTokenHandle = null
        SharedWalletStateStore.addressUpdateStartTxId = null
        SharedWalletStateStore.addressUpdateNonce = null
        // getOrThrow unwraps each Result. The four session clears shown here always return
        // success, so none of these calls throws. If one ever returned a failure, getOrThrow would
        // throw out of clearWalletData and the clears after it would not run.
        clearAuthSession().getOrThrow()
        clearPinAuthSession().getOrThrow()
        clearVpSession().getOrThrow()
        clearRealNameSession().getOrThrow()
        // Reached only when every session clear has succeeded, which the clears in this class
        // always do.
        return Result.success(Unit)
    }
}
