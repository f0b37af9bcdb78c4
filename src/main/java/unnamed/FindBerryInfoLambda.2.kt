/*
 * Finds the stored BerryInfo of one type whose customerNo equals the requested customer number. It
 * returns null when nothing matches.
 */
package unnamed

import com.bradezo.pinsign25.android.BerryInfo
import com.bradezo.pinsign25.android.BerryType
import kotlinx.coroutines.CoroutineScope

class FindBerryInfoLambda(
    private val type: BerryType,
    private val customerNo: String,
    private val pinManager: PinSignManager
) {
    suspend operator fun invoke(scope: CoroutineScope): BerryInfo? {
        var item: BerryInfo? = null

        // X509 entries are stored under a formatted customer number
        val key = when (type) {
            BerryType.JWS -> customerNo
            BerryType.X509 -> PinSignManager.formatCustomerNo(pinManager, customerNo)
        }

        // Scans in list order and stops at the first match, so with duplicate customer numbers the
        // earlier entry wins. An empty list leaves item null.
        for (info in PinSignManager.getBerryInfosOf(pinManager, type)) {
            if (info.customerNo == key) {
                item = info
                break
            }
        }

        return item
    }
}
