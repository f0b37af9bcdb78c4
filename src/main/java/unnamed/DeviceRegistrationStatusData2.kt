/*
 * Carries a device registration result with a required transaction id.
 */
package unnamed

data class DeviceRegistrationStatusData2(
    val resultCode: String?,
    val resultMessage: String?,
    val transactionId: String,
    val registeredDeviceInfo: DeviceAliases?
) {
    /**
     * Prints the class name without the trailing 2 and lists all four fields.
     */
    override fun toString(): String =
        "DeviceRegistrationStatusData(resultCode=$resultCode, resultMessage=$resultMessage, " +
            "transactionId=$transactionId, registeredDeviceInfo=$registeredDeviceInfo)"
}
