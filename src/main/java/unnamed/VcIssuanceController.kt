/*
 * Builds JSON result objects for verifiable-credential screens from data supplied by a repository,
 * a credential store and a set of injected suspend operations. The controller holds these
 * collaborators as private constructor fields. Its companion helpers take the controller as a
 * parameter and read its result messages, so each response gets a success entry before any list is
 * added. One helper packs issued credentials into an array, another adds supported types in two
 * forms, and a comparator orders two JSON objects in a direction chosen by a sort value.
 */
package unnamed

import android.content.Context
import com.dalridex.oqf.mobileid.domain.VcIssuanceDeviceType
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
import kotlin.Result
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every injected suspend operation except isDeviceReady and cancelIssuance returns a kotlin
 * Result, so the caller must unwrap failures rather than catch them. resultCallback and showDialog
 * are plain callbacks; showDialog takes a String and a no-argument function.
 */
class VcIssuanceController(
    private val context: Context,
    private val vcRepository: VcRepository,
    private val secureStorage: CredentialStore,
    private val resultMessages: ResultMessages,

    // Injected callbacks and suspend operations
    private val resultCallback: (Boolean) -> Unit,
    private val showDialog: (String, () -> Unit) -> Unit,
    private val walletTokenFetcher: suspend (WalletPurpose) -> Result<String>,
    private val fetchSupportVcTypes: suspend (String) -> Result<List<SupportVcType>>,
    private val checkIssuanceEligibility: suspend (String, String, VerifiableCredentialType) -> Result<VcIssuanceEligibility>,
    private val deleteVc: suspend (String, String, Boolean) -> Result<VcDeleteResult>,
    private val checkDeviceState: suspend () -> Result<Unit>,
    private val fetchVcDetail: suspend (String, String) -> Result<VcDetailResult>,
    private val fetchIssuedVcs: suspend (String, String, String) -> Result<List<IssuedVc>>,
    private val fetchVcStatus: suspend (String, String) -> Result<VcStatusResult>,
    private val fetchVcStatusDetail: suspend (String, String, VerifiableCredentialType, String) -> Result<VcStatusDetailResult>,
    private val fetchVcJsonList: suspend () -> Result<JSONObject>,
    private val isDeviceReady: suspend () -> Boolean,
    private val startVcIssuance: suspend (String, String, String, VcIssuanceDeviceType, VerifiableCredentialType, List<VcIssuanceTermAgreeItem>, String) -> Result<StartIssueVcResult>,
    private val issueVc: suspend (String, String, String, VerifiableCredentialType, String, String) -> Result<VcIssueResult>,
    private val lostDeviceUnlock: suspend (String, String) -> Result<LostDeviceUnlockResult>,
    private val cancelIssuance: suspend () -> Unit,
) {
    // These helpers take the controller as a parameter because a companion has no instance of its
    // own. Being inside the class, the companion can still read the controller's private
    // resultMessages field.
    companion object {
        // 증명정보 목록 JSON 구성: 결과 값과 목록 배열
        private fun fillVcListRequest(
            controller: VcIssuanceController,
            issuedVcs: List<IssuedVc>?,
            jsonObj: JSONObject
        ) {
            // Both fill helpers first write the success entry under the key from resultMessages,
            // so the result marker sits beside the list fields added after it.
            jsonObj.putValue(
                controller.resultMessages.getResultKey(),
                controller.resultMessages.getSuccessMessage()
            )
            // The issued list goes in as one JSONArray built from the list itself, with no
            // per-item serialization, unlike the supported types in fillIssueVcRequest.
            jsonObj.put(
                StringDecoder.decodeThreeKeysSplit(378483377, 859284292, byteArrayOf(), 1052647212, false),
                JSONArray(issuedVcs)
            )
        }

        // 지원 증명정보 유형 목록 JSON 구성: 결과 값, 변환된 목록, 직렬화된 유형 목록
        private fun fillIssueVcRequest(
            controller: VcIssuanceController,
            vcTypes: List<SupportVcType>,
            targetVcType: VerifiableCredentialType,
            jsonObj: JSONObject
        ) {
            jsonObj.putValue(
                controller.resultMessages.getResultKey(),
                controller.resultMessages.getSuccessMessage()
            )
            // This entry and the next add fixed key-value pairs whose keys and values come from
            // StringDecoder, not from the helper's inputs.
            jsonObj.putValue(
                StringDecoder.decodeThreeKeysSplit(2027098910, 686388733, byteArrayOf(), 1193072366, false),
                StringDecoder.decodeFourKeysSplit(-1003692670, -1455943835, -178190332, byteArrayOf(), -1436269119, false)
            )
            jsonObj.putValue(
                StringDecoder.decodeFourKeys(byteArrayOf(), -685694397, 731150997, -934165265, 809259840, false),
                StringDecoder.decodeFourKeysOffset(-748163763, byteArrayOf(), 1928387194, 1548662570, -582706293, false)
            )
            // This array comes from buildVcJsonList using both vcTypes and targetVcType, so it
            // depends on the requested type. The array below depends only on vcTypes.
            jsonObj.put(
                StringDecoder.decodeTwoKeys(2082769102, -2009594195, byteArrayOf(), false),
                JSONArray(buildVcJsonList(vcTypes, targetVcType))
            )
            // Each SupportVcType is encoded to a string with the default Json configuration and
            // then parsed again. The type must therefore be serializable and must encode to a JSON
            // object, or the JSONObject constructor throws.
            jsonObj.put(
                StringDecoder.decodeThreeKeys(1689506801, -1564700918, 694410342, byteArrayOf(), false),
                JSONArray(vcTypes.map { JSONObject(Json.encodeToString(it)) })
            )
        }

        // 정렬 비교: 정렬 방향 값에 따라 두 항목의 정렬 키를 순방향 또는 역방향으로 비교
        private fun comparePairOrder(
            sortOrder: String,
            controller: VcIssuanceController,
            jsonObjA: JSONObject?,
            jsonObjB: JSONObject?
        ): Int {
            // Both arguments are force-unwrapped, so a null on either side throws
            // NullPointerException before any comparison.
            val nameA = jsonObjA!!.findFirstNonBlank()
            val nameB = jsonObjB!!.findFirstNonBlank()
            // Only an exact match with the decoded value passes nameA and nameB in order. Any
            // other sortOrder, including an empty one, takes the else branch and passes them to
            // compareStrings swapped.
            return if (sortOrder == StringDecoder.decodeFourKeysOffset(1777011729, byteArrayOf(), -1705273278, 711871435, -144107813, false)) {
                controller.compareStrings(nameA, nameB)
            } else {
                controller.compareStrings(nameB, nameA)
            }
        }

        /**
         * Applies the two-argument function to valA and valB and returns its Int result unchanged.
         * It adds no null handling of its own.
         */
        private fun invokeFunctionAsInt(function: Function2<Any?, Any?, Int>, valA: Any?, valB: Any?): Int {
            return function(valA, valB)
        }


    }






}
