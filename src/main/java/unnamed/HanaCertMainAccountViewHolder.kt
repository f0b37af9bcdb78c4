/*
 * An attraction card holder that shows the single-button layout whenever a StringDecoder-decoded
 * number is greater than zero.
 */
package unnamed

class HanaCertMainAccountViewHolder(
    binding: ItemMainAccountNotHanaCertBinding
) : MainAccountAttractionViewHolder(binding) {
    override fun isSingleButtonOnly(): Boolean {
        return StringDecoder.decodeValue(1870627397, -729031059, 734910961, byteArrayOf(), false).toInt() > 0
    }
}
