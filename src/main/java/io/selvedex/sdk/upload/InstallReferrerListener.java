/*
 * Passes install referrer connection events back to the fetcher and the callback. Only an OK setup
 * response fills the shared params map, through processReferrer; every other setup code is only
 * logged. Both setup completion and disconnection mark the referrer step complete and pass the
 * same map to the callback. On failure the callback gets whatever the map holds.
 */
package io.selvedex.sdk.upload;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import io.selvedex.sdk.component.AbxLog;

import java.util.HashMap;

public final class InstallReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerFetcher fetcher;
    public final HashMap params;
    public final InstallReferrerCallback callback;

    public InstallReferrerListener(InstallReferrerFetcher fetcher,
                            HashMap params,
                            InstallReferrerCallback callback) {
        this.fetcher = fetcher;
        this.params = params;
        this.callback = callback;
    }

    /**
     * Handled like a finished fetch: completion is marked, and the callback receives the map as it
     * stands.
     */
    @Override
    public final void onInstallReferrerServiceDisconnected() {
        AbxLog.d("InstallReferrerResponse : SERVICE_DISCONNECTED", true);
        fetcher.sendReferrerCompleted(true);
        callback.onReferrerResult(params, fetcher);
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        // The switch only chooses a log message; the completion mark and the callback after it run
        // for every code.
        switch (responseCode) {
            case InstallReferrerClient.InstallReferrerResponse.OK:
                // Connection established.
                InstallReferrerFetcher.processReferrer(fetcher, params, fetcher.referrerClient);
                break;
            case InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR:
                AbxLog.d("InstallReferrerResponse : DEVELOPER_ERROR", true);
                break;
            case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                AbxLog.d("InstallReferrerResponse : FEATURE_NOT_SUPPORTED", true);
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
                AbxLog.d("InstallReferrerResponse : SERVICE_DISCONNECTED", true);
                break;
            case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                AbxLog.d("InstallReferrerResponse : SERVICE_UNAVAILABLE", true);
                break;
            default:
                break;
        }
        fetcher.sendReferrerCompleted(true);
        callback.onReferrerResult(params, fetcher);
    }
}
