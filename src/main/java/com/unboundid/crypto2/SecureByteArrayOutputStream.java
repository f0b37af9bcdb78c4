package com.unboundid.crypto2;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * A secured ByteArrayOutputStream, whose underlying buffer is wiped out upon
 * the reset method.
 *
 */
public final class SecureByteArrayOutputStream
	extends ByteArrayOutputStream
{
	/**
	 * Resets all the bytes in the buffer by a value of 0, and then resets this
	 * stream to its default state.
	 */
	public synchronized void reset() {
		Arrays.fill(this.buf, (byte) 0);
		this.count = 0;
	}
}
