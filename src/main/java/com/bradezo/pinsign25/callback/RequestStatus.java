/*
 * Two-way request outcome, either success or failure, carrying no other data.
 */
package com.bradezo.pinsign25.callback;

public enum RequestStatus {
    SUCCESS,
    FAIL
}
