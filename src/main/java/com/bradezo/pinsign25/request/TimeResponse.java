/*
 * Reads the time field of a reply as a long. A non-JSON reply or a missing or non-numeric time
 * raises AndroidPINsignException 1008, even though the constructor declares no exception.
 */
package com.bradezo.pinsign25.request;

import com.bradezo.pinsign25.android.AndroidPINsignException;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeResponse {

    public final long time;

    public TimeResponse(String data) {
        try {
            JSONObject json = new JSONObject(data);
            try{
                time = json.getLong("time");
            }catch (JSONException e) {
                throw sneakyThrow(new AndroidPINsignException(1008, e));
            }
        }catch (JSONException e) {
            throw sneakyThrow(new AndroidPINsignException(1008, e));
        }
    }

    // Rethrows the exception without declaring it, as this constructor declares no exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so the given exception escapes as it is,
        // and the caller's throw statement is never reached.
        throw (T) thrown;
    }
}
