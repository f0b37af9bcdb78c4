/*
 * Defines a Hilt-injected screen built on BaseActivity with the mobile ID web layout, holding
 * injected use cases for login, wallet, CA, verification, keypad-key and safe-key operations. Two
 * mutable fields carry the entry mode and a restored flag. On save, both are written into the
 * state Bundle under keys produced by StringDecoder at call time.
 */
package com.dalridex.oqf.app.feature.mobileid

import android.os.Bundle
import com.dalridex.oqf.core.domain.usecase.GetSecureKeypadPublicKeyUseCase
import com.dalridex.oqf.core.domain.usecase.TryNonceAccessTokenUseCase
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ConnectedCaUseCase
import unnamed.IsLoggedInUseCaseImpl
import unnamed.RequestSpVerificationUseCase
import unnamed.RestoreDataMobileSafeKeyUseCase
import unnamed.SafeWalletChecker5
import unnamed.SafeWalletVpSubmitter
import unnamed.StringDecoder
import unnamed.ActivityMobileidWebBinding
import unnamed.CryptoStore
import unnamed.WalletAccessManager
import unnamed.WalletStatusFetcher

@AndroidEntryPoint
class MobileIdVpEntryActivity :
    BaseActivity<ActivityMobileidWebBinding>(
        bindingFactory = ActivityMobileidWebBinding::inflate,
        screenName = ScreenName.MOBILE_ID_PENDING,
    ) {

    /**
     * A null group and a hidden back button are fixed for every instance through these overrides.
     */
    override val screenGroup: ScreenGroup? = null
    override val showBackButton: Boolean = false

    @JvmField
    var entryMode: VpEntryMode? = null

    @JvmField
    var expandedRestored: Boolean = false

    /**
     * Every lateinit injected field throws UninitializedPropertyAccessException if read before
     * Hilt performs injection.
     */
    @Inject
    lateinit var loginStateUseCase: IsLoggedInUseCaseImpl

    @Inject
    lateinit var getWalletTokenUseCase: WalletAccessManager

    @Inject
    lateinit var getWalletStateUseCase: WalletStatusFetcher

    @Inject
    lateinit var getConnectedCaUseCase: ConnectedCaUseCase

    @Inject
    lateinit var requestVpProfileUseCase: SafeWalletVpSubmitter

    @Inject
    lateinit var requestSpVerificationUseCase: RequestSpVerificationUseCase

    @Inject
    lateinit var getSupportedWalletTypeUseCase: CryptoStore

    @Inject
    lateinit var tryNonceAccessTokenUseCase: TryNonceAccessTokenUseCase

    @Inject
    lateinit var getSystemMaintenanceStatusUseCase: SafeWalletChecker5

    @Inject
    lateinit var getSecureKeypadPublicKeyUseCase: GetSecureKeypadPublicKeyUseCase

    @Inject
    lateinit var restoreDataMobileSafeKeyUseCase: RestoreDataMobileSafeKeyUseCase

    companion object

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys are decoded on each save, so whatever reads these values back must decode the same
        // keys.
        outState.putBoolean(
            StringDecoder.decode(byteArrayOf(), 1069097920, 1091160283, 864825632, false),
            expandedRestored
        )
        // The mode is stored as its name string, and a null mode is written as a null value.
        outState.putString(
            StringDecoder.decode(-862965947, -1096852111, byteArrayOf(), -498358458, false),
            entryMode?.name
        )
    }

}
