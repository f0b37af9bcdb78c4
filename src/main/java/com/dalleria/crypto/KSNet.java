/*
 * Opens a TCP connection and exchanges framed tokens over it: writeToken sends a type byte, a
 * two-byte big-endian length and the body, and readToken reads the same layout back, keeping the
 * type in tokenType. The raw read, write and readFully methods use the same two streams, so the
 * caller must keep framed and raw traffic in step. close releases the input stream, then the
 * output stream, then the socket. Only the four-argument constructor sets a read timeout.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWLog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;

public final class KSNet {
	protected Socket socket;
	protected DataOutputStream outputStream;
	protected DataInputStream inputStream;
	/**
	 * Read timeout in milliseconds: 300000 ms is five minutes, the same value the four-argument
	 * constructor passes to setSoTimeout as a literal.
	 */
	public static final int TIMEOUT = 300000;
	/**
	 * Type byte of the last token readToken received; readToken returns only the body, so callers
	 * check this field after each read.
	 */
	protected byte tokenType;
	/**
	 * Set only by the four-argument constructor, once both streams are open and before the timeout
	 * is set.
	 */
	private boolean initialized;

	/**
	 * Connects to host and port, opens both streams and sets the read timeout; each failure
	 * becomes a KSNetException whose message comes from a string table, so the original cause is
	 * not passed on.
	 */
	public KSNet(String host, int port,
			String altHost, int altPort) throws KSNetException {
		this.socket = null;
		this.outputStream = null;
		this.inputStream = null;

		this.initialized = false;
		try {
			InetAddress address = InetAddress.getByName(host);
			this.socket = new Socket(address, port);
		} catch (UnknownHostException unknownHostException) {
			throw new KSNetException(KSPkcs5.getString(""));
		} catch (IOException connectException) {
			throw new KSNetException(KSBigInt.getString(""));
		}
		try {
			this.outputStream = new DataOutputStream(this.socket.getOutputStream());
		} catch (IOException outputException) {
			throw new KSNetException(KSPkcs5.getString(""));
		}
		try {
			this.inputStream = new DataInputStream(this.socket.getInputStream());
		} catch (IOException inputException) {
			throw new KSNetException(KSBigInt.getString(""));
		}
		this.initialized = true;
		try {
			// After this, a read that waits longer than five minutes throws
			// SocketTimeoutException, an IOException, which readToken turns into a KSNetException.
			this.socket.setSoTimeout(300000);
		} catch (SocketException socketException) {
			throw new KSNetException(KSPkcs5.getString(""));
		}
	}

	/**
	 * Same connection steps with no read timeout, so reads can block without limit; each failure
	 * is logged and rethrown with the original message, and initialized stays false.
	 */
	public KSNet(String host, int port) throws KSNetException {
		this.socket = null;
		this.outputStream = null;
		this.inputStream = null;
		try {
			InetAddress address = InetAddress.getByName(host);
			this.socket = new Socket(address, port);
		} catch (UnknownHostException unknownHostException) {
			RSKSWLog.printStackTrace(unknownHostException);
			throw new KSNetException(unknownHostException.getMessage());
		} catch (IOException connectException) {
			RSKSWLog.printStackTrace(connectException);
			throw new KSNetException(connectException.getMessage());
		}
		try {
			this.outputStream = new DataOutputStream(this.socket.getOutputStream());
		} catch (IOException outputException) {
			RSKSWLog.printStackTrace(outputException);
			throw new KSNetException(outputException.getMessage());
		}
		try {
			this.inputStream = new DataInputStream(this.socket.getInputStream());
		} catch (IOException inputException) {
			RSKSWLog.printStackTrace(inputException);
			throw new KSNetException(inputException.getMessage());
		}
	}

	public void writeToken(byte[] data, byte type)
			throws KSNetException {
		try {
			// Three header bytes come first: the type, then the length high byte and low byte; for
			// a 300-byte body these are 0x01 and 0x2C.
			byte[] token = new byte[data.length + 3];
			token[0] = type;

			token[1] = ((byte)(data.length >> 8 & 0xFF));
			token[2] = ((byte)(data.length & 0xFF));

			System.arraycopy(data, 0, token, 3,
					data.length);

			// Header and body go out in a single write so no other write can fall between them on
			// this stream.
			this.outputStream.write(token);
		} catch (IOException writeException) {
			throw new KSNetException(KSPkcs5.getString(""));
		}
	}

	public byte[] readToken() throws KSNetException {
		byte[] header = new byte[3];
		try {
			// readFully blocks until all three header bytes arrive, or throws EOFException if the
			// stream ends first.
			this.inputStream.readFully(header);
			this.tokenType = header[0];

			// Rebuilds the big-endian length: header bytes 0x01 0x2C give 1 * 256 + 44 = 300.
			int i = (header[1] & 0xFF) * 256
					+ (header[2] & 0xFF);
			if ((i < 0) || (i > 65536)) {
				throw new KSNetException(KSPkcs5.getString("") + i);
			}
			// A zero-length token yields null rather than an empty array, so callers must check
			// for null.
			if (i == 0) {
				return null;
			}
			byte[] body = new byte[i];
			this.inputStream.readFully(body);
			return body;
		} catch (IOException readException) {
			throw new KSNetException(KSBigInt.getString(""));
		}
	}

	/**
	 * Each resource is set to null after it closes, so a second call skips it; a failure throws at
	 * once and leaves the later resources open.
	 */
	public void close() throws KSNetException {
		if (this.inputStream != null) {
			try {
				this.inputStream.close();
				this.inputStream = null;
			} catch (IOException inputCloseException) {
				throw new KSNetException(KSBigInt.getString("")
						+ inputCloseException.getMessage());
			}
		}
		if (this.outputStream != null) {
			try {
				this.outputStream.close();
				this.outputStream = null;
			} catch (IOException outputCloseException) {
				throw new KSNetException(KSPkcs5.getString("")
						+ outputCloseException.getMessage());
			}
		}
		if (this.socket != null){
			try {
				this.socket.close();
				this.socket = null;
			} catch (IOException socketCloseException) {
				throw new KSNetException(KSBigInt.getString("")
						+ socketCloseException.getMessage());
			}
		}
	}


	/**
	 * A single read may fill only part of the buffer, and the byte count is discarded.
	 */
	public void read(byte[] buffer) throws IOException {
		this.inputStream.read(buffer);

	}

	public void write(byte[] buffer) throws IOException {
		this.outputStream.write(buffer);
	}

	/**
	 * Loops until the buffer is full: with a 10-byte buffer and a first read of 4, i becomes 6 and
	 * j becomes 4. At end of stream it returns quietly and leaves the rest of the buffer
	 * unchanged.
	 */
	public void readFully(byte[] buffer) throws IOException {
		int i = buffer.length;
		int j = 0;

		while (i > 0) {
			int k = this.inputStream.read(buffer, j, i);
			if (k == -1) {
				break;
			}
			i -= k;
			j += k;
		}
	}
}
