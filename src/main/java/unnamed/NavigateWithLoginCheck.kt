/*
 * Runs one navigation request as a suspending step. It looks up the nav-graph destination
 * registered for the contract's class, optionally waits for a login, and then launches the
 * contract on the nav host. A missing destination throws IllegalArgumentException before any login
 * is attempted. A failed login sends a cancelled result to onResult instead of navigating. The
 * same navHost supplies the graph, the login flow and the launch.
 */
package unnamed

import com.dalridex.oqf.core.presentation.navigation.AppNavPopUpTo
import com.dalridex.oqf.core.presentation.navigation.AppNavTransitionType
import androidx.activity.result.contract.ActivityResultContract
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class NavigateWithLoginCheck(
    private val navHost: DefaultNavHost,
    private val contract: ActivityResultContract<Any?, Any?>,
    private val requiresLogin: Boolean,
    private val onResult: Function1<Any?, Unit>,
    private val transitionType: AppNavTransitionType,
    private val argument: Any?,
    private val popUpTo: AppNavPopUpTo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val navGraph = navHost.getNavGraph()
        // The contract's Class is fetched through CallDispatcher and then converted to a KClass,
        // because findDestinationByContract looks destinations up by KClass.
        val contractClass = CallDispatcher.call(
            contract,
            CallDispatcher.JAVA_CLASS,
            arrayOfNulls<Any>(
                if (StringDecoder.decode(-1888510347, -1186382106, -1451185989, byteArrayOf(11), false).toInt() > 1) 1 else 0
            )
        ) as Class<*>
        val classArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(byteArrayOf(-87), -1183300031, 498536536, -276111864, false).toInt() > 0) 1 else 0
        )
        classArgs[if (StringDecoder.decode(-1888510347, -1186382106, -1451185989, byteArrayOf(11), false).toInt() > 1) 1 else 0] =
            contractClass
        val destination = navGraph.findDestinationByContract(
            CallDispatcher.call(null, CallDispatcher.KOTLIN_CLASS, classArgs) as KClass<*>
        )
        // With no registered destination there is no route to open, so the class name is fetched
        // the same way and put into the exception. Because this check comes first, an unregistered
        // contract never starts a login.
        if (destination == null) {
            val missingClass = CallDispatcher.call(
                contract,
                CallDispatcher.JAVA_CLASS,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(-1888510347, -1186382106, -1451185989, byteArrayOf(11), false).toInt() > 1) 1 else 0
                )
            ) as Class<*>
            val missingArgs = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(-87), -1183300031, 498536536, -276111864, false).toInt() > 0) 1 else 0
            )
            missingArgs[if (StringDecoder.decode(-1888510347, -1186382106, -1451185989, byteArrayOf(11), false).toInt() > 1) 1 else 0] =
                missingClass
            val contractName = CallDispatcher.call(
                CallDispatcher.call(null, CallDispatcher.KOTLIN_CLASS, missingArgs) as KClass<*>,
                CallDispatcher.CLASS_NAME,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(-1888510347, -1186382106, -1451185989, byteArrayOf(11), false).toInt() <= 1) 0 else 1
                )
            ) as String?
            throw IllegalArgumentException(
                contractName + " must be registered in the AppNavGraph."
            )
        }

        // A required login has to succeed before the destination is opened
        if (requiresLogin) {
            // Only a Success result lets execution fall through to the launch below; the Success
            // branch just logs.
            when (navHost.navigateToLoginSync()) {
                is LoginResult.Success -> Timber.d(
                    StringDecoder.decode(-1084116804, -1240522766, byteArrayOf(), 678782135, -208792072, false)
                )
                is LoginResult.Failure -> {
                    Timber.d("Login failed : cancel navigate with $contract")
                    // parseResult with result code 0, the Android cancelled code, and no data
                    // Intent gives the contract's cancel value. The caller therefore still gets a
                    // result, and the return skips the launch.
                    onResult.invoke(contract.parseResult(0, null))
                    return
                }
            }
        }

        // The target pairs the destination's route with the transition type, and RoutedContract is
        // built from the original contract and that target.
        val target = DefaultNavHost.NavTarget(destination.route, transitionType)
        val routedContract = navHost.RoutedContract(contract, target)
        // The same onResult callback that receives the cancel value on a failed login is passed
        // through to launchContract, together with the argument and popUpTo.
        navHost.launchContract(routedContract, argument, transitionType, popUpTo, onResult)
    }
}
