/*
 * Holds the resultCode value that response parsing treats as success.
 */
package com.bradezo.pinsign25.request;

public abstract class Constants {

    public static final int SUCCESS_CODE = 0;
}
