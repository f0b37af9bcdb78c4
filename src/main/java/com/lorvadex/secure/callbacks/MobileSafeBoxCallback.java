package com.lorvadex.secure.callbacks;

import android.os.Bundle;

/**
 * Receives the result Bundle of a MobileSafeBox operation together with a success flag.
 */
public interface MobileSafeBoxCallback {
    public void onResult(Bundle result, Boolean isSuccess);
}
