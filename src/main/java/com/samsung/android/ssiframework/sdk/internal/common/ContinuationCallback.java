/*
 * Wraps a coroutine continuation so that results and errors pass through deliverResult and
 * deliverError. If the subclass handler throws, the continuation is cancelled with that throwable,
 * or the throwable is rethrown when no continuation is set. Either delivery clears the
 * continuation afterwards.
 */
package com.samsung.android.ssiframework.sdk.internal.common;

import kotlinx.coroutines.CancellableContinuation;

public abstract class ContinuationCallback {

    public CancellableContinuation continuation;

    public ContinuationCallback(CancellableContinuation c) {
        continuation = c;
    }

    public abstract void onResult(Object result);

    public abstract void onError(int errorCode, String errorMessage);

    public final void deliverResult(Object result) {
        try {
            onResult(result);
        } catch (Throwable t) {
            CancellableContinuation c = continuation;
            if (c == null) throw t;
            c.cancel(t);
        } finally {
            // It is cleared even on success, so a later failing delivery rethrows instead of
            // cancelling a second time.
            continuation = null;
        }
    }

    public final void deliverError(int errorCode, String errorMessage) {
        try {
            onError(errorCode, errorMessage);
        } catch (Throwable t) {
            CancellableContinuation c = continuation;
            if (c == null) throw t;

            c.cancel(t);
        } finally {
            continuation = null;
        }
    }
}
