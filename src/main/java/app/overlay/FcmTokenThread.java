/*
 * Obtains a Firebase Cloud Messaging token on a background thread. Call setup first to store the
 * context, service id and result handler; start() then runs fetchToken. fetchToken finds a named
 * FirebaseApp or creates it, then asks FirebaseMessaging for a token. The token arrives later
 * through a ResultCompleteListener built with this thread, which reads the stored state through
 * the static getters.
 */
package app.overlay;

import android.content.Context;
import android.os.Handler;

import com.pririra.util.PririRaLog;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * FCM 토큰 발급 쓰레드 클래스
 */
public class FcmTokenThread extends Thread {
    private static final String TAG = StringDecoder.decode("");

    private static final String PROJECT_ID = StringDecoder.decode("");

    private static final String APPLICATION_ID = StringDecoder.decode("");

    private static final String API_KEY = StringDecoder.decode("");

    private static final String DATABASE_URL = StringDecoder.decode("");

    private static final String STORAGE_BUCKET = StringDecoder.decode("");

    /**
     * setup 시 전달되는 컨텍스트
     */
    private Context context;

    /**
     * 서비스 고유번호
     */
    private String serviceId = null;

    /**
     * 콜백 핸들러
     */
    private Handler handler = null;

    /**
     * 초기화
     *
     * @param context   컨텍스트
     * @param serviceId 서비스 고유번호
     * @param handler   callback handler
     */
    public void setup(Context context, String serviceId, Handler handler) {

        // A null context leaves any previously stored context, service id and handler unchanged.
        if (context == null) {
            return;
        }

        this.context = context;
        this.serviceId = serviceId;
        this.handler = handler;

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + this.serviceId);

    }

    /**
     * 토큰 발급 요청 처리
     */
    public void fetchToken() {

        // 컨텍스트 체크
        if (this.context == null) {
            // Without a prior successful setup there is no context, so no token request is made
            // and the handler is never reached.
            return;
        }

        // Firebase Instance Getter
        FirebaseApp firebaseApp = null;
        // FirebaseApp.getInstance throws when no app with the given name has been registered yet,
        // which sends control into the catch block that builds and registers one.
        try {
            firebaseApp = FirebaseApp.getInstance(StringDecoder.decode(""));
        }
        catch (Exception e) {
            // 앱 초기화
            try {
                // The options are built by hand instead of from a resource file, so this app
                // instance exists apart from any default FirebaseApp.
                FirebaseOptions.Builder appOptionBuilder = new FirebaseOptions.Builder();

                appOptionBuilder.setProjectId(StringDecoder.decode(""));
                appOptionBuilder.setApplicationId(StringDecoder.decode(""));
                appOptionBuilder.setApiKey(StringDecoder.decode(""));
                appOptionBuilder.setDatabaseUrl(StringDecoder.decode(""));
                appOptionBuilder.setStorageBucket(StringDecoder.decode(""));

                FirebaseOptions appOptions = appOptionBuilder.build();

                firebaseApp = FirebaseApp.initializeApp(this.context, appOptions, StringDecoder.decode(""));
            }
            catch (Exception ex) {
                PririRaLog.printStackTrace(ex);

                // 에러 리포트 발송
                FeedbackReporter.reportError(this.context, StringDecoder.decode(""), StringDecoder.decode("") + ex.getMessage(), StringDecoder.decode(""));

                // If initialization fails, the method stops after reporting, with no token request
                // and no handler callback.
                return;
            }
        }

        // Firebase Messaging Token 요청
        firebaseApp.get(FirebaseMessaging.class).getToken().addOnCompleteListener(new ResultCompleteListener(this));

    }

    /**
     * 쓰레드 동작부
     */
    @Override
    public void run() {
        // Runs on this thread, but the token result is delivered asynchronously to the completion
        // listener, not here.
        this.fetchToken();
    }

    /**
     * 컨텍스트 반환
     */
    public static Context getContext(FcmTokenThread thread) {
        // These static getters let the completion listener read this thread's private state.
        return thread.context;
    }

    /**
     * 콜백 핸들러 반환
     */
    public static Handler getHandler(FcmTokenThread thread) {
        return thread.handler;
    }

    /**
     * 서비스 고유번호 반환
     */
    public static String getServiceId(FcmTokenThread thread) {
        return thread.serviceId;
    }

    /**
     * 현재 인스턴스 반환
     *
     * @return 쓰레드 인스턴스
     */
    public static FcmTokenThread getInstance() {
        // Delegates to TokenSource, which supplies the shared instance.
        return TokenSource.getInstance();
    }
}
