/*
 * Suspends until the biometric flow's host is visible again, polling every 150 ms, and reports
 * whether it had to wait. invoke takes the activity of the first attached fragment in the host's
 * fragment manager. It returns false at once when there is no such activity or the host is already
 * visible, unless allowHidden is set. Otherwise it loops: it cancels if that activity is finishing
 * or destroyed or if the manager's last check time no longer equals startedAt, delays, and repeats
 * until isBiometricHostVisible passes. That helper needs enrollment in progress, a RESUMED
 * lifecycle and a shown decor view, either the activity's own or a dialog's.
 */
package unnamed

import android.app.Dialog
import android.view.View
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dalridex.oqf.mobileid.presentation.screen.BiometricEnrollmentFragment
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Waits until the screen hosting the biometric flow is visible again after an interruption.
internal class AwaitBiometricHostReturn(
    @JvmField val manager: AppSessionManager,
    @JvmField val allowHidden: Boolean,
    @JvmField val startedAt: Long,
) {

    /**
     * Returns false without suspending when there is nothing to wait for. It returns true once the
     * host is seen visible after at least one 150 ms pause, and throws CancellationException when
     * the wait is abandoned.
     */
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // Fragments come from manager.getHost(), not from an activity. The argument array's length
        // is chosen by comparing a decoded value with 1, giving either no slot or one null slot;
        // the calls below repeat this pattern.
        val list = CallDispatcher4.invokeByCode(
            manager.getHost().fragmentManager(),
            CallDispatcher4.GET_FRAGMENTS,
            arrayOfNulls<Any?>(
                if (StringDecoder.decode(-248975494, byteArrayOf(), 1666711407, -1395140771, -1680667474, false)
                        .toInt() > 1
                ) 1 else 0,
            ),
        ) as List<*>
        val iterator = ConstantTable.invokeByCode(
            list,
            ConstantTable.ITERATOR,
            arrayOfNulls<Any?>(
                if (StringDecoder.decode(-248975494, byteArrayOf(), 1666711407, -1395140771, -1680667474, false)
                        .toInt() > 1
                ) 1 else 0,
            ),
        ) as Iterator<*>
        // First fragment that is attached to an activity
        var activity: FragmentActivity? = null
        // Takes fragments in list order and stops at the first whose getActivity() is non-null.
        // For example, with [detached, attached, attached] the second fragment's activity is used,
        // and with no attached fragment activity stays null.
        while (ConstantTable.invokeByCode(
                iterator,
                ConstantTable.HAS_NEXT,
                arrayOfNulls<Any?>(
                    if (StringDecoder.decode(-248975494, byteArrayOf(), 1666711407, -1395140771, -1680667474, false)
                            .toInt() > 1
                    ) 1 else 0,
                ),
            ) as Boolean
        ) {
            val f = ConstantTable.invokeByCode(
                iterator,
                ConstantTable.NEXT,
                arrayOfNulls<Any?>(
                    if (StringDecoder.decode(-248975494, byteArrayOf(), 1666711407, -1395140771, -1680667474, false)
                            .toInt() > 1
                    ) 1 else 0,
                ),
            ) as Fragment
            activity = CallDispatcher4.invokeByCode(
                f,
                CallDispatcher4.GET_ACTIVITY,
                arrayOfNulls<Any?>(0),
            ) as FragmentActivity?
            if (activity != null) break
        }
        // Without an activity there is nothing to watch unless allowHidden is set. With
        // allowHidden, the loop runs with a null activity and visibility falls back to the process
        // lifecycle.
        if (activity == null && !allowHidden) {
            return false
        }
        // A host that is already visible has nothing to wait out, so this returns false and true
        // is left to the path through the loop. allowHidden skips this early exit too, forcing at
        // least one poll.
        if (isBiometricHostVisible(activity, manager) && !allowHidden) {
            return false
        }
        ObfuscatedLogger.INSTANCE.info(
            StringDecoder.decode(39044975, byteArrayOf(), 301361820, false),
            StringDecoder.decode(-850903625, byteArrayOf(), -158853534, -168870446, -1751219090, false),
        )

        // In this do-while the visibility test runs only after the first delay, so any return of
        // true follows at least 150 ms of waiting.
        do {
            // A finishing or destroyed activity ends the wait with CancellationException instead
            // of further polling; this test is skipped when activity is null.
            if (activity != null && (CallDispatcher4.invokeByCode(
                    activity,
                    CallDispatcher4.IS_FINISHING,
                    arrayOfNulls<Any?>(0),
                ) as Boolean || ReflectiveInvoker.invokeByCode(
                    activity,
                    ReflectiveInvoker.IS_DESTROYED,
                    arrayOfNulls<Any?>(0),
                ) as Boolean)
            ) {
                throw CancellationException(
                    StringDecoder.decode(
                        byteArrayOf(),
                        -846913532,
                        -1625900460,
                        false,
                    ),
                )
            }
            // startedAt ties this wait to one check: once the manager reports a different last
            // check time, the wait cancels. The same test runs again after the delay, so a change
            // made during the pause is caught before the visibility test.
            if (manager.getLastCheckTime() != startedAt) {
                throw CancellationException(
                    StringDecoder.decode(
                        1040085147,
                        byteArrayOf(),
                        1442172989,
                        false,
                    ),
                )
            }
            // Polls again after 150 ms
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                ReflectiveInvoker.invokeByCode(
                    null,
                    ReflectiveInvoker.DELAY,
                    arrayOf<Any?>(150L, continuation),
                )
            }
            // Repeated after resuming, because the 150 ms pause may span a change to the last
            // check time; without it the loop could return true for a startedAt that no longer
            // matches.
            if (manager.getLastCheckTime() != startedAt) {
                throw CancellationException(
                    StringDecoder.decode(
                        1040085147,
                        byteArrayOf(),
                        1442172989,
                        false,
                    ),
                )
            }
        } while (!isBiometricHostVisible(activity, manager))

        // Reached only when the loop condition sees the host visible; logs before reporting
        // success.
        ObfuscatedLogger.INSTANCE.info(
            StringDecoder.decode(39044975, byteArrayOf(), 301361820, false),
            StringDecoder.decode(1665879493, 713754693, -1228439398, byteArrayOf(), -1608567872, false),
        )
        return true
    }

    companion object {
        // True when the biometric flow runs and its host (or one of its dialogs) is resumed and shown.
        private fun isBiometricHostVisible(
            activity: FragmentActivity?,
            manager: AppSessionManager,
        ): Boolean {
            // With no activity there is no window to inspect. Only the process-wide lifecycle from
            // ProcessLifecycleOwner is consulted, and only while enrollment is in progress; both
            // outcomes of this branch come from decoded comparisons rather than literals.
            if (activity == null) {
                if (BiometricEnrollmentFragment.enrollmentState.isInProgress()) {
                    val state = ReflectiveInvoker.invokeByCode(
                        ReflectiveInvoker.invokeByCode(
                            MethodBridge.invokeByCode(
                                ProcessLifecycleOwner.Companion,
                                MethodBridge.GET_PROCESS_OWNER,
                                arrayOfNulls<Any?>(
                                    if (StringDecoder.decode(-248975494, byteArrayOf(), 1666711407, -1395140771, -1680667474, false)
                                            .toInt() > 1
                                    ) 1 else 0,
                                ),
                            ) as LifecycleOwner,
                            ReflectiveInvoker.GET_LIFECYCLE,
                            arrayOfNulls<Any?>(
                                if (StringDecoder.decode(-248975494, byteArrayOf(), 1666711407, -1395140771, -1680667474, false)
                                        .toInt() > 1
                                ) 1 else 0,
                            ),
                        ) as Lifecycle,
                        ReflectiveInvoker.GET_CURRENT_STATE,
                        arrayOfNulls<Any?>(
                            if (StringDecoder.decode(-248975494, byteArrayOf(), 1666711407, -1395140771, -1680667474, false)
                                    .toInt() > 1
                            ) 1 else 0,
                        ),
                    ) as Lifecycle.State
                    val resumed = Lifecycle.State.RESUMED
                    // The array carries RESUMED as the single argument to isAtLeast. Its length
                    // and the slot written are each set by a separate decoded comparison, so both
                    // must name the same slot.
                    val args = arrayOfNulls<Any?>(
                        if (StringDecoder.decode(-1794043023, -1407220861, byteArrayOf(-95), false).toInt() > 0) 1 else 0,
                    )
                    args[
                        if (StringDecoder.decode(-248975494, byteArrayOf(), 1666711407, -1395140771, -1680667474, false)
                                .toInt() > 1
                        ) 1 else 0,
                    ] = resumed
                    if (CallDispatcher4.invokeByCode(state, CallDispatcher4.IS_AT_LEAST, args) as Boolean) {
                        return StringDecoder.decode(-1794043023, -1407220861, byteArrayOf(-95), false).toInt() > 0
                    }
                }
                return StringDecoder.decode(-248975494, byteArrayOf(), 1666711407, -1395140771, -1680667474, false)
                    .toInt() > 1
            }
            // With an activity, nothing counts as visible unless enrollment is in progress;
            // otherwise control falls to the final false.
            if (BiometricEnrollmentFragment.enrollmentState.isInProgress()) {
                val state = ReflectiveInvoker.invokeByCode(
                    InvocationRouter.invokeByCode(
                        activity,
                        InvocationRouter.GET_ACTIVITY_LIFECYCLE,
                        arrayOfNulls<Any?>(
                            if (StringDecoder.decode(-248975494, byteArrayOf(), 1666711407, -1395140771, -1680667474, false)
                                    .toInt() > 1
                            ) 1 else 0,
                        ),
                    ) as Lifecycle,
                    ReflectiveInvoker.GET_CURRENT_STATE,
                    arrayOfNulls<Any?>(
                        if (StringDecoder.decode(-248975494, byteArrayOf(), 1666711407, -1395140771, -1680667474, false)
                                .toInt() > 1
                        ) 1 else 0,
                    ),
                ) as Lifecycle.State
                val resumed = Lifecycle.State.RESUMED
                val args = arrayOfNulls<Any?>(
                    if (StringDecoder.decode(-1794043023, -1407220861, byteArrayOf(-95), false).toInt() > 0) 1 else 0,
                )
                // RESUMED is the highest Lifecycle.State, so isAtLeast(RESUMED) holds only while
                // the activity is resumed. For example, a STARTED activity fails.
                args[0] = resumed
                if (CallDispatcher4.invokeByCode(state, CallDispatcher4.IS_AT_LEAST, args) as Boolean) {
                    val window = ConstantTable.invokeByCode(
                        activity,
                        ConstantTable.GET_WINDOW,
                        arrayOfNulls<Any?>(0),
                    ) as Window
                    val decorView = ConstantTable.invokeByCode(
                        window,
                        ConstantTable.GET_DECOR_VIEW,
                        arrayOfNulls<Any?>(0),
                    ) as View
                    // View.isShown is true only if the decor view and every ancestor are visible,
                    // so a resumed but hidden window falls through to the dialog search.
                    if (CallDispatcher4.invokeByCode(decorView, CallDispatcher4.IS_SHOWN, arrayOfNulls<Any?>(0)) as Boolean) {
                        return true
                    }
                    // Dialogs are looked up among the fragments of manager.getHost(), the same
                    // source invoke walked.
                    val list = CallDispatcher4.invokeByCode(
                        manager.getHost().fragmentManager(),
                        CallDispatcher4.GET_FRAGMENTS,
                        arrayOfNulls<Any?>(0),
                    ) as List<*>
                    val iterable: Iterable<*> = list
                    // An empty collection skips the search and ends at false. An iterable that is
                    // not a Collection is always walked, since its emptiness is not asked.
                    if (iterable !is Collection<*> ||
                        !(ConstantTable.invokeByCode(iterable, ConstantTable.IS_EMPTY, arrayOfNulls<Any?>(0)) as Boolean)
                    ) {
                        val iterator = ConstantTable.invokeByCode(
                            iterable,
                            ConstantTable.ITERATOR,
                            arrayOfNulls<Any?>(0),
                        ) as Iterator<*>
                        // A visible dialog of any fragment also counts as the host being shown
                        while (ConstantTable.invokeByCode(iterator, ConstantTable.HAS_NEXT, arrayOfNulls<Any?>(0)) as Boolean) {
                            val fragment = ConstantTable.invokeByCode(
                                iterator,
                                ConstantTable.NEXT,
                                arrayOfNulls<Any?>(0),
                            ) as Fragment
                            // Only DialogFragments count. A missing dialog, window or decor view
                            // moves on to the next fragment instead of failing.
                            val dialogFragment = fragment as? DialogFragment
                            if (dialogFragment != null) {
                                val dialog = InvocationRouter.invokeByCode(
                                    dialogFragment,
                                    InvocationRouter.GET_DIALOG,
                                    arrayOfNulls<Any?>(0),
                                ) as Dialog?
                                if (dialog != null) {
                                    val dialogWindow = MethodBridge.invokeByCode(
                                        dialog,
                                        MethodBridge.GET_DIALOG_WINDOW,
                                        arrayOfNulls<Any?>(0),
                                    ) as Window?
                                    if (dialogWindow != null) {
                                        val view = ConstantTable.invokeByCode(
                                            dialogWindow,
                                            ConstantTable.GET_DECOR_VIEW,
                                            arrayOfNulls<Any?>(0),
                                        ) as View?
                                        if (view != null &&
                                            CallDispatcher4.invokeByCode(view, CallDispatcher4.IS_SHOWN, arrayOfNulls<Any?>(0)) as Boolean
                                        ) {
                                            // The first shown dialog decides; later fragments are
                                            // not examined.
                                            return true
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when enrollment is not in progress, the lifecycle is below RESUMED, or
            // neither the activity's window nor any dialog window is shown.
            return false
        }
    }
}
