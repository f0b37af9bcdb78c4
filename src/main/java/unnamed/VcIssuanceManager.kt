package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.VcIssuanceDeviceType
import com.dalridex.oqf.mobileid.domain.model.AddressVcIssueResult
import com.dalridex.oqf.mobileid.domain.model.AddressVcStartResult
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.domain.model.LostDeviceUnlockResult
import com.dalridex.oqf.mobileid.domain.model.StartIssueVcResult
import com.dalridex.oqf.mobileid.domain.model.SupportVcType
import com.dalridex.oqf.mobileid.domain.model.VcDeleteResult
import com.dalridex.oqf.mobileid.domain.model.VcDetailResult
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceEligibility
import com.dalridex.oqf.mobileid.domain.model.VcIssuanceTermAgreeItem
import com.dalridex.oqf.mobileid.domain.model.VcIssueResult
import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VcStatusResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType
import com.dalridex.oqf.mobileid.domain.model.WalletPurpose
import org.json.JSONObject

// Holds the dependencies and the suspend callbacks used for VC issuance and lifecycle operations.
class VcIssuanceManager(
    val context: Context,
    val vcRepository: VcRepository,
    val secureStorage: CredentialStore,
    val deviceSupport: DeviceSupport,
    val resultCallback: (Boolean) -> Unit,
    val showDialog: (String, () -> Unit) -> Unit,
    val requestWalletToken: suspend (WalletPurpose) -> Result<String>,
    val fetchSupportVcTypes: suspend (String) -> Result<List<SupportVcType>>,
    val checkIssuanceEligibility: suspend (String, String, VerifiableCredentialType) -> Result<VcIssuanceEligibility>,
    val deleteVc: suspend (String, String, Boolean) -> Result<VcDeleteResult>,
    val checkDeviceState: suspend () -> Result<Unit>,
    val fetchVcDetail: suspend (String, String) -> Result<VcDetailResult>,
    val fetchIssuedVcs: suspend (String, String, String) -> Result<List<IssuedVc>>,
    val fetchVcStatus: suspend (String, String) -> Result<VcStatusResult>,
    val fetchVcStatusDetail: suspend (String, String, VerifiableCredentialType, String) -> Result<VcStatusDetailResult>,
    val fetchVcData: suspend () -> Result<JSONObject>,
    val isDeviceReady: suspend () -> Boolean,
    val startVcIssuance: suspend (
        walletUserKey: String,
        walletEnc: String,
        userIndex: String,
        vcIssuanceDeviceType: VcIssuanceDeviceType,
        verifiableCredentialType: VerifiableCredentialType,
        vcWalletOptionItemList: List<VcIssuanceTermAgreeItem>,
        clientLaguageCode: String
    ) -> Result<StartIssueVcResult>,
    val issueVc: suspend (
        walletUserKey: String,
        walletEnc: String,
        userIndex: String,
        verifiableCredentialType: VerifiableCredentialType,
        vcIssuanceId: String,
        walletTokenId: String
    ) -> Result<VcIssueResult>,
    val startAddressVcIssuance: suspend (
        currentAddress: String,
        walletUserKey: String,
        userIndex: String,
        verifiableCredentialType: VerifiableCredentialType,
        whereAreYouFrom: String
    ) -> Result<AddressVcStartResult>,
    val issueAddressVc: suspend (
        currentAddressWalletEnc: String,
        currentAddress: String,
        walletTokenId: String,
        verifiableCredentialType: VerifiableCredentialType,
        whereAreYouFrom: String
    ) -> Result<AddressVcIssueResult>,
    val unlockLostDevice: suspend (String, String) -> Result<LostDeviceUnlockResult>,
    val cancelIssuance: suspend () -> Unit = {}
) {
}
