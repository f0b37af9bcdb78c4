/*
 * Maps the response to the repository model using only its first item and ignores any further
 * items.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.remote.verifier.model.response.ServiceProviderStatusAndTypeDto
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.vp.ServiceProviderStatusAndTypeData

fun ServiceProviderStatusAndTypeDto.toStatusAndTypeData(): ServiceProviderStatusAndTypeData {
    // An empty items list throws NoSuchElementException with no message.
    val item = this.items.firstOrNull() ?: throw NoSuchElementException()
    // Arguments are positional, so their order must match the constructor's parameter order.
    return ServiceProviderStatusAndTypeData(
        item.spAccount,
        item.spDid,
        item.spDidHash,
        item.spName,
        item.spDescription,
        item.accessLevel,
        item.adminSignature,
        item.spStatus,
        item.spType
    )
}
