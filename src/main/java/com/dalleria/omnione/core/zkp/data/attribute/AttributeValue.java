/*
 * Derives the BigInteger that stands for an attribute's raw string, and setRaw stores the string
 * together with the encoding of its UTF-8 bytes. encode keeps a decimal string's own value, parsed
 * in chunks of at most 18 digits, and maps any other input to its unsigned SHA-256 digest. Its own
 * UTF-8 decoding lets isDecimal accept non-ASCII digits that Character.digit recognises, up to
 * U+FFFF.
 */
package com.dalleria.omnione.core.zkp.data.attribute;

import com.google.gson.annotations.JsonAdapter;
import com.dalleria.omnione.core.zkp.enums.ZkpErrorCode;
import com.dalleria.omnione.core.zkp.exceptions.ZkpException;
import com.dalleria.omnione.core.zkp.util.gson.BigIntegerSerializer;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AttributeValue {
    /**
     * 18 decimal digits always fit in a long, whose maximum is about 9.2e18, so num never
     * overflows within a chunk.
     */
    private static final int MAX_LONG_DIGITS = 18;
    private String raw;

    @JsonAdapter(BigIntegerSerializer.class)
    private BigInteger encoded;

    public AttributeValue() {
    }

    public String getRaw() {
        return this.raw;
    }

    public BigInteger getEncoded() {
        return this.encoded;
    }

    public void setRaw(String raw) throws ZkpException {
        this.raw = raw;
        // raw is assigned before encode runs, so raw stays changed even if encode throws.
        this.encoded = encode(raw.getBytes(StandardCharsets.UTF_8));
    }

    public void setEncoded(BigInteger encoded) {
        this.encoded = encoded;
    }

    public BigInteger getEncode() {
        return this.encoded;
    }


    public static BigInteger encode(byte[] raw) throws ZkpException {
        if (raw == null) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_PROVER_RAW_TO_ENCODED_FAIL);
        }

        // null means the bytes are not a decimal string, as with "12a" or "-", so the digest is
        // used instead.
        BigInteger result = parseDecimal(raw);

        if (result != null) {
            return result;
        }

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(raw);
            // Signum 1 reads the digest as non-negative, so the result lies in [0, 2^256).
            return new BigInteger(1, digest);
        } catch (NoSuchAlgorithmException e) {
            throw new ZkpException(ZkpErrorCode.OMNI_ERROR_ZKP_NO_SUCH_ALG);
        }
    }

    private static BigInteger parseDecimal(byte[] raw) {
        if (!isDecimal(raw)) {
            return null;
        }

        int index = 0;
        boolean negative = false;

        if (raw[index] == '-') {
            negative = true;
            index++;
        } else if (raw[index] == '+') {
            index++;
        }

        BigInteger result = null;

        while (true) {
            long num = 0;
            int count = 0;

            // Reads at most 18 digits into num; for "12345678901234567890" the first pass gives
            // 123456789012345678 and leaves "90".
            while (index < raw.length && count < MAX_LONG_DIGITS) {
                int codePoint = codePointAt(raw, index);
                num = num * 10 + Character.digit(codePoint, 10);
                index += utf8Length(codePoint);
                count++;
            }

            // Digits remain, so this full chunk is folded in and the loop runs again; in the
            // example, the next pass reads 90 with count 2.
            if (index < raw.length) {
                result = appendChunk(result, num, count);
            } else {
                if (result == null) {
                    // The whole number fit in one chunk, so no BigInteger arithmetic is needed;
                    // "-42" returns -42.
                    return BigInteger.valueOf(negative ? -num : num);
                } else {
                    if (count > 0) {
                        result = appendChunk(result, num, count);
                    }
                    if (negative) result = result.negate();

                    return result;
                }
            }
        }
    }

    private static BigInteger appendChunk(BigInteger current, long num, int digits) {
        BigInteger chunk = BigInteger.valueOf(num);
        // Shifting by the chunk's digit count rather than by num's length keeps leading zeros in
        // place: a chunk "05" gives current*100+5.
        return (current != null)
                ? current.multiply(BigInteger.TEN.pow(digits)).add(chunk) : chunk;
    }

    public static boolean isDecimal(byte[] raw) {
        if (raw == null || raw.length == 0) {
            return false;
        }

        int index = 0;

        if (raw[index] == '-' || raw[index] == '+') {
            index++;
        }
        if (index >= raw.length) {
            return false;
        }

        while (index < raw.length) {
            int codePoint = codePointAt(raw, index);

            // -1 marks a malformed sequence, and code points above the BMP are rejected as well.
            if (codePoint < 0 || codePoint >= 65536) {
                return false;
            }
            if (Character.digit(codePoint, 10) < 0) {
                return false;
            }
            index += utf8Length(codePoint);
        }
        return true;
    }

    private static int codePointAt(byte[] raw, int index) {
        int b0 = raw[index] & 0xFF;
        //1 bytes, 0 to 127
        if (b0 < 0x80) {
            return b0;
        }

        int codePoint;
        int length;

        // Lead bytes 110xxxxx, 1110xxxx and 11110xxx start 2-, 3- and 4-byte sequences; any other
        // byte with the high bit set gives -1.
        if ((raw[index] & 0xE0) == 0xC0) {
            codePoint = b0 & 0x1F;
            length = 1;
        } else if ((raw[index] & 0xF0) == 0xE0) {
            codePoint = b0 & 0x0F;
            length = 2;
        } else if ((raw[index] & 0xF8) == 0xF0) {
            codePoint = b0 & 0x07;
            length = 3;
        } else {
            return -1;
        }

        //truncated utf8 sequence
        if ((index + length) >= raw.length) {
            return -1;
        }

        for (int i = 1; i <= length; i++) {
            int b = raw[index + i];

            if ((b & 0xC0) != 0x80) {
                return -1;
            }

            // Each continuation byte adds 6 bits: for C3 A9, (0x03<<6)|0x29 = 0xE9.
            codePoint = (codePoint << 6) | (b & 0x3F);
        }

        return codePoint;
    }

    private static int utf8Length(int codePoint) {
        if (codePoint < 0x80) {
            return 1;
        } else if (codePoint < 0x800) {
            return 2;
        } else if (codePoint < 0x10000) {
            return 3;
        } else {
            return 4;
        }
    }
}
