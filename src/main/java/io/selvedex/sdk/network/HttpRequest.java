/*
 * Builds and sends one HTTP request through HttpURLConnection. A setter records the URL, the
 * method and, for POST and DELETE, the JSON body. execute then checks these, opens a connection
 * and copies the caller's headers. For POST or DELETE it also adds signing headers and writes the
 * body, then it reads the response. The status and response text are kept in fields that
 * isSuccess, isErrorStatus and isBadRequest read afterwards, and an IOException becomes a JSON
 * error text with code -1. So a setter must run before execute, and the status queries only mean
 * something after it.
 */
package io.selvedex.sdk.network;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.config.ConfigKey;
import io.selvedex.sdk.data.DeviceInfoProvider;
import io.selvedex.sdk.payload.DeleteData;
import io.selvedex.sdk.payload.PostData;
import io.selvedex.sdk.util.Encoder2;
import io.selvedex.sdk.utils.CommonUtils;
import io.selvedex.sdk.utils.HttpConnectionUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpRequest implements Request2 {
    /**
     * Supplies the OS and model for User-Agent and the secret key used in signing, and is passed
     * to HttpConnectionUtils.createConnection.
     */
    public final DeviceInfoProvider deviceInfo;
    public HttpMethod2 method;
    /**
     * JSON payload for POST and DELETE; execute allows it to stay null for a GET.
     */
    public JSONObject body;
    /**
     * Status of the last execute: 0 before any, the HTTP status after a reply, -1 after an
     * IOException.
     */
    public int responseCode;
    /**
     * Caller headers that applyHeaders copies onto the connection; keys and values must be Strings
     * because applyHeaders casts them.
     */
    public Map headers;
    /**
     * Rebuilt by readResponse or recordException on each execute; execute returns its text.
     */
    public StringBuilder responseBody;
    public String url;
    /**
     * Rotated signing key set by setAuthHeaders and used as the HMAC key for abx-auth-cs; stays
     * null until a POST or DELETE is sent.
     */
    public String authKey;


    /**
     * Headers start as an empty map, so applyHeaders works even if setHeaders is never called.
     */
    public HttpRequest(DeviceInfoProvider deviceInfo) {
        this.headers = new HashMap();
        this.deviceInfo = deviceInfo;
    }

    @Override
    public Request2 setGetRequest(String url) {
        // Only url and method change; a body or headers left from earlier setup stay in place.
        this.url = url;
        this.method = HttpMethod2.GET;
        return this;
    }

    @Override
    public Request2 setPostRequest(PostData paramData) {
        // Starting from an empty object means a JSONException from getJson leaves an empty body
        // instead of null or an earlier request's body.
        this.body = new JSONObject();
        try {
            this.body = paramData.getJson();
        } catch (JSONException e) {
            AbxLog.w(e, true);
        }

        this.url = paramData.getUrlString();
        this.method = HttpMethod2.POST;
        return this;
    }


    @Override
    public Request2 setDeleteRequest(DeleteData paramData) {
        // As in setPostRequest, an empty body remains if getJson throws.
        this.body = new JSONObject();
        try {
            this.body = paramData.getJson();
        } catch (JSONException e) {
            AbxLog.w(e, true);
        }

        this.url = paramData.getUrlString();
        this.method = HttpMethod2.DELETE;
        return this;
    }

    @Override
    public Request2 setHeaders(HashMap headers) {
        // The map itself is kept, not copied; execute swaps in an empty map if this is null.
        this.headers = headers;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void applyHeaders(HttpURLConnection conn) {

        // Each key and value is cast to String, so an entry of another type throws
        // ClassCastException here.
        Set<Map.Entry> headerSet = this.headers.entrySet();
        for (Map.Entry entry : headerSet) {
            conn.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }
    }


    /**
     * Adds the headers that POST and DELETE need: user agent, content type, the request time, and
     * a checksum of the body signed with a key that depends on the hour of that time. It must run
     * before writeBody, because HttpURLConnection rejects setRequestProperty once the output
     * stream has connected. It also needs body to be non-null.
     */
    public void setAuthHeaders(HttpURLConnection conn) {
        //User-Agent
        conn.setRequestProperty("User-Agent", "IGAWorks/2.5.2.1 (Android " + deviceInfo.get(ConfigKey.STRING_OS, (String) null) + "; U; " + deviceInfo.get(ConfigKey.STRING_MODEL, (String) null) + ")");

        //Content-Type
        String contentType = "application/octet-stream; charset=utf-8";
        // These endpoints take plain JSON, matching the same URL test in writeBody; only the
        // actionhistory check ignores case.
        if (url.contains("opengdpr_requests") || url.contains("inappmessage") || url.toLowerCase(Locale.ENGLISH).contains("actionhistory") || url.contains("users/profile") || url.contains("users/ci")) {
            contentType = "application/json; charset=utf-8";
        }
        conn.setRequestProperty("Content-Type", contentType);

        //get Date from request data
        Date reqestDate = null;
        // Parses and formats timestamps in UTC with milliseconds and a literal Z, the form used
        // both for the body field and for the abx-auth-time header.
        SimpleDateFormat abxFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        abxFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        try {
            // Only a string common.request_datetime is used; a missing object or field just skips
            // parsing.
            if (body.has("common")) {
                JSONObject common = body.getJSONObject("common");
                if (common.has("request_datetime")) {
                    Object requestDatetime = common.get("request_datetime");
                    if (requestDatetime instanceof String) {
                        String dateStr = (String) requestDatetime;
                        reqestDate = abxFormat.parse(dateStr);
                    }
                }
            }
        } catch (JSONException | ParseException e) {
            AbxLog.w("getAbxAuthTime" + e, true);
        } finally {
            // A missing, non-string or unparsable value falls back to the current time, so the
            // header and the key hour always have a date.
            if (reqestDate == null) {
                reqestDate = new Date();
            }
        }

        /*
         *  hour info
         */
        SimpleDateFormat fSDF = new SimpleDateFormat("HH", Locale.US);
        // Hour of day in UTC, 00 to 23, which picks the key rotation below.
        fSDF.setTimeZone(TimeZone.getTimeZone("GMT+0"));

        String paramString = deviceInfo.get(ConfigKey.STRING_SECRETKEY, "");

        // base64-encoded key suffix
        char[] plainStr = {'U', 'E', 'x', 'B', 'Q', '0', 'V', 'I', 'T', '0', 'x', 'E', 'R', 'V', 'I', '='};
        // Rotation offset from the UTC hour h: (49*h + 41454) % 32, so always 0 to 31. For h = 0
        // it is 41454 % 32 = 14; for h = 1 it is 41503 % 32 = 31.
        int index_num = ((49 * Integer.parseInt(fSDF.format(reqestDate))) + 41454) % 32;

        if (url.contains("inappmessage")) {
            // Inappmessage URLs use a different offset, (467*h + 34148) % 32; for h = 0 that is 4,
            // for h = 1 it is 23.
            index_num = ((467 * Integer.parseInt(fSDF.format(reqestDate))) + 34148) % 32;
        }
        // The key is the stored secret followed by the decoded suffix, then rotated left by
        // index_num; with offset 2, "abcdef" becomes "cdefab". The key must hold at least
        // index_num characters, or substring throws.
        String tmpKey = paramString + decodeBase64(String.valueOf(plainStr));
        // rotate the key by the hour-dependent index
        authKey = tmpKey.substring(index_num) + tmpKey.substring(0, index_num);

        //abx-auth-time
        conn.setRequestProperty("abx-auth-time", abxFormat.format(reqestDate));

        //abx-auth-cs
        String bodyStr = Encoder2.encode(body.toString());

        // The checksum is the hex HMAC-SHA256, keyed by authKey, of the uppercase hex MD5 of the
        // Encoder2 form of the body. The time header and the rotation both come from reqestDate,
        // so they always agree.
        bodyStr = getDynamicHashKeyMD5(bodyStr);
        bodyStr = getDynamicHashKeyHMAC_SHA256(bodyStr, authKey);
        conn.setRequestProperty("abx-auth-cs", bodyStr);

        //setDoInput
        conn.setDoInput(true);

        //setDoOutput
        conn.setDoOutput(true);

        // set Accept-Charset
        conn.setRequestProperty("Accept-Charset", "UTF-8");
    }

    /**
     * Decodes standard Base64 through Encoder2.decodeMap, treating negative map entries as
     * illegal. After trailing '=' is removed, the output holds length * 3 / 4 bytes, rounded down;
     * for example, 8 characters ending in one '=' leave 7, giving 5 bytes. Null or empty input
     * returns an empty string. The bytes become a String in the platform default charset.
     */
    private static String decodeBase64(String input) {
        if (CommonUtils.isNullOrEmpty(input)) {
            return "";
        }
        char[] chars = input.toCharArray();
        int length = chars.length;
        // The length must be a multiple of four before padding is stripped, or decoding stops with
        // IllegalArgumentException.
        if (length % 4 != 0) {
            throw new IllegalArgumentException("Length of Base64 encoded input string is not a multiple of 4.");
        }
        // Strips trailing '=' only, stopping at the first other character from the end.
        while (length > 0 && chars[length - 1] == '=') {
            length--;
        }
        int outLength = length * 3 / 4;
        byte[] out = new byte[outLength];
        int inPos = 0;
        int outPos = 0;
        while (inPos < length) {
            char c0 = chars[inPos++];
            char c1 = chars[inPos++];
            // In a short final group, missing characters are read as 'A', which maps to 0.
            char c2 = inPos < length ? chars[inPos++] : 'A';
            char c3 = inPos < length ? chars[inPos++] : 'A';
            // Characters above 127 are rejected before they index decodeMap, so lookups stay
            // within ASCII.
            if (c0 > '\u007f' || c1 > '\u007f' || c2 > '\u007f' || c3 > '\u007f') {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }
            byte[] decodeMap = Encoder2.decodeMap;
            byte b0 = decodeMap[c0];
            byte b1 = decodeMap[c1];
            byte b2 = decodeMap[c2];
            byte b3 = decodeMap[c3];
            if (b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0) {
                throw new IllegalArgumentException("Illegal character in Base64 encoded data.");
            }
            // Four 6-bit values pack into three bytes. Byte one is b0 plus the top two bits of b1,
            // byte two is the low four bits of b1 plus the top four of b2, and byte three is the
            // low two bits of b2 plus b3.
            int o1 = (b1 & 0xf) << 4 | b2 >>> 2;
            int o2 = b3 | (b2 & 3) << 6;
            out[outPos++] = (byte) (b0 << 2 | b1 >>> 4);
            // These checks drop bytes that come only from padding; a final group of two real
            // characters yields one byte.
            if (outPos < outLength) {
                out[outPos++] = (byte) o1;
            }
            if (outPos < outLength) {
                out[outPos++] = (byte) o2;
            }
        }
        return new String(out);
    }

    /**
     * Writes the body as UTF-8: raw JSON for the endpoints named in setAuthHeaders, Encoder2
     * output for every other URL. flush pushes the buffered text out before the streams close, and
     * any error while closing is logged rather than thrown.
     */
    public void writeBody(HttpURLConnection conn) throws IOException {
        OutputStream os = conn.getOutputStream();
        OutputStreamWriter osw = new OutputStreamWriter(os, "UTF-8");
        BufferedWriter writer = new BufferedWriter(osw);
        // JSON endpoints are sent without encoding
        if (url.contains("opengdpr_requests") || url.contains("inappmessage") || url.toLowerCase(Locale.ENGLISH).contains("actionhistory") || url.contains("users/profile") || url.contains("users/ci")) {
            writer.write(body.toString());
        } else {
            String bodyStr = body.toString();
            writer.write(Encoder2.encode(bodyStr));
        }
        writer.flush();

        try {
            os.close();
        } catch (Exception e) {
            AbxLog.e(e, true);
        }
        try {
            osw.close();
        } catch (Exception e) {
            AbxLog.e(e, true);
        }
        try {
            writer.close();
        } catch (Exception e) {
            AbxLog.e(e, true);
        }
    }

    /**
     * Stores the status and the response text. For a GET, getResponseCode is the call that sends
     * the request, since nothing connected earlier.
     */
    public void readResponse(HttpURLConnection conn) throws IOException {
        InputStream inputStream = null;
        InputStreamReader isReader = null;
        BufferedReader reader = null;

        responseBody = new StringBuilder();
        String line;

        responseCode = conn.getResponseCode();

        // A 2xx status reads the normal stream; any other status reads the error stream.
        if (responseCode >= 200 && responseCode <= 299) {
            inputStream = conn.getInputStream();
        } else {
            inputStream = conn.getErrorStream();
        }

        isReader = new InputStreamReader(inputStream);
        reader = new BufferedReader(isReader);

        // readLine drops line breaks, so "a\nb" is stored as "ab".
        while ((line = reader.readLine()) != null) {
            responseBody.append(line);
        }

        try {
            inputStream.close();
        } catch (Exception e) {
            AbxLog.e(e, true);
        }
        try {
            isReader.close();
        } catch (Exception e) {
            AbxLog.e(e, true);
        }
        try {
            reader.close();
        } catch (Exception e) {
            AbxLog.e(e, true);
        }
    }

    /**
     * Replaces the response with a JSON object holding the method, URL and exception text, and
     * sets code -1. isSuccess, isErrorStatus and isBadRequest all then answer false, while execute
     * still returns text.
     */
    public void recordException(IOException exception) {
        responseBody = new StringBuilder();
        JSONObject error = new JSONObject();
        try {
            error.put("method", method);
            error.put("url", url);
            error.put("exception", exception.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        responseBody.append(error.toString());
        responseCode = -1;
    }

    /**
     * Returns the MD5 of the string's platform-charset bytes as 32 uppercase hex digits, or the
     * input unchanged if MD5 is unavailable.
     */
    private String getDynamicHashKeyMD5(String paramString) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(paramString.getBytes());
            byte[] messageDigest = digest.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // %02X keeps leading zeros, so byte 10 becomes "0A"; the 0xFF mask turns a
                // negative byte into 0 to 255 first.
                hexString.append(String.format("%02X", 0xFF & messageDigest[i]));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            AbxLog.w("getDynamicHashKeyMD5" + e, true);
        }
        return paramString;
    }

    /**
     * Returns the HMAC-SHA256 of paramString, keyed by the bytes of prefix, as 64 lowercase hex
     * digits. If the algorithm is missing or the key is rejected, it logs the error and returns an
     * empty string.
     */
    private String getDynamicHashKeyHMAC_SHA256(String paramString, String prefix) {
        String retString = "";
        try {
            Mac sha256_HMAC = Mac.getInstance("HmacSHA256");
            byte[] k = prefix.getBytes();
            SecretKeySpec secret_key = new SecretKeySpec(k, "HmacSHA256");
            sha256_HMAC.init(secret_key);
            byte[] mac_data = sha256_HMAC.doFinal(paramString.getBytes());

            StringBuffer result = new StringBuffer();
            for (byte value : mac_data) {
                int b = value;
                // Adding 256 gives the unsigned value of a negative byte, so -1 prints as "ff",
                // and values below 16 get a leading zero.
                if (b < 0) b += 256;
                if (b < 16) result.append("0");
                result.append(Integer.toString(b, 16));
            }
            return result.toString();
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            AbxLog.e(e, true);
        }
        return retString;
    }

    /**
     * First checks that url and method are set and that a POST has a body, collecting every
     * problem into one message thrown unchecked. Then it sends the request and returns the
     * response text; an IOException instead yields the JSON error text from recordException. The
     * connection is disconnected whenever one was created.
     */
    @Override
    public String execute() {
        StringBuilder error = new StringBuilder();
        String result = null;
        HttpURLConnection conn = null;

        if (url == null) {
            error.append("urlString must not be null.\n");
        }
        if (method == null) {
            error.append("requestMethod must not be null.\n");
        }
        if (method == HttpMethod2.POST && body == null) {
            error.append("body must not be null with POST method.\n");
        }

        if (headers == null) {
            headers = new HashMap();
        }

        if (error.length() > 0) {
            throw sneakyThrow(new Exception(error.toString()));
        }
        try {
            conn = HttpConnectionUtils.createConnection(this.url, this.method, deviceInfo);
            applyHeaders(conn);
            // Only POST and DELETE get signing headers and a body; a GET goes straight to reading
            // the response.
            if (method == HttpMethod2.POST || method == HttpMethod2.DELETE) {
                setAuthHeaders(conn);
                writeBody(conn);
            }
            readResponse(conn);
            result = this.responseBody.toString();
        } catch (IOException e) {
            recordException(e);
            result = this.responseBody.toString();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked, so a checked exception passes out without
        // a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), but nothing is ever returned.
        throw (T) thrown;
    }

    @Override
    public HttpMethod2 getMethod() {
        return this.method;
    }

    @Override
    public int getResponseCode() {
        return this.responseCode;
    }

    @Override
    public boolean isSuccess() {
        return this.responseCode >= 200 && this.responseCode < 300;
    }

    @Override
    public boolean isErrorStatus() {
        // True for 404 or a status from 501 to 599; RequestDispatcher retries these.
        return this.responseCode == 404 || this.responseCode > 500 && this.responseCode < 600;
    }

    @Override
    public boolean isBadRequest() {
        return this.responseCode == 400;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public JSONObject getBody() {
        return this.body;
    }
}
