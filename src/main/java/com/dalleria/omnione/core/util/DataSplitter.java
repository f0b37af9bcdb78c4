/*
 * Splits a byte array into two parts and joins them back. Each part is prefixed with an index byte
 * of 0 or 1. split cuts the input roughly in half, gives the odd leftover byte to part 1, and
 * zeroes the input. join accepts the two parts in either order, checks that their index bytes are
 * exactly {0, 1}, and concatenates the index-0 payload first. Both methods zero the arrays they
 * consume, so callers must keep no other use for them.
 */
package com.dalleria.omnione.core.util;

import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataSplitter {

    public byte[] join(List<byte[]> dataList) throws IWException {
        if (dataList.size() != 2) {
            throw new IWException(IWErrorCode.ERR_CODE_SPLITTER_INVALID_LIST_SIZE);
        }

        List<byte[]> splitData = new ArrayList<byte[]>();
        // Starts at 1 and subtracts each index; because indexes are unsigned bytes, only the pair
        // {0, 1} ends at 0. The pair 0,0 leaves 1 and 1,1 leaves -1, and both raise the
        // duplicated-index error.
        int indexSum = 1;
        int dataSize = 0;
        for (int i = 0; i < dataList.size(); i++) {

            byte[] concatData = dataList.get(i);
            if (concatData.length < 2) {
                splitData.clear();
            }

            byte[] bIndex = new byte[1];
            System.arraycopy(concatData, 0, bIndex, 0, 1);
            int index = bIndex[0] & 0xFF;
            indexSum -= index;

            byte[] data = new byte[concatData.length - 1];
            System.arraycopy(concatData, 1, data, 0, concatData.length - 1);
            dataSize += data.length;
            // The index-0 payload goes to the front, so the input order of the two parts does not
            // matter.
            if (index == 0) {
                splitData.add(0, data);
            } else {
                splitData.add(data);
            }

            // Zeroes the caller's parts in place; dataList.get(i) and concatData refer to the same
            // array.
            Arrays.fill(dataList.get(i), (byte) 0);
            Arrays.fill(concatData, (byte) 0);
        }

        if (indexSum != 0) {
            throw new IWException(IWErrorCode.ERR_CODE_SPLITTER_DUPLICATED_INDEX);
        }

        // The buffer is exactly the sum of both payload lengths, so the two puts fill it with no
        // slack.
        ByteBuffer b = ByteBuffer.allocate(dataSize);
        for (int i = 0; i < 2; i++) {
            b.put(splitData.get(i));
            Arrays.fill(splitData.get(i), (byte) 0);
        }

        byte[] bytes = b.array();
        b.clear();

        return bytes;
    }

    public List<byte[]> split(byte[] data) throws IWException {
        List<byte[]> split = new ArrayList<byte[]>();

        int dataSize = data.length;
        if (dataSize < 2) {
            throw new IWException(IWErrorCode.ERR_CODE_SPLITTER_INVALID_DATA_SIZE);
        }

        int index = 0;
        // Floor of half. For 7 bytes, size is 3: part 0 is [0] plus bytes 0 to 2, and part 1 is
        // [1] plus bytes 3 to 5 and then byte 6, making 5 bytes in all.
        int size = dataSize / 2;
        int position = 0;
        while (index < 2) {
            byte[] itxId = new byte[] { (byte) index };
            byte[] data1 = new byte[size];
            System.arraycopy(data, position, data1, 0, size);
            position += size;
            int templ = size + 1;
            if (index == 1) {
                templ += dataSize % 2;
            }
            ByteBuffer byteBuffer = ByteBuffer.allocate(templ);
            byteBuffer.put(itxId);
            byteBuffer.put(data1);
            // Adds the single leftover byte of an odd-length input to the end of part 1.
            if (index == 1 && position != dataSize) {
                int len = dataSize - position;
                byte[] outData = new byte[len];
                System.arraycopy(data, position, outData, 0, len);
                byteBuffer.put(outData);
            }
            byte[] myData = byteBuffer.array();
            split.add(myData);
            index++;

            Arrays.fill(data1, (byte) 0);
            byteBuffer.clear();
        }

        Arrays.fill(data, (byte) 0);

        return split;
    }

    /**
     * It has a return type, so it is an ordinary instance method with an empty body and not a
     * constructor.
     */
    public void DataSplitter() {

    }

    /**
     * Same char-by-char XOR scheme as AesGcmSoft.decode with different constants; applying it
     * twice restores the input.
     */
    public static String decode(Object obj) {
        String s21 = (String) obj;
        int len = s21.length();
        char[] chars = new char[len];
        int i = len - 1;
        while (i >= 0) {
            // walking from the end, characters alternate between XOR 0x21 and XOR 0x0C
            chars[i] = (char) (s21.charAt(i) ^ 0x21);
            i--;
            if (i < 0) break;
            chars[i] = (char) (s21.charAt(i) ^ 0x0C);
            i--;
        }
        return new String(chars);
    }
}
