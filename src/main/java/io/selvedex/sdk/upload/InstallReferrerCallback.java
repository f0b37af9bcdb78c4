/*
 * Receives the collected referrer parameters, which may be empty, together with the fetcher that
 * produced them.
 */
package io.selvedex.sdk.upload;

import java.util.HashMap;

public interface InstallReferrerCallback {
    void onReferrerResult(HashMap params, InstallReferrerFetcher referrerFetcher);
}
