/*
 * Contract for a suspend load of SimpleContact entries and a synchronous lookup returning
 * Outcome2.
 */
package unnamed

interface LostDeviceSource {
    suspend fun loadDevices(): List<SimpleContact>
    fun findDevice(request: ContactInfoRequest): Outcome2
}
