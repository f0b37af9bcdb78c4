/*
 * Starts IPPService as a foreground service once the watched layout has been laid out. The
 * listener reads the context and content view from its ForegroundService on each global layout
 * pass. It unregisters itself only after a successful start, so any failed attempt is reported and
 * then retried on the next layout pass.
 */
package app.overlay;

import android.content.Intent;
import android.view.ViewTreeObserver;

import com.pririra.service.callquest.infopush.IPPService;
import com.pririra.util.PririRaLog;

/**
 * 레이아웃 완료 시 IPPService를 포그라운드 서비스로 시작하는 Global Layout Listener
 */
public class ForegroundServiceStarter implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * ForegroundService Instance
     */
    public final ForegroundService service;

    /**
     * 레이아웃 변경 시 호출
     */
    @Override
    public void onGlobalLayout() {

        // With no content view there is nothing to unregister from, so the listener reports an
        // error and waits for the next pass.
        if (ForegroundService.getContentView(service) == null) {
            FeedbackReporter.reportError(ForegroundService.getContext(service), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            return;
        }
        else {
            try {
                Intent serviceStartIntent = new Intent(ForegroundService.getContext(service), IPPService.class);
                try {
                    ForegroundService.getContext(service).startForegroundService(serviceStartIntent);
                }
                catch (Exception e) {
                    PririRaLog.printStackTrace(e);
                    FeedbackReporter.reportError(ForegroundService.getContext(service), StringDecoder.decode(""), StringDecoder.decode(""), e.getMessage());
                    // Returning here skips the removal below, which keeps the listener registered
                    // so the start is tried again on the next layout.
                    return;
                }

                // Layout 레이아웃 변경 리스너 삭제
                ForegroundService.getContentView(service).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            catch (Exception e) {
                // This catches failures building the intent or removing the listener, with the
                // exception message passed as the last report argument.
                FeedbackReporter.reportError(ForegroundService.getContext(service), StringDecoder.decode(""), StringDecoder.decode(""), e.getMessage());
            }
        }

    }

    /**
     * Listener 생성자
     *
     * @param service ForegroundService Instance
     */
    public ForegroundServiceStarter(ForegroundService service) {

        // The service supplies both the context used to start IPPService and the view whose tree
        // observer holds this listener.
        this.service = service;

    }

}
