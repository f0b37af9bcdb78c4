/*
 * Reads a stored DID string from LocalDataSource on the IO dispatcher, choosing the holder or CAS
 * store by a flag. resolveStoredDid always reads the holder DID and trims it.
 */
package unnamed

import com.dalridex.oqf.mobileid.raonwallet.data.local.LocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DidResolver {
    /**
     * Each DidResolver builds its own LocalDataSource.
     */
    private val dataSource: LocalDataSource = LocalDataSource()

    /**
     * true reads loadCasDid, false reads loadHolderDid; each result is unwrapped with
     * getOrDefault.
     */
    suspend fun resolveDidForLookup(useCasDid: Boolean): String {
        // A failed load falls back to a fixed default value
        return if (!useCasDid) {
            withContext(Dispatchers.IO) {
                dataSource.loadHolderDid()
                    .getOrDefault(STLbgcz.STLbgdv(-942362508, -1855937453, byteArrayOf(), -171987652, -1701548510, false))
            }
        } else {
            withContext(Dispatchers.IO) {
                dataSource.loadCasDid()
                    .getOrDefault(STLbgcz.STLbgdo(1950070978, -1438441516, byteArrayOf(), false))
            }
        }
    }

    suspend fun resolveStoredDid(): String {
        return resolveDidForLookup(useCasDid = false).let(::normalizeDid)
    }

    /**
     * Strips only leading and trailing whitespace, so " did:x " becomes "did:x".
     */
    fun normalizeDid(did: String): String {
        return did.trim()
    }
}
