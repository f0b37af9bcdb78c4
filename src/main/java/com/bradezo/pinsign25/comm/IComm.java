package com.bradezo.pinsign25.comm;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * 통신처리를 위한 공통 인터페이스
 */
public interface IComm {
    /**
     * 요청 처리
     */
    public boolean request(String trid, Bundle data, Bundle options);

    /**
     * 응답 처리 결과 반환
     */
    public JSONObject getResponse();

}
