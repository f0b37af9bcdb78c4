/*
 * Reads and writes values of any bit width in a byte array, filling each byte from its most
 * significant bit down. One cursor, bitPosition, is shared by every read, write, seek and clear,
 * and each of them advances it by the bits handled, so fields must be read back with the widths
 * and order they were written in. Apart from byte-aligned byte copies, writes OR into the buffer,
 * so the target bits must already be zero (a new buffer, clear or clearBits). buildMask supplies
 * the masks that readers, writers and clearBits combine with shifts.
 */
package app.overlay;

import com.pririra.util.PririRaLog;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public final class BitBuffer {
    private static final int BYTE_MASK = 255;
    private static final Charset DEFAULT_CHARSET = Charset.forName(StringDecoder.decode(""));
    public static final int BITS_PER_BYTE = 8;
    public static final float BITS_PER_BYTE_FLOAT = 8.0f;
    public static final String TEXT = StringDecoder.decode("");
    private final byte[] buffer;
    private final int bitLength;
    /**
     * Next bit to read or write: bit n lives in buffer[n / 8] at offset n % 8 from the top, e.g.
     * bit 12 is offset 4 of buffer[1].
     */
    private int bitPosition;

    public BitBuffer(int bitLength) {
        // Storage is rounded up to whole bytes, so 12 bits allocates 2.
        this.buffer = new byte[((int) Math.ceil((double) (((float) bitLength) / BITS_PER_BYTE_FLOAT)))];
        this.bitLength = bitLength;
    }

    public BitBuffer(byte[] source) {
        this.buffer = new byte[source.length];
        System.arraycopy(source, 0, this.buffer, 0, source.length);
        this.bitLength = source.length * BITS_PER_BYTE;
    }

    public void clear() {
        Arrays.fill(this.buffer, (byte) 0);
        reset();
    }

    public void reset() {
        seek(0);
    }

    public int getBitLength() {
        return this.bitLength;
    }

    public byte[] toByteArray() {
        byte[] copy = new byte[this.buffer.length];
        System.arraycopy(this.buffer, 0, copy, 0, this.buffer.length);
        return copy;
    }

    /**
     * Returns ceil(bitCount / 8) new bytes holding the bits from the cursor and moves the cursor
     * by bitCount.
     */
    public byte[] readBitBytes(int bitCount, boolean align) {
        int byteCount = (int) Math.ceil((double) (((float) bitCount) / BITS_PER_BYTE_FLOAT));
        byte[] result = new byte[byteCount];
        // Unaligned cursor: bits move in chunks bounded by the bits left, the room in the current
        // source byte and the room in the current result byte.
        if (this.bitPosition % BITS_PER_BYTE != 0) {
            int end = this.bitPosition + bitCount;
            int written = 0;
            while (this.bitPosition < end) {
                int sourceOffset = this.bitPosition % BITS_PER_BYTE;
                int targetOffset = written % BITS_PER_BYTE;
                int chunk = Math.min(end - this.bitPosition, Math.min(BITS_PER_BYTE - sourceOffset, BITS_PER_BYTE - targetOffset));
                byte[] source = this.buffer;
                int sourceIndex = this.bitPosition / BITS_PER_BYTE;
                byte b = (byte) (source[sourceIndex] & buildMask(sourceOffset, chunk));
                // With shifting, a mid-byte chunk moves to the top of its result byte and a
                // byte-start chunk moves right past the bits already there. Example, cursor 4,
                // bitCount 8: the low nibble of buffer[0] becomes the high nibble of result[0],
                // and the high nibble of buffer[1] fills its low nibble.
                if (align || bitCount % BITS_PER_BYTE == 0) {
                    if (sourceOffset != 0) {
                        b = (byte) (b << Math.min(sourceOffset, BITS_PER_BYTE - chunk));
                    } else {
                        b = (byte) ((b & 255) >> targetOffset);
                    }
                }
                int targetIndex = written / BITS_PER_BYTE;
                result[targetIndex] = (byte) (b | result[targetIndex]);
                this.bitPosition += chunk;
                written += chunk;
            }
            // Without shifting, bits keep their source offsets and the last result byte is masked
            // from offset (start - 1) % 8 to its end.
            if (!align && bitCount % BITS_PER_BYTE != 0) {
                byteCount--;
                result[byteCount] = (byte) (result[byteCount] & buildMask(((end - bitCount) - 1) % BITS_PER_BYTE, BITS_PER_BYTE));
            }
            return result;
        }
        // Aligned cursor: whole bytes are copied and the last keeps only its top lastBits bits;
        // bitCount 12 copies 2 bytes and masks the second with 0xF0.
        System.arraycopy(this.buffer, this.bitPosition / BITS_PER_BYTE, result, 0, byteCount);
        int lastBits = bitCount % BITS_PER_BYTE;
        if (lastBits == 0) {
            lastBits = BITS_PER_BYTE;
        }
        int lastIndex = byteCount - 1;
        result[lastIndex] = (byte) (result[lastIndex] & buildMask(this.bitPosition % BITS_PER_BYTE, lastBits));
        this.bitPosition += bitCount;
        return result;
    }

    public void writeByteArray(byte[] data, int bitCount) {
        writeBytes(data, bitCount, true);
    }

    // Mask of "length" bits starting "offset" bits from the most significant bit.
    public byte buildMask(int offset, int length) {
        // Example, offset 3: -1 << 3 as a byte is 0xF8, which read as 0..255 and shifted right 3
        // gives 0x1F.
        byte b = (byte) ((((byte) (-1 << offset)) & BYTE_MASK) >> offset);
        // With length 2 the shift is 3 and trimming the low 3 bits of 0x1F gives 0x18; when offset
        // plus length reaches 8, nothing is trimmed.
        int shift = BITS_PER_BYTE - (length + offset);
        if (shift > 0) {
            return (byte) (((byte) (b >> shift)) << shift);
        }
        return b;
    }

    public void writeLong(long value, int bitCount) {
        if (bitCount <= 64) {
            writeBitsRange(value, bitCount, 63);
            return;
        }
        throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    /**
     * Writes the low bitCount bits of value MSB first, ORing one byte-sized piece into the buffer
     * per pass.
     */
    private void writeBitsRange(long value, int bitCount, int maxBits) {
        // Values above 2^min(bitCount, maxBits) become that power minus 1; e.g. 9 in 3 bits is
        // written as 7.
        long limit = (long) Math.pow(2.0d, (double) Math.min(bitCount, maxBits));
        if (value > limit) {
            value = limit - 1;
        }
        int remaining = bitCount;
        while (remaining > 0) {
            int offset = this.bitPosition % BITS_PER_BYTE;
            long shifted;
            // If the rest of the field fits in this byte, the value shifts left so its last bit
            // lands on the field's last bit; writeBits(5, 3) at cursor 0 yields 0xA0.
            if (offset == 0 && remaining <= BITS_PER_BYTE || bitCount < BITS_PER_BYTE - offset) {
                shifted = value << (BITS_PER_BYTE - (remaining + offset));
            } else {
                long binaryLength = Long.toBinaryString(value).length();
                // The binaryLength terms cancel, so the shift is remaining - (8 - offset), keeping
                // only the high part that fits before the byte ends.
                shifted = value >> (int) (remaining - binaryLength - (8L - binaryLength - offset));
            }
            byte[] target = this.buffer;
            int index = this.bitPosition / BITS_PER_BYTE;
            // Example, 0x1F in 5 bits at cursor 6: the first pass ORs 0x1F >> 3 = 3 into the low 2
            // bits, the second ORs 0x1F << 5, which the byte cast cuts to 0xE0, into the next
            // byte's top 3 bits.
            target[index] = (byte) (((byte) (int) shifted) | target[index]);
            int written = Math.min(remaining, BITS_PER_BYTE - offset);
            remaining -= written;
            this.bitPosition += written;
        }
    }

    public void writeEncoded(String text, int bitCount) {
        writeByteArray(HexCodec.hexToBytes(text), bitCount);
    }

    public void writeBits(int value, int bitCount) {
        if (bitCount <= 32) {
            writeBitsRange((long) value, bitCount, 31);
            return;
        }
        throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    public void writeBytes(byte[] data, int bitCount, boolean padFront) {
        int byteCount = (int) Math.ceil((double) (((float) bitCount) / BITS_PER_BYTE_FLOAT));
        int padding = Math.max(byteCount - data.length, 0);
        ByteBuffer allocate = ByteBuffer.allocate(byteCount);
        int padded = 0;
        // Data is first truncated or zero-padded to ceil(bitCount / 8) bytes: 2 bytes with
        // bitCount 32 become 00 00 d0 d1 when padFront, else d0 d1 00 00.
        if (padFront) {
            while (padded < padding) {
                allocate.put((byte) 0);
                padded++;
            }
        }
        allocate.put(data, 0, Math.min(byteCount, data.length));
        if (!padFront) {
            while (padded < padding) {
                allocate.put((byte) 0);
                padded++;
            }
        }
        byte[] source = allocate.array();
        if (this.bitPosition % BITS_PER_BYTE != 0) {
            int end = this.bitPosition + bitCount;
            int sourceBit = 0;
            while (this.bitPosition < end) {
                int targetOffset = this.bitPosition % BITS_PER_BYTE;
                int sourceOffset = sourceBit % BITS_PER_BYTE;
                int chunk = Math.min(end - this.bitPosition, Math.min(BITS_PER_BYTE - targetOffset, BITS_PER_BYTE - sourceOffset));
                byte b = (byte) (source[sourceBit / BITS_PER_BYTE] & buildMask(sourceOffset, chunk));
                int index = this.bitPosition / BITS_PER_BYTE;
                // Example, cursor 4, bitCount 8, source 0xAB: the first chunk ORs 0xA into the
                // current byte's low nibble, the second ORs 0xB into the next byte's high nibble.
                this.buffer[index] = (byte) ((targetOffset == 0 ? (byte) (b << Math.min(sourceOffset, BITS_PER_BYTE - chunk)) : (byte) ((b & 255) >> targetOffset)) | this.buffer[index]);
                this.bitPosition += chunk;
                sourceBit += chunk;
            }
            return;
        }
        // Aligned cursor: source.length whole bytes replace the existing bytes rather than being
        // ORed, and the cursor moves by bitCount.
        System.arraycopy(source, 0, this.buffer, this.bitPosition / BITS_PER_BYTE, source.length);
        this.bitPosition += bitCount;
    }

    public void writeDate(Date date, String pattern) {
        writeDateText(date, pattern, false);
    }

    /**
     * Formats the date, then writes the text at 4 bits per character through writeEncoded when hex
     * is set, else at 8 bits per character.
     */
    public void writeDateText(Date date, String pattern, boolean hex) {
        String text = new SimpleDateFormat(pattern).format(date);
        if (hex) {
            writeEncoded(text, text.length() * 4);
        } else {
            writeString(text, text.length() * BITS_PER_BYTE);
        }
    }

    public void writeString(String text, int bitCount) {
        writeStringBytes(text, bitCount, true);
    }

    public void writeStringBytes(String text, int bitCount, boolean padFront) {
        writeBytes(text.getBytes(Charset.defaultCharset()), bitCount, padFront);
    }

    public void writeBoolean(boolean value) {
        if (value) {
            writeBits(1, 1);
        } else {
            writeBits(0, 1);
        }
    }

    public void seek(int position) {
        this.bitPosition = position;
    }

    // Moves the position by the given number of bits, never before the start.
    public void movePosition(int bitCount) {
        if ((this.bitPosition += bitCount) < 0) {
            this.bitPosition = 0;
        }
    }

    /**
     * Zeroes bitCount bits from the cursor a byte piece at a time and moves past them, which an
     * ORing write over bits already set needs first.
     */
    public void clearBits(int bitCount) {
        int end = bitCount + this.bitPosition;
        while (true) {
            int position = this.bitPosition;
            if (position < end) {
                int offset = position % BITS_PER_BYTE;
                int chunk = Math.min(end - this.bitPosition, BITS_PER_BYTE - offset);
                byte[] target = this.buffer;
                int index = this.bitPosition / BITS_PER_BYTE;
                target[index] = (byte) (~buildMask(offset, chunk) & target[index]);
                this.bitPosition += chunk;
            } else {
                return;
            }
        }
    }

    public byte[] readBytes(int bitCount) {
        return readBitBytes(bitCount, true);
    }

    public String readStringWithCharset(int bitCount, Charset charset) {
        return new String(readBitBytes(bitCount, true), charset);
    }

    public boolean readBoolean() {
        return readInt(1) == 1;
    }

    public Date readDateText(int bitCount, String pattern, boolean hex) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String text = hex ? readString(bitCount) : readStringDefault(bitCount);
        try {
            return simpleDateFormat.parse(text);
        } catch (ParseException e) {
            // Text that doesn't fit the pattern is logged and yields null.
            PririRaLog.e(StringDecoder.decode(""), e.getMessage());
            return null;
        }
    }

    public Date readDate(int bitCount, String pattern) {
        return readDateText(bitCount, pattern, false);
    }

    public String readString(int bitCount) {
        return HexCodec.toHex(readBitBytes(bitCount, true));
    }

    public String readStringDefault(int bitCount) {
        return readStringWithCharset(bitCount, DEFAULT_CHARSET);
    }

    /**
     * Reads bitCount bits as an unsigned number, taking the rest of the current byte each pass and
     * appending it to value; bitCount counts the bits still to read.
     */
    public long readBits(int bitCount) {
        ByteBuffer allocate = ByteBuffer.allocate(16);
        long value = 0;
        int end = this.bitPosition + bitCount;
        while (true) {
            int position = this.bitPosition;
            if (position < end) {
                int offset = position % BITS_PER_BYTE;
                long bits = (((long) (((buildMask(offset, bitCount) & this.buffer[position / BITS_PER_BYTE]) & BYTE_MASK) & BYTE_MASK)) >>> Math.max(BITS_PER_BYTE - (offset + bitCount), 0)) & BYTE_MASK;
                value = (value << Math.min(bitCount, BITS_PER_BYTE)) | bits;
                // Example, 5 bits at cursor 6: the first pass takes the byte's low 2 bits, the
                // second shifts value left 3 and adds the next byte's top 3 bits; the cursor stops
                // at 11.
                bitCount -= BITS_PER_BYTE - offset;
                this.bitPosition = Math.min(this.bitPosition + (BITS_PER_BYTE - offset), end);
            } else {
                allocate.putLong(value);
                allocate.rewind();
                return allocate.getLong();
            }
        }
    }

    public long readSignedBits(int bitCount) {
        if (bitCount <= 64) {
            long value = readBits(bitCount);
            // Two's complement: a set top bit makes the value negative.
            long signBit = 1L << (bitCount - 1);
            // Example, 4 bits 1110: signBit is 8, value ^ signBit is 6, and -(8 - 6) gives -2.
            return (value & signBit) != 0L ? -(signBit - (value ^ signBit)) : value;
        }
        throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    public int readInt(int bitCount) {
        return (int) readBits(bitCount);
    }

    public int readSignedInt(int bitCount) {
        if (bitCount <= 32) {
            return (int) readSignedBits(bitCount);
        }
        throw new IllegalArgumentException(StringDecoder.decode(""));
    }

    public int getPosition() {
        return this.bitPosition;
    }
}
