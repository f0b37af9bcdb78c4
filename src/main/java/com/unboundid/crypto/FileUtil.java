/*
 * File helpers: a whole-file write that creates the parent folders, a whole-file read that returns
 * null on any failure, and a depth-first recursive delete.
 */
package com.unboundid.crypto;

import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class FileUtil {
	public static void writeFile(File file, byte[] content) throws IOException {
		FileOutputStream outputStream = null;
		try {
			// The mkdirs result is not checked; if the folder can't be made, the FileOutputStream
			// constructor throws instead.
			file.getParentFile().mkdirs();
			outputStream = new FileOutputStream(file);
			outputStream.write(content);
		} finally {
			if (outputStream != null) {
				try {
					// Errors on close are ignored, so only failures to open or write reach the
					// caller.
					outputStream.close();
				} catch (Exception exception) {
				}
			}
		}
	}

	public static byte[] readFile(File file) {
		DataInputStream inputStream = null;
		try {
			inputStream = new DataInputStream(new FileInputStream(file));
			// The buffer is sized from file.length(); if the file is shorter by the time it is
			// read, readFully throws EOFException, which the catch turns into null.
			byte[] content = new byte[(int) file.length()];
			inputStream.readFully(content);
			return content;
		} catch (Exception exception) {
			// Every failure, including a missing file, is logged and reported as null instead of
			// thrown.
			Log.w(FileUtil.class.getSimpleName(), "file read fail", exception);
			return null;
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception exception) {
				}
			}
		}
	}

	public static boolean deleteRecursively(File toRemove) {
		// Null or missing input returns false without touching anything.
		if (toRemove == null || !toRemove.exists())
			return false;
		// listFiles returns null for a plain file, so a file argument skips the loop and is
		// deleted directly.
		File[] files = toRemove.listFiles();
		if (files != null && files.length > 0) {
			for (File file : files) {
				if (file.isDirectory()) {
					deleteRecursively(file);
				} else {
					file.delete();
				}
			}
		}
		// The result reflects only this last delete; a directory that still has a child left fails
		// to delete and returns false.
		return toRemove.delete();
	}
}
