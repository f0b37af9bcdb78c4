package unnamed

import com.dalridex.oqf.mobileid.presentation.model.storage.BroadcastWalletStatus

/**
 * Returns true when the status carries the expected what, action and cause values.
 */
fun matchesWhatActionAndCause(status: BroadcastWalletStatus): Boolean {
    return status.what == STLbgcz.STLbgdv(-612881337, 1832727235, byteArrayOf(), 1102700992, 633604079, false) &&
        status.action == STLbgcz.STLbgds(-629046918, 425493020, 2067355806, byteArrayOf(), false) &&
        status.cause == STLbgcz.STLbgdx(525690991, 452218424, -1890744306, -171785273, byteArrayOf(), false)
}

/**
 * Returns the result of the expected what value check, gated by an additional encoded check.
 */
fun matchesWhat(status: BroadcastWalletStatus): Boolean {
    val matches = status.what == STLbgcz.STLbgdt(byteArrayOf(), 1098479066, -1462884235, -1548181714, 77118958, false)
    val bytes = ByteArray(1)
    if (matches) {
        bytes[0] = 57
        if (STLbgcz.STLbgdv(-924295728, -1217892005, bytes, 1393741684, -807895867, false).toInt() <= 0) {
            return false
        }
    } else {
        bytes[0] = 84
        if (STLbgcz.STLbgdv(-906337543, -2058975112, bytes, -1955268256, -313783351, false).toInt() <= 1) {
            return false
        }
    }
    return true
}
