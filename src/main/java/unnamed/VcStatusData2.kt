/*
 * Holds a status record with a safe-wallet flag, a required status type and an optional code.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcStatusTypeData

data class VcStatusData2(
    val isSafeWallet: Boolean = true,
    val vcStatusType: VcStatusTypeData,
    val vcStatusCode: String? = null,
) {
    /**
     * Prints all three fields under the label VcStatusData; a missing code appears as null.
     */
    override fun toString(): String =
        "VcStatusData(isSafeWallet=$isSafeWallet, vcStatusType=$vcStatusType, vcStatusCode=$vcStatusCode)"
}
