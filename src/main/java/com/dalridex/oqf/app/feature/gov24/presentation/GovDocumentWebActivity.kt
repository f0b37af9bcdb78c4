/*
 * Hosts a web page in an activity and relays its events through view models. The activity reads
 * WebLaunchParams from its intent and places a WebFragment for params.url in secondContainer. It
 * then collects GovDocumentWebViewModel events: results are passed to appNavController in a
 * Bundle, and UI events open export-type or password-setting dialogs or a numeric secure keypad.
 * Page status and close events from the shared WebHostViewModel are forwarded to
 * GovDocumentWebViewModel.
 */
package com.dalridex.oqf.app.feature.gov24.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager

import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.web.presentation.WebType
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel
import com.dalridex.oqf.nshc.presentation.model.NFilterData
import com.dalridex.oqf.nshc.presentation.model.NFilterKind
import com.dalridex.oqf.nshc.presentation.model.NFilterScreenId
import com.dalridex.oqf.nshc.presentation.ui.NFilterCloseType
import com.dalridex.oqf.nshc.presentation.ui.NFilterFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

import unnamed.ActivityGovDocumentWebBinding
import unnamed.LoginSessionKeepAliveManager
import unnamed.NFilterEventListener
import unnamed.NFilterResult
import unnamed.StringDecoder
import unnamed.UiEvent
import unnamed.WebLaunchParams
import unnamed.applyInsets
import unnamed.collectRepeatOnCreated
import unnamed.collectRepeatOnStarted

@AndroidEntryPoint
class GovDocumentWebActivity : BasicActivity<ActivityGovDocumentWebBinding, GovDocumentWebViewModel>() {

    /**
     * WEB_FRAGMENT_KEY both registers the WebFragment and selects its page status stream in
     * hostViewModel, so those two uses must keep the same value.
     */
    companion object {
        @JvmField
        val SCREEN_KEY: String =
            StringDecoder.decodeChars(-1657469098, 1411203937, 2127323769, -2053035722, byteArrayOf(), false)

        @JvmField
        val WEB_FRAGMENT_KEY: String = StringDecoder.decodeString(byteArrayOf(), -701888946, 1823431969, false)

        @JvmField
        val EXTRA_LAUNCH_PARAMS: String =
            StringDecoder.decodeConstant(-1838404432, 1187112490, byteArrayOf(), -1363549696, false)

        @JvmField
        val EXTRA_KEY: String = StringDecoder.decodeLiteral(384574405, 693767379, byteArrayOf(), false)
    }

    /**
     * Hilt injects this before onInitView runs, and attach(this) binds it to this activity.
     */
    @Inject
    lateinit var loginSessionKeepAliveManager: LoginSessionKeepAliveManager

    override val bindingInflater: (LayoutInflater) -> ActivityGovDocumentWebBinding
        get() = ActivityGovDocumentWebBinding::inflate

    override val viewModel: GovDocumentWebViewModel by viewModels()

    /**
     * Requested from this activity's ViewModelStore, so it lives as long as the activity and its
     * configuration changes.
     */
    private val hostViewModel: WebHostViewModel by viewModels()

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        enableEdgeToEdge()
        binding.root.applyInsets(
            tag = StringDecoder.decodeChars(1320678900, 1583149510, 1977923984, -19366715, byteArrayOf(), false)
        )

        // From API 33 the typed getParcelableExtra overload is used; older versions fall back to
        // the deprecated untyped call, which is why the deprecation warning is suppressed.
        @Suppress("DEPRECATION")
        val params: WebLaunchParams? = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(EXTRA_LAUNCH_PARAMS, WebLaunchParams::class.java)
            } else {
                it.getParcelableExtra(EXTRA_LAUNCH_PARAMS)
            }
        }
        // With no launch params there is no URL to load, so the activity throws here instead of
        // showing an empty page.
        if (params == null) throw IllegalArgumentException(
            StringDecoder.decodeText(247035239, byteArrayOf(), -1047036650, false)
        )
        Timber.d("Start $params")

        val supportFragmentManager = this.supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        /**
         * WebView Fragment 추가
         */
        val fragment = WebFragment.newInstance(params.url, WEB_FRAGMENT_KEY, WebType.External)
        fragmentTransaction.replace(binding.secondContainer.id, fragment)

        // commitNow runs the replace synchronously, so the WebFragment is attached before the
        // keep-alive manager is set up.
        fragmentTransaction.commitNow()


        loginSessionKeepAliveManager.attach(this)
    }

    override fun onCollectUiEvent() {
        // Each result is put in a Bundle under a decoded key and passed to
        // appNavController.navigate.
        viewModel.resultEvent.collectRepeatOnCreated(this) {
            Timber.d("Received $it")
            val bundle = Bundle().apply {
                putParcelable(
                    StringDecoder.decodeValue(-1562888125, -866659148, -2088274305, byteArrayOf(), -958203445, false),
                    it
                )
            }
            appNavController.navigate(bundle)
        }

        viewModel.uiEvent.collectRepeatOnCreated(this) { event ->
            Timber.d("Received $event")
            when (event) {
                is UiEvent.ExportTypeSelect -> GovDocumentExportTypeSelectDialogFragment.show(
                    fragmentManager = supportFragmentManager,
                    callback = event.callback
                )

                is UiEvent.PasswordSettingSelect -> GovDocumentPasswordSettingTypeSelectDialogFragment.show(
                    fragmentManager = supportFragmentManager,
                    callback = event.callback
                )

                is UiEvent.ShowPasswordKeypad -> showPasswordSecureKeypad(event)
            }
        }

        // Only status for the fragment registered under WEB_FRAGMENT_KEY is read, and each value
        // goes to onPageStatusChanged.
        hostViewModel.getPageStatus(WEB_FRAGMENT_KEY)
            .collectRepeatOnCreated(this) { status -> viewModel.onPageStatusChanged(status) }

        // A close request from the external page goes through onCloseClick, so the view model
        // decides what closing does.
        hostViewModel.externalWebCloseEvent.collectRepeatOnStarted(this) {
            viewModel.onCloseClick()
        }
    }

    override fun onCollectUiState() {
        // The layout gets the view model through data binding, so UI state is bound there and not
        // collected in this method.
        binding.setViewModel(viewModel)
    }

    /**
     * Shows a numeric keypad capped at six digits, titled from resources, in keypadContainer; the
     * event's callbacks carry results back.
     */
    private fun showPasswordSecureKeypad(keypad: UiEvent.ShowPasswordKeypad) {
        // 비밀번호 설정용 nfilter (NUM_TYPE_03 숫자 보안키패드) 호출.
        val fragment = NFilterFragment.newInstance(
            NFilterData(
                kind = NFilterKind.NUM,
                maxLength = 6,
                title = getString(R.string.gov_doc_password_secure_keypad_title),
                screenId = NFilterScreenId.NUM_TYPE_03.id
            )
        )
        // onFilterShown and onFilterCancelled do nothing, so only a close or an update reaches the
        // event.
        fragment.setListener(object : NFilterEventListener {
            override fun onFilterShown(value: NFilterResult) {
            }

            override fun onFilterCancelled() {
            }

            override fun onFilterClosed(type: NFilterCloseType) {
                // Pops the back stack up to and including the entry with the decoded name, then
                // reports the close to the event as onCancel.
                supportFragmentManager.popBackStack(
                    StringDecoder.decodeValue(-1028396956, -85553526, 222829293, byteArrayOf(), -1418451791, false),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                keypad.onCancel()
            }

            override fun onFilterUpdated(result: NFilterResult) {
                // Each update hands the current keypad result to onSelected.
                keypad.onSelected(result)
            }
        })

        val fragmentManager = supportFragmentManager
        // commit is asynchronous, so the keypad appears after this method has returned.
        fragmentManager.beginTransaction()
            .replace(binding.keypadContainer.id, fragment)
            .disallowAddToBackStack()
            .commit()
    }
}
