/*
 * Maps supported-wallet data objects into their domain models. toInformation first passes the
 * input and a decoded label to a CHECK_ARGUMENT bridge call. It then copies the six fields one to
 * one. The nested update info is converted only when present; otherwise the domain field is null.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.SupportedWalletFwAppUpdateInfo
import com.dalridex.oqf.mobileid.domain.model.SupportedWalletInformation
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportedWalletFwAppUpdateInfoData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportedWalletInformationData

object SupportedWalletMapper {

    fun toInformation(data: SupportedWalletInformationData): SupportedWalletInformation {
        val dataText = StringDecoder.decode(byteArrayOf(), -745292484, 1785128904, false)
        // Argument array size and slots come from encoded constants
        val dataArgs = arrayOfNulls<Any>(
            if (StringDecoder.decode(645767627, byteArrayOf(-34), -618723058, false).toInt() <= 3) 2 else 3
        )
        dataArgs[if (StringDecoder.decode(-1852492914, 1650234759, byteArrayOf(68), false).toInt() > 1) 1 else 0] = data
        dataArgs[if (StringDecoder.decode(-2060694902, -310204485, 1747420712, -499748345, byteArrayOf(11), false)
                .toInt() > 0) 1 else 0] = dataText
        // The check runs before any field is read, so a rejected input never reaches the
        // constructor.
        MethodBridge.call(null, MethodBridge.CHECK_ARGUMENT, dataArgs)
        return SupportedWalletInformation(
            fwAppSupportApiLevel = data.fwAppSupportApiLevel,
            isSupportedDevice = data.isSupportedDevice,
            shouldUpdateDeviceBinary = data.shouldUpdateDeviceBinary,
            shouldUpdateFwApp = data.shouldUpdateFwApp,
            isFwAppEnabled = data.isFwAppEnabled,
            fwAppUpdateInfo = data.fwAppUpdateInfo?.toFwAppUpdateInfo(),
        )
    }

    /**
     * Copies all seven update-info fields unchanged under the same names.
     */
    private fun SupportedWalletFwAppUpdateInfoData.toFwAppUpdateInfo() = SupportedWalletFwAppUpdateInfo(
        description = description,
        hasCompatibilityUpdate = hasCompatibilityUpdate,
        latestVersion = latestVersion,
        latestVersionPopupYes = latestVersionPopupYes,
        latestVersionReleaseNote = latestVersionReleaseNote,
        mandatoryVersion = mandatoryVersion,
        mandatoryVersionReleaseNote = mandatoryVersionReleaseNote,
    )
}
