/*
 * Receives a request result as an integer status plus result text.
 */
package com.bradezo.pinsign25.callback;

public interface ResultListener {
    void onResult(int status, String result);
}
