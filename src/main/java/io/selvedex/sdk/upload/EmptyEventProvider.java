/*
 * Supplies an event source built from a null first argument and a fresh empty map on every call.
 */
package io.selvedex.sdk.upload;

import io.selvedex.sdk.model.EventSource;

import java.util.HashMap;

public final class EmptyEventProvider implements EventProvider {
    @Override
    public final EventSource getEventSource() {
        return new EventSource(null, new HashMap<>());
    }
}
