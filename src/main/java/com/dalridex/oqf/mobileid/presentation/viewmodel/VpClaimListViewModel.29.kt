/*
 * Declares a view model built on BaseViewModel that holds a VP flow, wallet and auth services,
 * plus a context provider that may be absent.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import com.dalridex.oqf.mobileid.presentation.BaseViewModel

/**
 * The context provider defaults to null, so callers may leave it out.
 */
class VpClaimListViewModel(
    private val vpFlowInterface: VpFlowInterface,
    private val walletService: WalletService,
    private val apiAuthService: ApiAuthService,
    private val appContextProvider: AppContextProvider? = null,
) : BaseViewModel() {

    companion object {

        /**
         * Rethrows this throwable unchanged.
         */
        private fun Throwable.rethrow(): Nothing {
            // The Nothing return type lets a call stand where any type is expected, such as after
            // an elvis operator.
            throw this
        }
    }
}
