/*
 * Drives a ZeroPay payment screen. It initializes the service, generates a CPM payment code and
 * polls for its result, and turns a scanned MPM QR code into a static or dynamic merchant result.
 * It also submits static and dynamic MPM payments. Screen state comes out through state flows
 * (code image, timeout, size toggles, tab selection), and one-shot outcomes come out through event
 * flows (CPM result, MPM result, UI events). setArgs supplies the four URL keys that decide
 * whether success, failure and merchant payloads are passed to setVolatileValueUseCase. The two
 * Job fields keep a CPM run or a QR scan from overlapping itself.
 */
package com.dalridex.oqf.app.feature.payment.zeropay.presentation

import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.R
import com.dalridex.oqf.core.domain.error.ZeroPayGenerateCpmPaymentCodeError
import com.dalridex.oqf.core.domain.error.ZeroPayInitError
import com.dalridex.oqf.core.domain.error.ZeroPayMpmPaymentError
import com.dalridex.oqf.core.domain.error.ZeroPayMpmPaymentPreparationError
import com.dalridex.oqf.core.domain.model.DomainResult
import com.dalridex.oqf.core.presentation.base.app.BaseViewModel
import com.dalridex.oqf.zeropay.domain.ZeroPayMpmPaymentType
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import unnamed.*

class ZeroPayPaymentViewModel @Inject constructor(
    private val initZeroPayUseCase: ZeroPayInitUseCase,
    private val generateZeroPayCpmPaymentCodeUseCase: ZeroPayCpmPaymentCodeUseCase,
    private val pollZeroPayCpmPaymentResultUseCase: PaymentPollingRepository,
    private val prepareZeroPayMpmPaymentTransactionUseCase: PrepareZeroPayMpmPaymentTransactionUseCase,
    private val executeZeroPayStaticMpmPaymentUseCase: ExecuteZeroPayStaticMpmPaymentUseCase,
    private val executeZeroPayDynamicMpmPaymentUseCase: ZeroPayPaymentRequester,
    private val pollZeroPayMpmPaymentResultUseCase: PaymentStatusUseCase,
    private val setVolatileValueUseCase: VolatileValueSetUseCase,
    private val getVolatileValueUseCase: JsonArrayMapper
) : BaseViewModel() {

    // Holds the coroutine that is handling the current scan. While it is active,
    // onQrcodeScanResult drops any new results.
    private var qrCodeScanJob: Job? = null

    // Reset to false each time a new CPM code is generated. It is combined into
    // currentSelectedTabState, where true turns both Ready and QrCode into Timeout.
    private val _isTimeout: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isTimeout: StateFlow<Boolean> = _isTimeout.asStateFlow()

    // Null means no remaining time is known. stopCpmPayment resets it to null, and in this class
    // it is otherwise only read for logging.
    private val _remainingTime = MutableStateFlow<Long?>(null)
    val remainingTime = _remainingTime.asStateFlow()

    // Holds the code images while a CPM code is live. It is set to null when the CPM coroutine
    // ends through a failure path or when stopCpmPayment runs.
    private val _cpmPaymentCode = MutableStateFlow<QrBarcodeData?>(null)
    val cpmPaymentCode: StateFlow<QrBarcodeData?> = _cpmPaymentCode.asStateFlow()

    // One-shot channels for results and navigation-like UI events. The send helpers emit into them
    // from freshly launched coroutines, so callers never suspend.
    private val _cpmPaymentResult = MutableEventFlow<CallResult>()
    val cpmPaymentResult = _cpmPaymentResult.asEventFlow()

    private val _mpmPaymentResult = MutableEventFlow<MpmPaymentResult>()
    val mpmPaymentResult = _mpmPaymentResult.asEventFlow()

    private val _uiEvent = MutableEventFlow<UiEvent>()
    val uiEvent = _uiEvent.asEventFlow()

    // Null until the first toggle. changeBarCodeSize then alternates it between true and false.
    private val _barCodeSizeState = MutableStateFlow<Boolean?>(null)
    val barCodeSizeState = _barCodeSizeState.asStateFlow()

    private val _qrCodeSizeState = MutableStateFlow<Boolean?>(null)
    val qrCodeSizeState = _qrCodeSizeState.asStateFlow()

    // A single source for the four per-tab item models below, which each map it to their own
    // isSelected flag.
    private val _selectedTabState = MutableStateFlow<ZeroPayTabType>(ZeroPayTabType.Payment)
    private val selectedTabState = _selectedTabState.asStateFlow()

    // Lazily starts mapping only when the first collector arrives. Until the first mapped value,
    // the initial ZeroPayTabItemModel(isSelected = true) is returned.
    val paymentItemModel: StateFlow<ZeroPayTabItemModel> = selectedTabState
        .map { ZeroPayTabItemModel(isSelected = it is ZeroPayTabType.Payment) }
        .stateIn(viewModelScope, SharingStarted.Lazily, ZeroPayTabItemModel(isSelected = true))

    // Selected only when the tab is PaymentResultSearch. It has the same lazy start and initial
    // value as paymentItemModel.
    val paymentSearchItemModel: StateFlow<ZeroPayTabItemModel> = selectedTabState
        .map { ZeroPayTabItemModel(isSelected = it is ZeroPayTabType.PaymentResultSearch) }
        .stateIn(viewModelScope, SharingStarted.Lazily, ZeroPayTabItemModel(isSelected = true))

    // Selected only when the tab is UseGuide.
    val useGuideItemModel: StateFlow<ZeroPayTabItemModel> = selectedTabState
        .map { ZeroPayTabItemModel(isSelected = it is ZeroPayTabType.UseGuide) }
        .stateIn(viewModelScope, SharingStarted.Lazily, ZeroPayTabItemModel(isSelected = true))

    // Selected only when the tab is Setting.
    val settingItemModel: StateFlow<ZeroPayTabItemModel> = selectedTabState
        .map { ZeroPayTabItemModel(isSelected = it is ZeroPayTabType.Setting) }
        .stateIn(viewModelScope, SharingStarted.Lazily, ZeroPayTabItemModel(isSelected = true))

    // Non-null means a CPM run owns the screen, and startCpmPayment returns early while it is set.
    // It is set to null again by clearCpmPollingJob and stopCpmPayment.
    private var cpmPaymentJob: Job? = null
    // The barcode tab maps to Ready and the QR tab maps to QrCode. Both are set by the click
    // handlers at the end of the class.
    private val _currentSelectedTab = MutableStateFlow<SelectedTab>(SelectedTab.Ready)
    val currentSelectedTab: StateFlow<SelectedTab> = _currentSelectedTab.asStateFlow()

    // Recomputes whenever either the selected tab or the timeout flag changes. For example,
    // (QrCode, true) gives Timeout, (QrCode, false) gives QRCodeIsShowing, and any other
    // SelectedTab value gives Idle. The initial value is Idle.
    val currentSelectedTabState: StateFlow<SelectedTabState> = combine(
        _currentSelectedTab,
        _isTimeout
    ) { selectedTab, isTimeout ->
        Timber.d("TEST >>> currentSelectedTabState : $selectedTab, $isTimeout")
        // The timeout branches must come before the plain Ready and QrCode branches. Otherwise
        // (Ready, true) would match Ready and Timeout would never appear.
        when {
            selectedTab == SelectedTab.Ready && isTimeout -> SelectedTabState.Timeout
            selectedTab == SelectedTab.Ready -> SelectedTabState.Ready
            selectedTab == SelectedTab.QrCode && isTimeout -> SelectedTabState.Timeout
            selectedTab == SelectedTab.QrCode -> SelectedTabState.QRCodeIsShowing
            else -> {
                SelectedTabState.Idle
            }
        }
    }.toStateFlow(
        viewModelScope,
        SelectedTabState.Idle
    )

    // setArgs fills these from the argument URLs, and the setters below can replace them. A null
    // key means the matching payload is not written through setVolatileValueUseCase. getKeyByUrl
    // never returns null, so only the setters can produce a null key.
    private var requestArg: ZeroPayPaymentArgs? = null
    private var stationaryMpmUrlKey: String? = null
    private var variableMpmUrlKey: String? = null
    private var paymentSuccUrlKey: String? = null
    private var paymentFailUrlKey: String? = null

    // When called from inside the CPM coroutine, this cancels that same coroutine. The caller then
    // stops at its next suspension point, and the guard is open again for startCpmPayment.
    private fun clearCpmPollingJob() {
        if (cpmPaymentJob?.isActive == true) {
            cpmPaymentJob?.cancel()
        }
        cpmPaymentJob = null
    }

    // Emits on a separate coroutine in viewModelScope, so the emit is not tied to the CPM job,
    // which may already be cancelled.
    private fun sendCpmPaymentResult(result: CallResult) {
        viewModelScope.launch {
            _cpmPaymentResult.emit(result)
        }
    }

    // Like sendCpmPaymentResult, this emits on its own coroutine, so both successful and failed
    // MPM outcomes reach collectors without the caller suspending.
    private fun sendMpmPaymentResult(result: MpmPaymentResult) {
        Timber.d("sendMpmPaymentResult >>> result:$result")
        viewModelScope.launch {
            _mpmPaymentResult.emit(result)
        }
    }

    // On success, this emits SecondKind and returns before reaching the final emit. On failure, it
    // shows a dialog and then falls through to emit FirstKind.
    fun initZeroPay() {
        viewModelScope.launch {
            when (val result = initZeroPayUseCase.initialize()) {
                is DomainResult.Success -> {
                    _uiEvent.emit(UiEvent.SecondKind)
                    return@launch
                }

                is DomainResult.Failure -> {
                    val error = result.error
                    Timber.d(STLbgcz.STLbgdo(-1188690150, 464584592, byteArrayOf(), false))
                    // The when covers both init error types. If the chosen message is null, the
                    // dialog falls back to the zero_pay_failed_initialize string resource.
                    val errorMessage = when (error) {
                        is ZeroPayInitError.GetApiKeyFailed -> error.networkErrorCode.message
                        is ZeroPayInitError.InitBankPayFailed -> error.errorCode.message
                    }
                    errorDialog(
                        errorMessage = errorMessage?.let { ContentDescriptionFormatter.textOf(it) }
                            ?: ContentDescriptionFormatter.quantityTextOf(R.string.zero_pay_failed_initialize)
                    )
                }
            }

            // Reached only after a failed initialization, because the success branch returns
            // first.
            _uiEvent.emit(UiEvent.FirstKind)
        }
    }

    // Generates a CPM code, publishes it, and collects the polling flow until a result or
    // cancellation. Failures are mapped to a result event, a dialog and a UI event.
    fun startCpmPayment() {
        // A CPM run is already in progress, so this call is ignored until that run clears the
        // field or stopCpmPayment does.
        if (cpmPaymentJob != null) {
            Timber.d(STLbgcz.STLbgdp(byteArrayOf(), -1411485090, -1960588934, -1535247173, false))
            return
        }

        viewModelScope.launch {
            Timber.d(STLbgcz.STLbgdv(1914251778, -1548431217, byteArrayOf(), -306580377, 29075222, false))
            // Stores this coroutine's job so that the guard above, stopCpmPayment and
            // clearCpmPollingJob can see and cancel this run.
            cpmPaymentJob = coroutineContext.job

            when (val result = generateZeroPayCpmPaymentCodeUseCase.getPaymentCode()) {
                is DomainResult.Success -> {
                    val cpmPaymentCode = result.data
                    // Copies the four number and image fields of the domain code into
                    // QrBarcodeData for the UI.
                    _cpmPaymentCode.value = cpmPaymentCode.run {
                        QrBarcodeData(
                            qrcodeNo = qrcodeNo,
                            qrcodePng = qrcodePng,
                            barcodeNo = barcodeNo,
                            barcodePng = barcodePng
                        )
                    }

                    Timber.d("_cpmPaymentCode.value 222222 ${_cpmPaymentCode.value}")

                    // Clears any earlier timeout so currentSelectedTabState can leave Timeout for
                    // the new code.
                    _isTimeout.value = false

                    Timber.d("Start polling CPM payment result. _remainingTime.value=${_remainingTime.value}")

                    // Passes the generated code together with two Durations, 2.minutes and
                    // 2.seconds. collect suspends here until the flow completes or this coroutine
                    // is cancelled.
                    pollZeroPayCpmPaymentResultUseCase.observeStatus(cpmPaymentCode, 2.minutes, 2.seconds)
                        .collect { result ->
                            when (result) {
                                is PollingResult.Success -> {
                                    Timber.d("Polling result. ${result.success::class.simpleName}")

                                    // Cancels this very coroutine. The remaining steps of this
                                    // branch still run up to their first suspension point, and
                                    // after that no more polling results are handled.
                                    clearCpmPollingJob()

                                    // 변수값이 있는 경우에만 param 파라미터 값을 세팅한다
                                    getPaymentSuccUrlKey()?.let { key ->
                                        val paramsValue = runCatching {
                                            // paramsValue must be a JSON object text. For example,
                                            // "[1]" or plain text makes JSONObject throw, and
                                            // runCatching turns that into null, so nothing is
                                            // stored.
                                            JSONObject(result.success.paramsValue)
                                        }.getOrNull()
                                        if (paramsValue != null) {
                                            // Wraps the parsed object under the success key,
                                            // giving the shape {key: paramsValue}.
                                            val param = JSONObject().apply {
                                                put(key, paramsValue)
                                            }

                                            Timber.d("startCpmPayment >>> param:${param.toString(2)}")
                                            setVolatileValueUseCase.parse(param)
                                        }
                                    }

                                    // Sent whether or not a success key or valid JSON was present.
                                    // The raw paramsValue string is passed as it is.
                                    sendCpmPaymentResult(CallResult.Success(result.success.paramsValue))
                                }
                                is PollingResult.Acceptable -> {
                                    // An intermediate result only changes the log. Collection
                                    // continues until a final result arrives.
                                    Timber.d("Acceptable polling result. ${result.value::class.simpleName}")
                                }
                                is PollingResult.Interrupted -> {
                                    // Cancels this coroutine first. The failure result still goes
                                    // out, because sendCpmPaymentResult launches its own
                                    // coroutine.
                                    clearCpmPollingJob()
                                    sendCpmPaymentResult(CallResult.Failure(result.reason.name))

                                    _uiEvent.emit(UiEvent.FirstKind)
                                    // return@collect only ends the handling of this one emission.
                                    // It is the cancellation above that stops the collection.
                                    return@collect
                                }
                                is PollingResult.Failure -> {
                                    // Unlike Interrupted, no CPM result event is sent here. Only
                                    // the job is cleared and FirstKind is emitted.
                                    Timber.d("Failure polling result. ${result.error::class.simpleName}")

                                    clearCpmPollingJob()

                                    _uiEvent.emit(UiEvent.FirstKind)
                                    return@collect
                                }
                            }
                        }

                    // Reached only if the polling flow completes without this coroutine having
                    // been cancelled. return@launch then skips the reset of _cpmPaymentCode at the
                    // end, so the code stays published.
                    Timber.d(STLbgcz.STLbgdp(byteArrayOf(), -1013042550, -812212899, -855287873, false))
                    return@launch
                }

                is DomainResult.Failure -> {
                    // Only GenerateCpmPaymentCodeFailed sends a CPM result event. The two lookup
                    // failures instead lead to an optional dialog and FourthKind.
                    when (val error = result.error) {
                        is ZeroPayGenerateCpmPaymentCodeError.GenerateCpmPaymentCodeFailed -> {
                            // 변수값이 있는 경우에만 param 파라미터 값을 세팅한다
                            getPaymentFailUrlKey()?.let { key ->
                                val param = JSONObject().apply {
                                    // Builds a nested payload {failKey: {field: code}}, where
                                    // field is a fixed name returned by STLbgcz and code is the
                                    // error cause's code.
                                    put(key, JSONObject().apply {
                                        put(
                                            STLbgcz.STLbgdt(byteArrayOf(), -911013819, -977023416, 451253231, 2049996653, false),
                                            error.cause.code
                                        )
                                    })
                                }

                                Timber.d("requestZeroPayStaticMpmPayment >>> param:${param.toString(2)}")
                                setVolatileValueUseCase.parse(param)
                            }
                            // Releases the guard before sending the failure, so startCpmPayment
                            // can be called again.
                            clearCpmPollingJob()
                            sendCpmPaymentResult(CallResult.Failure(error.cause.code))
                        }
                        is ZeroPayGenerateCpmPaymentCodeError.GetAccountFailed -> {
                            // A retryable error skips the dialog, but the job is still cleared and
                            // FourthKind is still emitted.
                            if (!error.isRetryable()) {
                                errorDialog(
                                    errorMessage = error.cause.debugMessage?.let { ContentDescriptionFormatter.textOf(it) }
                                        ?: ContentDescriptionFormatter.quantityTextOf(R.string.zero_pay_failed_get_account)
                                )
                            }
                            clearCpmPollingJob()
                            _uiEvent.emit(UiEvent.FourthKind)
                        }

                        is ZeroPayGenerateCpmPaymentCodeError.GetTransactionNoFailed -> {
                            // Handled the same way as GetAccountFailed, except that the fallback
                            // message is zero_pay_failed_transaction.
                            if (!error.isRetryable()) {
                                errorDialog(
                                    errorMessage = error.cause.debugMessage?.let { ContentDescriptionFormatter.textOf(it) }
                                        ?: ContentDescriptionFormatter.quantityTextOf(R.string.zero_pay_failed_transaction)
                                )
                            }
                            clearCpmPollingJob()
                            _uiEvent.emit(UiEvent.FourthKind)
                        }
                    }
                }
            }

            // Reached after every code-generation failure branch. It removes any code image from
            // the screen.
            Timber.d(STLbgcz.STLbgdo(1873314815, -1707665976, byteArrayOf(), false))
            _cpmPaymentCode.value = null
        }
    }

    // Cancels a running CPM coroutine, which then never reaches its own reset. That is why the
    // code and remaining time are cleared directly here.
    fun stopCpmPayment() {
        Timber.d("stopCpmPayment cpmPaymentJob isActive:${cpmPaymentJob?.isActive}")
        if (cpmPaymentJob?.isActive == true) {
            cpmPaymentJob?.cancel()
        }
        cpmPaymentJob = null
        _cpmPaymentCode.value = null
        _remainingTime.value = null
    }

    // Runs the static payment inside launchWithLoading, and the onSuccess and onFailure handlers
    // split the outcome.
    fun requestZeroPayStaticMpmPayment(request: StaticPaymentRequest) {
        launchWithLoading(viewModelScope) {
            executeZeroPayStaticMpmPaymentUseCase.execute(request)
                .onSuccess { paramsValue ->
                    Timber.d("requestZeroPayStaticMpmPayment onSuccess >>> ${JSONObject(paramsValue.value).toString(2)}")

                    // 변수값이 있는 경우에만 param 파라미터 값을 세팅한다
                    getPaymentSuccUrlKey()?.let { key ->
                        val param = JSONObject().apply {
                            // Stores the request's own paramsValue under the success key, not the
                            // response value. JSONObject throws if that string is not a JSON
                            // object.
                            put(key, JSONObject(request.paramsValue))
                        }

                        Timber.d("requestZeroPayStaticMpmPayment >>> param:${param.toString(2)}")
                        setVolatileValueUseCase.parse(param)
                    }

                    // The success event carries the response's paramsValue whether or not a
                    // success key was set.
                    sendMpmPaymentResult(MpmPaymentResult.Success(paramsValue = paramsValue))
                }.onFailure { error ->
                    Timber.d("requestZeroPayStaticMpmPayment onFailure >>> $error")

                    // Only Exception writes a failure payload and sends a Failure result.
                    // GetAccountFailed and GetTransactionNoFailed show a toast only when
                    // debugMessage is non-null, and Pending shows a toast with the cause code.
                    when (error) {
                        is ZeroPayMpmPaymentError.Exception -> {
                            // 변수값이 있는 경우에만 param 파라미터 값을 세팅한다
                            getPaymentFailUrlKey()?.let { key ->
                                val param = JSONObject().apply {
                                    put(key, JSONObject().apply {
                                        put(
                                            STLbgcz.STLbgds(-1722029346, -1328492712, -1774865240, byteArrayOf(), false),
                                            error.cause.code
                                        )
                                    })
                                }

                                Timber.d("requestZeroPayStaticMpmPayment >>> param:${param.toString(2)}")
                                setVolatileValueUseCase.parse(param)
                            }
                            sendMpmPaymentResult(MpmPaymentResult.Failure(error.cause.code))
                        }
                        is ZeroPayMpmPaymentError.GetAccountFailed -> {
                            error.cause.debugMessage?.let { toast(ContentDescriptionFormatter.textOf(it)) }
                        }
                        is ZeroPayMpmPaymentError.GetTransactionNoFailed -> {
                            error.cause.debugMessage?.let { toast(ContentDescriptionFormatter.textOf(it)) }
                        }
                        is ZeroPayMpmPaymentError.Pending -> {
                            toast(ContentDescriptionFormatter.textOf(error.cause.code))
                        }
                    }
                }
        }
    }

    // Submits a dynamic MPM request. On success, it collects the MPM polling flow, keyed by the
    // code extracted from the request's qrcodeNo, with the same two Durations used for CPM
    // polling.
    fun requestZeroPayDynamicMpmPayment(request: DynamicPaymentRequest) {
        launchWithLoading(viewModelScope) {
            val result = executeZeroPayDynamicMpmPaymentUseCase.requestPayment(request)
            Timber.d("requestZeroPayDynamicMpmPayment result: $result")
            when (result) {
                is DomainResult.Success -> {
                    val qrCodeNo = extractCode(request.qrcodeNo)
                    pollZeroPayMpmPaymentResultUseCase.observePayment(qrCodeNo, 2.minutes, 2.seconds)
                        .collect { state ->
                            when (state) {
                                is PollingPaymentResult.Approval -> {}
                                is PollingPaymentResult.Cancel -> {}
                                is PollingPaymentResult.FailOrCancel -> {}
                                is PollingPaymentResult.TimeOut -> {}
                            }
                        }
                }

                is DomainResult.Failure -> {}
            }
        }
    }

    // Read by the payment paths to decide where, and whether, payloads are stored. Each returns
    // whatever setArgs or the matching setter last assigned.
    fun getPaymentFailUrlKey(): String? = paymentFailUrlKey
    fun getPaymentSuccUrlKey(): String? = paymentSuccUrlKey
    fun getStationaryMpmUrlKey(): String? = stationaryMpmUrlKey
    fun getVariableMpmUrlKey(): String? = variableMpmUrlKey

    // Any of these can set null, which turns off the matching volatile-value write.
    fun setPaymentFailUrlKey(paymentFailUrlKey: String?) { this.paymentFailUrlKey = paymentFailUrlKey }
    fun setPaymentSuccUrlKey(paymentSuccUrlKey: String?) { this.paymentSuccUrlKey = paymentSuccUrlKey }
    fun setStationaryMpmUrlKey(stationaryMpmUrlKey: String?) { this.stationaryMpmUrlKey = stationaryMpmUrlKey }
    fun setVariableMpmUrlKey(variableMpmUrlKey: String?) { this.variableMpmUrlKey = variableMpmUrlKey }

    fun showDebugMessage(url: String) {
    }

    // A null or empty url yields a fixed fallback string from STLbgcz. Otherwise the result is the
    // text after the last occurrence of the separator. If the separator does not occur,
    // substringAfterLast returns the whole url.
    fun getKeyByUrl(url: String?): String =
        if (url.isNullOrEmpty()) {
            STLbgcz.STLbgdu(-1372401189, ByteArray(0), -845517272, 1392801890, 100274802, false)
        } else {
            url.substringAfterLast(STLbgcz.STLbgdn(-638118157, byteArrayOf(), 1616305697, false))
        }

    fun getRequestArg(): ZeroPayPaymentArgs? = requestArg

    // Overwrites the argument and all four keys on every call. Keys must be in place before any
    // payment path runs, or those paths use whatever values are left over.
    fun setArgs(requestArg: ZeroPayPaymentArgs) {
        Timber.d("setArgs >>> request:$requestArg")
        this.requestArg = requestArg
        stationaryMpmUrlKey = getKeyByUrl(requestArg.stationaryMpmUrl)
        variableMpmUrlKey = getKeyByUrl(requestArg.variableMpmUrl)
        paymentSuccUrlKey = getKeyByUrl(requestArg.paymentSuccUrl)
        paymentFailUrlKey = getKeyByUrl(requestArg.paymentFailUrl)
    }

    // Cycles the state null→true→false→true…, so the first tap always gives true.
    fun changeBarCodeSize() {
        Timber.d("changeBarCodeSize before >>> ${_barCodeSizeState.value}")
        _barCodeSizeState.value = when (_barCodeSizeState.value) {
            null -> true
            true -> false
            false -> true
        }

        Timber.d("changeBarCodeSize after >>> ${_barCodeSizeState.value}")
    }

    // Uses the same null→true→false→true cycle as changeBarCodeSize, applied to the QR code size
    // state.
    fun changeQRCodeSize() {
        Timber.d("changeQRCodeSize before >>> ${_qrCodeSizeState.value}")
        _qrCodeSizeState.value = when (_qrCodeSizeState.value) {
            null -> true
            true -> false
            false -> true
        }

        Timber.d("changeQRCodeSize after >>> ${_qrCodeSizeState.value}")
    }

    // Prepares an MPM transaction for the scanned text and maps its static or dynamic type to a
    // result event. Preparation failures show dialogs.
    fun onQrcodeScanResult(qrcode: String) {
        launchWithLoading(viewModelScope) {
            // A scan that is still being processed makes further results ignored
            if (qrCodeScanJob?.isActive == true) {
                return@launchWithLoading
            }
            // Emitted for every accepted scan, before preparation starts.
            _uiEvent.emit(UiEvent.QrCodeScanned)
            qrCodeScanJob = coroutineContext.job

            val extractedMpmNo = extractCode(qrcode)
            when (val result = prepareZeroPayMpmPaymentTransactionUseCase.prepare(extractedMpmNo)) {
                is DomainResult.Success -> {
                    val mpmPaymentrTransactionResult = result.data

                    // The static and dynamic branches differ only in which URL key stores the
                    // merchant JSON and which result type is built.
                    val paymentResult = when (mpmPaymentrTransactionResult.paymentType) {
                        ZeroPayMpmPaymentType.Static -> {
                            Timber.d("ZeroPayMpmPaymentType.Static >>> $mpmPaymentrTransactionResult")
                            // The merchant text must be a JSON object, or JSONObject throws. The
                            // account balance is added to it under a fixed field name returned by
                            // STLbgcz.
                            val merchantResult = JSONObject(mpmPaymentrTransactionResult.merchant)
                            merchantResult.put(
                                STLbgcz.STLbgdp(byteArrayOf(), -1576362270, -820363824, -1934730791, false),
                                mpmPaymentrTransactionResult.accountBalanceValue
                            )
                            // 해당 값이 있는 경우에만 상점정보를 변수에 저장한다
                            getStationaryMpmUrlKey()?.let { key ->
                                val param = JSONObject().apply {
                                    put(key, merchantResult)
                                }
                                Timber.d("ZeroPayMpmPaymentType.Static >>> param:${param.toString(2)}")
                                setVolatileValueUseCase.parse(param)
                            }
                            MpmPaymentResult.StaticMpmPaymentSuccess(
                                merchantInfo = merchantResult.toJsonObjectString()
                            )
                        }
                        ZeroPayMpmPaymentType.Dynamic -> {
                            Timber.d("ZeroPayMpmPaymentType.Dynamic >>> $mpmPaymentrTransactionResult")
                            // Builds the same merchant JSON with the account balance field as the
                            // static branch.
                            val merchantResult = JSONObject(mpmPaymentrTransactionResult.merchant)
                            merchantResult.put(
                                STLbgcz.STLbgdp(byteArrayOf(), -1576362270, -820363824, -1934730791, false),
                                mpmPaymentrTransactionResult.accountBalanceValue
                            )
                            // 해당 값이 있는 경우에만 상점정보를 변수에 저장한다
                            getVariableMpmUrlKey()?.let { key ->
                                val param = JSONObject().apply {
                                    put(key, merchantResult)
                                }

                                Timber.d("ZeroPayMpmPaymentType.Dynamic >>> param:${param.toString(2)}")
                                setVolatileValueUseCase.parse(param)
                            }
                            MpmPaymentResult.DynamicMpmPaymentSuccess(
                                merchantInfo = merchantResult.toJsonObjectString()
                            )
                        }
                    }
                    // On success, the result is sent and the return skips SixthKind, so SixthKind
                    // follows only failed preparations.
                    sendMpmPaymentResult(paymentResult)
                    return@launchWithLoading
                }
                is DomainResult.Failure -> {
                    when (val error = result.error) {
                        is ZeroPayMpmPaymentPreparationError.GetAccountFail -> {
                            // A retryable account failure shows no dialog but still ends with
                            // SixthKind.
                            if (!error.isRetryable()) {
                                errorDialog(
                                    errorCode = error.cause.toErrorCode(),
                                    errorMessage = error.cause.toErrorMessage()
                                )
                            }
                        }

                        is ZeroPayMpmPaymentPreparationError.GetMerchantFailed -> {
                            // The merchant error's code and message are shown in the dialog
                            // without a retryable check.
                            errorDialog(
                                errorCode = error.cause.code,
                                errorMessage = ContentDescriptionFormatter.textOf(error.cause.message)
                            )
                        }

                        // Shows the zero_pay_failed_qr_code resource as the dialog message.
                        ZeroPayMpmPaymentPreparationError.UnknownQrCode -> {
                            errorDialog(
                                errorMessage = ContentDescriptionFormatter.quantityTextOf(R.string.zero_pay_failed_qr_code)
                            )
                        }
                    }
                }
            }

            // Reached only after a preparation failure, whatever dialog was or was not shown.
            _uiEvent.emit(UiEvent.SixthKind)
        }
    }

    // Emits ThirdKind on a new coroutine, so this can be called from non-suspending UI code.
    fun closeUi() {
        viewModelScope.launch {
            _uiEvent.emit(UiEvent.ThirdKind)
        }
    }

    // Updates the shared tab state, which the four lazily started tab item models turn into
    // isSelected flags.
    fun clickTabItem(tabType: ZeroPayTabType) {
        viewModelScope.launch {
            _selectedTabState.value = tabType
        }
    }

    // The barcode tab maps to Ready, which becomes Timeout in currentSelectedTabState while
    // _isTimeout is true.
    fun clickBarcodeTab() {
        _currentSelectedTab.value = SelectedTab.Ready
    }

    // The QR tab maps to QrCode, which shows as QRCodeIsShowing unless a timeout is set.
    fun clickQRCodeTab() {
        _currentSelectedTab.value = SelectedTab.QrCode
    }
}
