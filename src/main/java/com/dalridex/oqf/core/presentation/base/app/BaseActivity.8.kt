/*
 * Provides a generic activity base that inflates a data-binding layout through a subclass-supplied
 * inflater and runs a fixed startup sequence. On creation it checks for a restore after process
 * death, attaches itself to the navigator, installs the binding as the content view with this
 * activity as lifecycle owner, and starts screen monitoring. It then runs view initialization, UI
 * event collection and UI state collection, in that order. On each resume it looks up a screen
 * name and records it as evidence when that name is non-empty.
 */
package com.dalridex.oqf.core.presentation.base.app

import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.dalridex.oqf.core.domain.usecase.GetLocalAccessTokenUseCase
import com.dalridex.oqf.core.domain.usecase.GetThemeUseCase
import com.dalridex.oqf.core.domain.usecase.RequestExtendLoginUseCase
import com.dalridex.oqf.core.domain.usecase.SendFDSAppInfoUseCase
import com.dalridex.oqf.core.domain.usecase.SendFDSOAppInfoUseCase

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

import timber.log.Timber
import unnamed.AppNavigator
import unnamed.ActivityActionListener
import unnamed.ListScanVirusResultUseCase
import unnamed.ScreenEventTracker
import unnamed.ScreenHost
import unnamed.ScreenMonitorHost
import unnamed.EvidenceHost
import unnamed.ScreenWindowUtils
import unnamed.FakeFinderManager
import unnamed.ValidityChecker
import unnamed.StringDecoder
import unnamed.logEvent

/**
 * A base activity for consistent element initialization and lifecycle management across the app.
 */
abstract class BaseActivity<BINDING : ViewDataBinding> : AppCompatActivity(), ScreenHost, EvidenceHost, ScreenMonitorHost {

    /**
     * Binding for this activity's layout. Lateinit var is used as it will be initialized after super.onCreate().
     */
    lateinit var binding: BINDING
        /**
         * Only this class assigns the binding, and subclasses can only read it; reading it before
         * onCreate assigns it throws UninitializedPropertyAccessException.
         */
        private set

    /**
     * Creates this activity's binding from a [LayoutInflater].
     */
    abstract val bindingInflater: (LayoutInflater) -> BINDING

    @Inject
    lateinit var globalStateUiHandler: ActivityActionListener


    @Inject
    lateinit var appNavController: AppNavigator
    @Inject
    lateinit var maxyManager: ScreenEventTracker
    @Inject
    lateinit var listScanVirusResultUseCase: ListScanVirusResultUseCase
    @Inject
    lateinit var checkRunningV3MobilePlusUseCase: ValidityChecker
    @Inject
    lateinit var fakeFinderSingletonManager: FakeFinderManager
    @Inject
    lateinit var sendFDSAppInfoUseCase: SendFDSAppInfoUseCase
    @Inject
    lateinit var sendFDSOAppInfoUseCase: SendFDSOAppInfoUseCase

    @Inject
    lateinit var getLocalAccessTokenUseCase: GetLocalAccessTokenUseCase

    @Inject
    lateinit var getThemeUseCase: GetThemeUseCase

    @Inject
    lateinit var requestExtendLoginUseCase: RequestExtendLoginUseCase

    @Inject
    lateinit var applicationScope: CoroutineScope

    override fun onCreate(savedInstanceState: Bundle?) {
        // The superclass call comes first so framework state is in place before savedInstanceState
        // is inspected.
        super.onCreate(savedInstanceState)

        // Restored after a process kill: reset navigation and finish this activity.
        if (isRestoredAfterProcessKill(savedInstanceState)) {
            Timber.e(StringDecoder.decode(-805174438, 1961877748, 1490453617, byteArrayOf(), 424405281, false))
            logEvent(
                StringDecoder.decode(869098350, -8186875, -212158905, -297408853, byteArrayOf(), false),
                StringDecoder.decode(-805174438, 1961877748, 1490453617, byteArrayOf(), 424405281, false)
            )
            // The navigation stack is reset to its root before finishing, so the app does not come
            // back on a deeper screen after a process kill.
            appNavController.popToRoot()
            finish()
        }
        appNavController.attachActivity(this)
        binding = bindingInflater(layoutInflater)
        // Without a lifecycle owner, LiveData bound in the layout expressions would not update the
        // views.
        binding.lifecycleOwner = this
        // The content view must be set before initView runs, because view setup works on the
        // inflated hierarchy.
        setContentView(binding.root)

        startScreenMonitor()

        // The expanded-screen flag is computed once per creation, so a configuration change that
        // recreates the activity re-evaluates it.
        initView(savedInstanceState, ScreenWindowUtils.isExpandedScreen(this))
        collectUiEvent()
        collectUiState()
    }

    /**
     * Initializes the view elements.
     * This must be overridden in the subclass to define view initialization logic.
     */
    abstract fun onInitView(
        savedInstanceState: Bundle?,
        isExpanded: Boolean
    )

    override fun onResume() {
        super.onResume()

        val name = checkNativeScreenForEvidence()
        // An empty name means this screen has nothing to record, so the evidence call is skipped.
        if (name.isNotEmpty()) {
            getSetEvidenceUsecase().setEvidence(name)
        }
    }

}
