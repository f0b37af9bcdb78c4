package app.overlay;

/**
 * Callback with one method signalling completion, with no result value.
 */
public interface ResultCallback {
    void onComplete();
}
