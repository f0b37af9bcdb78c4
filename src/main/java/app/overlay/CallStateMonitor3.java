package app.overlay;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;

import com.pririra.util.PririRaLog;

/**
 * 콜 상태 모니터링을 위한 TelephonyCallback.CallStateListener 구현 클래스
 */
public class CallStateMonitor3 extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    /**
     * CallMonitorService 서비스 클래스 인스턴스
     */
    public final CallMonitorService service;

    /**
     * 생성자
     *
     * @param service CallMonitorService 클래스 인스턴스
     */
    public CallStateMonitor3(CallMonitorService service) {
        super();
        this.service = service;
    }

    /**
     * 콜 상태 변경 시 callback
     *
     * @param state 현재 콜 상태
     */
    @Override
    public void onCallStateChanged(int state) {
        switch (state) {
            /** 콜 대기 상태 **/
            case TelephonyManager.CALL_STATE_IDLE:
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                CallMonitorService.handleIdle(service);
                break;
            /** 벨 울림 상태 **/
            case TelephonyManager.CALL_STATE_RINGING:
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                CallMonitorService.handleRinging(service);
                break;
            /** 통화 상태 **/
            case TelephonyManager.CALL_STATE_OFFHOOK:
                PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                CallMonitorService.handleOffhook(service);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("") + state);
        }
    }
}
