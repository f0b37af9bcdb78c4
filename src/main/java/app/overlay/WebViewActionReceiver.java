package app.overlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pririra.service.visualars.webview.WVLayout;

/**
 * WebView 동작 이벤트 수신 Receiver
 */
public class WebViewActionReceiver extends BroadcastReceiver {

    /**
     * WebView Layout
     */
    public final WVLayout webLayout;

    /**
     * WebView Client Callback Key
     */
    public final String callbackKey = StringDecoder.decode("");

    /**
     * WebView Action Event
     */
    public final String actionEvent = StringDecoder.decode("");

    /**
     * WebView Client Start Action Key
     */
    public final String startActionKey = StringDecoder.decode("");

    /**
     * WebView Client Finish Action Key
     */
    public final String finishActionKey = StringDecoder.decode("");

    /**
     * Receiver 생성자
     *
     * @param webLayout WVLayout Class instance
     */
    public WebViewActionReceiver(WVLayout webLayout) {
        this.webLayout = webLayout;
    }

    /**
     * 브로드캐스트 리시버 동작부
     *
     * @param context 컨텍스트 인스턴스
     * @param intent Intent 데이터
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Action Broadcast 메시지 수신 시 처리
        if (intent.getAction().equals(StringDecoder.decode(""))) {
            String actionKey = intent.getStringExtra(StringDecoder.decode(""));

            if(actionKey == null || WVLayout.getListener(webLayout) == null) {
                return;
            }

            if(actionKey.equals(StringDecoder.decode(""))) {
                WVLayout.getListener(webLayout).onStart();
            }
            else if(actionKey.equals(StringDecoder.decode(""))) {
                WVLayout.getListener(webLayout).onFinish();
            }
        }
    }
}
