package com.samsung.android.ssiframework.sdk.internal.common;

import android.os.Bundle;
import android.os.SharedMemory;

/**
 * Adds shared-memory, progress and cancel callbacks to the base result and error pair.
 */
public abstract class SharedMemoryCallback extends ContinuationCallback {
    abstract public void onSharedMemory(SharedMemory sharedMemory, Bundle metaData, String errMsg);

    abstract public void onProgress(int percent, String msg);

    abstract public void onCancel(int errorCode, String errorMsg);

    abstract public void onFailure(int failCode, String failCause);

    // An error delivered through deliverError is a failed attempt.
    @Override
    public void onError(int errorCode, String errorMessage) {
        onFailure(errorCode, errorMessage);
    }

    // This callback does not use the 'Continuation' object.
    public SharedMemoryCallback() {
        // The continuation starts null, so a throw from onResult or onError propagates out of
        // deliverResult or deliverError to the caller.
        super(null);
    }
}
