/*
 * Holds one process-wide InAppMessageManager, created when this class is loaded.
 */
package io.selvedex.sdk.inapp;

public abstract class InAppMessageManagerHolder {

    public static final InAppMessageManager manager = new InAppMessageManager();
}
