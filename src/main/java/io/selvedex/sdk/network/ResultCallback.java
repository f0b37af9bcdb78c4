/*
 * Outcome sink: onSuccess gets 2xx bodies, onCompleted gets failures; both echo the tag.
 */
package io.selvedex.sdk.network;

public interface ResultCallback {
    void onSuccess(String responseBody, int responseCode, Object tag);

    void onCompleted(int responseCode, Object tag);
}
