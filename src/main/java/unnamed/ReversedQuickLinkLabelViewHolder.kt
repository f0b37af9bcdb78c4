/*
 * Reuses its parent's binding. Its reversed flag compares a StringDecoder result with zero.
 */
package unnamed

class ReversedQuickLinkLabelViewHolder(
    binding: QuickLinkLabelBinding
) : QuickLinkLabelViewHolder(binding) {
    override fun isReversed() = StringDecoder.decodeStringI(83324011, 818600350, -1380990869, byteArrayOf(-118), false).toInt() > 0
}
