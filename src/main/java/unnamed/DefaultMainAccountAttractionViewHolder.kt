/*
 * Attraction view holder variant whose default style depends on a computed numeric check.
 */
package unnamed

class DefaultMainAccountAttractionViewHolder(
    binding: CompactMainAccountNotHeldBinding,
) : MainAccountAttractionViewHolder3(binding) {
    override fun isDefaultStyle(): Boolean {
        // Default style applies only when the returned value converts to a positive integer.
        return STLbgcz.STLbgds(416165089, -1562800006, -138619007, byteArrayOf(), false).toInt() > 0
    }
}
