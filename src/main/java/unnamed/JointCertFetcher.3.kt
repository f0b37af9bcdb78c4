/*
 * Fetches certificate data for a key. It first hands the key and a decoded label to SupportCalls
 * under ID_CHECK_PARAMETER, then returns the repository's DomainResult unchanged.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.JointCertFetchError
import com.dalridex.oqf.core.domain.model.DomainResult
import javax.inject.Inject

class JointCertFetcher @Inject constructor(
    val fetcher: JointCertRepository,
) {

    fun fetchJointCert(certKey: String): DomainResult<String, JointCertFetchError> {
        val paramName = StringCipher.decodeTwoKeysThenData(818649590, 1787087022, byteArrayOf(), false)
        // The array length and both slot indexes come from comparisons on StringCipher results, so
        // which slots hold certKey and the label depends on those decoded values.
        val args = arrayOfNulls<Any>(if (StringCipher.decodeDataThenTwoKeys(byteArrayOf(1), -199258588, 516653696, false).toInt() > 1) 2 else 1)
        args[if (StringCipher.decodeKeyDataKey(-284152263, byteArrayOf(75), -1814391973, false).toInt() > 1) 1 else 0] = certKey
        args[if (StringCipher.decodeDataThenTwoKeys(byteArrayOf(94), 176147747, 293566814, false).toInt() > 0) 1 else 0] = paramName
        SupportCalls.call(null, SupportCalls.ID_CHECK_PARAMETER, args)
        // Any failure arrives inside the DomainResult from getCertificateData and is passed
        // through without mapping or retry.
        return fetcher.getCertificateData(certKey)
    }
}
