package com.torverix.nf.base;

import android.log.Log;

import java.util.Map;

/**
 * Base of the plain HTTP helpers: the listener a response goes to, and the request/response log.
 */
public class HttpBase
{
    /**
     * Gets either the response body or the exception that ended the request.
     */
    public interface OnResponse
    {
        void onResponse(String response);

        void onResponse(Exception e);
    }

    protected static void reqLog(String url, Map<String, Object> header, Map<String, Object> param)
    {
        Log.d("REQ", url, "header=" + header, "param=" + param);
    }

    protected static void resLog(int responseCode, String response)
    {
        Log.d("RES", responseCode, response);
    }

    protected static void resLog(Exception e)
    {
        Log.e("RES", e);
    }
}
