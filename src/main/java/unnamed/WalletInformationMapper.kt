/*
 * Turns a WalletInformation into WalletInformationData. It reads five values through CallSwitch,
 * using the GET_DEVICE_NAME, GET_DEVICE_ID, GET_APP_ID, GET_APP_VERSION and GET_APPLICATION_NAME
 * indices, and passes the results to the constructor in that order. Each read gets an argument
 * array sized by the same StringDecoder.decode check.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.WalletInformationData
import com.samsung.android.ssiframework.sdk.data.WalletInformation

object WalletInformationMapper {
    /**
     * Each call gets an empty array when the converted number is at most 1, otherwise one null
     * element. The fifth call writes the test the other way round but still picks the same size.
     */
    @JvmStatic
    fun map(walletInfo: WalletInformation): WalletInformationData {
        // The first four values are cast to String? and may stay null. Only a null application
        // name is replaced, by a value decoded from an empty byte array.
        return WalletInformationData(
            CallSwitch.call(
                walletInfo,
                CallSwitch.GET_DEVICE_NAME,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(36), 678520148, 768099454, 134135715, 140705508, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ) as String?,
            CallSwitch.call(
                walletInfo,
                CallSwitch.GET_DEVICE_ID,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(36), 678520148, 768099454, 134135715, 140705508, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ) as String?,
            CallSwitch.call(
                walletInfo,
                CallSwitch.GET_APP_ID,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(36), 678520148, 768099454, 134135715, 140705508, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ) as String?,
            CallSwitch.call(
                walletInfo,
                CallSwitch.GET_APP_VERSION,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(36), 678520148, 768099454, 134135715, 140705508, false)
                            .toInt() > 1
                    ) 1 else 0
                )
            ) as String?,
            CallSwitch.call(
                walletInfo,
                CallSwitch.GET_APPLICATION_NAME,
                arrayOfNulls<Any>(
                    if (StringDecoder.decode(byteArrayOf(36), 678520148, 768099454, 134135715, 140705508, false)
                            .toInt() <= 1
                    ) 0 else 1
                )
            ) as String? ?: StringDecoder.decode(ByteArray(0), 741742083, -688837120, false)
        )
    }
}
