/*
 * Reacts to the three buttons of the logout-complete dialog. App exit first dismisses through
 * ActivityDispatcher on the activity. It then launches a NonCancellable coroutine in the
 * controller's scope. That coroutine waits for a delay built from 500 milliseconds, invokes
 * DelayDispatcher's finish code and then throws a RuntimeException. Complete-logout and step-three
 * each send one navigation event through the shared controller. All three methods read the
 * activity and controller passed to the constructor and keep no other state.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.dalridex.oqf.core.presentation.main.presentation.MainTabId
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable

class LogoutCompleteHandler(
    private val activity: AppCompatActivity,
    private val controller: LogoutDialogController,
) : LogoutCompleteListener {

    /**
     * Dismissal happens synchronously before the launch, so the dialog goes away without waiting
     * for the delayed sequence.
     */
    override fun onClickAppExit() {
        ActivityDispatcher.invokeByCode(
            activity,
            ActivityDispatcher.dismissCode,
            arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeSplitKey(-771308494, byteArrayOf(7), 438495005, false)) > 1) 1 else 0,
            ),
        )
        val scope = controller.coroutineScope
        // A NonCancellable context keeps the launched job from being a child of the scope's job.
        // Cancelling the controller's scope therefore does not stop the delay, the finish call or
        // the throw.
        val context: CoroutineContext = NonCancellable
        // Runs in order: convert, suspend, finish, throw. The value 500 and MILLISECONDS go to the
        // delayMillisCode call, and its Long result becomes the delay passed to delayCode.
        val block: suspend CoroutineScope.() -> Unit = {
            val unit = DurationUnit.MILLISECONDS
            val durationArgs = arrayOfNulls<Any>(
                if (Integer.parseInt(StringDecoder.decodeKeyPairTwoSeeds(928461566, 1603242146, byteArrayOf(-6), -434225339, -571966642, false)) <= 3) 2 else 3,
            )
            durationArgs[if (Integer.parseInt(StringDecoder.decodeKeyPair(-1275661856, 1570649553, byteArrayOf(28), false)) > 1) 1 else 0] = 500
            durationArgs[if (Integer.parseInt(StringDecoder.decodeTripleKey(-2097599173, -2144574657, -1298253766, byteArrayOf(28), false)) > 0) 1 else 0] = unit
            val delayMillis = DelayDispatcher.invokeByCode(
                null,
                DelayDispatcher.delayMillisCode,
                durationArgs,
            ) as Long
            // The dispatched call receives the continuation and may suspend
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                val delayArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(StringDecoder.decodeKeyPairTwoSeeds(928461566, 1603242146, byteArrayOf(-6), -434225339, -571966642, false)) > 1) 2 else 1,
                )
                // The two slot indexes come from different decoded values. If both resolve to the
                // same index, the continuation write on the next line overwrites delayMillis.
                delayArgs[if (Integer.parseInt(StringDecoder.decodeKeyPair(-1275661856, 1570649553, byteArrayOf(28), false)) > 1) 1 else 0] = delayMillis
                delayArgs[if (Integer.parseInt(StringDecoder.decodeTripleKey(-2097599173, -2144574657, -1298253766, byteArrayOf(28), false)) <= 0) 0 else 1] = continuation
                // As with any suspendCoroutineUninterceptedOrReturn block, returning
                // COROUTINE_SUSPENDED parks the coroutine until the continuation is resumed.
                DelayDispatcher.invokeByCode(
                    null,
                    DelayDispatcher.delayCode,
                    delayArgs,
                )
            }
            DelayDispatcher.invokeByCode(
                null,
                DelayDispatcher.finishCode,
                arrayOf<Any?>(0),
            )
            throw RuntimeException(
                StringDecoder.decodeSplitFourKeys(-1039984368, byteArrayOf(), -1358422399, -168544386, -1101426212, false),
            )
        }
        // The mask is either 1 or 2, depending on a parsed decoded value, and travels to the
        // launch call in its own slot.
        val mask = if (Integer.parseInt(StringDecoder.decodeBytesFourKeys(byteArrayOf(-39), 963122677, 830262181, -1190106726, 559412189, false)) > 1) 2 else 1
        // Each following write picks one of two neighbouring indexes, so which of the six slots
        // hold scope, context, block and mask depends on the decoded values. Any slot left
        // unwritten stays null.
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decodeSplitKey(-771308494, byteArrayOf(7), 438495005, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decodeSplitFourKeys(-883308238, byteArrayOf(-119), -890754710, -1806710910, -1706406141, false)) > 0) 1 else 0] = context
        launchArgs[if (Integer.parseInt(StringDecoder.decodeBytesFourKeys(byteArrayOf(-39), 963122677, 830262181, -1190106726, 559412189, false)) > 3) 3 else 2] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decodeKeyPairSeed(-1778894943, 97596195, byteArrayOf(13), 1524417130, false)) > 4) 4 else 3] = block
        launchArgs[if (Integer.parseInt(StringDecoder.decodeSplitFourKeys(1585814017, byteArrayOf(-100), 595381129, 1751140178, -1255269772, false)) > 5) 5 else 4] = mask
        launchArgs[if (Integer.parseInt(StringDecoder.decodeKeyPair(-573529403, -370833265, byteArrayOf(123), false)) > 4) 5 else 4] = null
        // The launch result is cast to Job and then discarded. A non-Job result throws
        // ClassCastException after the coroutine may already have started.
        ConstantTable.invokeByCode(
            null,
            ConstantTable.launchCode,
            launchArgs,
        ) as Job
    }

    /**
     * Sends the COMPLETE_LOGOUT event with no further checks, so repeated clicks send repeated
     * events.
     */
    override fun onClickCompleteLogout() {
        controller.navigate(HomeNavigation.CompleteLogoutEvent(HomeNavigation.CompleteLogoutEvent.Type.COMPLETE_LOGOUT))
    }

    /**
     * Navigates to the home tab. isFirstLaunch is true only when the parsed decoded value exceeds
     * 1.
     */
    override fun onStepThreeFrom() {
        controller.navigate(
            HomeNavigation.HomeTabNavigation(
                tabId = MainTabId.HOME,
                isFirstLaunch = Integer.parseInt(StringDecoder.decodeSplitKey(-771308494, byteArrayOf(7), 438495005, false)) > 1,
            ),
        )
    }
}
