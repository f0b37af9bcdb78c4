/*
 * Runs a secure PIN keypad screen: it resolves the PIN request settings, sets up the secure keypad
 * and header views, and turns what the user typed into a result for the parent fragment that asked
 * for it. Input state lives in the shared view model (sharedViewModel), which holds typed and
 * current input values, crypt data, the request alias and the current step; updateView reconciles
 * that state with the header display. The result is then read by executeSuccess or saveCddPin when
 * finishing. Finishing goes through closeWithResult or executeSuccess, which notify a parent
 * callback and then remove this fragment. executeSuccess can instead arm a delayed close that
 * closeDeferredSuccess carries out. Failures are shown as warning messages through the fragment's
 * view model instead of being thrown.
 */
package com.dalridex.oqf.mobileid.presentation.screen

import android.content.Context
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.text.Editable
import android.text.Spanned
import android.text.method.TransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Space
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalridex.oqf.mobileid.presentation.model.PinNumberData
import com.dalridex.oqf.mobileid.presentation.model.PinNumberKind
import com.dalridex.oqf.mobileid.presentation.model.SecurePinKeypadResult
import com.dalridex.oqf.mobileid.presentation.util.PinNumberCloseType
import com.dalridex.oqf.mobileid.presentation.util.PinNumberFullNumHeaderView
import com.dalridex.oqf.mobileid.presentation.util.PinNumberHeaderView
import com.dalridex.oqf.mobileid.presentation.util.PinNumberNumHeaderView
import com.melvivio.nfilter.NFilter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import timber.log.Timber
import top.mydata.library.bottomsheet.ModalType
import unnamed.CancelCallback
import unnamed.CodeDispatcher
import unnamed.NameUtils
import unnamed.SecureCounterStore
import unnamed.StringDecoder

/**
 * Hilt injects the fields below once the fragment attaches. As a CodeViewerListener it gets
 * onCodeViewerTextInitialized, which is where the keypad is actually created and the window is
 * secured.
 */
@AndroidEntryPoint
class SecurePinKeypadFragment: Hilt_SecurePinKeypadFragment(),
    CodeViewerListener {
    companion object {
        /**
         * Request key for the setFragmentResult calls in executeSuccess. Parents that listen for
         * this key receive either a screen_id or a result string.
         */
        private const val REQUEST_ALIAS = "request_alias"

        /**
         * A pinNumberData.maxLength equal to this value makes updateView return before it changes
         * any header padding, length or input state.
         */
        const val MAX_BIOMETRIC_COUNT = 3

        const val MAX_ONE_WAY_COUNT = 6

        const val MAX_ONE_WAY_FULL_NUM_COUNT = 8

    }

    /**
     * Must be assigned before onCodeViewerTextInitialized, setupPinInputLength, the save handlers
     * or showUnnamedProgressButton read it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: LayoutSecurePinKeypadBinding

    /**
     * Created in onCodeViewerTextInitialized and null until then. While it is null, clear() skips
     * the keypad reset and encryptL returns without producing any result.
     */
    private var nFilter: NFilter? = null

    /**
     * Receives onCancel at the end of every clear(), and executeSuccess calls clear() too, so a
     * successful finish also reaches this callback.
     */
    private var cancelCallback: CancelCallback? = null

    /**
     * The header whose dot count updateView sets from the typed length and whose padding views it
     * widens, inserts or removes; clear() resets its length to 0.
     */
    private var headerView: PinNumberHeaderView? = null

    /**
     * Armed by executeSuccess just before it posts the delayed close. closeDeferredSuccess checks
     * and resets it, so one arming yields at most one close however many times that method runs.
     */
    private var deferredSuccess: Boolean = false

    private var bottomSheetState: BottomSheetState? = null

    private var bottomSheetBehavior: BottomSheetBehavior<ViewGroup>? = null

    @Inject
    lateinit var raonWalletPinFailureStateStore: SecureCounterStore


    /**
     * Fragment-scoped view model, separate from sharedViewModel. It handles keypad clearing,
     * certificate PIN changes, agreement calls and the warning messages used by handleError.
     */
    private val viewModel by viewModels<SecurePinKeypadViewModel>()

    /**
     * Holds the first resolved value so that the argument JSON is parsed at most once per fragment
     * instance.
     */
    private var cachedPinNumberData: PinNumberData? = null

    /**
     * Returns the cached value when there is one; otherwise it takes the shared view model's
     * pinNumberData, and if that is null it decodes PinNumberData from a string argument. Once
     * cached, later changes to the shared data or to the arguments are not seen by this instance.
     */
    val pinNumberData: PinNumberData
        get() {
            cachedPinNumberData?.let { return it }

            // The let fallback runs only when the shared view model holds no value.
            val data = sharedViewModel.pinNumberData.value ?: let {
                // When the argument is absent, a default string is decoded instead.
                // Json.decodeFromString throws if the text is not valid JSON for PinNumberData,
                // and this getter does not catch that.
                val arg = arguments?.getString(
                    StringDecoder.decodeStringH(263424127, -1955814121, -244643580, byteArrayOf(), 191375125, false)
                ) ?: StringDecoder.decodeStringA(300630622, 2100600530, byteArrayOf(), false)

                Json.decodeFromString(
                    deserializer =
                        PinNumberData.serializer(),
                    string = arg
                )
            }
            // Stores the value before returning it, so the shared value or the argument is read
            // only on the first access.
            cachedPinNumberData = data
            return data
        }


    override fun getMaxyScreenId(): String =
        StringDecoder.decodeStringH(680193671, 944252552, 984422701, byteArrayOf(), 519505876, false)

    /**
     * Passes the code viewer and the PIN settings to MobileIdPackage.setCodeViewer. Any failure
     * entry closes the screen at once; on success it hides the soft keyboard, sets FLAG_SECURE on
     * the activity window and creates and loads the NFilter keypad.
     */
    override fun onCodeViewerTextInitialized(codeViewer: CodeViewer, view: View?) {
        val resultMap = MobileIdPackage.setCodeViewer(codeViewer, pinNumberData)
        // Entries are checked in map order. The first entry that is not ERROR_SUCCESS ends
        // processing, and warnings from earlier success entries have already been logged by then.
        resultMap.forEach { (error, information) ->
            val errorMessage = information[MobileIdConstants.KEY_ERROR_MESSAGE]
            // close() reports a cancel result, and the return exits onCodeViewerTextInitialized
            // itself, because forEach is inline. The window flag and the keypad are then never set
            // up.
            if (error != MobileIdConstants.ERROR_SUCCESS) {
                close()
                return
            }
            if (!errorMessage.isNullOrEmpty()) {
                Timber.w("$error $errorMessage")
            }
        }

        // The as? cast gives null if the service is not an InputMethodManager, and the hide call
        // is then skipped.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(highImeEditText.rootView.windowToken, 0)
        // The flag is set on the activity's window, and nothing in this fragment clears it when
        // the keypad closes.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // The keypad is styled and shown inside apply. load and enableFullScreenWhenKeyPadPop then
        // run on the stored reference, after a second setStyle call.
        nFilter = NFilter(activity).apply {
            setStyle(binding.nfilterLayout)
            show()
        }
        nFilter?.setStyle(binding.nfilterLayout)
        nFilter?.load()
        nFilter?.enableFullScreenWhenKeyPadPop()

    }

    /**
     * Completes the close that executeSuccess posted with a delay. The guard makes repeated posts
     * or manual calls harmless once the flag has been reset.
     */
    fun closeDeferredSuccess() {
        if (!deferredSuccess) {
            return
        }

        deferredSuccess = false

        hidePinKeypadViews()
        // Removes the argument that the pinNumberData getter falls back on and clears the shared
        // data, so both sources are emptied. cachedPinNumberData in this instance keeps its value.
        arguments?.run {
            remove(StringDecoder.decodeStringH(263424127, -1955814121, -244643580, byteArrayOf(), 191375125, false))
        }
        sharedViewModel.clearPinNumberData()

        removeSelfFromParent()
    }

    /**
     * Resets the local view model, the keypad and the header length to 0, then notifies
     * cancelCallback. Each of these steps is skipped quietly when its object is null.
     */
    fun clear() {
        viewModel.clear()
        nFilter?.clear()
        headerView?.setLength(0)
        cancelCallback?.onCancel()
    }

    /**
     * Reports a SecurePinKeypadResult built from the positional arguments false and true, with
     * close type CLOSE.
     */
    fun close() {
        closeWithResult(
            result = SecurePinKeypadResult(
                false,
                true
            ),
            closeType = PinNumberCloseType.CLOSE
        )
    }

    /**
     * Hides the keypad views and notifies a MobileIdCallback parent. In collect-pin mode it just
     * removes itself; otherwise it first pushes an exit event carrying the close type and request
     * alias. The parent callback always runs before the exit event is pushed.
     */
    private fun closeWithResult(
        result: SecurePinKeypadResult,
        closeType: PinNumberCloseType
    ) {
        hidePinKeypadViews()
        arguments?.run {
            // The entry is kept with a null value rather than removed.
            putString(Const.ARG_PARAM_DATA, null)
        }
        // Prefers the parent found by findParentFragment and uses the direct parentFragment only
        // when that returns null.
        val fragment = findParentFragment() ?: parentFragment

        // Only parents that implement MobileIdCallback get the result object; other parents learn
        // about the close only through the exit event.
        when (fragment) {
            is MobileIdCallback -> {
                fragment.onPinNumberResult(result)
            }
        }

        // In collect-pin mode no exit event is pushed, so observers of pushPinKeypadExitEvent do
        // not see this close.
        if (isCollectPinFragment()) {
            removeSelfFromParent()
            return
        }

        sharedViewModel.pushPinKeypadExitEvent(
            PinKeypadExitEvent(
                closeType = closeType,
                pinRequestAlias = result.requestAlias
            )
        )
        removeSelfFromParent()
    }

    /**
     * Returns true when the activity is a CallbackFragmentProvider whose fragment list has at
     * least one entry whose key's name equals its value. It returns false when the activity is not
     * a provider, when the list is null, or when no entry matches.
     */
    private fun isCollectPinFragment(): Boolean {
        val fragmentMap = (activity as? CallbackFragmentProvider)?.getFragmentList()
        return fragmentMap?.any { entry ->
            entry.key.name == entry.value
        } ?: false
    }

    /**
     * The when is exhaustive over NUM and FULL: NUM builds a PinNumberNumHeaderView and FULL
     * builds a PinNumberFullNumHeaderView. Both get a fresh view id and MATCH_PARENT in both
     * directions for use inside a ConstraintLayout.
     */
    fun createHeaderView(
        pinNumberType: PinNumberKind,
    ): PinNumberHeaderView {
        return when (pinNumberType) {
            PinNumberKind.NUM -> {
                PinNumberNumHeaderView(requireContext())
            }

            PinNumberKind.FULL -> {
                PinNumberFullNumHeaderView(requireContext())
            }
        }.apply {
            // generateViewId gives every header built here its own id, so several headers never
            // share an id inside the same layout.
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
    }


    /**
     * Builds a SingleCharOnlyTransformationMethod that colours the character at the reported index
     * with the given colour resource. The span covers only the range from index to index + 1.
     */
    private fun getTransform(
        @ColorRes colorInt: Int
    ): TransformationMethod {
        return object : SingleCharOnlyTransformationMethod() {
            override fun onCharAt(
                source: Any?,
                index: Int
            ) {
                // Sources that are neither Spanned nor Editable are left unchanged by returning
                // from onCharAt.
                val spannable = when (source) {
                    is Spanned -> source
                    is Editable -> source
                    else -> return
                }

                // context!! throws a NullPointerException if the callback runs after the fragment
                // has detached from its context.
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context!!, colorInt)),
                    index,
                    index + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * Chooses the screen id from the PIN settings. A maxLength of 7 selects the
     * resident-registration-suffix screen whatever the purpose is. Otherwise the uppercased
     * purpose picks the suffix screen, then register or confirm (depending on isConfirmation), and
     * falls back to the authenticate screen.
     */
    private fun updatePinMaxyScreenId(
        isConfirmation: Boolean = false
    ) {
        if (pinNumberData.maxLength == 7) {
            updateMaxyScreenId(NameUtils.ScreenID.MobileIdResidentRegistrationNumberSuffixFragment.screenId)
            return
        }

        // The comparisons below use the uppercased purpose, so a lowercase stored purpose still
        // matches.
        val purpose = pinNumberData.purpose.uppercase()

        val screenIdParam = if (purpose == StringDecoder.decodeStringB(byteArrayOf(), -1875515169, -1541950983, -6252734, -1957799879, false)) {
            NameUtils.ScreenID.MobileIdResidentRegistrationNumberSuffixFragment
        } else if (setOf(
                StringDecoder.decodeStringE(byteArrayOf(), 1073053239, 339059968, false),
                StringDecoder.decodeStringF(-1300628192, 852504963, -1062975534, 910026780, byteArrayOf(), false)
            ).contains(pinNumberData.purpose.uppercase())
        ) {
            // updateView calls this with the default false, so the confirm screen is chosen only
            // when a caller passes true.
            if (isConfirmation) {
                NameUtils.ScreenID.MobileIdPinConfirmFragment
            } else {
                NameUtils.ScreenID.MobileIdPinRegisterFragment
            }
        } else {
            NameUtils.ScreenID.MobileIdPinAuthenticateFragment
        }

        updateMaxyScreenId(screenIdParam.screenId)
    }

    /**
     * Value holder that groups the crypto type, purpose, maximum length and data of one screen.
     */
    data class ScreenInfo(
        val type: CryptoType,
        val purpose : PinNumberPurpose,
        val maxLength: Int,
        val data: String
    )

    /**
     * 대칭 암호화
     */
    private fun encryptL(maxLength: Int, inputNumber: String) {
        /**
         * Both the key and the plaintext are UTF-8 bytes, which is Kotlin's default charset for
         * String.toByteArray.
         */
        val key = "KEY_PLACEHOLDER_".toByteArray()
        val plainText = inputNumber.toByteArray()

        /**
         * If nFilter is null or its encryptL returns null, the method returns without storing
         * crypt data and without calling executeSuccess.
         */
        val encryptedData: ByteArray = nFilter?.encryptL(maxLength, plainText, key)?: return
        /**
         * The encrypted bytes are turned into a string by util.toHex08x, and both forms are stored
         * in the shared view model for executeSuccess to read.
         */
        val crypt = util.toHex08x(encryptedData);
        sharedViewModel.setCrypt(crypt, encryptedData)
        executeSuccess(maxLength, inputNumber)
    }

    /**
     * @param inputNumber 6자리 입력값
     */
    private fun encrypt(inputNumber: String) = runCatching {
        encryptL(pinNumberData.maxLength, inputNumber)
    }

    /**
     * Clears the keypad, picks the reported maxLength by crypto type and builds the result from
     * the shared view model's crypt data. It then hands the result to the first matching parent
     * type and either removes the fragment at once or arms a delayed close.
     */
    private fun executeSuccess(
        passedMaxLength: Int,
        passedInputNumber: String
    ) {
        // clear() runs before the result is built, so the keypad is emptied and cancelCallback is
        // notified on this success path as well.
        clear()

        val type = CryptoType.fromInt(pinNumberData.cryptoType)
        // SYM and unknown types keep the length passed in; HASH and ASY use
        // pinNumberData.maxLength. For example, with 6 passed in and pinNumberData.maxLength 8,
        // SYM reports 6 and HASH reports 8.
        val maxLength = when (type) {
            CryptoType.SYM -> passedMaxLength
            CryptoType.HASH -> pinNumberData.maxLength
            CryptoType.ASY -> pinNumberData.maxLength
            else -> passedMaxLength
        }

        val result = SecurePinKeypadResult(
            maxLength = maxLength,
            data = sharedViewModel.getCurrCrypt(),
            requestAlias = sharedViewModel.getRequestAlias(),
            encryptedData = sharedViewModel.getEncryptedData()
        )
        val fragment = findParentFragment() ?: parentFragment

        // Branches are tried in order, so a parent that implements more than one callback
        // interface gets only the first branch that matches.
        when (fragment) {
            is RegisterBiometricDeferredCallback -> {
                setFragmentResult(REQUEST_ALIAS, bundleOf("screen_id" to NameUtils.getMaxyScreenId(this)))
                fragment.onBiometricPinNumberResult(result)
            }

            is MobileIdCallback -> {
                fragment.onPinNumberResult(result)
            }

            is ChangeBiometricDeferredCallback -> {
                setFragmentResult(REQUEST_ALIAS, bundleOf("screen_id" to NameUtils.getMaxyScreenId(this)))
                fragment.onBiometricPinNumberResult(result)
            }

            else -> {
                // Parents that implement none of the callbacks get only a fragment result under
                // REQUEST_ALIAS, holding the data or an empty string when the data is null.
                setFragmentResult(REQUEST_ALIAS, bundleOf("result" to (result.data ?: "")))
            }
        }

        // In collect-pin mode, or for the biometric-setting alias, the fragment is removed at once
        // and no deferred close is armed.
        if (isCollectPinFragment() || result.requestAlias == OnePinRegisterMode.BIOMETRIC_SETTING.requestAlias) {
            removeSelfFromParent()
            sharedViewModel.clearPinNumberData()
            return
        }

        Log.e("TestUser",sharedViewModel.currentStep.toString())
        // The flag is set before postDelayed so that closeDeferredSuccess finds it armed when the
        // posted action runs.
        deferredSuccess = true

        // requireView throws IllegalStateException if the view has already been destroyed. The
        // delay is 0 when shouldSkipPinProcessing reports an expired session, and
        // Const.DELAY_PIN_RESPONSE_STATUS_CLOSE_SCREEN otherwise.
        requireView().postDelayed(
            {
                closeDeferredSuccess()
            },
            if (shouldSkipPinProcessing(transactionTaskId = sharedViewModel.getTransactionTaskId())) {
                0
            } else {
                Const.DELAY_PIN_RESPONSE_STATUS_CLOSE_SCREEN
            }
        )
    }

    /**
     * Validates the enforcer module and the agreement checkbox synchronously, then runs the
     * permission check, auth refresh and saveCddPin in lifecycleScope. The outer catch covers only
     * the synchronous part; failures inside the coroutine go to the inner catch.
     */
    private fun onClickSaveButton() {
        try {
            if (!hasRaonwalletEnforcer) {
                throw MobileIdRequiredException(RequiredNotifier.MissingModuleError.MissingRequiredRaonwalletEnforcer(null))
            }

            // 저장할 고객키를 찾지 못했다면 사용자 동의 처리 진행
            if (shouldProcessAgreementBeforeRegisterPin(
                    sharedViewModel.currentStep,
                    pinNumberData.requestAlias
                )
            ) {
                // With the box unchecked, a one-button sheet is shown and the method returns
                // before the loading view appears. The sheet's confirm action does nothing.
                if (!binding.checkAgreement.isChecked) {
                    top.mydata.library.bottomsheet.OneButtonBottomSheetFragment.Builder()
                        .title(StringDecoder.decodeStringG(-217847223, 1192211213, -768225986, byteArrayOf(), false))
                        .content(
                            StringDecoder.decodeStringG(
                                903860101,
                                -1281004491,
                                -1194469218,
                                byteArrayOf(),
                                false
                            )
                        )
                        .subContent(
                            StringDecoder.decodeStringG(
                                -1000187615,
                                1002175939,
                                65312814,
                                byteArrayOf(),
                                false
                            )
                        )
                        .buttonText(StringDecoder.decodeStringG(2085124509, -1375578517, -1000392371, byteArrayOf(), false))
                        .confirmButtonClick {

                        }
                        .show(parentFragmentManager, "MyDataAgreeBottomSheetFragment")

                    return
                }
            }

            // The loading view is shown before the launch, and the finally block hides it whether
            // saveCddPin succeeds or throws.
            requireActivityEx().showLoadingView()
            lifecycleScope.launch {
                try {
                    // A missing permission throws MobileIdException, which the inner catch turns
                    // into a warning message.
                    if (!Permissible.isPermissionGranted(requireContext())) {
                        throw MobileIdException(MobileIdExceptionErrorCode.WITHOUT_PERMISSION)
                    }

                    showUnnamedProgressButton(binding.buttonSavePinKeypad, binding.buttonCancelPinKeypad)

                    sharedViewModel.refreshAuth()
                    saveCddPin()
                } catch (e: Exception) {
                    handleError(e, StringDecoder.decodeStringB(byteArrayOf(), 1727167009, 813323339, -1574452508, -1312694800, false))
                } finally {
                    requireActivityEx().hideLoadingView()
                }
            }

        } catch (e: Exception) {
            Timber.tag(StringDecoder.decodeStringD(
                byteArrayOf(
                    -37,
                    -34,
                    -33,
                    -58,
                    -35,
                    -56,
                    -55,
                    -35,
                    -35,
                    -57,
                    -1,
                    -9,
                    -41,
                    -57,
                    -1,
                    -13,
                    -17,
                    -12,
                    -11
                ), 651198219, 67155119, -1593468706, false
            )).e(StringDecoder.decodeStringD(
                byteArrayOf(
                    91,
                    75,
                    74,
                    39,
                    58,
                    53,
                    65,
                    92,
                    88,
                    120,
                    62,
                    41,
                    88,
                    116,
                    107,
                    63,
                    127,
                    120,
                    104
                ), 1894888436, -626587111, 1380593070, false
            ).format(e))
            handleError(e, StringDecoder.decodeStringB(byteArrayOf(), 322935344, -1356036039, 105723935, 1121434926, false))
        }
    }

    /**
     * Follows the same flow as onClickSaveButton. The only difference is that an unchecked
     * agreement shows MyDataAgreeBottomSheetFragment, whose confirm callback does nothing.
     */
    private fun onClickSaveButtonEx() {
        try {
            if (!hasRaonwalletEnforcer) {
                throw MobileIdRequiredException(RequiredNotifier.MissingModuleError.MissingRequiredRaonwalletEnforcer(null))
            }

            // 저장할 고객키를 찾지 못했다면 사용자 동의 처리 진행
            if (shouldProcessAgreementBeforeRegisterPin(
                    sharedViewModel.currentStep,
                    pinNumberData.requestAlias
                )
            ) {
                if (!binding.checkAgreement.isChecked) {
                    MyDataAgreeBottomSheetFragment(object : MyDataAgreeBottomSheetFragment.OnAgreeBottomSheetButtonClick {
                        override fun onConfirmButtonClick() {

                        }
                    }).show(parentFragmentManager, "MyDataAgreeBottomSheetFragment")

                    return
                }
            }

            // The loading view is paired with the hideLoadingView call in the finally block, so it
            // is hidden even when the coroutine fails.
            requireActivityEx().showLoadingView()
            lifecycleScope.launch {
                try {
                    if (!Permissible.isPermissionGranted(requireContext())) {
                        throw MobileIdException(MobileIdExceptionErrorCode.WITHOUT_PERMISSION)
                    }

                    showUnnamedProgressButton(binding.buttonSavePinKeypad, binding.buttonCancelPinKeypad)

                    sharedViewModel.refreshAuth()
                    saveCddPin()
                } catch (e: Exception) {
                    handleError(e,  StringDecoder.decodeStringB(byteArrayOf(), 1727167009, 813323339, -1574452508, -1312694800, false))
                } finally {
                    requireActivityEx().hideLoadingView()
                }
            }

        } catch (e: Exception) {
            Timber.tag(StringDecoder.decodeStringD(
                byteArrayOf(
                    -37,
                    -34,
                    -33,
                    -58,
                    -35,
                    -56,
                    -55,
                    -35,
                    -35,
                    -57,
                    -1,
                    -9,
                    -41,
                    -57,
                    -1,
                    -13,
                    -17,
                    -12,
                    -11
                ), 651198219, 67155119, -1593468706, false
            )).e(StringDecoder.decodeStringD(
                byteArrayOf(
                    91,
                    75,
                    74,
                    39,
                    58,
                    53,
                    65,
                    92,
                    88,
                    120,
                    62,
                    41,
                    88,
                    116,
                    107,
                    63,
                    127,
                    120,
                    104
                ), 1894888436, -626587111, 1380593070, false
            ).format(e))
            handleError(e, StringDecoder.decodeStringB(byteArrayOf(), 322935344, -1356036039, 105723935, 1121434926, false))
        }
    }

    /**
     * Validates the typed input and dispatches on the request alias. Some aliases call a
     * view-model operation and close with a success result. The mobile-ID alias loads rule-pack
     * JSON, requests a signature and verifies it before closing. Any exception is logged and shown
     * as a warning without closing the fragment.
     */
    private suspend fun saveCddPin() {
        val inputValue = sharedViewModel.getTypedInputValue()
        // Only 7-length input is checked for content. For example "1234567" passes, while an empty
        // value or a value containing * or - fails; every other length passes this check.
        val isValidInput = if (inputValue.maxLength == 7) {
            // 1-7, 9-2, 0-6와 같이 숫자 7자로 전달되길 기대한다.
            (!inputValue.isEmpty)
                    && !inputValue.contains("*")
                    && !inputValue.contains("-")
        } else {
            true
        }

        if (!isValidInput) {
            showMessage(getModalMessage(), ModalType.WARNING)
            return
        }

        try {
            val requestAlias = sharedViewModel.getRequestAlias()
            val step = sharedViewModel.currentStep

            // The add-sign alias hands off to the register-PIN parent and returns without closing
            // the fragment or reporting a result.
            if (REQUEST_MOBILE_ID_ADD_SIGN == requestAlias) {
                findParentRegisterPinFragment()?.moveToOqrCert(component)
                return
            }

            // The agreement is fetched and set before the blank-data check, so it is recorded even
            // when the input is rejected just after.
            if (shouldProcessAgreementBeforeRegisterPin(step, requestAlias)) {
                viewModel.getMydataAgree()
                viewModel.setMydataAgree()
            }

            val serialize = inputValue.data

            // Blank serialized data shows the same warning as invalid input and leaves the keypad
            // open.
            if (serialize.isNullOrBlank()) {
                showMessage(getModalMessage(), ModalType.WARNING)
                return
            }

            Timber.d("000000 requestAlias=$requestAlias step=$step")
            Timber.d("11111111 deser pinNumData=${pinNumberData}")
            Timber.d("22222222 deser pinNumData serialize length=${serialize.length}")
            when (requestAlias) {
                OnePinVerifyMode.ACCOUNT_CERT_ISSUE.requestAlias -> {
                    Timber.d("ACCOUNT_CERT_ISSUE $requestAlias")
                    // 신규인증서발급(pincode) changeCertPin 으로 처리
                    viewModel.changeCertPin(serialize)

                    closeWithResult(
                        result = SecurePinKeypadResult(
                            data = inputValue.data,
                            maxLength = inputValue.maxLength,
                            requestAlias = requestAlias,
                            encryptedData = inputValue.encryptedData,
                            cryptoType = inputValue.cryptoType
                        ),
                        closeType = PinNumberCloseType.PIN_KEYPAD_SUCCESS
                    )
                }

                // This branch calls changeCertPin2 with the data or an empty string and does not
                // close the fragment.
                OnePinUpdateMode.IBK.requestAlias -> {
                    Timber.d("IBK")
                    viewModel.changeCertPin2(serializeStringData = inputValue.data ?: "")
                }

                OnePinUpdateMode.MASTER_IDV_TRANSFER.requestAlias -> {
                    Timber.d("MASTER_IDV_TRANSFER $requestAlias")
                    viewModel.regCryptoLibNewCertPin(serialize)

                    closeWithResult(
                        result = SecurePinKeypadResult(
                            data = inputValue.data,
                            maxLength = inputValue.maxLength,
                            requestAlias = requestAlias,
                            encryptedData = inputValue.encryptedData,
                            cryptoType = inputValue.cryptoType
                        ),
                        closeType = PinNumberCloseType.PIN_KEYPAD_SUCCESS
                    )
                }

                OnePinUpdateMode.MOBILE_ID.requestAlias -> {
                    Timber.d("MOBILE_ID $step, $requestAlias")
                    // Runs on Dispatchers.Default and yields the rule-pack JSON to use, or null
                    // when the reset-step length check fails. Which rule pack is used depends on
                    // the current step.
                    val pinCodeRulePackJson = withContext(Dispatchers.Default) {
                        if (step == MobileIdStep.MOBILE_ID_CDD_PIN_REGISTER) {
                            // Only one-way-sign purposes fill the pack map before the registration
                            // rule pack is read.
                            if (PinNumberPurpose.isOneWaySign(pinNumberData.purpose)) {
                                val purpose = pinNumberData.purpose

                                val purposeName = PinNumberPurpose.lookupPurpose.name
                                val packUseCaseIndex = PackUseCaseIndex.decodedValue022
                                val pinSerialize = StringDecoder.decodeStringH(1935237965, 422036944, 1540161717, byteArrayOf(), 1857329070, false)
                                val mapPackUseCaseToCode = PackUseCaseIndex.mapPackUseCaseToCode
                                val packItemPinCountIndex = PackUseCaseIndex.decodedValue026

                                // The map holds the purpose, the serialized PIN and a pack
                                // use-case code. invokeByCode's result is cast to Int, so a
                                // non-Int return throws ClassCastException and ends in the outer
                                // catch.
                                val map = mapOf<String, Any?>(
                                    purposeName to purpose,
                                    pinSerialize to serialize,
                                    packUseCaseIndex to mapPackUseCaseToCode(
                                        CodeDispatcher.invokeByCode(
                                            purpose,
                                            packItemPinCountIndex,
                                            arrayOfNulls<Any>(if (StringDecoder.decodeStringC(-681924327, -652929814, byteArrayOf(), 605335971, 504329607, false).toInt() > 1) 1 else 0)
                                        ) as Int
                                    )
                                )

                                // The same map is passed to both setters, one after the other.
                                openBankLayout.setPackUseCaseIndex(map)
                                openBankLayout.set6LPinData(map);
                            }

                            // On the register step the block's value is rulepackDownloadForReg.
                            openBankLayout.rulepackDownloadForReg
                        } else {
                            if (step == MobileIdStep.MOBILE_ID_RESET_PIN_INPUT) {
                                if (PinNumberPurpose.isMPin(pinNumberData.purpose)) {
                                    // 28자리 확인
                                    if(serialize?.length != LoginCryptor.HASHED_PIN_MAX_LENGTH) {
                                        Timber.e(StringDecoder.decodeStringG(824507464, -996338004, -957410180, byteArrayOf(), false))
                                        handleError(StringDecoder.decodeStringG(664975205, -832352085, 1107288157, byteArrayOf(), false))
                                        closeWithResult(
                                            result = SecurePinKeypadResult(),
                                            closeType = PinNumberCloseType.CLOSE
                                        )
                                        return@withContext null
                                    }
                                    openBankLayout.set28LPinData(serialize);

                                }
                                openBankLayout.rulepackDownloadForReset
                            } else {
                                val filePath =
                                    requireContext().getExternalFilesDir(null)?.absolutePath + StringDecoder.decodeStringC(919828837, -990836412, byteArrayOf(), 81044703, 2095760174, false)
                                // When agreement is still needed, a master certificate path under
                                // the external files directory is passed together with filePath.
                                // Otherwise the agreement is recorded and null is passed in place
                                // of that path.
                                if (shouldProcessAgreementBeforeRegisterPin(step, requestAlias)) {
                                    val masterCerPath =
                                        requireContext().getExternalFilesDir(null)?.absolutePath + "/masterCer.der"
                                    openBankLayout.setVidPath(masterCerPath, filePath)
                                } else {
                                    viewModel.getMydataAgree()
                                    viewModel.setMydataAgree()
                                    // 저장할 고객키를 찾지 못했다면 선 사용자 동의를 받고, 고객키를 저장한 후TODO
                                    openBankLayout.setVidPath(null, filePath)
                                }
                            }
                            openBankLayout.rulepackDownloadForCompare
                        }
                    }

                    // A null rule pack shows an error and closes with an empty CLOSE result before
                    // any signing is attempted.
                    if (pinCodeRulePackJson == null) {
                        handleError(StringDecoder.decodeStringH(-254207209, 2019673412, 571082452, byteArrayOf(), -12831078, false))
                        closeWithResult(
                            result = SecurePinKeypadResult(),
                            closeType = PinNumberCloseType.CLOSE
                        )
                        return
                    }

                    Timber.d(StringDecoder.decodeStringE(byteArrayOf(115, 98, 116), -120786506, -1581274683, false))
                    // The first six characters of ci become birthDay and the seventh becomes sex;
                    // for a ci beginning 9001011 that gives 900101 and 1. A ci shorter than 7
                    // characters throws StringIndexOutOfBoundsException, which the outer catch
                    // handles.
                    val birthDay = sharedViewModel.ci.substring(0, 6)
                    val sex = sharedViewModel.ci.substring(6, 7)
                    val errorCodeResult = openBankLayout.createRequestSignForPin(
                        birthDay,
                        sex,
                        pinCodeRulePackJson,
                        false,
                        inputValue.maxLength
                    )
                    Timber.d(StringDecoder.decodeStringE(
                        byteArrayOf(
                            15,
                            74,
                            71,
                            19,
                            83,
                            71,
                            88,
                            8,
                            78,
                            87,
                            83,
                            39,
                            4,
                            77,
                            69,
                            94,
                            74,
                            8,
                            18,
                            22,
                            66,
                            72,
                            67,
                            85,
                            8,
                            74,
                            71,
                            19,
                            83,
                            71,
                            88,
                            8,
                            72,
                            74,
                            78,
                            65,
                            75,
                            67,
                            72,
                            86,
                            94,
                            22
                        ), 1936809703, -250330984, false
                    ) + errorCodeResult)
                    // Only 560000, 500000 and 0 let signing continue. Any other code, for example
                    // 12, shows an error and closes with an empty CLOSE result.
                    if (errorCodeResult != 560000 && errorCodeResult != 500000 && errorCodeResult != 0) {
                        // (errorCodeResult == 560000) || (errorCodeResult == 500000)
                        // hsiMobileEnforcer SDK is E_PIN_CHECK_SECOND_PARAM_LEN_ERROR;
                        // (errorCodeResult == 0)
                        // hsiMobileEnforcer SDK is E_PIN_CHECK_SUCCESS
                        handleError(StringDecoder.decodeStringH(1503455114, -1859895029, -1974220999, byteArrayOf(), 289612312, false))
                        closeWithResult(
                            result = SecurePinKeypadResult(),
                            closeType = PinNumberCloseType.CLOSE
                        )
                        return
                    }
                    Timber.d("errorCodeResult : $errorCodeResult")
                    // Resets the shared error to 0 once the sign request has been accepted.
                    sharedViewModel.setError(0)

                    // 6, 8, 16 자리에 대한 서명
                    val crypt = openBankLayout.requestSignForSignature
                    //추가 검증
                    val errorCode = openBankLayout.requestVerifySignForSignature
                    // 0 shl 0 is 0, so any nonzero verification code closes with an empty CLOSE
                    // result.
                    if (errorCode != 0 shl 0) {
                        // hsiMobileEnforcer SDK is SE_INPUT_BUFFER_NULL
                        handleError(StringDecoder.decodeStringE(byteArrayOf(65, 92, 106, 73), -268155746, -954155393, false))
                        closeWithResult(
                            result = SecurePinKeypadResult(),
                            closeType = PinNumberCloseType.CLOSE
                        )
                        return
                    }

                    // The success result carries the signature read from requestSignForSignature,
                    // not the raw input data.
                    closeWithResult(
                        result = SecurePinKeypadResult(
                            data = crypt,
                            maxLength = inputValue.maxLength,
                            requestAlias = requestAlias,
                            encryptedData = inputValue.encryptedData,
                            cryptoType = inputValue.cryptoType
                        ),
                        closeType = PinNumberCloseType.PIN_KEYPAD_SUCCESS,
                    )
                }

                else -> {
                    // Unknown aliases close with a default result and CLOSE.
                    closeWithResult(
                        result = SecurePinKeypadResult(),
                        closeType = PinNumberCloseType.CLOSE
                    )
                }
            }
        } catch (e: Exception) {
            // Errors are logged and shown with a prefix, and the fragment stays open.
            Timber.tag(StringDecoder.decodeStringD(
                byteArrayOf(
                    -37,
                    -34,
                    -33,
                    -58,
                    -35,
                    -56,
                    -55,
                    -35,
                    -35,
                    -57,
                    -1,
                    -9,
                    -41,
                    -57,
                    -1,
                    -13,
                    -17,
                    -12,
                    -11
                ), 651198219, 67155119, -1593468706, false
            )).e(StringDecoder.decodeStringD(
                byteArrayOf(
                    49,
                    51,
                    3,
                    58,
                    8,
                    -8,
                    -17,
                    -29,
                    -30,
                    -54,
                    -60,
                    17,
                    26,
                    31,
                    57,
                    -24,
                    -47,
                    19
                ), 437732403, 689710639, 1073458379, false
            ).format(e))
            handleError(e, StringDecoder.decodeStringB(byteArrayOf(), 322935344, -1356036039, 105723935, 1121434926, false))
        }
    }

    /**
     * Puts the prefix in front of exception.message. A null message is appended as the text null,
     * because Kotlin string concatenation does that.
     */
    private fun handleError(
        exception: Exception,
        defaultPrefixMessage: String = ""
    ) {
        handleError(defaultPrefixMessage + exception.message)
    }
    /**
     * Launches on lifecycleScope, which dispatches to the main thread, so the Default-dispatcher
     * block in saveCddPin can call this too. The message is dropped if the lifecycle is destroyed
     * before the coroutine runs.
     */
    private fun handleError(message: String) {
        lifecycleScope.launch {
            viewModel.showMessage(message, ModalType.WARNING)
        }
    }
    /**
     * Returns null for a null or empty map; otherwise it returns util.toHex08x applied to the map.
     */
    private fun Map<String, Any>?.asNotEmptyString(): String? {
        return if (isNullOrEmpty()) {
            null
        } else {
            util.toHex08x(this)
        }
    }
    private fun processFlowPin(
        requestAlias: String?,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    /**
     * Runs the agreement fetch and set on Dispatchers.IO in a new scope that is outside
     * lifecycleScope. requestAlias is not used.
     */
    private fun processFlowMydataAndPin(
        requestAlias: String?,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            viewModel.getMydataAgree()
            viewModel.setMydataAgree()
        }
    }

    /**
     * Returns exactly what isSessionExpiredError reports for the id. executeSuccess uses a true
     * result to close with no delay.
     */
    private fun shouldSkipPinProcessing(
        transactionTaskId: String?
    ): Boolean {
        return if(isSessionExpiredError(transactionTaskId)) {
            // 세션 만료 AuthenticationTask.NON_SIDO 무시하고, PIN/WBIO 서비스단 호출 건너뛰기
            true
        } else {
            false
        }
    }

    /**
     * True when this fragment is the current fragment, or when it is added, not detached and
     * resumed. && binds tighter than ||, so the second clause is the whole conjunction.
     */
    private fun isCurrentScreen(): Boolean {
        return this@SecurePinKeypadFragment == findCurrentFragment()
                || isAdded && !isDetached && isResumed
    }

    /**
     * Syncs the header with the shared input state and updates the screen id. It returns early
     * when the fragment is not the current screen, when maxLength is 3, or for the customer-IDV,
     * RXJ-IDV and account-certificate purposes. It then adjusts the header padding, sets the dot
     * count and may copy the typed value into the current input value.
     */
    private fun updateView() {
        if (!isCurrentScreen()) {
            return
        }

        val inputValue = sharedViewModel.getCurrInputValue()
        val typedInputValue = sharedViewModel.getTypedInputValue()

        if (pinNumberData.maxLength == MAX_BIOMETRIC_COUNT) {
            return
        }

        when (pinNumberData.purpose) {
            PinNumberPurpose.CUSTOMER_IDV, PinNumberPurpose.RXJ_IDV, PinNumberPurpose.ACC_CERT->
                return

            else -> {
                //NOOP
            }
        }

        // 키패드 각각 패딩구현으로 인해 약간의 미스매칭 발생함.
        if (inputValue.encryptedData.isNotEmpty() && 0 < inputValue.value?.length ?: 0) {
            // 3 * 6 gives 18 pixels, the unit of layout-param widths. Each call that reaches this
            // branch adds another 18 to the last padding, so the width grows across calls.
            val paddingOffset = (3 * 6)

            headerView?.let { headerView ->
                val headerPaddings = headerView.getPaddings()
                val firstPadding = headerPaddings.firstOrNull()
                val lastPadding = headerPaddings.lastOrNull()

                if (lastPadding != null) {
                    lastPadding.layoutParams.width += paddingOffset
                } else {
                    // With no padding view present, a Space of width 18 and weight 1 is inserted
                    // at index 0 of the header.
                    with(Space(requireContext())) {
                        layoutParams = LinearLayout.LayoutParams(
                            paddingOffset,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1f
                        )

                        headerView.addViewEx(view = this, index = 0)
                    }
                }
            }
        } else {
            headerView?.let { headerView ->
                val headerPaddings = headerView.getPaddings()
                val firstPadding = headerPaddings.firstOrNull()
                val lastPadding = headerPaddings.lastOrNull()

                if (lastPadding != null) {
                    with(lastPadding) {
                        // The last padding is reset to Const.DEFAULT_STRING_VALUE parsed as an
                        // Int. It is removed only when it is neither digitPadding nor the first
                        // padding.
                        layoutParams.width = Const.DEFAULT_STRING_VALUE.toInt()
                        if (lastPadding != digitPadding && lastPadding != firstPadding) {
                            headerView.removeViewEx(lastPadding)
                        }
                    }
                } else {
                    //NOOP
                }
            }
        }

        // Maxlength 3 has already returned above, so in practice only 7-length input skips setting
        // the dot count.
        if (pinNumberData.maxLength == MAX_BIOMETRIC_COUNT
            || pinNumberData.maxLength == 7) {
            //NOOP
        } else {
            headerView?.setLength(typedInputValue.value?.length ?: 0)
        }

        // The first branch writes the current encrypted data together with the typed value, length
        // and crypto type back to the current input. It also runs whenever the typed encrypted
        // data is empty and no reauthentication is intended.
        if (typedInputValue.encryptedData.contentHashCode() == inputValue.encryptedData.contentHashCode()
            && typedInputValue.value?.length != inputValue.value?.length
            && typedInputValue.value?.length ?: 0 < inputValue.value?.length ?: 0
            || typedInputValue.encryptedData.isEmpty() && !sharedViewModel.isIntendedReauth()
        ) {

            // 타이밍 확인을 위한 보완 처리
            with(sharedViewModel) {
                // The write goes ahead only when sharedViewModel's contentHashCode matches mLock's
                // hashCode; otherwise return@with skips it.
                if (contentHashCode() != mLock.hashCode()) {
                    return@with
                }

                // The value falls back to the current value when the typed value is null, while
                // the encrypted data is always kept from the current input.
                setCurrInputValue2(
                    inputValue = SecureInputValue(
                        value = typedInputValue.value ?: inputValue.value,
                        encryptedData = inputValue.encryptedData,
                        maxLength = typedInputValue.maxLength,
                        cryptoType = typedInputValue.cryptoType
                    )
                )
            }
        } else if (typedInputValue.encryptedData.isEmpty() && sharedViewModel.isIntendedReauth()) {
            // 재인증을 위한 변경 요청을 무시하기 위한 보완 처리

            //NOOP
        } else {
            // 타이밍 확인을 위한 보완 처리
            with(sharedViewModel) {
                // For 7-length input the last 5 characters are compared, except when the value is
                // exactly *; other lengths are compared with * removed. For example "12-34567"
                // compares as "34567", and a 6-length "12****" compares as "12".
                val inputValueEnd = if (inputValue.maxLength == 7) {
                    // 1-7 과같이 중간에 '-'가 포함되기 때문에 replace 미호출.
                    if ("*" == inputValue.value) {
                        inputValue.value
                    } else {
                        inputValue.value?.takeLast(5)
                    }
                } else {
                    inputValue.value?.replace("*", "")
                }

                val typedInputValueEnd = if (typedInputValue.maxLength == 7) {
                    // 1-7 과같이 중간에 '-'가 포함되기 때문에 replace 미호출.
                    typedInputValue.value?.takeLast(5)
                } else {
                    typedInputValue.value?.replace("*", "")
                }

                // The current input is rewritten only when the compared tails or the maximum
                // lengths differ.
                if (typedInputValueEnd != inputValueEnd
                    || typedInputValue.maxLength != inputValue.maxLength
                ) {
                    // 타이밍 확인을 위한 보완 처리
                    with(sharedViewModel) {
                        if (contentHashCode() != mLock.hashCode()) {
                            return@with
                        }

                        if (inputValue.maxLength == 7 && typedInputValue.maxLength == 7) {
                            val dataOld = inputValue.data ?: "'null' == data"
                            val dataNew = typedInputValue.data ?: "'null' == data"

                            Timber.i("sliceOldData=${dataOld.length}")
                            Timber.i("sliceNewData=${dataNew.length}")
                            Timber.i("E0012345678-9-654321=${dataOld.length}")
                            Timber.i("                  1-7-654321=${dataNew.length}")
                            Timber.i(StringDecoder.decodeStringD(byteArrayOf(91), -1903368462, 1231406983, -1750868098, false))
                        }
                        setCurrInputValue2(
                            inputValue = SecureInputValue(
                                value = typedInputValue.value ?: inputValue.value,
                                encryptedData = inputValue.encryptedData,
                                maxLength = typedInputValue.maxLength,
                                cryptoType = typedInputValue.cryptoType
                            )
                        )
                    }
                } else {
                    //NOOP
                }
            }
        }

        // Reached only when none of the early returns fired, and it always passes isConfirmation
        // as false.
        updatePinMaxyScreenId()
    }

    fun setupPinInputLength(maxLength: Int) {
        binding.codeViewer.setLength(maxLength)
    }

    /**
     * Shows the cancel button only for the three sign purposes and the change or reset mobile-ID
     * purposes, and sets the save button's text. Debug builds also log the current layout heights.
     */
    fun showUnnamedProgressButton(
        @Suppress("UNUSED_PARAMETER") saveButton: unnamed.ProgressButton,
        @Suppress("UNUSED_PARAMETER") cancelButton: unnamed.ProgressButton
    ) {
        logDev(methodName = StringDecoder.decodeStringB(byteArrayOf(), 1349870831, 179312152, -1692023369, -1871877559, false))

        if (BuildConfig.DEBUG) {
            val heightOfButtonSavePinKeypad =
                saveButton.layoutParams?.height

            val heightOfLayoutSavePinKeypad =
                this@SecurePinKeypadFragment.binding.layoutSavePinKeypad.layoutParams?.height

            Timber.i("heightOfSaveButton=$heightOfButtonSavePinKeypad dp")
            Timber.i("heightOfSaveLayout=$heightOfLayoutSavePinKeypad dp")
        }

        cancelButton.isVisible = when (pinNumberData.purpose) {
            PinNumberPurpose.SIGN, PinNumberPurpose.SIGN_6, PinNumberPurpose.SIGN_8 -> true
            PinNumberPurpose.CHANGE_MOBILE_ID, PinNumberPurpose.RESET_MOBILE_ID -> true
            else -> false
        }

        saveButton.text = StringDecoder.decodeStringB(byteArrayOf(), -1499925165, 1014609851, 2017838402, 773735389, false)
    }

    /**
     * Each call builds and shows a new bottom sheet on parentFragmentManager with the given text
     * and type.
     */
    fun showMessage(message: String, status: top.mydata.library.bottomsheet.ModalType = top.mydata.library.bottomsheet.ModalType.WARNING) {
        MyDataBottomSheetFragment.newInstance(
            bodyText = message,
            mType = status
        ).show(parentFragmentManager, StringDecoder.decodeStringH(536067067, -1465137063, 967102998, byteArrayOf(), 1006636570, false))
    }

    /**
     * Sign purposes and the bio-reset purpose each get their own message. The default message
     * joins three parts, and the middle part differs between Android 11 (API R) and later and
     * older releases.
     */
    private fun getModalMessage(): String {
        return when (pinNumberData.purpose) {
            PinNumberPurpose.SIGN_6, PinNumberPurpose.SIGN, PinNumberPurpose.SIGN_8 -> {
                StringDecoder.decodeStringB(byteArrayOf(), 939488687, 21191666, -314055710, -2017456274, false)
            }

            PinNumberPurpose.RESET_MOBILE_ID_BIO -> {
                StringDecoder.decodeStringE(byteArrayOf(16, 87, 112, 17, 93), -1551410072, 2077855780, false)
            }

            else -> {
                StringDecoder.decodeStringD(
                    byteArrayOf(
                        -83,
                        94,
                        -109,
                        125,
                        -17,
                        60,
                        -96,
                        80,
                        -65,
                        39,
                        -69,
                        87,
                        -121,
                        100,
                        -67,
                        79,
                        -36,
                        22,
                        -20
                    ), 1010497682, -621609988, -1301264061, false
                ) +
                        if (VERSION.SDK_INT >= VERSION_CODES.R) {
                            StringDecoder.decodeStringF(871388972, 303284644, 1662394906, -1261650939, byteArrayOf(), false)
                        } else {
                            StringDecoder.decodeStringE(byteArrayOf(96, 59, 5, 121, 113, 43, 96, 96, 2, 59, 63, 106, 102), 968885512, 1911029626, false)
                        } + StringDecoder.decodeStringD(
                    byteArrayOf(
                        -114,
                        -19,
                        -87,
                        -107,
                        -115,
                        -26,
                        -11
                    ), -640928117, 1855376033, 923599350, false
                )
            }
        }
    }

    fun getStandardBottomSheetBehavior(): BottomSheetBehavior<ViewGroup>? {
        return bottomSheetBehavior
    }

    fun getBottomSheetState(): BottomSheetState? {
        return bottomSheetState
    }

    fun getHeaderView(): PinNumberHeaderView? {
        return headerView
    }

}
