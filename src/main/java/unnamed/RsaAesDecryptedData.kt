/*
 * Holds decrypted bytes together with their random value and key strings, and its generated
 * equality compares the array by reference.
 */
package unnamed

data class RsaAesDecryptedData (val originData : ByteArray ,val randomData: String ,
                     val secreteKey : String
){

}
