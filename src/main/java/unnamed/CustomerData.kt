/*
 * Holds three string values; equality, hashing and copying come from the data class.
 */
package unnamed

data class CustomerData(val originData: String, val randomData: String, val secreteKey: String) {

    override fun toString(): String =
        "RsaAesDecryptedData(originData=$originData, randomData=$randomData, secreteKey=$secreteKey)"
}
