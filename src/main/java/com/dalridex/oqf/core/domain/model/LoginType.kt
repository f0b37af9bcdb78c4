package com.dalridex.oqf.core.domain.model

enum class LoginType(val oneSign: Boolean) {
    ONESIGN_PASSWORD(true),     // 원사인 비밀번호
    ONESIGN_FACE(true),         // 원사인 안면인식
    ONESIGN_PATTERN(true),      // 원사인 패턴
    ONESIGN_BIO(true),          // 원사인 생체인증
    PIN_NUMBER(false),          // PIN 번호
    FINCERT(false),             // 금융인증서
    JOINTCERT(false),           // 공동인증서
    ID_PW(false),               // 아이디로 로그인
    /**
     * PINSIGN has no ONESIGN_ prefix but still sets oneSign to true.
     */
    PINSIGN(true),              // 핀사인
}
