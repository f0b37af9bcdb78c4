/*
 * A view holder that passes an account item, along with viewOption() and screenSizeType, to its
 * compact account view for display.
 */
package unnamed

open class BindingViewHolder(
    val binding: CompactMainAccountLoadingBinding
): BaseViewHolder(binding.root) {

    fun bindData(
        item: AccountResult.Accounts.Item
    ) = item.let {
        binding.compactMainAccountView.setData(
            item, viewOption(), screenSizeType
        )
    }
}
