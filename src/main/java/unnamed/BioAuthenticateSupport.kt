/*
 * Account holder whose isSupported answer comes from parsing a decoded string and testing it
 * against zero.
 */
package unnamed

class BioAuthenticateSupport(binding: ItemCompactMainAccountMoneyNotMemberBinding) :
    AccountAttractionHolder(binding) {
    override fun isSupported(): Boolean {
        return Integer.parseInt(StringDecoder.decodeStringI(-135234657, -310978220, -1086539067, byteArrayOf(16), false)) > 0
    }
}
