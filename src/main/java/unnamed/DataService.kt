/*
 * Answers whether a customer number is registered by asking the customer API.
 */
package unnamed

import javax.inject.Inject

class DataService @Inject constructor(
    private val customerApi: CustomerApi,
) {
    suspend fun isRegistered(customerNo: String): Boolean {
        return customerApi.checkRegistered(customerNo)
    }
}
