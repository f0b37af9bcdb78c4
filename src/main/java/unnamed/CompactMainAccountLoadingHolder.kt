/*
 * View holder for a compact account loading row; isEnabled is recomputed on each read from whether
 * a decoded value's integer form exceeds zero.
 */
package unnamed

class CompactMainAccountLoadingHolder(binding: CompactMainAccountLoadingBinding) :
    BindingViewHolder<CompactMainAccountLoadingBinding>(binding) {
    override val isEnabled: Boolean
        get() = StringDecoder.decodePrefixedString(
            byteArrayOf(30),
            1818502833,
            -743388566,
            -1792707649,
            914596483,
            false,
        ).toInt() > 0
}
