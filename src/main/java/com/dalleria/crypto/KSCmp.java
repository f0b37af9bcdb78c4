/*
 * Runs certificate enrollment and key update with a CA over a framed TCP connection, with the
 * native KSNative layer building and parsing every CMP message. runIssue and update share one
 * shape: a native init call, then three rounds where a native step writes a request that goes out
 * through writeMessage, and the reply from readMessage feeds the next native step. After that come
 * cmpFinal, closing the socket, and saving keys and certificates through RSKSWCertManager
 * according to cmpFinal's return value. The socket in net and the CA code in caType are set by the
 * issue or update entry points and read by writeMessage, so sendPKIMessage and recvPKIMessage need
 * a connection opened first, for example by updateWithExkeypair_init. Failures come back as
 * two-entry Hashtables, not exceptions, and cmpInitCtx resets the native context once a run has
 * saved its results.
 */
package com.dalleria.crypto;

import android.content.Context;

import com.dalleria.ksw.RSKSWCertManager;
import com.dalleria.ksw.RSKSWException;
import com.dalleria.ksw.RSKSWLog;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;

/**
 * Issues and updates certificates with a CA through the CMP protocol.
 */
public final class KSCmp {
	
	
	
	/**
	 * CMP body type codes; the constructor maps each one to a label that sendPKIMessage and
	 * recvPKIMessage put into their error messages.
	 */
	public final static int CMP_BODYTYPE_IR			= 0;		// initial enrollment
	public final static int CMP_BODYTYPE_IP			= 1;
	public final static int CMP_BODYTYPE_KUR			= 7;		// key update
	public final static int CMP_BODYTYPE_KUP			= 8;
	public final static int CMP_BODYTYPE_KRR			= 9;		// key recovery
	public final static int CMP_BODYTYPE_KRP			= 10;
	public final static int CMP_BODYTYPE_RR			= 11;		// cert. revocation
	public final static int CMP_BODYTYPE_RP			= 12;
	public final static int CMP_BODYTYPE_CONF			= 19;		// confirmation message
	public final static int CMP_BODYTYPE_GENM			= 21;       // general message
	public final static int CMP_BODYTYPE_GENP			= 22;       // general response
	public final static int CMP_BODYTYPE_ERROR			= 23;		// error message
	
	
	/**
	 * CA codes that writeMessage accepts; 300 and 310 both pass because IS_SIGNKOREA accepts any
	 * code from 300 to 399.
	 */
	public final static int  CMP_CA_ZENBEVEX				=	200;
	public final static int CMP_CA_SIGNGATE				=	400;
	public final static int CMP_CA_SIGNKOREA				= 300;		//한국증권전산		
	public final static int CMP_CA_SIGNKOREA_4BANK			= 310;		//은행공동인증
	public final static int CMP_CA_INITECH					= 600;
	/**
	 * Framing flags; writeMessage always sends CMP_TCPFLAG_PKIMSG as the fifth header byte, and
	 * readMessage reads the flag byte of a reply without checking it.
	 */
	public final static byte CMP_TCPFLAG_PKIMSG		= 0;
	public final static byte CMP_TCPFLAG_POLLREP		= 1;	public final static byte CMP_TCPFLAG_POLLREQ		= 2;
	public final static byte CMP_TCPFLAG_NEGPOLLREP	= 3;	
	public final static byte CMP_TCPFLAG_PARTIALMSGREP	= 4;//플 로토 콜 처리 중 
	public final static byte CMP_TCPFLAG_FINALMSGREP	= 5;
	public final static byte CMP_TCPFLAG_ERRORMSGREP	= 6;
	
	
	public final static int NEW = 1;
	public final static int RECOVERY = 2;

	
	/**
	 * Private key last fetched from the native context by saveCert or saveKmCert; it is public, so
	 * callers can read it after a save.
	 */
	public byte[] key = null;
	public String certPath = null;
	
	/**
	 * Socket opened by runIssue, update or updateWithExkeypair_init and used by writeMessage and
	 * readMessage; closeWithError, runIssue, update and updateWithExkeypair_final close it.
	 */
	private KSNet net = null;
	
	/**
	 * Certificate and key material copied out of the native context by the save methods, kept
	 * until the next save overwrites it.
	 */
	private byte[] userCert = null;
	private byte[] kmCert = null;
	private byte[] kmKey = null;

	private int lastError = 0;


	/**
	 * CA code of the current run, set before any message is written so that writeMessage can
	 * refuse CAs it does not support.
	 */
	private int caType;
	/**
	 * Static map shared by every instance, keyed by Integer body type; each constructor call
	 * writes the same twelve keys again, so later instances overwrite the labels.
	 */
	public static Hashtable cmpBodyType = new Hashtable();

	/**
	 * Each label is a common prefix joined to a per-type string, both fetched from ReqInfoBean.
	 */
	public KSCmp(){
		String prefix = ReqInfoBean.getString("");
		cmpBodyType.put(new Integer(CMP_BODYTYPE_IR), prefix + ReqInfoBean.getString(""));
		cmpBodyType.put(new Integer(CMP_BODYTYPE_IP), prefix + ReqInfoBean.getString(""));
		cmpBodyType.put(new Integer(CMP_BODYTYPE_KUR), prefix + ReqInfoBean.getString(""));
		cmpBodyType.put(new Integer(CMP_BODYTYPE_KUP), prefix + ReqInfoBean.getString(""));
		cmpBodyType.put(new Integer(CMP_BODYTYPE_KRR), prefix + ReqInfoBean.getString(""));
		cmpBodyType.put(new Integer(CMP_BODYTYPE_KRP), prefix + ReqInfoBean.getString(""));
		cmpBodyType.put(new Integer(CMP_BODYTYPE_RR), prefix + ReqInfoBean.getString(""));
		cmpBodyType.put(new Integer(CMP_BODYTYPE_RP), prefix + ReqInfoBean.getString(""));
		cmpBodyType.put(new Integer(CMP_BODYTYPE_CONF), prefix + ReqInfoBean.getString(""));
		cmpBodyType.put(new Integer(CMP_BODYTYPE_GENM), prefix + ReqInfoBean.getString(""));
		cmpBodyType.put(new Integer(CMP_BODYTYPE_GENP), prefix + ReqInfoBean.getString(""));
		cmpBodyType.put(new Integer(CMP_BODYTYPE_ERROR), prefix + ReqInfoBean.getString(""));
	}

	public static int DEFAULT = 0;
	public static int BIO = 4096;
	public static  int BIO_FINGERPRINT = 4096+32;
	
	RSKSWCertManager certManager = null;
	
	private void writeMessage(byte[] message) 
	throws RSKSWException, IOException
	{
		// Frame length counts the message plus the one flag byte; for a 300-byte message len is
		// 301, the header is 00 00 01 2D 00, and 305 bytes go out.
		int len = 1 + message.length;

		byte[] buf = new byte[4 + len ];

		// The CA check runs before anything is sent, so an unsupported caType fails with nothing
		// written to the socket.
		if ((caType != CMP_CA_ZENBEVEX) &&
				(caType != CMP_CA_SIGNGATE) &&
				(KSCmp.IS_SIGNKOREA(caType) == false) &&
				(caType != CMP_CA_INITECH)) {

			throw new RSKSWException(ReqInfoBean.getString("")+this.caType);
		}


		// 4-byte big-endian length (message plus flag byte), then the TCP flag
		byte[] header = new byte[] {
				(byte) ((len >>> 24) & 0xFF),
				(byte) (((len >>> 16) & 0xFF)),
				(byte) (((len >>> 8) & 0xFF)),
				(byte) ((len) & 0xFF),
				CMP_TCPFLAG_PKIMSG,
		};

		// The five header bytes fill buf[0..4] and the message is copied in from offset 5, which
		// is why buf has 4 + len bytes.
		System.arraycopy(header, 0, buf, 0, header.length);
		System.arraycopy(message, 0, buf, header.length, message.length);
		


		net.write(buf);
	}


	/**
	 * Reads one frame: a 5-byte header of big-endian length and flag, then exactly length minus
	 * one body bytes, blocking until they arrive.
	 */
	private byte[] readMessage()
	throws RSKSWException, IOException
	{
		byte[] buf = new byte[5];
		net.readFully(buf);

		// Each byte is masked after shifting so that a byte of 0x80 or more does not sign-extend
		// into the higher bytes.
		int len = ((buf[0]<<24)&0xFF000000) +
				((buf[1]<<16)&0x00FF0000) +
				((buf[2]<<8)&0x0000FF00) +
				((buf[3])&0x000000FF);

		// Accepted lengths are 1 to 32768; a length of 1 holds only the flag and yields an empty
		// message, while 0, negative values or anything larger throw before any body byte is read.
		if (len < 1 || len > 32768) {
			throw new RSKSWException(ReqInfoBean.getString("")+len);
		}

		// The flag byte has already been consumed with the header, so only len - 1 body bytes
		// remain.
		len -= 1;

		byte[] message = new byte[len];
		
		net.readFully(message);

		return message;
	}




	/**
	 * Returns the bytes that the native layer lays out for proof-of-possession signing, copying
	 * only the length it reports out of a 4096-byte scratch buffer.
	 */
	public byte[] cmpPOPOSignSrc(byte[] passwd)
	throws RSKSWException
	{
		byte[] buf = new byte[4096];
		
		// A null or empty password is rejected with code -8002 before the native call.
		if (passwd == null || passwd.length == 0) {
			throw new RSKSWException(-8002);
		}
		
		int len = KSNative.getInstance().cmpPOPOSignSrc(buf,passwd,passwd.length);
		
		byte[] message = new byte[len];
		System.arraycopy(buf, 0, message, 0, len);
	
		return message;		
	}
	
	
	/**
	 * Gets a SubjectPublicKeyInfo encoding from the native layer for the given exponent, copying
	 * out only the length it reports; a null or empty exponent throws -8002.
	 */
	public byte[] cmpSubjectPublicKeyInfo(byte[] exponent)
	throws RSKSWException
	{
		byte[] buf = new byte[4096];
		
		if (exponent == null || exponent.length == 0) {
			throw new RSKSWException(-8002);
		}
		
		int len = KSNative.getInstance().SubjectPublicKeyInfo(buf,exponent,exponent.length);
		
		byte[] message = new byte[len];
		System.arraycopy(buf, 0, message, 0, len);
	
		return message;
		
		
		
	}
	
	public int getLastError()
	{
		return lastError;
	}
	
	/**
	 * Full enrollment over one connection. The native init must succeed before the socket opens,
	 * each of the three native steps reads the previous reply, and any step that fails returns
	 * through closeWithError so the socket is closed.
	 */
	private Hashtable runIssue(String passwd, String subjectName, byte[] altName, String host, int port, int caType, byte[] ext_passwd, byte[] ext_Kri, int extended_kmKey, int type, android.content.Context mContext)
	{
		Hashtable result = new Hashtable();

		// One 3072-byte buffer is reused: each native step writes its next request into it, and
		// only the reported length is copied out before sending.
		byte[] buf = new byte[1024*3]; 

		this.caType = caType;
		
		// Lengths of 0 are passed for the optional extended password and key when they are null.
		int len = KSNative.getInstance().cmpIssueInit(passwd,subjectName,caType, ext_passwd, (ext_passwd!=null?ext_passwd.length:0), ext_Kri, (ext_Kri != null ? ext_Kri.length:0), extended_kmKey, type);
		if (len	< 0) {
			result.put(ReqInfoBean.getString(""), Integer.toString(len));
			result.put(ReqInfoBean.getString(""), cmpErrMsg(len,ReqInfoBean.getString("")));
			return result;
		} 
		
		try{
			// A connection failure returns straight away; net is not closed here because it was
			// never assigned.
			this.net = new KSNet(host, port);
		}catch(KSNetException e){
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}
		
		//Request세팅
		len = KSNative.getInstance().cmpIssue1(buf);
		if (len < 0) {
			return closeWithError(Integer.toString(len), cmpErrMsg(len,ReqInfoBean.getString(""))); 
		} else {
			byte[] rmGetMessage = new byte[len];
			System.arraycopy(buf, 0, rmGetMessage, 0, len);
			try{
				writeMessage(rmGetMessage);
			}catch(IOException e){
				RSKSWLog.printStackTrace(e);
				return closeWithError(ReqInfoBean.getString(""), e.getMessage());
			}catch(RSKSWException e){
				return closeWithError(ReqInfoBean.getString(""), e.getMessage());
			}
		}
		
		byte[] rmPostMessage = null;
		
		//Response받기
		try {
			rmPostMessage = readMessage();
		} catch (IOException e) {
			RSKSWLog.printStackTrace(e);
			return closeWithError(ReqInfoBean.getString(""), e.getMessage());
		} catch (RSKSWException e){ 
			return closeWithError(ReqInfoBean.getString(""), e.getMessage());
		}

		
		// cmpIssue2 consumes the first reply and writes the second request into buf, replacing the
		// first request.
		len = KSNative.getInstance().cmpIssue2(buf,rmPostMessage,rmPostMessage.length,type);
		
		if (len < 0) {
			return closeWithError(Integer.toString(len), cmpErrMsg(len,ReqInfoBean.getString(""))); 
		} else {
			byte[] rmGetMessage = new byte[len];
			System.arraycopy(buf, 0, rmGetMessage, 0, len);
			try {
				writeMessage(rmGetMessage);
			} catch(IOException e) {
				RSKSWLog.printStackTrace(e);
				 return closeWithError(ReqInfoBean.getString(""), e.getMessage());
			} catch(RSKSWException e){ 
				return closeWithError(ReqInfoBean.getString(""), e.getMessage());
			}
		}

		//Response받기
		try {
			rmPostMessage = readMessage();
		} catch (IOException e) {
			RSKSWLog.printStackTrace(e);
			return closeWithError(ReqInfoBean.getString(""), e.getMessage());
		} catch (RSKSWException e){ 
			return closeWithError(ReqInfoBean.getString(""), e.getMessage());
		}
		
		len = KSNative.getInstance().cmpIssue3(buf,rmPostMessage,rmPostMessage.length,type);
		if (len < 0) {
			return closeWithError(Integer.toString(len), cmpErrMsg(len,ReqInfoBean.getString(""))); 
		} else {
			byte[] rmGetMessage = new byte[len];
			System.arraycopy(buf, 0, rmGetMessage, 0, len);
			try{
				writeMessage(rmGetMessage);
			}catch(IOException e){
				RSKSWLog.printStackTrace(e);
				 return closeWithError(ReqInfoBean.getString(""), e.getMessage());
			}catch(RSKSWException e){ 
				return closeWithError(ReqInfoBean.getString(""), e.getMessage());
			}
		}
		
		// With an extended password the method returns after the third request; cmpFinal is not
		// called and the socket in net stays open.
		if (ext_passwd != null && ext_passwd.length > 0) {
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			return result;
		}
		
		// cmpFinal's return value picks the save path below, and altName must be non-null here
		// because its length is read.
		len = KSNative.getInstance().cmpFinal(altName, altName.length, 0, null );
		if (len < 0) {
			return closeWithError(Integer.toString(len), cmpErrMsg(len,ReqInfoBean.getString(""))); 
		}
	
		try{
			this.net.close();
		}catch(KSNetException e){
			RSKSWLog.printStackTrace(e);
			result.put(ReqInfoBean.getString(""), "");
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			return result;
		}
		
		// A return of 1 saves only the user certificate and key, 2 also saves the KM certificate
		// and key, and any other value keeps the empty result.
		if (len == 1) {
			result = saveCert(mContext);
		} else if (len == 2) {
			result = saveKmCert(mContext);
		}

		// The native context is reset after the save whatever its outcome, so the next run starts
		// clean.
		cmpInitCtx();

		String gubun  = (String) result.get(ReqInfoBean.getString(""));
		String errMsg = (String) result.get(ReqInfoBean.getString(""));
		
		boolean isPass = (gubun == null) ? true:false;
		isPass |=  !gubun.equals(ReqInfoBean.getString("")) ;
		// When the save's status entry differs from the value fetched from ReqInfoBean, its status
		// and message are put back unchanged; on a match both are replaced by fixed strings.
		if(isPass){
			result.put(ReqInfoBean.getString(""), gubun);
			result.put(ReqInfoBean.getString(""), errMsg);
			return result;
		}
		result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
		result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
		return result;
	}
	
	/**
	 * Closes the socket and reports the given status and message; if closing fails, a suffix from
	 * ReqInfoBean is added to both values so the caller can still see the original error.
	 */
	private Hashtable closeWithError(String gubun, String errMsg)
	{
		Hashtable result = new Hashtable();
		
		try{
			net.close();
			result.put(ReqInfoBean.getString(""), gubun);
			result.put(ReqInfoBean.getString(""), errMsg);
		}catch(KSNetException e){
			RSKSWLog.printStackTrace(e);	
			result.put(ReqInfoBean.getString(""),gubun+ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),errMsg+ReqInfoBean.getString(""));
		}
		return result;
	}
	
	/**
	 * 
	 * @param	bodyType	request type
	 * 
	 */
	public Hashtable sendPKIMessage(int bodyType)
	{
		Hashtable result = new Hashtable();
		byte[] buf = new byte[2048*3]; 
		
		int errCode = KSNative.getInstance().cmp_PKIMessage(buf,bodyType);
		if (errCode	< 0) {
			result.put(ReqInfoBean.getString(""), Integer.toString(errCode));
			// The error text is labelled with the body type's entry from cmpBodyType; a body type
			// missing from the map gives the label "null" through string concatenation.
			result.put(ReqInfoBean.getString(""), cmpErrMsg(errCode,(String) cmpBodyType.get(new Integer(bodyType))+ReqInfoBean.getString("")));
			return result;
		} 

		try{
			byte[] rmGetMessage = new byte[errCode];
			System.arraycopy(buf, 0, rmGetMessage, 0, errCode);
			writeMessage(rmGetMessage);
		}catch(IOException e){
			RSKSWLog.printStackTrace(e);
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}catch(RSKSWException e){
			RSKSWLog.printStackTrace(e);
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}
		return result;
	}
	
	/**
	 * Reads one framed reply from net and passes it to the native decoder for the expected body
	 * type; an empty map means the decoding succeeded.
	 */
	public Hashtable recvPKIMessage(int bodyType)
	{
		Hashtable result = new Hashtable();
		
		byte[] rmPostMessage = null;
		
		//Response받기
		try {
			rmPostMessage = readMessage();
		} catch (IOException e) {
			RSKSWLog.printStackTrace(e);
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}catch(RSKSWException e){ 
			RSKSWLog.printStackTrace(e);	
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}

		int errCode = KSNative.getInstance().cmp_dPKIMessage(rmPostMessage,rmPostMessage.length,bodyType);
		
		if (errCode < 0) {
			result.put(ReqInfoBean.getString(""), Integer.toString(errCode));
			result.put(ReqInfoBean.getString(""), cmpErrMsg(errCode,(String) cmpBodyType.get(new Integer(bodyType))+ReqInfoBean.getString(""))); 
		} 
		
		return result;
	}
	
	
	/**
	 * Issues a certificate from the CA through the CMP protocol.
	 * @param	host		String indicating the address of the CMP server.
	 * @param	port		Integer indicating the port number of the CMP server.
	 * @param	caType		Integer indicating the code of CA
	 * 
	 */
	public Hashtable issue(String passwd, String subjectName, byte[] altName, String host, int port, int caType, int len_level, int os_type, android.content.Context mContext)
	{
		// Plain enrollment: no extended password or key, so runIssue runs through cmpFinal and
		// saving. len_level goes into runIssue's extended_kmKey slot and os_type into its type
		// slot.
		return runIssue(passwd,subjectName,altName,host,port,caType,null,null, len_level, os_type, mContext);
	}
	
	public Hashtable issueWithExKeypair(String passwd, String subjectName, String host, int port, int caType, byte[] passwd2d, byte[] pri, int len_level, int os_type, android.content.Context mContext)
	{
		// Enrollment with an externally supplied key pair: altName is passed as null, and with a
		// non-empty passwd2d runIssue returns after the third request, before altName is read.
		return runIssue(passwd,subjectName,null,host,port,caType,passwd2d,pri, len_level, os_type, mContext);
	}
	
	
	
	/**
	 * Gets the bytes to sign for PKI message protection for the given password index; a negative
	 * native result becomes an exception carrying that code.
	 */
	public byte[] cmpPKIProtectionSrc(int numPasswd)
	throws RSKSWException
	{
		byte[] buf = new byte[1024*4];
		
		int len = KSNative.getInstance().cmp_PKIProtectionSrc(buf,numPasswd);
		if (len < 0) {
			throw new RSKSWException(len);
		} 
		
		byte[] message = new byte[len];
		System.arraycopy(buf, 0, message, 0, len);
		
		return message;
	}
	
	
	/**
	 * Hands the externally made proof-of-possession signature back to the native context; the
	 * native return value is not checked.
	 */
	public void  cmpSetPOPOSign(byte[] signedMessage)
	{
		KSNative.getInstance().cmp_setPOPOSign(signedMessage,signedMessage.length);    
	}
	
	
	/**
	 * Hands the externally made protection signature for password index numPasswd to the native
	 * context; the native return value is not checked.
	 */
	public void cmpSetPKIProtectionSign(byte[] signedMessage,int numPasswd)
	throws RSKSWException
	{
		KSNative.getInstance().cmp_setPKIProtectionSign(signedMessage,signedMessage.length,numPasswd);    
	}
	
	
	/**
	 * Starts a key update with an external key pair by checking inputs, initialising the native
	 * context and opening net; an empty returned map means both the native init and the connection
	 * succeeded.
	 */
	public Hashtable updateWithExkeypair_init(byte[] passwd, byte[] pri, String host, int port, int caType, int len_level)
	{
		Hashtable result = new Hashtable();
		
		if (passwd == null) {
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			return result;
		}
		
		if (pri == null) {
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			return result;
		}
		
		// Only an empty host string is rejected here.
		if (host.equals("")) {
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			return result;
		}
		
		Integer gen_port = new Integer(port);
		Integer verCS = new Integer(caType);
		Integer level = new Integer(len_level);
		
		this.caType = caType;
		// Unlike update, the new password and private key go into the third and fourth argument
		// pairs and the first two pairs are empty.
		int ret = KSNative.getInstance().cmpUpdateInit(null,0,passwd,passwd.length,null,0,pri,pri.length,verCS.intValue(),level.intValue());
		if (ret < 0) {
			result.put(ReqInfoBean.getString(""),""+ret);
			result.put(ReqInfoBean.getString(""),cmpErrMsg(ret,ReqInfoBean.getString("")));
		}
		
		try {
			this.net = new KSNet(host, port);
		} catch (KSNetException e) {
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
		}
		
		return result;
	}
	
	/**
	 * Copies the user certificate, KM certificate, user key and KM key out of the native context
	 * in that order and stores all four together; the first fetch that fails stops the method
	 * before anything is stored.
	 */
	public Hashtable saveKmCert(android.content.Context mcontext)
	{	
		Hashtable result = new Hashtable();
		
		try {
			userCert = this.getUserCertFromServer();
			byte[] userCert2 = new byte[userCert.length];
			System.arraycopy(userCert,0,userCert2,0,userCert.length);
			userCert = userCert2;
		} catch (RSKSWException e) {
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}
		try {
			kmCert = this.getKmCertFromServer();
		} catch (RSKSWException e) {
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}		

		try {
			key = this.getUserKeyFromServer();
		} catch (RSKSWException e) {
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}
		try {
			kmKey = this.getKmKeyFromServer();
		} catch (RSKSWException e) {
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}	
		
		try {
			RSKSWCertManager.getInstance(mcontext).saveCert(userCert,key,kmCert,kmKey);
		} catch (IOException e) {
			RSKSWLog.printStackTrace(e);
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}
		
		result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
		result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
		
		return result;
	}
	
	/**
	 * Key update over one connection, with the same three request and reply rounds as runIssue,
	 * but the socket is opened only after the native init and first request have been built.
	 */
	public Hashtable update(byte[] oldPasswd, byte[] passwd, byte[] pri, String host, int port, int caType, int len_level, android.content.Context mcontext)
	{
		Hashtable result = new Hashtable();
		
		if (oldPasswd == null) {
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			return result;
		}
		
		if (passwd == null) {
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			return result;
		}
		
		if (pri == null) {
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			return result;
		}
		
		if (host.equals("")) {
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			return result;
		}
		
		Integer gen_port = new Integer(port);
		Integer verCS = new Integer(caType);
		Integer level = new Integer(len_level);
		
		// One 6144-byte buffer receives each native request, and each request is copied into
		// rmGetMessage2 at its reported length before sending.
		byte[] rmGetMessage = new byte[2048*3];
		
		this.caType = caType;
		
		int len = KSNative.getInstance().cmpUpdateInit(pri, pri.length, oldPasswd, oldPasswd.length, passwd,passwd.length, null, 0, verCS.intValue(), level.intValue());
		if (len < 0) {
			result.put(ReqInfoBean.getString(""),""+len);
			result.put(ReqInfoBean.getString(""),cmpErrMsg(len,ReqInfoBean.getString("")));
			return result;
		}
				
		len = KSNative.getInstance().cmpUpdate1(rmGetMessage);
		if (len < 0) {
			result.put(ReqInfoBean.getString(""),""+len);
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString("")+
					cmpErrMsg(len,ReqInfoBean.getString("")));
			return result;
		} 

		byte[] rmGetMessage2 = new byte[len];
		System.arraycopy(rmGetMessage,0,rmGetMessage2,0,len);
			
		try {
			this.net = new KSNet(host, port);
		} catch (KSNetException e2) {
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e2.getMessage());
			return result;
		}

		try{
			writeMessage(rmGetMessage2);
		} catch(IOException e){
			RSKSWLog.printStackTrace(e);
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}catch(RSKSWException e){ 
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}

		byte[] rmPostMessage = null;
		
		//Response받기
		try {
			rmPostMessage = readMessage();
		} catch(IOException e5) {
			RSKSWLog.printStackTrace(e5);
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e5.getMessage());
			return result;
		}catch(RSKSWException e6){ 
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e6.getMessage());
			return result;
		}
		
		// cmpUpdate2 writes the next request into rmGetMessage, overwriting the first request,
		// which has already been sent from its copy.
		len = KSNative.getInstance().cmpUpdate2(rmGetMessage,rmPostMessage,rmPostMessage.length);
		if (len < 0) {
			result.put(ReqInfoBean.getString(""),""+len);
			result.put(ReqInfoBean.getString(""),cmpErrMsg(len,ReqInfoBean.getString("")));
			return result;
		}				
		
		rmGetMessage2 = new byte[len];
		System.arraycopy(rmGetMessage,0,rmGetMessage2,0,len);

		try{
			writeMessage(rmGetMessage2);
		}catch(IOException e8){
			RSKSWLog.printStackTrace(e8);
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e8.getMessage());
			return result;
		}catch(RSKSWException e9){ 
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e9.getMessage());
			return result;
		}
		
		//Response받기
		try {
			rmPostMessage = readMessage();
		} catch (IOException e) {
			RSKSWLog.printStackTrace(e);
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}catch(RSKSWException e2){ 
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e2.getMessage());
			return result;
		}

		len = KSNative.getInstance().cmpUpdate3(rmGetMessage,rmPostMessage,rmPostMessage.length);
		if (len < 0) {
			result.put(ReqInfoBean.getString(""),""+len);
			result.put(ReqInfoBean.getString(""),cmpErrMsg(len,ReqInfoBean.getString("")));
			return result;
		} else {
			rmGetMessage2 = new byte[len];
			System.arraycopy(rmGetMessage,0,rmGetMessage2,0,len);
			try{
				writeMessage(rmGetMessage2);
			}catch(IOException e1){
				RSKSWLog.printStackTrace(e1);
				result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
				result.put(ReqInfoBean.getString(""),e1.getMessage());
				return result;
			}catch(RSKSWException e3){ 
				result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
				result.put(ReqInfoBean.getString(""),e3.getMessage());
				return result;
			}
		}
		
		// Unlike runIssue, the no-argument cmpFinal is used, and as there its return value picks
		// the save path.
		len = KSNative.getInstance().cmpFinal();
		if (len < 0) {
			result.put(ReqInfoBean.getString(""),""+len);
			result.put(ReqInfoBean.getString(""),cmpErrMsg(len,ReqInfoBean.getString("")));
			return result;
		} 

	
		try{
			this.net.close();
		}catch(KSNetException e2){
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			return result;
		}
		
		if (len == 1) {
			result = saveCert(mcontext);
		} else if (len == 2) {
			result = saveKmCert(mcontext);
		} else {
            // Any cmpFinal value other than 1 or 2 is only logged, and nothing is saved.
            RSKSWLog.e(ReqInfoBean.getString(""), ReqInfoBean.getString("")+len);
		}

		cmpInitCtx();
		
		String gubun  = (String) result.get(ReqInfoBean.getString(""));
		String errMsg = (String) result.get(ReqInfoBean.getString(""));
		
		// A save whose status entry matches the value fetched from ReqInfoBean gets both entries
		// replaced by fixed strings; any other status and message are put back as they were.
		if(gubun != null && gubun.equals(ReqInfoBean.getString(""))){
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
			return result;
		}else {
			result.put(ReqInfoBean.getString(""), gubun);
			result.put(ReqInfoBean.getString(""), errMsg);
			return result;
		}
	}

	/**
	 * Copies the KM certificate out of the native context through a 2048-byte buffer; a negative
	 * native result becomes an exception carrying that code.
	 */
	public byte[] getKmCertFromServer() 
	throws RSKSWException
	{
		byte[] buf = new byte[2048];
		int ret = KSNative.getInstance().cmpGetKmCert(buf);
		if (ret < 0) {
			throw new RSKSWException(ret);
		}

		byte[] kmCert = new byte[ret];
		System.arraycopy(buf, 0, kmCert, 0, ret);

		return kmCert;
	}	

	/**
	 * Ends an update started with updateWithExkeypair_init by running cmpFinal and closing net;
	 * nothing is saved, and the status entry is a prefix followed by cmpFinal's value, for example
	 * the prefix then 2.
	 */
	public Hashtable updateWithExkeypair_final()
	{
		Hashtable result = new Hashtable();
		
		int len = KSNative.getInstance().cmpFinal();
		
		if (len < 0) {
			result.put(ReqInfoBean.getString(""),""+len);
			result.put(ReqInfoBean.getString(""),cmpErrMsg(len,ReqInfoBean.getString("")));
			return result;
		} 

	
		try{
			this.net.close();
		}catch(KSNetException e2){
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			return result;
		}
		
		result.put(ReqInfoBean.getString(""), ReqInfoBean.getString("")+len);
		result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));

		return result;
	}
	
	
	/**
	 * Copies the user private key out of the native context through a 2048-byte buffer; a negative
	 * native result throws with that code.
	 */
	public byte[] getUserKeyFromServer() 
	throws RSKSWException
	{
		byte[] buf = new byte[2048];
		int ret = KSNative.getInstance().cmpGetUserKey(buf);
		if (ret < 0) {
			throw new RSKSWException(ret);
		}

		byte[] key = new byte[ret];
		System.arraycopy(buf, 0, key, 0, ret);

		return key;
	}

	/**
	 * Saves only the user certificate and key; besides native errors, a null or empty certificate
	 * or key stops the method before anything is stored.
	 */
	public Hashtable saveCert(android.content.Context mcontext)
	{	
		Hashtable result = new Hashtable();

		try {
			userCert = this.getUserCertFromServer();
			if (userCert == null || userCert.length == 0) {
				result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
				result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
				return result;
			}
		} catch (RSKSWException e) {
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}
		
		try {
			key = this.getUserKeyFromServer();
			if (key == null || key.length == 0) {
				result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
				result.put(ReqInfoBean.getString(""), ReqInfoBean.getString(""));
				return result;
			}
		} catch (RSKSWException e) {
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}
		
		try {
			RSKSWCertManager.getInstance(mcontext).saveCert(userCert,key);
		} catch (IOException e) {
			RSKSWLog.printStackTrace(e);
			result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
			result.put(ReqInfoBean.getString(""),e.getMessage());
			return result;
		}
		
		result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
		result.put(ReqInfoBean.getString(""),ReqInfoBean.getString(""));
		return result;
	}



	/**
	 * The native message fills a 1024-byte buffer that is decoded with the charset named by
	 * ReqInfoBean; trim removes unused trailing zero bytes, since they sort below the space
	 * character, and a decoding failure returns null.
	 */
	public String getCmpError()
	{
		byte[] buf = new byte[1024];
		KSNative.getInstance().cmpGetErrMsg(buf);
		String errMsg = null;
		try {
			errMsg = new String(buf,ReqInfoBean.getString("")).trim();
		} catch (UnsupportedEncodingException e) {
			RSKSWLog.printStackTrace(e);
		}

		return errMsg;
	}

	/**
	 * Copies the user certificate out of the native context through a 2048-byte buffer; a negative
	 * native result throws with that code.
	 */
	public byte[] getUserCertFromServer() 
	throws RSKSWException
	{
		byte[] buf = new byte[2048];
		int len = KSNative.getInstance().cmpGetUserCert(buf);
		if (len < 0) {
			throw new RSKSWException(len);
		}

		byte[] userCert = new byte[len];
		System.arraycopy(buf, 0, userCert, 0, len);

		return userCert;
	}
	

	/**
	 * Copies the KM private key out of the native context through a 2048-byte buffer; a negative
	 * native result throws with that code.
	 */
	public byte[] getKmKeyFromServer() 
	throws RSKSWException
	{
		byte[] buf2 = new byte[2048];
		int len2 = KSNative.getInstance().cmpGetKmKey(buf2);
		if (len2 < 0) {
			throw new RSKSWException(len2);
		}

		byte[] userKey = new byte[len2];
		System.arraycopy(buf2, 0, userKey, 0, len2);

		return userKey;
	}
	
	public byte[] getCACertFromServer() 
	throws RSKSWException
	{
		byte[] buf2 = new byte[2048];
		int len2 = KSNative.getInstance().cmpGetKmKey(buf2);
		if (len2 < 0) {
			throw new RSKSWException(len2);
		}

		byte[] kmKey = new byte[len2];
		System.arraycopy(buf2, 0, kmKey, 0, len2);

		return kmKey;
	}

	/**
	 * Codes in the CMP error range take their text from the native layer; any other code, such as
	 * -5, gives a prefix, then -5, then a separator, then msg, where the prefix and separator come
	 * from ReqInfoBean.
	 */
	public String cmpErrMsg(int errCode, String msg)
	{
		String ret = null;
		if (RSKSWException.IS_RSKSW_CMP_ERR(errCode)) {
			byte[] buf = new byte[1024];
			KSNative.getInstance().cmpGetErrMsg(buf);
			try {
				ret = new String(buf,ReqInfoBean.getString("")).trim();
			} catch (UnsupportedEncodingException e) {
				RSKSWLog.printStackTrace(e);
			}
		} else {
			ret = ReqInfoBean.getString("")+Integer.toString(errCode)+ReqInfoBean.getString("")+msg;
		}

		return ret;
	}
	
	/**
	 * Resets the native CMP context; runIssue and update call this after saving.
	 */
	public void cmpInitCtx()
	{
		KSNative.getInstance().cmpInitCtx();
	}

	/**
	 * Returns 20 bytes that the native layer writes into a fresh array; the native return value is
	 * not checked.
	 */
	public byte[] random4Exkey()
	{
		byte[] buf = new byte[20];
		KSNative.getInstance().cmpGetRandom4Exkey(buf);

		return buf;
	}

	/**
	 * True for codes 300 to 399: 310 gives 10 and passes, 400 gives 100 and fails, 299 gives -1
	 * and fails.
	 */
	public static final boolean IS_SIGNKOREA(int caTyCmpPi)
	{
		int val = caTyCmpPi - 300;
		return (val >= 0 && val < 100);
	}	
	
}
