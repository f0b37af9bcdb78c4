/*
 * Starts a single-sign-on flow from a bridge action. launch checks the action name and
 * fetchLoginUrls asks the session's login repository for two strings. It then wires four callbacks
 * into the shared HsMinUserInfo singleton and navigates to the members screen. After that the
 * screen drives the flow through those callbacks: one signs a nonce in a coroutine, one extends
 * the login session, and two complete the bridge callback, one of them also returning to the main
 * tab. Several calls go through ConstantTable, ConstantTableAlt or CallTable by numeric code
 * rather than being made directly.
 */
package unnamed

import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.DomainResult
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kr.co.callevio.mini.common.HsMinUserInfo
import org.json.JSONObject
import timber.log.Timber

class MembersSsoPlugin(moduleHost: ModuleHost) : PluginBridge(moduleHost) {

    companion object {
        @JvmField
        val TAG_PREFIX = StringDecoder.decodeStringG(
            1694987380, -1792779605, 601216681,
            byteArrayOf(), false
        )
        /**
         * launch compares the incoming action against a value decoded with exactly these
         * arguments.
         */
        @JvmField
        val TAG_SUFFIX = StringDecoder.decodeStringKeyed(
            -339410687, byteArrayOf(), 72441879,
            -726536517, false
        )
    }

    /**
     * lazyScope is only forced on the supported-action path, so an unsupported action never
     * creates the coroutine scope.
     */
    override fun launch(lazyScope: Lazy<CoroutineScope>, callbackId: String, action: String, params: JSONObject) {
        // Only the supported action starts the SSO flow; anything else is aborted
        if (ConstantTable.invokeByCode(
                null, ConstantTable.stringEqualsCode,
                arrayOf<Any?>(action, StringDecoder.decodeStringKeyed(-339410687, byteArrayOf(), 72441879, -726536517, false))
            ) as Boolean
        ) {
            fetchLoginUrls(lazyScope.value, callbackId, params)
        } else {
            abort()
        }
    }

    /**
     * The listeners are registered before navigate is called, so they are already in place when
     * the members screen opens; each one captures this plugin and, where needed, callbackId and
     * scope.
     */
    private fun fetchLoginUrls(scope: CoroutineScope, callbackId: String, params: JSONObject) {
        // The vararg array passed to the log call has one null element when the parsed number is
        // greater than 1 and none otherwise; a parsed 2 gives length 1, a parsed 1 gives length 0.
        // A non-numeric string makes parseInt throw before anything is logged.
        ConstantTable.invokeByCode(
            Timber.Forest, ConstantTable.timberLogCode,
            arrayOf<Any?>(
                StringDecoder.decodeStringL(289755974, 392403689, -542346669, -742465578, byteArrayOf(), false),
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringF(-1475325915, 1529777752, byteArrayOf(), -791159025, false)) > 1) 1 else 0)
            )
        )
        // Both arguments are read from params with optString. The returned object is then split by
        // the first and second dispatch codes below.
        val urls = getSession().getLoginRepository().requestLoginUrls(
            optString(params, StringDecoder.decodeStringK(-1442729436, 1904763041, 1488739995, byteArrayOf(), -922880256, false)), optString(params, StringDecoder.decodeStringL(-1772822488, -1967442382, 2016205947, -2023118255, byteArrayOf(), false))
        )
        // Each part is cast to String, so a null or non-String part throws ClassCastException
        // here, before any listener is registered.
        val urlInfo = ConstantTableAlt.dispatchByCode(urls, ConstantTableAlt.pairFirstCode, arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeStringF(-1475325915, 1529777752, byteArrayOf(), -791159025, false)) > 1) 1 else 0)) as String
        val addValueInfo = ConstantTableAlt.pairSecondCode.let {
            ConstantTableAlt.dispatchByCode(urls, it, arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeStringF(-1475325915, 1529777752, byteArrayOf(), -791159025, false)) > 1) 1 else 0))
        } as String
        Timber.Forest.e(
            "CalleVio-plugin #1 get webUrl:$urlInfo addValue:$addValueInfo",
            *arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeStringF(-1475325915, 1529777752, byteArrayOf(), -791159025, false)) > 1) 1 else 0)
        )
        // The singleton passes in two callbacks; exactly one of them is invoked per signing
        // attempt.
        HsMinUserInfo.getInstance().setPerformGetHanaSsoListener { onSigned, onUnsigned ->
            launchSignedDataFetch(scope, this, onSigned, onUnsigned)
        }
        HsMinUserInfo.getInstance().setRefreshHosLoginSession { callback ->
            refreshLoginSession(scope, this, callback)
        }
        HsMinUserInfo.getInstance().setMoveHostScreenListener { url ->
            onMoveHostScreen(this, callbackId, url)
        }
        HsMinUserInfo.getInstance().setOpenWebAndFinishListener {
            openWebAndFinish(this, callbackId)
        }
        val args = MembersSdkRequest(urlInfo, addValueInfo)
        Timber.Forest.d(
            StringDecoder.decodeStringShort(-37970103, byteArrayOf(), -964946718, false),
            *arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeStringF(-1475325915, 1529777752, byteArrayOf(), -791159025, false)) <= 1) 0 else 1)
        )
        // handleLoginResult is passed as a function reference and receives the screen's
        // LoginResult.
        getHost().navigate(Destination.NavigationActionMembers(args, ::handleLoginResult))
    }

    /**
     * The signing work runs in a launched coroutine, so the listener call returns at once and the
     * outcome arrives later through onSigned or onUnsigned.
     */
    private fun launchSignedDataFetch(
        scope: CoroutineScope,
        plugin: MembersSsoPlugin,
        onSigned: (String, String) -> Unit,
        onUnsigned: (String, String) -> Unit
    ) {
        scope.launch {
            ConstantTable.invokeByCode(
                Timber.Forest, ConstantTable.timberLogCode,
                arrayOf<Any?>(
                    StringDecoder.decodeStringF(-2145640355, 365573905, byteArrayOf(), 2079932489, false),
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringPlain(-611711916, 1445769249, byteArrayOf(), false)) > 1) 1 else 0)
                )
            )
            val signResult = plugin.getSession().getSsoNonceSigner().invoke()
            // These two lines are logged for every result, including Unsigned, because they come
            // before the branch.
            Timber.Forest.d("CalleVio-plugin #2 success signedData")
            Timber.Forest.d("CalleVio-plugin #3 setPerformGetSsoListener signedData")
            // Unsigned is matched by equality, while Signed is matched by type so that its data
            // string and cert transaction id can be read. Any other SignResult throws
            // NoWhenBranchMatchedException inside the coroutine, and neither callback is then
            // called.
            if (signResult == SignResult.Unsigned) {
                Timber.Forest.d(StringDecoder.decodeStringPlain(561063734, -35538158, byteArrayOf(), false))
                onUnsigned(
                    StringDecoder.decodeStringH(byteArrayOf(-59), 160892354, -1214448390, -827410826, false),
                    StringDecoder.decodeStringK(-1915220198, -1621602454, 868421043, byteArrayOf(), -2047921858, false)
                )
            } else {
                if (signResult !is SignResult.Signed) throw NoWhenBranchMatchedException()
                Timber.Forest.d("CalleVio-plugin setPerformGetSsoListener success signed Data")
                onSigned(signResult.getSignedDataString(), signResult.getCertTxId())
            }
        }
    }

    /**
     * The log call runs synchronously on the caller's thread; only the extend-login work is moved
     * into the coroutine.
     */
    private fun refreshLoginSession(
        scope: CoroutineScope,
        plugin: MembersSsoPlugin,
        callback: (String) -> Unit
    ) {
        ConstantTable.invokeByCode(
            Timber.Forest, ConstantTable.timberLogCode,
            arrayOf<Any?>(
                StringDecoder.decodeStringE(-1631761874, 1274178287, byteArrayOf(), 846490521, 1152172123, false),
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringF(-1475325915, 1529777752, byteArrayOf(), -791159025, false)) > 1) 1 else 0)
            )
        )
        scope.launch {
            val useCase = plugin.getSession().getExtendLoginUseCase()
            // The extend-login call goes through the call table and may suspend this coroutine
            val result = suspendCoroutineUninterceptedOrReturn<DomainResult<*, *>> { continuation ->
                CallTable.callByCode(useCase, CallTable.extendLoginCode, arrayOf<Any?>(continuation))
            }
            // The parsed value is discarded, but a non-numeric string still throws here, which
            // ends the coroutine before callback is reached.
            Integer.parseInt(StringDecoder.decodeStringL(-58625542, 1916311556, 163137011, -392416511, byteArrayOf(41), false))
            // callback receives exactly one message per run, chosen by the result type. Success
            // reads its data through the table and Failure reads its NetworkError, and neither
            // value is passed on.
            when (result) {
                is DomainResult.Success -> {
                    ConstantTable.invokeByCode(
                        result, ConstantTable.successDataCode,
                        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringL(-58625542, 1916311556, 163137011, -392416511, byteArrayOf(41), false)) > 1) 1 else 0)
                    ) as Unit
                    val successMsg = StringDecoder.decodeStringH(
                        byteArrayOf(-107), -1381181636, -1278131151, -5980733, false
                    )
                    callback(successMsg)
                }
                is DomainResult.Failure -> {
                    ConstantTable.invokeByCode(result, ConstantTable.failureErrorCode, arrayOf<Any?>()) as NetworkError
                    val failMsg = StringDecoder.decodeStringG(1119945362, 777511080, 1547648042, byteArrayOf(-67), false)
                    callback(failMsg)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The bridge callback is completed before navigating to the main tab, so the caller is
     * answered even if navigation fails.
     */
    private fun onMoveHostScreen(plugin: MembersSsoPlugin, callbackId: String, url: String) {
        Timber.Forest.d(
            "CalleVio-plugin #4 setMoveHostScreenListener >>> url=$url",
            *arrayOfNulls(if (Integer.parseInt(StringDecoder.decodeStringF(-1475325915, 1529777752, byteArrayOf(), -791159025, false)) > 1) 1 else 0)
        )
        plugin.complete(callbackId)
        plugin.getHost().navigate(Destination.NavigationAction.MainTabRoute())
    }

    /**
     * Completes the bridge callback without any navigation, unlike onMoveHostScreen.
     */
    private fun openWebAndFinish(plugin: MembersSsoPlugin, callbackId: String) {
        ConstantTable.invokeByCode(
            Timber.Forest, ConstantTable.timberLogCode,
            arrayOf<Any?>(
                StringDecoder.decodeStringE(-797739294, -1550768038, byteArrayOf(), 1773060767, 1315049812, false),
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeStringF(-1475325915, 1529777752, byteArrayOf(), -791159025, false)) > 1) 1 else 0)
            )
        )
        plugin.complete(callbackId)
    }

    // The login result needs no further handling here
    private fun handleLoginResult(result: LoginResult) {
    }
}
