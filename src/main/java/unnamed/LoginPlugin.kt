/*
 * Bridges calls from a web page into the app's login features. launch picks a handler by method
 * name. Each handler then does one of three things: answers at once, navigates through the host
 * with a callback that replies later, or starts a coroutine block built from this plugin, the
 * params and the call id. Replies go back through replyWith tagged with the call id. Failures go
 * through abortWith with a PluginError, or by throwing PluginException in one case. showOtherLogin
 * and requestJoinUnit only proceed while LoginActivity is the top activity of an app task.
 */
package unnamed

import android.app.ActivityManager
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.login.presentation.LoginActivity
import com.dalridex.oqf.app.feature.noface.RequestAuthFromPlugIn
import com.dalridex.oqf.app.feature.noface.RequestAuthToPlugIn
import com.dalridex.oqf.app.feature.webview.plugin.params.PluginError
import com.dalridex.oqf.core.domain.model.LoginResponseResult
import com.dalridex.oqf.uicomponent.model.ConfirmDialogResult
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * moduleHost is passed to PluginBridge and also kept as an internal property of this class,
 * because isLoginAllowed reads its context directly.
 */
class LoginPlugin(
    internal val moduleHost: ModuleHost,
) : PluginBridge(moduleHost) {
    // Routes the web call to its handler by method name; unknown names fall through to abort().
    override fun launch(
        scope: Lazy<CoroutineScope>,
        id: String,
        method: String,
        params: JSONObject,
    ) {
        // Each branch runs its handler only when the MethodRouter.dispatch check returns true, and
        // then returns. A false check, or a hash that matches no branch, leaves the when and falls
        // through to abort().
        when (method.hashCode()) {
            -2079253423 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                // requestJoinUnit runs synchronously on the caller's thread and never touches the
                // coroutine scope.
                requestJoinUnit(id, params)
                return
            }
            -1736758625 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                // Reading scope.value here forces the lazy scope to be created, and only branches
                // that launch a coroutine do so. replyCurrentLogin, throwLoginRequired,
                // showOtherLogin and launchLoginCheck never create it.
                launchGetDefaultLoginMethod(scope.value, id)
                return
            }
            -1729209087 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                replyCurrentLogin(id)
                return
            }
            -1334310372 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                launchExtendSession(scope.value, id)
                return
            }
            -1137160801 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                launchRequestIdLogin(scope.value, id, params)
                return
            }
            -1111979848 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                launchSetAutoLogin(scope.value, id, params)
                return
            }
            -1097329270 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                launchLogout(scope.value, id, params)
                return
            }
            -180216459 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                // throwLoginRequired can throw PluginException.InvalidParameterValue, which
                // propagates out of launch to whoever called it rather than being turned into an
                // abortWith reply.
                throwLoginRequired(id, params)
                return
            }
            439288841 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                launchFinCertLogin(scope.value, id, params)
                return
            }
            666900138 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                launchJointCertLogin(scope.value, id, params)
                return
            }
            799452331 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                launchSetDefaultLoginMethod(scope.value, id, params)
                return
            }
            1085930449 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                launchCompleteSignUp(scope.value, id, params)
                return
            }
            1394166038 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                showOtherLogin(id)
                return
            }
            1633994820 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                launchGetAutoLogin(scope.value, id)
                return
            }
            1779849445 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                launchLoginCheck(id)
                return
            }
            1807487390 -> if (MethodRouter.dispatch(method, MethodRouter.STRING_EQUALS, arrayOf()) as Boolean) {
                launchLogin(scope.value, id, params)
                return
            }
        }
        // Reached for any method name with no handler, and for a hash match whose dispatch check
        // was false.
        abort()
    }

    /**
     * Asks the host to close the keypad. The empty lambda means nothing runs after the navigation
     * completes.
     */
    private fun launchCloseKeypad() {
        val closeKeypad = Destination.CloseKeypad {}
        host.navigate(closeKeypad)
    }

    /**
     * Closes the keypad and then suspends on a confirm dialog whose title and body come from the
     * two resource ids, with the third text taken from R.string.next_time. A positive answer opens
     * the RequestAuth2 screen. A negative answer aborts the call with UserCanceled. The id is used
     * only on the negative path; the positive path sends its outcome onward through
     * Destination.Login.AuthResult instead of replying with id.
     */
    internal suspend fun requestAuth(id: String, requestAuth: Int, requestAuthDesc: Int, simpleLogInAuth: Boolean) {
        // Dismissed before the dialog is built, so the dialog appears with no keypad open.
        launchCloseKeypad()

        val desc0 = UiTexts.fromResource(requestAuth) as UiText
        val desc1 = UiTexts.fromResource(requestAuthDesc) as UiText
        val desc2 = UiTexts.fromResource(R.string.next_time) as UiText

        // confirmDialog suspends until the user chooses, so everything below runs after the dialog
        // closes.
        when (confirmDialog(desc0, desc1, desc2)) {
            ConfirmDialogResult.Positive -> {
                // The first argument comes from the same call and arguments that produce
                // AUTH_REQUEST_NAME. The second is simpleLogInAuth converted with toLabel().
                val inObj = RequestAuthFromPlugIn(
                    StringCipher.decryptDataFourKeys(byteArrayOf(), -14470133, -1867837466, 107987764, -1731954687, false),
                    simpleLogInAuth.toLabel(),
                )
                host.navigate(
                    Destination.RequestAuth2(inObj) { result: RequestAuthToPlugIn ->
                        Timber.d("login >> requestAuth")
                        // Forwards the raw JSON string from the auth screen's result to the login
                        // auth-result destination. This happens inside the callback, so it runs
                        // only when RequestAuth2 delivers a result.
                        host.navigate(Destination.Login.AuthResult(result.jsonString))
                    },
                )
            }
            ConfirmDialogResult.Negative -> {
                abortWith(id, PluginError.UserCanceled)
            }
        }
    }

    /**
     * Navigates to the extend-session callback destination and replies with an empty payload once
     * that callback fires. No coroutine is started.
     */
    private fun launchLoginCheck(id: String) {
        host.navigate(
            Destination.UnitCallbacks.ExtendSessionCallback {
                replyWith(id)
            },
        )
    }

    /**
     * The login work runs in DoLoginCoroutine on the given scope. This method returns as soon as
     * the coroutine is launched, so any reply comes later from that block.
     */
    private fun launchLogin(scope: CoroutineScope, id: String, params: JSONObject) {
        scope.launch(block = DoLoginCoroutine(this, params, id))
    }

    /**
     * A caller who is not logged in gets NotLoggedIn. Otherwise the login-type parameter is read,
     * normalised and passed to loginTypeChecker. A passing check gets an empty reply. A failing
     * check throws InvalidParameterValue carrying the parameter key, a one-element list of
     * accepted values and the value actually received.
     */
    private fun throwLoginRequired(id: String, params: JSONObject) {
        if (!dependencies.isLoggedIn()) {
            abortWith(id, PluginError.NotLoggedIn)
            return
        }

        // The parameter key is produced by the same call and arguments as LOGIN_KEY, so the two
        // always name the same key.
        val loginType = StringNormalizer.normalize(
            stringParam(
                params,
                StringCipher.decryptKeyDataThreeKeys(-1218148323, byteArrayOf(), -756509325, 181650320, -510851656, false),
            ),
        )
        if (dependencies.loginTypeChecker.check(loginType)) {
            replyWith(id)
            return
        }
        throw PluginException.InvalidParameterValue(
            StringCipher.decryptKeyDataThreeKeys(-1218148323, byteArrayOf(), -756509325, 181650320, -510851656, false),
            listOf(StringCipher.decryptDataFourKeys(byteArrayOf(), 83239041, -490979523, -204080519, 922725472, false)),
            loginType,
        )
    }

    /**
     * Like the other launch helpers below, this passes this plugin, the params and the id to a
     * block launched on the scope. The block is then responsible for replying or aborting.
     */
    private fun launchLogout(scope: CoroutineScope, id: String, params: JSONObject) {
        scope.launch(block = LogoutContinuation(this, params, id))
    }

    /**
     * Only allowed while LoginActivity is on top of one of the app's tasks; otherwise the call is
     * rejected with NotAllowedCall. When allowed, the reply is sent after the other-login screen
     * invokes its callback.
     */
    private fun showOtherLogin(id: String) {
        if (!isLoginAllowed()) {
            abortWith(id, PluginError.NotAllowedCall)
            return
        }
        host.navigate(
            Destination.Login.ShowOtherLogin {
                replyWith(id)
            },
        )
    }

    private fun launchJointCertLogin(scope: CoroutineScope, id: String, params: JSONObject) {
        scope.launch(block = RequestJointCertLoginContinuation(this, params, id))
    }

    private fun launchFinCertLogin(scope: CoroutineScope, id: String, params: JSONObject) {
        scope.launch(block = RequestFinCertLoginContinuation(this, params, id))
    }

    private fun launchRequestIdLogin(scope: CoroutineScope, id: String, params: JSONObject) {
        scope.launch(block = RequestIdLoginContinuation(this, params, id))
    }

    /**
     * Chooses the next screen from a login response. A non-empty redirectUrl opens that URL in
     * web. An empty one navigates to NoFace with ValueNotAllowedParam. No reply is sent here
     * because no call id is involved.
     */
    internal fun handleLoginResult(result: LoginResponseResult) {
        val hasRedirectUrl = result.redirectUrl.isNotEmpty()

        if (hasRedirectUrl) {
            host.navigate(Destination.Login.OpenWeb(result.redirectUrl))
        } else {
            host.navigate(Destination.Login.NoFace(NoFaceParam.ValueNotAllowedParam()))
        }
    }

    private fun launchSetAutoLogin(scope: CoroutineScope, id: String, params: JSONObject) {
        scope.launch(block = SetAutoLoginContinuation(this, params, id))
    }

    /**
     * Unlike the setter, the getter passes no params, only this plugin and the id.
     */
    private fun launchGetAutoLogin(scope: CoroutineScope, id: String) {
        scope.launch(block = GetAutoLoginCoroutine(this, id))
    }

    private fun launchSetDefaultLoginMethod(scope: CoroutineScope, id: String, params: JSONObject) {
        scope.launch(block = SetDefaultLoginMethodContinuation(this, params, id))
    }

    private fun launchGetDefaultLoginMethod(scope: CoroutineScope, id: String) {
        scope.launch(block = GetDefaultLoginMethodContinuation(this, id))
    }

    /**
     * Replies with the stored login info wrapped under the LOGIN_KEY name. A caller who is not
     * logged in gets NotLoggedIn.
     */
    private fun replyCurrentLogin(id: String) {
        if (!dependencies.isLoggedIn()) {
            abortWith(id, PluginError.NotLoggedIn)
            return
        }

        // Logged in but with no stored login info is treated as Unexpected. The elvis returns the
        // Unit result of abortWith, so replyWith is skipped.
        val user = dependencies.loginInfoStore.loginInfo() ?: return abortWith(id, PluginError.Unexpected)
        replyWith(
            id,
            JSONObject().apply {
                JsonHelper.putValue(
                    this,
                    StringCipher.decryptKeyDataThreeKeys(-1218148323, byteArrayOf(), -756509325, 181650320, -510851656, false),
                    JSONObject(user),
                )
            },
        )
    }

    private fun launchExtendSession(scope: CoroutineScope, id: String) {
        scope.launch(block = ExtendSessionContinuation(this, id))
    }

    /**
     * Guarded by the same LoginActivity check as showOtherLogin. The boolean option read under the
     * JOIN_OPTION_KEY name is passed into the Join destination, and the reply goes out when that
     * destination's callback runs.
     */
    private fun requestJoinUnit(id: String, params: JSONObject) {
        if (!isLoginAllowed()) {
            abortWith(id, PluginError.NotAllowedCall)
            return
        }

        host.navigate(
            Destination.Login.Join(
                booleanParam(
                    params,
                    StringCipher.decryptTwoKeysDataTwoKeys(68574649, 81451423, byteArrayOf(), 1165672583, 437660288, false),
                ),
            ) {
                replyWith(id)
            },
        )
    }

    // True only while LoginActivity is the top activity of one of the app's tasks.
    private fun isLoginAllowed(): Boolean {
        // The system service name is computed at runtime and the result is cast to
        // ActivityManager. The cast throws if a different service object comes back.
        val am = moduleHost.context.getSystemService(
            StringCipher.decryptFourKeysData(-914196644, 2115878677, -477004344, -672822024, byteArrayOf(), false),
        ) as ActivityManager
        // appTasks lists only this app's own tasks.
        val recentTasks = am.appTasks
        // Returns false when the list is empty. A task whose topActivity is null counts as not
        // matching rather than ending the search.
        return recentTasks.any { task ->
            (task.taskInfo.topActivity ?: return@any false).className == LoginActivity::class.java.name
        }
    }

    private fun launchCompleteSignUp(scope: CoroutineScope, id: String, params: JSONObject) {
        scope.launch(block = CompleteSignUpContinuation(this, params, id))
    }

    companion object {
        @JvmField
        val KEY_01: String = StringCipher.decryptFourKeysData(1607551765, 1622271805, -53274459, -979745968, byteArrayOf(), false)

        @JvmField
        val KEY_02: String = StringCipher.decryptThreeKeysDataKey(2022900399, -770715154, 744874720, byteArrayOf(), -1251097586, false)

        @JvmField
        val KEY_03: String = StringCipher.decryptFourKeysData(1332121877, -1914857715, -795087284, 846945543, byteArrayOf(), false)

        @JvmField
        val KEY_04: String = StringCipher.decryptDataFourKeys(byteArrayOf(), -2056747173, 305024091, -453547508, 589248243, false)

        @JvmField
        val KEY_05: String = StringCipher.decryptThreeKeysData(1485351848, 50914299, -1049417112, byteArrayOf(), false)

        @JvmField
        val KEY_06: String = StringCipher.decryptDataThreeKeys(byteArrayOf(), -993695402, -1630527273, -1750624607, false)

        @JvmField
        val KEY_07: String = StringCipher.decryptFourKeysData(-1605312373, 286643473, -1999541547, -1819208409, byteArrayOf(), false)

        @JvmField
        val KEY_08: String = StringCipher.decryptTwoKeysData(2048327553, -1154639377, byteArrayOf(), false)

        @JvmField
        val KEY_09: String = StringCipher.decryptKeyDataThreeKeys(1062672520, byteArrayOf(), -854570060, -832340107, 216680966, false)

        @JvmField
        val KEY_10: String = StringCipher.decryptKeyDataThreeKeys(1411428842, byteArrayOf(), -129711989, 1046649442, 811459974, false)

        @JvmField
        val KEY_11: String = StringCipher.decryptDataFourKeys(byteArrayOf(), -1296044984, -1089689748, -1153042576, 1646151540, false)

        @JvmField
        val KEY_12: String = StringCipher.decryptThreeKeysDataKey(-391108697, 1773104048, 245294966, byteArrayOf(), -515635963, false)

        @JvmField
        val KEY_13: String = StringCipher.decryptKeyDataKey(1213038688, byteArrayOf(), -381498429, false)

        @JvmField
        val KEY_14: String = StringCipher.decryptDataThreeKeys(byteArrayOf(), 1425908745, 1340466951, -1133890136, false)

        @JvmField
        val KEY_15: String = StringCipher.decryptDataFourKeys(byteArrayOf(), 1801633841, -1474523272, 1318994805, 1956767632, false)

        @JvmField
        val KEY_16: String = StringCipher.decryptThreeKeysData(-42475730, 1274470157, 568839659, byteArrayOf(), false)

        @JvmField
        val KEY_17: String = StringCipher.decryptFourKeysData(-745933935, 918397147, 379647298, -933546273, byteArrayOf(), false)

        @JvmField
        val KEY_18: String = StringCipher.decryptKeyDataTwoKeys(1678507904, byteArrayOf(), 1253660698, 577257246, false)

        @JvmField
        val KEY_19: String = StringCipher.decryptKeyDataKey(1214748713, byteArrayOf(), -2104158867, false)

        @JvmField
        val KEY_20: String = StringCipher.decryptKeyDataTwoKeys(-694903211, byteArrayOf(), -1635873735, -1039464036, false)

        @JvmField
        val KEY_21: String = StringCipher.decryptKeyDataTwoKeys(-2018346200, byteArrayOf(), 1862205543, -1319511398, false)

        @JvmField
        val KEY_22: String = StringCipher.decryptDataThreeKeys(byteArrayOf(), -838521036, 1922457192, -663343297, false)

        @JvmField
        val KEY_23: String = StringCipher.decryptTwoKeysDataTwoKeys(-1739250946, -1449508752, byteArrayOf(), -1958769025, 199866566, false)

        /**
         * Computed with the same call and arguments that throwLoginRequired and replyCurrentLogin
         * use inline. Changing one without the others would make them name different keys.
         */
        @JvmField
        val LOGIN_KEY: String = StringCipher.decryptKeyDataThreeKeys(-1218148323, byteArrayOf(), -756509325, 181650320, -510851656, false)

        @JvmField
        val KEY_25: String = StringCipher.decryptDataTwoKeys(byteArrayOf(), -195686153, -1060667938, false)

        @JvmField
        val KEY_26: String = StringCipher.decryptKeyDataKey(-1821025323, byteArrayOf(), -1876139328, false)

        /**
         * Matches the key computed inline in requestJoinUnit, so both must change together.
         */
        @JvmField
        val JOIN_OPTION_KEY: String = StringCipher.decryptTwoKeysDataTwoKeys(68574649, 81451423, byteArrayOf(), 1165672583, 437660288, false)

        @JvmField
        val KEY_28: String = StringCipher.decryptTwoKeysDataKey(-13109654, 1125365723, byteArrayOf(), -1020836586, false)

        @JvmField
        val KEY_29: String = StringCipher.decryptTwoKeysDataTwoKeys(-531605851, 614559868, byteArrayOf(), -410838952, 819382464, false)

        @JvmField
        val KEY_30: String = StringCipher.decryptKeyDataTwoKeys(1823566054, byteArrayOf(), -1754028360, 174793418, false)

        @JvmField
        val KEY_31: String = StringCipher.decryptThreeKeysDataKey(-866822055, 387679551, 554410053, byteArrayOf(), -1975301572, false)

        @JvmField
        val KEY_32: String = StringCipher.decryptKeyDataKey(-1280704237, byteArrayOf(), 1936403348, false)

        /**
         * Matches the first argument built inline for RequestAuthFromPlugIn in requestAuth.
         */
        @JvmField
        val AUTH_REQUEST_NAME: String = StringCipher.decryptDataFourKeys(byteArrayOf(), -14470133, -1867837466, 107987764, -1731954687, false)
    }
}
