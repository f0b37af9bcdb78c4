/*
 * Requests a status detail for a credential and returns it as a Result<VcStatusDetailResult>. Four
 * inputs are used, one of them a VerifiableCredentialType. The start and before ConstantTable
 * calls precede the lookup through the session's status-detail fetcher. The lookup's output is
 * then passed to the resultCode call and cast to the detail Result type.
 */
package unnamed

import com.dalridex.oqf.mobileid.domain.model.VcStatusDetailResult
import com.dalridex.oqf.mobileid.domain.model.VerifiableCredentialType

class VcStatusDetailLambda12(private val manager: AppSessionManager) {
    suspend operator fun invoke(firstValue: String, secondValue: String, credentialType: VerifiableCredentialType, thirdValue: String): Result<VcStatusDetailResult> {
        ConstantTable.invokeByCode(null, ConstantTable.startCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeKeysThenBytes(-911584184, -590170001, -915762879, byteArrayOf(105), false)) > 1) 1 else 0))
        // This array is sized by a different decoded number, tested against 0, while its Unit slot
        // index uses the above-1 test.
        ConstantTable.invokeByCode(null, ConstantTable.beforeCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeBytesFourKeys(byteArrayOf(59), 422742645, 1163079016, -2026453045, 976554854, false)) > 0) 1 else 0).apply { 
                this[if (Integer.parseInt(StringDecoder.decodeKeysThenBytes(-911584184, -590170001, -915762879, byteArrayOf(105), false)) > 1) 1 else 0] = Unit
            })
        // credentialType is passed as the third argument, between secondValue and thirdValue, and
        // the order of all four is kept.
        val result = manager.getSession().getVcStatusDetailFetcher().getVcStatusDetail(firstValue, secondValue, credentialType, thirdValue)
        // The outcome is boxed into a Result through the constant table.
        return ConstantTable.invokeByCode(null, ConstantTable.resultCode, arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeBytesFourKeys(byteArrayOf(59), 422742645, 1163079016, -2026453045, 976554854, false)) > 0) 1 else 0).apply { 
                // The result lands at index 0 unless the decoded number exceeds 1.
                this[if (Integer.parseInt(StringDecoder.decodeKeysThenBytes(-911584184, -590170001, -915762879, byteArrayOf(105), false)) <= 1) 0 else 1] = result
            }) as Result<VcStatusDetailResult>
    }
}
