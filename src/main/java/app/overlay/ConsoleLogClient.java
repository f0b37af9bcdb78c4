package app.overlay;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.pririra.util.PririRaLog;

/**
 * WebView 콘솔 메시지 로그 출력 클라이언트
 */
public class ConsoleLogClient extends WebChromeClient {

    /**
     * CallQuestWebClient Instance
     */
    public final CallQuestWebClient webClient;

    /**
     * 생성자
     */
    public ConsoleLogClient(CallQuestWebClient webClient) {
        this.webClient = webClient;
    }

    /**
     * 콘솔 메시지 수신 처리부
     *
     * @param msg 수신 콘솔 메시지 데이터
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage msg) {
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode("") + msg.message() + StringDecoder.decode("") + msg.lineNumber() + StringDecoder.decode("") + msg.sourceId());
        return true;
    }

}
