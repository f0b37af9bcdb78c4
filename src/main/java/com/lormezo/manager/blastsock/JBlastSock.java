/*
 * Wraps a TCP socket that carries length-prefixed AES frames, with an optional RSA handshake to
 * agree on the AES key. After construction, CryptInit picks the key exchange. The two handshake
 * methods send raw bytes on the stream, then set isCrypto on success or close the socket on
 * failure. readFully pulls whole frames, decrypts them and queues the plaintext in a
 * JallanorByteBuffer until the caller's request can be met. writeFully sends a 4-byte
 * little-endian prefix holding the plain data length, followed by the encrypted payload.
 */
package com.lormezo.manager.blastsock;

import android.util.Log;

import com.lormezo.manager.util.AnySupportLog;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

import javax.crypto.NoSuchPaddingException;

public class JBlastSock {

	private static String TAG = "BlastSock";

	public enum CRYPTO_COMMAND
	{
		BLASTSOCK_CRYPT_CREATEAESKEY,	/* 디바이스에서 AES key를 생성하고 에이전트로 보낸다. 
		에이전트는 Private Key로 복호화시 사용한다. */		
		BLASTSOCK_CRYPT_RECVAESKEY,	/* 에이전트에서 AES key를 생성하고 디바이스로 보낸다.
		디바이스는 Private Key로 복호화시 사용한다. 	 */				
		BLASTSOCK_CRYPT,	/* 모든 패킷을 암호화하거나 복호화 한다.*/
		BLASTSOCK_NO_CRYPT  /*모든 패킷을 암호화하거나 복호화하지 않는다. */		
	}

	/**
	 * Reusable frame buffer; readFully replaces it whenever an incoming frame length differs from
	 * its current size.
	 */
	byte[] byteArray = new byte[8192];
	byte[] msgInt = new byte[4];
	boolean FLAG_DISCONNECT = false;
	boolean FLAG_DISCONNECT2 = false;
	byte[] bufIntTmpAck = new byte[4];
	byte[] bufIntTmp = new byte[4];
	byte[] bufIntTmp5 = new byte[4];
	private JallanorCrypto crypto = new JallanorCrypto();
	private boolean isCrypto = false;

	private DataInputStream is;
	private OutputStream os;
	private Socket sock = new Socket();
	/**
	 * Capacity of the plaintext queue, 327680 bytes; readFully rejects a frame whose length
	 * reaches the space still free in it.
	 */
	private static final int QUEUE_SIZE = 320 * 1024;
	private JallanorByteBuffer m_byteBuf;	
	private String PriIP;

	public JBlastSock(String addr, int port) throws IOException, NoSuchAlgorithmException, NoSuchPaddingException{
		// Connect with a 3000 ms timeout and turn off Nagle so small frames go out at once.
		sock.connect(new InetSocketAddress(addr, port), 3000); 
		sock.setTcpNoDelay(true);
		is = new DataInputStream(new BufferedInputStream(sock.getInputStream(), 8192));
		os = sock.getOutputStream();
		PriIP = sock.getLocalAddress().getHostAddress();
		m_byteBuf = new JallanorByteBuffer(QUEUE_SIZE);
	}
	
	private void CryptCreateAESKey(){

		byte [] Rsakey = new byte[321];

		try{

			// Takes whatever a single read returns, up to 321 bytes, as the peer's RSA public key
			// text.
			is.read(Rsakey);	

			String rsa = new String(Rsakey);
			String strAesKey = crypto.getAesKey();
			
			// send the AES key encrypted with the peer's RSA key, but keep using the plain key locally
			String encAesKey = crypto.RsaEncrypt(rsa, crypto.getAesKey());

			os.write(encAesKey.getBytes());
			os.flush();	

			// Reinstalls the same key-plus-IV string, and only then marks the stream as encrypted.
			crypto.setAesKey(strAesKey);
			isCrypto = true;

		}catch(Exception e){
			Log.e(TAG, "CryptCreateAESKey Exception : " + e.toString());
			AnySupportLog.v(TAG , "CryptCreateAESKey Exception : " + e.toString());		
			this.close();
		}
	}

	private void CryptRecvAESKey(){

		String RsaStr = null;
		String pubkey = null;
		String prikey = null;

		byte [] Rsakey2 = new byte[257];
		int len;

		try{
			crypto.RSA_Init();

			RsaStr = crypto.RSAGetPublicKey();
			// The public key goes out with a trailing space appended.
			pubkey = RsaStr + " ";

			os.write(pubkey.getBytes());
			os.flush();	

			len = is.read(Rsakey2);			 

			RsaStr = new String(Rsakey2);
			
			// The reply must fill all 257 bytes and pass checkPattern before it is RSA-decrypted
			// into the key string passed to setAesKey.
			if(len == 257){
				if(checkPattern(RsaStr) != true){	
					throw new IOException("Invalid protocol.");
				}else{
					prikey = crypto.RSAGetPrivateKey();
					RsaStr = crypto.RsaDecrypt(prikey, RsaStr);
				}
			}else{				
				throw new IOException("Invalid protocol.");
			}

			crypto.setAesKey(RsaStr);
			isCrypto = true;

		}catch(IOException e){
			Log.d(TAG, "CryptRecvAESKey IOException : " + e);
			this.close();			
		}catch(Exception e){
			Log.d(TAG, "CryptRecvAESKey Exception : " + e);
			this.close();
		}		
	}

	/**
	 * A null cmd makes the switch throw, which the catch turns into close(); BLASTSOCK_CRYPT
	 * leaves isCrypto as it was.
	 */
	public void CryptInit(CRYPTO_COMMAND cmd){	
		try{
			switch(cmd){
			case BLASTSOCK_CRYPT_CREATEAESKEY:
				CryptCreateAESKey();
				break;
			case BLASTSOCK_CRYPT_RECVAESKEY:
				CryptRecvAESKey();
				break;
			case BLASTSOCK_CRYPT:
				break;
			case BLASTSOCK_NO_CRYPT:
				isCrypto = false;
				break;
			default:
				this.close();
				break;
			}
		}catch(Exception e){
			this.close();
		}
	}

	/**
	 * Accepts only strings of at least 256 characters whose text, minus its last two characters,
	 * is uppercase letters and digits; a 257-byte reply is thus checked on its first 255
	 * characters.
	 */
	public boolean checkPattern(String p_key)
	{
		if( p_key == null ||  p_key.isEmpty() || p_key.length() < 256)
			return false;

		String pattern = "^[A-Z0-9]*$";
		p_key = p_key.substring(0, p_key.length() - 2);
		boolean status = Pattern.matches(pattern, p_key);
		return status;
	}

	public void close(){
		try {
			sock.shutdownInput();	
			sock.shutdownOutput();
			sock.close();
		} catch (Exception e) {
		}
	}

	public InputStream getInputStream(){
		return is;
	}

	public OutputStream getOutputStream(){
		return os;
	}

	/**
	 * Reads frames until the queue holds at least data.length bytes, then dequeues exactly that
	 * many. Each frame starts with a 4-byte little-endian length, e.g. bytes 10 00 00 00 give 16;
	 * zero or negative raises an IOException. Frames are always AES-decrypted here, whatever
	 * isCrypto says.
	 */
	public synchronized void readFully(byte[] data) throws IOException {

		while(data.length > m_byteBuf.getQueuedSize()){
			
			is.read(msgInt);
			int jj[] = new int[1];
			jj[0] = 0;
			for(int i = 3; i >= 0; i--){
				jj[0] = (jj[0] << 8) + (int)(msgInt[i] & 0xFF);
			}

			if(jj[0] <= 0){
				throw new IOException("[ERRO] It's Disconnected with HOST");
			}

			if(jj[0] >= QUEUE_SIZE - m_byteBuf.getQueuedSize()){
				throw new IOException("Invalid frame size : " + jj[0]);
			}

			if(byteArray.length != jj[0])
				byteArray = new byte[ jj[0] ];

			is.readFully(byteArray, 0, byteArray.length);				

			byte[] buf = crypto.AesDecrypt(byteArray);	
			
			m_byteBuf.EnQueue(buf, byteArray.length);
		}
		
		m_byteBuf.DeQueue(data, data.length);
	}

	/**
	 * Sends data with no length prefix, encrypted only when a handshake set isCrypto; errors are
	 * logged and swallowed.
	 */
	public synchronized void write(byte [] data){
		try{		

			if(isCrypto){				
				os.write(crypto.AesEncrypt(data));
			}else{
				os.write(data);
			}
			os.flush();	

		}catch(Exception e){
			AnySupportLog.i(TAG, e.toString());
		}
	}

	/**
	 * Writes the plain length little-endian, e.g. 300 becomes 2C 01 00 00, then always sends the
	 * AES-encrypted bytes; exceptions are only logged.
	 */
	public void writeFully(byte[] data) {

		try {
				
			int bits = data.length;
			bufIntTmp[3] = (byte) ((bits >> 24) & 0xFF) ;
			bufIntTmp[2] = (byte) ((bits >> 16) & 0xFF) ;
			bufIntTmp[1] = (byte) ((bits >> 8) & 0XFF) ;
			bufIntTmp[0] = (byte) ((bits) & 0XFF);	

			os.write(bufIntTmp);	
			os.flush();	
			os.write(crypto.AesEncrypt(data));
			os.flush();

		} catch (Exception e) {
			Log.e(TAG, "writeFully " + e.toString());
		}
	}

	/**
	 * Same frame loop as readFully(byte[]), but the dequeued bytes land at offset within data.
	 */
	public synchronized void readFully(byte[] data, int offset, int length) throws IOException {

		while(length > m_byteBuf.getQueuedSize()){

			is.read(msgInt);
			int jj[] = new int[1];
			jj[0] = 0;
			for(int i = 3; i >= 0; i--){
				jj[0] = (jj[0] << 8) + (int)(msgInt[i] & 0xFF);
			}

			if(jj[0] <= 0){
				Log.e(TAG, "readFully size : " + jj[0]);
				throw new IOException("[ERRO] It's Disconnected with HOST");
			}

			if(jj[0] >= QUEUE_SIZE - m_byteBuf.getQueuedSize()){
				Log.e(TAG, "readFully size : " + jj[0]);
				throw new IOException("Invalid frame size : " + jj[0]);
			}

			if(byteArray.length != jj[0])
				byteArray = new byte[ jj[0] ];

			is.readFully(byteArray, 0, byteArray.length);	

			byte [] bb = crypto.AesDecrypt(byteArray);	
			m_byteBuf.EnQueue(bb, byteArray.length);
		}
		
		m_byteBuf.DeQueue(data, offset, length);		
	}
}
