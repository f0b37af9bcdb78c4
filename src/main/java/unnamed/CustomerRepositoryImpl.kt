/*
 * Keeps the signup customer number in a SecureStore under one decoded key, and relays force-reset
 * events through an in-memory EventFlow. Callers collect the read-only flow, while emitters push
 * labels into it.
 */
package unnamed

import com.dalridex.oqf.core.domain.repository.CustomerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CustomerRepositoryImpl @Inject constructor(
    @JvmField val dataSource: SecureStore,
) : CustomerRepository {

    @JvmField
    val forceResetEvents = EventFlow<String>()

    override fun getCustomerForceResetEventFlow(): Flow<String> {
        return forceResetEvents.asReadOnlyFlow()
    }

    override suspend fun emitCustomerForceResetEvent(debugLabel: String) {
        forceResetEvents.emit(debugLabel)
    }

    override suspend fun getSignupCustomerNo(): String? {
        return dataSource.readEntry(StringDecoder.decode(1247556544, -40133889, 1630042522, 384859856, byteArrayOf(), false))
    }

    override suspend fun setSignupCustomerNo(customerNo: String): Boolean {
        // Returns the Boolean result of verifyDigest, using the same key as the read and delete
        // calls.
        return dataSource.verifyDigest(StringDecoder.decode(1247556544, -40133889, 1630042522, 384859856, byteArrayOf(), false), customerNo)
    }

    override suspend fun removeSignupCustomerNo() {

        dataSource.deleteEntry(StringDecoder.decode(1247556544, -40133889, 1630042522, 384859856, byteArrayOf(), false))
    }
}
