package kr.co.lanratra.maxy;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * OkHttp·HttpURLConnection HTTP 요청 시작/종료 시점을 밀리초 단위로 계측하여
 * JSON 형태로 표준 출력에 기록한다.
 *
 * <p>
 * 시작 시점은 호출자 객체의 {@link System#identityHashCode(Object)} 값을 키로하여 {@link #sStartTimes}에 보관하고,
 * 동일 객체에 대한 종료 콜백({@link #onOkHttpEnd}/{@link #onHttpUrlConnectionEnd}) 수신 시
 * 복원하여 소요 시간({@code durationMs})을 산출한다.
 * 시작 시각이 없으면 종료 시각을 시작 시각으로 사용한다.
 * </p>
 */
public class LH {

    /** 요청 시작 시각 보관용 (identityHashCode → ms since epoch) */
    public static final ConcurrentHashMap<Integer, Long> sStartTimes = new ConcurrentHashMap<>();

    // ─────────────────── OkHttp 계측 ───────────────────

    /**
     * OkHttp 요청 시작 시 호출된다.
     *
     * @param httpClient 계측 대상 객체
     */
    public static void onOkHttpStart(Object httpClient) {
        if (httpClient != null) {
            sStartTimes.put(System.identityHashCode(httpClient), System.currentTimeMillis());
        }
    }

    /**
     * OkHttp 요청 종료 시 호출된다.
     *
     * @param httpClient    계측 대상 객체
     * @param request       요청 객체 (null이면 "null"로 기록)
     * @param response      응답 객체 (null이면 "null"로 기록)
     */
    public static void onOkHttpEnd(Object httpClient, Object request, Object response) {
        if (httpClient == null) return;

        int key = System.identityHashCode(httpClient);
        Long startVal = sStartTimes.remove(key);
        long startTime = (startVal != null) ? startVal : System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long durationMs = endTime - startTime;


        try {
            JSONObject log = new JSONObject();
            log.put("type", "");
            log.put("request", request != null ? request.toString() : "null");
            log.put("response", response != null ? response.toString() : "null");
            log.put("startTime", startTime);
            log.put("endTime", endTime);
            log.put("durationMs", durationMs);
            System.out.println(log.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ─────────────────── HttpURLConnection 계측 ───────────────────

    /**
     * HttpURLConnection 요청 시작 시 호출된다.
     *
     * @param httpUrlConnection 계측 대상 객체
     */
    public static void onHttpUrlConnectionStart(Object httpUrlConnection) {
        if (httpUrlConnection != null) {
            sStartTimes.put(System.identityHashCode(httpUrlConnection), System.currentTimeMillis());
        }
    }

    /**
     * HttpURLConnection 요청 종료 시 호출된다.
     *
     * @param httpUrlConnection 계측 대상 객체
     */
    public static void onHttpUrlConnectionEnd(Object httpUrlConnection) {
        if (httpUrlConnection == null) return;

        int key = System.identityHashCode(httpUrlConnection);
        Long startVal = sStartTimes.remove(key);
        long startTime = (startVal != null) ? startVal : System.currentTimeMillis();

        long endTime = System.currentTimeMillis();
        long durationMs = endTime - startTime;
        try {
            JSONObject log = new JSONObject();
            log.put("type", "httpurlconnection");
            log.put("url", httpUrlConnection.toString());
            log.put("startTime", startTime);
            log.put("endTime", endTime);
            log.put("durationMs", durationMs);
            System.out.println(log.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
