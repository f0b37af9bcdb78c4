package unnamed

import com.dalridex.oqf.mobileid.domain.model.MobileIdServiceTerms

/**
 * 서비스 약관 조회 API.
 */
interface ServiceTermsApi {

    /**
     * 서비스 약관 조회.
     *
     * @param txHistorySrl 거래이력 일련번호
     * @param txSeqNum 거래순번
     * @param signStrgTyCd 서명 저장 유형 코드
     * @param svcId 서비스 ID
     */
    suspend fun fetchServiceTerms(
        txHistorySrl: String,
        txSeqNum: String,
        signStrgTyCd: String? = null,
        svcId: String = StringDecoder.decodeTextWithTrailingBytes(1565995397, -1475933809, -883828642, byteArrayOf(), false)
    ): Result<MobileIdServiceTerms>

    companion object {
        @JvmField val CODE_A: String = StringDecoder.decodeText5(-1633005992, -595729576, byteArrayOf(), -1008307402, false)
        @JvmField val CODE_B: String = StringDecoder.decodeText3(byteArrayOf(-54), -2032378689, -1352824661, false)
    }
}
