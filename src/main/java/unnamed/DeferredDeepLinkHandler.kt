/*
 * Stores a deferred deep link as a string under one settings key and reads it back as a flow of
 * Uri. Both methods use the same key from getStringSetting37, so a value written by
 * storeDeferredDeepLink is the one getDeferredDeepLinkFlow maps back.
 */
package unnamed

import android.net.Uri
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 디퍼드 딥링크 저장소
 */
internal class DeferredDeepLinkHandler @Inject constructor(
    private val helper: ApplicationScopedHelper
) {
    suspend fun storeDeferredDeepLink(deepLinkUri: Uri?) {
        val key = SettingsKeys.PinNumberKey.getStringSetting37()
        // A null uri removes the stored value instead of writing one.
        if (deepLinkUri != null) {
            val uriStr = DispatchTable.dispatchCall<String>(deepLinkUri, DispatchTable.opCodeUri)
            helper.setValue(key, uriStr)
        } else {
            helper.removeValue(key)
        }
    }

    fun getDeferredDeepLinkFlow(): Flow<Uri?> {
        val key = SettingsKeys.PinNumberKey.getStringSetting37()
        // A missing value stays null; only a present string goes to CallDispatcher3 to be turned
        // back into a Uri.
        return helper.getValueFlow(key).map { uriStr ->
            uriStr?.let { CallDispatcher3.invokeCode<Uri>(null, CallDispatcher3.opCodeStringToUri, it) }
        }
    }
}
