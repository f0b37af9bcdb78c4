/*
 * Runs a video consultation screen that pairs a video call from the Jallanor AVC SDK with a text
 * chat kept by the view model. onInitView hands the launch intent to the view model, wires the
 * header, input and chat list, and starts the chat service. Once the view model signals that
 * intent parsing has finished, startJallanorAVCSDK logs in, starts the call and connects the video
 * channel, with this activity as the event listener. SDK callbacks, view-model events and the exit
 * dialog all close the screen through finishWithResult, which disconnects both sessions before
 * setting the result. chatVisibility drives the chat list, the toggle button and the renderer
 * layout, and previousLineCount links the text watcher to the focus listener.
 */
package com.dalridex.oqf.victory.presentation

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputEditText
import com.dalridex.oqf.core.domain.model.DisplayPixels
import com.dalridex.oqf.victory.R
import com.portsip.PortSIPVideoRenderer
import dagger.hilt.android.AndroidEntryPoint
import net.jallanor.koinoavc.JallanorAVCEvent
import net.jallanor.koinoavc.JallanorAVCSDK
import timber.log.Timber
import unnamed.ActivityVideoChatConsultingBinding
import unnamed.AppEnv
import unnamed.ChatAdapter
import unnamed.DialogLauncher
import unnamed.STLbgcz
import unnamed.ScreenWindowUtils
import unnamed.collectRepeatOnStarted
import unnamed.dpNumberToPx
import unnamed.hideKeyboard
import unnamed.logEvent
import unnamed.logException
import unnamed.quantityTextOf
import unnamed.textOf

/**
 * 비디오 채팅 상담 Activity
 */
@AndroidEntryPoint
class VideoChatConsultingActivity
    : BindingActivity<ActivityVideoChatConsultingBinding, VideoChatConsultingViewModel>()
    , JallanorAVCEvent {

    // Activity-scoped view model from Hilt's default factory. It survives configuration changes,
    // while avcSdk is rebuilt in every onCreate.
    override val viewModel: VideoChatConsultingViewModel by viewModels()

    // Assigned in onCreate. Any earlier read throws UninitializedPropertyAccessException.
    private lateinit var avcSdk: JallanorAVCSDK
    // Built on first access, so the list adapter and the scroll calls in the observers and focus
    // listener share this one instance.
    private val chatAdapter by lazy { ChatAdapter() }
    // Line count of the input field at the last afterTextChanged. -1 means no text change has
    // happened yet. The focus listener also reads it to choose between a 64dp and a 56dp field
    // height.
    private var previousLineCount: Int = -1
    // Copied from the view model in onInitView. updateVideoView reads widthPixel, so this must be
    // assigned before the first chatVisibility value is handled.
    private lateinit var displayPixels: DisplayPixels

    override val bindingInflater: (LayoutInflater) -> ActivityVideoChatConsultingBinding
        get() = ActivityVideoChatConsultingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built from applicationContext before super.onCreate, so the SDK exists before the base
        // class's onCreate runs and does not keep this Activity as its context.
        avcSdk = JallanorAVCSDK(applicationContext)
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // The screen-on flag is set only while the activity is visible. onStop and
        // disconnectJallanorAVCSDK both clear it.
        ScreenWindowUtils.setScreenOnFlag(this)
    }

    override fun onStop() {
        super.onStop()
        ScreenWindowUtils.clearScreenOnFlag(this)
    }

    override fun onCollectUiState() {
        // Only logs. An Error state produces a warning, but nothing in this collector ends the
        // call.
        viewModel.connectionState.collectRepeatOnStarted(this) {
            Timber.d("viewModel.connectionState >>> $it")
            if (it is VideoChatConnectionState.Error) {
                Timber.w("VideoChatConnectionState.Error!!!")
            }
        }
    }

    override fun onCollectUiEvent() {
        // The SDK starts only after this event. startJallanorAVCSDK then reads
        // viewModel.customerNo and assigneeTelNumber.
        viewModel.parseIntentCompleted.collectRepeatOnStarted(this) {
            startJallanorAVCSDK()
        }

        // An end by the agent closes the screen with RESULT_OK, the same code as confirming the
        // exit dialog.
        viewModel.finishConsultingByAgent.collectRepeatOnStarted(this) {
            finishWithResult(RESULT_OK)
        }

        // Replaces the whole list, then scrolls to the last index. For example, 5 messages scroll
        // to position 4.
        viewModel.liveMessage.observe(this) {
            Timber.d("onCollectUiEvent >>> liveMessage observed: $it")
            chatAdapter.setItems(it)
            binding.participantList.scrollToPosition(chatAdapter.itemCount - 1)
        }

        // The same Boolean sets list visibility, the button's checked state and the renderer
        // layout, so the three always change together.
        viewModel.chatVisibility.observe(this) {
            Timber.d("onCollectUiEvent >>> chatVisibility observed : $it")
            if (it) {
                binding.participantList.visibility = View.VISIBLE
            } else {
                binding.participantList.visibility = View.GONE
            }
            // The assignment is skipped when the state already matches, so no redundant checked
            // change is produced.
            if (binding.endCallButton.isChecked != it) {
                binding.endCallButton.isChecked = it
            }
            updateVideoView(it)
        }

        // Closing the error dialog ends the screen with RESULT_CANCELED.
        viewModel.errorDialogButtonClicked.collectRepeatOnStarted(this) {
            finishWithResult(RESULT_CANCELED)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?, isExpanded: Boolean) {
        setUpEdgeToEdgePadding(STLbgcz.STLbgdv(570467318, 1800646813, byteArrayOf(), 1723561170, 1570473898, false))

        // 시스템 '뒤로가기' 버튼 클릭 시 해당 동작을 오버라이딩한다.
        onBackPressedDispatcher.addCallback {
            showFinishConsultingDialog()
        }

        binding.apply {
            // Binds the view model into the layout's data-binding variable.
            viewModel = this@VideoChatConsultingActivity.viewModel

            // Runs with the intent that launched the activity, before displayPixels is read and
            // before startChatService at the end of this block.
            this@VideoChatConsultingActivity.viewModel.init(intent)

            headerBinding.titleText.text = getString(R.string.victory_video_consulting_title)
            headerBinding.exitText.text = getString(R.string.victory_exit_consulting)

            // The header back button, the exit text and the system back callback all lead to the
            // same confirmation dialog.
            headerBinding.backButton.setOnClickListener {
                showFinishConsultingDialog()
            }

            headerBinding.exitText.setOnClickListener {
                showFinishConsultingDialog()
            }

            sendButton.setOnClickListener {
                // 메시지 전송
                val text = inputLayout.editText?.text.toString()
                Timber.i("sendButton >>> clicked text : $text")
                // Only empty text is skipped. The text is not trimmed here, so whitespace-only
                // input is still sent, unlike the trimmed preview in the focus listener.
                if (text.isNotEmpty()) {
                    // 전송 후 텍스트 삭제
                    inputLayout.editText?.text?.clear()
                    // timerText shows a preview of the unsent draft when the field loses focus, so
                    // the preview is reset and hidden once the draft is sent.
                    timerText.text = STLbgcz.STLbgdx(-803564684, -1200837970, 384046805, -1061951674, byteArrayOf(), false)
                    timerText.visibility = View.GONE
                    // 전송
                    this@VideoChatConsultingActivity.viewModel.sendMessage(text)
                }
            }

            // Watches how the field's line count changes between edits and lifts the field by half
            // of 24dp when it grows.
            inputLayout.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val currentLineCount = inputEditText.lineCount
                    val lineCountDiff = currentLineCount - previousLineCount

                    Timber.d("previousLineCount: $previousLineCount")
                    Timber.d("inputEditText.height: ${inputEditText.height}")

                    // Branches are tested top to bottom. The first branch needs a real earlier
                    // count, so the first edit after start (previousLineCount -1) falls to else.
                    // Example: previous 1, current 2 gives a diff of 1 and takes the first branch.
                    when {
                        // 현재 라인 수가 이전 라인 수보다 많은 경우
                        lineCountDiff > 0 && previousLineCount != -1 -> {
                            // -0.5 × 24dp: if 24dp converts to 48px, translationY becomes -24px.
                            inputEditText.translationY = -0.5f * 24.dpNumberToPx().toFloat()
                            timerText.visibility = View.GONE
                        }
                        // 텍스트 입력 후 지우기만 한 경우
                        currentLineCount < previousLineCount && previousLineCount == 3 -> {
                            val trans = (-0.5f * 24.dpNumberToPx().toFloat() +
                                    -((3 - currentLineCount) * 24.dpNumberToPx().toFloat())).toInt()
                            Timber.e("previousLineCount == 3 && currentLineCount < previousLineCount: trans: $trans")
                            timerText.visibility = View.GONE
                        }
                        // 현재 라인 수가 3줄이고 이전에도 3줄이었던 경우
                        currentLineCount == 3 && previousLineCount == 3 -> {
                            // Keeps the same -12dp lift while the text stays at three lines.
                            inputEditText.translationY = -0.5f * 24.dpNumberToPx().toFloat()
                            timerText.visibility = View.GONE
                        }

                        else -> {
                            Timber.e("else")
                        }
                    }
                    // Saved after every branch, including else, so the next edit and the focus
                    // listener compare against this count.
                    previousLineCount = currentLineCount
                }
            })

            // On gaining focus, the chat is shown and scrolled to the end, the field grows if the
            // text is long, and the preview is hidden. On losing focus, the keyboard closes, the
            // trimmed draft is shown in timerText and the field returns to 56dp.
            inputLayout.editText?.setOnFocusChangeListener { view, hasFocus ->
                Timber.d("editText?.setOnFocusChangeListener hasFocus:$hasFocus")
                binding.inputEditText.isCursorVisible = hasFocus
                if (hasFocus) {
                    // This is the same button the chatVisibility observer checks when the chat is
                    // shown.
                    binding.endCallButton.isChecked = true
                    binding.participantList.scrollToPosition(chatAdapter.itemCount - 1)
                    // For example, previousLineCount 3 gives 64dp, while 2 or -1 (no typing yet)
                    // gives 56dp.
                    if (previousLineCount > 2) {
                        inputEditText.layoutParams.height = 64.dpNumberToPx()
                    } else {
                        inputEditText.layoutParams.height = 56.dpNumberToPx()
                    }
                    // The height is changed on the existing layoutParams object, so requestLayout
                    // is needed for it to take effect.
                    binding.inputEditText.requestLayout()

                    binding.timerText.visibility = View.GONE
                    binding.timerText.text = STLbgcz.STLbgdx(-803564684, -1200837970, 384046805, -1061951674, byteArrayOf(), false)
                } else {

                    hideKeyboard(view)

                    // Trimmed, so a whitespace-only draft hides the preview. The draft itself
                    // stays in the field.
                    val inputText = binding.inputEditText.text.toString().trim()
                    if (inputText.isNotEmpty()) {
                        binding.timerText.visibility = View.VISIBLE
                        binding.timerText.text = inputText
                    } else {
                        binding.timerText.visibility = View.GONE
                        binding.timerText.text = STLbgcz.STLbgdx(-803564684, -1200837970, 384046805, -1061951674, byteArrayOf(), false)
                    }
                    // The field always returns to 56dp when unfocused, whatever its line count.
                    inputEditText.layoutParams.height = 56.dpNumberToPx()
                    binding.inputEditText.requestLayout()
                }
            }

            setUpRecyclerView()

            // Read after init(intent) above, so the view model has already handled the intent.
            displayPixels = this@VideoChatConsultingActivity.viewModel.displayPixels

            this@VideoChatConsultingActivity.viewModel.startChatService()
        }
    }

    // setHasFixedSize tells RecyclerView that its own size does not change with adapter content.
    // Showing or hiding the list is left to the chatVisibility observer.
    private fun setUpRecyclerView() {
        binding.participantList.apply {
            adapter = chatAdapter
            layoutManager = LinearLayoutManager(this@VideoChatConsultingActivity)
            setHasFixedSize(true)
        }
    }

    // Order matters here. The listener is registered before login so that callbacks such as
    // onLogin reach this activity. Endpoints are set before startVideoCall. The renderers are
    // bound before the channel connects.
    private fun startJallanorAVCSDK() {
        Timber.d(STLbgcz.STLbgdw(697713025, 1030496417, 1824697565, byteArrayOf(), 1594675039, false))
        binding.remoteVideoRenderer.apply {
            setScalingType(PortSIPVideoRenderer.ScalingType.SCALE_ASPECT_FIT)
        }
        binding.localVideoRenderer.apply {
            setScalingType(PortSIPVideoRenderer.ScalingType.SCALE_ASPECT_FIT)
        }

        // Must come before login; otherwise early SDK events have no receiver.
        avcSdk.setEventListener(this)

        avcSdk.setEnableHeadset(false)
        avcSdk.setEnableVideo(false)
        avcSdk.login(
            viewModel.customerNo,
            STLbgcz.STLbgdx(-803564684, -1200837970, 384046805, -1061951674, byteArrayOf(), false),
            STLbgcz.STLbgdx(-803564684, -1200837970, 384046805, -1061951674, byteArrayOf(), false)
        )
        avcSdk.setMaxRetry(2)
        avcSdk.setTimeout(300)
        avcSdk.setRetryInterval(10)
        avcSdk.setStatus(2)
        // Both servers use the same victoryVideoUrl host with different ports from
        // AppEnv.serverInfo.
        avcSdk.setVictoryVideoServer(AppEnv.serverInfo.victoryVideoUrl, AppEnv.serverInfo.victorySIPServerPort)
        avcSdk.setRcServer(AppEnv.serverInfo.victoryVideoUrl, AppEnv.serverInfo.victoryRCServerPort)
        avcSdk.startVideoCall()
        // The renderers are bound here and bound again in onLogin.
        setVideoView()
        connectJallanorAVCSDK()
    }

    fun connectJallanorAVCSDK() {
        Timber.d(STLbgcz.STLbgdw(540154495, -807988486, 571912923, byteArrayOf(), -1492206739, false))
        // Connects to the agent number parsed by the view model.
        avcSdk.connectVideoChannel(viewModel.assigneeTelNumber, 1)
    }

    // Also clears the screen-on flag. A failure is logged instead of thrown, so finishWithResult
    // still reaches setResult and finish.
    fun disconnectJallanorAVCSDK() {
        Timber.d(STLbgcz.STLbgdw(1855480596, -871881647, -2082703128, byteArrayOf(), 476039321, false))
        runCatching {
            ScreenWindowUtils.clearScreenOnFlag(this)
            avcSdk.disconnectAVC()
        }.onFailure { throwable ->
            Timber.e(throwable)
            logException(
                this::class.simpleName,
                STLbgcz.STLbgdo(-693224103, 963122147, byteArrayOf(), false),
                throwable
            )
        }
    }

    // Hands both renderer views to the SDK. It is called from startJallanorAVCSDK and from
    // onLogin.
    private fun setVideoView() {
        Timber.d(STLbgcz.STLbgdq(222596612, byteArrayOf(), -863069970, 247656560, false))
        avcSdk.setLocalVideoRenderer(binding.localVideoRenderer)
        avcSdk.setRemoteVideoRenderer(binding.remoteVideoRenderer)
    }

    // Stops local and remote video first, then releases both renderers.
    private fun unsetVideoView() {
        Timber.d(STLbgcz.STLbgdn(-1489901514, byteArrayOf(), -1147563449, false))
        avcSdk.stopVideo()
        avcSdk.stopRemoteVideo()
        binding.remoteVideoRenderer.release()
        binding.localVideoRenderer.release()
    }

    // Each branch builds new LayoutParams instead of editing the old ones, so only the constraints
    // set here apply. With the chat shown, the videos sit side by side at half the screen width
    // each (1080px wide gives 540px) and 160dp tall. With the chat hidden, the local video fills
    // the parent and the remote one becomes a 120×140dp tile at the top end.
    private fun updateVideoView(chatVisible: Boolean) {
        Timber.d("unsetVideoView >>> chatVisible:$chatVisible")
        if (chatVisible) {
            binding.apply {
                localVideoRenderer.layoutParams = ConstraintLayout.LayoutParams(
                    displayPixels.widthPixel / 2,
                    160.dpNumberToPx()
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                }
                remoteVideoRenderer.layoutParams = ConstraintLayout.LayoutParams(
                    displayPixels.widthPixel / 2,
                    160.dpNumberToPx()
                ).apply {
                    // Depends on localVideoRenderer having a view id.
                    startToEnd = localVideoRenderer.id
                }
            }
        } else {
            binding.apply {
                localVideoRenderer.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                ).apply {
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                }
                remoteVideoRenderer.layoutParams = ConstraintLayout.LayoutParams(
                    120.dpNumberToPx(),
                    140.dpNumberToPx()
                ).apply {
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    topMargin = 24.dpNumberToPx()
                    marginEnd = 20.dpNumberToPx()
                }
            }
        }
    }

    // Disconnects the chat connection, then the video SDK, then sets the result and finishes. If
    // anything in that chain throws, the failure branch still sets the same code and finishes, so
    // the screen closes with the requested result.
    fun finishWithResult(code: Int, data: Intent? = null) {
        Timber.d(STLbgcz.STLbgdq(-448596161, byteArrayOf(), -991070404, 2145021188, false))
        runCatching {
            viewModel.disconnectStomp()
            disconnectJallanorAVCSDK()
            setResult(code, data)
            finish()
        }.onFailure {
            Timber.e(it)
            logException(
                this::class.simpleName,
                STLbgcz.STLbgdq(-448596161, byteArrayOf(), -991070404, 2145021188, false),
                it
            )
            setResult(code, data)
            finish()
        }
    }

    // OK ends the consultation with RESULT_OK. Cancel has an empty action, so the call keeps
    // running.
    private fun showFinishConsultingDialog() {
        Timber.d(STLbgcz.STLbgdt(byteArrayOf(), -1294005252, -1091700911, -1326155599, 296108011, false))
        DialogLauncher.show(
            activity = this
            , message = R.string.victory_exit_consulting_message.quantityTextOf()
            , positiveButtonText = R.string.ok.quantityTextOf() to { finishWithResult(RESULT_OK) }
            , negativeButtonText = R.string.cancel.quantityTextOf() to {}
        )
    }

    // JallanorAVC Callback
    override fun onLocalDisplayConnect(statusCode: Int) {
        // This callback and the neighbouring connect, message and ringing callbacks only log. They
        // change no UI state.
        Timber.d("onLocalDisplayConnect $statusCode")
    }

    override fun onConnect(statusCode: Int) {
        Timber.d("onConnect >>> statusCode:$statusCode")
    }

    override fun onRecvMessage(msg: String?) {
        Timber.d("onRecvMessage >>> message:$msg")
    }

    override fun onInviteRinging(statusCode: Int) {
        Timber.d("onInviteRinging $statusCode")
    }

    override fun onConnectFail(statusCode: Int) {
        // A connection failure is logged as an event and shown with its status code. Confirming
        // closes with RESULT_CANCELED. If showing the dialog throws, the screen closes immediately
        // with the same code.
        runCatching {
            Timber.d("$statusCode")
            logEvent(
                STLbgcz.STLbgdv(570467318, 1800646813, byteArrayOf(), 1723561170, 1570473898, false),
                "onConnectFail >>> statusCode($statusCode)"
            )
            DialogLauncher.show(
                activity = this,
                message = getString(R.string.victory_common_error_message, statusCode.toString()).textOf(),
                positiveButtonText = R.string.confirm.quantityTextOf() to { finishWithResult(RESULT_CANCELED) }
            )
        }.onFailure {
            Timber.e(it)
            logException(
                this::class.simpleName,
                STLbgcz.STLbgdp(byteArrayOf(), -149340036, -683115155, -2042113978, false),
                it
            )
            finishWithResult(RESULT_CANCELED)
        }
    }

    override fun onRecvStartScreenShare(accessCode: String?) {
        Timber.d("onRecvStartScreenShare accessCode:$accessCode")
    }

    override fun onDisconnect(statusCode: Int) {
        // Video is stopped and the SDK logged out before the status is checked. Status 0 counts as
        // a normal end and finishes with RESULT_OK. Any other code, for example 3, is logged and
        // shown in the error message, and confirming closes with RESULT_CANCELED.
        runCatching {
            Timber.d("$statusCode")
            unsetVideoView()
            avcSdk.logout()
            if (statusCode != 0) {
                logEvent(
                    STLbgcz.STLbgdv(570467318, 1800646813, byteArrayOf(), 1723561170, 1570473898, false),
                    "onDisconnect >>> statusCode($statusCode)"
                )
                DialogLauncher.show(
                    activity = this,
                    message = getString(R.string.victory_common_error_message, statusCode.toString()).textOf(),
                    positiveButtonText = R.string.confirm.quantityTextOf() to { finishWithResult(RESULT_CANCELED) }
                )
            } else {
                finishWithResult(RESULT_OK)
            }
        }.onFailure {
            Timber.e(it)
            logException(
                this::class.simpleName,
                STLbgcz.STLbgds(-618166078, -412941789, -1911608552, byteArrayOf(), false),
                it
            )
            finishWithResult(RESULT_CANCELED)
        }
    }

    override fun onDisconnectByAgent(statusCode: Int) {
        runCatching {
            Timber.d("onDisconnectByAgent : 화상상담 상담사에 의해 종료됨 statusCode - $statusCode")

            // A non-zero code is only logged. An end by the agent still finishes with RESULT_OK.
            if (statusCode != 0) {
                logEvent(
                    STLbgcz.STLbgdv(570467318, 1800646813, byteArrayOf(), 1723561170, 1570473898, false),
                    "onDisconnectByAgent >>> statusCode($statusCode)"
                )
            }

            unsetVideoView()
            avcSdk.logout()
            finishWithResult(RESULT_OK)
        }.onFailure {
            Timber.e(it)
            logException(
                this::class.simpleName,
                STLbgcz.STLbgdt(byteArrayOf(), -1529340411, -1150264072, -1110598329, -2058592633, false),
                it
            )
            finishWithResult(RESULT_CANCELED)
        }
    }

    override fun onGetAgentId(statusCode: Int, agentId: String?) {
        Timber.d("onGetAgentId >>> $statusCode $agentId")
    }

    override fun onLogin(statusCode: Int) {
        Timber.d("onLogin >>> statusCode:$statusCode")
        // A failed login is only logged. The renderers are bound again whatever the status.
        if (statusCode != 0) logEvent(
            STLbgcz.STLbgdv(570467318, 1800646813, byteArrayOf(), 1723561170, 1570473898, false),
            "onLogin >>> statusCode($statusCode)"
        )
        setVideoView()
    }

    override fun onLogout(statusCode: Int) {
        Timber.d("onLogout >>> statusCode:$statusCode")
        // Whatever the status, logout stops the video and closes the screen with RESULT_OK.
        if (statusCode != 0) logEvent(
            STLbgcz.STLbgdv(570467318, 1800646813, byteArrayOf(), 1723561170, 1570473898, false),
            "onLogout >>> statusCode($statusCode)"
        )
        unsetVideoView()
        finishWithResult(RESULT_OK)
    }

    override fun onRecvStartRemoteHost(host: String?) {
        Timber.d("onRecvStartRemoteHost $host")
    }

    override fun onRecvStartRemote() {
        // Log-only callback, like the screen-share and view-command callbacks below.
        Timber.d(STLbgcz.STLbgdn(1241709462, byteArrayOf(), -1546621842, false))
    }

    override fun onRecvStopScreenShare() {
        Timber.d(STLbgcz.STLbgdw(-607514162, 940223106, 588754509, byteArrayOf(), -1077700011, false))
    }

    override fun onVideoViewCommand(command: Int) {
        Timber.d("onVideoViewCommand >>> $command")
    }

    private fun enableChatInput(enabled: Boolean) {
        if (enabled) {
            binding.inputLayout.isEnabled = true
            binding.sendButton.isEnabled = true
        } else {
            binding.inputLayout.isEnabled = false
            binding.sendButton.isEnabled = false
        }
    }

    // On every ACTION_DOWN outside the focused text field's on-screen rectangle, focus is cleared,
    // which runs the focus-loss branch above. The event still goes to super, so the touched view
    // receives it as usual.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val currentFocusView = currentFocus
            if (currentFocusView is TextInputEditText) {
                val rect = Rect()
                currentFocusView.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.x.toInt(), ev.y.toInt())) {
                    currentFocusView.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // Intent extra keys exposed with @JvmField, so Java code reads them as static fields. Each
    // value is computed once, when the class is initialized.
    companion object {
        @JvmField
        val EXTRA_KEY_1: String = STLbgcz.STLbgdt(byteArrayOf(), -1763593806, -750300588, -1338787907, 1206431505, false)

        @JvmField
        val EXTRA_KEY_2: String = STLbgcz.STLbgds(-1405717471, 928533180, -276025028, byteArrayOf(), false)

        @JvmField
        val EXTRA_KEY_3: String = STLbgcz.STLbgdu(517802714, byteArrayOf(), -1976359354, 1454442118, 1602456925, false)

        @JvmField
        val EXTRA_KEY_4: String = STLbgcz.STLbgdt(byteArrayOf(), -82279215, 1537974972, 1217386266, -1757368859, false)

        @JvmField
        val EXTRA_KEY_5: String = STLbgcz.STLbgdv(1171922591, -882083302, byteArrayOf(), -348528033, -1262975413, false)

        @JvmField
        val EXTRA_KEY_6: String = STLbgcz.STLbgdr(871078662, -438747426, byteArrayOf(), 1978988757, false)

        @JvmField
        val EXTRA_KEY_7: String = STLbgcz.STLbgdu(1059337878, byteArrayOf(), 1221493482, -787278024, 592811120, false)

        @JvmField
        val EXTRA_KEY_8: String = STLbgcz.STLbgdr(-1524754126, -1348650093, byteArrayOf(), -416491560, false)

        @JvmField
        val EXTRA_KEY_9: String = STLbgcz.STLbgdu(-1667581487, byteArrayOf(), -70322024, 1692423879, -1118642958, false)

        @JvmField
        val EXTRA_KEY_10: String = STLbgcz.STLbgdr(946324424, -270446304, byteArrayOf(), -1199951169, false)

        @JvmField
        val EXTRA_KEY_11: String = STLbgcz.STLbgdt(byteArrayOf(), 801214176, -942161615, -88585080, 1352125108, false)
    }
}
