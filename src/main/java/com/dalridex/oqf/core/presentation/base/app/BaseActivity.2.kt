/*
 * An abstract base for data-bound activities that connects shared view model state to the screen
 * and holds session timer state. collectUiState merges the loading flags of up to three view
 * models into one loading indicator. It also sends device session states, global state codes and
 * logout completion events to their handlers or to navigation, then calls the subclass hook
 * onCollectUiState. finishTimer clears the timer fields, getAppSuitEventMessage turns a security
 * module type code into a user message, and the common UI event handler is created only when first
 * used.
 */
package com.dalridex.oqf.core.presentation.base.app

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.dalridex.oqf.core.presentation.R
import java.util.Timer
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import timber.log.Timber
import unnamed.ActivityContract
import unnamed.ApplicationScope
import unnamed.CommonUiEventHandler
import unnamed.DeviceSessionHandler
import unnamed.LoadingController
import unnamed.LogoutEvents
import unnamed.SessionTimerHandler
import unnamed.StringDecoder
import unnamed.collectRepeatOnResumed
import unnamed.collectRepeatOnStarted

abstract class BaseActivity<BINDING: ViewDataBinding>: AppCompatActivity(),
    ActivityContract, LoadingController, SessionTimerHandler {

    /**
     * This is lateinit, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject @ApplicationScope
    lateinit var applicationScope: CoroutineScope

    @JvmField
    var timer: Timer? = null

    /**
     * finishTimer cancels the timer only while this flag is true, so the flag and timer need to be
     * set together.
     */
    @JvmField
    var sessionTimerActive: Boolean = false

    /**
     * The handler is built with this activity on the first read of value and reused after that;
     * the default lazy is synchronized, so only one instance is made.
     */
    @JvmField
    val commonUiEventHandlerLazy: Lazy<CommonUiEventHandler> = lazy { CommonUiEventHandler(this) }

    private fun collectUiState() {

        // listOfNotNull drops the screen view model's flow when getViewModel() returns null, so
        // combine runs over two or three flows.
        val viewModels = listOfNotNull(
            getViewModel()?.isLoading(),
            getSessionViewModel().isLoading(),
            getDeviceSessionViewModel().isLoading()
        )

        // 로딩 상태 중 하나라도 true이면 로딩 표시
        combine(viewModels) { loadingStates -> loadingStates.any { it } }
            .collectRepeatOnStarted(this) { isLoading: Boolean ->
                Timber.d("isLoading : $isLoading")
                // combine emits only after every flow has emitted once; for example, states
                // [false, true, false] give any = true, which calls showLoading.
                if (isLoading) showLoading() else hideLoading()
            }

        getDeviceSessionViewModel().getDeviceSessionState()
            .collectRepeatOnResumed(this) { sessionState ->
                Timber.d("deviceSessionState : $sessionState")
                // The view model's action and consumed callbacks are passed as method references,
                // so the handler can report user choices and clear the state it has handled.
                DeviceSessionHandler.handleDeviceSessionState(
                    this,
                    sessionState,
                    getDeviceSessionViewModel()::onDeviceSessionAction,
                    getDeviceSessionViewModel()::onDeviceSessionStateConsumed
                )
            }

        getDeviceSessionViewModel().getGlobalState()
            .collectRepeatOnResumed(this) { globalState ->
                Timber.d("globalState : $globalState")
                // onConsume clears the global state in the view model once the handler has acted
                // on it.
                getGlobalStateUiHandler().onActivityAction(
                    activity = this,
                    code = globalState,
                    onConsume = {
                        Timber.d(StringDecoder.decode(-549792515, byteArrayOf(), 468403756, -907601790, -127596468, false))
                        getDeviceSessionViewModel().onGlobalStateConsumed()
                    }
                )
            }

        // 로그아웃 완료 이벤트 구독
        getDeviceSessionViewModel().getLogoutCompletedToMainEvent()
            .collectRepeatOnResumed(this) {
                Timber.d(StringDecoder.decode(-721752480, 1989877683, -1559130814, byteArrayOf(), false))
                // The SESSION_ERROR_LOGOUT type marks this navigation as a logout caused by a
                // session error.
                getAppNavController().navigate(
                    LogoutEvents.CompleteLogoutEvent(
                        type = LogoutEvents.CompleteLogoutEvent.Type.SESSION_ERROR_LOGOUT
                    )
                )
            }

        // The subclass hook runs after all shared collectors are registered.
        onCollectUiState()
    }

    private fun finishTimer() {
        if (sessionTimerActive) {
            // Setting the field to null after cancel, and then clearing the flag, makes later
            // calls do nothing.
            timer?.let { it.cancel()
                timer = null
            }
            sessionTimerActive = false
        }
    }

    /**
     * Only codes 1, 2, 3, 4 and 7 have their own message; any other code, such as 5, logs its type
     * and falls back to the rooting message.
     */
    private fun getAppSuitEventMessage(type: Int): String {
        val errorMessage: String = when (type) {
            1 -> {
                Timber.e(StringDecoder.decode(1527778227, byteArrayOf(), -1094054981, 1296015222, -575100372, false))
                getString(R.string.secure_module_rooting)
            }

            2 -> {
                Timber.e(StringDecoder.decode(byteArrayOf(), 177858155, 329418152, 1772840766, false))
                getString(R.string.secure_module_integrity)
            }

            3 -> {
                Timber.e(StringDecoder.decode(1902432356, 902055879, byteArrayOf(), 59089912, 13242836, false))
                getString(R.string.secure_module_debugging)
            }

            4 -> {
                Timber.e(StringDecoder.decode(byteArrayOf(), 518550383, 190890630, -1667213752, false))
                getString(R.string.secure_module_emulator)
            }

            7 -> {
                Timber.e(StringDecoder.decode(byteArrayOf(), 799679754, 1616180144, false))
                getString(R.string.secure_module_hooking)
            }

            else -> {
                Timber.e("AppSuitSecureHandler >>> Type:$type")
                getString(R.string.secure_module_rooting)
            }
        }
        return errorMessage
    }

    private fun getCommonUiEventHandler(): CommonUiEventHandler {
        return commonUiEventHandlerLazy.value
    }

}
