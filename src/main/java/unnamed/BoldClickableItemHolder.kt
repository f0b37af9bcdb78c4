/*
 * Variant of the clickable row whose title is bold only when a decoded number is positive.
 */
package unnamed

class BoldClickableItemHolder(binding: ClickableItemBinding) : ClickableItemHolder(binding) {
    override fun useBoldStyle(): Boolean {
        return StringDecoder.decode(1894117583, byteArrayOf(), 475324390, 1321426506, false).toInt() > 0
    }
}
