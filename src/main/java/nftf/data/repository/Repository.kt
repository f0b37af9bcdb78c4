/*
 * Declares the two identity-check calls the app makes, the resident-number and foreigner-number
 * variants of the RemoteDataSource endpoints; both suspend and declare nullable results.
 */
package nftf.data.repository

import com.torverix.nf.data.Funtact151Data
import com.torverix.nf.data.Funtact152Data

interface Repository {
    suspend fun getSpfuntact151(
        expryDt: String,
        styQualCd: String,
        resRegNo1: String,
        resRegNo2: String,
        idcdIssuDt: String,
        idcdDvCd: String,
        reCount: Int,
        frnrRegCardFrontImg: String,
        faceImage: String
    ): Funtact151Data?

    suspend fun getSpfuntact152(
        frnrRegNoNtlt: String,
        psptNtlt: String,
        psptNo: String,
        psptExpryDt: String,
        psptEngNm: String
    ): Funtact152Data?
}
