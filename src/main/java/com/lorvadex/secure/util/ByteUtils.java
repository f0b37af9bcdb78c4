/*
 * Static helpers that convert between primitive integers and byte arrays in either byte order,
 * render bytes as hex and parse hex back, and copy, compare, XOR and wipe byte arrays. The methods
 * keep no state and are independent of one another. Overloads delegate to a fuller variant with a
 * default: big-endian order for the ByteArray encoders and uppercase for hex output.
 */
package com.lorvadex.secure.util;

public class ByteUtils {

    /**
     * Copies at most srcLength bytes, capped by what remains in src after srcOffset, and returns
     * the count copied. For example, a 10-byte src with srcOffset 4 and srcLength 8 copies 6. A
     * null src copies nothing and returns 0, and dst must have room or arraycopy throws.
     */
    public static int BYTENCPY(byte[] dst, int dstOffset, byte[] src, int srcOffset, int srcLength) {
        if( src == null ){ return 0; }
        int copyLength = Math.min(src.length - srcOffset, srcLength);
        System.arraycopy(src, srcOffset, dst, dstOffset, copyLength);

        return copyLength;
    }

    public static byte[] ByteArray(int n) {
        return ByteArray(n, true);
    }

    /**
     * When isrevert is true the bytes are big-endian (most significant first); when false they are
     * little-endian. So 0x12345678 yields {12,34,56,78} or {78,56,34,12}, and each cast keeps only
     * the low 8 bits of its shift.
     */
    public static byte[] ByteArray(int n, boolean isrevert) {
        byte[] bytes = null;
        if( isrevert )  {
            bytes = new byte[] { (byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) (n) };
        } else {
            bytes = new byte[] { (byte) (n), (byte) (n >> 8), (byte) (n >> 16), (byte) (n >> 24) };
        }
        return bytes;
    }

    public static byte[] ByteArray(long n) {
        return ByteArray(n, true);
    }

    /**
     * Uses the same order rule as the int version, spread over eight bytes.
     */
    public static byte[] ByteArray(long n, boolean isrevert) {
        byte[] bytes = null;
        if( isrevert )  {
            bytes = new byte[] { (byte) (n >> 56), (byte) (n >> 48), (byte) (n >> 40), (byte) (n >> 32),
                    (byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) (n) };
        } else {
            bytes = new byte[] { (byte) (n), (byte) (n >> 8), (byte) (n >> 16), (byte) (n >> 24),
                    (byte) (n >> 32), (byte) (n >> 40), (byte) (n >> 48), (byte) (n >> 56) };
        }
        return bytes;
    }

    public static byte[] ByteArray(short n) {
        return ByteArray(n, true);
    }

    /**
     * Produces two bytes, high byte first when isrevert is true.
     */
    public static byte[] ByteArray(short n, boolean isrevert) {
        byte[] bytes = null;
        if( isrevert )  {
            bytes = new byte[] { (byte) (n >> 8), (byte) (n) };
        } else {
            bytes = new byte[] { (byte) (n), (byte) (n >> 8) };
        }
        return bytes;
    }

    public static int ByteArray2Integer(byte[] bytes) {
        return ByteArray2Integer(bytes, 0);
    }

    /**
     * Reads four bytes big-endian from offset. The first byte needs no mask because the shift by
     * 24 pushes its sign extension out of the int. The others are masked with 0xFF so a negative
     * byte cannot set higher bits, and {0x80,0,0,1} gives 0x80000001.
     */
    public static int ByteArray2Integer(byte[] bytes, int offset) {
        int value = (int) ( ((bytes[offset] << 24)|((bytes[offset + 1] & 0xFF) << 16)|((bytes[offset + 2] & 0xFF) << 8)|(bytes[offset + 3] & 0xFF) ));
        return value;
    }

    /**
     * Reads little-endian: byte i lands at bit 8*i, so {0x01,0x02} with length 2 gives 0x0201 =
     * 513. Only lengths up to 4 fit an int, because Java masks an int shift distance to five bits
     * and i = 4 would shift by 0.
     */
    public static int ByteArray2Integer(byte[] bytes, int offset, int length) {
        int value = 0;
        int bit = 0;

        for( int i = 0; i < length; i++ ) {
            bit = 0xFF & bytes[offset + i];
            value |= ( bit << (8 * i) );
        }

        return value;
    }

    public static int ByteArray2IntegerL(byte[] bytes) {
        return ByteArray2IntegerL(bytes, 0);
    }

    /**
     * Little-endian counterpart of ByteArray2Integer(bytes, offset), with bytes[offset] as the
     * least significant byte.
     */
    public static int ByteArray2IntegerL(byte[] bytes, int offset) {
        int value = (int) ( ((bytes[offset + 3] << 24)|((bytes[offset + 2] & 0xFF) << 16)|((bytes[offset + 1] & 0xFF) << 8)|(bytes[offset] & 0xFF) ));
        return value;
    }

    /**
     * Reads bytes[0..7] big-endian and widens each byte to long before shifting, since an int
     * shift by 32 or more would wrap.
     */
    public static long ByteArray2Long(byte[] bytes) {
        long value = (long) ( ((long)bytes[0] << 56)|((long)(bytes[1] & 0xFF) << 48)|((long)(bytes[2] & 0xFF) << 40)|((long)(bytes[3] & 0xFF) << 32)|
                ((long)(bytes[4] & 0xFF) << 24)|((long)(bytes[5] & 0xFF) << 16)|((long)(bytes[6] & 0xFF) << 8)|((long)(bytes[7] & 0xFF)) );
        return value;
    }

    /**
     * Both arguments are masked to 8 bits, so the result is an unsigned 0..65535 held in an int.
     * For example, (0xFF, 0x01) gives 0xFF01 = 65281 and never a negative value.
     */
    public static int ByteArray2Short(int USB, int LSB) {
        int value = (int) ( ((USB & 0xFF) << 8)|(LSB & 0xFF) );
        return value;
    }

    public static int ByteArray2Short(byte bs[]) {
        return ByteArray2Short((int)bs[0], (int)bs[1]);
    }

    public static int ByteArray2Short(byte bs[], int offset) {
        return ByteArray2Short((int)bs[offset], (int)bs[offset + 1]);
    }

    public static String ByteToHexString(byte  value) {
        return ByteToHexString(value, true);
    }

    /**
     * Formatter prints a negative Byte as its unsigned 8-bit value, so the output is always two
     * characters and (byte)-1 gives FF.
     */
    public static String ByteToHexString(byte  value, boolean isUpper) {
        if (isUpper) {
            return String.format("%02X", value);
        } else {
            return String.format("%02x", value);
        }
    }

    public static String BytesToHexString(final byte[] bytes) {
        if( bytes == null ) { return "null"; }
        return BytesToHexString(bytes, 0, bytes.length);
    }

    public static String BytesToHexString(final byte[] bytes, final int offset, final int length) {
        return BytesToHexString(bytes, offset, length, true);
    }

    /**
     * Returns the text "null" for a null array or a non-positive length, so an empty array also
     * prints "null". The bytes from offset to offset+length-1 must exist, and {0x0A,0xFF} gives
     * 0AFF.
     */
    public static String BytesToHexString(final byte[] bytes, final int offset, final int length, boolean isUpper) {
        if( length <= 0 ) { return "null"; }
        if( bytes == null ) { return "null"; }
        int end = offset + length;
        StringBuffer sb = new StringBuffer(length * 4);
        for (int i = offset; i < end; i++) {
            sb.append(ByteToHexString(bytes[i], isUpper));
        }
        return sb.toString();
    }

    public static String BytesToHexString(final byte[] bytes, boolean isUpper) {
        if( bytes == null ) { return "null"; }
        return BytesToHexString(bytes, 0, bytes.length, isUpper);
    }

    /**
     * Parses each two-character pair as one byte. A null input gives an empty array, an odd
     * trailing character is dropped ("ABC" gives {0xAB}), and non-hex text throws
     * NumberFormatException.
     */
    public static byte[] HexStringToBytes(final String hexString) {
        int src = 0;
        int dst = 2;
        if( hexString == null ) { return new byte[0]; }

        byte[] values = new byte[hexString.length()/2];
        for( int i = 0; i < hexString.length()/2; i++ ) {
            values[i] = (byte) Integer.parseInt(hexString.substring(src,dst), 16);
            src+=2; dst+=2;
        }
        return values;
    }

    /**
     * Takes the low 32 bits of spid big-endian, walks them from the last byte to the first and
     * swaps the two hex digits of each. This writes the eight hex digits in reverse, so 0x12345678
     * gives 87654321.
     */
    public static String SPIDTONAME(long spid) {
        StringBuffer sb = new StringBuffer();

        byte[] abyte = ByteArray((int)spid);
        for( int i = abyte.length - 1; i >= 0; i-- ) {
            String hex = String.format("%02X", abyte[i]);
            sb.append(hex.charAt(1));
            sb.append(hex.charAt(0));
        }
        return sb.toString();
    }

    /**
     * Compares the remaining bytes as signed values: it returns -1 when src's first differing byte
     * is greater and 1 when it is smaller. After a common prefix, a longer src remainder returns
     * -1, a shorter one 1 and equal lengths 0. Because bytes are signed, 0x80 counts as less than
     * 0x01.
     */
    public static int STRCMP(byte[] src, int src_offset, byte[] dst, int dst_offset) {
        int s1_len = src.length - src_offset;
        int s2_len = dst.length - dst_offset;
        int s1_s2_len = Math.min(s1_len, s2_len);

        for( int i = 0; i < s1_s2_len; i++ ) {
            if( src[src_offset] > dst[dst_offset] )
                return -1;
            else if( src[src_offset] == dst[dst_offset] ) {
                src_offset++;
                dst_offset++;
            } else
                return 1;
        }

        if( s1_len > s2_len ) {
            return -1;
        } else if( s1_len < s2_len ) {
            return 1;
        } else
            return 0;
    }


    /**
     * The result is as long as the longer input, and positions past the shorter array keep the
     * longer array's byte, so {1,2,3} XOR {1} gives {0,2,3}. If either input is null, the other
     * array itself is returned, not a copy.
     */
    public static byte[] XOR(byte[] a, byte[] b) {
        if( a == null ) { return b; }
        if( b == null ) { return a; }

        int max = Math.max(a.length, b.length);
        byte[] res = new byte[max];

        for( int i = 0; i < max; i++ ) {
            if( a.length > i ) {
                res[i] = a[i];
            } else {
                res[i] = 0;
            }
            if( b.length > i ) {
                res[i] ^=  b[i];
            }
        }
        return res;
    }

    /**
     * Works like XOR(a, b), but the result is exactly len bytes: longer inputs are cut off and
     * missing positions count as 0.
     */
    public static byte[] XOR(byte[] a, byte[] b, int len) {
        if( a == null ) { return b; }
        if( b == null ) { return a; }

        byte[] res = new byte[len];

        for( int i = 0; i < len; i++ ) {
            if( a.length > i ) {
                res[i] = a[i];
            } else {
                res[i] = 0;
            }
            if( b.length > i ) {
                res[i] ^=  b[i];
            }
        }
        return res;
    }

    /**
     * Zeroes each non-null array and then nulls its slot in the varargs array. Nulling a slot
     * changes only the array passed in, not the caller's own variables.
     */
    public static void resetByteArray(byte[]... bytes) {
        for( int i = 0; i < bytes.length; i++ ) {
            if( bytes[i] != null ) {
                for( int j = 0; j < bytes[i].length; j++ ) {
                    bytes[i][j] = 0;
                }
            }
            bytes[i] = null;
        }
    }
}
