/*
 * Declares suspending calls that each take a clientId and deviceId plus one or two more keys and
 * return a Result, so implementations can report failure through the returned value, which callers
 * must check.
 */
package unnamed

import com.dalridex.oqf.mobileid.safewallet.data.repository.model.IcCardTaggingPositionData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.MobileIdServiceTermAgreeItemData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.ServiceTermAgreeData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.ServiceTermsData
import com.dalridex.oqf.mobileid.safewallet.data.repository.model.VcStatusDetailResultData

/**
 * Repository for mobile ID service terms, agreements and status queries.
 */
interface MobileIdServiceRepository2 {
    /**
     * Takes the same four arguments as fetchServiceStatus but returns the terms to agree to rather
     * than the current status.
     */
    suspend fun requestServiceTerms(

        clientId: String,

        deviceId: String,

        serviceCode: String,

        serviceType: String

    ): Result<ServiceTermsData>



    suspend fun agreeServiceTerms(

        clientId: String,

        deviceId: String,

        confirms: List<MobileIdServiceTermAgreeItemData>

    ): Result<ServiceTermAgreeData>



    suspend fun fetchServiceAgreement(

        clientId: String,

        deviceId: String,

        serviceId: String

    ): Result<ServiceAgreementData>



    suspend fun fetchIcCardTaggingPosition(

        clientId: String,

        deviceId: String,

        productNo: String

    ): Result<IcCardTaggingPositionData>



    suspend fun fetchServiceStatus(

        clientId: String,

        deviceId: String,

        serviceCode: String,

        serviceType: String

    ): Result<ServiceStatusData>



    /**
     * Unlike the other calls, keyed by a credential id and baseCounty rather than a service code
     * or product number.
     */
    suspend fun fetchVcStatusDetail(

        clientId: String,

        deviceId: String,

        vcId: String,

        baseCounty: String

    ): Result<VcStatusDetailResultData>

}
