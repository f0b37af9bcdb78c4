/*
 * Sends each wallet PIN request to the repository and returns a Result<String>. invoke logs which
 * request variant arrived, chooses the repository call that matches it, and passes that call's
 * Result through logUseCaseResult before returning it.
 */
package unnamed

import javax.inject.Inject

/**
 * 지갑 PIN 관리 UseCase.
 *
 * [ManageWalletPin] 타입에 따라 [WalletPinRepository] 의 해당 메서드로 위임합니다.
 */
class ManageWalletPinUseCase @Inject constructor(
    private val repository: WalletPinRepository,
) : WalletPinUseCase {
    override suspend operator fun invoke(manageWalletPin: ManageWalletPin): Result<String> {
        // Only the variant's simple class name is logged, so the password fields stay out of the
        // log line.
        LogHelper.log("[USECASE][RAON] ManageWalletPinUseCase type=${manageWalletPin::class.simpleName}")
        // Registration calls registerPin. Both change variants call changePin:
        // ManageWalletPinChange passes a null pinAuthTokenHandle, while
        // ManageWalletPinChangeWithHandle forwards its own handle.
        val result = when (manageWalletPin) {
            is ManageWalletPin.ManageWalletPinRegister ->
                repository.registerPin(
                    password = manageWalletPin.password,
                    passwordConfirm = manageWalletPin.passwordConfirm,
                )
            is ManageWalletPin.ManageWalletPinChange ->
                repository.changePin(
                    password = manageWalletPin.password,
                    passwordConfirm = manageWalletPin.passwordConfirm,
                    pinAuthTokenHandle = null,
                )
            is ManageWalletPin.ManageWalletPinChangeWithHandle ->
                repository.changePin(
                    password = manageWalletPin.password,
                    passwordConfirm = manageWalletPin.passwordConfirm,
                    pinAuthTokenHandle = manageWalletPin.pinAuthTokenHandle,
                )
        }
        // The repository's Result, whether success or failure, goes through logUseCaseResult
        // together with a StringCipher-decoded argument.
        return result.logUseCaseResult(
            StringCipher.decodeThreeKeysBytesThird(1603425844, -1699563577, byteArrayOf(), 1196584896, false)
        )
    }
}
