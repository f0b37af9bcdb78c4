/*
 * Handles navigation requests raised by the web screen, one handler per kind of request. Each
 * handler opens a system settings page, an external or market app, a login flow, a contact picker
 * or a biometric enrollment dialog. It does this through appNavController, MarketLauncher,
 * ContactPicker or childFragmentManager. Results go back through the callback carried by each
 * request, not through return values.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.app.feature.web.presentation.WebType
import com.dalridex.oqf.app.feature.widget.shortcut.presentation.model.GetQuickMenuToPlugIn
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import com.dalridex.oqf.mobileid.presentation.screen.BiometricEnrollmentFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppDetailsSettingsContract
import unnamed.CallDispatcher
import unnamed.ContactPicker
import unnamed.FaceVerificationResultContract
import unnamed.FragmentWebBinding
import unnamed.LauncherResultContract
import unnamed.LoginArgs
import unnamed.LoginResultContract
import unnamed.MarketLauncher
import unnamed.NotificationSettingsContract
import unnamed.PartnerBase
import unnamed.StringDecoder
import unnamed.Destination
import unnamed.UnitActivityContract
import unnamed.VerifyMobileIdResultContract

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    private val startUrl: String by argument()
    private val webId: String by argument()
    private val webType: WebType by argument()
    private val webExtraArgs: PartnerBase by argument()
    private val useLazyLoading: Boolean by argument()

    /**
     * The query runs in lifecycleScope, so if the fragment's lifecycle is destroyed before it
     * finishes, the coroutine is cancelled and onResult is never invoked.
     */
    private fun getQuickMenu(quickMenu: Destination.QuickMenu) {
        lifecycleScope.launch {
            val result = hanaShortcutManager.queryQuickMenuIds()

            quickMenu.onResult.invoke(
                GetQuickMenuToPlugIn(quickMenuIds = result)
            )
        }
    }

    /**
     * Unlike most handlers here, this passes no onResult; the request and the nav controller go
     * straight to ContactPicker.
     */
    private fun getSingleContact(singleContact: Destination.SingleContact) {
        ContactPicker.pickContact(
            request = singleContact.request,
            navController = appNavController,
        )
    }

    /**
     * Any Exception thrown while launching the first contract switches to UnitActivityContract,
     * and both paths report to the same gotoAdid.onResult.
     */
    private fun goAdidSettings(gotoAdid: Destination.GoAdidSettings) {
        try {
            appNavController.launchForResult(
                contract = LauncherResultContract(),
                input = Unit,
                onResult = gotoAdid.onResult,
            )
        } catch (e: Exception) {
            // Fall back to the general settings screen when the ADID screen can't be opened.
            appNavController.launchForResult(
                contract = UnitActivityContract(),
                input = Unit,
                onResult = gotoAdid.onResult,
            )
        }
    }

    /**
     * The app's own package name is the input, so the details screen opened is for this app.
     */
    private fun goAppDetailsSettings(appDetails: Destination.GoAppDetailsSettings) {
        appNavController.launchForResult(
            contract = AppDetailsSettingsContract(),
            input = requireContext().packageName,
            onResult = appDetails.onResult,
        )
    }

    private fun goAppNotificationSettings(notificationSettings: Destination.GoAppNotificationSettings) {
        appNavController.launchForResult(
            contract = NotificationSettingsContract(),
            input = Unit,
            onResult = notificationSettings.onResult,
        )
    }

    private fun goBatteryOptimizationSettings(batteryOptimization: Destination.GoBatteryOptimizationSettings) {
        appNavController.launchForResult(
            contract = FaceVerificationResultContract(),
            input = Unit,
            onResult = batteryOptimization.onResult,
        )
    }

    /**
     * For example, if resolveAndOpen returns false and packageName is non-null, the market listing
     * is opened but onResult still receives false. With a null packageName nothing further is
     * tried.
     */
    private fun goExternalAppOrMarketApp(externalApp: Destination.ExternalAppOrMarketApp) {
        val context = requireContext()

        val opened = MarketLauncher.resolveAndOpen(
            context = context,
            uri = externalApp.uri,
            packageName = externalApp.packageName,
            useInApp = externalApp.useInApp,
        )

        if (!opened && externalApp.packageName != null) {
            MarketLauncher.openMarketListing(
                context = context,
                packageName = externalApp.packageName,
            )
        }

        // The callback reports only whether the first open attempt succeeded, not the market
        // fallback.
        externalApp.onResult.invoke(opened)
    }

    /**
     * The request's args are wrapped in LoginArgs and the login screen is shown with a modal
     * transition.
     */
    private fun goLogin(login: Destination.Login) {
        appNavController.launchForResultWithDefaults(
            contract = LoginResultContract(),
            input = LoginArgs(innerLogin = login.args),
            transitionType = AppNavTransitionType.Modal,
            onResult = login.onResult,
        )
    }

    /**
     * No callback is invoked here, so the requester learns nothing about the outcome.
     */
    private fun goMarketApp(marketApp: Destination.GoMarketApp) {
        val context = requireContext()
        MarketLauncher.openMarketListing(context, marketApp.packageName)
    }

    private fun goSystemSettings(systemSettings: Destination.SystemSettings) {
        appNavController.launchForResult(
            contract = UnitActivityContract(),
            input = Unit,
            onResult = systemSettings.onResult,
        )
    }

    private fun goVerifyMobileIdCardApp(verifyMobileId: Destination.VerifyMobileIdCardApp) {
        appNavController.launchForResult(
            contract = VerifyMobileIdResultContract(),
            input = verifyMobileId.request,
            onResult = verifyMobileId.onResult
        )
    }

    private fun handleBiometricEnroll(biometricEnroll: Destination.BiometricEnroll) {
        Timber.d(
            "handleBiometricEnroll >> delegate to BiometricEnrollmentFragment: ${biometricEnroll.enrollmentTypeValue}",
        )

        val requestKey = StringDecoder.decode(638690366, -1154537088, -344108446, 1853897105, byteArrayOf(), false)

        // The listener is registered before the dialog is shown, on the same childFragmentManager,
        // so the dialog's result reaches it. Tying it to viewLifecycleOwner drops the listener
        // once the view is destroyed.
        childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
            val enrolled = bundle.getBoolean(
                StringDecoder.decode(583508394, byteArrayOf(), 1093659652, false),
                StringDecoder.decode(1833324261, byteArrayOf(), -755047497, 138279377, false).toInt() > 1,
            )
            // The whole bundle's text form is passed along with the flag, giving the callback
            // every returned value as one string.
            val bundleText = bundle.toString()

            try {
                biometricEnroll.onEnrollResult(enrolled, bundleText)
            } catch (e: Throwable) {
                // A failing callback is only logged, not rethrown.
                CallDispatcher.dispatch(
                    Timber.Forest,
                    CallDispatcher.FOREST_LOG_THROWABLE,
                    arrayOf<Any?>(
                        e,
                        StringDecoder.decode(290696119, 1049327181, 1529246513, byteArrayOf(), -1226440151, false),
                        arrayOf<Any?>(),
                    ),
                )
            }
        }

        // The dialog goes on childFragmentManager, the manager holding the listener registered
        // above; showing it on another manager would leave onEnrollResult uncalled.
        BiometricEnrollmentFragment
            .newInstance(enrollmentType = biometricEnroll.enrollmentTypeValue)
            .show(
                childFragmentManager,
                StringDecoder.decode(byteArrayOf(), -707475057, 1124402332, 1832145360, 1443556428, false),
            )
    }
}
