package com.samsung.android.ssiframework.sdk.internal.dummy

import com.samsung.android.ssiframework.sdk.data.WalletState

/**
 *  SSI Wallet24 public functions
 */
interface DummyWallet24Status {
    fun walletExist(): Boolean

    fun walletIdExist(): Boolean

    fun walletKeyPairExist(): Boolean

    fun walletIdAvailable(): Boolean

    fun getWalletState(): WalletState

    fun isDidDocRegistered(): Boolean

    /*   Parent  VC  Of W24 start    */
    fun getParentVcByVcId(vcId: String): String?

    fun getParentVcByVcTypeNumber(vcTypeNumber: Int): String?

    fun getParentVcIdByVcTypeNumber(vcTypeNumber: Int): String?

    fun getParentVcCount(): Int

    fun getVcTypeNameByCredDefId(creddef_id: String): String?

    fun isExistVcTypeNumber(vcTypeNumber: Int): Boolean

    fun getCountByVcTypeNumber(vcTypeNumber: Int): Int

    fun getVCParents(): List<String>

    /*   Parent  VC  Of W24 end    */

    /*   VCS  Of W24 start    */

    fun getByVcId(): String?

    fun getVCsByParentId(parentId: String): List<String>

    fun getByVcTypeNumber(vcTypeNumber: Int): List<String>

    fun getAllVCs(): List<String>

    fun getAllCAs(): List<String>

    fun isVCDataEmpty(): Boolean

    /*   VCS  Of W24 end    */

    /*   CA  Of W24 start    */

    fun getCAByCAUserId(id: String): String?

    fun getCAByPackageName(packageName: String): String?

    fun getLinkedCACount(): Int

    fun isCAEmpty(): Boolean

    /*   CA  Of W24 end    */

    fun getWalletId(): String

    fun getDidDocument(): String

    fun getNextRev(): Int

    fun getPhoneNum(): String

    fun getCI(): String

    fun getUiccId(): String

    fun getTemplate(isFP: Boolean): String?

    fun isCAConnected(id: String): Boolean

    fun getKeyRev(): Int

    fun getKeyExpiryDate(): String

    fun isCallerPkgConnected(pkgName: String): Boolean

    fun getPinFailCount(): Int

    /**
     * The handler maps 1 to FAIL, 2 to ERROR and 3 to HELP, and any other value, including 0 or
     * negatives, to SUCCESS.
     */
    fun authenticateFace(): Int

    /**
     * The handler maps 1 to 5 to FAIL, ERROR, HELP, CANCELED and REPORTING, and any other value to
     * SUCCESS, but it may call this up to five times for one message.
     */
    fun authenticateFaceFromGovForIssueVcV11(): Int

    /**
     * Uses the same code table as authenticateFace: 1 FAIL, 2 ERROR, 3 HELP, anything else
     * SUCCESS.
     */
    fun authenticateFingerprint(): Int

    /**
     * The handler treats only 1 as not enrolled, and every other value as enrolled.
     */
    fun hasEnrolledFingerprintsV11(): Int

    /**
     * The handler treats only 1 as failure, and every other value yields a success response with a
     * token.
     */
    fun createFaceRegisterTempTokenForIssueVcV11(): Int

    /**
     * The result becomes ResponseBioStatus.status as is, and an exception thrown here becomes
     * status -1.
     */
    fun getBioStatus(caAppId: String): Int

    fun getBioStatus(): Int

    fun getEnrolledTemplatesNumber(): Int

    fun getWalletPrivateKeySalt(): ByteArray

    fun getDid(packageName: String): String

    fun getWalletAuthNo(): String

    fun getPinHashSo(caAppUserId: String): ByteArray?

    fun getAuthTypeFromSP(type: String): String

    fun getFaceStatus(caAppId: String): Int

    fun getFaceStatus(): Int
    fun getFaceType(caAppUserId: String): String

    fun getKdfSecretBy(type:String): ByteArray?

    fun getBioKdfSecret(): ByteArray?
    fun getFaceKdfSecret(): ByteArray?

    fun getPinKdfSecret():ByteArray?
}
