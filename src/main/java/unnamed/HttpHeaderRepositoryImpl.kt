package unnamed

import com.dalridex.oqf.core.domain.model.ChannelHeaderPart
import com.dalridex.oqf.core.domain.model.ChannelSystemHeaderPart
import com.dalridex.oqf.core.domain.model.HanaAuthHeaderPart
import com.dalridex.oqf.core.domain.repository.HttpHeaderRepository

import javax.inject.Inject

/**
 * [HttpHeaderRepository] 구현체. [ChannelRequestContext] 의 값을 도메인 헤더 모델로 변환한다.
 *
 * - `getAuthHeaderPart`: `sessionInfo` → [HanaAuthHeaderPart]
 * - `getChannelHeaderPart`: `channelHeaderPart` → [ChannelHeaderPart]
 * - `getChannelSystemHeaderPart`: `systemHeaderPart` → [ChannelSystemHeaderPart]
 */
class HttpHeaderRepositoryImpl @Inject constructor(
    /** 헤더 값(`sessionInfo` / `channelHeaderPart` / `systemHeaderPart`)을 제공하는 컨텍스트 */
    private val context: ChannelRequestContext,
) : HttpHeaderRepository {
    /** `sessionInfo` 값을 [HanaAuthHeaderPart] 로 변환 */
    override fun getAuthHeaderPart(): HanaAuthHeaderPart {
        val sessionInfo = context.sessionInfo
        return HanaAuthHeaderPart(
            authorization = sessionInfo.accessTokenValue,
            keyData = sessionInfo.oneAccessTokenValue,
            httpSerlNo = sessionInfo.sessionKey,
            trscGuid = sessionInfo.uuidValue,
        )
    }

    /** `channelHeaderPart` DTO 를 도메인 모델 [ChannelHeaderPart] 로 필드별 복사 */
    override fun getChannelHeaderPart(): ChannelHeaderPart {
        val channelHeaderPart = context.channelHeaderPart
        return ChannelHeaderPart(
            mbleOs = channelHeaderPart.mbleOs,
            osVerNm = channelHeaderPart.osVerNm,
            tmnlMdlNm = channelHeaderPart.tmnlMdlNm,
            mbleWdth = channelHeaderPart.mbleWdth,
            mbleHght = channelHeaderPart.mbleHght,
            usrChnlInfoCtt = channelHeaderPart.usrChnlInfoCtt,
            appNm = channelHeaderPart.appNm,
            appVerNm = channelHeaderPart.appVerNm,
            buldVerNm = channelHeaderPart.buldVerNm,
            timeZoneId = channelHeaderPart.timeZoneId,
        )
    }

    /**
     * `systemHeaderPart` DTO 를 도메인 모델 [ChannelSystemHeaderPart] 로 필드별 복사.
     */
    override fun getChannelSystemHeaderPart(): ChannelSystemHeaderPart {
        val sys = context.systemHeaderPart
        return ChannelSystemHeaderPart(
            fstTrmsSysCd = sys.fstTrmsSysCd,
            trmsSysCd = sys.trmsSysCd,
            rqstRspsDvCd = sys.rqstRspsDvCd,
            trscSyncDvCd = sys.trscSyncDvCd,
            chnlTypCd = sys.chnlTypCd,
            lnggDvCd = sys.lnggDvCd,
        )
    }
}
