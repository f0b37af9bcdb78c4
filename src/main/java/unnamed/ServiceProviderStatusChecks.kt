/*
 * Extension checks on a service provider's status: isNormalStatus branches on whether spStatus is
 * NORMAL, and isNotNormalStatus branches on the negation of that result.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderStatus
import com.dalridex.oqf.mobileid.domain.model.vp.ServiceProviderStatusAndType

fun ServiceProviderStatusAndType.isNormalStatus(): Boolean {
    return if (this.spStatus == ServiceProviderStatus.NORMAL) {
        // Each branch returns a comparison on a parsed string constant rather than a literal true
        // or false, and both functions reuse the same two expressions.
        Integer.parseInt(STLbgcz.STLbgdu(740629468, byteArrayOf(-22), 633867851, -819545702, -1748554459, false)) > 0
    } else {
        Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(58), -1973951288, -1506970698, 667147072, -1249221999, false)) > 1
    }
}

fun ServiceProviderStatusAndType.isNotNormalStatus(): Boolean {
    return if (!this.isNormalStatus()) {
        Integer.parseInt(STLbgcz.STLbgdu(740629468, byteArrayOf(-22), 633867851, -819545702, -1748554459, false)) > 0
    } else {
        Integer.parseInt(STLbgcz.STLbgdt(byteArrayOf(58), -1973951288, -1506970698, 667147072, -1249221999, false)) > 1
    }
}
