/*
 * Keeps a DIDs document in a JSON file whose path gets a fixed extension added when it lacks one.
 * write serialises the data, saves it and reloads it into didData. getData reads the file again on
 * every call. I/O errors in write and getData are swallowed, so didData keeps its last
 * successfully loaded value, or null if nothing was ever loaded.
 */
package com.dalleria.omnione.core.key.store;

import com.dalleria.omnione.core.data.did.DIDs;
import com.dalleria.omnione.core.exception.IWException;
import com.dalleria.omnione.core.util.DateFormatChecker;
import com.dalleria.omnione.core.util.json.GsonWrapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class IWDIDFile {
	private static final String	FILE_EXTENSION	= DateFormatChecker.decode("");

	private String		filePath;
	private DIDs		didData;

	public IWDIDFile(String filePath) throws IWException {

		// Extract the file extension
        String extension = null;
        int dotIndex = filePath.lastIndexOf('.');
        // The dot must not be the first or last character. For example, "keys.DID" gives ".did",
        // while ".did" and "keys." give no extension.
        if((dotIndex > 0) && (dotIndex < (filePath.length() - 1))) {
            extension = filePath.substring(dotIndex).toLowerCase();
        }

        // Append the file extension if necessary
        this.filePath = (extension == null || !extension.contentEquals(FILE_EXTENSION)) ? filePath + GsonWrapper.decode("") : filePath;
	}

	private IWDIDFile load() throws IOException {

		FileReader fileReader = null;
        BufferedReader bufferedReader= null;
        try {
            File file = new File(filePath);
            fileReader = new FileReader(file);
            bufferedReader = new BufferedReader(fileReader);
            String line = null;

        	StringBuffer buff = new StringBuffer();
        	// Lines are joined with no separator, which works only because the JSON parser does
        	// not need the newlines.
        	while ((line = bufferedReader.readLine()) != null) {
        		buff.append(line);
        	}

        	// A new DIDs replaces the previous one only after the file has been opened, so a
        	// failed open leaves the old didData in place.
        	didData = new DIDs();
        	didData.fromJson(buff.toString());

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

	private void save(String json) throws IOException {
		File file = new File(filePath);
		FileWriter fw = null;
		try {

		    fw = new FileWriter(file);
		    fw.write(json);

		} finally {
			if (fw != null) {
			    fw.close();
			}
		}

	}

	public void delete() {
		File file = new File(filePath);
		if(file.exists()) {
			file.delete();
		}
	}

	public void write(DIDs data) {
		String json = data.toJson();
		try {
			save(json);
		} catch (IOException e) {
			// save fail
		}

		// Reloading after the save makes didData hold what was actually parsed back from disk.
		try {
			load();
		} catch (IOException e) {
			// load fail
		}
	}
	public DIDs getData() {
		try {
			// Each call rereads the file, with no caching.
			load();
		} catch (IOException e) {
			// load fail
		}

		return didData;
	}
	public boolean isExist() {
		File file = new File(filePath);
		return file.exists();
	}

	//!< getter & setter
	/**
	 * @return the filePath
	 */
	public String getFilePath() {
		return filePath;
	}

}
