/*
 * Pushes an account result into the main account view, along with the checked state and the
 * current screen size type.
 */
package unnamed

open class AddressVcIssueViewHolder(
    val binding: MainAccountLoadingBinding,
) : ScreenSizeViewHolder(binding.root) {

    fun updateData(account: AddressVcIssue.AccountResult.Item) {
        // isChecked is called again on every update, so a subclass override decides the flag the
        // view receives.
        binding.mainAccountView.setData(
            account,
            isChecked(),
            screenSizeType,
        )
    }
}
