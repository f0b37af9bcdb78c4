/*
 * Timer job that runs on the timer's thread and calls update(null) on every observer in
 * UploadTimer's list, such as EventSender, which then flushes stored events.
 */
package io.selvedex.sdk.upload;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.IObserver;

import java.util.ArrayList;
import java.util.TimerTask;

public final class UploadTimerTask extends TimerTask {
    public final UploadTimer uploadTimer;

    public UploadTimerTask(UploadTimer uploadTimer) {
        this.uploadTimer = uploadTimer;
    }

    @Override
    public final void run() {
        // Integer division: the default 60000 ms logs as 60 seconds.
        AbxLog.d("Trying to upload events after " + uploadTimer.intervalMillis/1000 + " seconds.", true);
        for (IObserver observer: (ArrayList<IObserver>) uploadTimer.observers) {
            observer.update(null);
        }
    }
}
