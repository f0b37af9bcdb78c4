package com.dalridex.oqf.mobileid.presentation.screen

class DetailCardClearRunnable(
    private val fragment: MobileIdCardDetailFragment,
) : Runnable {
    override fun run() {
        // Skip when the binding is already released or the fragment is detached.
        if (fragment._binding == null || !fragment.isAdded) {
            return
        }
        fragment.viewModel.clearPreviousDetailItemAfterNavigation()
    }
}
