package app.overlay;

import android.content.Context;

import com.pririra.network.dto.RequestFeedbackData;
import com.pririra.service.callquest.CallQuestPayloadData;
import com.pririra.service.visualars.textview.TVPayloadData;
import com.pririra.service.visualars.wavecaption.WCPayloadData;
import com.pririra.service.visualars.webview.WVPayloadData;

/**
 * 피드백 리포트 전송 처리 유틸 클래스
 */
public class FeedbackReporter {

    /**
     * 기타 에러 리포트 보고
     *
     * @param context         컨텍스트 인스턴스
     * @param feedbackCode    피드백 코드 설정
     * @param occuredError    발생된 에러메시지
     * @param serviceClass    호출 서비스 클래스
     */
    public static void reportError(Context context, String feedbackCode, String occuredError, String serviceClass) {

        // 컨텍스트, 피드백 코드, 에러메시지 유효성 검사
        if(context == null || Strings2.isEmpty(feedbackCode) || Strings2.isEmpty(occuredError)) {
            return;
        }

        // 서비스 클래스명이 등록되지 않은 경우
        if(Strings2.isEmpty(serviceClass)) {
            serviceClass = StringDecoder.decode("");
        }

        // 피드백 요청자 변수 초기화
        RequestFeedbackData requestData = new RequestFeedbackData(context);

        // 피드백 데이터 설정
        requestData.setFeedbackCode(feedbackCode);
        requestData.setServiceClass(serviceClass);
        requestData.setOccuredException(occuredError);

        // 피드백 리포트 전송
        FeedbackSender sender = new FeedbackSender(context, requestData);
        sender.sendReport();
    }

    /**
     * 리포트 전송 (TextView)
     *
     * @param context 컨텍스트 인스턴스
     * @param data    피드백 데이터
     * @param payload TextView Payload Data
     */
    public static void reportTextViewData(Context context, RequestFeedbackData data, TVPayloadData payload) {
        // 피드백 전송요청
        if(context == null || payload == null || data == null) {
            return;
        }

        // 피드백 리포트 전송
        FeedbackSender sender = new FeedbackSender(context, data);
        sender.sendTextViewReport(payload);
    }

    /**
     * 에러 리포트 보고 (웹)
     *
     * @param context       컨텍스트 인스턴스
     * @param feedbackCode  피드백 코드 설정
     * @param occuredError  발생된 에러메시지
     * @param payload       WebView Payload Data
     */
    public static void reportWebView(Context context, String feedbackCode, String occuredError, WVPayloadData payload) {

        // 컨텍스트, 피드백 코드 유효성 검사
        if (context == null || payload == null || Strings2.isEmpty(feedbackCode)) {
            return;
        }

        // 피드백 요청자 변수 초기화
        RequestFeedbackData requestData = new RequestFeedbackData(context);

        // 피드백 데이터 설정
        requestData.setServiceClass(StringDecoder.decode(""));
        requestData.setFeedbackCode(feedbackCode);
        requestData.setOccuredException(occuredError);

        // 피드백 리포트 전송
        FeedbackSender sender = new FeedbackSender(context, requestData);
        sender.sendWebViewReport(payload);
    }

    /**
     * 에러 리포트 보고 (콜퀘스트)
     *
     * @param context         컨텍스트 인스턴스
     * @param feedbackCode    피드백 코드 설정
     * @param occuredError    발생된 에러메시지
     * @param serviceClass    서비스 클래스명
     * @param payload         CallQuest Payload Data
     * @param order           실행 순서 (0 미만인 경우 미설정)
     */
    public static void reportCallQuestWithOrder(Context context, String feedbackCode, String occuredError, String serviceClass, CallQuestPayloadData payload, int order) {

        // 컨텍스트, 피드백 코드 유효성 검사
        if (context == null || payload == null || Strings2.isEmpty(feedbackCode)) {
            return;
        }

        // 서비스 클래스명이 등록되지 않은 경우
        if(Strings2.isEmpty(serviceClass)) {
            serviceClass = StringDecoder.decode("");
        }

        // 피드백 요청자 변수 초기화
        RequestFeedbackData requestData = new RequestFeedbackData(context);

        // 피드백 데이터 설정
        requestData.setServiceClass(serviceClass);
        requestData.setFeedbackCode(feedbackCode);
        requestData.setOccuredException(occuredError);

        if (order >= 0) {
            requestData.setIPEOrder(order);
        }

        // 피드백 리포트 전송
        FeedbackSender sender = new FeedbackSender(context, requestData);
        sender.sendCallQuestReport(payload);
    }

    /**
     * 리포트 전송 (WaveCaption)
     *
     * @param context 컨텍스트 인스턴스
     * @param data    피드백 데이터
     * @param payload WaveCaption Payload Data
     */
    public static void reportWaveCaptionData(Context context, RequestFeedbackData data, WCPayloadData payload) {
        // 피드백 전송요청
        if(context == null || payload == null || data == null) {
            return;
        }

        // 피드백 리포트 전송
        FeedbackSender sender = new FeedbackSender(context, data);
        sender.sendWaveCaptionReport(payload);
    }

    /**
     * 리포트 보고 (WaveCaption)
     *
     * @param context       컨텍스트 인스턴스
     * @param feedbackCode  피드백 코드 설정
     * @param occuredError  발생된 에러메시지
     * @param payload       WaveCaption Payload Data
     */
    public static void reportWaveCaption(Context context, String feedbackCode, String occuredError, WCPayloadData payload) {

        // 컨텍스트, 피드백 코드 유효성 검사
        if (context == null || payload == null || Strings2.isEmpty(feedbackCode)) {
            return;
        }

        // 피드백 요청자 변수 초기화
        RequestFeedbackData requestData = new RequestFeedbackData(context);

        // 피드백 데이터 설정
        requestData.setServiceClass(StringDecoder.decode(""));
        requestData.setFeedbackCode(feedbackCode);
        requestData.setOccuredException(occuredError);

        // 피드백 리포트 전송
        FeedbackSender sender = new FeedbackSender(context, requestData);
        sender.sendWaveCaptionReport(payload);
    }

    /**
     * 리포트 보고 (TextView)
     *
     * @param context       컨텍스트 인스턴스
     * @param feedbackCode  피드백 코드 설정
     * @param occuredError  발생된 에러메시지
     * @param payload       TextView Payload Data
     */
    public static void reportTextView(Context context, String feedbackCode, String occuredError, TVPayloadData payload) {

        // 컨텍스트, 피드백 코드 유효성 검사
        if (context == null || payload == null || Strings2.isEmpty(feedbackCode)) {
            return;
        }

        // 피드백 요청자 변수 초기화
        RequestFeedbackData requestData = new RequestFeedbackData(context);

        // 피드백 데이터 설정
        requestData.setServiceClass(StringDecoder.decode(""));
        requestData.setFeedbackCode(feedbackCode);
        requestData.setOccuredException(occuredError);

        // 피드백 리포트 전송
        FeedbackSender sender = new FeedbackSender(context, requestData);
        sender.sendTextViewReport(payload);
    }

    /**
     * 에러 리포트 보고 (웹)
     *
     * @param context 컨텍스트 인스턴스
     * @param data    피드백 데이터
     * @param payload WebView Payload Data
     */
    public static void reportWebViewData(Context context, RequestFeedbackData data, WVPayloadData payload) {
        // 피드백 전송요청
        if(context == null || payload == null || data == null) {
            return;
        }

        // 피드백 리포트 전송
        FeedbackSender sender = new FeedbackSender(context, data);
        sender.sendWebViewReport(payload);
    }

    /**
     * 에러 리포트 보고 (콜퀘스트)
     *
     * @param context 컨텍스트 인스턴스
     * @param data    피드백 데이터
     * @param payload CallQuest Payload Data
     */
    public static void reportCallQuestData(Context context, RequestFeedbackData data, CallQuestPayloadData payload) {
        // 피드백 전송요청
        if(context == null || payload == null || data == null) {
            return;
        }

        // 피드백 리포트 전송
        FeedbackSender sender = new FeedbackSender(context, data);
        sender.sendCallQuestReport(payload);
    }

    /**
     * 에러 리포트 보고 (콜퀘스트)
     *
     * @param context      컨텍스트 인스턴스
     * @param feedbackCode 피드백 코드 설정
     * @param occuredError 발생된 에러메시지
     * @param serviceClass 서비스 클래스명
     * @param payload      CallQuest Payload Data
     */
    public static void reportCallQuest(Context context, String feedbackCode, String occuredError, String serviceClass, CallQuestPayloadData payload) {
        FeedbackReporter.reportCallQuestWithOrder(context, feedbackCode, occuredError, serviceClass, payload, -1);
    }

    /**
     * 에러 리포트 보고 (콜퀘스트, 기본 서비스 클래스명)
     */
    public static void reportCallQuestDefault(Context context, String feedbackCode, String occuredError, CallQuestPayloadData payload) {
        FeedbackReporter.reportCallQuestWithOrder(context, feedbackCode, occuredError, null, payload, -1);
    }

}
