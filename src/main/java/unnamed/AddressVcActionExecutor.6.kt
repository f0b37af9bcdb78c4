/*
 * Helpers fill a caller-owned JSONObject in place with response fields. Each result helper first
 * writes messageKeys.successMessage under messageKeys.messageKey and then adds its own values,
 * with most field names produced by StringCipher calls at each use. compareEntries orders two JSON
 * entries by their sort keys and flips the direction according to an order string. The constructor
 * takes the Android context, local storage, a remote service, message keys, two callbacks and a
 * set of suspend functions that each return a Result.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.VcIssuanceDeviceType
import com.dalridex.oqf.mobileid.domain.model.IssuedVc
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
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every collaborator is injected through the constructor; each suspend function parameter wraps
 * its outcome in a Result, so success and failure both arrive through that type.
 */
internal class AddressVcActionExecutor(
    private val context: Context,
    private val localStore: LocalStore,
    private val remoteApi: IssuanceService,
    private val messageKeys: MessageKeys,
    private val callback: (Boolean) -> Unit,
    private val onMessageAction: (String, () -> Unit) -> Unit,
    private val fetchWalletCode: suspend (WalletPurpose) -> Result<String>,
    private val fetchSupportedVcTypes: suspend (String) -> Result<List<SupportVcType>>,
    private val checkIssuanceEligibility: suspend (String, String, VerifiableCredentialType) -> Result<VcIssuanceEligibility>,
    private val deleteVc: suspend (String, String, Boolean) -> Result<VcDeleteResult>,
    private val clearVcCache: suspend (String) -> Result<Unit>,
    private val isWalletEnrolled: suspend () -> Result<Boolean>,
    private val fetchVcDetail: suspend (String, String) -> Result<VcDetailResult>,
    private val fetchIssuedVcs: suspend (String, String, String) -> Result<List<IssuedVc>>,
    private val fetchVcStatus: suspend (String, String) -> Result<VcStatusResult>,
    private val fetchVcStatusDetail: suspend (String, String, VerifiableCredentialType, String) -> Result<VcStatusDetailResult>,
    private val fetchVcJson: suspend () -> Result<JSONObject>,
    private val startVcIssuance: suspend (String, String, String, VcIssuanceDeviceType, VerifiableCredentialType, List<VcIssuanceTermAgreeItem>, String) -> Result<StartIssueVcResult>,
    private val completeVcIssuance: suspend (String, String, String, VerifiableCredentialType, String, String) -> Result<VcIssueResult>,
) {

    // Writes only the success message pair. putIssuanceFields and putResultArray begin with the
    // same call, so all three results carry it.
    private fun putResultFields(json: JSONObject) {
        putString(json, messageKeys.messageKey, messageKeys.successMessage)
    }

    // Compares two entries by their sort keys; the operands are swapped unless the order matches the expected value.
    private fun compareEntries(order: String, first: JSONObject?, second: JSONObject?): Int {
        // Both entries must be non-null; a null on either side throws NullPointerException before
        // any comparison takes place.
        val firstKey = sortKeyOf(first!!)
        val secondKey = sortKeyOf(second!!)
        // When order matches the decoded constant, the pair is compared as given; any other value
        // reverses it. For example, keys a and b are compared as compareSortKeys(a, b) on a match
        // and as compareSortKeys(b, a) otherwise.
        return if (order == StringCipher.unscramble(243858865, byteArrayOf(), 1373537946, -1915135477, 279009590, false)) {
            compareSortKeys(firstKey, secondKey)
        } else {
            compareSortKeys(secondKey, firstKey)
        }
    }

    // Writes into json in place and returns nothing; any existing entries under the same keys are
    // replaced by put.
    private fun putIssuanceFields(
        firstValue: String,
        secondValue: String,
        count: Int,
        json: JSONObject
    ) {
        putString(json, messageKeys.messageKey, messageKeys.successMessage)
        // These two fields hold fixed values rather than the arguments, so they are the same in
        // every issuance result.
        putString(
            json,
            StringCipher.decrypt(114230654, byteArrayOf(), 1437727026, false),
            StringCipher.reveal(-1865458649, 817095953, -1472669975, byteArrayOf(), 1713625044, false)
        )
        putString(
            json,
            StringCipher.decode(-1043831109, -1911597249, 1875291489, byteArrayOf(), false),
            StringCipher.unmask(byteArrayOf(), 994712844, -536411418, false)
        )
        putString(json, StringCipher.decode(1752538945, 590224170, 305370980, byteArrayOf(), false), firstValue)
        putString(json, StringCipher.decrypt(-378681149, byteArrayOf(), 397940937, false), secondValue)
        // count is written twice: as the number itself, then on the next line as a flag that is
        // true only when count is above zero. For example, 0 gives false and 3 gives true.
        putInt(json, StringCipher.reveal(-2060777707, -1315104587, -1525266017, byteArrayOf(), 1358335888, false), count)
        json.put(StringCipher.restore(byteArrayOf(), 132853975, -296690945, -1090435169, false), count > 0)
    }

    // Each list is copied into a new JSONArray under its own key. putResultArray writes its list
    // through the same restore call as the second list here.
    private fun putArrays(firstList: List<*>, secondList: List<*>, json: JSONObject) {
        json.put(StringCipher.unmask(byteArrayOf(), 1427164929, -14054907, false), JSONArray(firstList))
        json.put(StringCipher.restore(byteArrayOf(), -1804764702, 565297610, 1910049460, false), JSONArray(secondList))
    }

    // Unlike putArrays, this also writes the success message first and sets only one array.
    private fun putResultArray(list: List<*>, json: JSONObject) {
        putString(json, messageKeys.messageKey, messageKeys.successMessage)
        json.put(StringCipher.restore(byteArrayOf(), -1804764702, 565297610, 1910049460, false), JSONArray(list))
    }

}
