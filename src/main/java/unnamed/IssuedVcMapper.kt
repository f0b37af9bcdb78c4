package unnamed

import com.dalridex.oqf.mobileid.domain.model.IssuedVc
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.SupportVcTypeData

// Maps the stored VC data to the domain model.
fun IssuedVcData.toIssuedVc(): IssuedVc {
    return IssuedVc(
        vcData = vcData.toVcData(),
        supportVcType = (this.supportVcType as SupportVcTypeData).toSupportVcType(),
    )
}
