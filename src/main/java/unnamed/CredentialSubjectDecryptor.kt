/*
 * Builds a copy of a credential subject where every attribute in the top-level privacy list and in
 * each qualification's privacy list is passed, in list order, through the attribute overload with
 * the given suspend decrypt function.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.AttributeData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.CredentialSubjectData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.QualificationData

suspend fun decryptFiledValue(data: CredentialSubjectData,
    decrypt: suspend (String) -> ByteArray
): CredentialSubjectData {
    val decryptedPrivacy = ArrayList<AttributeData>(data.privacy.size)
    for (attr in data.privacy) {
        decryptedPrivacy.add(decryptFiledValue(attr, decrypt))
    }
    val decryptedQualifications = ArrayList<QualificationData>(data.qualifications.size)
    for (item in data.qualifications) {
        val innerAttrs = ArrayList<AttributeData>(item.privacy.size)
        for (attr in item.privacy) {
            innerAttrs.add(decryptFiledValue(attr, decrypt))
        }
        // Only each qualification's privacy list is replaced; its other fields are kept.
        decryptedQualifications.add(item.copy(privacy = innerAttrs))
    }
    // Arguments are positional, so they fill the first two constructor parameters of
    // CredentialSubjectData.
    return data.copy(
        decryptedPrivacy,
        decryptedQualifications
    )
}
