/*
 * Launches a chatbot screen for a result and turns each action it sends back into a call of the
 * caller's onResult. handleAction is registered as the action handler. On Dismiss it waits for an
 * OperationResult2 through handleOperationResult, and a success there relaunches the screen with
 * the same callback. buildParams assembles the optional params map.
 */
package unnamed

import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import org.json.JSONObject
import timber.log.Timber

object AuthLauncher {
    /**
     * params is wrapped in ChatbotWebArgs as given, even when null. onResult defaults to a no-op,
     * so results are dropped unless a callback is passed.
     */
    fun navigateWithResult(
        navigator: AppNavigator,
        params: Map<String, String>? = null,
        allowWithoutHistory: Boolean = false,
        popUpTo: AppNavPopUpTo = AppNavPopUpTo.None,
        onResult: (JSONObject?) -> Unit = {},
    ) {
        navigator.launchForResult(
            contract = ChatbotResultContract(),
            input = ChatbotWebArgs(params),
            allowWithoutHistory = allowWithoutHistory,
            popUpTo = popUpTo,
            onAction = { action -> handleAction(onResult, navigator, action) },
        )
    }

    fun buildParams(
        accountPassword: String? = null,
        language: String? = null,
    ): Map<String, String> = buildMap {
        // Each argument adds one entry only when non-null, so calling with no arguments gives an
        // empty map. The keys come from StringDecoder at call time.
        accountPassword?.let {
            val accountPasswordLabel = StringDecoder.decodeDataThirdTwoInts(1250525548, 173212463, byteArrayOf(), false)
            put(accountPasswordLabel, it)
        }
        language?.let {
            val languageLabel = StringDecoder.decodeDataSecondThreeInts(-298394741, byteArrayOf(), 1602751358, -1526795812, false)
            put(languageLabel, it)
        }
    }

    private fun handleOperationResult(
        navigator: AppNavigator,
        onResult: (JSONObject?) -> Unit,
        result: OperationResult2,
    ) {
        // Success relaunches with no params but the same onResult, so the caller is answered by
        // the next round instead of now.
        when (result) {
            is OperationResult2.Success2 -> navigateWithResult(
                navigator = navigator,
                allowWithoutHistory = false,
                popUpTo = AppNavPopUpTo.None,
                onResult = onResult,
            )

            is OperationResult2.Failure -> {
                Timber.d(
                    StringDecoder.decodeDataSecondFourInts(-540122495, byteArrayOf(), 618399742, -1673406748, 937855479, false),
                )
                onResult(null)
            }
        }
    }

    private fun handleAction(
        onResult: (JSONObject?) -> Unit,
        navigator: AppNavigator,
        action: Action,
    ) {
        when (action) {
            is Action.Hide -> {
                // A null payload yields null. A payload that is not valid JSON makes JSONObject
                // throw JSONException here, before onResult runs.
                val data = action.payload?.let { JSONObject(it) }
                onResult(data)
            }

            is Action.OpenWeb -> {
                navigator.navigateWithJson(
                    action.route,
                    JSONObject().withField(
                        action.route,
                        action.payload?.let { JSONObject(it) },
                    ),
                    transitionType = AppNavTransitionType.Screen,
                    onResult = {},
                )
                // onResult fires as soon as navigation is requested, not when the opened route
                // finishes, because that route's own result callback is empty.
                onResult(null)
            }

            Action.Dismiss -> {
                // Nothing is reported yet. The callback runs later from handleOperationResult,
                // once an OperationResult2 arrives.
                navigator.observeResult(
                    onResult = { result: OperationResult2 -> handleOperationResult(navigator, onResult, result) },
                )
            }

            Action.Close -> {
                navigator.setController()
                onResult(null)
            }

            Action.Back -> {
                Timber.d(StringDecoder.decodeDataSecondFourInts(1519446843, byteArrayOf(), -1014099894, 617589137, -291629273, false))
                onResult(null)
            }
        }
    }
}
