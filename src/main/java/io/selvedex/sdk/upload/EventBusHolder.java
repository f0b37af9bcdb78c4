/*
 * Keeps a single EventBus in a static field, shared by every caller that reads it.
 */
package io.selvedex.sdk.upload;

public abstract class EventBusHolder {
    public static final EventBus eventBus = new EventBus();
}
