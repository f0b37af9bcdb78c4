/*
 * Returns the owner's view model store; the lazy owner is resolved on the first call.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AccountSettingStoreLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
