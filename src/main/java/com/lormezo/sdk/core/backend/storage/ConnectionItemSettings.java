/*
 * Holds the settings of one saved connection: target host and port, image quality, encoder, mode,
 * saved view position and the SSH tunnel details. ConnectionsDBAdapter builds one from a table row
 * with the full constructor and turns one back into a row through the getters. The short
 * constructor leaves id, password, encoder, copyRect, cursorPosition, description and fingerPrint
 * at their Java defaults. A null id makes ConnectionsDBAdapter.updateConnection insert a new row.
 */
package com.lormezo.sdk.core.backend.storage;

import android.graphics.Bitmap;

import com.lormezo.sdk.core.backend.connection.ImageQuality;

public class ConnectionItemSettings {
	private String id;
	private String host;
	private int port;
	/**
	 * Passed to generateDescription when saved; 0 adds no mode suffix to the stored description.
	 */
	private int mode;
	private int encoder;
	private boolean copyRect;
	private CursorPosition cursorPosition;
	/**
	 * generateContentValues calls getId on this, so it must be non-null before the object is
	 * saved.
	 */
	private ImageQuality imageQuality;
	private String description;
	private String name;
	private Bitmap thumbnail = null;
	private String password;
	private boolean useSsh;
	public String sshUserName;
	public String sshHostName;
	private int sshPortNumber;
	private String sshPassword;
	private String fingerPrint;


	/**
	 * Builds settings for a connection that is not stored yet; id stays null, so saving inserts a
	 * row.
	 */
	public ConnectionItemSettings(String host, int port, ImageQuality imageQuality, int mode, String name, String sshUserName, String sshHostName, int sshPortNumber, String sshPassword, boolean useSsh) {
		this.host = host;
		this.port = port;
		this.imageQuality = imageQuality;
		this.mode = mode;
		this.name = name;
		this.sshUserName = sshUserName;
		this.sshHostName = sshHostName;
		this.sshPortNumber = sshPortNumber;
		this.sshPassword = sshPassword;
		this.useSsh = useSsh;
	}

	/**
	 * Builds settings from a stored row, with every column already read, including the row id as a
	 * string.
	 */
	public ConnectionItemSettings(String id, String host, int port, int encoder, boolean copyRect, ImageQuality imageQuality,
			String description, int mode, String name, String password, CursorPosition cursorPosition, boolean useSsh, String sshUserName, String sshHostName, int sshPortNumber, String sshPassword, String fingerPrint) {
		this.id = id;
		this.host = host;
		this.port = port;
		this.encoder = encoder;
		this.copyRect = copyRect;
		this.imageQuality = imageQuality;
		this.description = description;
		this.mode = mode;
		this.name = name;
		this.password = password;
		this.cursorPosition = cursorPosition;
		this.useSsh = useSsh;
		this.sshUserName = sshUserName;
		this.sshHostName = sshHostName;
		this.sshPortNumber = sshPortNumber;
		this.sshPassword = sshPassword;
		this.fingerPrint = fingerPrint;
	}

	public CursorPosition getCursorPosition() {
		return cursorPosition;
	}

	public int getEncoder() {
		return encoder;
	}

	public String getHost() {
		return host;
	}

	public String getId() {
		return id;
	}

	public ImageQuality getImageQuality() {
		return imageQuality;
	}

	public int getMode() {
		return mode;
	}

	public String getName() {
		return name;
	}

	public String getPassword() {
		return password;
	}

	public int getPort() {
		return port;
	}

	public String getSshHostName() {
		return sshHostName;
	}

	public String getSshPassword() {
		return sshPassword;
	}

	public int getSshPortNumber() {
		return sshPortNumber;
	}

	public String getSshUserName() {
		return sshUserName;
	}

	public boolean isCopyRect() {
		return copyRect;
	}

	public boolean isUseSsh() {
		return useSsh;
	}

	/**
	 * Changes only this object; the row changes only after a later saveConnection or
	 * updateConnection.
	 */
	public void setEncoder(int encoder) {
		this.encoder = encoder;
	}

	public void setUseSsh(boolean useSsh) {
		this.useSsh = useSsh;
	}
}
