/*
 * Sends a CMP request to a CA over HTTP: DER bytes are framed with a length field and header,
 * Base64-encoded and posted, and the framed Base64 reply is parsed into a GeneralPKIMessage.
 * connect and close do nothing, so exchange needs no setup call.
 */
package com.unboundid.cmp;

import org.bouncycastle.cert.cmp.GeneralPKIMessage;
import com.bradezo.delfino.android.certpin.HttpResponseException;
import com.bradezo.delfino.android.util.HttpClient;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.util.encoders.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.URL;

/**
 * CA와 HTTP 통신을 한다.
 *
 */
final public class HttpCmpTransport implements PkiTransport {
	public final HttpClient httpClient = new HttpClient();
	public final URL url;
	
	public HttpCmpTransport(URL url) {
		this.url = url;
	}

	@Override
	public final void connect() {
		// NOP
	}

	@Override
	public final void close() {
		// NOP
	}

	@Override
	public final GeneralPKIMessage exchange(PKIMessage request)
			throws CmpException, TransportException2 {
		byte [] b;
		try {
			// An encoding failure becomes a CmpException with errorCode -2.
			b = request.getEncoded("DER");
		} catch (IOException e) {
			throw new CmpException(e);
		}
		
		try {
			// 4바이트 길이필드와 3바이트 헤더(0x10, 0x00, 0x00)를 메시지 앞에 붙인다
			ByteArrayOutputStream byteStreamOut = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(byteStreamOut);
			// The length counts the three header bytes plus the body, so a 100-byte DER message
			// gives 103 and a 107-byte frame.
			dataOutputStream.writeInt(b.length + 3);
			dataOutputStream.writeByte(0x10);
			dataOutputStream.writeByte(0x0);
			dataOutputStream.writeByte(0x0);
			dataOutputStream.write(b);
			dataOutputStream.close();
			b = byteStreamOut.toByteArray();
			String reqBase64 = Base64.toBase64String(b);
			
			String response = httpClient.postToString(url, HttpClient.PKIXCMP, reqBase64);
			// 응답도 4바이트 길이필드와 3바이트 헤더 뒤에 CMP 메시지가 온다. 헤더는 건너뛴다
			ByteArrayInputStream byteStreamIn = new ByteArrayInputStream(Base64.decode(response));
			DataInputStream dataInputStream = new DataInputStream(byteStreamIn);
			int tcpLength = dataInputStream.readInt();
			// ByteArrayInputStream reports exactly the bytes left, so the declared length must
			// match the rest of the reply; a reply under four bytes fails in readInt instead.
			if (tcpLength != dataInputStream.available()) {
				throw new TransportException2("TCP Message Length Error:len:" + tcpLength + ", available:" + dataInputStream.available());
			}
			tcpLength -= 3;
			byte [] cmpBytes = new byte[tcpLength];
			// The three header bytes are discarded without checking their values.
			dataInputStream.readByte();
			dataInputStream.readByte();
			dataInputStream.readByte();
			dataInputStream.readFully(cmpBytes);
			try {
				return new GeneralPKIMessage(cmpBytes);
			} catch (IOException e) {
				// Only an undecodable CMP body becomes a CmpException; framing and I/O errors
				// become TransportException2.
				throw new CmpException("GeneralPKIMessage decode exception", e);
			}
		} catch (IOException e) {
			throw new TransportException2();
		} catch (HttpResponseException e) {
			throw new TransportException2(e);
		}
	}
}
