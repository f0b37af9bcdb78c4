/*
 * Runs overlay commands on the main thread, because the handler is bound to the main looper and
 * posts from any thread land there. Each message's what code selects an action on
 * CallTextOverlay's shared static state. Code 1 shows a QueueItem and code 2 dismisses the
 * overlay. Code 40001 toggles caption visibility and code 40002 applies a Float alpha.
 */
package app.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.pririra.launcher.LauncherPririRa;
import com.pririra.launcher.LauncherServiceListener;
import com.pririra.util.PririRaLog;

/**
 * Callback Message Handler
 */
public class MessageHandler extends Handler {

    /**
     * 생성자
     */
    public MessageHandler() {
        super(Looper.getMainLooper());
    }

    /**
     * 메시지 핸들링
     *
     * @param msg Message 클래스 객체
     */
    @Override
    public void handleMessage(Message msg) {

        // Unknown what codes fall through to default and are ignored.
        switch (msg.what) {
            case 1:
                // A non-QueueItem obj raises ClassCastException, which is logged here.
                try {
                    // 오버레이 View 출력
                    CallTextOverlay.update((QueueItem) msg.obj);

                    // 오버레이 테스트 상태인 경우 종료 알림
                    if (CallTextOverlay.getOverlayEnabled()) {
                        // LauncherService Listener 확보
                        LauncherServiceListener launcherServiceListener = LauncherPririRa.getInstance().getServiceListener();
                        // If no launcher listener is registered, the test flag stays set and the
                        // notice is retried on the next update.
                        if (launcherServiceListener != null) {
                            launcherServiceListener.onTestFinished(StringDecoder.decode(""));
                            CallTextOverlay.setOverlayEnabled(Boolean.valueOf(false));
                        }
                    }
                }
                catch (Exception e) {
                    PririRaLog.printStackTrace(e);
                }
                break;
            case 2:
                // 오버레이 View 해제
                CallTextOverlay.dismiss();
                break;
            case 40001:
                // 자막 활성화 토글
                final boolean topActive = CallTextOverlay.isTopActive();
                final boolean nextTopActive = !topActive;

                // The toggle needs both layouts and the overlay view; if any is missing, no state
                // changes.
                if (CallTextOverlay.getTopLayout() != null && CallTextOverlay.getBottomLayout() != null) {
                    if (CallTextOverlay.getOverlayView() == null) {
                        break;
                    }

                    // 자막 활성화 토글
                    CallTextOverlay.getTopLayout().setEnabled(nextTopActive);
                    CallTextOverlay.getBottomLayout().setEnabled(nextTopActive);

                    // 전체 표시 여부 변경
                    CallTextOverlay.getOverlayView().setVisibility(topActive ? View.INVISIBLE : View.VISIBLE);

                    // 활성화 변수에 다음 상태 값 설정
                    CallTextOverlay.setTopActive(nextTopActive);
                }
                break;
            case 40002:
                // 알파값 변경
                try {
                    // obj must be a Float; anything else is logged and the alpha stays the same.
                    CallTextOverlay.setAlpha(((Float) msg.obj).floatValue());
                }
                catch (Exception ex) {
                    PririRaLog.printStackTrace(ex);
                }

                break;
            default:
        }

    }
}
