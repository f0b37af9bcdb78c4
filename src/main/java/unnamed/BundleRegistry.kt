package unnamed

import android.os.Bundle
import java.util.concurrent.atomic.AtomicInteger

object BundleRegistry {
    val bundles = mutableMapOf<Int, Bundle>()
    val nextId = AtomicInteger(1)

    /** Stores the bundle under a newly assigned id and returns that id. */
    fun storeBundle(bundle: Bundle): Int {
        val assignedId: Int = BundleRegistry.nextId.getAndIncrement()
        BundleRegistry.bundles.put(assignedId, bundle)
        return assignedId
    }

    fun getBundle(id: Int): Bundle? = BundleRegistry.bundles[id]

    fun clear() = BundleRegistry.bundles.clear()
}
