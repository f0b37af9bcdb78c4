/*
 * Hosts the BizPay partner web page in a WebFragment and answers that page's native requests. The
 * page URL and payload come from a BizPayPartnerArg read from the launching Intent. The
 * SpeechRecognizerController overrides do three kinds of work. The session methods finish the
 * activity as cancelled. The QR method checks a permission and then runs a scanner. The
 * transaction and user methods open the BizPay full popup. Each request ends by passing a JSON or
 * popup string, together with the caller's callbackId, to the callback it was given, so the caller
 * can match the reply to its request.
 */
package com.dalridex.oqf.app.feature.payment.bizpay.presentation

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.dalridex.oqf.app.feature.payment.bizpay.presentation.contract.BizPayFullPopupType
import com.dalridex.oqf.app.feature.web.presentation.WebType
import com.dalridex.oqf.app.feature.web.presentation.ui.WebFragment
import com.dalridex.oqf.app.feature.web.presentation.viewmodel.WebHostViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

import unnamed.ActivityBizPayPartnerBinding
import unnamed.ActivityHost
import unnamed.BaseUrlProvider
import unnamed.BizPayFullPopupArg
import unnamed.BizPayFullPopupCallBackResult
import unnamed.BizPayFullPopupResult
import unnamed.BizPayFullPopupResultContract
import unnamed.BizPayPartnerArg
import unnamed.BizPayQRCallBackResult
import unnamed.MobileGiftQrScanContract
import unnamed.PermissionActivityBridge
import unnamed.PermissionChecker
import unnamed.PermissionDialogHost
import unnamed.PermissionDialogHostImpl
import unnamed.ScanResult
import unnamed.SpeechRecognizerController
import unnamed.StringDecoder
import unnamed.SuspendBooleanChecker
import unnamed.WebPayload
import unnamed.applySystemBarInsets
import unnamed.collectWithLifecycle
import unnamed.putSafely
import unnamed.toJsonString

@AndroidEntryPoint
class BizPayPartnerActivity :
    Hilt_BizPayPartnerActivity<ActivityBizPayPartnerBinding>(),
    SpeechRecognizerController {

    // Camera permission that has to be granted before the QR scanner is opened
    private val cameraPermissionChecker: SuspendBooleanChecker = provideRequiredCameraPermission()

    /**
     * Overrides the base class's view model. This activity itself only uses webHostViewModel
     * below.
     */
    override val viewModel: BizPayPartnerViewModel by viewModels()
    /**
     * Activity-scoped view model whose close event is collected in onCollectUiEvent.
     */
    private val webHostViewModel: WebHostViewModel by viewModels()

    /**
     * Gives the base class the binding's inflate method reference, so it can create the binding
     * for this layout.
     */
    override val bindingInflater: (LayoutInflater) -> ActivityBizPayPartnerBinding
        get() = ActivityBizPayPartnerBinding::inflate

    /**
     * Builds the checker from three parts: a bridge to this activity, a one-element permission
     * array from a decoded string, and a dialog host tied to supportFragmentManager.
     */
    private fun provideRequiredCameraPermission(): SuspendBooleanChecker {
        val activityHost: ActivityHost = PermissionActivityBridge(this)
        val permissions = arrayOf(StringDecoder.decode(-59908841, byteArrayOf(), 235574266, false))
        val dialogHost: PermissionDialogHost = PermissionDialogHostImpl(this, supportFragmentManager)
        return PermissionChecker(activityHost, permissions, dialogHost = dialogHost)
    }

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        // Draws behind the system bars with a transparent status bar in both light and dark modes.
        // The root then receives insets of the decoded type.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT
            )
        )
        val root = binding.root
        root.applySystemBarInsets(
            insetsType = StringDecoder.decode(-1706960829, byteArrayOf(), -582392482, false)
        )
        // requireNotNull throws IllegalArgumentException with the decoded message if the intent or
        // the extra is null. Without the argument the activity cannot build its page.
        val args: BizPayPartnerArg = requireNotNull(
            intent?.let {
                // From API 33 the typed getParcelableExtra overload is used. Older versions fall
                // back to the untyped generic one.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelableExtra(EXTRA_ARGS_KEY, BizPayPartnerArg::class.java)
                } else {
                    it.getParcelableExtra<BizPayPartnerArg>(EXTRA_ARGS_KEY)
                }
            }
        ) { StringDecoder.decode(byteArrayOf(), -925680603, 610482570, false) }

        Timber.tag(StringDecoder.decode(1858046125, -715039328, -654591256, byteArrayOf(), false))
            .d("onInitView args=$args")

        val transaction = supportFragmentManager.beginTransaction()
        // The URL joins the base URL and the type string with no separator. For a base ending in a
        // slash and a type string "x", the page is that base followed by "x".
        val fragment = WebFragment.newInstance(
            "${BaseUrlProvider.getBaseUrl()}${args.getTypeString()}",
            type = WebType.BizPayPartner,
            payload = WebPayload.BizPayPartner(args.deferredPostParam, args.cutRecordId, args.authHeaderData)
        )
        // The fragment is added, not replaced, into the container. commit schedules the
        // transaction rather than running it at once.
        transaction.add(binding.fragmentContainer.id, fragment)
        transaction.commit()
    }

    override fun onCollectUiEvent() {
        // Each close event from the page resets the navigation controller to its defaults instead
        // of finishing this activity.
        webHostViewModel.bizPayPartnerWebCloseEvent.collectWithLifecycle(this) {
            appNavController.restoreStateDefaults()
        }
    }

    /**
     * No UI state is observed here.
     */
    override fun onCollectUiState() {}

    /**
     * Ends the screen with RESULT_CANCELED, so the caller receives no result data. stopSession
     * behaves the same way.
     */
    override fun startSession() {
        Timber.tag(StringDecoder.decode(1858046125, -715039328, -654591256, byteArrayOf(), false))
            .d(StringDecoder.decode(762488559, byteArrayOf(), -1816034318, 235902539, false))
        setResult(RESULT_CANCELED)
        finish()
    }

    override fun startRecognition(userNo: String, saleChannel: String, data: String) {
        Timber.tag(StringDecoder.decode(1858046125, -715039328, -654591256, byteArrayOf(), false))
            .d(StringDecoder.decode(-517154396, 964706325, 1158987121, -650968889, byteArrayOf(), false))
    }

    override fun stopSession() {
        Timber.tag(StringDecoder.decode(1858046125, -715039328, -654591256, byteArrayOf(), false))
            .d(StringDecoder.decode(845443408, 88227991, byteArrayOf(), -1512125989, false))
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * Treats the message as a URI and opens it with ACTION_VIEW in a new task. If no app can
     * handle the URI, startActivity throws ActivityNotFoundException.
     */
    override fun playPrompt(message: String) {
        Timber.tag(StringDecoder.decode(1858046125, -715039328, -654591256, byteArrayOf(), false))
            .d(StringDecoder.decode(-1615218151, -1167003194, byteArrayOf(), false))
        startActivity(Intent().apply {
            action = Intent.ACTION_VIEW
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse(message)
        })
    }

    override fun onQrScanPartnerHost(
        userNo: String,
        saleChannel: String,
        callbackId: String,
        callback: (BizPayQRCallBackResult) -> Unit,
    ) {
        Timber.tag(StringDecoder.decode(1858046125, -715039328, -654591256, byteArrayOf(), false))
            .d(StringDecoder.decode(byteArrayOf(), 1673995100, -1748696598, 508643965, 1056801648, false))
        // Runs in a coroutine because the permission check is a suspend call. The coroutine is
        // bound to this activity's lifecycle.
        lifecycleScope.launch {
            // The reply always starts with userNo and saleChannel, and a status entry is added
            // later.
            val json = JSONObject()
            json.putSafely(StringDecoder.decode(byteArrayOf(), -1103691746, -2043587809, -1431578560, false), userNo)
            json.putSafely(StringDecoder.decode(52113188, -526206367, byteArrayOf(), false), saleChannel)
            // If the permission is not granted, the scanner is skipped and the callback gets the
            // same status value that the non-success scan branch uses.
            if (!cameraPermissionChecker.check()) {
                json.putSafely(
                    StringDecoder.decode(byteArrayOf(), 1679525900, 1404755113, -555489861, -1577650910, false),
                    StringDecoder.decode(-171371660, -1840948041, 2016566929, 380472431, byteArrayOf(-55), false)
                )
                callback(BizPayQRCallBackResult(json.toJsonString(), callbackId))
            } else {
                // Opens the scanner. Only ScanResult.Success adds the scanned value under its own
                // key. Every other result is reported with the failure status.
                appNavController.launchForResultWithDefaults(MobileGiftQrScanContract(), Unit) { result: ScanResult ->
                    if (result is ScanResult.Success) {
                        json.putSafely(
                            StringDecoder.decode(byteArrayOf(), 1679525900, 1404755113, -555489861, -1577650910, false),
                            StringDecoder.decode(1436576118, 642349031, 1092496015, byteArrayOf(92), 1763625581, false)
                        )
                        json.putSafely(
                            StringDecoder.decode(1671348096, -1363742698, byteArrayOf(), 1566918125, 1519723600, false),
                            result.value
                        )
                    } else {
                        json.putSafely(
                            StringDecoder.decode(byteArrayOf(), 1679525900, 1404755113, -555489861, -1577650910, false),
                            StringDecoder.decode(-171371660, -1840948041, 2016566929, 380472431, byteArrayOf(-55), false)
                        )
                    }
                    // The callback runs once per scan result, with the JSON built so far.
                    callback(BizPayQRCallBackResult(json.toJsonString(), callbackId))
                }
            }
        }
    }

    override fun onTransPartnerHost(
        orderId: String,
        userNo: String,
        dealDivCd: String,
        saleChannel: String,
        purchasePrice: String,
        purchaseName: String,
        callbackId: String,
        callback: (BizPayFullPopupCallBackResult) -> Unit,
    ) {
        Timber.tag(StringDecoder.decode(1858046125, -715039328, -654591256, byteArrayOf(), false))
            .d(StringDecoder.decode(404334907, byteArrayOf(), -1331144541, 1670872653, false))

        // Builds the popup query as key=value pairs, each followed by a decoded separator except
        // the last. For orderId A and userNo B the query starts with "orderId=A", the separator,
        // then "userNo=B". Values are appended exactly as received.
        val queryParam = StringBuilder()
        queryParam.append("orderId=$orderId")
            .append(StringDecoder.decode(-399587350, -1767173211, byteArrayOf(), false))
        queryParam.append("userNo=$userNo")
            .append(StringDecoder.decode(-399587350, -1767173211, byteArrayOf(), false))
        queryParam.append("dealDivCd=$dealDivCd")
            .append(StringDecoder.decode(-399587350, -1767173211, byteArrayOf(), false))
        queryParam.append("saleChannel=$saleChannel")
            .append(StringDecoder.decode(-399587350, -1767173211, byteArrayOf(), false))
        queryParam.append("purchasePrice=$purchasePrice")
            .append(StringDecoder.decode(-399587350, -1767173211, byteArrayOf(), false))
        queryParam.append("purcahseName=$purchaseName")
        Timber.tag(StringDecoder.decode(1858046125, -715039328, -654591256, byteArrayOf(), false))
            .d("onTrans >> queryParam=$queryParam")
        // Opens the popup in SelectPaymentAccount mode. The popup result's data is returned paired
        // with this request's callbackId.
        navigateProcess(
            BizPayFullPopupArg(BizPayFullPopupType.SelectPaymentAccount, queryParam.toString())
        ) {
            callback(BizPayFullPopupCallBackResult(it.data, callbackId))
        }
    }

    override fun onUserPartnerHost(
        userNo: String,
        saleChannel: String,
        callbackId: String,
        callback: (BizPayFullPopupCallBackResult) -> Unit,
    ) {
        Timber.tag(StringDecoder.decode(1858046125, -715039328, -654591256, byteArrayOf(), false))
            .d(StringDecoder.decode(-1040628799, -115588169, byteArrayOf(), false))

        // Same pair-and-separator format with only two keys, so the result is "userNo=…", the
        // separator, then "saleChannel=…".
        val queryParam = StringBuilder()
        queryParam.append("userNo=$userNo")
            .append(StringDecoder.decode(-399587350, -1767173211, byteArrayOf(), false))
        queryParam.append("saleChannel=$saleChannel")
        Timber.tag(StringDecoder.decode(1858046125, -715039328, -654591256, byteArrayOf(), false))
            .d("onUser >> queryParam=$queryParam")
        // Opens the popup in QRSimpleAuth mode and returns its data with the callbackId.
        navigateProcess(
            BizPayFullPopupArg(BizPayFullPopupType.QRSimpleAuth, queryParam.toString())
        ) {
            callback(BizPayFullPopupCallBackResult(it.data, callbackId))
        }
    }

    // Opens the BizPay full popup and hands its result to the caller
    private fun navigateProcess(
        arg: BizPayFullPopupArg,
        result: (BizPayFullPopupResult) -> Unit,
    ) {
        // Passes the popup's result through unchanged. Callers add their own callbackId.
        appNavController.launchForResultWithDefaults(BizPayFullPopupResultContract(), arg) {
            result.invoke(it)
        }
    }

    companion object {
        @JvmField
        val EXTRA_ARGS_KEY: String = StringDecoder.decode(-1393379040, 175074977, byteArrayOf(), false)

        @JvmField
        val EXTRA_PARTNER_KEY: String = StringDecoder.decode(283810267, byteArrayOf(), -1135396939, false)

        const val TAG = "BizPayPartnerActivity"
    }
}
