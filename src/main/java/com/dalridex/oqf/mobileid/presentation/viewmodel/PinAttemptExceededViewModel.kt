/*
 * Tears down the user's wallet and then resets related local state. deleteWallet is the only
 * public entry point and runs its work on an IO dispatcher in viewModelScope. If the device
 * supports a safe wallet, the wallet is disconnected using a wallet token; otherwise a dedicated
 * wallet is deleted. A failed Result is only logged. A successful one resets the face retry state
 * and the PIN failure counter, then clears plugin data: a MobileSafeKey entry and three preference
 * entries, each written with a companion "_type" entry.
 */
package com.dalridex.oqf.mobileid.presentation.viewmodel

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CallDispatcher3
import unnamed.DataService
import unnamed.DeleteWalletUseCase
import unnamed.DeviceStateWriter
import unnamed.Logger2
import unnamed.MobileSafeKeyCleaner
import unnamed.PreferencesRepository
import unnamed.STLbgcz
import unnamed.SafeWalletChecker
import unnamed.SafeWalletChecker3
import unnamed.SafeWalletDeviceChecker
import unnamed.SecureCounterStore
import unnamed.WalletAccessManager

/**
 * The constructor parameter names do not always match their types; the code below calls each
 * dependency through the property name.
 */
class PinAttemptExceededViewModel @Inject constructor(
    private val safeWalletSupportChecker: SafeWalletDeviceChecker,
    private val getWalletTokenUseCase: WalletAccessManager,
    private val disconnectWalletUseCase: SafeWalletChecker3,
    private val initializeMobileIdWalletInformationUseCase: SafeWalletChecker,
    private val deleteWalletUseCase: DeleteWalletUseCase,
    private val faceRetryLimitStateStore: DeviceStateWriter,
    private val raonWalletPinFailureStateStore: SecureCounterStore,
    private val isKeyValidMobileSafeKeyUseCase: DataService,
    private val removeDataMobileSafeKeyUseCase: MobileSafeKeyCleaner,
    private val storageLocalDataSource: PreferencesRepository,
) : ViewModel() {

    /**
     * Each constant is the value returned by an STLbgcz call. The two STORAGE_TYPE values are the
     * markers the setStorage helpers write next to each stored value.
     */
    companion object {
        @JvmField
        val EMPTY_JSON_ARRAY: String = STLbgcz.STLbgdu(-1752894404, byteArrayOf(), 725377191, -804705102, -1340851024, false)
        @JvmField
        val STORAGE_TYPE_JSON_ARRAY: String = STLbgcz.STLbgdr(1735461744, -1156980325, byteArrayOf(), -1211248476, false)
        @JvmField
        val STORAGE_TYPE_STRING: String = STLbgcz.STLbgdv(1415594181, -667737076, byteArrayOf(), -225382487, -1096323420, false)
    }

    /**
     * Set before any work is launched, so repeated taps start only one deletion. This class never
     * clears it, so calls made after a failed attempt also return straight away.
     */
    var isDeleteWalletRequested = false

    fun deleteWallet() {
        if (isDeleteWalletRequested) return
        isDeleteWalletRequested = true
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(CallDispatcher3.dispatcherIo()) {
            // The chosen branch returns a Result, and onFailure passes that same Result on to
            // onSuccess. Logging and cleanup therefore never both run for one attempt.
            isSafeWalletSupportedDevice()
                .let { supportsSafeWallet -> if (supportsSafeWallet) disconnectSafeWallet() else deleteDedicatedWallet() }
                .onFailure { throwable ->
                    Logger2.Instance.error(
                        STLbgcz.STLbgdr(1639669467, -1319894034, byteArrayOf(), -817918069, false),
                        "[PIN attempt exceeded] deleteWallet failed. reason=${throwable.message}",
                    )
                }
                .onSuccess {
                    // These resets run only after the wallet step reports success. An exception
                    // thrown here is not caught by the surrounding Result chain.
                    faceRetryLimitStateStore.saveDefaults()
                    raonWalletPinFailureStateStore.reset()
                    clearWalletLinkedPluginData()
                    Logger2.Instance.info(
                        STLbgcz.STLbgdr(1639669467, -1319894034, byteArrayOf(), -817918069, false),
                        STLbgcz.STLbgds(1536823280, -1392651605, -637504771, byteArrayOf(), false),
                    )
                }
        }
    }

    private suspend fun isSafeWalletSupportedDevice(): Boolean {
        return safeWalletSupportChecker.isSafeWalletSupportedDevice()
    }

    private suspend fun deleteDedicatedWallet(): Result<Unit> {
        Logger2.Instance.info(
            STLbgcz.STLbgdm(byteArrayOf(), 1668750879, 1317982035, false),
            STLbgcz.STLbgdv(-86735994, -674648846, byteArrayOf(), -316170162, 381012980, false),
        )
        // Returns the use case's Result unchanged, so its failure reaches the error log in
        // deleteWallet.
        return deleteWalletUseCase()
    }

    private suspend fun disconnectSafeWallet(): Result<Unit> {
        Logger2.Instance.info(
            STLbgcz.STLbgdm(byteArrayOf(), 1668750879, 1317982035, false),
            STLbgcz.STLbgdv(840041373, 1036262847, byteArrayOf(), 1576503080, 2103707284, false),
        )
        // Both failure paths fall back to initializeMobileIdWalletInformationUseCase, and its
        // Result becomes the outcome. For example, if no token is obtained but initialization
        // succeeds, deleteWallet still runs its cleanup. A successful disconnect is reduced to
        // Result.success(Unit).
        return getWalletTokenUseCase.accessWallet(WalletPurpose.OTHER).fold(
            onFailure = { initializeMobileIdWalletInformationUseCase() },
            onSuccess = { fidoToken ->
                disconnectWalletUseCase(fidoToken)
                    .fold(
                        onSuccess = { Result.success(Unit) },
                        onFailure = { initializeMobileIdWalletInformationUseCase() },
                    )
            },
        )
    }

    /**
     * The two runCatching blocks are independent, so a MobileSafeKey failure does not stop the
     * storage reset. Neither failure is rethrown; both outcomes are only reported in the final
     * log.
     */
    private suspend fun clearWalletLinkedPluginData() {
        // The MobileSafeKey entry is removed only when it is present
        val mobileSafeKeyRemoved = runCatching {
            val protectedKey = STLbgcz.STLbgdm(
                byteArrayOf(-120, 95, 0, -60, -126, 65, 41, -20, -71, 92, 1, -38, -108, 95, 13),
                1207214488,
                -389525308,
                false,
            )
            // The `in` operator calls contains on the DataService. Because && short-circuits,
            // removal is attempted only when the key is present. An absent key, a false removal
            // result or an exception all leave mobileSafeKeyRemoved false.
            protectedKey in isKeyValidMobileSafeKeyUseCase && removeDataMobileSafeKeyUseCase(protectedKey)
        }.onFailure { throwable ->
            Logger2.Instance.error(
                STLbgcz.STLbgdm(byteArrayOf(), 1668750879, 1317982035, false),
                "[PIN attempt exceeded] MobileSafeKey removeData failed. reason=${throwable.message}",
            )
        }.getOrDefault(false)
        // All three writes share one runCatching. If the second write throws, the third is skipped
        // while the first stays written, and storageReset is false.
        val storageReset = runCatching {
            setStorageStringValue(
                STLbgcz.STLbgdv(
                    2126885203,
                    281282019,
                    byteArrayOf(-89, -26, -21, -24, -90, -20, -64, -27, -107, -7, -5, -24, -89, -24, -5, -8, -125, -19),
                    1652082556,
                    -1184945756,
                    false,
                ),
                STLbgcz.STLbgdp(byteArrayOf(), -592768698, -77387455, 1298133569, false),
            )
            setStorageStringValue(
                STLbgcz.STLbgdp(
                    byteArrayOf(-8, 19, -110, 122, -7, 25, -71, 119, -54, 30, -103, 124, -44, 31, -124, 122, -29, 25, -87, 125),
                    1335278548,
                    -33961024,
                    -888928721,
                    false,
                ),
                STLbgcz.STLbgdp(byteArrayOf(), -592768698, -77387455, 1298133569, false),
            )
            // This entry is given a JSON-array type marker instead of the string marker used for
            // the two entries above.
            setStorageJsonArrayValue(
                STLbgcz.STLbgdx(
                    938967521,
                    -1743463845,
                    -430493044,
                    683716156,
                    byteArrayOf(51, -11, 120, 80, 50, -1, 115, 93, 1, -13, 105, 74, 43, -1, 126, 125, 63, -18, 127),
                    false,
                ),
                STLbgcz.STLbgdu(-1752894404, byteArrayOf(36, -79), 725377191, -804705102, -1340851024, false),
            )
        }.onFailure { throwable ->
            Logger2.Instance.error(
                STLbgcz.STLbgdm(byteArrayOf(), 1668750879, 1317982035, false),
                "[PIN attempt exceeded] Storage setValue failed. reason=${throwable.message}",
            )
        }.isSuccess

        Logger2.Instance.info(
            STLbgcz.STLbgdm(byteArrayOf(), 1668750879, 1317982035, false),
            "[PIN attempt exceeded] plugin data cleanup completed. mobileSafeKeyRemoved=$mobileSafeKeyRemoved, storageReset=$storageReset",
        )
    }

    /**
     * Writes the value under key and the string type marker under key followed by "_type"; a key
     * "k" yields entries "k" and "k_type". The two writes are separate, so a failure between them
     * leaves the value without its updated type entry.
     */
    private suspend fun setStorageStringValue(key: String, value: String) {
        storageLocalDataSource.writeValue(stringPreferencesKey(key), value)
        storageLocalDataSource.writeValue(stringPreferencesKey("${key}_type"), STORAGE_TYPE_STRING)
    }

    /**
     * Same two-step layout as setStorageStringValue, except that the sibling "_type" entry holds
     * STORAGE_TYPE_JSON_ARRAY.
     */
    private suspend fun setStorageJsonArrayValue(key: String, value: String) {
        storageLocalDataSource.writeValue(stringPreferencesKey(key), value)
        storageLocalDataSource.writeValue(stringPreferencesKey("${key}_type"), STORAGE_TYPE_JSON_ARRAY)
    }
}
