/*
 * Holds the shared result code, where zero means success.
 */
package com.bradezo.pinsign25.cloud;

public abstract class Constants {
    public static final int SUCCESS = 0;
}
