/*
 * Records navigation steps as NavGraph.Destination entries and turns them into a NavGraph. Each
 * open or launch method builds one Destination from its arguments and passes it to addStep, which
 * hands it to ListDispatcher along with the destinations list. build passes the current list to
 * NavGraph.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import kotlin.reflect.KClass

public class NavRouteRecorder {
    @JvmField
    public val destinations: MutableList<NavGraph.Destination> = ArrayList<NavGraph.Destination>()

    public fun build(): NavGraph {
        return NavGraph(this.destinations)
    }

    /**
     * When extras and requestCode are left out, they default to Bundle.EMPTY and null.
     */
    public fun openActivity(route: String, activity: KClass<out Activity>, extras: Bundle = Bundle.EMPTY, requestCode: Int? = null) {
        val destination = NavGraph.Destination(route = route, activity = activity, extras = extras, requestCode = requestCode)
        this.addStep(destination)
    }

    public fun openDeepLink(route: String, scheme: String, host: String) {
        val destination = NavGraph.Destination(route = route, deepLinkScheme = scheme, deepLinkHost = host)
        this.addStep(destination)
    }

    /**
     * The default route is the result of ConstantTable.invokeByCode on C's class. If that result
     * is null, a decoded string is used instead. Because C is reified, C::class can be read at the
     * call site.
     */
    public inline fun <reified C : ActivityResultContract<*, *>> launchForResult(
        route: String = (ConstantTable.invokeByCode(C::class, ConstantTable.nameSlot, arrayOf<Any?>()) as String?)
            ?: StringDecoder.decodeString(1724565306, byteArrayOf(), 1403246026, false),
    ) {
        val destination = NavGraph.Destination(route = route, contract = C::class)
        this.addStep(destination)
    }

    public fun addStep(destination: NavGraph.Destination) {
        val index = ListDispatcher.addSlot
        // Passes the list, the slot index and a one-element array holding the destination to
        // ListDispatcher.dispatchByCode.
        ListDispatcher.dispatchByCode(this.destinations, index, arrayOf<Any?>(destination))
    }
}
