package app.overlay;

import com.pririra.network.dto.ResponseModelData;
import com.pririra.util.PririRaLog;

/**
 * 결과 로그만 출력하는 ApiCallback 처리부
 */
public class LoggingApiCallback implements ApiCallback {

    /**
     * FeedbackSender Instance
     */
    public final FeedbackSender sender;

    /**
     * 생성자
     */
    public LoggingApiCallback(FeedbackSender sender) {

        this.sender = sender;

    }

    /**
     * API 콜백 메서드 응답 성공 처리
     *
     * @param responseData Http 응답 결과 데이터 클래스
     * @param serviceId    에러 요청 콜백 메서드 호출 주체 클래스명 또는 피드백코드 값
     */
    @Override
    public void onResponse(ResponseModelData responseData, String serviceId) {

        // 로그 출력
        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));

    }

    /**
     * API 콜백 메서드 응답 에러 처리
     *
     * @param message      에러 요청 콜백 메서드 호출 주체 클래스명 또는 피드백코드 값
     * @param errorCode    에러 식별 고유번호
     * @param occuredError 발생된 에러에 대한 상세 메시지
     */
    @Override
    public void onError(String message, int errorCode, String occuredError) {

        // 로그 출력
        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));

    }

    /**
     * API 콜백 메서드 작업 완료 시 실행부
     */
    @Override
    public void onComplete() {

        // 로그 출력
        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));

    }
}
