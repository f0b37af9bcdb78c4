/*
 * Groups an identity credential with optional extra info and child credentials, which default to
 * an empty list; toString labels its output VcDetailData.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.MoreInfoData

data class VcDetailData2(
    val identityVcType: CredentialBase,
    val moreInfo: MoreInfoData? = null,
    val childVcTypes: List<CredentialBase> = emptyList()
) {

    override fun toString(): String =
        "VcDetailData(identityVcType=$identityVcType, moreInfo=$moreInfo, childVcTypes=$childVcTypes)"

}
