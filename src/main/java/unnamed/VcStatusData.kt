/*
 * Holds a status type together with an isSafeWallet flag that defaults to true.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.repository.model.vc.VcStatusTypeData

data class VcStatusData(
    val isSafeWallet: Boolean = true,
    val vcStatusType: VcStatusTypeData
)
