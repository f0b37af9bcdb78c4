/*
 * Hosts the mobile ID VP submission screen: on start or on a new intent it hands the current
 * Intent to SubmissionRouter, which calls back with an error, an M200 submission or no external
 * request, and each callback forwards to VpViewModel together with the entry mode and data type
 * read from the Intent's extras. VpViewModel answers through vpLaunchEvent, which this activity
 * collects to swap the progress or QR fragment into R.id.fragment_container, or to show a failure
 * dialog. The failure path builds a result code and result Intent that depend on the entry mode,
 * sets them, and finishes. Identity card data held by MobileIdListViewModel, SampleCache and the
 * VC key extra is cleared when a matching close broadcast arrives or when the activity is
 * destroyed for good.
 */
package com.dalridex.oqf.mobileid.presentation

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.FragmentTransaction
import com.dalridex.oqf.mobileid.R
import com.dalridex.oqf.mobileid.domain.model.vp.M900Message
import com.dalridex.oqf.mobileid.presentation.model.QrTab
import com.dalridex.oqf.mobileid.presentation.model.VpEntryDataType
import com.dalridex.oqf.mobileid.presentation.model.VpEntryMode
import com.dalridex.oqf.mobileid.presentation.model.vp.MipSpService
import com.dalridex.oqf.mobileid.presentation.screen.VpProgressFragment
import com.dalridex.oqf.mobileid.presentation.screen.VpQRFragment
import com.dalridex.oqf.mobileid.presentation.viewmodel.MobileIdListViewModel
import com.dalridex.oqf.mobileid.presentation.viewmodel.VpViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ApiDispatcher
import unnamed.CompatDispatcher
import unnamed.DialogDimCallbacks
import unnamed.DialogLauncher
import unnamed.ExtraDispatcher
import unnamed.IntentDispatcher
import unnamed.MethodDispatcher
import unnamed.MobileIdLogger
import unnamed.MobileIdVpBinding
import unnamed.ReflectiveDispatcher
import unnamed.ResponseMessages
import unnamed.SampleCache
import unnamed.StringDecoder
import unnamed.SubmissionRouter
import unnamed.UiText
import unnamed.VpLaunchResult
import unnamed.collectRepeatOnStarted
import unnamed.resolveString
import unnamed.resourceTextOf

/**
 * 모바일 신분증 VP 제출 흐름을 호스팅하는 Activity.
 *
 * 진입 방식(QR / PUSH / APP2APP)에 따라 VP 화면을 띄우고, 실패 시 진입 방식에 맞는 결과를 돌려준 뒤 종료한다.
 */
@AndroidEntryPoint
class MobileIdVpActivity : Hilt_MobileIdVpActivity<MobileIdVpBinding>() {

    /**
     * Guards notifyVpFirstFrameDrawn so that the first-frame broadcast is sent at most once per
     * activity instance. It is set only when a token has survived the blank check, so calls made
     * while no usable token is present leave it unchanged and a later call can still send the
     * broadcast.
     */
    private var firstFrameNotified: Boolean = false

    /**
     * Overrides a switch of the base activity and turns it off for this screen.
     */
    override val followThemeWindowAppearance: Boolean = false

    /**
     * The base activity calls this to inflate the view binding; it is a reference to
     * MobileIdVpBinding.inflate.
     */
    override val bindingInflater: (LayoutInflater) -> MobileIdVpBinding = MobileIdVpBinding::inflate

    /**
     * The same instance is registered with the FragmentManager in onInitView and unregistered in
     * onDestroy. Unregistration works by identity, so the field must not be replaced between the
     * two calls.
     */
    private val fragmentCallbacks = DialogDimCallbacks()

    /**
     * Listens for the close broadcast registered in registerCloseMobileIdActivitiesReceiver. When
     * the received action equals the decoded close action, it wipes identity card data and
     * finishes the activity; any other action is ignored.
     */
    private val closeMobileIdActivitiesReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null Intent gives a null action. The equality check below then compares null with
            // the close action.
            val action = if (intent != null) {
                MethodDispatcher.dispatch(
                    intent,
                    MethodDispatcher.CODE_GET_ACTION,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(2019932371, -1732867644, -863517850, byteArrayOf(), false)) > 1) 1 else 0)
                ) as String?
            } else {
                null
            }
            val closeAction = StringDecoder.decode(198499711, 1536249609, byteArrayOf(), -1732880961, -1017035375, false)
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-216538567, -1226154803, byteArrayOf(), 1885994373, 504119282, false)) <= 3) 2 else 3)
            args[if (Integer.parseInt(StringDecoder.decode(2019932371, -1732867644, -863517850, byteArrayOf(), false)) > 1) 1 else 0] = action
            args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1630422638, -1902098257, false)) > 0) 1 else 0] = closeAction
            // The result of the equality dispatch is the only thing that decides whether this
            // activity wipes its data and closes.
            if (ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.CODE_ARE_EQUAL, args) as Boolean) {
                // The flag passed here is the clearSharedStore argument. It decides whether
                // SampleCache.clearAll runs on top of clearing the view model data and removing
                // the Intent extra.
                clearIdentityCardSensitiveData(Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1630422638, -1902098257, false)) > 0)
                finish()
            }
        }
    }

    /**
     * Both view models are activity-scoped lazies. Each one is created the first time its getter
     * below reads the lazy value, and the same instance is returned after that.
     */
    private val vpViewModelLazy: Lazy<VpViewModel> = viewModels()
    private val listViewModelLazy: Lazy<MobileIdListViewModel> = viewModels()

    /**
     * Reading this getter forces the lazy on every access. Because the value is cached, repeated
     * reads inside the router callbacks all reach the same VpViewModel.
     */
    private val vpViewModel: VpViewModel
        get() = ReflectiveDispatcher.dispatch(
            vpViewModelLazy,
            ReflectiveDispatcher.CODE_LAZY_GET_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) <= 1) 0 else 1)
        ) as VpViewModel

    private val listViewModel: MobileIdListViewModel
        get() = ReflectiveDispatcher.dispatch(
            listViewModelLazy,
            ReflectiveDispatcher.CODE_LAZY_GET_VALUE,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) <= 1) 0 else 1)
        ) as MobileIdListViewModel

    /**
     * setIntent has to run before routing. Every helper in this class reads the activity's intent
     * property, so without it they would still see the extras of the Intent that first started the
     * activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // A re-delivered Intent is routed again. The argument becomes the isNewInstance value
        // checked in onNoExternalRequest, and that check decides whether the QR flow is started
        // again.
        onHandleVpSubmissionRequest(Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1)
    }

    /**
     * Registers the fragment lifecycle callbacks and the close receiver, starts collecting launch
     * events, and only then routes the request, so the collector is already set up by the time the
     * view model is asked to act.
     */
    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        val fragmentManager = supportFragmentManager
        val recursive = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(667306661, -932395088, byteArrayOf(), 356215260, false)) <= 3) 2 else 3)
        args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0] = fragmentCallbacks
        args[if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0] = recursive
        // The second element of args is the recursive flag of
        // FragmentManager.registerFragmentLifecycleCallbacks. It decides whether child fragments
        // are reported to fragmentCallbacks too.
        ApiDispatcher.dispatch(fragmentManager, ApiDispatcher.CODE_REGISTER_FRAGMENT_CALLBACKS, args)
        registerCloseMobileIdActivitiesReceiver()

        observeVpLaunchEvent()

        // The two branches depend on whether savedInstanceState is null, which separates a fresh
        // start from a recreation. This value only affects the no-external-request path, where it
        // decides whether initializeFlowState and doVpByQr run.
        onHandleVpSubmissionRequest(
            if (savedInstanceState == null) {
                Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0
            } else {
                Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1
            }
        )
    }

    /**
     * No state is collected here; all UI reactions come through observeVpLaunchEvent.
     */
    override fun onCollectUiState() = Unit

    override fun onCollectUiEvent() = Unit

    override fun onDestroy() {
        // During a configuration change the activity is recreated with the same data, so the wipe
        // only happens when the activity is being destroyed for good.
        if (!isChangingConfigurations) {
            clearIdentityCardSensitiveData(Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1)
        }
        val fragmentManager = supportFragmentManager
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0] = fragmentCallbacks
        // Removes the callbacks registered in onInitView, using the same fragmentCallbacks
        // instance.
        ApiDispatcher.dispatch(fragmentManager, ApiDispatcher.CODE_UNREGISTER_FRAGMENT_CALLBACKS, args)
        // 수신기 해제 실패는 결과로만 감싸고 무시한다.
        try {
            Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false))
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered. The catch below wraps any Throwable in a failure Result, which is then
            // discarded, so onDestroy still reaches super.onDestroy.
            unregisterReceiver(closeMobileIdActivitiesReceiver)
            Result.success(Unit)
        } catch (e: Throwable) {
            val failureArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0)
            failureArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0] = e
            val failure = ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.CODE_CREATE_FAILURE, failureArgs)
            val resultArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0)
            resultArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0] = failure
            ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.CODE_RESULT_OF, resultArgs)
        }
        // super.onDestroy is called last, after the data wipe and after both unregistrations.
        super.onDestroy()
    }

    /**
     * SubmissionRouter looks at the Intent and calls exactly one of the three callbacks supplied
     * here. The error and submission callbacks re-read the entry mode and data type from the
     * activity's current intent at the moment they run, and pass them to the view model so that a
     * later failure can be answered the way its entry mode requires.
     */
    private fun onHandleVpSubmissionRequest(isNewInstance: Boolean) {
        val currentIntent = intent
        SubmissionRouter.route(
            intent = currentIntent,
            onVpError = { error ->
                MobileIdLogger.debug(
                    "$error",
                    *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) <= 1) 0 else 1)
                )
                val entryMode = getEntryMode(intent)
                val entryDataType = getEntryDataType(intent)
                vpViewModel.doVpError(error, entryMode, entryDataType)
            },
            onVpSubmission = { m200 ->
                MobileIdLogger.debug(
                    "onVpSubmission m200=$m200",
                    *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) <= 1) 0 else 1)
                )
                val entryMode = getEntryMode(intent)
                val entryDataType = getEntryDataType(intent)
                vpViewModel.doVpSubmission(m200, entryMode, entryDataType)
            },
            onNoExternalRequest = {
                MobileIdLogger.debug(
                    StringDecoder.decode(-1470043173, byteArrayOf(), 749163395, 1446444572, false),
                    *arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0)
                )
                if (isNewInstance) {
                    // The injected VC list has to be in MobileIdListViewModel before doVpByQr
                    // starts the QR flow. That is why initializeFlowState comes first.
                    initializeFlowState()
                    // getQrTab returns null when the extra is missing or the Intent is null, and
                    // that null is passed on to doVpByQr unchanged.
                    vpViewModel.doVpByQr(getQrTab(intent))
                }
            }
        )
    }

    /**
     * Loads a cached VC list through SampleCache, using the string stored under EXTRA_VC_KEY as
     * the key. A null extra is handed to SampleCache.load as it is.
     */
    private fun initializeFlowState() {
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0)
        args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0] = EXTRA_VC_KEY
        val cachedSecure = SampleCache.load(ReflectiveDispatcher.dispatch(intent, ReflectiveDispatcher.CODE_GET_STRING_EXTRA, args) as String?)
        val isEmpty = ReflectiveDispatcher.dispatch(
            cachedSecure,
            ReflectiveDispatcher.CODE_COLLECTION_IS_EMPTY,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0)
        ) as Boolean
        // An empty cache result and a non-empty one take different branches, and the result of the
        // chosen branch decides whether the list is injected.
        val hasCachedList = if (!isEmpty) {
            Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0
        } else {
            Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1
        }
        if (hasCachedList) {
            // Passes the loaded collection to the list view model only when hasCachedList is set.
            listViewModel.setInjectedVcList(cachedSecure)
        }
    }

    /**
     * collectRepeatOnStarted ties the collection to this activity's lifecycle. Each VpLaunchResult
     * subtype is mapped to one screen action: a failure dialog or close, the progress fragment, or
     * the QR fragment.
     */
    private fun observeVpLaunchEvent() {
        collectRepeatOnStarted(vpViewModel.vpLaunchEvent, this) { event ->
            when (event) {
                is VpLaunchResult.VpLaunchFailure -> {
                    showVpFailureDialogIfErrorMessage(
                        m900FailureMessage = event.m900Message,
                        errorMessage = event.uiText,
                        entryMode = event.entryMode,
                        entryDataType = event.entryDataType,
                    )
                }
                is VpLaunchResult.VpLaunchProgress -> showVpProgressFragment(event.mipSpService)
                is VpLaunchResult.VpLaunchToQr -> showVpQrFragment(initialQrTab = event.initialTab)
            }
        }
    }

    /**
     * When there is no error message, the failure flow closes at once with no dialog and uses the
     * default isExpirationExit. Otherwise the dialog is shown, and both its confirm button and its
     * dismissal end in the same closeVpFailureFlow call.
     */
    private fun showVpFailureDialogIfErrorMessage(
        m900FailureMessage: M900Message?,
        errorMessage: UiText?,
        entryMode: VpEntryMode?,
        entryDataType: VpEntryDataType?
    ) {
        // This branch calls closeVpFailureFlow without isExpirationExit, so the default value
        // declared in its signature is used.
        if (errorMessage == null) {
            closeVpFailureFlow(
                m900Message = m900FailureMessage,
                forcedEntryMode = entryMode,
                dataType = entryDataType
            )
            return
        }
        // The expiration check compares the resolved display text, not message ids. A message only
        // counts as expired if its resolved text is exactly the same as one of the two expiry
        // strings from resources.
        val resolvedMessage = errorMessage.resolveString(this)
        val expiredMessage = getString(R.string.mobile_id_vp_submit_expired_message)
        val expiredArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(667306661, -932395088, byteArrayOf(), 356215260, false)) > 3) 3 else 2)
        expiredArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0] = resolvedMessage
        expiredArgs[if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0] = expiredMessage
        val isExpirationExit: Boolean
        // The submit-expired message is checked first. Only when it does not match is the
        // server-session-expired message compared, and each of the three outcomes sets
        // isExpirationExit from its own decoded comparison.
        if (!(ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.CODE_ARE_EQUAL, expiredArgs) as Boolean)) {
            val sessionExpiredMessage = getString(R.string.mobile_id_server_session_expired_message)
            val sessionArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(667306661, -932395088, byteArrayOf(), 356215260, false)) <= 3) 2 else 3)
            sessionArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0] = resolvedMessage
            sessionArgs[if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0] = sessionExpiredMessage
            isExpirationExit = if (!(ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.CODE_ARE_EQUAL, sessionArgs) as Boolean)) {
                Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1
            } else {
                Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0
            }
        } else {
            isExpirationExit = Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0
        }
        // The cast lets an empty or one-element array of nulls pass as the vararg format arguments
        // of the confirm string.
        @Suppress("UNCHECKED_CAST")
        val confirmText = resourceTextOf(
            R.string.mobile_id_confirm,
            *(arrayOfNulls<String>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0) as Array<String>)
        )
        DialogLauncher.launch(
            activity = this,
            message = errorMessage,
            successAction = confirmText to {
                // The confirm action and the dismiss handler pass the same values, so closing the
                // dialog either way gives the same activity result.
                closeVpFailureFlow(m900FailureMessage, entryMode, entryDataType, isExpirationExit)
            },
            dismissHandler = {
                closeVpFailureFlow(m900FailureMessage, entryMode, entryDataType, isExpirationExit)
            }
        )
    }

    /**
     * Turns the failure into an activity result that depends on the entry mode. PUSH returns two
     * boolean extras, the push flag and the expiration flag. Both APP2APP modes return the
     * response message for the M900 as text or as UTF-8 bytes. Any other mode, including null,
     * returns result code 0 with no data.
     */
    private fun closeVpFailureFlow(
        m900Message: M900Message?,
        forcedEntryMode: VpEntryMode? = null,
        dataType: VpEntryDataType?,
        isExpirationExit: Boolean = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1,
    ) {
        @Suppress("UNCHECKED_CAST")
        val (resultCode, data) = when (forcedEntryMode) {
            VpEntryMode.PUSH -> {
                val resultData = Intent()
                Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false))
                val pushFlagKey = EXTRA_PUSH_RESULT_FLAG
                // The push flag value comes from a decoded comparison and is stored under
                // EXTRA_PUSH_RESULT_FLAG.
                val pushFlag = Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1
                val flagArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(667306661, -932395088, byteArrayOf(), 356215260, false)) > 1) 2 else 1)
                flagArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0] = pushFlagKey
                flagArgs[if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0] = pushFlag
                ExtraDispatcher.dispatch(resultData, ExtraDispatcher.CODE_PUT_BOOLEAN_EXTRA, flagArgs)
                val expirationKey = EXTRA_IS_EXPIRATION_EXIT
                val expirationArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(667306661, -932395088, byteArrayOf(), 356215260, false)) <= 3) 2 else 3)
                expirationArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0] = expirationKey
                // The isExpirationExit value received by this method is stored under
                // EXTRA_IS_EXPIRATION_EXIT, so the caller can tell an expiry exit apart from other
                // failures.
                expirationArgs[if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) <= 0) 0 else 1] = isExpirationExit
                ExtraDispatcher.dispatch(resultData, ExtraDispatcher.CODE_PUT_BOOLEAN_EXTRA, expirationArgs)
                // The result code chosen here is either -2 or -1, and -1 is the value of
                // Activity.RESULT_OK.
                val pushResultCode = if (Integer.parseInt(StringDecoder.decode(-761039084, -212593815, byteArrayOf(), 140123688, 1469737890, false)) <= -2) -2 else -1
                ReflectiveDispatcher.dispatch(
                    null,
                    ReflectiveDispatcher.CODE_PAIR_OF,
                    arrayOf<Any?>(ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.CODE_BOX_INT, arrayOf<Any?>(pushResultCode)), resultData)
                ) as Pair<Int, Intent?>
            }

            VpEntryMode.APP2APP_DIRECT, VpEntryMode.APP2APP_INDIRECT -> {
                // ResponseMessages turns the possibly null M900 message into the text that is sent
                // back to the calling app.
                val strMessage = ResponseMessages.messageOf(m900Message)
                val resultData = Intent()
                ExtraDispatcher.dispatch(
                    resultData,
                    ExtraDispatcher.CODE_PUT_BOOLEAN_EXTRA,
                    arrayOf<Any?>(StringDecoder.decode(-232236886, 1087103229, byteArrayOf(), 913083779, -912696132, false), false)
                )
                // When the data type is BYTE, the message is sent as a UTF-8 byte array. For any
                // other data type, including null, it is sent as a String under the same decoded
                // key.
                if (dataType == VpEntryDataType.BYTE) {
                    MethodDispatcher.dispatch(resultData, MethodDispatcher.CODE_PUT_STRING_EXTRA, arrayOf())
                    val messageKey = StringDecoder.decode(byteArrayOf(), -2034730945, -2089950102, 296785374, false)
                    val messageBytes = ReflectiveDispatcher.dispatch(
                        strMessage,
                        ReflectiveDispatcher.CODE_STRING_GET_BYTES,
                        arrayOf<Any?>(Charsets.UTF_8)
                    ) as ByteArray
                    ApiDispatcher.dispatch(resultData, ApiDispatcher.CODE_PUT_BYTE_ARRAY_EXTRA, arrayOf<Any?>(messageKey, messageBytes))
                } else {
                    MethodDispatcher.dispatch(resultData, MethodDispatcher.CODE_PUT_STRING_EXTRA, arrayOf())
                    MethodDispatcher.dispatch(
                        resultData,
                        MethodDispatcher.CODE_PUT_STRING_EXTRA,
                        arrayOf<Any?>(StringDecoder.decode(byteArrayOf(), -2034730945, -2089950102, 296785374, false), strMessage)
                    )
                }
                // Both APP2APP modes finish with result code -1, which is Activity.RESULT_OK, even
                // though this is the failure path. The failure detail travels in the extras.
                ReflectiveDispatcher.dispatch(
                    null,
                    ReflectiveDispatcher.CODE_PAIR_OF,
                    arrayOf<Any?>(ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.CODE_BOX_INT, arrayOf<Any?>(-1)), resultData)
                ) as Pair<Int, Intent?>
            }

            else -> {
                // Reached for modes that return nothing to the caller and when the entry mode is
                // null, for example when the extra named no known VpEntryMode.
                MobileIdLogger.warn("closeVpFailureFlow nothing forcedEntryMode = $forcedEntryMode")
                // Result code 0 is Activity.RESULT_CANCELED, and no Intent is attached.
                0 to null
            }
        }
        // Every branch above ends here, so the activity always sets a result and finishes.
        doVpFailureSetResultAfterCloseFlow(resultCode, data)
    }

    private fun doVpFailureSetResultAfterCloseFlow(
        resultCode: Int = if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0,
        data: Intent? = null
    ) {
        // setResult must run before finish for the result to be delivered to the caller.
        setResult(resultCode, data)
        finish()
    }

    /**
     * Clears identity data in up to three places: the list view model, SampleCache when
     * clearSharedStore is set, and the VC key extra on the current Intent. Once the extra is
     * removed, a later initializeFlowState on this Intent gets no cache key.
     */
    private fun clearIdentityCardSensitiveData(clearSharedStore: Boolean) {
        listViewModel.clearIdentityCardData()
        if (clearSharedStore) {
            SampleCache.clearAll()
        }
        val currentIntent: Intent? = intent
        if (currentIntent != null) {
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0] = EXTRA_VC_KEY
            ApiDispatcher.dispatch(currentIntent, ApiDispatcher.CODE_REMOVE_EXTRA, args)
        }
    }

    /**
     * Puts the progress fragment in R.id.fragment_container in place of whatever fragment is
     * there. No back-stack entry is added here, and commit is asynchronous, so the fragment
     * appears on a later frame.
     */
    private fun showVpProgressFragment(mipSpService: MipSpService) {
        val fragmentManager = supportFragmentManager
        Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false))
        Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false))
        val transaction = MethodDispatcher.dispatch(
            fragmentManager,
            MethodDispatcher.CODE_BEGIN_TRANSACTION,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0)
        ) as FragmentTransaction
        Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false))
        val reorderingAllowed = Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0
        val reorderArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0)
        reorderArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) <= 1) 0 else 1] = reorderingAllowed
        // Reordering is allowed for this transaction so that the FragmentManager can optimise the
        // operations in it.
        ApiDispatcher.dispatch(transaction, ApiDispatcher.CODE_SET_REORDERING_ALLOWED, reorderArgs)
        val fragment = VpProgressFragment.newInstance(mipSpService)
        MethodDispatcher.dispatch(transaction, MethodDispatcher.CODE_REPLACE, arrayOf<Any?>(R.id.fragment_container, fragment))
        MethodDispatcher.dispatch(transaction, MethodDispatcher.CODE_COMMIT, arrayOf())
    }

    /**
     * Same transaction steps as showVpProgressFragment, but with the QR fragment opened on the
     * given initial tab.
     */
    private fun showVpQrFragment(initialQrTab: QrTab) {
        val fragmentManager = supportFragmentManager
        Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false))
        Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false))
        val transaction = MethodDispatcher.dispatch(
            fragmentManager,
            MethodDispatcher.CODE_BEGIN_TRANSACTION,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0)
        ) as FragmentTransaction
        Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false))
        val reorderingAllowed = Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0
        val reorderArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0)
        reorderArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) <= 1) 0 else 1] = reorderingAllowed
        ApiDispatcher.dispatch(transaction, ApiDispatcher.CODE_SET_REORDERING_ALLOWED, reorderArgs)
        val fragment = VpQRFragment.newInstance(initialQrTab = initialQrTab)
        MethodDispatcher.dispatch(transaction, MethodDispatcher.CODE_REPLACE, arrayOf<Any?>(R.id.fragment_container, fragment))
        MethodDispatcher.dispatch(transaction, MethodDispatcher.CODE_COMMIT, arrayOf())
    }

    /**
     * Registers the close receiver for the single decoded action through a dispatch that takes the
     * context, the receiver, the filter and a flags value. It is called once from onInitView and
     * undone in onDestroy.
     */
    private fun registerCloseMobileIdActivitiesReceiver() {
        val filter = IntentFilter(StringDecoder.decode(1159693299, byteArrayOf(), -618446243, 1210910529, 1034743334, false))
        val flags = if (Integer.parseInt(StringDecoder.decode(814270257, -1530822971, -2093900641, byteArrayOf(), -1292973941, false)) > 3) 4 else 3
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(814270257, -1530822971, -2093900641, byteArrayOf(), -1292973941, false)) > 5) 5 else 4)
        args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0] = this
        args[if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0] = closeMobileIdActivitiesReceiver
        args[if (Integer.parseInt(StringDecoder.decode(667306661, -932395088, byteArrayOf(), 356215260, false)) > 1) 2 else 1] = filter
        args[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), -1714760714, -1227797414, 878747926, false)) <= 2) 2 else 3] = flags
        ApiDispatcher.dispatch(null, ApiDispatcher.CODE_REGISTER_RECEIVER, args)
    }

    /**
     * Sends an in-app broadcast the first time the VP screen has drawn a frame, but only when the
     * Intent carries a non-null EXTRA_TOKEN that survives the blank check. Without a token nothing
     * is sent and the guard stays unset.
     */
    internal fun notifyVpFirstFrameDrawn() {
        if (firstFrameNotified) return
        val tokenArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0)
        tokenArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0] = EXTRA_TOKEN
        var token = ReflectiveDispatcher.dispatch(intent, ReflectiveDispatcher.CODE_GET_STRING_EXTRA, tokenArgs) as String?
        if (token != null) {
            Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false))
            val blankArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0)
            blankArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) > 1) 1 else 0] = token
            val isBlank = ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.CODE_IS_BLANK, blankArgs) as Boolean
            // Blank and non-blank tokens go through separate decoded comparisons. Whichever branch
            // runs decides whether the token is dropped.
            val dropToken = if (!isBlank) {
                Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) <= 0
            } else {
                Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) <= 1
            }
            if (dropToken) {
                token = null
            }
            if (token != null) {
                // The guard is set before the broadcast is built, so a second call returns early
                // even if sending fails.
                firstFrameNotified = Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0
                val broadcast = Intent(ACTION_MOBILEID_VP_FIRST_FRAME)
                val currentPackageName = packageName
                val packageArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-200672048, byteArrayOf(), -1672893607, false)) > 0) 1 else 0)
                packageArgs[if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 958890629, 164654824, 1947775705, 1935842281, false)) <= 1) 0 else 1] = currentPackageName
                // setPackage limits delivery to receivers inside this app's own package.
                val packagedBroadcast = IntentDispatcher.dispatch(broadcast, IntentDispatcher.CODE_SET_PACKAGE, packageArgs) as Intent
                sendBroadcast(MethodDispatcher.dispatch(packagedBroadcast, MethodDispatcher.CODE_PUT_STRING_EXTRA, arrayOf()) as Intent)
            }
        }
    }

    companion object {
        @JvmField
        val EXTRA_QR_TAB: String = StringDecoder.decode(byteArrayOf(), -347672532, 1542847810, -375352815, false)

        @JvmField
        val EXTRA_VC_KEY: String = StringDecoder.decode(1386571608, byteArrayOf(), -62927472, false)

        @JvmField
        val ACTION_MOBILEID_VP_FIRST_FRAME: String = StringDecoder.decode(byteArrayOf(), -754335915, -842848196, 1417172545, false)

        @JvmField
        val EXTRA_TOKEN: String = StringDecoder.decode(-1112646727, -1777168245, -2065826821, byteArrayOf(), 1310049325, false)

        @JvmField
        val EXTRA_ENTRY_MODE: String = StringDecoder.decode(byteArrayOf(), 138636484, -983677015, 390912170, -1434793608, false)

        @JvmField
        val EXTRA_PUSH_RESULT_FLAG: String = StringDecoder.decode(1229967611, 2064259801, 1219482994, byteArrayOf(), false)

        @JvmField
        val EXTRA_IS_EXPIRATION_EXIT: String = StringDecoder.decode(-289373793, 429022247, 73394057, byteArrayOf(), -1890476591, false)

        @JvmField
        val EXTRA_ENTRY_DATA_TYPE: String = StringDecoder.decode(byteArrayOf(), 1439237224, -104870947, 1918000855, 453189314, false)

        /**
         * Reads the QR tab through a compat getSerializableExtra call that takes the expected
         * class, QrTab. A null Intent, or a missing extra, gives null.
         */
        private fun getQrTab(intent: Intent?): QrTab? {
            var qrTab: QrTab? = null
            if (intent != null) {
                val key = StringDecoder.decode(-1140885874, byteArrayOf(), 798227280, false)
                Integer.parseInt(StringDecoder.decode(-1485425407, byteArrayOf(), 1530406618, false))
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(byteArrayOf(), 126968475, -1519081053, -1643886218, -872921714, false)) > 2) 3 else 2)
                args[if (Integer.parseInt(StringDecoder.decode(-1485425407, byteArrayOf(), 1530406618, false)) > 1) 1 else 0] = intent
                args[if (Integer.parseInt(StringDecoder.decode(489018418, byteArrayOf(), -922515131, 751249680, false)) > 0) 1 else 0] = key
                args[if (Integer.parseInt(StringDecoder.decode(-1174800041, 1993387375, 1821107468, byteArrayOf(), false)) <= 3) 2 else 3] = QrTab::class.java
                qrTab = CompatDispatcher.dispatch(null, CompatDispatcher.CODE_GET_SERIALIZABLE_EXTRA, args) as QrTab?
            }
            return qrTab
        }

        /**
         * Takes the entry mode name from a string extra, using a decoded fallback name when the
         * extra is missing, and returns the first VpEntryMode whose name is exactly equal. If
         * nothing matches, the result is null, which sends closeVpFailureFlow to its default
         * branch.
         */
        private fun getEntryMode(intent: Intent?): VpEntryMode? {
            var stringMode: String? = if (intent != null) {
                val key = StringDecoder.decode(1595694208, 1674296737, -1720499, -803567327, byteArrayOf(), false)
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(489018418, byteArrayOf(), -922515131, 751249680, false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decode(-1485425407, byteArrayOf(), 1530406618, false)) > 1) 1 else 0] = key
                ReflectiveDispatcher.dispatch(intent, ReflectiveDispatcher.CODE_GET_STRING_EXTRA, args) as String?
            } else {
                null
            }
            // The fallback applies only when the extra is null. An empty string is kept and will
            // match only an entry with that exact name.
            if (stringMode == null) {
                stringMode = StringDecoder.decode(-1728625596, byteArrayOf(), -1452978244, 2080209258, -1193073579, false)
            }
            // VpEntryMode.entries is walked in declaration order, so if two names could match, the
            // earlier entry wins.
            val entries: Iterable<VpEntryMode> = VpEntryMode.entries
            Integer.parseInt(StringDecoder.decode(-1485425407, byteArrayOf(), 1530406618, false))
            val iterator = ReflectiveDispatcher.dispatch(
                entries,
                ReflectiveDispatcher.CODE_ITERATOR,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1485425407, byteArrayOf(), 1530406618, false)) > 1) 1 else 0)
            )
            var matched: VpEntryMode? = null
            // 이름이 일치하는 첫 번째 진입 모드를 찾는다.
            while (ReflectiveDispatcher.dispatch(
                    iterator,
                    ReflectiveDispatcher.CODE_HAS_NEXT,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1485425407, byteArrayOf(), 1530406618, false)) > 1) 1 else 0)
                ) as Boolean
            ) {
                val mode = ReflectiveDispatcher.dispatch(
                    iterator,
                    ReflectiveDispatcher.CODE_NEXT,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1485425407, byteArrayOf(), 1530406618, false)) > 1) 1 else 0)
                ) as VpEntryMode
                Integer.parseInt(StringDecoder.decode(-1485425407, byteArrayOf(), 1530406618, false))
                val modeName = mode.name
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1174800041, 1993387375, 1821107468, byteArrayOf(), false)) <= 3) 2 else 3)
                args[if (Integer.parseInt(StringDecoder.decode(-1485425407, byteArrayOf(), 1530406618, false)) > 1) 1 else 0] = modeName
                args[if (Integer.parseInt(StringDecoder.decode(489018418, byteArrayOf(), -922515131, 751249680, false)) > 0) 1 else 0] = stringMode
                if (ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.CODE_ARE_EQUAL, args) as Boolean) {
                    matched = mode
                    break
                }
            }
            return matched
        }

        /**
         * Reads the data type string extra and hands it, possibly null, to
         * VpEntryDataType.fromValue to map it to a value.
         */
        private fun getEntryDataType(intent: Intent?): VpEntryDataType? {
            val stringDataType: String? = if (intent != null) {
                val key = StringDecoder.decode(1445327082, byteArrayOf(), -1197407395, -1391046903, 69341128, false)
                val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(489018418, byteArrayOf(), -922515131, 751249680, false)) > 0) 1 else 0)
                args[if (Integer.parseInt(StringDecoder.decode(-1485425407, byteArrayOf(), 1530406618, false)) <= 1) 0 else 1] = key
                ReflectiveDispatcher.dispatch(intent, ReflectiveDispatcher.CODE_GET_STRING_EXTRA, args) as String?
            } else {
                null
            }
            return VpEntryDataType.fromValue(stringDataType)
        }

        /**
         * Builds the launch Intent for this activity and always stores the QR tab, which defaults
         * to MY_QR, as a serializable extra. restartClass and linkUrl are looked at only when they
         * are non-null and not blank; null or blank values add nothing.
         */
        fun buildIntent(
            context: Context,
            qrTab: QrTab = QrTab.MY_QR,
            restartClass: String? = null,
            linkUrl: String? = null
        ): Intent {
            val intent = Intent(context, MobileIdVpActivity::class.java)
            Integer.parseInt(StringDecoder.decode(-1485425407, byteArrayOf(), 1530406618, false))
            val qrTabKey = StringDecoder.decode(-1140885874, byteArrayOf(), 798227280, false)
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decode(-1174800041, 1993387375, 1821107468, byteArrayOf(), false)) > 3) 3 else 2)
            args[if (Integer.parseInt(StringDecoder.decode(-1485425407, byteArrayOf(), 1530406618, false)) > 1) 1 else 0] = qrTabKey
            args[if (Integer.parseInt(StringDecoder.decode(489018418, byteArrayOf(), -922515131, 751249680, false)) <= 0) 0 else 1] = qrTab
            CompatDispatcher.dispatch(intent, CompatDispatcher.CODE_PUT_SERIALIZABLE_EXTRA, args)
            if (restartClass != null) {
                // Blank restart values become null, so they take the same path as a missing
                // argument.
                val restartValue = if (!(ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.CODE_IS_BLANK, arrayOf<Any?>(restartClass)) as Boolean)) {
                    restartClass
                } else {
                    null
                }
                if (restartValue != null) {
                    MethodDispatcher.dispatch(intent, MethodDispatcher.CODE_PUT_STRING_EXTRA, arrayOf())
                }
            }
            if (linkUrl != null) {
                var linkValue: String? = null
                // linkValue stays null for a blank link, and the dispatch after it is then
                // skipped.
                if (!(ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.CODE_IS_BLANK, arrayOf<Any?>(linkUrl)) as Boolean)) {
                    linkValue = linkUrl
                }
                if (linkValue != null) {
                    MethodDispatcher.dispatch(intent, MethodDispatcher.CODE_PUT_STRING_EXTRA, arrayOf())
                }
            }
            return intent
        }
    }
}
