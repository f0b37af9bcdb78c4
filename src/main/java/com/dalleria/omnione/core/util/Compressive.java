/*
 * Compresses and decompresses byte arrays as raw DEFLATE streams with no zlib header or checksum,
 * so output from compress must be read back by decompress or another nowrap inflater. compress
 * zeroes the caller's input once the compressed copy exists. decompress reports failure by
 * printing the stack trace and returning null.
 */
package com.dalleria.omnione.core.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class Compressive {
    public byte[] compress(byte[] data) {
        // Level 5 with nowrap true; the matching Inflater below also uses nowrap.
        Deflater deflater = new Deflater(5, true);
        deflater.setInput(data);
        // Sized to the input length as a first guess; the stream grows if the output is larger.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(data.length);
        deflater.finish();
        byte[] buffer = new byte[32767];
        while (!deflater.finished()) {
            int count = deflater.deflate(buffer);
            baos.write(buffer, 0, count);
        }
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        byte[] output = baos.toByteArray();
        // The caller's array is cleared here, so it cannot be reused after compress returns.
        Arrays.fill(data, (byte) 0);
        return output;
    }

    public byte[] decompress(byte[] data) {
        Inflater inflater = new Inflater(true);
        inflater.setInput(data, 0, data.length);
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        InflaterInputStream inflaterInputStream = new InflaterInputStream(bais, inflater);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        byte[] buffer = new byte[32767];
        try {
            for (int count; (count = inflaterInputStream.read(buffer)) != -1; ) {
                baos.write(buffer, 0, count);
            }
            // The result is taken before the finally block closes the streams.
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inflaterInputStream.close();
                baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
