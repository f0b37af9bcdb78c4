/*
 * Walks a UTF-8 JSON byte array with a single cursor so callers can pull out fields without
 * building a tree. Public readers first skip spaces, tabs, newlines and carriage returns, then
 * move position past what they consumed, and getPosition and setPosition let a caller save and
 * rewind. Strings are decoded into byte arrays whose intermediate buffers are zeroed, and
 * readString also zeroes the decoded bytes after building the String. Malformed input raises
 * JsonParseException.
 */
package com.dalleria.omnione.core.key;

import com.google.gson.JsonParseException;
import com.dalleria.omnione.core.key.store.KeyStoreGuard;
import com.dalleria.omnione.core.util.DateFormatChecker;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class JsonByteReader {
  private final byte[] data;
  private int position;

  /**
   * Compares the quoted token byte for byte with expected and does not unescape it, so a key
   * written with escapes does not match. On a mismatch the cursor goes back to just after the
   * skipped whitespace, and on success it sits after the closing quote.
   */
  public boolean matchQuoted(byte[] expected) {
    skipWhitespace();
    int start = this.position;
    if (this.position < this.data.length && this.data[this.position] == (byte)'"') {
      this.position++;
      for (int i = 0; i < expected.length; i++) {
        if (this.position >= this.data.length || this.data[this.position] != expected[i]) {
          this.position = start;
          return false;
        }
        this.position++;
      }
      if (this.position < this.data.length && this.data[this.position] == (byte)'"') {
        this.position++;
        return true;
      }
      this.position = start;
      return false;
    }
    return false;
  }

  /**
   * Advances past one bracketed value that starts at its opening byte, counting only the given
   * open and close bytes. Strings are skipped whole so brackets inside them do not change depth,
   * and the method throws if the data ends before depth returns to zero.
   */
  private void skipNested(byte open, byte close) {
    int depth = 0;
    while (this.position < this.data.length) {
      if (this.data[this.position] == (byte)'"') {
        skipStringContent();
      } else if (this.data[this.position] == open) {
        depth++;
        this.position++;
      } else if (this.data[this.position] == close) {
        depth--;
        this.position++;
        if (depth == 0)
          return;
      } else {
        this.position++;
      }
    }
    throw new JsonParseException(DateFormatChecker.decode(""));
  }

  /**
   * Reads a quoted string and returns its unescaped UTF-8 bytes, leaving the cursor after the
   * closing quote. A first pass only sizes the buffer, and a second pass decodes into it.
   */
  public byte[] readStringBytes() {
    skipWhitespace();
    expectByte((byte)'"');
    int maxLen = 0;
    int start = this.position;
    int scan = start;
    // First pass: size the output buffer; a unicode escape counts as up to 4 UTF-8 bytes
    while (scan < this.data.length && this.data[scan] != (byte)'"') {
      if (this.data[scan] == (byte)'\\') {
        if (scan + 1 >= this.data.length)
          throw new JsonParseException(KeyStoreGuard.decodeString(""));
        // Byte 117 is 'u', which spans six input bytes and is counted as 4 output bytes. One
        // escape yields at most 3 bytes and a surrogate pair's two escapes yield 4 together, so
        // maxLen is an upper bound.
        if (this.data[scan + 1] == 117) {
          maxLen += 4;
          scan += 6;
        } else {
          maxLen++;
          scan += 2;
        }
      } else {
        maxLen++;
        scan++;
      }
    }
    // Reaching the end of the data without a closing quote is an error.
    if (scan >= this.data.length)
      throw new JsonParseException(DateFormatChecker.decode(""));
    byte[] out = new byte[maxLen];
    this.position = start;
    int outLen = 0;
    byte[] trimmed;
    try {
      while (this.position < this.data.length && this.data[this.position] != (byte)'"') {
        if (this.data[this.position] == (byte)'\\') {
          this.position++;
          switch (this.data[this.position]) {
            case 34:
              out[outLen++] = 34;
              this.position++;
              break;
            case 92:
              out[outLen++] = 92;
              this.position++;
              break;
            case 47:
              out[outLen++] = 47;
              this.position++;
              break;
            case 98:
              out[outLen++] = 8;
              this.position++;
              break;
            case 102:
              out[outLen++] = 12;
              this.position++;
              break;
            case 110:
              out[outLen++] = 10;
              this.position++;
              break;
            case 114:
              out[outLen++] = 13;
              this.position++;
              break;
            case 116:
              out[outLen++] = 9;
              this.position++;
              break;
            case 117: {
              // A high surrogate followed by an escaped low surrogate is combined into one code point
              int escape = this.position - 1;
              int cp = readHex4(escape + 2);
              this.position = escape + 6;
              if (cp >= 55296 && cp <= 56319 && escape + 11 < this.data.length
                  && this.data[escape + 6] == 92 && this.data[escape + 7] == 117) {
                int low = readHex4(escape + 8);
                // If the next escape is not a low surrogate, position stays at escape + 6, so the
                // high surrogate is encoded alone and the next escape is decoded on the following
                // loop pass.
                if (low >= 56320 && low <= 57343) {
                  cp = (cp - 55296 << 10) + 65536 + (low - 56320);
                  this.position += 6;
                }
              }
              outLen = writeUtf8Char(out, outLen, cp);
              break;
            }
            default:
              throw new JsonParseException(new StringBuilder()
                  .insert(0, KeyStoreGuard.decodeString("")).append(this.position).toString());
          }
        } else {
          out[outLen++] = this.data[this.position++];
        }
      }
      // Steps over the closing quote.
      this.position++;
      // When escapes shrank the output, the bytes are copied to their exact length and the
      // oversized buffer is zeroed. The same buffer is also zeroed if decoding throws.
      if (outLen == maxLen)
        return out;
      trimmed = Arrays.copyOf(out, outLen);
    } catch (Throwable t) {
      Arrays.fill(out, (byte)0);
      throw t;
    }
    Arrays.fill(out, (byte)0);
    return trimmed;
  }

  public int getPosition() {
    return this.position;
  }

  /**
   * Encodes one code point as 1 to 4 UTF-8 bytes at offset and returns the next free offset; for
   * example, 233 becomes 0xC3 0xA9.
   */
  private static int writeUtf8Char(byte[] out, int offset, int cp) {
    if (cp < 128) {
      out[offset] = (byte)cp;
      return offset + 1;
    } 
    if (cp < 2048) {
      out[offset] = (byte)(0xC0 | cp >> 6);
      out[offset + 1] = (byte)(0x80 | cp & 0x3F);
      return offset + 2;
    } 
    if (cp < 65536) {
      out[offset] = (byte)(0xE0 | cp >> 12);
      out[offset + 1] = (byte)(0x80 | cp >> 6 & 0x3F);
      out[offset + 2] = (byte)(0x80 | cp & 0x3F);
      return offset + 3;
    } 
    out[offset] = (byte)(0xF0 | cp >> 18);
    out[offset + 1] = (byte)(0x80 | cp >> 12 & 0x3F);
    out[offset + 2] = (byte)(0x80 | cp >> 6 & 0x3F);
    out[offset + 3] = (byte)(0x80 | cp & 0x3F);
    return offset + 4;
  }

  /**
   * Skips one value of any kind. Strings and bracketed values are skipped by their delimiters, and
   * anything else (numbers, true, false, null) is skipped up to the next comma, closing brace or
   * closing bracket, which is left unconsumed.
   */
  public void skipValue() {
    skipWhitespace();
    byte c = this.data[this.position];
    if (c == 34) {
      skipStringContent();
    } else if (c == 123) {
      skipNested((byte)123, (byte)125);
    } else if (c == 91) {
      skipNested((byte)91, (byte)93);
    } else {
      while (this.position < this.data.length) {
        byte v = this.data[this.position];
        if (v == 44 || v == 125 || v == 93)
          break; 
        this.position++;
      } 
    } 
  }

  /**
   * Requires an opening quote after whitespace, then a backslash skips the byte after it so an
   * escaped quote does not end the string.
   */
  public void skipString() {
    skipWhitespace();
    expectByte((byte)34);
    while (this.position < this.data.length && this.data[this.position] != 34) {
      if (this.data[this.position] == 92)
        this.position++; 
      this.position++;
    } 
    this.position++;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  /**
   * Accepts only ASCII 0-9, a-f and A-F; any other byte throws.
   */
  private static int hexDigitValue(byte b) {
    if (b >= 48 && b <= 57)
      return b - 48; 
    if (b >= 97 && b <= 102)
      return b - 97 + 10; 
    if (b >= 65 && b <= 70)
      return b - 65 + 10; 
    throw new JsonParseException(KeyStoreGuard.decodeString(""));
  }

  /**
   * Returns the next non-whitespace byte without consuming it, or 0 at the end of the data.
   */
  public byte peekByte() {
    skipWhitespace();
    if (this.position < this.data.length)
      return this.data[this.position]; 
    return 0;
  }

  public JsonByteReader(byte[] data) {
    this.data = data;
    this.position = 0;
  }

  public void skipWhitespace() {
    while (this.position < this.data.length && (this.data[this.position] == 32 || this.data[this.position] == 9 || this.data[this.position] == 10 || this.data[this.position] == 13))
      this.position++; 
  }

  /**
   * Assumes the cursor is on an opening quote and leaves it just past the closing one.
   */
  private void skipStringContent() {
    this.position++;
    while (this.position < this.data.length && this.data[this.position] != 34) {
      if (this.data[this.position] == 92)
        this.position++; 
      this.position++;
    } 
    this.position++;
  }

  /**
   * Throws with the expected character and the current position in the message.
   */
  public void expectByte(byte expected) {
    skipWhitespace();
    if (this.position >= this.data.length || this.data[this.position] != expected)
      throw new JsonParseException(new StringBuilder().insert(0, KeyStoreGuard.decodeString(""))
          .append((char)expected).append(DateFormatChecker.decode(""))
          .append(this.position).toString()); 
    this.position++;
  }

  /**
   * Optional form of expectByte: it consumes the byte and returns true only on a match, and
   * otherwise leaves the cursor after the whitespace.
   */
  public boolean consumeByte(byte expected) {
    skipWhitespace();
    if (this.position < this.data.length && this.data[this.position] == expected) {
      this.position++;
      return true;
    } 
    return false;
  }

  public boolean isAtEnd() {
    return (this.position >= this.data.length);
  }

  /**
   * Reads four hex digits from offset as a 16-bit value without moving the cursor; for example,
   * 0,0,e,9 gives 233.
   */
  private int readHex4(int offset) {
    int val = 0;
    for (int i = 0; i < 4; i++)
      val = val << 4 | hexDigitValue(this.data[offset + i]); 
    return val;
  }

  /**
   * Decodes to bytes, builds the String, then zeroes the byte copy.
   */
  public String readString() {
    byte[] bytes = readStringBytes();
    String result = new String(bytes, StandardCharsets.UTF_8);
    Arrays.fill(bytes, (byte)0);
    return result;
  }
}
