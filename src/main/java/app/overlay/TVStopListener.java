package app.overlay;

import com.pririra.service.visualars.textview.TVService;
import com.pririra.util.PririRaLog;

/**
 * TextView Service 종료 Listener
 */
public class TVStopListener implements Completable {

    /**
     * TextView Service
     */
    public final TVService service;

    /**
     * Listener 생성자
     *
     * @param service TextView Service
     */
    public TVStopListener(TVService service) {
        this.service = service;
    }

    /**
     * 작업 완료 처리부
     */
    @Override
    public void complete() {
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        TVService.releaseSession(service);

        // 서비스 종료 처리
        service.stopSelf();
    }
}
