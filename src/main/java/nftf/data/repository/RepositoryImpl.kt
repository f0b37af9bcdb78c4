/*
 * Implements Repository by passing each call, with its arguments in the same order, straight to
 * the Retrofit RemoteDataSource. Results come back unchanged, and any network or server error
 * raised by BInterceptor reaches the caller as an exception.
 */
package nftf.data.repository

import com.torverix.nf.data.Funtact151Data
import com.torverix.nf.data.Funtact152Data
import javax.inject.Inject
import nftf.data.source.remote.RemoteDataSource

class RepositoryImpl @Inject constructor(val remoteDataSource: RemoteDataSource) :
    Repository {
    /**
     * Narrows the declared nullable result to non-null, since the Retrofit method returns
     * Funtact151Data; callers going through Repository still see a nullable type.
     */
    override suspend fun getSpfuntact151(
        expryDt: String,
        styQualCd: String,
        resRegNo1: String,
        resRegNo2: String,
        idcdIssuDt: String,
        idcdDvCd: String,
        reCount: Int,
        frnrRegCardFrontImg: String,
        faceImage: String
    ): Funtact151Data {
        return remoteDataSource.getSpfuntact151(
            expryDt,
            styQualCd,
            resRegNo1,
            resRegNo2,
            idcdIssuDt,
            idcdDvCd,
            reCount,
            frnrRegCardFrontImg,
            faceImage
        )
    }

    override suspend fun getSpfuntact152(
        frnrRegNoNtlt: String,
        psptNtlt: String,
        psptNo: String,
        psptExpryDt: String,
        psptEngNm: String
    ): Funtact152Data {
        return remoteDataSource.getSpfuntact152(
            frnrRegNoNtlt,
            psptNtlt,
            psptNo,
            psptExpryDt,
            psptEngNm
        )
    }
}
