/*
 * Returns the value that the injected StepReader's readStep produces as the count.
 */
package unnamed

import javax.inject.Inject

class Counter @Inject constructor(
    @JvmField val reader: StepReader
) {
    suspend fun count(): Int {
        return reader.readStep()
    }
}
