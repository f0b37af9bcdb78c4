/*
 * Gives callers the DeviceStateWriter that an implementation supplies.
 */
package unnamed

interface PreferenceStore {
    fun deviceStateWriter(): DeviceStateWriter
}
