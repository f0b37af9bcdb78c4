/*
 * Contract for supplying an EventSource; EmptyEventProvider returns one with no content.
 */
package io.selvedex.sdk.upload;

import io.selvedex.sdk.model.EventSource;

public interface EventProvider {
    EventSource getEventSource();
}
