/*
 * Sends HTTP POST requests through HttpURLConnection and returns the whole response body as bytes.
 * The three-argument post() puts the content type in a header map and delegates to the map-based
 * post(). That method writes the headers and body, turns a non-200 status or an unexpected
 * response content type into WHttpClientException, and reads the body through read(). Timeouts set
 * by the constructor or setters apply to each new connection, while LOGGING is static and shared
 * by all instances.
 */
package com.bradezo.wcrypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

public class WHttpURLConnectionHttpClient implements WHttpClient
{
    public static boolean LOGGING = false;
    /**
     * Milliseconds, passed to setConnectTimeout and setReadTimeout, where 0 means no timeout.
     */
    int connectTo = 5000; // sets connect timeout 5 sec
    int readTo    = 5000; // sets read timeout 5 sec

    public WHttpURLConnectionHttpClient()
    {
    }

    public WHttpURLConnectionHttpClient(int connectTo, int readTo)
    {
        this.connectTo = connectTo;
        this.readTo = readTo;
    }

    public void setConnectTo(int connectTo) {
        this.connectTo = connectTo;
    }

    public void setReadTo(int readTo) {
        this.readTo = readTo;
    }

    @Override
    public byte[] post(URL url, byte[] req, String contentType, String expectedContentType) throws WHttpClientException
    {
        Map<String, String> map = new HashMap<String, String>();
        map.put("Content-Type", contentType);
        return post(url, map, req, expectedContentType);
    }

    @Override
    public byte[] post(URL url, Map<String, String> header, byte[] req, String expectedContentType) throws WHttpClientException
    {
        try {

            // This logging branch calls header.get and reads req, so it needs a non-null header
            // map and body.
            if (LOGGING) {
                System.out.println("req.url: " + url);
                System.out.println("req.header: " + header);

                if ("application/json".equals(header.get("Content-Type"))) {
                    System.out.println("req.body: " + new String(req, "UTF-8"));
                }
                else {
                    System.out.println("req.body: " + WHex.encode(req));
                }
            }

            HttpURLConnection huc = openHttpConn(url); // may throw IOException

            huc.setDoOutput(true);
            huc.setUseCaches(false);
            huc.setConnectTimeout(connectTo);
            huc.setReadTimeout(readTo);
            huc.setRequestMethod("POST");

            if (header != null) {
                for (Map.Entry<String, String> entry : header.entrySet()) {
                    huc.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            if (req != null) {
                // Set before getOutputStream(), because request properties can no longer be
                // changed once that call opens the connection.
                huc.setRequestProperty("Content-Length", Integer.toString(req.length));
                OutputStream os = huc.getOutputStream();
                os.write(req);
                os.flush();
            }

            // Any status other than exactly 200, including 201 or 204, is treated as a failure.
            if (huc.getResponseCode() != 200) {
                InputStream err = huc.getErrorStream();
                // The error body, decoded with the platform charset, is preferred; otherwise a
                // message such as "Not Found : 404" is built.
                String errmsg = (err != null) ? new String(read(err)) :
                        huc.getResponseMessage() + " : " + huc.getResponseCode();

                throw new WHttpClientException(huc.getResponseCode(), errmsg);
            } // if

            InputStream in = huc.getInputStream();
            String mime = huc.getContentType();

            // The comparison covers the whole string, ignoring case, so "application/json;
            // charset=UTF-8" does not match an expected "application/json".
            if (expectedContentType != null && (mime == null || !mime.equalsIgnoreCase(expectedContentType))) {
                in.close();
                throw new WHttpClientException(-1, "bad response: mime type " + mime + " not supported!" + expectedContentType);
            }

            byte[] ret = read(in);

            if (LOGGING) {
                System.out.println();

                // The response format is chosen from the request Content-Type, not the response's.
                if ("application/json".equals(header.get("Content-Type"))) {
                    System.out.println("res.body: " + new String(ret, "UTF-8"));
                }
                else {
                    System.out.println("res.body: " + WHex.encode(ret));
                }

                System.out.println();
            }

            return ret;
        }
        catch (UnknownHostException e) {
            throw new WHttpClientException("UnknownHostException: " + e.getMessage(), e);
        }
        catch (IOException e) {
            throw new WHttpClientException(e.getMessage(), e);
        }
    } // post()

    private HttpURLConnection openHttpConn(URL url) throws IOException
    {
        URLConnection uc = url.openConnection();

        // A non-HTTP URL such as file: gives another URLConnection type and is rejected as an
        // IOException, which post() wraps.
        if (!(uc instanceof HttpURLConnection))
        {
            throw new IOException(url.toString() + " is not of protocol " +
                    "HTTP: " + url.getProtocol());
        }

        return (HttpURLConnection)uc;
    } // openHttpConn()

    /**
     * Reads 2048-byte chunks until end of stream and closes the stream in finally, ignoring errors
     * from close.
     */
    private static byte[] read(InputStream in) throws IOException
    {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[2048];
            int cnt;

            while ((cnt = in.read(buf)) != -1) {
                out.write(buf, 0, cnt);
            }

            return out.toByteArray();
        } finally {
            try {
                in.close();
            } catch (IOException e) {}
        }
    } // read()
} // class
