/*
 * Routes every screen change for one host activity through the activity result registry and keeps
 * a back stack of per-activity entries in BackStackStore. The navigate variants build a contract
 * and input, then all of them end in launchOnce, which registers a single-use launcher, launches
 * it, applies the transition and closes whatever entries the pop rule selects. attachActivity must
 * be called by each created activity so its entry exists, its access is checked and it is removed
 * once the activity finishes. Login is serialized through awaitLogin, so overlapping requests
 * share one login flow. Large results come back as a cache key that parseResult swaps for the
 * cached bundle.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.R
import com.dalridex.oqf.app.feature.navigation.presentation.NavControllerViewModel
import com.dalridex.oqf.core.domain.error.NetworkError
import com.dalridex.oqf.core.domain.model.LoginType
import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import timber.log.Timber
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Activity 기반 화면 전환을 담당하는 [AppNavigator] 구현체.
 */
class DefaultNavHost(
    private val activity: FragmentActivity,
    private val navGraph: NavGraph,
    private val backStackStore: BackStackStore,
    private val resultCache: LargeResultCache
) : AppNavigator {

    /**
     * Extra keys and the fallback screen id, exposed as static fields for Java callers;
     * attachActivity reads ARG_SCREEN_ID and ARG_TRANSITION_TYPE from the incoming intent, and
     * saveState writes the result cache key under CACHE_KEY.
     */
    companion object {
        @JvmField
        val ARG_SCREEN_ID: String =
            STLbgcz.STLbgdx(-123183172, 511596687, 1718140594, 310138824, byteArrayOf(), false)

        @JvmField
        val ARG_TRANSITION_TYPE: String =
            STLbgcz.STLbgds(132147429, 1953990141, 569781076, byteArrayOf(), false)

        @JvmField
        val CACHE_KEY: String =
            STLbgcz.STLbgdt(byteArrayOf(), -1844239698, -397071605, -42544210, -1585189410, false)

        /**
         * Used by attachActivity when the launching intent carries no screen id.
         */
        @JvmField
        val DEFAULT_SCREEN_ID: String =
            STLbgcz.STLbgdn(2012043059, byteArrayOf(), 1575899987, false)
    }

    /**
     * Wraps another contract so every launched intent also carries the target screen id and
     * transition type, and so cached large results are merged back before the wrapped contract
     * parses the result.
     */
    inner class NavResultContract<I, O>(
        val contract: ActivityResultContract<I, O>,
        val extras: NavExtras
    ) : ActivityResultContract<I, O>() {
        override fun createIntent(context: Context, input: I): Intent =
            contract.createIntent(context, input)
                .putExtra(
                    STLbgcz.STLbgdq(1097919588, byteArrayOf(), -1118657916, -334909621, false),
                    extras.screenId
                )
                .putExtra(
                    STLbgcz.STLbgdu(-275907613, byteArrayOf(), -2084142340, 1915579414, -652326750, false),
                    extras.transitionType
                )

        /**
         * The wrapped contract always parses the intent; only its extras change when a cache key
         * is present.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): O {
            // 대용량 결과는 캐시 키로만 전달되므로 캐시에서 꺼내 인텐트에 다시 담는다.
            if (intent != null) {
                // -1 is the "no key" marker, so any key of 0 or more counts as present.
                val cacheKey = intent.getIntExtra(
                    STLbgcz.STLbgdo(-1560111890, 95036106, byteArrayOf(), false),
                    -1
                )
                if (cacheKey >= 0) {
                    Timber.d("Found large result cache key : $cacheKey")
                    // The key is removed before the cached extras are merged, so the wrapped
                    // contract never sees the key itself.
                    intent.removeExtra(STLbgcz.STLbgdo(-1560111890, 95036106, byteArrayOf(), false))
                    val bundle = resultCache.getBundle(cacheKey)
                    // If the cache no longer holds the bundle, the intent is passed on without the
                    // key and without the cached extras.
                    if (bundle != null) {
                        intent.putExtras(bundle)
                        Timber.d("Added large result : count=${bundle.size()}")
                    }
                    return contract.parseResult(resultCode, intent)
                }
            }
            return contract.parseResult(resultCode, intent)
        }

        /**
         * Appears in the NavLogger lines written by launchOnce, naming the wrapped contract and
         * the target screen.
         */
        override fun toString(): String {
            return "${contract::class.simpleName}<${this::class.simpleName}/${extras.screenId}>"
        }
    }

    /**
     * Values that NavResultContract copies into every intent it creates.
     */
    data class NavExtras(
        val screenId: String,
        val transitionType: AppNavTransitionType,
    )

    /** 진행 중인 로그인 결과. 동시에 들어온 로그인 요청이 같은 결과를 기다린다. */
    private var pendingLogin: Deferred<LoginResult>? = null

    /**
     * Held in the activity's ViewModel, so the current back stack id and navScope survive activity
     * recreation.
     */
    private val navViewModel: NavControllerViewModel by activity.viewModels()

    /**
     * Resolved on first use; the screenAccessCoordinator initializer below passes entryPoint, so
     * it is resolved while this object is constructed.
     */
    private val entryPoint: NavigatorEntryPoint by lazy {
        EntryPointAccessors.fromActivity(activity, NavigatorEntryPoint::class.java)
    }

    /**
     * Turns access results into user-facing handling; its lambda invokes the logout use case when
     * AccessResultHandler calls it.
     */
    private val accessCoordinator = AccessResultHandler(
        activity, this
    ) { entryPoint.requestLogoutUseCase().invoke() }

    /**
     * Gives the access check suspendable hooks: login is delegated to awaitLogin, and a web
     * navigation is bridged into a suspend call that resumes when the web screen delivers its
     * result. Each denial kind is forwarded to accessCoordinator, and only Restricted also passes
     * the screen id.
     */
    private val screenAccessCoordinator = ScreenAccessCoordinator(
        entryPoint,
        { loginType: LoginType? -> awaitLogin(loginType?.name).isSuccess },
        { screenId: String ->
            suspendCoroutine<Unit> { continuation ->
                navigateWithJson(screenId) { continuation.resume(Unit) }
            }
        },
        { error: ScreenAccessResult.Denied -> accessCoordinator.handle(accessResult = error) },
        { error: ScreenAccessResult.Unavailable -> accessCoordinator.handle(accessResult = error) },
        { error: ScreenAccessResult.Restricted, screenId: String -> accessCoordinator.handle(error, screenId) },
        { error: ScreenAccessResult.Blocked -> accessCoordinator.handle(accessResult = error) }
    )

    /**
     * After a login screen returns, this coordinator may show the auto-login toast, read the
     * access checker through the property reference, or open a web screen either fire-and-forget
     * or suspending until it returns.
     */
    private val loginCoordinator = LoginResultCoordinator(
        ::showAutoLoginToast,
        ::accessChecker,
        { screenId: String -> navigateWithJson(screenId) },
        { screenId: String ->
            suspendCoroutine<Unit> { continuation ->
                navigateWithJson(screenId) { continuation.resume(Unit) }
            }
        }
    )

    /**
     * Coroutines launched here belong to the ViewModel and are not cancelled when one activity
     * instance is recreated, unlike activity.lifecycleScope.
     */
    private val navScope: CoroutineScope
        get() = navViewModel.viewModelScope

    /**
     * Looked up again on every read, so it follows whatever id the ViewModel currently holds.
     */
    private val currentBackStackEntry: AppNavBackStackEntry?
        get() = backStackStore.findByKey(navViewModel.currentBackStackId)

    private val accessChecker: ScreenAccessChecker
        get() = entryPoint.screenAccessChecker()

    /**
     * Builds an explicit intent when the destination names an activity class; the implicit action
     * is set only when the destination also names a package.
     */
    private fun buildIntent(
        to: NavGraph.Destination,
        bundle: Bundle,
        flags: Int?
    ): Intent {
        val intent = Intent().also {
            to.activityClass?.apply {
                it.component = ComponentName(activity, this.java)
            }
            // 암시적 대상은 action 과 package 가 모두 있을 때만 지정.
            to.action?.let { action ->
                to.targetPackageName?.let { pkg ->
                    it.action = action
                    it.`package` = pkg
                }
            }
            // The destination's default arguments go in first, so a caller value with the same key
            // overrides them.
            it.putExtras(to.defaultArgs)
            it.putExtras(bundle)
            // Caller flags replace the destination defaults instead of combining with them:
            // addFlags returns the intent, so the elvis branch runs only when flags is null. For
            // example, handleBack's NEW_TASK|CLEAR_TASK is used instead of any defaultFlags.
            flags?.let { flag -> it.addFlags(flag) }
                ?: to.defaultFlags?.let { flag -> it.addFlags(flag) }
        }
        return intent
    }

    private fun showScreenNotFound(screenId: String) {
        Timber.w("Not found $screenId screen. must be registered in the AppNavGraph or ScreenInfo.")
        accessCoordinator.handle(
            accessResult = ScreenAccessResult.NotFound(screenId)
        )
    }

    private fun showNetworkError(screenId: String, cause: NetworkError) {
        accessCoordinator.handle(
            accessResult = ScreenAccessResult.NetworkError(screenId, cause)
        )
    }

    private fun showError(screenId: String, rootCause: AppError) {
        accessCoordinator.handle(
            accessResult = ScreenAccessResult.Error(screenId, rootCause)
        )
    }

    /**
     * Runs on the main dispatcher, so the read and write of pendingLogin cannot interleave. A
     * caller that arrives while a login is active awaits the same Deferred. A caller that arrives
     * after it completes starts a new one. The async runs in the activity's lifecycleScope, so
     * destroying the activity cancels it.
     */
    private suspend fun awaitLogin(loginType: String? = null): LoginResult =
        withContext(Dispatchers.Main.immediate) {
            val pending = pendingLogin
            if (pending != null && pending.isActive) {
                pending.await()
            } else {
                activity.lifecycleScope.async { navigateToLoginSync(loginType) }
                    .also { pendingLogin = it }
                    .await()
            }
        }

    /**
     * Chooses between two flows. If sign-up is not required, it opens the login contract as a
     * modal and lets loginCoordinator turn the output into a LoginResult. Otherwise it opens a web
     * screen, waits until that screen returns, and then reports Success or Failure depending on
     * whether the user is logged in at that point.
     */
    private suspend fun navigateToLoginSync(loginType: String? = null): LoginResult {
        Timber.d("navigateToLoginSync : loginType=$loginType")
        val isSignUpRequiredUseCase = entryPoint.isSignUpRequiredUseCase()
        val isLoggedInUseCase = entryPoint.isLoggedInUseCase()
        val result: LoginResult = if (!isSignUpRequiredUseCase.invoke()) {
            // The launcher callback resumes the continuation, so this suspends until the login
            // screen reports back.
            val loginOutput = suspendCoroutine<LoginOutput> { continuation ->
                navigateReplace(
                    LoginContract(),
                    LoginInput(
                        loginType ?: STLbgcz.STLbgdp(byteArrayOf(), 333908233, 2096681013, -270625205, false)
                    ),
                    AppNavTransitionType.Modal
                ) { continuation.resume(it) }
            }
            loginCoordinator.handle(loginOutput)
        } else {
            Timber.d(STLbgcz.STLbgdu(-253624972, byteArrayOf(), -1297518273, -1645766827, -504092292, false))
            suspendCoroutine<Unit> { continuation ->
                navigateWithJson(STLbgcz.STLbgdr(688463874, 1030043939, byteArrayOf(), -878472832, false)) {
                    continuation.resume(Unit)
                }
            }
            // Checked after the web screen closes, so it reflects whatever the user completed
            // there.
            if (isLoggedInUseCase.invoke()) {
                LoginResult.Success(
                    message = STLbgcz.STLbgdq(1186455748, byteArrayOf(), -389761576, -1644704579, false)
                )
            } else {
                LoginResult.Failure(
                    message = STLbgcz.STLbgds(276081818, 481545878, -206614576, byteArrayOf(), false)
                )
            }
        }
        Timber.d("navigateToLoginSync result : $result")
        return result
    }

    /** 결과를 한 번 받으면 등록을 해제하는 일회성 launcher 로 화면을 띄운다. */
    private fun <I, O> launchOnce(
        contract: ActivityResultContract<I, O>,
        input: I,
        transitionType: AppNavTransitionType,
        popUpTo: AppNavPopUpTo,
        onResult: (O) -> Unit
    ) {
        // The pop set is captured before the new screen launches. None closes nothing, Current
        // closes the entry showing now, and Main closes every entry whose screen id is not the
        // root id.
        val popEntries: List<AppNavBackStackEntry> = when (popUpTo) {
            AppNavPopUpTo.None -> emptyList()
            AppNavPopUpTo.Current -> listOfNotNull(currentBackStackEntry)
            AppNavPopUpTo.Main -> backStackStore.copyEntries().filter { !isCurrentEntryRoot(it) }
        }
        // A random key keeps each registration distinct, so two launches of the same contract
        // never share a callback.
        val key = UUID.randomUUID().toString()
        // Declared before assignment so the callback can unregister its own launcher.
        var launcher: ActivityResultLauncher<I>? = null
        // This register overload is not bound to a lifecycle, so the callback unregisters it after
        // the first result to keep the registry from holding it.
        launcher = activity.activityResultRegistry.register(key, contract) { result ->
            launcher?.unregister()
            launcher = null
            onResult(result)
            NavLogger.log(
                STLbgcz.STLbgdr(760483041, 891092964, byteArrayOf(), 1014249658, false),
                "<-- $contract ($key)\n$result"
            )
        }
        Timber.d("launchOnce : $input, $transitionType, $popUpTo")
        NavLogger.log(
            STLbgcz.STLbgdr(760483041, 891092964, byteArrayOf(), 1014249658, false),
            "--> $contract ($key)\ninput: $input\ntransition: $transitionType\nPopupTo: $popUpTo" +
                "\n  current: [${BackStackStore.describeEntries()}]\n  popEntries: $popEntries"
        )
        // The launcher must be launched before the transition is applied to the host activity.
        launcher?.launch(input)
        ActivityTransitionHelper.applyLaunchTransition(activity, transitionType)
        // The selected entries are closed in a coroutine started after the launch call, so they
        // close after the new screen has been requested.
        activity.lifecycleScope.launch {
            popEntries.forEach { it.close() }
        }
    }

    private fun showAutoLoginToast(isEnabled: Boolean) {
        val toastMessageFinal = if (isEnabled) R.string.auto_login_enabled else R.string.auto_login_disabled
        ToastPresenter.show(
            activity = activity,
            message = activity.getString(toastMessageFinal),
        )
    }

    /**
     * An entry counts as root when its screen id equals the fixed id that isLoggedIn,
     * setController and handleBack also use.
     */
    private fun isCurrentEntryRoot(entry: AppNavBackStackEntry): Boolean =
        entry.screenId == STLbgcz.STLbgdq(952706399, byteArrayOf(), -1020261709, -1426202869, false)

    /**
     * The parameter shadows the activity property: the entry and the finish call use the attached
     * activity, while the transitions are applied to the host through this.activity.
     */
    override fun attachActivity(activity: ComponentActivity) {
        val loginHandler = activity as? LoginHandler
        val intent: Intent? = activity.intent
        // A missing screen id falls back to DEFAULT_SCREEN_ID and a missing transition to Screen.
        // The entry records whether the activity implements LoginHandler.
        val entry = AppNavBackStackEntry(
            activity,
            navViewModel.currentBackStackId,
            intent?.getStringExtra(ARG_SCREEN_ID) ?: DEFAULT_SCREEN_ID,
            loginHandler != null,
            intent?.let {
                IntentCompat.getSerializableExtra(it, ARG_TRANSITION_TYPE, AppNavTransitionType::class.java)
            } ?: AppNavTransitionType.Screen
        )
        Timber.d("onCreateBackStackEntry : $entry <- ${activity::class.simpleName}")
        backStackStore.addOrReplace(entry)
        ActivityTransitionHelper.applyForwardTransition(this.activity, entry.transitionType)
        ActivityTransitionHelper.applyBackTransition(this.activity, entry.transitionType)
        // The access check runs after the entry is stored; a denied screen is finished, and the
        // denial itself is handled through the coordinator callbacks.
        navScope.launch {
            if (!screenAccessCoordinator.canAccess(entry.screenId)) {
                activity.finish()
            }
        }
        navScope.launch {
            loginHandler?.bind(entry)
        }
        // On a configuration change isFinishing is false, so the entry stays in the store and the
        // recreated activity replaces it through addOrReplace.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                if (activity.isFinishing) {
                    backStackStore.remove(entry)
                }
            }
        })
    }

    /**
     * An unknown screen id shows not-found and still calls onResult with null, so callers waiting
     * on a result are released.
     */
    override fun navigate(
        screenId: String,
        bundle: Bundle,
        transitionType: AppNavTransitionType,
        flags: Int?,
        onResult: ((Bundle?) -> Unit)?
    ) {
        Timber.d("navigate : $screenId($bundle)")
        val destination = navGraph.findDestination(screenId)
        if (destination == null) {
            showScreenNotFound(screenId)
            onResult?.invoke(null)
            return
        }
        val contract = NavResultContract(
            ActivityResultContracts.StartActivityForResult(),
            NavExtras(screenId, transitionType)
        )
        val intent = buildIntent(destination, bundle, flags)
        // The callback receives only the returned intent's extras, or null when no data came back.
        launchOnce(contract, intent, transitionType, AppNavPopUpTo.None) { result: ActivityResult ->
            onResult?.invoke(result.data?.extras)
        }
    }

    /**
     * Launches the web screen by URL path and turns a Canceled result into null.
     */
    override fun navigateForJson(
        urlPath: String,
        transitionType: AppNavTransitionType,
        popUpTo: AppNavPopUpTo,
        onResult: ((JSONObject?) -> Unit)?
    ) {
        Timber.d("navigateWebWithUrlPath : $urlPath, $popUpTo")
        navigateReplace(
            WebContract(),
            WebInput.UrlPath(urlPath),
            transitionType,
            popUpTo = popUpTo
        ) { result: WebResult ->
            if (onResult != null) {
                onResult(
                    when (result) {
                        is WebResult.Success -> result.data
                        WebResult.Canceled -> null
                    }
                )
            }
        }
    }

    /**
     * If login is required and fails, the web screen is never opened and onResult gets null. Any
     * result other than Success also gives null.
     */
    override fun navigateWithJson(
        webId: String,
        data: JSONObject?,
        extra: String?,
        transitionType: AppNavTransitionType,
        requireLogin: Boolean,
        popUpTo: AppNavPopUpTo,
        onResult: ((JSONObject?) -> Unit)?
    ) {
        Timber.d("navigateWebWithId : $webId")
        activity.lifecycleScope.launch {
            if (requireLogin && !awaitLogin().isSuccess) {
                onResult?.invoke(null)
                return@launch
            }
            launchOnce(
                WebContract(),
                WebInput.ById(webId, data, extra),
                transitionType,
                popUpTo
            ) { result: WebResult ->
                onResult?.invoke((result as? WebResult.Success)?.data)
            }
        }
    }

    /**
     * Unlike navigateWithJson, a failed required login returns without calling onResult.
     */
    override fun <I, O> navigateReplace(
        contract: ActivityResultContract<I, O>,
        input: I,
        transitionType: AppNavTransitionType,
        requireLogin: Boolean,
        popUpTo: AppNavPopUpTo,
        onResult: (O) -> Unit
    ) {
        activity.lifecycleScope.launch {
            if (requireLogin && !awaitLogin().isSuccess) return@launch
            launchOnce(contract, input, transitionType, popUpTo, onResult)
        }
    }

    /**
     * Plain forward launch with the Screen transition that leaves the back stack untouched.
     */
    override fun <I, O> navigate(
        contract: ActivityResultContract<I, O>,
        input: I,
        onResult: (O) -> Unit
    ) {
        launchOnce(contract, input, AppNavTransitionType.Screen, AppNavPopUpTo.None, onResult)
    }

    /**
     * Sets the host activity's result only when a bundle is given, then closes the current entry
     * through reset.
     */
    override fun restoreState(bundle: Bundle?) {
        if (bundle != null) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        }
        reset()
    }

    /** 큰 결과는 캐시에 두고 캐시 키만 결과로 전달한다. */
    override fun saveState(bundle: Bundle?) {
        // Only the int key travels in the result intent, for example Bundle{CACHE_KEY=3} for cache
        // slot 3; a null bundle closes the current entry without setting a result.
        val resultBundle = if (bundle != null) {
            val cacheKey = resultCache.storeBundle(bundle)
            Timber.d("backWithLargeResult : cacheKey=$cacheKey")
            Bundle().apply { putInt(CACHE_KEY, cacheKey) }
        } else {
            null
        }
        restoreState(resultBundle)
    }

    /**
     * Returns to the most recent entry with the given screen id. With entries [A, B, C, D] and
     * target B, subList(2, 3) closes only C. restoreState then sets the result on the host
     * activity and closes the current entry.
     */
    override fun navigateReplace(
        screenId: String,
        bundle: Bundle,
    ) {
        navScope.launch {
            val entries = backStackStore.copyEntries().toList()
            val targetIndex = entries.indexOfLast { it.screenId == screenId }
            if (targetIndex < 0) {
                showScreenNotFound(screenId)
                return@launch
            }
            // The target is already on top, so nothing is closed and no result is set.
            if (targetIndex == entries.lastIndex) return@launch
            entries.subList(targetIndex + 1, entries.lastIndex).forEach { it.close() }
            restoreState(bundle)
        }
    }

    override fun exitApp() {
        activity.finishAffinity()
        navScope.launch(NonCancellable) {
        }
    }

    /**
     * Opens the fixed screen id with no transition animation, using the navigate overload's other
     * defaults.
     */
    override fun popToRoot() {
        navigate(
            STLbgcz.STLbgdw(-1625260196, 348928584, -1975177536, byteArrayOf(), 1595068421, false),
            transitionType = AppNavTransitionType.None
        )
    }

    /**
     * True while any entry for the root screen id is in the back stack, whether or not it is on
     * top.
     */
    override fun isLoggedIn(): Boolean =
        backStackStore.findByName(
            STLbgcz.STLbgdq(952706399, byteArrayOf(), -1020261709, -1426202869, false)
        ) != null

    /**
     * False when there is no current entry.
     */
    override fun isCurrentLoggedIn(): Boolean = currentBackStackEntry?.let { isCurrentEntryRoot(it) } == true

    /**
     * When the current entry is not the root screen it is closed first. The root screen is then
     * opened with args as a parcelable extra.
     */
    override fun setController(args: MainScreenArgs) {
        if (!isCurrentLoggedIn()) {
            restoreState()
        }
        val bundle = Bundle().apply {
            putParcelable(STLbgcz.STLbgds(2143355097, -126295705, 865022555, byteArrayOf(), false), args)
        }
        navigate(
            STLbgcz.STLbgdq(952706399, byteArrayOf(), -1020261709, -1426202869, false),
            bundle,
            AppNavTransitionType.None
        )
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the task, so the root screen is left as the only
     * activity in it.
     */
    override fun handleBack() {
        navigate(
            STLbgcz.STLbgdq(952706399, byteArrayOf(), -1020261709, -1426202869, false),
            transitionType = AppNavTransitionType.None,
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }

    /**
     * Shares any login already in progress through awaitLogin, then passes the result to onResult.
     */
    override fun observeStringResult(
        loginType: String?,
        onResult: ((LoginResult) -> Unit)?
    ) {
        activity.lifecycleScope.launch {
            val result = awaitLogin(loginType)
            onResult?.invoke(result)
        }
    }

    /**
     * The callback fires only when access is granted; denials are handled through the coordinator
     * callbacks.
     */
    override fun canOpenScreen(
        navId: String,
        onResult: ((String) -> Unit)?
    ) {
        Timber.d("canOpenScreen : $navId")
        activity.lifecycleScope.launch {
            if (screenAccessCoordinator.canAccess(navId)) {
                onResult?.invoke(navId)
            }
        }
    }

    override fun currentRoute(): String? = currentBackStackEntry?.screenId

    /**
     * Does nothing when there is no current entry.
     */
    override fun reset() {
        currentBackStackEntry?.close()
    }

    /**
     * Works on a copy of the stack, removes the current entry, then drops the last remaining entry
     * and closes the rest. With [A, B, C] and C current, the list becomes [A] and only A is
     * closed.
     */
    override fun closeOthers() {
        backStackStore.copyEntries().toMutableList().apply {
            removeIf { isCurrentEntryForRemoval(it) }
            removeLastOrNull()
        }.forEach { entry ->
            Timber.d("Close others except current : ${entry.entryId} (${entry.screenId})")
            entry.close()
        }
    }

    /**
     * Entries are matched by entry id, not screen id, so other entries for the same screen are not
     * treated as current.
     */
    private fun isCurrentEntryForRemoval(entry: AppNavBackStackEntry): Boolean =
        currentBackStackEntry?.entryId == entry.entryId
}
