/*
 * Sends a form-encoded POST on a background thread and hands the response body or the failure to a
 * listener on the main thread. Each call builds a main-looper Handler and a single-thread
 * executor, then the task logs the request, writes the encoded params, requires HTTP 200, reads
 * the body and logs it. On success the body String goes to listener.onResponse; any exception,
 * including a non-200 status, goes to onResponse as the Exception. With a null listener the
 * request still runs but nothing is delivered.
 */
package com.torverix.nf.base;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpPost extends HttpBase
{
    public static void post(String urlString, Map<String,Object> header, Map<String,Object> param, OnResponse listener)
    {
        synchronized (HttpPost.class)
        {
            // Bound to the main looper, so the callbacks run on the UI thread whichever thread
            // calls post.
            final Handler handler = new Handler(Looper.getMainLooper());
            ExecutorService executor = Executors.newSingleThreadExecutor();

            executor.execute(() -> {
                try
                {
                    HttpURLConnection conn;
                    OutputStream output;
                    InputStream input;
                    ByteArrayOutputStream baos;
                    int responseCode;
                    String response;

                    reqLog(urlString, header, param);

                    URL url = new URL(urlString);

                    conn = (HttpURLConnection) url.openConnection();
                    // Connecting may take at most 5 s and reading at most 60 s; a timeout lands in
                    // the catch block as an exception.
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(60000);

                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                    // header may be null, but each value must be non-null because toString is
                    // called on it. Entries are set after Content-Type, so a header named
                    // Content-Type replaces it.
                    if (header != null && !header.isEmpty())
                    {
                        for (Map.Entry<String, Object> entry : header.entrySet())
                            conn.setRequestProperty(entry.getKey(), entry.getValue().toString());
                    }

                    // param must be non-null. Keys and values are UTF-8 URL-encoded and every pair
                    // ends with '&', e.g. {a=1, b="x y"} gives "a=1&b=x+y&".
                    StringBuilder builder = new StringBuilder();
                    for(Map.Entry<String,Object> elem : param.entrySet()) {
                        builder.append(URLEncoder.encode(elem.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(String.valueOf(elem.getValue()), "UTF-8")).append('&');
                    }
                    byte[] postDataBytes = builder.toString().getBytes("UTF-8");

                    output = conn.getOutputStream();
                    output.write(postDataBytes);
                    output.close();

                    responseCode = conn.getResponseCode();
                    // The status code becomes the exception's message.
                    if (responseCode != HttpURLConnection.HTTP_OK)
                        throw new Exception(responseCode + "");

                    input = conn.getInputStream();
                    // available() only sizes the initial buffer; the loop keeps reading until read
                    // returns -1.
                    baos = new ByteArrayOutputStream(input.available());
                    int read = 0;
                    byte[] buffer = new byte[1024];
                    while ((read = input.read(buffer)) >= 0)
                    {
                        baos.write(buffer, 0, read);
                    }

                    response = new String(baos.toByteArray());
                    baos.close();

                    resLog(responseCode, response);

                    if (listener != null)
                    {
                        final String res = response;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResponse(res);
                            }
                        });
                    }
                }
                catch (final Exception e)
                {
                    resLog(e);
                    if (listener != null)
                    {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onResponse(e);
                            }
                        });
                    }
                }
            });
        }
    }

}
