/*
 * HideAccountViewHolder subclass whose isEnabled is true only when a decoded string parses to an
 * integer above zero.
 */
package unnamed

class MainAccountNotExposedViewHolder(binding: MainAccountNotExposedItemBinding) :
    HideAccountViewHolder(binding) {
        override fun isEnabled(): Boolean = StringDecoder.decode(byteArrayOf(15), -242266762, 1735262414, false).toInt() > 0
}
