/*
 * Converts between binary data and line-wrapped Base64 text. encode writes a header line built
 * from the label, Base64 lines of at most 64 characters and a matching footer, all ending in CRLF.
 * decode drops the first and last lines and Base64-decodes the rest. The file methods read or
 * write whole files through RSKSWUtils around these two conversions.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWException;
import com.dalleria.ksw.RSKSWSidManager;
import com.dalleria.ksw.RSKSWUtils;

import java.io.IOException;
import java.util.StringTokenizer;

public final class KSPem {
	public static final String PEMCERTHEADER = "";
	private static final String EMPTY_SUFFIX = "";
	private static final String EMPTY_PREFIX = "";
	private static final String LINE_SEPARATOR = "\r\n";
	private static final String PEM_DASHES = "-----";

	public static byte[] decode(String pem) throws RSKSWException {
		if (pem == null) {
			throw new RSKSWException(KSPkcs5.getString(""));
		}
		String trimmed = pem.trim();
		// Splits on both CR and LF; StringTokenizer skips empty tokens, so blank lines vanish. An
		// input with no tokens makes the next nextToken throw NoSuchElementException.
		StringTokenizer tokenizer = new StringTokenizer(trimmed, "\r\n");

		// skip the header line; the last line (footer) is left out of the body
		tokenizer.nextToken();
		String body = "";
		// Stopping while more than one token remains leaves the last line, the footer, out of the
		// body.
		while (tokenizer.countTokens() > 1) {
			String line = tokenizer.nextToken();
			body = body + line;
		}
		return KSBase64.decode(body);
	}

	public static String encode(String label, byte[] data)
			throws RSKSWException {
		if (data == null) {
			throw new RSKSWException(KSPkcs5.getString(""));
		}
		if (label == null) {
			throw new RSKSWException(RSKSWSidManager.getString(""));
		}
		// Forty-eight bytes encode to exactly 64 Base64 characters with no padding. For 100 bytes,
		// two full 64-character lines are written, then the 4-byte remainder gives an 8-character
		// padded line.
		byte[] block = new byte[48];
		String pem = "";

		pem = "" + pem + label;
		pem = pem + "-----";
		pem = pem + "\r\n";
		int i = 0;
		// When the loop ends, i equals the number of full 48-byte chunks, so 48 * i is where the
		// remainder starts.
		while (i < data.length / 48) {
			System.arraycopy(data, 48 * i, block, 0, 48);
			pem = pem + new String(KSBase64.encode(block));
			pem = pem + "\r\n";

			i += 1;
		}
		if (data.length % 48 > 0) {
			block = new byte[data.length % 48];
			System.arraycopy(data, 48 * i, block, 0,
					data.length % 48);
			pem = pem + new String(KSBase64.encode(block));
			pem = pem + "\r\n";
		}
		pem = pem + "";
		pem = pem + label;
		pem = pem + "-----";
		pem = pem + "\r\n";
		return pem;
	}

	public static String encodePemFile(String filePath, String label)
			throws RSKSWException, IOException {
		if (filePath == null) {
			throw new RSKSWException(RSKSWSidManager.getString(""));
		}
		if (label == null) {
			throw new RSKSWException(KSPkcs5.getString(""));
		}
		// The whole file is read into memory before encoding.
		byte[] data = RSKSWUtils.readFile(filePath);
		return encode(label, data);
	}

	public static void decodePemFile(String filePath, String pem)
			throws RSKSWException, IOException {
		if (filePath == null) {
			throw new RSKSWException(RSKSWSidManager.getString(""));
		}
		if (pem == null) {
			throw new RSKSWException(KSPkcs5.getString(""));
		}
		// The decoded bytes are written to filePath.
		RSKSWUtils.saveFile(filePath, decode(pem));
	}
}
