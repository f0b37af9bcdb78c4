/*
 * Abstract base activity that screens extend: it holds an optional view model, a loading dialog,
 * injected use cases and a session view model created lazily in this activity's store. Subclasses
 * must implement the two collect hooks. On a configuration change it refreshes the window
 * appearance only for screens that opt in. isDarkMode resolves the effective night mode, and
 * isRestoredAfterProcessKill detects saved state when the splash flow has not completed.
 */
package com.dalridex.oqf.core.presentation.base.app

import android.app.UiModeManager
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import com.dalridex.oqf.core.domain.usecase.IsSplashDoneUseCase
import com.dalridex.oqf.core.domain.usecase.SendFDSAppInfoUseCase
import com.dalridex.oqf.core.domain.usecase.SendFDSOAppInfoUseCase
import com.dalridex.oqf.core.domain.usecase.SendFDSSecInfoUseCase
import com.dalridex.oqf.core.domain.usecase.SetEvidenceUseCase
import com.dalridex.oqf.core.presentation.loginsession.LoginSessionViewModel
import com.dalridex.oqf.uicomponent.base.common.Hana1QLoadingDialog

import javax.inject.Inject

import kotlin.Lazy

import timber.log.Timber

import unnamed.ActivityCallbacks
import unnamed.TelsaRixListScanVirusUseCase
import unnamed.HomeRepositoryHolder
import unnamed.IssuanceStarter
import unnamed.LoadingScreen
import unnamed.SecurityThreatEventUseCase
import unnamed.StringDecoder
import unnamed.ThemeAwareScreen
import unnamed.ZeroPayPopupInteractor
import unnamed.logError

abstract class BaseActivity<BINDING : ViewDataBinding> : AppCompatActivity(), ThemeAwareScreen, LoadingScreen,
    ActivityCallbacks {
    /**
     * Open and nullable, so subclasses may override it; it stays null until something assigns it.
     */
    open var viewModel: BaseViewModel? = null
    /**
     * hideLoading resets this to null, so a second hideLoading call does nothing.
     */
    private var loadingDialog: Hana1QLoadingDialog? = null

    // Injected use cases; their getters throw UninitializedPropertyAccessException until injection ran.
    @Inject
    lateinit var startTelsaRixSingleScanVirusUseCase: SecurityThreatEventUseCase

    @Inject
    lateinit var startListScanVirusResultUseCase: ZeroPayPopupInteractor

    @Inject
    lateinit var startV3MobilePlusUseCase: IssuanceStarter

    @Inject
    lateinit var startV3InstallerUseCase: HomeRepositoryHolder

    @Inject
    lateinit var sendFDSAppInfoUseCase: SendFDSAppInfoUseCase

    @Inject
    lateinit var sendFDSOAppInfoUseCase: SendFDSOAppInfoUseCase

    @Inject
    lateinit var sendFDSSecInfoUseCase: SendFDSSecInfoUseCase

    @Inject
    lateinit var isSplashDoneUseCase: IsSplashDoneUseCase

    @Inject
    lateinit var setEvidenceUsecase: SetEvidenceUseCase
    /**
     * Nothing is created until sessionViewModel is first read. The store, factory and extras all
     * come from this activity, so the first read must not happen before the activity is attached
     * to its application.
     */
    private val sessionViewModelLazy: Lazy<LoginSessionViewModel> =
        ViewModelLazy(
            viewModelClass = LoginSessionViewModel::class,
            storeProducer = { viewModelStore },
            factoryProducer = { defaultViewModelProviderFactory },
            extrasProducer = { defaultViewModelCreationExtras }
        )

    /**
     * Every read returns the same instance for as long as this activity's ViewModelStore lives.
     */
    val sessionViewModel: LoginSessionViewModel
        get() = sessionViewModelLazy.value

    @Inject
    lateinit var startTelsaRixListScanVirusUseCase: TelsaRixListScanVirusUseCase

    abstract fun onCollectUiState()

    abstract fun onCollectUiEvent()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Without the opt-in flag, only the superclass handling runs for the new configuration.
        if (followThemeWindowAppearance) {
        updateWindowAppearance(newConfig)
        }
    }

    fun hideLoading() {
        // The dialog is hidden rather than dismissed, and the field is cleared only if hide
        // returns normally.
        try {
            loadingDialog?.hide()
            loadingDialog = null
        } catch (e: Exception) {
            // A failure from hide is logged twice, through logError tagged with the class name and
            // through Timber, and then swallowed so the caller continues.
            logError(
                this::class.simpleName,
                StringDecoder.decodeStringB(-357380187, byteArrayOf(), -2101135183, 2122849944, false),
                e
            )
            Timber.Forest.e(e)
        }
    }

    fun isDarkMode(): Boolean {
        val mode = AppCompatDelegate.getDefaultNightMode()

        Timber.Forest.d("defaultNightMode: " + mode)

        // An explicit app-level mode decides the result. Any other value, such as follow-system,
        // falls through to the current resources configuration.
        when (mode) {
            UiModeManager.MODE_NIGHT_NO -> return false
            UiModeManager.MODE_NIGHT_YES -> return true
            else -> return resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK ==
                    Configuration.UI_MODE_NIGHT_YES
        }
    }

    // Saved state exists but the splash flow has not run in this process.
    fun isRestoredAfterProcessKill(savedInstanceState: Bundle?): Boolean {
        // A null bundle, as on a fresh start, always yields false. Otherwise this reads the
        // injected use case, so injection must already have run.
        if (savedInstanceState != null && !isSplashDoneUseCase.isSplashDone) return true
        return false
    }

}
