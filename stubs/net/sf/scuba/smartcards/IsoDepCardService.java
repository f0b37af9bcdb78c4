/*
 * Stand-in for net.sf.scuba.smartcards.IsoDepCardService of scuba-sc-android, which no registry
 * serves: the CardService over an Android NFC IsoDep tag. CardService.getInstance(isoDep) of the
 * served scuba-smartcards loads it by this name; NexBeMRTD reads passports through it.
 */
package net.sf.scuba.smartcards;

import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import java.io.IOException;

public class IsoDepCardService extends CardService {
	private final IsoDep isoDep;

	public IsoDepCardService(IsoDep isoDep) {
		this.isoDep = isoDep;
	}

	@Override
	public void open() throws CardServiceException {
		if (isOpen()) return;
		try {
			isoDep.connect();
		} catch (IOException e) {
			throw new CardServiceException("Could not connect to the tag", e);
		}
		if (!isoDep.isConnected()) throw new CardServiceException("Could not connect to the tag");
		state = SESSION_STARTED_STATE;
	}

	@Override
	public boolean isOpen() {
		if (isoDep.isConnected()) return true;
		state = SESSION_STOPPED_STATE;
		return false;
	}

	@Override
	public ResponseAPDU transmit(CommandAPDU command) throws CardServiceException {
		try {
			if (!isoDep.isConnected()) throw new CardServiceException("Not connected to the tag");
			return new ResponseAPDU(isoDep.transceive(command.getBytes()));
		} catch (IOException e) {
			throw new CardServiceException("Could not send the command to the tag", e);
		}
	}

	@Override
	public byte[] getATR() {
		byte[] historical = isoDep.getHistoricalBytes();
		return historical != null ? historical : isoDep.getHiLayerResponse();
	}

	@Override
	public boolean isExtendedAPDULengthSupported() {
		return isoDep.isExtendedLengthApduSupported();
	}

	@Override
	public void close() {
		try {
			isoDep.close();
		} catch (IOException e) {
			// the tag is gone already; the session ends either way
		}
		state = SESSION_STOPPED_STATE;
	}

	@Override
	public boolean isConnectionLost(Exception e) {
		for (Throwable t = e; t != null; t = t.getCause()) {
			if (t instanceof TagLostException) return true;
		}
		return false;
	}
}
