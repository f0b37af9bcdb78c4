/*
 * Runs a portrait-only authentication screen. After a permission check, it reads launch arguments
 * from the intent and asks the view model for a token and nonce. When a nonce arrives, it hands it
 * to the manager to start an auth flow and collects the flow's navigation events. A GoToNavigation
 * event ends the activity with RESULT_OK, while a RequestOneSignAuth event makes the view model
 * fetch screen info, which then opens ZallanixPopupActivity through the manager. Errors, a failed
 * permission check, or any restart end it with RESULT_CANCELED, and a lifecycle observer requests
 * a login extension once a minute, up to 30 times.
 */
package com.dalridex.oqf.app.feature.zallanix.presentation

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalridex.oqf.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.ActivityZallanixRealReBinding
import unnamed.AppError
import unnamed.AuthRequest
import unnamed.CheckoutResult
import unnamed.ZallanixRealReArgs
import unnamed.ZallanixRealReManager
import unnamed.NavigationEvent
import unnamed.NonceToken
import unnamed.PopupInput
import unnamed.STLbgcz
import unnamed.SuspendBooleanChecker
import unnamed.collectRepeatOnCreated
import unnamed.collectRepeatOnStarted
import unnamed.logError
import unnamed.show
import unnamed.textOf

@AndroidEntryPoint
class ZallanixRealReActivity : Hilt_ZallanixRealReActivity<ActivityZallanixRealReBinding>() {

    /**
     * Checked once in onInitView; false ends the activity before the intent arguments are read.
     */
    @Inject
    @Named("perm.zallanix.REALRE")
    lateinit var requirePermission: SuspendBooleanChecker

    override val viewModel: ZallanixRealReViewModel by viewModels()

    companion object { @JvmField val TAG = "ZallanixRealReActivity" }

    override val bindingInflater: (LayoutInflater) -> ActivityZallanixRealReBinding
        get() = ActivityZallanixRealReBinding::inflate

    /**
     * Lazy, so it is built on first use; onDestroy touches it too, which builds it there if no
     * nonce ever arrived.
     */
    private val manager: ZallanixRealReManager by lazy { ZallanixRealReManager() }

    override fun onCollectUiState() {
        Timber.tag(TAG).d(STLbgcz.STLbgdn(-1669024883, byteArrayOf(), 1338607435, false))

        // Null nonces are ignored; every non-null emission starts a new requestAuth collection
        // through startZallanixRealRe.
        collectRepeatOnStarted(viewModel.tokenNonceId, this) { nonce ->
            if(nonce != null) {
                startZallanixRealRe(nonce)
            }
        }

        collectRepeatOnStarted(viewModel.stateErrorEvent, this) { error ->
            Timber.d("collectRepeatOnStarted >>> stateErrorEvent = $error")
            // Used as an expression without an else branch, so a new AppError subtype must get its
            // own branch here.
            val errorMsgId = when(error){
                AppError.EmptyError            -> textOf(R.string.zallanix_failed_get_customer_number)
                AppError.PinSignCertError      -> textOf(R.string.zallanix_failed_get_pin_sign_cert_info)
                AppError.NullError             -> textOf(R.string.zallanix_failed_get_token)
                is AppError.ExternalLoginError -> textOf(R.string.zallanix_failed_pin_sign_login_with_external, error.msg)
                is AppError.NetworkError       -> textOf(R.string.zallanix_failed_network_error)
                is AppError.TimeoutError       -> textOf(R.string.zallanix_failed_socket_time_out)
            }
            // The dialog has one button, and it is the only exit from an error: it reports
            // RESULT_CANCELED and closes the screen.
            this@ZallanixRealReActivity.show(
                messageUiText = errorMsgId,
                firstButton = textOf(getString(R.string.ok_button)) to {
                    this@ZallanixRealReActivity.setResult(RESULT_CANCELED)
                    finish()
                }
            )
        }
    }

    override fun onCollectUiEvent() {
        Timber.tag(TAG).d(STLbgcz.STLbgds(22848147, -1468245164, 1508038042, byteArrayOf(), false))

        collectRepeatOnCreated(viewModel.oneSignIssueScreenInfo, this) { screenInfoState ->
            if (screenInfoState.screenInfo != null) {
                Timber.d("screenInfo=${screenInfoState.screenInfo}")
                // The same oneSignValue is stored in the view model and also passed to the popup
                // in PopupInput.
                viewModel.setOneSignScreenValue(screenInfoState.oneSignValue)
                val intent = Intent(this, ZallanixPopupActivity::class.java).apply {
                    putExtra(STLbgcz.STLbgdw(-795336953, 1029270297, -2142651568, byteArrayOf(), -1441682331, false),
                        PopupInput(
                            oneSignValue = screenInfoState.oneSignValue,
                            oneSignUrlPath = screenInfoState.screenInfo.urlPath
                        ) as Parcelable)
                }

                manager.launchPopup(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, so the manager's recognition is stopped on every destroy,
        // including after finish().
        manager.stopRecognition()
    }

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        Timber.tag(TAG).d(STLbgcz.STLbgdr(-906014913, 372265456, byteArrayOf(), 1492684578, false))
        // A thrown exception here is only logged, so the observer and permission check below still
        // run.
        try {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            logError(this::class.simpleName, STLbgcz.STLbgdr(-906014913, 372265456, byteArrayOf(), 1492684578, false), e)
            Timber.e(e, "onInitView >> $e")
        }

        lifecycle.addObserver(object : LifecycleEventObserver {
            // Held by the observer object so ON_DESTROY can cancel the extension loop it started.
            var job: Job? = null
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                Timber.d("onStateChanged >> event=${event}")
                when(event){
                    Lifecycle.Event.ON_CREATE -> {
                        // 코루틴 처리
                        job = lifecycleScope.launch {
                            // 1분 경과될 때마다, 자동 연장 호출
                            repeat(30){
                                viewModel.requestExtendLogin()
                                delay(60_000)
                            }
                        }
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        //코루틴 종료
                        job?.takeIf { it.isActive }?.cancel()
                    }
                    else -> { }
                }
            }
        })

        lifecycleScope.launch {
            // checkEnabled is a suspend function, so the check and the argument handling both run
            // inside this coroutine.
            if (!requirePermission.checkEnabled()) {
                setResult(RESULT_CANCELED)
                finish()
                return@launch
            } else {

                // A missing intent or extra makes requireNotNull throw IllegalArgumentException,
                // with the lazily built message.
                val args = requireNotNull(
                    intent?.let {
                        val key = STLbgcz.STLbgdm(byteArrayOf(), 1750076559, -1284411510, false)
                        // API 33 and above use the typed lookup; older versions use the untyped
                        // lookup and cast the result to the nullable args type.
                        if (Build.VERSION.SDK_INT >= 33) it.getParcelableExtra(key, ZallanixRealReArgs::class.java)
                        else it.getParcelableExtra<Parcelable>(key) as ZallanixRealReArgs?
                    }
                ) { STLbgcz.STLbgdt(byteArrayOf(), -146028341, -353494756, 895361812, -2055171286, false) }

                Timber.d("args = $args")

                // pathUrl must be set before getTokenAndNonce, because startZallanixRealRe reads
                // it when the nonce arrives to build the AuthRequest.
                viewModel.pathUrl = args.pathUrl
                viewModel.getTokenAndNonce()
            }
        }
    }

    /**
     * Builds an AuthRequest from the nonce's service and company codes plus the stored path, then
     * reacts to each event from the manager's result flow.
     */
    private fun startZallanixRealRe(nonce: NonceToken) {
        collectRepeatOnCreated(
            manager.requestAuth(
                this,
                AuthRequest(nonce.serviceCode, nonce.companyCode, viewModel.pathUrl)
            ), this) { result ->
            Timber.d("resultFlow collect Repeat > result = $result")
            when(result){
                is NavigationEvent.GoToNavigation  -> {
                    Timber.d("GoToNavigation ${result.value}")
                    val activity = this
                    // The success payload is returned as a Parcelable CheckoutResult.Success that
                    // wraps the navigation value.
                    activity.setResult(RESULT_OK, Intent().apply {
                        putExtra(STLbgcz.STLbgdu(1173752411, byteArrayOf(), -1265662920, -599320560, -123817746, false),
                            CheckoutResult.Success(result.value) as Parcelable)
                    })
                    activity.finish()
                }
                is NavigationEvent.RequestOneSignAuth -> {
                    Timber.d("RequestOneSignAuth : certTrscId=${result.certTrscId}")
                    // Feeds the screen-info flow collected in onCollectUiEvent, which opens the
                    // popup.
                    viewModel.retrieveOneSignIssueScreenInfo(result.certTrscId)
                }
                // Idle only logs; the screen keeps waiting for a later event.
                NavigationEvent.Idle              -> {
                    Timber.d(STLbgcz.STLbgdn(-1324653543, byteArrayOf(), 2013200915, false))
                }
            }
        }
    }

    override fun onRestart() {
        Timber.d(STLbgcz.STLbgdt(byteArrayOf(), 394899627, 174455164, 1190366526, -478965278, false))
        super.onRestart()
        // Any return from the stopped state ends the flow with RESULT_CANCELED instead of resuming
        // it.
        setResult(RESULT_CANCELED)
        finish()
    }
}
