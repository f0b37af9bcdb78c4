/*
 * Reads and writes IWKeyStoreData as a JSON file, keeping the last loaded result in a static
 * cache. save writes the JSON and then reloads the file, so the cache follows each save. getData
 * reloads on every call unless cacheEnabled is set, in which case it loads only while the cache is
 * empty. File access is synchronised on the class.
 */
package com.dalleria.omnione.core.key.store;

import com.dalleria.omnione.core.exception.IWErrorCode;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.key.data.IWKeyStoreData;
import com.dalleria.omnione.core.util.DateFormatChecker;
import com.dalleria.omnione.core.util.http.HttpException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class KeyStoreFile {
	/**
	 * Static, so one cached store is shared by every KeyStoreFile in the JVM, whatever its path.
	 */
	private volatile static IWKeyStoreData cachedData;
	/**
	 * A public static flag, so enabling it changes getData for all instances.
	 */
	public static boolean cacheEnabled = false;

	private static final String FILE_EXTENSION = DateFormatChecker.decode("");

	private String filePath;

	public KeyStoreFile(String filePath) {
		// Extract the file extension
		String extension = null;
		int dotIndex = filePath.lastIndexOf('.');
		if ((dotIndex > 0) && (dotIndex < (filePath.length() - 1))) {
			extension = filePath.substring(dotIndex).toLowerCase();
		}

		// Append the file extension if necessary
		this.filePath = (extension == null || !extension.contentEquals(HttpException.decodeString(""))) ? filePath + FILE_EXTENSION : filePath;
	}

	private void load() throws IOException {
		synchronized (KeyStoreFile.class) {
			File file = new File(filePath);
			// When the file is missing, cachedData is left as it was, so getData may return stale
			// data or null.
			if (file.exists()) {
				IWKeyStoreData data = new IWKeyStoreData();
				// The reader's charset name comes from HttpException.decodeString.
				try (FileInputStream fileInputStream = new FileInputStream(file); InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, HttpException.decodeString("")); BufferedReader bufferedReader = new BufferedReader(inputStreamReader);) {
					StringBuilder buffer = new StringBuilder();
					String line;
					while ((line = bufferedReader.readLine()) != null) {
						buffer.append(line);
					}
					data.fromJson(buffer.toString());
					cachedData = data;
				}
			}
		}
	}

	private void writeFile(String content) throws IOException {
		// Uses the same class-wide lock as load, so a write and a reload never interleave within
		// this JVM.
		synchronized (KeyStoreFile.class) {
			try (FileWriter fileWriter = new FileWriter(filePath)) {
				fileWriter.write(content);
				fileWriter.flush();
			} catch (IOException e) {
				// The IOException is wrapped in a new IOException; save turns it into a file-write
				// IWException.
				throw new IOException(e);
			}
		}
	}

	public void delete() {
		File file = new File(filePath);
		if (file.exists()) {
			file.delete();
		}
	}

	public void save(IWKeyStoreData data) throws IWException {
		String json = data.toJson();
		try {
			writeFile(json);
		} catch (IOException e) {
			throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_FILE_WRITE_FAIL, e);
		}
		try {
			// The reload refreshes the shared cache from the bytes just written.
			load();
		} catch (IOException e) {
			throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_FILE_LOAD_FAIL, e);
		}
	}

	public boolean exists2() {
		File file = new File(filePath);
		return file.exists();
	}

	public IWKeyStoreData getData() throws IWException {
		try {
			// With caching on, the file is read only while the cache is null; clearCache forces
			// the next call to read the file again.
			if (cacheEnabled) {
				if (cachedData == null) {
					load();
				}
			} else {
				load();
			}
		} catch (IOException e) {
			throw new IWException(IWErrorCode.ERR_CODE_KEYMANAGER_FILE_LOAD_FAIL, e);
		}
		return cachedData;
	}

	//!< getter & setter
	/**
	 * @return the filePath
	 */
	public String getFilePath() {
		return filePath;
	}

	public void clearCache() {
		if (cachedData != null) {
			cachedData = null;
		}
	}

	public boolean isValid() {
		// Checks only the cached data and never loads it, so it returns false until getData or
		// save has run.
		if (cachedData == null) {
			return false;
		}

		return cachedData.isValid();
	}
}
