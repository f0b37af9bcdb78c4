/*
 * Hosts a web view and carries out the native actions the web page asks for. Most `Destination`
 * values are handed to `appNavController`, which launches a screen for a result and passes that
 * result back through the destination's own `onResult` callback. Other methods flip the screen
 * orientation, pass system-bar insets to the web view, and show or remove a
 * `ServiceErrorDialogFragment` in the `containerError` slot based on an `ErrorCode`. The inset
 * listener uses `webView`, so `webView` must be assigned before insets are dispatched.
 */
package com.dalridex.oqf.app.feature.web.presentation.ui

import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentTransaction
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.error.presentation.ServiceErrorDialogFragment
import com.dalridex.oqf.app.feature.web.presentation.Hana1QWebView
import com.dalridex.oqf.mobileid.presentation.MobileIdActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.BioPromptCoordinator
import unnamed.Destination
import unnamed.ErrorCode
import unnamed.FragmentWebBinding
import unnamed.CalleVioContract
import unnamed.OcrScanContract
import unnamed.OverseasOcrContract
import unnamed.IxmeRioManager
import unnamed.findHostActivity
import unnamed.toServiceErrorDisplayType

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment<FragmentWebBinding>() {

    /**
     * Supplies the generated `FragmentWebBinding` inflater to the base class, which builds
     * `binding` from it.
     */
    override fun getBindingInflater(): (LayoutInflater) -> FragmentWebBinding =
        FragmentWebBinding::inflate

    /**
     * WebView
     */
    lateinit var webView: Hana1QWebView

    @Inject
    lateinit var bioPromptCoordinator: BioPromptCoordinator

    /**
     * Shop Live - Event
     */
    private fun showIxmeRio(destination: Destination.IxmeRioEvent2) {
        val host = findHostActivity()
        // Registers the account callback before the launch, so a chosen account reaches
        // `AccountManager.select`; a null account is ignored. If no host activity is found,
        // nothing is registered, but the launch still happens.
        host?.registerAccountAction { account ->
            if(account != null) AccountManager.select(account)
        }

        IxmeRioManager.launch(context = requireContext(),
            request = destination.request)
    }

    //-- 모바일 ID
    private fun showMobileId(destination: Destination.ShowMobileId) {
        val navController = appNavController
        val contract = ActivityResultContracts.StartActivityForResult()
        val intent = MobileIdActivity.createIntent(context = requireContext(),
            mode = destination.entryPoint)
        // Extras are optional and are copied onto the intent only when present.
        destination.extras?.let { intent.putExtras(it) }
        // The activity result is deliberately discarded; only the launch matters here.
        navController.launchForResult(
            contract = contract,
            request = intent
        ) { _ ->
            // 결과는 처리하지 않음
        }
    }

    /**
     *  해외 OCR
     */
    private fun showOcrForOverseas(destination: Destination.ShowOcrForOverseas) {
        // The destination's own `onResult` is passed straight through, so the caller that built
        // the destination receives the OCR result.
        appNavController.startForResult(contract = OverseasOcrContract(), request = destination.request,
            onResult = destination.onResult)
    }

    /**
     * OCR result - ocr 데이터 요청..
     */
    private fun showOcrResult(destination: Destination.ShowOcrResult) {
        appNavController.startForResult(contract = OcrScanContract(), request = destination.request,
            onResult = destination.onResult)
    }

    /**
     *  하나멤버스 페이지...
     */
    private fun startHanaMember(destination: Destination.ShowHanaMember) {
        // Unlike the OCR launches, the result is forwarded through a wrapping lambda rather than
        // passed by reference.
        appNavController.launchForResult(contract = CalleVioContract(), request = destination.request) { result ->
            destination.onResult(result)
        }
    }

    /**
     * Orientation
     */
    private fun toggleScreenOrientation() {
        val activity = requireActivity()
        val requestedOrientation = activity.getRequestedOrientation()
        // Flips only between the two sensor-driven modes. For example, `SENSOR_LANDSCAPE` becomes
        // `SENSOR_PORTRAIT`. Any other requested orientation, such as unspecified, returns early
        // and leaves the activity untouched.
        val newOrientation = when (requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            else -> {
                return
            }
        }
        activity.setRequestedOrientation(newOrientation)

    }

    /**
     *  소비되지 않은 window insets 를 WebView 에 직접 전달한다.
     */
    private fun triggerSafeAreaFix() {
        // Returns the insets unchanged, so child views still get them after the web view has been
        // updated.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) {
            view, onApplyWindowInsets ->
            if(!onApplyWindowInsets.isConsumed) {
                val insets = onApplyWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                Timber.d("onApplyWindowInsets ($debugLabel) : $insets ")
                webView.sendWindowInsetsManually(insets)
            }
            onApplyWindowInsets
        }
    }

    /**
     *  웹 로딩 화면에 따른 에러 서비스 분기처리
     */
    private fun updateWebLoadingErrorUiState(state: ErrorCode) {
        Timber.d("updateWebLoadingErrorUiState : $state")
        val transaction: FragmentTransaction
        when (state) {
            ErrorCode.Unavailable -> {
                // Removal happens only when the error slot holds a `ServiceErrorDialogFragment`.
                // If it is empty or holds another fragment, the method returns before starting a
                // transaction.
                val newFragment = childFragmentManager.findFragmentById(R.id.containerError)?.let {
                    if (it is ServiceErrorDialogFragment) {
                        it
                    } else null
                } ?: return
                transaction = childFragmentManager.beginTransaction()
                transaction.remove(newFragment)
            }
            //-- 웹로딩 에러 (재시도 인터랙션)
            ErrorCode.ErrorLoading -> {
                // Retry calls `viewModel.getWebUrl`, which asks for the page URL again. `replace`
                // swaps out any error fragment already shown.
                val newFragment = ServiceErrorDialogFragment.createNetworkError(errorDisplayType = webType.toServiceErrorDisplayType(),
                    onRetry = viewModel::getWebUrl)
                transaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.containerError, newFragment)
            }
            //-- 팝업
            is ErrorCode.Dialog -> {
                val newFragment = ServiceErrorDialogFragment.createGeneric(errorDisplayType = webType.toServiceErrorDisplayType(),
                    message = state.message,
                    onRetry = viewModel::getWebUrl)

                transaction = childFragmentManager.beginTransaction()
                transaction.replace(R.id.containerError, newFragment)
            }
        }
        // Runs the transaction synchronously, so the error slot is updated before this method
        // returns. It does not throw if state was already saved, but the change may then be lost
        // on restore.
        transaction.commitNowAllowingStateLoss()
    }

}
