/*
 * Variant of the issue view holder that overrides the checked state sent to the account view.
 */
package unnamed

class AddressVcIssueCheckedViewHolder(
    binding: MainAccountLoadingBinding,
) : AddressVcIssueViewHolder(binding) {

    override fun isChecked(): Boolean {
        // True only when the decoded text parses to a positive integer; non-numeric text makes
        // toInt throw NumberFormatException.
        return StringDecoder.decode(byteArrayOf(73), -2144974842, -899806347, -1917320955, false).toInt() > 0
    }
}
