/*
 * Holds a fixed list of screen destinations and looks one up either by screen id or by
 * result-contract class. Each lookup walks the list in order and returns the first match, so an
 * earlier entry wins over a later duplicate, and no match gives null.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract

import kotlin.reflect.KClass

class DestinationRegistry(destinations: List<Destination>) {
  @JvmField
  val destinations: List<Destination> = destinations
  fun findDestination(screenId: String) : Destination? {
    var found: Destination? = null
    val iterator = destinations.iterator()
    while (iterator.hasNext()) {
      val element = iterator.next()
      if (element.screenId == screenId) {
        found = element
        break
      }
    }
    return found
  }
  /**
   * Compares against contactClass; destinations built without a contract keep null there, so they
   * never match.
   */
  fun findDestinationByContract(contractClass: KClass<out ActivityResultContract<*, *>>) : Destination? {
    var found: Destination? = null
    val iterator = destinations.iterator()
    while (iterator.hasNext()) {
      val element = iterator.next()
      if (element.contactClass == contractClass) {
        found = element
        break
      }
    }
    return found
  }

  /**
   * Only screenId is required; for example, defaultArgs starts as Bundle.EMPTY and defaultFlags as
   * 0.
   */
  class Destination(val screenId: String, val activityClass: KClass<out Activity>? = null, val action: String? = null, val targetPackageName: String? = null, val contactClass: KClass<out ActivityResultContract<*, *>>? = null, val defaultArgs: Bundle = Bundle.EMPTY, val defaultFlags: Int? = 0)
}
