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
import com.dalridex.oqf.mobileid.domain.model.vp.VerifyVpProfileMessage
import org.json.JSONObject

// Holds the dependencies and action callbacks used for verifiable credential issuance.
class AddressVcActionExecutor(
    val context: Context,
    val localStore: LocalStore,
    val remoteApi: IssuanceService,
    val sessionConfig: SessionConfig,
    val callback: (Boolean) -> Unit,
    val onMessageAction: (actionName: String, retry: (() -> Unit)?) -> Unit,
    val fetchWalletCode: suspend (walletPurpose: WalletPurpose) -> Result<String>,
    val fetchSupportVcTypes: suspend (walletCode: String) -> Result<List<SupportVcType>>,
    val checkIssuanceEligibility: suspend (walletCode: String, txId: String, vcType: VerifiableCredentialType) -> Result<VcIssuanceEligibility>,
    val deleteVc: suspend (vcIssuerId: String, vcType: String, deleteAll: Boolean) -> Result<VcDeleteResult>,
    val clearVcCache: suspend (vcType: String) -> Result<Unit>,
    val isWalletEnrolled: suspend () -> Result<Boolean>,
    val fetchVcDetail: suspend (vcId: String, vpMessage: String) -> Result<VcDetailResult>,
    val fetchIssuedVcs: suspend (walletCode: String, txId: String, vcType: String) -> Result<List<IssuedVc>>,
    val fetchVcStatus: suspend (walletCode: String, txId: String) -> Result<VcStatusResult>,
    val fetchVcStatusDetail: suspend (walletCode: String, txId: String, vcType: VerifiableCredentialType?, issuerId: String?) -> Result<VcStatusDetailResult>,
    val fetchVcInfo: suspend () -> Result<JSONObject>,
    val startVcIssuance: suspend (walletCode: String, txId: String, otpAuthInfo: String, deviceType: VcIssuanceDeviceType, vcType: VerifiableCredentialType, termAgree: List<VcIssuanceTermAgreeItem>, vpMessage: String) -> Result<StartIssueVcResult>,
    val completeVcIssuance: suspend (walletCode: String, txId: String, otpAuthInfo: String, vcType: VerifiableCredentialType, txInfoKey: String, vpMessage: String) -> Result<VcIssueResult>,
    val startAddressVc: suspend (walletCode: String, txId: String, otpAuthInfo: String, vcType: VerifiableCredentialType, vpMessage: String) -> Result<AddressVcStartResult>,
    val completeAddressVc: suspend (walletCode: String, txId: String, otpAuthInfo: String, vcType: VerifiableCredentialType, vpMessage: String) -> Result<AddressVcIssueResult>,
    val unlockLostDevice: suspend (walletCode: String, txId: String) -> Result<LostDeviceUnlockResult>,
    val verifyVpProfile: suspend () -> Result<VerifyVpProfileMessage>,
    val requestAuthToken: suspend (walletCode: String) -> Result<String>,
    val checkAction: suspend (actionCode: String, walletCode: String) -> Result<Boolean>,
    val clearAction: suspend () -> Result<Unit>
) {
}
