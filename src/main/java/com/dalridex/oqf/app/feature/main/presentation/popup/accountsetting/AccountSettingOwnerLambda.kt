/*
 * Wraps a supplied owner function so that each invocation calls it again, without caching.
 */
package com.dalridex.oqf.app.feature.main.presentation.popup.accountsetting

import androidx.lifecycle.ViewModelStoreOwner

class AccountSettingOwnerLambda(
    private val owner: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = owner()
}
