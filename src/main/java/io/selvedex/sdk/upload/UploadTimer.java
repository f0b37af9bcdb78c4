/*
 * Runs a repeating java.util.Timer that notifies the registered observers every intervalMillis.
 * startTimer creates a timer and an UploadTimerTask only when no timer is live. stopTimer cancels
 * both and clears every reference, so the next start builds new ones. This matters because a
 * cancelled Timer cannot schedule again.
 */
package io.selvedex.sdk.upload;

import io.selvedex.sdk.component.AbxLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public final class UploadTimer {
    public int minEventCount = 30;
    /**
     * Read when scheduling, so a change applies only to timers started after it; the task also
     * uses it in its log message.
     */
    public int intervalMillis = 60000;

    public WeakReference timerRef;
    public Timer timer;

    public WeakReference taskRef;
    public TimerTask task;

    public final ArrayList observers = new ArrayList<>();

    public final void startTimer() {
        // The strong timer field keeps the weak reference's referent alive, so this check mostly
        // detects a stop that cleared timerRef.
        if(timerRef == null || timerRef.get() == null) {
            timerRef = new WeakReference<>(new Timer());
            this.timer = (Timer) timerRef.get();

            synchronized (this.timer) {
                taskRef = new WeakReference<>(new UploadTimerTask(UploadTimer.this));
                this.task = (TimerTask) taskRef.get();

                if(this.timer != null) {
                    try {
                        // intervalMillis serves as both delay and period: by default the first
                        // tick comes after 60 s, then one every 60 s. A scheduling error tears the
                        // timer down.
                        timer.schedule(this.task, intervalMillis, intervalMillis);
                    }catch(Exception e) {
                        AbxLog.w(e, true);
                        stopTimer();
                    }
                }
            }
        }
    }

    /**
     * Falls back to the weak references when the strong fields are null, then clears both so that
     * startTimer can start again.
     */
    public final void stopTimer() {
        AbxLog.w("eventBusTimer is cancelled", true);
        try {
            if(task == null && taskRef != null)
                task = (TimerTask) taskRef.get();

            if(task != null) {
                task.cancel();
                task = null;
                taskRef = null;
            }

            if(timer == null && timerRef != null)
                timer = (Timer) timerRef.get();

            if(timer != null) {
                synchronized (timer) {
                    if(timer != null) {
                        timer.cancel();
                        timer.purge();
                        timer = null;
                        timerRef = null;
                    }
                }
            }
        } catch(Exception e) {
            AbxLog.w(e, true);
        }
    }
}
