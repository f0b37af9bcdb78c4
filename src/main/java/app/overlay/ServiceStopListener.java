/*
 * When the awaited work finishes, runs IPPService.stopService on the service, then stopSelf to end
 * it.
 */
package app.overlay;

import com.pririra.service.callquest.infopush.IPPService;
import com.pririra.util.PririRaLog;

public class ServiceStopListener implements VoidCallback {
    public final IPPService service;

    public ServiceStopListener(IPPService iPPService) {
        this.service = iPPService;
    }

    @Override
    public void onDone() {
        PririRaLog.d(StringDecoder.decode(""), StringDecoder.decode(""));
        IPPService.stopService(this.service);
        this.service.stopSelf();
    }
}
