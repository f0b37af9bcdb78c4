/*
 * Sends a data map and reports the outcome to an ICompleteListener; overloads add a URL, extra
 * headers or both, and those without a URL leave the destination to the implementation.
 */
package com.bradezo.pinsign25.comm;

import java.util.Map;

public interface ICommHandler {
    void sendRequest(String url, Map<String, Object> data, ICompleteListener listener);

    void sendRequest(String url, Map<String, String> header, Map<String, Object> data, ICompleteListener listener);

    void sendRequest(Map<String, Object> data, ICompleteListener listener);

    void sendRequest(Map<String, String> header, Map<String, Object> data, ICompleteListener listener);
}
