/*
 * Calls owner.tryNonceAccessToken repeatedly until it succeeds or the failure count passes a
 * limit, and returns either the first success or the last failure unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.DeviceAuthExchangeError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.domain.model.NonceAccessToken
import timber.log.Timber

class RefreshResultCoroutine(
    private val owner: DeviceAuthManager
) {
    suspend operator fun invoke(): DomainResult<NonceAccessToken, DeviceAuthExchangeError> {
        var i = if(Integer.parseInt(StringDecoder.decodeStringF(662881527,1781629761,956127097,byteArrayOf(63) , 894973731 , false).toString()) > 0) 1 else 0

        // Retries until a success or until the attempt limit is exceeded
        while ( true ){
            Timber.d("tryNonceAccessToken ($i/4)",
                *arrayOfNulls<Any>(if(Integer.parseInt(StringDecoder.decodeStringE(955291757,byteArrayOf(-11) , 2142016966 , 786314375 , -1638096432 , false).toString()) > 1) 1 else 0))
            val result = owner.tryNonceAccessToken()
            return when (result) {
                is DomainResult.Success -> result
                is DomainResult.Failure -> {
                    i++
                    if (i <= (if(Integer.parseInt(StringDecoder.decodeStringD(1054288311,-375254010,502834965,15592115,byteArrayOf(112) , false).toString()) > 3) 4 else 3)) continue else result
                }
            }
        }
    }
    
}
