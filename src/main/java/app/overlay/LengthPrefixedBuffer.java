/*
 * Pairs a length field held as text bytes with a payload. setPayload parses the length from data,
 * so setData must come first; otherwise the declared length is 0 and padding is the negative
 * payload size.
 */
package app.overlay;

import com.pririra.util.PririRaLog;

public class LengthPrefixedBuffer {
    private static final String TAG = StringDecoder.decode("");
    private int length;
    private int declaredLength;
    private byte[] data = null;
    private byte[] payload = null;
    private int padding;

    public void setData(byte[] data) {
        this.data = data;
        length = data.length;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
        this.declaredLength = parseLength();
        // Example: if the length text parses as 25, declared length is 16 and a 10-byte payload
        // leaves padding 6.
        padding = declaredLength - payload.length;
        PririRaLog.d(StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(declaredLength).append(StringDecoder.decode("")).append(payload.length).append(StringDecoder.decode("")).append(padding).toString());
    }

    public int parseLength() {
        if (this.data == null) {
            return 0;
        }
        try {
            // Any failure, such as non-numeric text, makes the length 0.
            int parsed = Integer.parseInt(new String(this.data).replaceAll(StringDecoder.decode(""), ""));
            int result = parsed - 9;
            PririRaLog.d(StringDecoder.decode(""), new StringBuilder().insert(0, StringDecoder.decode("")).append(parsed).append(StringDecoder.decode("")).append(result).toString());
            return result;
        } catch (Exception e) {
            return 0;
        }
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public byte[] getData() {
        return this.data;
    }

    public int getPadding() {
        return this.padding;
    }

    /**
     * Size of the raw length field, not the parsed length.
     */
    public int getLength() {
        return this.length;
    }

    /**
     * Doesn't recompute padding, which still reflects the last setPayload.
     */
    public void setDeclaredLength(int declaredLength) {
        this.declaredLength = declaredLength;
    }
}
