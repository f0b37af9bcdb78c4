package com.bradezo.sbox;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Persistent storage of StealthBox: the native library reads and writes its tables through this
 * object (like SBoxHttpClient for the network), one file per name in the app's private directory.
 */
public class SBoxStorage {
    private final File dir;

    public SBoxStorage(Context context) {
        this.dir = new File(context.getFilesDir(), "sbox");
    }

    /** The stored bytes, or null when nothing is stored under name. */
    byte[] read(String name) throws IOException {
        File file = new File(dir, name);
        if (!file.exists()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    throw new IOException("unexpected end of " + name);
                }
                off += n;
            }
        }
        return data;
    }

    void write(String name, byte[] data) throws IOException {
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(data);
        }
    }

    boolean delete(String name) {
        return new File(dir, name).delete();
    }
}
