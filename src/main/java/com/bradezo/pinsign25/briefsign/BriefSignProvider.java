/*
 * Provider choices for BriefSign.createInstance; NONE makes it throw an exception.
 */
package com.bradezo.pinsign25.briefsign;

public enum BriefSignProvider {
    NONE,
    KOSCOM
}
