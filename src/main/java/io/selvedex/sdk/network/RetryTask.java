/*
 * One delayed resend. When the Timer fires, it counts the attempt on the dispatcher's shared
 * retryCount, logging it as n/3. It then runs dispatchWithRetry again with the same request and
 * persistent flag, which may schedule the next RetryTask.
 */
package io.selvedex.sdk.network;

import io.selvedex.sdk.component.AbxLog;

import java.util.TimerTask;

public final class RetryTask extends TimerTask {

    public final Request2 request;
    public final RequestDispatcher dispatcher;
    public final boolean persistent;

    public RetryTask(RequestDispatcher dispatcher, Request2 request, boolean persistent) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.persistent = persistent;
    }

    @Override
    public void run() {
        AbxLog.d("[RETRY] : (" + (dispatcher.retryCount + 1) + "/3) " + request.getUrl(), true);

        dispatcher.retryCount += 1;
        if (persistent) {
            dispatcher.dispatchWithRetry(request, true);
        } else {
            dispatcher.dispatchWithRetry(request, false);
        }
    }
}
