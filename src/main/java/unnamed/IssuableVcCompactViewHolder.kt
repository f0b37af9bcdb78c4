/*
 * Compact variant of the issuable VC holder; its only change is forcing compact title styling.
 */
package unnamed

class IssuableVcCompactViewHolder(binding: CompactFixHolderItemBinding) : IssuableVcViewHolder(binding) {
    override fun isCompactMode() = true
}
