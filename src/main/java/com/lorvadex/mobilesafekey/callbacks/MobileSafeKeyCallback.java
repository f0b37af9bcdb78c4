/*
 * Receives an operation's outcome as a result Bundle plus a Boolean success flag.
 */
package com.lorvadex.mobilesafekey.callbacks;

import android.os.Bundle;

public interface MobileSafeKeyCallback {
    public void onResult(Bundle result, Boolean isSuccess);
}
