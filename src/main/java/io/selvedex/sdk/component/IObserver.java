package io.selvedex.sdk.component;

/**
 * Receives the data that a subject (EventBus, UploadTimer) hands to its observers.
 */
public interface IObserver<T> {
    void update(T data);
}
