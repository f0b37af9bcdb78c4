/*
 * Fetches a relayed browser certificate over KSNet. importBrowserCert frames an 8-character code
 * into a 44-byte request and sends it to the stored host and port. readResponse parses the reply
 * into a Hashtable holding a code and a message, and keeps any decoded pfx bytes in pfxData.
 * Connection and framing failures come back as buildErrorResult tables instead of exceptions.
 */
package com.dalleria.ksw;

import android.content.Context;

import com.dalleria.crypto.KSHmacSha;
import com.dalleria.crypto.KSICRProtocolTools;
import com.dalleria.crypto.KSNet;
import com.dalleria.crypto.KSNetException;
import com.dalleria.crypto.KSPkcs5;

import java.io.IOException;
import java.util.Hashtable;

public final class RSKSWBrowserRelay extends KSICRProtocolTools {

    private KSNet net = null;
	Hashtable result = null;
    private String host;
    private int port;
    public byte[] pfxData;


    public Hashtable importBrowserCert(String tk) {

		result = new Hashtable();

		if (tk.length() != 8) {
			result.put(KSPkcs5.decodeString(""), Integer.toString(-8002));
			result.put(KSHmacSha.decodeString(""), new RSKSWException(-8002).getMessage());
			return result;
		}

		// Request frame: bytes 0-1 come from a transaction key, bytes 2-3 hold the big-endian body
		// length, and the body starts at byte 4. The body must fit in the remaining 40 bytes or
		// arraycopy throws.
		byte[] header = new byte[44];
		byte[] transactionKey = KSPkcs5.decodeString("").getBytes();

		byte[] body = new StringBuilder().insert(0, tk).append(KSHmacSha
				.decodeString(""))
				.toString().getBytes();

		for (int i = 0; i < 2; i++) {
			header[i] += transactionKey[i];
		}

		header[2] = (byte)(body.length >>> 8 & 0xFF);
		header[3] = (byte)(body.length & 0xFF);

		System.arraycopy(body, 0, header, 4, body.length);

		try {
			net = new KSNet(host, port);
		} catch (KSNetException e) {
			result = buildErrorResult("");
			return result;
		}

		try {
			net.write(header);
			RSKSWLog.printHex(KSPkcs5.decodeString(""), header);
		} catch (IOException e) {
			result = buildErrorResult("");

			try {
				net.close();
			} catch (KSNetException e1) {
			}

			return result;
		}

        result = readResponse(net);

        // The connection is closed here only when this two-character prefix differs from the
        // expected key; otherwise it stays open until close().
        String transactionKey2 = ((String)result.get(KSHmacSha.decodeString("")))
                .substring(0, 2);

		if (!transactionKey2.equals(KSPkcs5.decodeString(""))) {
			try {
				net.close();
			} catch (KSNetException e) {
			}
			return result;
		}

		return result;
	}

    public static int getLibraryState(Context ctx) {
        RSKSWLibrary.getInstance(ctx);
        return RSKSWLibrary.getLibraryState(RSKSWLibrary.flagIcrp);
    }

    /**
     * Reads a fixed 44-byte header, checks its key, then reads exactly bodyLength body bytes. The
     * body's first two fields are stored under the same two keys buildErrorResult uses.
     */
    private Hashtable readResponse(KSNet paramNet) {

        byte[] header = new byte[44];

        String transactionKey = "";
        String resultMessage = "";
        Hashtable localResult = new Hashtable();

        try {
            paramNet.read(header);
            RSKSWLog.printHex(KSHmacSha.decodeString(""), header);
        } catch (IOException e) {
            return buildErrorResult("");
        }

        transactionKey = readHeaderString(header);

        if (!transactionKey.equals(KSPkcs5.decodeString(""))) {
            return buildErrorResult("");
        }

        int bodyLength;

        try {
            bodyLength = readBodyLength(header);
        } catch (RSKSWException e) {
            return buildErrorResult("");
        }

        if (bodyLength < 0) {
            return buildErrorResult("");
        }

        byte[] body = new byte[bodyLength];
        try {
            paramNet.readFully(body);
            RSKSWLog.printHex(KSHmacSha.decodeString(""), body);
        } catch (IOException e) {
            return buildErrorResult("");
        }

        resultMessage = readLeadingString(body);
        transactionKey = readSecondString(body);
        localResult.put(KSPkcs5.decodeString(""), resultMessage);
        localResult.put(KSHmacSha.decodeString(""), transactionKey);

        int len1 = readLeadingField(body).length;
        int len2 = readSecondField(body).length;

        if (!resultMessage.equals(KSPkcs5.decodeString(""))) {
            return localResult;
        }

        // The offset skips both fields plus one separator byte. For example, len1=4 and len2=2
        // give pos=7; length bytes 0x01,0x2C at 9 and 10 give 300; the data then spans 11..310 and
        // must fit in the body.
        int pos = len1 + 1 + len2;
        if (pos < 0 || pos + 4 > body.length) {
            return buildErrorResult("");
        }

        int dataLength = (body[pos + 2] & 0xFF) * 256 + (body[(pos + 3)] & 0xFF);
        if (dataLength > body.length - (pos + 4)) {
            return buildErrorResult("");
        }

        byte[] data = new byte[dataLength];
        System.arraycopy(body, pos + 4, data, 0, dataLength);

        String resultList = new String(data);
        // Only the text before the first separator is decoded; if decoding fails, pfxData keeps
        // its earlier value and the success table is still returned.
        String pfxBase64Data = resultList.split(KSHmacSha.decodeString(""))[0];

        if (pfxBase64Data == null) {
            return buildErrorResult("");
        }

        try {
            pfxData = RSKSWUtils.decode(pfxBase64Data, 3);
        } catch (RSKSWException e) {
            e.printStackTrace();
        }
        return localResult;

    }

    public RSKSWBrowserRelay(Context ctx, String host, int port) throws RSKSWException {

        // A negative library state is rethrown as the error code; the connection is opened later,
        // in importBrowserCert.
        int state = getLibraryState(ctx);

        if (state < 0) {
            throw new RSKSWException(state);
        }

        this.host = host;
        this.port = port;

    }

    private Hashtable buildErrorResult(String code) {

        Hashtable result = new Hashtable();

        result.put(KSPkcs5.decodeString(""), code);
        result.put(KSHmacSha.decodeString(""),
                RSKSWUtils.getTranslator().TranslateICRPErrorMessage(code));

        return result;
    }

    public void close() {

        // Close failures are ignored, so close can follow a failed import.
        try {
            if (net != null) {
                net.close();
            }

        } catch (KSNetException e) {
        }

    }

}
