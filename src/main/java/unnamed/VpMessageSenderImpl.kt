/*
 * Sends a wallet PIN request to the injected DeviceRegistrar, picking the registrar call by
 * request subtype and forwarding its password and confirmation.
 */
package unnamed

import javax.inject.Inject
import kotlin.Result
import kotlin.Unit

class VpMessageSenderImpl @Inject constructor(
    private val registrar: DeviceRegistrar
) : VpMessageSender {
    override suspend fun send(
        pin: ManageWalletPin
    ): Result<Unit> {
        // This when has no else branch, so each new ManageWalletPin subtype needs its own branch
        // here; the registrar's Result is returned unchanged.
        return when (pin) {
            is ManageWalletPin.ManageWalletPinRegister -> {
                registrar.confirmRegistration(pin.password, pin.passwordConfirm)
            }

            is ManageWalletPin.ManageWalletPinChange -> {
                registrar.registerDevice(pin.password, pin.passwordConfirm)
            }

            is ManageWalletPin.ManageWalletPinChangeWithHandle -> {
                registrar.registerDevice(pin.password, pin.passwordConfirm)
            }
        }
    }
}
