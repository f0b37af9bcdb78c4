/*
 * Supplies login details through LoginInfoSource by reading three injected repositories. It builds
 * a signing string from the user ID and the current time. It reports auto-login only when the
 * stored login type is true and device authentication was registered before.
 */
package unnamed

import com.dalridex.oqf.core.domain.repository.CustomerRepository
import com.dalridex.oqf.core.domain.repository.DeviceRepository
import com.dalridex.oqf.core.domain.repository.LoginTypeRepository
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class LoginInfoSourceImpl @Inject constructor(
    private val customerRepository:CustomerRepository,
    private val deviceRepository: DeviceRepository,
    private val loginTypeRepository: LoginTypeRepository,
): LoginInfoSource {
    companion object {
        /**
         * Both patterns are decoded once, when the companion object is first loaded.
         */
        val DATE_PATTERN: String = StringDecoder.decode(-581803423, byteArrayOf(), 496617135, false)
        val ALTERNATE_PATTERN: String = StringDecoder.decode(byteArrayOf(), 181098381, -1642335235, 1580684550, 415279769, false)
    }

    override suspend fun getLoginSignData(): String {
        // Joins the user ID, the current time formatted with DATE_PATTERN in the device locale,
        // and the literal suffix. A new SimpleDateFormat is made on each call, so no formatter
        // instance is shared between calls.
        return customerRepository.getUserID()+SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(System.currentTimeMillis())+"login"
    }

    override suspend fun isAutoLoginType(): Boolean {
        val loginType = loginTypeRepository.getLoginType()
        val isAuthEverRegistered = deviceRepository.isAuthEverRegistered()

        // The == true test makes a null login type count as false.
        val shouldCheck = loginType == true && isAuthEverRegistered

        return shouldCheck
    }
}
