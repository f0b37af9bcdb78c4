/*
 * Posts a JSON request body to one server URL and pulls a master table string out of the JSON
 * reply. requestMasterTable calls postJSON, which opens an HttpURLConnection with the stored
 * timeouts, writes the body and reads the whole response through readFully. A status other than
 * 200 becomes an IOException carrying the status code and body. Timeouts must be set through the
 * setters before a request, since the constructor only stores the URL.
 */
package com.bradezo.sbox;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class SBoxHttpClient {
    private URL url;
    private int connectTimeout;
    private int readTimeout;

    /**
     * Constructor of SBoxHttpClient
     * @param url StealthBox server url
     */
    public SBoxHttpClient(URL url) {
        this.url = url;
    }

    /**
     * Returns the bytes of the masterTable field when the reply's code is 0. Any other code logs
     * the raw reply and returns null. Parse and network errors are printed and rethrown unchanged.
     */
    byte[] requestMasterTable(byte[] data) throws Exception {
        try {
            byte[] ret = postJSON(this.url, data);
            JSONObject json = new JSONObject(new String(ret));

            int code = json.getInt("code");

            if (code == 0) {
                String masterTable = json.getString("masterTable");
                return masterTable.getBytes();
            } else {
                Log.d("SBoxHttpClient", new String(ret));
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    private byte[] postJSON(URL url, byte[] requestBody) throws Exception
    {
        HttpURLConnection conn = null;
        InputStream is = null;
        OutputStream os = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            // Both timeouts stay 0 unless the setters were called, and HttpURLConnection treats 0
            // as waiting without limit.
            conn.setConnectTimeout(this.connectTimeout);
            conn.setReadTimeout(this.readTimeout);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.setRequestProperty("Content-Length", Integer.toString(requestBody.length));
            conn.setDoOutput(true);

            os = conn.getOutputStream();
            os.write(requestBody);
            os.flush();
            os.close();

            int resCode = conn.getResponseCode();
            if (resCode == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
            } else {
                is = conn.getInputStream();
                byte[] ret = readFully(is);
                is.close();
                throw new IOException("ResponseCode:"+resCode + " data:"+new String(ret, "utf8"));
            }
            byte[] ret = readFully(is);
            is.close();

            return ret;
        } catch (IOException e) {
            throw e;
        } finally {
            // Closing again does no harm for streams already closed above. Any failure while
            // releasing is swallowed, so it cannot hide the result or the exception already in
            // flight.
            try {
                if (is != null) is.close();
                if (os != null) os.close();
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (Exception e) {
            }
        }
    }

    private byte[] readFully(InputStream is) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];

        while (true) {
            int read = is.read(buf);
            if (read == -1) break;
            bos.write(buf, 0, read);
        }
        return bos.toByteArray();
    }

    public void setConnectTimeout(int timeout) {
        this.connectTimeout = timeout;
    }

    public void setReadTimeout(int timeout) {
        this.readTimeout = timeout;
    }
}
