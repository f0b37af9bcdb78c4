package app.overlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.pririra.util.PririRaLog;

/**
 * 수신 콜 상태 모니터링 처리부
 */
public class PhoneStateReceiver extends BroadcastReceiver {
    /**
     * CallMonitorService 서비스 클래스 인스턴스
     */
    public final CallMonitorService service;

    /**
     * 생성자
     *
     * @param service CallMonitorService 클래스 인스턴스
     */
    public PhoneStateReceiver(CallMonitorService service) {
        this.service = service;
    }

    /**
     * 브로드캐스트 수신 동작부
     *
     * @param context 컨텍스트
     * @param intent  브로드캐스트 Intent 데이터
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        String phoneState = intent.getAction();

        // 콜 상태 변경 액션 Intent일 경우에만 처리
        if (StringDecoder.decode("").equals(phoneState)) {
            TelephonyManager telManager = CallMonitorService.getTelephonyManager(this.service);
            int callState = telManager.getCallState();

            switch (callState) {
                /** 콜 대기 상태 **/
                case TelephonyManager.CALL_STATE_IDLE:
                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    CallMonitorService.handleIdle(this.service);
                    break;
                /** 벨 울림 상태 **/
                case TelephonyManager.CALL_STATE_RINGING:
                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    CallMonitorService.handleRinging(this.service);
                    break;
                /** 통화 상태 **/
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    break;
            }
        }

    }
}
