/*
 * Wraps android.util.Log behind one static switch that is off by default. Each level method
 * forwards to Log only while enabled is true. printHex and hexDump print byte arrays as rows of 16
 * uppercase hex pairs followed by a character column. printStackTrace writes an exception's
 * summary and one line per stack frame. The one direct output outside the switch is printHex's
 * line for a null array.
 */
package com.dalleria.ksw;

import android.util.Log;

public final class RSKSWLog
{
    public static RSKSWLog getInstance()
    {
        return instance;
    }
    /**
     * Static and shared by all callers; setFLAG changes it for the whole process.
     */
    private static boolean enabled = false;
    private static RSKSWLog instance = new RSKSWLog();

    private static final String logTag = "raonlib";

    private RSKSWLog() {}

    public static void setFLAG(boolean enable)
    {
        enabled = enable;
    }

    public static boolean isFLAG()
    {
        return enabled;
    }

    /**
     * The level methods i, d, w, e and v each check enabled on every call, so toggling takes
     * effect immediately.
     */
    public static void i(String tag, String comment)
    {
        if( enabled )
        {
            Log.i(tag, comment);
        }
    }

    public static void d(String tag, String comment)
    {
        if( enabled )
        {
            Log.d(tag, comment);
        }
    }

    public static void w(String tag, String warn)
    {
        if( enabled )
        {
            Log.w(tag, warn);
        }
    }

    public static void e(String tag, String warn)
    {
        if( enabled )
        {
            Log.e(tag, warn);
        }
    }

    public static void v(String tag, String comment)
    {
        if( enabled )
        {
            Log.v(tag, comment);
        }
    }

    /**
     * Uses the fixed "raonlib" tag.
     */
    public static void v(String comment)
    {
        v(logTag, comment);
    }

    /**
     * Returns the digit for value i in base j, '0'-'9' then lowercase letters, or '\0' when i is
     * out of range or j is outside 2..36; for example, 11 in base 16 gives 'b'.
     */
    private static char toDigit(int i, int j)
    {
        if ((i >= j) || (i < 0) || (j < 2) || (j > 36))
        {
            return '\0';
        }

        return i < 10 ? (char) (48 + i) : (char) (97 + i - 10);
    }

    /**
     * Treats control codes below 32 and the range 127 to 0x9f as non-printable; those are shown as
     * '.'.
     */
    private static boolean isNonPrintable(char ch)
    {
        return (ch <= 0x9f) && ((ch < 32) || (ch >= 127));
    }

    private static void hexDump(byte[] data)
    {
        if( enabled )
        {
            char space = ':';
            int maxLine = 16;
            int curLine = 0;

            int len = data.length;
            int lines = len/maxLine;

            Log.i(logTag, RSKSWSidManager.decodeString(""));
            Log.i(logTag, RSKSWSidManager.decodeString(""));
            // Runs len/16 + 1 times, so 32 bytes give rows 0, 1 and 2, and the last row holds zero
            // bytes.
            while (curLine <= lines)
            {
                StringBuffer line = new StringBuffer(maxLine * 5 + 3);
                int currDataLen;

                int _lines = curLine * maxLine;
                // The final row can be short; for 20 bytes, row 1 covers 4 bytes.
                currDataLen = Math.min(maxLine, len - _lines);
                for (int i = 0; i < currDataLen; i++)
                {
                    // Shift before mask keeps only the high nibble even when a negative byte
                    // sign-extends: 0xAB gives 10, which prints as 'A'.
                    char ch = toDigit(data[_lines + i] >> 4 & 0xf, 16);
                    line.append(Character.toUpperCase(ch));
                    char tl = toDigit(data[_lines + i] & 15, 16);
                    line.append(Character.toUpperCase(tl));
                    line.append(space);
                }

                // Runs 17 - currDataLen times, so a 4-byte row gets 13 fill strings to line up the
                // character column.
                for (int i = maxLine; i >= currDataLen; i--)
                {
                    line.append(RSKSWSidManager.decodeString(""));
                }

                for (int i = 0; i < currDataLen; i++)
                {
                    if (isNonPrintable((char) data[_lines + i]))
                    {
                        line.append('.');
                    }
                    else
                    {
                        line.append((char) (data[_lines + i]));
                    }
                }

                Log.i(logTag, RSKSWSidManager.decodeString("") + line);
                curLine++;
            }
        }
    }

    public static void printStackTrace(Exception e)
    {
        printStackTrace( null, e );
    }

    public static void printHex( String tag, byte[] byteData )
    {
        // Logged whether or not logging is enabled.
        if(byteData == null)
        {
            Log.i(RSKSWSidManager.decodeString(""), RSKSWSidManager.decodeString("") + tag + RSKSWSidManager.decodeString(""));
        }
        // Needs logging on, a non-null tag and data before printing the length line and the dump.
        if(enabled && tag != null && byteData != null)
        {
            Log.i(logTag, RSKSWSidManager.decodeString("") + tag + RSKSWSidManager.decodeString("") + byteData.length + RSKSWSidManager.decodeString(""));
            hexDump(byteData);
        }
    }

    /**
     * Prints nothing while disabled; a null tag leaves the prefix empty.
     */
    public static void printStackTrace(String tag, Exception e)
    {
        if( enabled )
        {
            String prefix = "";

            if (tag != null)
            {
                prefix = RSKSWSidManager.decodeString("") + tag + RSKSWSidManager.decodeString("");
            }

            Log.i(logTag, prefix + RSKSWSidManager.decodeString("") + e.toString() + RSKSWSidManager.decodeString("") + e.getMessage());
            for (StackTraceElement currentLine : e.getStackTrace())
            {
                Log.i(logTag, prefix + RSKSWSidManager.decodeString("") + currentLine.getClassName()
                        + RSKSWSidManager.decodeString("") + currentLine.getMethodName()
                        + RSKSWSidManager.decodeString("") + currentLine.getFileName()
                        + RSKSWSidManager.decodeString("") + currentLine.getLineNumber() + RSKSWSidManager.decodeString(""));
            }
        }
    }
}
