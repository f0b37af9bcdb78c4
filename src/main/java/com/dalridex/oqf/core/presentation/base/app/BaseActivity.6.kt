/*
 * A data-binding base activity that holds injected collaborators for theme, navigation, screen
 * tracking and session work, and answers the screen, session and account callbacks from its
 * interfaces. The window appearance routine reads the stored theme, compares it with the
 * configuration's night mode, and when an update is chosen sets the bar appearance and repaints
 * the decor view background. Screen tracking calls first check whether the tracker was injected,
 * so an early call does nothing or falls back instead of throwing. The account listener is not
 * injected: it exists only after setAccountActionListener runs, which also starts work on the
 * application-wide scope.
 */
package com.dalridex.oqf.core.presentation.base.app

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.ViewDataBinding
import com.dalridex.oqf.core.domain.model.ThemeType
import com.dalridex.oqf.core.domain.usecase.GetLocalAccessTokenUseCase
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase
import com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase
import com.dalridex.oqf.core.presentation.session.DeviceSessionViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import unnamed.AccountActionHost
import unnamed.AccountActionListener
import unnamed.AppNavigator
import unnamed.CheckRunningV3MobilePlusUseCase
import unnamed.CompatCallDispatcher
import unnamed.ConfigurationUtils
import unnamed.CoreCallDispatcher
import unnamed.FakeFinderSingletonManager
import unnamed.GlobalStateUiHandler
import unnamed.InsetsCallDispatcher
import unnamed.ListScanVirusResultUseCase
import unnamed.NavigationEvent
import unnamed.ScopeLauncher
import unnamed.ScreenEventTracker
import unnamed.ScreenTrackable
import unnamed.SessionActions
import unnamed.StringDecoder
import unnamed.ThemeCallDispatcher
import unnamed.ViewCallDispatcher
import unnamed.WindowCallDispatcher

abstract class BaseActivity<BINDING : ViewDataBinding> : AppCompatActivity(), ScreenTrackable, SessionActions,
    AccountActionHost {

    /**
     * Not assigned here, so a subclass must set it before use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BINDING

    /**
     * Supplied by each subclass to build its own binding type from a LayoutInflater.
     */
    abstract val bindingInflater: (LayoutInflater) -> BINDING

    @Inject
    lateinit var globalStateUiHandler: GlobalStateUiHandler

    @Inject
    lateinit var appNavController: AppNavigator

    @Inject
    lateinit var maxyManager: ScreenEventTracker

    @Inject
    lateinit var listScanVirusResultUseCase: ListScanVirusResultUseCase

    @Inject
    lateinit var checkRunningV3MobilePlusUseCase: CheckRunningV3MobilePlusUseCase

    @Inject
    lateinit var fakeFinderSingletonManager: FakeFinderSingletonManager

    @Inject
    lateinit var getLocalAccessTokenUseCase: GetLocalAccessTokenUseCase

    @Inject
    lateinit var getThemeUseCase: GetThemeUseCase

    @Inject
    lateinit var requestExtendLoginUseCase: RequestExtendLoginUseCase

    /**
     * Filled only by setAccountActionListener; reading it before that call throws.
     */
    lateinit var accountActionListener: AccountActionListener

    /**
     * This scope is not tied to the activity, so work started on it keeps running after the
     * activity is destroyed.
     */
    @Inject
    lateinit var applicationScope: CoroutineScope

    open val followThemeWindowAppearance: Boolean = false

    /**
     * Created lazily on first access, scoped to this activity and kept across configuration
     * changes.
     */
    val deviceSessionViewModel: DeviceSessionViewModel by viewModels()

    // Refreshes the window's insets appearance and background color according to the stored theme and the night mode.
    private fun updateWindowAppearance(config: Configuration) {
        // The argument array's size, 1 or 0, comes from comparing a parsed decoded string, and
        // every slot stays null; the result is cast to ThemeType and throws ClassCastException if
        // the call returns anything else.
        val themeType = ThemeCallDispatcher.dispatch(
            getThemeUseCase, ThemeCallDispatcher.GET_THEME,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decode(490539583, 2130634182, byteArrayOf(), -51791600,
                        -1942593650, false)) > 1) 1 else 0
            )
        ) as ThemeType
        val isDarkMode = ConfigurationUtils.isDarkMode(config)
        // Dark updates only while night mode is on; the Light and System results come from
        // comparing parsed decoded strings.
        val shouldUpdate = when (themeType) {
            ThemeType.Dark -> isDarkMode
            ThemeType.Light -> if (!isDarkMode) {
                Integer.parseInt(StringDecoder.decode(-1805605953, 488061051, -1392853109, byteArrayOf(78),
                    false)) > 0
            } else {
                Integer.parseInt(StringDecoder.decode(490539583, 2130634182, byteArrayOf(), -51791600,
                    -1942593650, false)) > 1
            }
            is ThemeType.System ->
                Integer.parseInt(StringDecoder.decode(-1805605953, 488061051, -1392853109, byteArrayOf(78),
                    false)) > 0
        }
        if (shouldUpdate) {
            // The controller is looked up from the window together with its decor view.
            val insetsArgs = arrayOf<Any?>(
                window,
                CoreCallDispatcher.dispatch(window, CoreCallDispatcher.GET_DECOR_VIEW, arrayOf<Any?>()) as View
            )
            val controller = WindowCallDispatcher.dispatch(
                null, WindowCallDispatcher.GET_INSETS_CONTROLLER, insetsArgs
            ) as WindowInsetsControllerCompat
            // Both calls take the inverse of night mode: with isDarkMode true they get false,
            // which turns the light bar appearance off.
            InsetsCallDispatcher.dispatch(controller, InsetsCallDispatcher.SET_LIGHT_APPEARANCE,
                arrayOf<Any?>(!isDarkMode))
            CompatCallDispatcher.dispatch(controller, CompatCallDispatcher.SET_LIGHT_BARS,
                arrayOf<Any?>(!isDarkMode))
            val decorView = CoreCallDispatcher.dispatch(window, CoreCallDispatcher.GET_DECOR_VIEW,
                arrayOf<Any?>()) as View
            // The decor view supplies the context that resolves the theme's colorBackground
            // attribute to a color int.
            val colorArgs = arrayOf<Any?>(
                CoreCallDispatcher.dispatch(window, CoreCallDispatcher.GET_DECOR_VIEW, arrayOf<Any?>()) as View,
                android.R.attr.colorBackground
            )
            val backgroundColor = CompatCallDispatcher.dispatch(null, CompatCallDispatcher.RESOLVE_COLOR,
                colorArgs) as Int
            ViewCallDispatcher.dispatch(decorView, ViewCallDispatcher.SET_BACKGROUND_COLOR,
                arrayOf<Any?>(backgroundColor))
            Timber.d("Updated window appearance : themeType:$themeType, isDarkMode=$isDarkMode")
        } else {
            Timber.d("Updated window not required : themeType:$themeType, isDarkMode=$isDarkMode")
        }
    }

    override fun onScreenOpened() {
        // Skips tracking when the tracker has not been injected yet instead of throwing.
        if (::maxyManager.isInitialized) {
            maxyManager.trackScreen(this)
        }
    }

    override fun setAccountActionListener(listener: AccountActionListener) {
        val message = StringDecoder.decode(1798557490, -168183485, byteArrayOf(), 1682634565, false)
        // Each array's size and each write index, 0 or 1, come from comparing parsed decoded
        // strings, so where the message and its format arguments land depends on those values.
        val formatArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(490539583, 2130634182, byteArrayOf(), -51791600,
                    -1942593650, false)) > 1) 1 else 0
        )
        val logArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decode(-2063253922, -1353903247, byteArrayOf(), false)) <= 1) 1 else 2
        )
        logArgs[if (Integer.parseInt(StringDecoder.decode(490539583, 2130634182, byteArrayOf(), -51791600,
                -1942593650, false)) > 1) 1 else 0] = message
        logArgs[if (Integer.parseInt(StringDecoder.decode(-1805605953, 488061051, -1392853109, byteArrayOf(78),
                false)) > 0) 1 else 0] = formatArgs
        // The log call goes through Timber's Forest instance with the assembled arguments.
        CoreCallDispatcher.dispatch(Timber.Forest, CoreCallDispatcher.LOG_MESSAGE, logArgs)
        // The listener is stored before the application-scope work starts.
        accountActionListener = listener
        ScopeLauncher.Companion.start(applicationScope)
    }

    override fun onExtendSessionRequested() {
        sessionViewModel.onExtendLocalLoginSession()
    }

    override fun onWebLogoutRequested() {
        appNavController.navigate(
            NavigationEvent.CompleteLogoutEvent(NavigationEvent.CompleteLogoutEvent.Type.WEB_LOGOUT)
        )
    }

    /**
     * Returns the tracker's check result, or a decoded fallback string when the tracker has not
     * been injected yet.
     */
    fun checkNativeScreenForEvidence(): String = if (::maxyManager.isInitialized) {
        maxyManager.checkNativeScreen(this)
    } else {
        StringDecoder.decode(byteArrayOf(), 1220743912, 1138681379, 1417653637, false)
    }
}
