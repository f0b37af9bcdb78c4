/*
 * Converts a CheckSupportedAndUpdate into SupportedWalletInformationData by reading each value
 * through CallDispatcher and casting it. The top-level function fills six fields in constructor
 * order. It calls the private extension only when the firmware app info result is non-null, and
 * that extension reads the nested info object's fields.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportedWalletFwAppUpdateInfoData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportedWalletInformationData
import com.samsung.android.ssiframework.sdk.data.CheckSupportedAndUpdate
import com.samsung.android.ssiframework.sdk.data.FwAppUpdateInfo

// SDK getters are reached through the call dispatcher by method id.
fun toSupportedWalletInformation(update: CheckSupportedAndUpdate): SupportedWalletInformationData {
    // Arguments are positional, so the getter order must match the constructor's parameter order;
    // every call passes an empty argument array, and a null or mistyped result makes the non-null
    // casts throw.
    return SupportedWalletInformationData(
        CallDispatcher.dispatchCall(update, CallDispatcher.GET_SUPPORTED_RESULT, arrayOfNulls<Any>(0)) as Int,
        CallDispatcher.dispatchCall(update, CallDispatcher.GET_EMAIN_APP_UPDATE_IS_NEEDED, arrayOfNulls<Any>(0)) as Boolean,
        CallDispatcher.dispatchCall(update, CallDispatcher.GET_FW_WALLET_APP_UPDATE_IS_NEEDED, arrayOfNulls<Any>(0)) as Boolean,
        CallDispatcher.dispatchCall(update, CallDispatcher.GET_EMAIN_APP_DEVICE_ID_VERIFIED, arrayOfNulls<Any>(0)) as Boolean,
        CallDispatcher.dispatchCall(update, CallDispatcher.GET_FIDO_DEVICE_ID_VERIFIED, arrayOfNulls<Any>(0)) as Boolean,
        (CallDispatcher.dispatchCall(update, CallDispatcher.GET_FW_APP_INFO, arrayOfNulls<Any>(0)) as FwAppUpdateInfo?)?.toFwAppUpdateInfoData(),
    )
}

private fun FwAppUpdateInfo.toFwAppUpdateInfoData(): SupportedWalletFwAppUpdateInfoData {
    // Positional like above: six strings and one boolean, all cast as non-null, so a missing
    // getter result throws rather than yielding a partial object.
    return SupportedWalletFwAppUpdateInfoData(
        CallDispatcher.dispatchCall(this, CallDispatcher.GET_APPLICATION_NAME, arrayOfNulls<Any>(0)) as String,
        CallDispatcher.dispatchCall(this, CallDispatcher.GET_IS_PRELOAD, arrayOfNulls<Any>(0)) as Boolean,
        CallDispatcher.dispatchCall(this, CallDispatcher.GET_WD_ID, arrayOfNulls<Any>(0)) as String,
        CallDispatcher.dispatchCall(this, CallDispatcher.GET_BASE_LATEST_VER, arrayOfNulls<Any>(0)) as String,
        CallDispatcher.dispatchCall(this, CallDispatcher.GET_BASE_CURRENT_VER, arrayOfNulls<Any>(0)) as String,
        CallDispatcher.dispatchCall(this, CallDispatcher.GET_BASE_PACKAGE_NAME, arrayOfNulls<Any>(0)) as String,
        CallDispatcher.dispatchCall(this, CallDispatcher.GET_BASE_MIN_VER, arrayOfNulls<Any>(0)) as String,
    )
}
