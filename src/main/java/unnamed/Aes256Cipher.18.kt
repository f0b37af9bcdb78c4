/*
 * A MobileIdService implementation nesting one serializable two-string record.
 */
package unnamed

import kotlinx.serialization.Serializable

class Aes256Cipher : MobileIdService {

    /**
     * kotlinx.serialization generates a serializer covering both constructor properties.
     */
    @Serializable
    data class RaonDecryptedCiData(val ci: String, val signedCi: String)

}
