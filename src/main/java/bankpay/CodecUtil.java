/*
 * Stateless static helpers. They convert JSON to and from Map through Gson, with a HashHelper
 * registered for Object, and turn a stack trace into a string. They also encode and decode
 * lowercase hex, copy arrays, check a sentinel and decode a positional XOR string.
 */
package bankpay;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

public class CodecUtil {
    /**
     * The cast to Map throws ClassCastException if Gson's parsed value for the whole document is
     * not a Map.
     */
    public static Map<String, Object> fromJson2(String strJsonData) throws JsonSyntaxException, ClassCastException{
        Gson gson = new GsonBuilder()
            .registerTypeAdapter(Object.class, new HashHelper())
            .create();
        Map<String, Object> jsonData = (Map<String, Object>) gson.fromJson(strJsonData, Object.class);
        return jsonData;
    }

    public static String stackTraceToString(Exception e) {
       StringWriter sw = new StringWriter();
       PrintWriter pw = new PrintWriter(sw);
       e.printStackTrace(pw);
       return sw.toString();
    }

    public static String toJson2(Map<String, Object> params) {
       Gson gson = new GsonBuilder()
          .registerTypeAdapter(Object.class, new HashHelper())
          .create();
       return gson.toJson(params);
    }

    public static String toHex(byte[] data) {
       return toHex(data, data.length);
    }

    /**
     * A length of zero or less, or one past the array, falls back to the full array. Each byte
     * yields high then low nibble: 0xAB gives 10+0x57='a' and 11+0x57='b', so "ab", while 0x05
     * gives 0+0x30='0' and '5'.
     */
    public static String toHex(byte[] data, int length) {
        if(length <= 0 || length > data.length)
            length = data.length;

        char[] sdata = new char[length * 2];
        byte[] b = new byte[2];
        byte h = 0, l = 0;
        byte tmp;
        int idx = 0;

        for(int i = 0; i < length; i++) {
            l = (byte) (data[i] & 0x0f);
            h = (byte) ((data[i] & 0xf0) >> 4);
            b[0] = h;
            b[1] = l;

            for(int j = 0; j < 2; j++) {
                int intdata = (int)b[j];
                if(intdata < 10) {
                    tmp = (byte)(intdata+ 0x30);
                    sdata[idx++] = (char)tmp;
                } else {
                    tmp = (byte)(intdata+ 0x57);
                    sdata[idx++] = (char)tmp;
                }
            }
        }

        return String.valueOf(sdata);
    }

    /**
     * Reads sdata two characters at a time from index 0, so sdata_offset is only range-checked. An
     * odd trailing character is ignored. A pair that fails to parse is logged and leaves that
     * output byte unchanged. For example, "1f" writes 31 at data[dataoffset].
     */
    public static void decodeHex(byte[] sdata, int sdata_offset, int sdata_length, byte[] data, int dataoffset) {
        if(sdata != null && sdata_offset >= 0 && sdata_length >= 0) {
            if(data != null && dataoffset >= 0) {
                String temp = null;

                for(int i = 0; i < sdata_length / 2; i++) {
                    temp = new String(sdata, i * 2, 2);

                    try {
                        data[dataoffset + i] = (byte)Integer.parseInt(temp, 16);
                    } catch (NumberFormatException e) {
                        LogUtil.log(e.getMessage());
                    }
                }

            }
        }
    }


    public static void copyBytes(byte[] desc, int descStart, byte[] src, int srcStart, int length) {
        System.arraycopy(src, srcStart, desc, descStart, length);
    }

    /**
     * Allocates half the string length, so "0a1" yields one byte (10) and drops the trailing
     * character. getBytes uses the platform default charset.
     */
    public static byte[] hexStringToBytes(String hexString) {
       if (hexString == null) {
          return null;
       }
       byte[] data = new byte[hexString.length() / 2];
       decodeHex(hexString.getBytes(), 0, hexString.getBytes().length, data, 0);
       return data;
    }

   /**
    * True only for a non-null op equal to the decoded sentinel string.
    */
   public static boolean isSentinel(String op) {
      return op != null && StringDecoder.decode("").equals(op);
   }

	/**
	 * Walks backwards from the last character, XORing it with 0x14 and the one before with 0x21,
	 * alternating. Alignment depends on the string's end: for length 3, indices 2 and 0 use 0x14
	 * and index 1 uses 0x21.
	 */
	public static String xorDecode(String s) {
		char[] out = new char[s.length()];
		for (int i = s.length() - 1; i >= 0; i -= 2) {
			out[i] = (char) (s.charAt(i) ^ 0x14);
			if (i - 1 < 0) break;
			out[i - 1] = (char) (s.charAt(i - 1) ^ 0x21);
		}
		return new String(out);
	}
}
