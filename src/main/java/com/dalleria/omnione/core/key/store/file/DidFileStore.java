/*
 * Persists a DIDs object as JSON text in one file whose path is fixed when the store is built. The
 * constructor appends a suffix to the path unless the path's lowercased extension already equals a
 * stored constant. save serializes and overwrites the file, then reloads it. getDids also re-reads
 * the file on every call, so the dids field always holds the last successfully parsed content. I/O
 * failures in getDids and save are swallowed, so callers see the previous cached value (or null)
 * instead of an exception.
 */
package com.dalleria.omnione.core.key.store.file;

import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.util.AesGcmSoft;
import com.dalleria.omnione.core.util.VcWipe;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * File-based persistence for {@link com.dalleria.omnione.core.data.did.DIDs}.
 * The serialized DID list is stored as JSON in a file; a fixed extension is
 * appended to the configured path when it does not already end with it.
 */
public class DidFileStore {

    /**
     * Set only by load; stays null until a load gets past opening the file.
     */
    private DIDs dids;

    private static final String extension = AesGcmSoft.decode("");
    private String path;

    public DidFileStore(String path) throws IWException {
        String ext = null;
        // The dot is searched over the whole path. idx > 0 treats a leading dot as no extension,
        // and the upper bound rejects a trailing dot, so "x." gives null. A dot only in a
        // directory name yields an "extension" containing a slash, which never matches, so the
        // suffix is appended.
        int idx = path.lastIndexOf('.');
        if (idx > 0 && idx < path.length() - 1) {
            ext = path.substring(idx).toLowerCase();
        }

        // ext is lowercased first, so "B.JSON" and "b.json" are handled alike; the comparison
        // itself is exact.
        if (ext == null || !ext.contentEquals(extension)) {
            path = path + VcWipe.decode("");
        }

        this.path = path;
    }

    /**
     * FileWriter opened without append, so each call replaces the whole file using the platform
     * default charset; the finally closes it even when write fails.
     */
    private void writeFile(String data) throws IOException {
        File file = new File(path);
        FileWriter writer = null;
        try {
            writer = new FileWriter(file);
            writer.write(data);
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }

    /**
     * Reloads from disk each time; if reading fails, the earlier cached list is returned
     * unchanged.
     */
    public DIDs getDids() {
        try {
            load();
        } catch (IOException ignored) {
        }
        return dids;
    }

    /**
     * Lines are concatenated without their line breaks, which is harmless for JSON because raw
     * newlines can only appear as whitespace between tokens. The returned this is ignored by both
     * callers.
     */
    private DidFileStore load() throws IOException {
        File file = new File(path);
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;

        try {
            fileReader = new FileReader(file);
            bufferedReader = new BufferedReader(fileReader);

            StringBuffer sb = new StringBuffer();
            String linedata;
            while (true) {
                if (((linedata = bufferedReader.readLine()) == null)) break;
                sb.append(linedata);
            }
            // The cache is replaced before parsing, so a parse error thrown by fromJson leaves a
            // fresh DIDs in the field rather than the old one.
            dids = new DIDs();
            dids.fromJson(sb.toString());
        } finally {
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            if (fileReader != null) {
                fileReader.close();
            }
        }
        return this;
    }

    /**
     * The boolean result of File.delete is discarded, so a failed delete is silent.
     */
    public void delete() {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Reloading after the write makes the cache reflect what is actually on disk; if the write
     * failed, the reload picks up the previous file contents instead of the argument.
     */
    public void save(DIDs dids) {
        String json = dids.toJson();
        try {
            writeFile(json);
        } catch (IOException ignored) {
        }
        try {
            load();
        } catch (IOException ignored) {
        }
    }

    public String getPath() {
        return this.path;
    }

    public boolean exists() {
        File file = new File(path);
        return file.exists();
    }
}
