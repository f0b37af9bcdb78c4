package com.elvator.ghchealthdatasdk

/**
 * 건강 데이터 서비스. 인증 수단과 통신사 구분을 담는다.
 */
class GhcHealthDataService {

    /** 간편인증 수단 */
    enum class AuthType {
        KAKAO,
        NAVER,
        SAMSUNG,
        PASS,
        KB,
        HANA,
        NA
    }

    /** 사용자 통신사 (알뜰폰은 _Saving) */
    enum class UserTelecomCompany {
        SKT,
        SKT_Saving,
        KT,
        KT_Saving,
        LGT,
        LGT_Saving,
        NA
    }
}
