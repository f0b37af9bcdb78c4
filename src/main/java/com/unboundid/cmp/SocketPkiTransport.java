/*
 * Sends each DER-encoded CMP request over a plain TCP socket in a length-and-tag frame, reads the
 * reply in the same frame and decodes it as a GeneralPKIMessage. connect must run before exchange
 * or close, because both use the socket and the buffered streams it creates. One connection can
 * carry several exchanges, one after another.
 */
package com.unboundid.cmp;

import org.bouncycastle.cert.cmp.GeneralPKIMessage;
import org.bouncycastle.asn1.cmp.PKIMessage;
import org.bouncycastle.util.encoders.Base64;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * 소켓을 통해서 Cmp 메세지를 전달한다. DER 인코딩을 위해서 Header 4 byte에 길이를, 그 다음 1 바이트에 Tag(0) 를 넣어 전송한다.
 */
public final  class SocketPkiTransport implements PkiTransport {
	public final String host;
	public final int port;
	
	public Socket socket;
	public DataOutputStream output;
	public DataInputStream  input;
	
	public SocketPkiTransport(String host, int port) {
		this.host = host;
		this.port = port;
	}
	
	@Override
	public final void connect() throws TransportException2 {
		try {
			socket = new Socket(host, port);
			output = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
			input = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		} catch (UnknownHostException e) {
			throw new TransportException2(e);
		} catch (IOException e) {
			throw new TransportException2(e);
		} 
	}

	@Override
	public final void close() {
		try {
			input.close();
		} catch (IOException e0) { }
		
		try {
			output.close();
		} catch (IOException e) { }
		
		try {
			socket.close();
		} catch (IOException e) { }
	}

    @Override
    public final GeneralPKIMessage exchange (PKIMessage request)
                throws CmpException, TransportException2 {
    	try {
    		byte enc[] = request.getEncoded("DER");
    		
    		// The big-endian length also counts the tag byte, so a 300-byte DER message goes out
    		// as length 301, tag 0, then 300 bytes; flush is needed because the stream is
    		// buffered.
    		output.writeInt(enc.length + 1);
    		output.writeByte(0);
    		output.write(enc);
    		output.flush();
    	} catch(IOException e) {
    		throw new TransportException2(e);
    	}
    	
    	try {
    		int length = input.readInt();
    		if(length < 1) throw new TransportException2();
    		
    		byte tag = input.readByte();
    		// A reply with tag 3 yields null without reading the rest of its body, so callers must
    		// handle a null message.
    		if(tag == 3) {
    	        return null;
    		}
    		
    		byte resp[] = new byte[length - 1];
    		input.readFully(resp);
    		
    		try {
    			return new GeneralPKIMessage(resp);
    		}catch(IOException e){
    			// An undecodable reply carries its raw bytes, in Base64, in the exception message.
    			throw new CmpException(
                             "GeneralPKIMessage decode exception:[" 
                              + Base64.toBase64String(resp) + "]", e);
    		}
    	}catch(TransportException2 e) {
    		throw e;
    	}catch(IOException e) {
    		throw new TransportException2(e);
    	}
    }
}
