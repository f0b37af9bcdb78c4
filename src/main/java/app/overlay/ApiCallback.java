package app.overlay;

import com.pririra.network.dto.ResponseModelData;

/**
 * API 콜백 인터페이스
 */
public interface ApiCallback {

    /**
     * 요청 API 처리 성공 시 콜백
     *
     * @param responseData Http 통신 처리 응답 데이터 클래스
     */
    void onResponse(ResponseModelData responseData, String feedbackCode);

    /**
     * 작업 처리 오류 시 콜백
     *
     * @param message       에러 요청 콜백 메서드 호출 주체 클래스명 또는 피드백코드 값
     * @param errorCode     에러 식별 고유번호
     * @param occuredError  발생된 에러에 대한 상세 메시지
     */
    void onError(String message, int errorCode, String occuredError);

    /**
     * API 콜백 호출 작업 완료 처리
     */
    void onComplete();

}
