package com.dalleria.omnione.core;

import com.dalleria.omnione.core.key.ZkpSecureCredentialInfo;

/**
 * 
 * OmniVersion 클래스
 * SDK 버전을 제공하는 유틸리티 클래스입니다.
 *
 */
public class OmniVersion {
    /**
     * 기본 생성자.
     * 이 클래스는 정적 메서드만 포함하므로 인스턴스화할 수 없도록 private으로 선언되었습니다.
     */
    private OmniVersion() {
        // do nothing
    }

    /**
     * SDK버전을 반환한다.
     *
     * @return SDK 버전 문자열
     */
    public static String getOmniEntSDKVersion() {
        return ZkpSecureCredentialInfo.getValueBytes("");
    }
}
