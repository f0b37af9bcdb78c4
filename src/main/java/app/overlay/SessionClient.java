/*
 * Keeps one SSL socket session with a server for one of three payload kinds, chosen by the type
 * string given to start, and turns the server's framed records into events for a LogSink on the
 * main thread. start copies host, port and keys from the payload object and runs one task on a
 * pooled executor. The task calls resetState (buffers, config, request builder, state CONNECTING),
 * then readLoop. readLoop connects with retries, sends the kind's connect command and reads
 * 1024-byte chunks, which the kind's buffer method splits into records with a 9-byte header. The
 * kind's handler then changes state, answers the server and posts events. The fields state,
 * retryCount, failCount and sentRecords are shared by readLoop, connect, reconnect, sendCommand
 * and the handlers, all on the pool thread except pauseSession and stop.
 */
package app.overlay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.pririra.launcher.LauncherPririRa;
import com.pririra.launcher.LauncherServiceListener;
import com.pririra.service.visualars.textview.TVPayloadData;
import com.pririra.service.visualars.wavecaption.WCPayloadData;
import com.pririra.service.visualars.webview.WVPayloadData;
import com.pririra.util.PririRaLog;
import com.pririra.util.ResourceUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * PririRa 서버와의 TCP(SSL) 소켓 통신 클라이언트.<br>
 * 페이로드 유형(WebView, TextView, WaveCaption)에 따라 서버에 접속하여 명령을 송수신하고,<br>
 * 수신 결과를 {@link LogSink} 로 전달한다.
 */
public class SessionClient {
    /**
     * Fallback port, used when the payload's port string is missing or does not parse as an int.
     */
    private static final int DEFAULT_PORT = 33100;
    /**
     * Size of each read from the socket; the buffer methods also use it to cap how many body bytes
     * are taken from one chunk.
     */
    private static final int BUFFER_SIZE = 1024;
    private static final String encodedTagPrimary;
    private static final String encodedTagSecondary;
    private static final String encodedTagTertiary;
    private static final String encodedTagQuaternary;

    static {
        encodedTagPrimary = StringDecoder.decode("");
        encodedTagSecondary = StringDecoder.decode("");
        encodedTagTertiary = StringDecoder.decode("");
        encodedTagQuaternary = StringDecoder.decode("");
    }

    /**
     * Set only by stop(). readLoop checks it between initial connect attempts and at the top of
     * each outer pass, so a read that is already blocked still runs until data, end of stream or
     * the read timeout.
     */
    private boolean stopRequested = false;  // 수신루프 중지 플래그

    /**
     * Loaded from app resources in resetState together with appMessage.
     */
    private String appTitle = null;
    /**
     * Passed to notifyError when every connect attempt fails; if resetState did not load it or it
     * is empty, notifyError posts nothing.
     */
    private String appMessage = null;        // 재접속 실패 시 전달할 메시지
    private Context context = null;

    /**
     * Applied to the socket after connect; when a read waits longer than this, readLoop gets
     * SocketTimeoutException and runs its timeout branch.
     */
    private int socketTimeout;                // 소켓 읽기 타임아웃(msec)
    /**
     * One counter shared by the initial connect loop, reconnect, connect (which also adds to it on
     * some failures) and the timeout branch of readLoop; a positive connect or reconnect reply
     * sets it back to 0.
     */
    private int retryCount = 0;            // 접속 재시도 카운트
    /**
     * Once retryCount reaches this, connect refuses to try, sets FAILED and returns false.
     */
    private int maxRetries;                // 접속 재시도 최대 횟수
    /**
     * Number of read timeouts tolerated while waiting for a connect or reconnect reply before the
     * session is closed.
     */
    private int retryLimit;                 // 타임아웃 발생 시 허용되는 재시도 횟수
    /**
     * Resend commands sent since the last reset; connect(true) and a positive resend reply set it
     * back to 0.
     */
    private int failCount = 0;             // 연속 재전송 카운트
    /**
     * Sleep before each retry of the initial connect and before each reconnect attempt, in
     * milliseconds.
     */
    private int retryDelay;                 // 재시도 간 지연시간(msec)
    /**
     * When failCount reaches this value, resendCommand reconnects instead of sending another
     * resend.
     */
    private int batchSize;                    // 재접속 전까지 허용되는 재전송 횟수
    /**
     * Record queue for the kind that uses LengthPrefixedBuffer; only the queue of the current kind
     * is created in resetState, and its last element may be a record still waiting for bytes.
     */
    private Vector<LengthPrefixedBuffer> packetBuffers = null;
    /**
     * Record queue for the kind that uses ContentLengthTracker, filled by bufferDataPackets and
     * drained by onDataBytes.
     */
    private Vector<ContentLengthTracker> dataBuffers = null;
    /**
     * Record queue for the kind that uses PayloadBuffer, filled by bufferResponseData and drained
     * by onResponseBytes.
     */
    private Vector<PayloadBuffer> responseBuffers = null;
    /**
     * Timestamps that sendCommand used as request ids for auto-retry commands; connect, disconnect
     * and resend replies are acted on only when removeSentRecord finds their record id here.
     */
    private Vector<String> sentRecords = null;                            // 응답 대기 중인 요청 식별값

    private String host;                    // 서버연결 IP 주소
    private int port;                        // 서버연결 포트번호
    private Socket socket = null;        // 서버와의 소켓 통신 객체
    private OutputStream outputStream;    // 서버에 요청 데이터 전송 스트림
    private InputStream inputStream;        // 서버가 응답한 데이터 수신 스트림
    /**
     * Built once by createSslSocketFactory and reused for every later connect, including
     * reconnects; a failed build sets it back to null so the next call tries again.
     */
    private SSLContext sslContext = null;

    /**
     * Request builder for the LengthPrefixedBuffer kind; created in resetState, and the handlers
     * copy the access key and token of the last server message into it before each reply.
     */
    private RequestBuilder3 channelHandler = null;
    /**
     * Request builder for the PayloadBuffer kind; the handlers set its session token and extra
     * parameter from each message they answer.
     */
    private RequestBuilder2 captionChannel = null;
    /**
     * Request builder for the ContentLengthTracker kind; unlike the other two it also receives
     * deviceKey.
     */
    private RequestBuilder4 textChannel = null;

    /**
     * Text style filled from the first positive connect reply of the ContentLengthTracker kind,
     * and attached to every content event of that kind as the same object.
     */
    private TextStyle sessionData = null;
    /**
     * Session state machine. CONNECTING and RECONNECTED make readLoop send a connect or reconnect
     * command, ACTIVE allows content handling, CLOSING waits for the stream to end, and CLOSED or
     * FAILED end readLoop.
     */
    private SessionState state;
    private String serviceKey;
    private String sessionKey;
    private String userId;
    private String userExtra;
    private TVPayloadData tvPayload = null;
    private WVPayloadData wvPayload = null;
    private WCPayloadData wcPayload = null;
    private String payloadType = null;    // 페이로드 유형
    private String deviceKey;
    /**
     * Code passed to onEvent. The posted runnables read this field when they run on the main
     * thread, not when they are posted, so an assignment made in between is what the listener
     * receives.
     */
    private int resultCode = -1;
    /**
     * True while a received chunk is being framed and dispatched; while it is true, readLoop sets
     * the read length to 0 and does not read.
     */
    private boolean busy;                // 수신 데이터 처리 중 여부
    /**
     * Set by pauseSession; readLoop sends the kind's disconnect command once on its next outer
     * pass while CLOSING, then clears it.
     */
    private boolean reconnectPending;    // 종료 명령 전송 대기 여부

    /**
     * 접속 정보를 설정하고 수신 쓰레드를 시작한다.
     */
    public void start(final LogSink logSink, Context context, Object _data, final String _type) {

        // Without a context nothing is started, but the caller still gets onReady on the main
        // thread, as it does at the end of a normal run.
        if ( context == null ) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    logSink.onReady();
                }
            });
            return ;
        }

        this.context = context;
        this.logSink = logSink;

        // The payload kind is chosen by a case-insensitive match of _type against decoded
        // constants, and _data is cast to that kind's class. A mismatched object throws
        // ClassCastException out of start, because the cast runs before the try block.
        if (StringDecoder.decode("").equalsIgnoreCase(_type)) {
            wvPayload = (WVPayloadData) _data;
            try {
                // Any failure, including a null port string, falls back to DEFAULT_PORT.
                this.port = Integer.parseInt(wvPayload.getPort());
            } catch (Exception e) {
                this.port = DEFAULT_PORT;
            }
            this.host = wvPayload.getHost();
            this.serviceKey = wvPayload.getServiceKey();
            this.sessionKey = wvPayload.getSessionKey();
            this.deviceKey = wvPayload.getDeviceKey();
            this.payloadType = _type;
            // userId and userExtra change only when the payload has non-empty values, so a later
            // start keeps values from an earlier call when the new payload leaves them empty.
            if (!Strings2.isEmpty(wvPayload.getUserId())) {
                this.userId = wvPayload.getUserId();
            }
            if (!Strings2.isEmpty(wvPayload.getUserExtra())) {
                this.userExtra = wvPayload.getUserExtra();
            }

        } else if (StringDecoder.decode("").equalsIgnoreCase(_type)) {
            // Same copying as the first branch, for the TVPayloadData kind.
            tvPayload = (TVPayloadData) _data;
            try {
                this.port = Integer.parseInt(tvPayload.getPort());
            } catch (Exception e) {
                this.port = DEFAULT_PORT;
            }
            this.host = tvPayload.getHost();
            this.serviceKey = tvPayload.getServiceKey();
            this.sessionKey = tvPayload.getSessionKey();
            this.deviceKey = tvPayload.getDeviceKey();
            this.payloadType = _type;
            if (!Strings2.isEmpty(tvPayload.getUserId())) {
                this.userId = tvPayload.getUserId();
            }
            if (!Strings2.isEmpty(tvPayload.getUserExtra())) {
                this.userExtra = tvPayload.getUserExtra();
            }
        } else if (StringDecoder.decode("").equalsIgnoreCase(_type)) {
            // Same copying as the first branch, for the WCPayloadData kind.
            wcPayload = (WCPayloadData) _data;
            try {
                this.port = Integer.parseInt(wcPayload.getPort());
            } catch (Exception e) {
                this.port = DEFAULT_PORT;
            }
            this.host = wcPayload.getHost();
            this.serviceKey = wcPayload.getServiceKey();
            this.sessionKey = wcPayload.getSessionKey();

            this.deviceKey = wcPayload.getDeviceKey();
            this.payloadType = _type;

            if (!Strings2.isEmpty(wcPayload.getUserId())) {
                this.userId = wcPayload.getUserId();
            }
            if (!Strings2.isEmpty(wcPayload.getUserExtra())) {
                this.userExtra = wcPayload.getUserExtra();
            }
        }

        try {
            // A terminated executor is reset first, so start can run again after the catch block
            // below has shut the executor down.
            ThreadPoolManager tp = ThreadPoolManager.getInstance();
            if ( tp != null && tp.getExecutor().isTerminated() ) {
                tp.resetExecutor();
            }
            if (tp != null) {
                // The whole session runs on this single pool task in this order: resetState,
                // readLoop, onClosed, stream and socket close, the final onEvent, then onReady.
                tp.getExecutor().execute(() -> {
                    this.resetState();
                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + state.name());

                    readLoop();

                    // Posted after every readLoop exit, even when a handler has already posted
                    // onClosed for a close command.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            SessionClient.this.logSink.onClosed();
                        }
                    });

                    // Streams are closed before the socket; an exception in any close is caught
                    // below and skips the rest of this block, including the final event.
                    try {
                        // 리소스 정리
                        if ( inputStream != null ) { inputStream.close(); }
                        if ( outputStream != null ) { outputStream.close(); }
                        if ( socket != null ) { socket.close(); }

                        inputStream = null;
                        outputStream = null;
                        socket = null;

                        // CLOSED is set here too because readLoop can also return while in FAILED,
                        // on stop, on executor shutdown or on a socket that is not connected.
                        state = SessionState.CLOSED;

                        // The final result code depends on the type string: the first and third
                        // matches give 3, the second gives 2, and no match leaves the last value.
                        if (StringDecoder.decode("").equalsIgnoreCase(_type)) {
                            this.resultCode = 3;
                        } else if (StringDecoder.decode("").equalsIgnoreCase(_type)) {
                            this.resultCode = 2;
                        } else if (StringDecoder.decode("").equalsIgnoreCase(_type)) {
                            this.resultCode = 3;
                        }

                        // The final event is posted only when start recorded a payload type.
                        if ( this.payloadType != null ) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    SessionClient.this.logSink.onEvent(resultCode, null, null);
                                }
                            });
                        }

                    } catch (IOException e) {
                        PririRaLog.printStackTrace(e);
                    } catch (Exception e) {
                        PririRaLog.printStackTrace(e);
                    }

                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

                    // onReady comes last, after resources are released, so a caller that restarts
                    // from this callback starts from a clean socket.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            SessionClient.this.logSink.onReady();
                        }
                    });

                });
            }
        } catch (Exception e) {
            // Reached only when scheduling the task fails. The failure is reported with the
            // payload object of the current kind, where the else branch covers the remaining kind,
            // and the executor is then shut down.
            if ( StringDecoder.decode("").equalsIgnoreCase(this.payloadType) ) {
                EventReporter.report(this.context, StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage(), this.wvPayload);
            } else if ( StringDecoder.decode("").equalsIgnoreCase(this.payloadType) ) {
                EventReporter.report(this.context, StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage(), this.wcPayload);
            } else {
                EventReporter.report(this.context, StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage(), this.tvPayload);
            }
            PririRaLog.e(StringDecoder.decode(""), e.getMessage());
            ThreadPoolManager.getInstance().shutdownExecutor();
        }
    }

    /**
     * 서버 접속 후 수신 루프 수행
     */
    public void readLoop() {

        // 서버 연결 후 최초 접속
        if (this.state == SessionState.CONNECTING) {

            // The initial connect loop starts from zero attempts. Note that connect itself also
            // adds to retryCount when the socket opens but is not connected or throws IOException,
            // so one attempt can count twice.
            this.retryCount = 0;

            // 서버 접속 시도 최대 반복
            while ( this.retryCount < this.maxRetries ) {

                // On success the loop ends without changing state; it stays CONNECTING when
                // resetState set it and no failed attempt changed it, which makes the main loop
                // below send the connect command.
                if ( this.connect(false) ) {
                    break;
                }

                // A stop request or an executor shutdown ends the retries early, without the error
                // event below.
                if (this.stopRequested || ThreadPoolManager.getInstance().getExecutor().isShutdown()) {
                    break;
                }

                // Waits retryDelay between attempts; an interrupted sleep is reported with the
                // kind's payload and the loop goes on counting.
                try {
                    Thread.sleep(this.retryDelay);
                } catch (Exception e) {
                    PririRaLog.printStackTrace(e);
                    if ( StringDecoder.decode("").equalsIgnoreCase(this.payloadType) ) {
                        EventReporter.report(this.context, StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage(), wvPayload);
                    } else if ( StringDecoder.decode("").equalsIgnoreCase(this.payloadType) ) {
                        EventReporter.report(this.context, StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage(), wcPayload);
                    } else {
                        EventReporter.report(this.context, StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage(), tvPayload);
                    }
                }
                this.retryCount++;
            }

            // Logs how many attempts the counter shows after the connect loop.
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + this.retryCount);

            // 최대 재시도 횟수 동안 접속하지 못한 경우
            if ( this.retryCount == this.maxRetries ) {
                if ( StringDecoder.decode("").equalsIgnoreCase(this.payloadType) ) {
                    EventReporter.report(this.context, StringDecoder.decode(""), null, wvPayload);
                    this.notifyError(this.appMessage);
                } else if ( StringDecoder.decode("").equalsIgnoreCase(this.payloadType) ) {
                    EventReporter.report(this.context, StringDecoder.decode(""), null, wcPayload);
                    this.notifyError(this.appMessage);
                } else {
                    EventReporter.report(this.context, StringDecoder.decode(""), null, tvPayload);
                    this.notifyError(this.appMessage);
                }
            }

        }

        // 세션이 종료될 때까지 수신 루프
        while ( this.state != SessionState.CLOSED ) {

            // FAILED, set by connect, ends the loop at once; CLOSED ends it at the loop condition.
            if (this.state == SessionState.FAILED) {
                return;
            }

            if (this.stopRequested) {
                break;
            }

            // An executor shutdown from outside ends the session like FAILED does, without a
            // disconnect command.
            if (ThreadPoolManager.getInstance().getExecutor().isShutdown()) {
                return;
            }

            try {
                // A socket that exists but is not connected ends readLoop and leaves state
                // unchanged; start's task then closes everything.
                if ( !this.socket.isConnected() ) {
                    return;
                }

                // The connect command is sent on every outer pass while the state is still
                // CONNECTING, so after a read timeout that returns here it goes out again, each
                // time with a fresh request id.
                if (this.state == SessionState.CONNECTING) {
                    if (payloadType.equals(StringDecoder.decode(""))) {
                        this.sendCommand(CommandType.WEB_CONNECT);
                    } else if (payloadType.equals(StringDecoder.decode(""))) {
                        this.sendCommand(CommandType.CAPTION_CONNECT);
                    } else {
                        this.sendCommand(CommandType.TEXT_CONNECT);
                    }
                }

                // RECONNECTED is set by reconnect after a new socket opens; the command stays in
                // that state until a positive reply makes it ACTIVE.
                if (this.state == SessionState.RECONNECTED) {
                    if (payloadType.equals(StringDecoder.decode(""))) {
                        this.sendCommand(CommandType.WEB_RECONNECT);
                    } else if (this.payloadType.equals(StringDecoder.decode(""))) {
                        this.sendCommand(CommandType.CAPTION_RECONNECT);
                    } else {
                        this.sendCommand(CommandType.TEXT_RECONNECT);
                    }
                }

                // The disconnect requested by pauseSession goes out on this pass, and
                // reconnectPending is cleared so it is sent only once.
                if (this.state == SessionState.CLOSING && this.reconnectPending) {
                    if (payloadType.equals(StringDecoder.decode(""))) {
                        this.sendCommand(CommandType.WEB_DISCONNECT);
                    } else if ( this.payloadType.equals(StringDecoder.decode("")) ) {
                        this.sendCommand(CommandType.CAPTION_DISCONNECT);
                    } else {
                        this.sendCommand(CommandType.TEXT_DISCONNECT);
                    }

                    this.reconnectPending = false;
                }

                // A fresh buffer on each outer pass; this read blocks until data arrives, the
                // stream ends or socketTimeout expires.
                byte[] buffer = new byte[BUFFER_SIZE];
                int len = this.inputStream.read(buffer, 0, BUFFER_SIZE);

                // Each pass of this loop copies the chunk to its exact length, hands it to the
                // buffer and handler pair of the payload kind, then decides whether to read again
                // (len > 0), wait (len 0) or leave (len -1).
                while (len != -1) {
                    if (len > 0) {
                        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + len);

                        byte[] data = new byte[len];
                        System.arraycopy(buffer, 0, data, 0, len);

                        if (this.payloadType.equals(StringDecoder.decode(""))) {
                            this.onPacketBytes(data);
                        } else if (this.payloadType.equals(StringDecoder.decode(""))) {
                            this.onResponseBytes(data);
                        } else if (this.payloadType.equals(StringDecoder.decode(""))) {
                            this.onDataBytes(data);
                        }
                    }

                    // An open socket and a live state allow the next read; it is skipped while a
                    // chunk is still being handled.
                    if ( !this.socket.isInputShutdown() && !this.socket.isClosed() ) {
                        if ( this.state != SessionState.CLOSED ) {
                            if ( !this.busy ) {
                                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                                len = this.inputStream.read(buffer, 0, BUFFER_SIZE);

                                // End of stream while the session is not closed triggers a
                                // reconnect. len stays -1, so the inner loop exits and the next
                                // outer pass sends the reconnect command on the new socket.
                                if ( len == -1 && this.state != SessionState.CLOSED ) {
                                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                                    this.reconnect();
                                }
                            } else {
                                // len 0 keeps the inner loop running without reading and without
                                // dispatching.
                                len = 0;
                            }
                        } else {
                            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                            // After CLOSED is set by a handler, len -1 ends the inner loop and the
                            // outer condition ends readLoop.
                            len = -1;
                        }
                    } else {
                        // A socket closed or with input shut down is replaced by reconnect. With
                        // len 0 the inner loop goes on reading from the new streams without going
                        // back to the outer pass, so no reconnect command is sent from here.
                        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + this.state.name());
                        if ( this.state != SessionState.CLOSED ) {
                            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                            this.reconnect();
                            len = 0;
                        } else {
                            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                            len = -1;
                        }
                    }

                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + len + StringDecoder.decode("") + this.state.name());
                }

                // The stream ended while closing, so the close finishes here and the outer loop
                // ends.
                if (this.state == SessionState.CLOSING) {
                    this.state = SessionState.CLOSED;
                }
            } catch (SocketTimeoutException e) {

                // Timeout handling depends on whether a call is in progress and on the session
                // state; the branches are tried in order.
                PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + this.state.name());
                PririRaLog.printStackTrace(e);

                // Looks up the telephony service for the subscription tied to sessionKey, and
                // falls back to the system service fetched by a decoded name.
                TelephonyManager manager = DeviceEnvironment.findSubscriptionTelephony(this.context, this.sessionKey);
                if (manager == null) {
                    manager = (TelephonyManager) this.context.getSystemService(StringDecoder.decode(""));
                }

                // Without an off-hook call the session closes: onClosed is posted, the state
                // becomes CLOSING and the disconnect command is sent. When already CLOSING,
                // nothing changes and the next pass reads again until the stream ends.
                if ( manager.getCallState() != TelephonyManager.CALL_STATE_OFFHOOK ) {

                    // 통화 중이 아니면 세션 종료 처리
                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    if ( this.state != SessionState.CLOSING ) {

                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                logSink.onClosed();
                            }
                        });

                        this.state = SessionState.CLOSING;

                        if (this.payloadType.equals(StringDecoder.decode(""))) {
                            this.sendCommand(CommandType.WEB_DISCONNECT);
                        } else if (this.payloadType.equals(StringDecoder.decode(""))) {
                            this.sendCommand(CommandType.CAPTION_DISCONNECT);
                        } else {
                            this.sendCommand(CommandType.TEXT_DISCONNECT);
                        }
                    }

                } else if (this.state == SessionState.CONNECTING || this.state == SessionState.RECONNECTED) {

                    // While waiting for a connect or reconnect reply, up to retryLimit timeouts
                    // are tolerated. continue returns to the outer pass, which sends the connect
                    // or reconnect command again.
                    if (retryCount < retryLimit) {
                        retryCount++;
                        continue;
                    }
                    // The limit is reached: the failure is reported with the kind's payload and
                    // the session ends without a disconnect command.
                    if (payloadType.equals(StringDecoder.decode("")))
                        EventReporter.report(this.context, StringDecoder.decode(""), null, wvPayload);
                    else if (payloadType.equals(StringDecoder.decode("")))
                        EventReporter.report(this.context, StringDecoder.decode(""), null, this.wcPayload);
                    else
                        EventReporter.report(this.context, StringDecoder.decode(""), null, tvPayload);
                    this.state = SessionState.CLOSED;

                } else if (this.state == SessionState.CLOSING || this.state == SessionState.CLOSED) {

                    // A timeout while closing ends the session without waiting longer for the
                    // server.
                    this.state = SessionState.CLOSED;

                } else {
                    // 서버 응답 대기 중 타임아웃
                    this.resendCommand();
                }

            } catch (IOException e) {

                // Any other I/O error on an open session triggers a reconnect; during or after
                // closing it just ends the session.
                PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));
                PririRaLog.printStackTrace(e);

                if (this.state != SessionState.CLOSING && this.state != SessionState.CLOSED) {
                    this.reconnect();
                } else {
                    this.state = SessionState.CLOSED;
                }

            } catch ( Exception e ) {
                // Other exceptions are logged; only a closing session is ended, and in any other
                // state the outer loop runs again.
                PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));
                PririRaLog.printStackTrace(e);

                if ( this.state == SessionState.CLOSING ) {
                    this.state = SessionState.CLOSED;
                }
            }
        }
    }

    /**
     * 수신 루프 중지 요청
     */
    public void stop() {
        // Only sets the flag that readLoop checks; it neither closes the socket nor sends a
        // disconnect.
        this.stopRequested = true;
    }

    /**
     * 수신 버퍼, 설정값, 요청 생성 객체 초기화
     */
    private void resetState() {

        ConfigStore configStore;

        // A new style object each session, so style values from an earlier connect reply are not
        // carried over.
        this.sessionData = new TextStyle();
        // Cleared here so the first chunk of a new session is not skipped in readLoop.
        this.busy = false;

        // Only the queue of the current payload kind is created or cleared; the other queues keep
        // their previous state and are not used.
        if (payloadType.equals(StringDecoder.decode(""))) {
            if ( this.packetBuffers == null ) {
                this.packetBuffers = new Vector<LengthPrefixedBuffer>();
            } else {
                this.packetBuffers.clear();
            }
        } else if (payloadType.equals(StringDecoder.decode(""))) {
            if ( this.responseBuffers == null ) {
                this.responseBuffers = new Vector<PayloadBuffer>();
            } else {
                this.responseBuffers.clear();
            }
        } else {
            if ( this.dataBuffers == null ) {
                this.dataBuffers = new Vector<ContentLengthTracker>();
            } else {
                this.dataBuffers.clear();
            }
        }

        // Pending request ids from an earlier session are dropped, so their late replies are
        // rejected by removeSentRecord.
        if ( this.sentRecords == null ) {
            this.sentRecords = new Vector<String>();
        } else {
            this.sentRecords.clear();
        }

        PreferenceStore preferenceStore = PreferenceStore.getInstance();
        preferenceStore.init(this.context);

        // Without a complete profile this returns before config values, state and the request
        // builder are set, so they keep their earlier values.
        if ( !preferenceStore.hasCompleteProfile() ) {

            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + this.state.name());
            return;
        }

        configStore = ConfigStore.getInstance();
        configStore.init(this.context);

        // Reads the retry and timeout settings into fields; note that socketTimeout comes from
        // getConnectTimeoutMs and retryDelay from getTimeoutMs.
        this.batchSize = configStore.getBatchSize();
        this.socketTimeout = configStore.getConnectTimeoutMs();
        this.retryLimit = configStore.getRetryCount();
        this.maxRetries = configStore.getMaxRetries();
        this.retryDelay = configStore.getTimeoutMs();

        if ( this.context != null ) {
            // Resource ids are looked up by name; if either lookup finds nothing, getString throws
            // Resources.NotFoundException.
            int titleResId = ResourceUtil.getIdentifier(this.context, StringDecoder.decode(""), StringDecoder.decode(""));
            int messageResId = ResourceUtil.getIdentifier(this.context, StringDecoder.decode(""), StringDecoder.decode(""));
            this.appTitle = this.context.getResources().getString(titleResId);
            this.appMessage = this.context.getResources().getString(messageResId);
        }

        // CONNECTING here is what makes readLoop run the initial connect loop and then send the
        // connect command.
        this.state = SessionState.CONNECTING;

        // The request builder of the matching kind is created with this session's preference store
        // and service key.
        if (payloadType.equals(StringDecoder.decode(""))) {
            this.channelHandler = new RequestBuilder3(context, preferenceStore, serviceKey);
        } else if (payloadType.equals(StringDecoder.decode(""))) {
            captionChannel = new RequestBuilder2(context, preferenceStore, serviceKey);
        } else {
            this.textChannel = new RequestBuilder4(context, preferenceStore, serviceKey, deviceKey);
        }
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + this.state.name());
    }

    /**
     * 리소스의 KeyStore 를 사용하는 SSLSocketFactory 생성<br>
     * 키스토어 암호는 리소스에 암호화되어 있으며 AES 로 복호화한다.
     *
     * @return 생성 실패 시 null
     */
    private SSLSocketFactory createSslSocketFactory() {

        String keyStorePassWord;

        try {
            // The cached context means the keystore is read and decrypted once per instance, not
            // once per connect.
            if ( this.sslContext != null ) {
                return this.sslContext.getSocketFactory();
            }

            try {
                // Reads up to 32 bytes of a raw resource in one read; only a read that returns
                // nothing is rejected, and a shorter read leaves the rest of the array as zeros.
                int aliasResId = ResourceUtil.getIdentifier(this.context, StringDecoder.decode(""), StringDecoder.decode(""));
                InputStream keyStoreResourceStream = this.context.getResources().openRawResource(aliasResId);
                byte[] encryptedPassword = new byte[32];
                if ( keyStoreResourceStream.read(encryptedPassword) <= 0 ) {
                    return null;
                }

                // 키스토어 암호 AES 복호화
                Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
                // The 32 bytes are Base64-decoded with the DEFAULT flags before decryption.
                byte[] decoded = Base64.decode(encryptedPassword, Base64.DEFAULT);

                // The key is the UTF-8 bytes of a decoded constant, cut to 16 bytes or padded with
                // zeros when shorter; the same 16 bytes serve as the IV below.
                byte[] keys = new byte[16];
                byte[] alias = StringDecoder.decode("").getBytes(StandardCharsets.UTF_8);
                int len = alias.length;
                System.arraycopy(alias, 0, keys, 0, len <= 16 ? len : 16);

                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys, StringDecoder.decode("")), new IvParameterSpec(keys));
                // The decrypted bytes are read as UTF-8 and used as the password for both loading
                // the keystore and opening its keys.
                keyStorePassWord = new String(cipher.doFinal(decoded), StandardCharsets.UTF_8);
            } catch ( Exception e ) {
                PririRaLog.printStackTrace(e);
                // Any failure while reading or decrypting yields null, and openSocket then reports
                // that no SSL socket could be made.
                return null;
            }

            if (Strings2.isEmpty(keyStorePassWord)) {
                return null;
            }

            // The keystore type is a decoded name; the stream comes from a second raw resource
            // found by name.
            KeyStore keystore = KeyStore.getInstance(StringDecoder.decode(""));
            int codeResId = ResourceUtil.getIdentifier(this.context, StringDecoder.decode(""), StringDecoder.decode(""));
            keystore.load(this.context.getResources().openRawResource(codeResId), keyStorePassWord.toCharArray());

            KeyManagerFactory keyFactory =
                    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The same keystore supplies the client key for the handshake and, below, the
            // certificates used to check the server.
            keyFactory.init(keystore, keyStorePassWord.toCharArray());

            TrustManagerFactory trustFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustFactory.init(keystore);

            // The protocol name is a decoded constant; a null SecureRandom makes the context use
            // its default source.
            this.sslContext = SSLContext.getInstance(StringDecoder.decode(""));
            TrustManager[] trustManagers = trustFactory.getTrustManagers();
            this.sslContext.init(keyFactory.getKeyManagers(), trustManagers, null);

            return this.sslContext.getSocketFactory();

        } catch ( Exception e ) {
            // Clearing the cache after a partial build keeps a half-initialised context from being
            // reused.
            this.sslContext = null;
            PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));
            PririRaLog.printStackTrace(e);
            return null;
        }
    }

    /**
     * 서비스 중인 세션을 종료 상태로 전환하고 종료 명령 전송을 예약한다.
     */
    public void pauseSession() {

        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));

        // Acts only on an open socket in ACTIVE state; in any other case the call does nothing.
        if ( socket == null ) {
            return;
        }

        if ( socket.isInputShutdown() || socket.isClosed() ) {
            return;
        }
        if ( this.state != SessionState.ACTIVE ) {
            return;
        }

        // Result code for the pause event, chosen by type string: 3 for the first two matches and
        // 2 otherwise.
        if (StringDecoder.decode("").equalsIgnoreCase(this.payloadType)) {
            this.resultCode = 3;
        } else if (StringDecoder.decode("").equalsIgnoreCase(this.payloadType)) {
            this.resultCode = 3;
        } else {
            this.resultCode = 2;
        }

        if ( this.payloadType != null ) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    logSink.onEvent(resultCode, null, null);
                }
            });
        }

        // Only marks the session; the disconnect command is sent by readLoop on its next outer
        // pass, which can wait until the current read returns or times out.
        this.state = SessionState.CLOSING;
        this.reconnectPending = true;

        // The listener learns of the close at once, before the server has answered the disconnect.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                logSink.onClosed();
            }
        });
    }

    /**
     * 호스트와 포트를 이용하여 소켓 생성
     *
     * @param useSsl SSL 소켓 사용 여부
     * @param host   서버 IP주소
     * @param port   서버 PORT
     * @return 소켓, 실패 시 null
     */
    private Socket openSocket(boolean useSsl, String host, int port) {

        try {
            // The plain socket path is unused by this class's own calls, because connect passes
            // true.
            if ( !useSsl ) {
                return new Socket(host, port);
            }

            // SSL Socket 으로 연결
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            // A null factory means the keystore could not be loaded, and null is returned without
            // trying to connect.
            SSLSocketFactory factory = this.createSslSocketFactory();

            if ( factory == null ) {
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                return null;
            }

            // Connects with a 5000 ms timeout and reads with a 5000 ms timeout during the
            // handshake; connect later replaces the read timeout with socketTimeout.
            SSLSocket socket = (SSLSocket) factory.createSocket();
            socket.connect(new InetSocketAddress(host, port), 5000);
            socket.setSoTimeout(5000);
            // Starting the handshake here makes certificate or protocol failures show up now as an
            // exception, which gives null, and not on the first read.
            socket.startHandshake();
            return socket;
        } catch (UnknownHostException e) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            PririRaLog.printStackTrace(e);
            return null;
        } catch (IOException e) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            PririRaLog.printStackTrace(e);
            return null;
        } catch (Exception e) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            PririRaLog.printStackTrace(e);
            return null;
        }
    }

    /**
     * 수신 데이터를 패킷 버퍼에 추가<br>
     * 각 레코드는 9byte 고정 헤더와 헤더에 지정된 길이의 본문으로 구성된다.
     *
     * @param bytes 추가할 수신 바이트 데이터
     */
    private void bufferRecords(byte[] bytes) {

        // Splits a received chunk into records with a 9-byte header and a body whose length
        // bodyLength reads from the header. An incomplete record stays as the last element of
        // packetBuffers so the next chunk can finish it.
        if ( bytes == null ) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        int bufferPos;
        int writeLen;
        int heldLen;
        int len = bytes.length;
        // Only the last element can be incomplete, because records are always appended in order.
        int cacheIndex = this.packetBuffers.size() - 1;

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + new String(bytes));

        // 이전 패킷 버퍼 데이터가 존재하면 우선 처리
        if ( !this.packetBuffers.isEmpty() ) {

            LengthPrefixedBuffer cachedBuffer = this.packetBuffers.get(cacheIndex);

            // Header case, for example with 4 header bytes held and a 20-byte chunk: 5 bytes
            // finish the header, and with bodyLength 10 the bytes 5 to 14 become the body.
            // bufferPos is then 15, and the loop below keeps the last 5 bytes as a new partial
            // header.
            if ( cachedBuffer.headerLength() < 9 ) {
                // 이전 레코드의 헤더가 완성되지 않음
                byte[] heldBytes = cachedBuffer.getHeader();
                writeLen = 9 - heldBytes.length;

                // If the chunk is too short to finish the header, all of it is appended to the
                // held header bytes and nothing else is parsed from this chunk.
                if ( len >= writeLen ) {
                    byte[] buffer = new byte[9];
                    System.arraycopy(heldBytes, 0, buffer, 0, heldBytes.length);
                    System.arraycopy(bytes, 0, buffer, heldBytes.length, writeLen);

                    LengthPrefixedBuffer pkBuffer = new LengthPrefixedBuffer();
                    pkBuffer.setHeader(buffer);

                    heldLen = pkBuffer.bodyLength();
                    // Caps the body at what a chunk of BUFFER_SIZE can still hold after the header
                    // bytes just taken.
                    int writeRemaining = BUFFER_SIZE - writeLen;
                    if ( heldLen > writeRemaining ) {
                        heldLen = writeRemaining;
                    }

                    buffer = new byte[heldLen];
                    System.arraycopy(bytes, writeLen, buffer, 0, heldLen);

                    pkBuffer.setBody(buffer);

                    bufferPos = writeLen + heldLen;

                    // Replaced by remove and add so the updated record stays the last element.
                    this.packetBuffers.remove(cacheIndex);
                    this.packetBuffers.addElement(pkBuffer);
                } else {
                    byte[] buffer = new byte[heldBytes.length + len];
                    System.arraycopy(heldBytes, 0, buffer, 0, heldBytes.length);
                    System.arraycopy(bytes, 0, buffer, heldBytes.length, len);

                    LengthPrefixedBuffer pkBuffer = new LengthPrefixedBuffer();
                    pkBuffer.setHeader(buffer);

                    this.packetBuffers.remove(cacheIndex);
                    this.packetBuffers.addElement(pkBuffer);

                    bufferPos = len;
                }
            } else if ( cachedBuffer.remainingLength() > 0 ) {
                // 이전 레코드의 본문이 완성되지 않음
                byte[] heldBytes = cachedBuffer.getBody();
                writeLen = cachedBuffer.remainingLength();

                // No more than one read's worth is taken for a record, however many bytes are
                // missing.
                if ( writeLen > BUFFER_SIZE ) {
                    writeLen = BUFFER_SIZE;
                }

                byte[] buffer = new byte[heldBytes.length + writeLen];
                System.arraycopy(heldBytes, 0, buffer, 0, heldBytes.length);
                System.arraycopy(bytes, 0, buffer, heldBytes.length, writeLen);

                LengthPrefixedBuffer pkBuffer = new LengthPrefixedBuffer();
                pkBuffer.setHeader(cachedBuffer.getHeader());
                pkBuffer.setBody(buffer);

                bufferPos = writeLen;

                this.packetBuffers.remove(cacheIndex);
                this.packetBuffers.addElement(pkBuffer);
            } else {
                // The last record is complete, so this chunk starts a new record at its first
                // byte.
                bufferPos = 0;
            }
        } else {
            bufferPos = 0;
        }

        // 남은 데이터를 레코드 단위로 분리
        while ( bufferPos < len ) {
            heldLen = len - bufferPos;
            LengthPrefixedBuffer pkBuffer = new LengthPrefixedBuffer();

            // Fewer than 9 bytes left: they are stored as a partial header, and the next chunk
            // finishes it in the header case above.
            if ( heldLen < 9 ) {
                byte[] buffer = new byte[heldLen];
                System.arraycopy(bytes, bufferPos, buffer, 0, heldLen);

                pkBuffer.setHeader(buffer);

                this.packetBuffers.addElement(pkBuffer);

                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }

            byte[] buffer = new byte[9];
            System.arraycopy(bytes, bufferPos, buffer, 0, 9);
            bufferPos += 9;

            pkBuffer.setHeader(buffer);

            writeLen = pkBuffer.bodyLength();
            int nextPos = bufferPos + writeLen;
            // A body running past the chunk is cut to the bytes available. nextPos then exceeds
            // len, which ends the loop, and the record is left with remaining length for the next
            // chunk.
            if ( nextPos > len ) {
                writeLen = len - bufferPos;
            }

            byte[] recBuffer = new byte[writeLen];
            System.arraycopy(bytes, bufferPos, recBuffer, 0, writeLen);

            pkBuffer.setBody(recBuffer);

            this.packetBuffers.addElement(pkBuffer);

            bufferPos = nextPos;
        }
    }

    /**
     * 서버 접속
     *
     * @param isReconnect 재접속 여부 (이전 연결 종료 및 버퍼 초기화 수행)
     * @return 접속 성공 여부
     */
    private boolean connect(boolean isReconnect) {

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + isReconnect + StringDecoder.decode("") + this.retryCount);

        // Refuses once the shared counter reaches maxRetries, and marks the session FAILED so
        // readLoop stops.
        if (this.retryCount >= this.maxRetries) {
            this.state = SessionState.FAILED;
            return false;
        }

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + this.host + StringDecoder.decode("") + this.port);

        try {
            // Before a new attempt, the reconnect path resets failCount, drops partial records
            // from the old stream and closes the old streams and socket.
            if (isReconnect) {
                this.failCount = 0;

                // 버퍼 초기화
                if ( payloadType.equals(StringDecoder.decode(""))) {
                    // Partial records from the old connection are dropped, because the new stream
                    // starts on a record boundary.
                    if (this.packetBuffers != null)
                        this.packetBuffers.clear();
                } else if (payloadType.equals(StringDecoder.decode(""))) {
                    if (this.responseBuffers != null)
                        this.responseBuffers.clear();
                } else {
                    if (this.dataBuffers != null)
                        this.dataBuffers.clear();
                }

                // 소켓 리소스 해제
                if (this.inputStream != null) {
                    this.inputStream.close();
                    this.inputStream = null;
                }

                if (this.outputStream != null) {
                    this.outputStream.close();
                    this.outputStream = null;
                }

                if (this.socket != null) {
                    this.socket.close();
                    this.socket = null;
                }

                // An interrupted sleep is reported and the attempt is given up without counting it
                // or changing state.
                try {
                    Thread.sleep(this.retryDelay);
                } catch ( Exception e ) {
                    PririRaLog.printStackTrace(e);
                    if ( StringDecoder.decode("").equalsIgnoreCase(payloadType) ) {
                        EventReporter.report(this.context, StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage(), wvPayload);
                    } else if ( StringDecoder.decode("").equalsIgnoreCase(payloadType) ) {
                        EventReporter.report(this.context, StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage(), wcPayload);
                    } else {
                        EventReporter.report(this.context, StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage(), this.tvPayload);
                    }
                    return false;
                }
            }

            // 소켓 연결 시도
            this.socket = this.openSocket(true, this.host, this.port);

            // A null socket marks FAILED without adding to retryCount; reconnect's own loop adds
            // to it.
            if ( this.socket == null ) {
                this.state = SessionState.FAILED;
                return false;
            }

            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + this.socket.isConnected());

            if ( !this.socket.isConnected() ) {
                this.inputStream = null;
                this.outputStream = null;
                this.retryCount++;
                this.state = SessionState.FAILED;
                return false;
            }

            // Replaces the 5000 ms handshake timeout with the configured read timeout. Turning off
            // Nagle sends the short command strings at once.
            this.socket.setSoTimeout(this.socketTimeout);
            this.socket.setTcpNoDelay(true);

            this.inputStream = this.socket.getInputStream();
            this.outputStream = this.socket.getOutputStream();

            // Success leaves state untouched; readLoop or reconnect decides the next state.
            if ( this.inputStream != null && this.outputStream != null ) {
                return true;
            }

            // 스트림 생성 실패
            if ( this.socket != null ) {
                this.socket.close();
                this.socket = null;
            }
            return false;

        } catch ( IOException e ) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            PririRaLog.printStackTrace(e);
            this.retryCount++;
            this.state = SessionState.FAILED;
            return false;
        } catch ( Exception e ) {
            PririRaLog.printStackTrace(e);
            return false;
        }
    }

    /**
     * 수신 데이터를 응답 버퍼에 추가<br>
     * 각 레코드는 9byte 고정 헤더와 헤더에 지정된 길이의 본문으로 구성된다.
     *
     * @param bytes 추가할 수신 바이트 데이터
     */
    private void bufferResponseData(byte[] bytes) {

        // Same framing as bufferRecords, working on responseBuffers with PayloadBuffer records,
        // for the kind handled by onResponseBytes.
        if ( bytes == null ) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        int bufferPos;
        int writeLen;
        int heldLen;
        int len = bytes.length;
        // The last queued record is the only one that can still be waiting for bytes.
        int cacheIndex = this.responseBuffers.size() - 1;

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + new String(bytes));

        // 이전 패킷 버퍼 데이터가 존재하면 우선 처리
        if ( !this.responseBuffers.isEmpty() ) {

            PayloadBuffer cachedBuffer = this.responseBuffers.get(cacheIndex);

            // Finishes a held partial header first, then takes up to bodyLength body bytes from
            // the same chunk.
            if ( cachedBuffer.headerLength() < 9 ) {
                // 이전 레코드의 헤더가 완성되지 않음
                byte[] heldBytes = cachedBuffer.getHeader();
                writeLen = 9 - heldBytes.length;

                if ( len >= writeLen ) {
                    byte[] buffer = new byte[9];
                    System.arraycopy(heldBytes, 0, buffer, 0, heldBytes.length);
                    System.arraycopy(bytes, 0, buffer, heldBytes.length, writeLen);

                    PayloadBuffer pkBuffer = new PayloadBuffer();
                    pkBuffer.setHeader(buffer);

                    heldLen = pkBuffer.bodyLength();
                    int writeRemaining = BUFFER_SIZE - writeLen;
                    if ( heldLen > writeRemaining ) {
                        heldLen = writeRemaining;
                    }

                    buffer = new byte[heldLen];
                    System.arraycopy(bytes, writeLen, buffer, 0, heldLen);

                    pkBuffer.setBody(buffer);

                    bufferPos = writeLen + heldLen;

                    this.responseBuffers.remove(cacheIndex);
                    this.responseBuffers.addElement(pkBuffer);
                } else {
                    byte[] buffer = new byte[heldBytes.length + len];
                    System.arraycopy(heldBytes, 0, buffer, 0, heldBytes.length);
                    System.arraycopy(bytes, 0, buffer, heldBytes.length, len);

                    PayloadBuffer pkBuffer = new PayloadBuffer();
                    pkBuffer.setHeader(buffer);

                    this.responseBuffers.remove(cacheIndex);
                    this.responseBuffers.addElement(pkBuffer);

                    bufferPos = len;
                }
            } else if ( cachedBuffer.remainingLength() > 0 ) {
                // 이전 레코드의 본문이 완성되지 않음
                byte[] heldBytes = cachedBuffer.getBody();
                writeLen = cachedBuffer.remainingLength();

                if ( writeLen > BUFFER_SIZE ) {
                    writeLen = BUFFER_SIZE;
                }

                byte[] buffer = new byte[heldBytes.length + writeLen];
                System.arraycopy(heldBytes, 0, buffer, 0, heldBytes.length);
                System.arraycopy(bytes, 0, buffer, heldBytes.length, writeLen);

                PayloadBuffer pkBuffer = new PayloadBuffer();
                pkBuffer.setHeader(cachedBuffer.getHeader());
                pkBuffer.setBody(buffer);

                bufferPos = writeLen;

                this.responseBuffers.remove(cacheIndex);
                this.responseBuffers.addElement(pkBuffer);
            } else {
                bufferPos = 0;
            }
        } else {
            bufferPos = 0;
        }

        // 남은 데이터를 레코드 단위로 분리
        while ( bufferPos < len ) {
            heldLen = len - bufferPos;
            PayloadBuffer pkBuffer = new PayloadBuffer();

            if ( heldLen < 9 ) {
                byte[] buffer = new byte[heldLen];
                System.arraycopy(bytes, bufferPos, buffer, 0, heldLen);

                pkBuffer.setHeader(buffer);

                this.responseBuffers.addElement(pkBuffer);

                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }

            byte[] buffer = new byte[9];
            System.arraycopy(bytes, bufferPos, buffer, 0, 9);
            bufferPos += 9;

            pkBuffer.setHeader(buffer);

            writeLen = pkBuffer.bodyLength();
            int nextPos = bufferPos + writeLen;
            if ( nextPos > len ) {
                writeLen = len - bufferPos;
            }

            byte[] recBuffer = new byte[writeLen];
            System.arraycopy(bytes, bufferPos, recBuffer, 0, writeLen);

            pkBuffer.setBody(recBuffer);

            this.responseBuffers.addElement(pkBuffer);

            bufferPos = nextPos;
        }
    }

    /**
     * 수신 데이터를 데이터 버퍼에 추가<br>
     * 각 레코드는 9byte 고정 헤더와 헤더에 지정된 길이의 본문으로 구성된다.
     *
     * @param bytes 추가할 수신 바이트 데이터
     */
    private void bufferDataPackets(byte[] bytes) {

        // Same framing as bufferRecords, working on dataBuffers with ContentLengthTracker records,
        // for the kind handled by onDataBytes.
        if ( bytes == null ) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        int bufferPos;
        int writeLen;
        int heldLen;
        int len = bytes.length;
        // The last queued record is the only one that can still be waiting for bytes.
        int cacheIndex = this.dataBuffers.size() - 1;

        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + new String(bytes));

        // 이전 패킷 버퍼 데이터가 존재하면 우선 처리
        if ( !this.dataBuffers.isEmpty() ) {

            ContentLengthTracker cachedBuffer = this.dataBuffers.get(cacheIndex);

            // Finishes a held partial header first, then takes up to bodyLength body bytes from
            // the same chunk.
            if ( cachedBuffer.headerLength() < 9 ) {
                // 이전 레코드의 헤더가 완성되지 않음
                byte[] heldBytes = cachedBuffer.getHeader();
                writeLen = 9 - heldBytes.length;

                if ( len >= writeLen ) {
                    byte[] buffer = new byte[9];
                    System.arraycopy(heldBytes, 0, buffer, 0, heldBytes.length);
                    System.arraycopy(bytes, 0, buffer, heldBytes.length, writeLen);

                    ContentLengthTracker pkBuffer = new ContentLengthTracker();
                    pkBuffer.setHeader(buffer);

                    heldLen = pkBuffer.bodyLength();
                    int writeRemaining = BUFFER_SIZE - writeLen;
                    if ( heldLen > writeRemaining ) {
                        heldLen = writeRemaining;
                    }

                    buffer = new byte[heldLen];
                    System.arraycopy(bytes, writeLen, buffer, 0, heldLen);

                    pkBuffer.setBody(buffer);

                    bufferPos = writeLen + heldLen;

                    this.dataBuffers.remove(cacheIndex);
                    this.dataBuffers.addElement(pkBuffer);
                } else {
                    byte[] buffer = new byte[heldBytes.length + len];
                    System.arraycopy(heldBytes, 0, buffer, 0, heldBytes.length);
                    System.arraycopy(bytes, 0, buffer, heldBytes.length, len);

                    ContentLengthTracker pkBuffer = new ContentLengthTracker();
                    pkBuffer.setHeader(buffer);

                    this.dataBuffers.remove(cacheIndex);
                    this.dataBuffers.addElement(pkBuffer);

                    bufferPos = len;
                }
            } else if ( cachedBuffer.remainingLength() > 0 ) {
                // 이전 레코드의 본문이 완성되지 않음
                byte[] heldBytes = cachedBuffer.getBody();
                writeLen = cachedBuffer.remainingLength();

                if ( writeLen > BUFFER_SIZE ) {
                    writeLen = BUFFER_SIZE;
                }

                byte[] buffer = new byte[heldBytes.length + writeLen];
                System.arraycopy(heldBytes, 0, buffer, 0, heldBytes.length);
                System.arraycopy(bytes, 0, buffer, heldBytes.length, writeLen);

                ContentLengthTracker pkBuffer = new ContentLengthTracker();
                pkBuffer.setHeader(cachedBuffer.getHeader());
                pkBuffer.setBody(buffer);

                bufferPos = writeLen;

                this.dataBuffers.remove(cacheIndex);
                this.dataBuffers.addElement(pkBuffer);
            } else {
                bufferPos = 0;
            }
        } else {
            bufferPos = 0;
        }

        // 남은 데이터를 레코드 단위로 분리
        while ( bufferPos < len ) {
            heldLen = len - bufferPos;
            ContentLengthTracker pkBuffer = new ContentLengthTracker();

            if ( heldLen < 9 ) {
                byte[] buffer = new byte[heldLen];
                System.arraycopy(bytes, bufferPos, buffer, 0, heldLen);

                pkBuffer.setHeader(buffer);

                this.dataBuffers.addElement(pkBuffer);

                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }

            byte[] buffer = new byte[9];
            System.arraycopy(bytes, bufferPos, buffer, 0, 9);
            bufferPos += 9;

            pkBuffer.setHeader(buffer);

            writeLen = pkBuffer.bodyLength();
            int nextPos = bufferPos + writeLen;
            if ( nextPos > len ) {
                writeLen = len - bufferPos;
            }

            byte[] recBuffer = new byte[writeLen];
            System.arraycopy(bytes, bufferPos, recBuffer, 0, writeLen);

            pkBuffer.setBody(recBuffer);

            this.dataBuffers.addElement(pkBuffer);

            bufferPos = nextPos;
        }
    }

    /**
     * 연결이 끊긴 경우 최대 재시도 횟수까지 재접속
     */
    private void reconnect() {

        // Replaces a lost connection by calling connect(true) until it succeeds or the shared
        // counter reaches maxRetries.
        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + this.state.name());

        // 종료 중이거나 종료된 경우 재접속하지 않음
        if (this.state == SessionState.CLOSING || this.state == SessionState.CLOSED)
            return;

        // Resets the shared counter, so a reconnect gets a full set of attempts no matter how many
        // the initial connect used.
        this.retryCount = 0;
        while ( this.retryCount < this.maxRetries ) {

            if ( this.connect(true) ) {
                // RECONNECTED makes the next outer pass of readLoop send the kind's reconnect
                // command.
                this.state = SessionState.RECONNECTED;

                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                return;
            }

            this.retryCount++;
        }

        // All attempts failed: the session ends and the listener gets the retry message through
        // notifyError.
        this.state = SessionState.CLOSED;
        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));

        // 재접속 횟수 초과 알림
        this.notifyError(this.appMessage);
    }

    /**
     * 응답 대기 중 타임아웃 시 재전송, 허용 횟수 초과 시 재접속
     */
    private void resendCommand() {

        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode("") + this.failCount);

        // With batchSize 3, timeouts in ACTIVE send resends while failCount is 0, 1 and 2, which
        // raises it to 3; the fourth timeout reconnects. A positive resend reply before that
        // resets the count.
        if ( this.failCount >= this.batchSize ) {
            this.reconnect();
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

            return;
        }

        // Resend is an auto-retry command, so it gets a new timestamp id that is recorded in
        // sentRecords.
        if (payloadType.equals(StringDecoder.decode(""))) {
            this.sendCommand(CommandType.WEB_RESEND);
        } else if ( this.payloadType.equals(StringDecoder.decode("")) ) {
            this.sendCommand(CommandType.CAPTION_RESEND);
        } else {
            this.sendCommand(CommandType.TEXT_RESEND);
        }
        this.failCount++;
    }

    /**
     * Frames a chunk into packetBuffers, turns every complete record into a CallSessionInfo and
     * hands them to handleIncomingYb in arrival order, on the reading thread.
     */
    private void onPacketBytes(byte[] bytes) {

        LengthPrefixedBuffer recBuffer;
        CallSessionInfo commandData;

        // Marks the chunk as in progress so readLoop does not read while it is handled.
        this.busy = true;

        // 수신 버퍼에 데이터 추가
        this.bufferRecords(bytes);

        if ( this.packetBuffers.isEmpty() ) {
            this.busy = false;
            return;
        }

        // 완성된 레코드만 꺼내어 처리 (CONTENT 명령은 마지막 것만 유지)
        Vector<CallSessionInfo> cmdRpDatas = new Vector<CallSessionInfo>();
        // A snapshot of the count; the loop always takes element 0 and stops at the first
        // incomplete record, which can only be the last one.
        int size = this.packetBuffers.size();

        int rpIdx = -1;
        for (int i = 0; i < size; i++) {

            recBuffer = this.packetBuffers.get(0);

            if ( recBuffer.headerLength() < 9 || recBuffer.remainingLength() > 0 ) {
                break;
            }

            // The record is removed before parsing, so a body that fails to parse is dropped and
            // not retried.
            this.packetBuffers.remove(0);

            try {
                // The body is decoded with a charset whose name is a decoded constant.
                commandData = new CallSessionInfo(this.context, new String(recBuffer.getBody(), StringDecoder.decode("")), false);

                // Content records are merged: the first keeps its slot and each later one replaces
                // it. For example, [content A, close, content B] is handled as [content B, close].
                if ( this.parseCommand(commandData.getCommand()) == CommandType.WEB_CONTENT ) {
                    if ( rpIdx < 0 ) {
                        cmdRpDatas.add(commandData);
                        rpIdx = i;
                    } else {
                        cmdRpDatas.set(rpIdx, commandData);
                    }
                } else {
                    cmdRpDatas.add(commandData);
                }
            } catch ( UnsupportedEncodingException e ) {
                e.printStackTrace();
            } catch ( Exception e ) {
                PririRaLog.printStackTrace(e);
            }
        }

        // Handlers run after the whole chunk is parsed, so a close found after a content record
        // takes effect only once that content has been handled.
        for ( CallSessionInfo cmdData : cmdRpDatas ) {
            this.handleIncomingYb(cmdData);
        }

        cmdRpDatas.clear();

        this.busy = false;
    }

    /**
     * Frames a chunk into dataBuffers, turns complete records into IncomingMessage objects with
     * deviceKey, and hands them to handleIncomingXe.
     */
    private void onDataBytes(byte[] bytes) {

        ContentLengthTracker streamBuffer;
        IncomingMessage messageData;

        // Marks the chunk as in progress so readLoop does not read while it is handled.
        this.busy = true;

        // 수신 버퍼에 데이터 추가
        this.bufferDataPackets(bytes);

        if ( this.dataBuffers.isEmpty() ) {
            this.busy = false;
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }

        // 완성된 레코드만 꺼내어 처리 (CONTENT 명령은 마지막 것만 유지)
        Vector<IncomingMessage> messageList = new Vector<IncomingMessage>();
        // Takes records from the front until the first incomplete one, which stays queued for the
        // next chunk.
        int size = this.dataBuffers.size();

        int messageIndex = -1;
        for (int i = 0; i < size; i++) {

            streamBuffer = this.dataBuffers.get(0);

            if ( streamBuffer.headerLength() < 9 || streamBuffer.remainingLength() > 0 ) {
                break;
            }

            // Removed before parsing, so a body that fails to parse is dropped.
            this.dataBuffers.remove(0);

            try {

                messageData = new IncomingMessage(this.context, new String(streamBuffer.getBody(), StringDecoder.decode("")), this.deviceKey);

                // Only the newest TEXT_CONTENT record of this chunk is handled, in the slot of the
                // first one; other commands keep their order.
                if ( this.parseCommand(messageData.getCommand()) == CommandType.TEXT_CONTENT ) {
                    if ( messageIndex < 0 ) {
                        messageList.add(messageData);
                        messageIndex = i;
                    } else {
                        messageList.set(messageIndex, messageData);
                    }
                } else {
                    messageList.add(messageData);
                }

            } catch ( UnsupportedEncodingException e ) {
                e.printStackTrace();
            } catch ( Exception e ) {
                PririRaLog.printStackTrace(e);
            }
        }

        // Dispatches the kept messages in order on the reading thread.
        for ( IncomingMessage message : messageList ) {
            this.handleIncomingXe(message);
        }

        messageList.clear();

        this.busy = false;
    }

    /**
     * 명령어 문자열을 명령 유형으로 변환
     */
    private CommandType parseCommand(String cmdStr) {

        // Compares case-insensitively against decoded command names in a fixed order and returns
        // the first match. A string that matches none gives NONE, which every handler ignores
        // through its default branch.
        CommandType cmdType;

        if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.CAPTION_CONNECT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.CAPTION_CONTENT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.CAPTION_DISCONNECT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.CAPTION_RESEND;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.CAPTION_RECONNECT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.CAPTION_CLOSE;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.CAPTION_WAIT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.CAPTION_MESSAGE;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.WEB_CONNECT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.WEB_CONTENT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.WEB_DISCONNECT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.WEB_RESEND;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.WEB_RECONNECT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.WEB_CLOSE;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.WEB_WAIT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.WEB_MESSAGE;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.TEXT_CONNECT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.TEXT_CONTENT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.TEXT_DISCONNECT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.TEXT_RESEND;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.TEXT_RECONNECT;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.TEXT_CLOSE;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.TEXT_STATUS;

        } else if (cmdStr.equalsIgnoreCase(StringDecoder.decode(""))) {
            cmdType = CommandType.TEXT_NOTICE;

        } else {
            cmdType = CommandType.NONE;
        }
        return cmdType;
    }

    private void handleIncomingXe(IncomingMessage incomingMessage) {

        // Handles one message of the ContentLengthTracker kind: it checks protocol, version and
        // result code, then acts by command, changing state, resetting counters, posting events
        // and sending replies.
        CommandType sendCmd = this.parseCommand(incomingMessage.getCommand());

        String cmd = incomingMessage.getProtocol();
        // The version must parse to 0 to 5; values at or below -1 and above 5 are ignored.
        int cnt = Strings2.toInt(incomingMessage.getVersion());
        if ( cnt <= -1 ) { return ; }
        String rs = incomingMessage.getResultCode();
        // Messages without a protocol or a result code are ignored.
        if ( Strings2.isEmpty(cmd) ) { return ; }
        if ( Strings2.isEmpty(rs) ) { return ; }

        // The protocol must match one of two decoded names.
        if ( !cmd.equalsIgnoreCase(StringDecoder.decode("")) && !cmd.equalsIgnoreCase(StringDecoder.decode("")) ) {
            return ;
        }

        if ( cnt > 5 ) {
            return ;
        }

        String enc = incomingMessage.getStatus();
        switch ( sendCmd ) {
            case TEXT_CONNECT :
            case TEXT_RECONNECT :
                // A connect or reconnect reply with an unexpected status closes the session at
                // once; a wrong result code, an unknown record id or a failed signature check are
                // checked next.
                if ( !StringDecoder.decode("").equalsIgnoreCase(enc) ) {
                    PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));
                    this.state = SessionState.CLOSED;
                    return;
                }
                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }

                // 응답을 받은 요청은 목록에서 삭제
                if ( !this.removeSentRecord(incomingMessage.getRecordId()) ) {
                    return ;
                }

                // The signature in the message must match the one EnvironmentChecker reads from
                // the context; otherwise the failure is reported and the session closed.
                if ( this.context != null && !EnvironmentChecker.getInstance().hasMatchingSignature(this.context, incomingMessage.getSignature()) ) {
                    PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));

                    EventReporter.report(this.context, StringDecoder.decode(""), null, tvPayload);

                    this.state = SessionState.CLOSED;
                    return ;
                }

                // ACTIVE allows content handling; resetting retryCount gives a later reconnect its
                // full timeout allowance.
                this.state = SessionState.ACTIVE;
                this.retryCount = 0;

                // A reconnect resumes the session without notifying the service listener again and
                // without reloading the style.
                if ( sendCmd == CommandType.TEXT_RECONNECT ) {
                    return ;
                }

                LauncherServiceListener serviceListener = LauncherPririRa.getInstance().getServiceListener();
                if ( serviceListener != null ) {
                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    serviceListener.onService();
                }

                EventReporter.report(this.context, StringDecoder.decode(""), null, tvPayload);

                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + incomingMessage);

                // These style values are attached to every later content event of this session.
                sessionData.setOpacity(incomingMessage.getOpacity());
                sessionData.setText(incomingMessage.getText());
                sessionData.setColor(incomingMessage.getColor());
                sessionData.setTextSize(incomingMessage.getTextSize());
                sessionData.setTypeface(incomingMessage.getTypeface());
                sessionData.setGravity(incomingMessage.getGravity());
                break;

            case TEXT_DISCONNECT :
                // A disconnect reply must answer a pending request; it ends the session only when
                // the status matches the decoded constant.
                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }
                if ( !this.removeSentRecord(incomingMessage.getRecordId()) ) {
                    return ;
                }
                if ( StringDecoder.decode("").equalsIgnoreCase(enc) ) {
                    this.state = SessionState.CLOSED;
                    return ;
                }
                break;

            case TEXT_RESEND :
                // A positive resend reply resets failCount, so resendCommand does not reconnect
                // yet.
                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }
                if ( !this.removeSentRecord(incomingMessage.getRecordId()) ) {
                    return ;
                }
                if ( StringDecoder.decode("").equalsIgnoreCase(enc) ) {
                    this.failCount = 0;
                    return ;
                }
                break;

            case TEXT_CONTENT : {
                // Content is shown only in ACTIVE; content that arrives during connect, reconnect
                // or close is dropped without a reply.
                if ( state != SessionState.ACTIVE ) {
                    return ;
                }
                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }

                resultCode = 1;
                // The event holds the shared style object and the raw message, and is delivered to
                // the listener on the main thread.
                final TextViewEvent event = new TextViewEvent();
                event.setStyle(sessionData);
                event.setMessage(incomingMessage);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        logSink.onEvent(resultCode, null, event);
                    }
                });

                // The reply reuses the server's record and device ids and is sent with isAutoRetry
                // false, so it gets no timestamp and is not added to sentRecords.
                this.textChannel.setSessionId(incomingMessage.getRecordId());
                this.textChannel.setDeviceId(incomingMessage.getDeviceId());

                this.sendCommand(sendCmd, false);
                return ;
            }

            case TEXT_CLOSE :
                // Close is accepted in any state once the result code matches; it replies, then
                // sets CLOSING so readLoop ends when the server closes the stream.
                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }

                resultCode = 2;

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        logSink.onEvent(resultCode, null, null);
                    }
                });

                this.textChannel.setSessionId(incomingMessage.getRecordId());
                this.textChannel.setDeviceId(incomingMessage.getDeviceId());

                this.sendCommand(sendCmd, false);

                this.state = SessionState.CLOSING;

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        logSink.onClosed();
                    }
                });
                return ;

            default:
                break;
        }
    }

    private void handleIncomingMc(ConfigData channelData) {

        // Handles one message of the PayloadBuffer kind; the checks follow handleIncomingXe,
        // except that only one protocol name is accepted and empty values are not rejected first.
        CommandType sendCmd = this.parseCommand(channelData.getCommand());

        String cmd = channelData.getProtocol();
        int cnt = Strings2.toInt(channelData.getVersion());
        // Versions at or below -1 and above 5 are ignored.
        if ( cnt <= -1 ) { return ;}
        String rs = channelData.getResultCode();

        if ( !cmd.equalsIgnoreCase(StringDecoder.decode("")) ) {
            return ;
        }
        if ( cnt > 5 ) {
            return ;
        }

        String enc = channelData.getStatus();

        switch ( sendCmd ) {
            case CAPTION_CONNECT :
            case CAPTION_RECONNECT :

                // A connect or reconnect reply is accepted only with a non-empty status that
                // matches the decoded constant; any other status closes the session.
                if ( !Strings2.isEmpty(enc) && StringDecoder.decode("").equalsIgnoreCase(enc) ) {
                    if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                        return ;
                    }

                    // 응답을 받은 요청은 목록에서 삭제
                    if ( !this.removeSentRecord(channelData.getRecordId()) ) {
                        return ;
                    }

                    // A signature that does not match is reported and closes the session.
                    if ( this.context != null && !EnvironmentChecker.getInstance().hasMatchingSignature(this.context, channelData.getSignature()) ) {
                        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));

                        EventReporter.report(this.context, StringDecoder.decode(""), null, wcPayload);

                        this.state = SessionState.CLOSED;
                        return ;
                    }

                    // ACTIVE enables the content, wait and message commands; the first connect
                    // also notifies the service listener.
                    this.state = SessionState.ACTIVE;
                    this.retryCount = 0;

                    if ( sendCmd == CommandType.CAPTION_RECONNECT ) {
                        return ;
                    }

                    LauncherServiceListener serviceListener = LauncherPririRa.getInstance().getServiceListener();
                    if ( serviceListener != null ) {
                        serviceListener.onService();
                    }

                    EventReporter.report(this.context, StringDecoder.decode(""), null, wcPayload);

                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + channelData);
                    return ;
                }

                // Reached only when the status check fails, so the session closes.
                PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));
                this.state = SessionState.CLOSED;
                break;

            case CAPTION_DISCONNECT :
                // A matched disconnect reply with the expected status ends the session.
                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }
                if ( !this.removeSentRecord(channelData.getRecordId()) ) {
                    return ;
                }
                if ( StringDecoder.decode("").equalsIgnoreCase(enc) ) {
                    this.state = SessionState.CLOSED;
                    return ;
                }
                break;

            case CAPTION_RESEND :
                // A matched positive resend reply resets failCount.
                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }
                if ( !this.removeSentRecord(channelData.getRecordId()) ) {
                    return ;
                }
                if ( StringDecoder.decode("").equalsIgnoreCase(enc) ) {
                    this.failCount = 0;
                    return ;
                }
                break;

            case CAPTION_CONTENT : {

                // 현재 상태가 활성화 상태가 아니면 미처리
                if ( state != SessionState.ACTIVE )
                    return ;

                if (!rs.equalsIgnoreCase(StringDecoder.decode("")))
                    return ;

                // Content events of this kind use result code 2, and the reply repeats the
                // server's record id and extra parameter.
                resultCode = 2;

                final SessionEvent openMessage = new SessionEvent();
                openMessage.setMessage(channelData);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        logSink.onEvent(resultCode, null, openMessage);
                    }
                });
                this.captionChannel.setSessionToken(channelData.getRecordId());
                this.captionChannel.setExtraParam(channelData.getExtraParam());

                this.sendCommand(sendCmd, false);

                return ;
            }

            case CAPTION_CLOSE :

                if (!rs.equalsIgnoreCase(StringDecoder.decode("")))
                    return ;

                // Close uses result code 3, replies, sets CLOSING and posts onClosed; readLoop
                // then waits for the stream to end.
                resultCode = 3;

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        logSink.onEvent(resultCode, null, null);
                    }
                });

                this.captionChannel.setSessionToken(channelData.getRecordId());
                this.captionChannel.setExtraParam(channelData.getExtraParam());

                this.sendCommand(sendCmd, false);

                this.state = SessionState.CLOSING;

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        logSink.onClosed();
                    }
                });

                return ;

            case CAPTION_WAIT : {

                // 현재 상태가 활성화 상태가 아니면 미처리
                if ( state != SessionState.ACTIVE )
                    return ;

                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }

                // Wait events use result code 5 and get the same reply handling as content.
                this.resultCode = 5;
                final SessionEvent data = new SessionEvent();
                data.setMessage(channelData);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        logSink.onEvent(resultCode, null, data);
                    }
                });

                this.captionChannel.setSessionToken(channelData.getRecordId());
                this.captionChannel.setExtraParam(channelData.getExtraParam());

                this.sendCommand(sendCmd, false);

                return ;
            }

            case CAPTION_MESSAGE : {

                // 현재 상태가 활성화 상태가 아니면 미처리
                if ( state != SessionState.ACTIVE ) {
                    return ;
                }

                if (!rs.equalsIgnoreCase(StringDecoder.decode("")))
                    return ;

                // Message events use result code 4 and are answered the same way.
                resultCode = 4;

                final SessionEvent chatMessage = new SessionEvent();
                chatMessage.setMessage(channelData);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        logSink.onEvent(resultCode, null, chatMessage);
                    }
                });

                this.captionChannel.setSessionToken(channelData.getRecordId());
                this.captionChannel.setExtraParam(channelData.getExtraParam());

                this.sendCommand(sendCmd, false);

                return ;
            }

            default:
                break;
        }
    }

    private void handleIncomingYb(CallSessionInfo sessionInfo) {

        // Handles one message of the LengthPrefixedBuffer kind; the connect, disconnect and resend
        // checks match handleIncomingMc, and replies carry the server's record id as access key
        // plus its token.
        CommandType sendCmd = this.parseCommand(sessionInfo.getCommand());

        String cmd = sessionInfo.getProtocol();
        int cnt = Strings2.toInt(sessionInfo.getVersion());
        // Versions at or below -1 and above 5 are ignored.
        if ( cnt <= -1 ) { return ; }
        String rs = sessionInfo.getResultCode();

        if ( !cmd.equalsIgnoreCase(StringDecoder.decode("")) ) {
            return ;
        }
        if ( cnt > 5 ) {
            return ;
        }

        String enc = sessionInfo.getStatus();

        switch ( sendCmd ) {
            case WEB_CONNECT :
            case WEB_RECONNECT :

                // Needs a non-empty matching status, then a matching result code, a pending record
                // id and a matching signature, before the session becomes ACTIVE.
                if ( !Strings2.isEmpty(enc) && StringDecoder.decode("").equalsIgnoreCase(enc) ) {
                    if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                        return ;
                    }

                    // 응답을 받은 요청은 목록에서 삭제
                    if ( !this.removeSentRecord(sessionInfo.getRecordId()) ) {
                        return ;
                    }

                    if ( this.context != null && !EnvironmentChecker.getInstance().hasMatchingSignature(this.context, sessionInfo.getSignature()) ) {
                        PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));

                        EventReporter.report(this.context, StringDecoder.decode(""), null, wvPayload);

                        this.state = SessionState.CLOSED;
                        return ;
                    }

                    this.state = SessionState.ACTIVE;
                    this.retryCount = 0;

                    // A reconnect returns here, so the service listener and the start report fire
                    // only after the first connect.
                    if ( sendCmd == CommandType.WEB_RECONNECT ) {
                        return ;
                    }

                    LauncherServiceListener serviceListener = LauncherPririRa.getInstance().getServiceListener();
                    if ( serviceListener != null ) {
                        serviceListener.onService();
                    }

                    EventReporter.report(this.context, StringDecoder.decode(""), null, wvPayload);

                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + sessionInfo);
                    return ;
                }

                // Any other status closes the session.
                PririRaLog.i(StringDecoder.decode(""), StringDecoder.decode(""));
                this.state = SessionState.CLOSED;
                break;

            case WEB_DISCONNECT :
                // A matched disconnect reply with the expected status ends the session.
                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }
                if ( !this.removeSentRecord(sessionInfo.getRecordId()) ) {
                    return ;
                }
                if ( StringDecoder.decode("").equalsIgnoreCase(enc) ) {
                    this.state = SessionState.CLOSED;
                    return ;
                }
                break;

            case WEB_RESEND :
                // A matched positive resend reply resets failCount.
                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }
                if ( !this.removeSentRecord(sessionInfo.getRecordId()) ) {
                    return ;
                }
                if ( StringDecoder.decode("").equalsIgnoreCase(enc) ) {
                    this.failCount = 0;
                    return ;
                }
                break;

            case WEB_CONTENT : {
                if ( state != SessionState.ACTIVE ) {
                    return ;
                }
                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }

                // Content events of this kind use result code 2 and are acknowledged with a reply
                // that is not recorded in sentRecords.
                resultCode = 2;
                final WebViewEvent event = new WebViewEvent();
                event.setMessage(sessionInfo);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        logSink.onEvent(resultCode, null, event);
                    }
                });

                this.channelHandler.setAccessKey(sessionInfo.getRecordId());
                this.channelHandler.setToken(sessionInfo.getToken());

                this.sendCommand(sendCmd, false);
                return ;
            }

            case WEB_CLOSE :
                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }

                // Close uses result code 3, replies, then sets CLOSING and posts onClosed.
                resultCode = 3;

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        logSink.onEvent(resultCode, null, null);
                    }
                });

                this.channelHandler.setAccessKey(sessionInfo.getRecordId());
                this.channelHandler.setToken(sessionInfo.getToken());

                this.sendCommand(sendCmd, false);

                this.state = SessionState.CLOSING;

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        logSink.onClosed();
                    }
                });
                return ;

            case WEB_WAIT : {
                if ( state != SessionState.ACTIVE ) {
                    return ;
                }
                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }

                // Wait events use result code 5; like content they are handled only in ACTIVE.
                resultCode = 5;
                final WebViewEvent event = new WebViewEvent();
                event.setMessage(sessionInfo);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        logSink.onEvent(resultCode, null, event);
                    }
                });

                this.channelHandler.setAccessKey(sessionInfo.getRecordId());
                this.channelHandler.setToken(sessionInfo.getToken());

                this.sendCommand(sendCmd, false);
                return ;
            }

            case WEB_MESSAGE : {
                if ( state != SessionState.ACTIVE ) {
                    return ;
                }
                if ( !rs.equalsIgnoreCase(StringDecoder.decode("")) ) {
                    return ;
                }

                // Message events use result code 4 and are answered like content.
                resultCode = 4;
                final WebViewEvent event = new WebViewEvent();
                event.setMessage(sessionInfo);

                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        logSink.onEvent(resultCode, null, event);
                    }
                });

                this.channelHandler.setAccessKey(sessionInfo.getRecordId());
                this.channelHandler.setToken(sessionInfo.getToken());

                this.sendCommand(sendCmd, false);
                return ;
            }

            default:
                break;
        }
    }

    /**
     * 응답을 받은 요청 식별값을 목록에서 삭제
     *
     * @param pid 요청 식별값
     * @return 목록에 존재하여 삭제되었으면 true
     */
    private boolean removeSentRecord(String pid) {

        // An empty id or an empty list gives false, so the handlers ignore the reply.
        if ( Strings2.isEmpty(pid) ) {
            return false;
        }

        int recCount = this.sentRecords.size();

        if ( recCount == 0 ) {
            return false;
        }

        boolean hasId = false;
        // Removes only the first equal entry; a second reply with the same id then finds nothing
        // and is ignored.
        for ( int i = 0; i < recCount; i++ ) {
            if ( pid.equals(this.sentRecords.get(i)) ) {
                this.sentRecords.remove(i);
                hasId = true;
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                break;
            }
        }

        return hasId;
    }

    /**
     * 명령 요청 전송, 소켓이 닫힌 경우 재접속
     */
    private void sendCommand(CommandType type, boolean isAutoRetry, String rd) {

        // A closed socket is not written to. The reconnect replaces it, this command is not sent,
        // and the next outer pass in readLoop sends the reconnect command.
        if ( this.socket.isClosed() || this.socket.isOutputShutdown() ) {
            this.reconnect();
        } else {
            String reqData;
            // The current time serves as the request id for auto-retry commands and is the value
            // later matched by removeSentRecord.
            String cmdTime = this.currentTimestamp();

            if (payloadType.equals(StringDecoder.decode(""))) {

                // Auto-retry commands get the timestamp as access key, and a connect also carries
                // userId and userExtra. A reply (isAutoRetry false) keeps the values the handler
                // copied from the server message.
                if ( isAutoRetry ) {

                    channelHandler.setAccessKey(cmdTime);

                    if ( type == CommandType.WEB_CONNECT ) {
                        if ( !Strings2.isEmpty(this.userId) ) {
                            channelHandler.setToken(this.userId);
                        }
                        if ( !Strings2.isEmpty(this.userExtra) ) {
                            channelHandler.setSessionKey(this.userExtra);
                        }
                    }
                }

                reqData = this.channelHandler.createRequest(type, isAutoRetry, rd);

                // When the builder returns nothing, the method exits before recording or writing
                // anything.
                if ( reqData == null || reqData.length() == 0 ) {
                    return ;
                }

            } else if (payloadType.equals(StringDecoder.decode(""))) {
                // The same id and user fields are set on the PayloadBuffer builder through its own
                // setters.
                if ( isAutoRetry ) {
                    captionChannel.setSessionToken(cmdTime);
                    if ( type == CommandType.CAPTION_CONNECT ) {
                        if (!Strings2.isEmpty(this.userId))
                            captionChannel.setExtraParam(this.userId);
                        if (!Strings2.isEmpty(this.userExtra))
                            captionChannel.setSecondaryParam(this.userExtra);
                    }
                }
                reqData = this.captionChannel.buildRequest(type, isAutoRetry, rd);
                if (reqData == null || reqData.length() == 0) {
                    return ;
                }
            } else {
                // The same id and user fields are set on the text builder, as session id, device
                // id and secondary id.
                if ( isAutoRetry ) {
                    textChannel.setSessionId(cmdTime);
                    if (type == CommandType.TEXT_CONNECT) {
                        if (!Strings2.isEmpty(this.userId))
                            textChannel.setDeviceId(this.userId);
                        if (!Strings2.isEmpty(this.userExtra))
                            textChannel.setSecondaryId(this.userExtra);
                    }
                }

                reqData = this.textChannel.buildRequest(type, isAutoRetry, rd);

                if ( reqData == null || reqData.length() == 0 ) {
                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

                    return ;
                }
            }

            try {
                // 응답 확인을 위해 요청 식별값 보관
                if (isAutoRetry) {
                    // The id is recorded before writing, so it stays pending even when the write
                    // fails.
                    this.sentRecords.addElement(cmdTime);
                }

                // The request is encoded with a charset whose name is a decoded constant.
                byte[] sendData = reqData.getBytes(StringDecoder.decode(""));

                this.outputStream.write(sendData);
                this.outputStream.flush();

            } catch ( UnsupportedEncodingException e ) {

                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

                PririRaLog.printStackTrace(e);

            } catch ( IOException e ) {

                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

                PririRaLog.printStackTrace(e);

                // A failed write is treated as a lost connection.
                this.reconnect();

            } catch ( Exception e ) {

                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));

                PririRaLog.printStackTrace(e);

                // Any other failure pauses the session; pauseSession does nothing unless the state
                // is ACTIVE and the socket is open.
                this.pauseSession();
            }
        }
    }

    /**
     * Frames a chunk into responseBuffers, turns complete records into ConfigData objects and
     * hands them to handleIncomingMc in order.
     */
    private void onResponseBytes(byte[] bytes) {

        PayloadBuffer recBuffer;
        ConfigData channelData;

        // Marks the chunk as in progress so readLoop does not read while it is handled.
        this.busy = true;

        // 수신 버퍼에 데이터 추가
        this.bufferResponseData(bytes);

        if ( this.responseBuffers.isEmpty() ) {
            this.busy = false;
            return;
        }

        // 완성된 레코드만 꺼내어 처리 (CONTENT 명령은 마지막 것만 유지)
        Vector<ConfigData> cmdRpDatas = new Vector<ConfigData>();
        // Takes records from the front until the first incomplete one, which waits for the next
        // chunk.
        int size = this.responseBuffers.size();

        int rpIdx = -1;
        for (int i = 0; i < size; i++) {

            recBuffer = this.responseBuffers.get(0);

            if ( recBuffer.headerLength() < 9 || recBuffer.remainingLength() > 0 ) {
                break;
            }

            // Removed before parsing, so a body that fails to parse is dropped.
            this.responseBuffers.remove(0);

            try {
                channelData = new ConfigData(this.context, new String(recBuffer.getBody(), StringDecoder.decode("")));

                // Only the newest CAPTION_CONTENT record of the chunk is kept, in the slot of the
                // first one.
                if ( this.parseCommand(channelData.getCommand()) == CommandType.CAPTION_CONTENT ) {

                    if ( rpIdx < 0 ) {
                        cmdRpDatas.add(channelData);
                        rpIdx = i;
                    } else {
                        cmdRpDatas.set(rpIdx, channelData);
                    }
                } else {
                    cmdRpDatas.add(channelData);
                }
            } catch ( UnsupportedEncodingException e ) {
                e.printStackTrace();
            } catch ( Exception e ) {
                PririRaLog.printStackTrace(e);
            }
        }

        // Dispatches in arrival order on the reading thread.
        for ( ConfigData data : cmdRpDatas ) {
            this.handleIncomingMc(data);
        }

        cmdRpDatas.clear();

        this.busy = false;
    }

    /**
     * 오류 메시지를 리스너에 이벤트로 전달
     */
    private void notifyError(final String message) {

        // With no message, no error event is posted, for example when the resources were not
        // loaded.
        if ( Strings2.isEmpty(message) ) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") );
            return ;
        }

        // Result code chosen by type string: 3 for the first two matches and 2 otherwise; the
        // message goes out as the second argument of onEvent.
        if (payloadType.equals(StringDecoder.decode(""))) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") );
            this.resultCode = 3;
        } else if ( this.payloadType.equals(StringDecoder.decode("")) ) {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") );
            this.resultCode = 3;
        } else {
            PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") );
            this.resultCode = 2;
        }
        if ( this.payloadType != null ) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    logSink.onEvent(resultCode, message, null);
                }
            });
        }
    }

    /**
     * 요청 식별값으로 사용할 현재 시각 문자열
     */
    private String currentTimestamp() {

        String date;

        try {
            // A new formatter on each call avoids sharing SimpleDateFormat, which is not
            // thread-safe. The pattern is a decoded constant and the Korean locale fixes the
            // output format.
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""), Locale.KOREA);
            date = sdf.format(new Date());
        } catch ( Exception e ) {
            // A formatting failure gives null, which then serves as the request id.
            date = null;
        }

        return date;
    }

    private void sendCommand(CommandType type, boolean isAutoRetry) {
        // The two-argument form passes a decoded constant as the extra request data.
        this.sendCommand(type, isAutoRetry, StringDecoder.decode(""));
    }

    private void sendCommand(CommandType type) {
        // The one-argument form is the auto-retry send used for connect, reconnect, disconnect and
        // resend: it gets a fresh timestamp id and is recorded for reply matching.
        this.sendCommand(type, true);
    }

    /**
     * 이벤트 리스너
     */
    private LogSink logSink;

}
