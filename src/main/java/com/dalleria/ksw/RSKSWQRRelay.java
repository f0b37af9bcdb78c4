/*
 * Turns a Base64 QR payload into certificate and key material fetched from a relay server. The
 * constructor checks the library state, then Base64-decodes and natively decrypts the QR text.
 * parseQrData splits the result into type, version, service code, URL, auth number and key.
 * processQrResponse then posts the auth number and a platform description to that URL through
 * postRequest, decrypts the hex reply with the QR key, and cuts it into cert, key and optional km
 * cert/key fields. The static serverUrl, written by every constructor call, is shared by all
 * instances and is read both for the address check and when configuring the HTTPS connection.
 */
package com.dalleria.ksw;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Build;

import com.dalleria.crypto.KSBase64;
import com.dalleria.crypto.KSBigInt;
import com.dalleria.crypto.KSHex;
import com.dalleria.crypto.KSNative;
import com.dalleria.crypto.KSPem;
import com.dalleria.crypto.KSSeed;
import com.dalleria.crypto.QRByteDataBean;
import com.dalleria.crypto.ReqInfoBean;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;

public final class RSKSWQRRelay extends RSKSWCertRelay {

	/**
	 * These values choose how postRequest turns its certificate argument into a stream: an asset
	 * file name, Base64 text, hex text, or, for the last one, PEM text.
	 */
	public static String QRRELAY_ENC_ASSET = "assets";
	public static String QRRELAY_ENC_BASE64 = "base64";
	public static String QRRELAY_ENC_HEX = "hex";
	public static String QRRELAY_ENC_PEM = "";

	public static String[] QRRELAY_ENC = {
		QRRELAY_ENC_ASSET,
		QRRELAY_ENC_BASE64,
		QRRELAY_ENC_HEX,
		QRRELAY_ENC_PEM
		};

	/**
	 * Set by the constructor and used by postRequest to open asset files.
	 */
	Context context;

	/**
	 * cert and key are filled by processQrResponse during construction, so a constructed instance
	 * has both; kmCert and kmKey stay null unless the decrypted reply has more than 16 bytes left
	 * after the key.
	 */
	private byte[] cert = null;
	private byte[] key = null;
	private byte[] kmCert = null;
	private byte[] kmKey = null;

	private QRByteDataBean qrData;
	protected static final String defaultHost = "relay-server.example";
	/**
	 * Overwritten by each constructor call, including with null from the shorter constructors, so
	 * the most recently built instance decides the address check and hostname handling for every
	 * instance.
	 */
	private static String serverUrl = null;
	/**
	 * Read only by getPrivateServerUrl, which falls back to defaultHost while this is null.
	 */
	private static String privateServerUrl = null;

	public static String getServerUrl() {
		return serverUrl;
	}

	public byte[] getCert() {
		return this.cert;
	}

	public byte[] getKmCert() {
		return this.kmCert;
	}

	public byte[] getKmKey() {
		return this.kmKey;
	}

	public byte[] getKey() {
		return this.key;
	}

	public static int getLibraryState(Context context) {
		// Called so the library singleton exists before its state is read.
		RSKSWLibrary.getInstance(context);
		return RSKSWLibrary.getLibraryState(RSKSWLibrary.flagBlankOptionA);
	}

	public static void setPrivateServerUrl(String serverUrl) {
		privateServerUrl = serverUrl;
	}

	public static String getPrivateServerUrl() {
		if (privateServerUrl == null) {
			return defaultHost;
		}

		return privateServerUrl;
	}

	/**
	 * The order matters: the library state must be non-negative, the QR text must Base64-decode
	 * and decrypt, and only then are the fields parsed and the network exchange run, so a failure
	 * at any step throws before fields are set.
	 */
	public RSKSWQRRelay(String qrString, String privatecertFileName, Context context, String certEncType, String serverURL) throws RSKSWException {
		this.context = context;
		RSKSWQRRelay.serverUrl = serverURL;

		// Fixed 1000-byte output buffer for qrdecrypt, which returns the plaintext length or a
		// negative value on failure.
		byte[] data = new byte[1000];
		byte[] qrByteData = null;

		RSKSWLibrary.getInstance(context);
		int libraryState = RSKSWLibrary.getLibraryState(RSKSWLibrary.flagBlankOptionA);
		if (libraryState < 0)
			throw new RSKSWException(libraryState);

		try {
	    	qrByteData = KSBase64.decode(qrString.trim());
		} catch(Exception e) {
			throw new RSKSWException(-8823);
		}

	    int retValue = KSNative.getInstance().qrdecrypt(data, qrByteData, qrByteData.length, securityLevel);
	    if(retValue == -1)
	    	throw new RSKSWException(-8823);
	    if(retValue < 0)
			throw new RSKSWException(-8823);
	    // Trims the plaintext to the returned length, e.g. a return of 120 yields a 120-byte
	    // array.
	    qrByteData = new byte[retValue];
	    System.arraycopy(data,0,qrByteData,0,retValue);

		qrData = parseQrData(qrByteData);

		processQrResponse(privatecertFileName, context, certEncType);
	}

	public RSKSWQRRelay(String qrString, String privatecertFileName, Context context, String certEncType) throws RSKSWException {
		this(qrString, privatecertFileName, context, certEncType, null);
	}

	public RSKSWQRRelay(String qrString, String privatecertFileName, Context context) throws RSKSWException {
		this(qrString, privatecertFileName, context, QRRELAY_ENC_ASSET);
	}

	/**
	 * Layout is three single bytes (type, version, service code) followed by three fields, each
	 * prefixed by one unsigned length byte, so each field holds 0 to 255 bytes. Masking with 0xFF
	 * turns a length byte of 0xC8, which Java reads as -56, into 200. Data shorter than the
	 * lengths claim makes arraycopy throw an index exception.
	 */
	private QRByteDataBean parseQrData(byte[] data) {
		QRByteDataBean qrData = new QRByteDataBean();
		byte[] tmp;
		int offset = 0;
		int len = 0;

		qrData.setType(data[offset++]);
		qrData.setVersion(data[offset++]);
		qrData.setServiceCode(data[offset++]);

		len = data[offset++]&0xFF;
		tmp = new byte[len];
		System.arraycopy(data, offset, tmp, 0, len);
		offset+=len;
		qrData.setUrl(tmp);

		len = data[offset++]&0xff;
		tmp = new byte[len];
		System.arraycopy(data, offset, tmp, 0, len);
		offset+=len;
		qrData.setAuthNumber(tmp);

		len = data[offset++]&0xff;
		tmp = new byte[len];
		System.arraycopy(data, offset, tmp, 0, len);
		offset+=len;
		qrData.setKey(tmp);

		return qrData;
	}

	/**
	 * Builds a trust store from the certificate argument when it is non-null, opens an HTTPS POST
	 * with the form-encoded parameters, and returns the body for status 200 or 201. Any other
	 * status returns null.
	 */
	private String postRequest(String address,HashMap value, String cert, String certEncType) throws RSKSWException {
		StringBuffer response = null;

		KeyStore keyStore = null;

		if(cert != null) {
			InputStream inputStream = null;

			try {
				if(certEncType.equals(QRRELAY_ENC_ASSET)) {
					AssetManager assetMgr = context.getAssets();
					try {
						inputStream = assetMgr.open(cert);
					} catch(IOException e) {
						throw new RSKSWException(-8826);
					}
				} else if(certEncType.equals(QRRELAY_ENC_BASE64)) {
					byte[] certData = KSBase64.decode(cert);
					if(certData == null) {
						throw new RSKSWException(-8826);
					}
					inputStream = new ByteArrayInputStream(certData);
				} else if(certEncType.equals(QRRELAY_ENC_HEX)) {
					byte[] certData;
					try {
						certData = KSHex.decode(cert);
						inputStream = new ByteArrayInputStream(certData);
					} catch(Exception e) {
						throw new RSKSWException(-8826);
					}

				} else if(certEncType.equals(QRRELAY_ENC_PEM)) {
					byte[] certData;
					try {
						certData = KSPem.decode(new String(cert));
						inputStream = new ByteArrayInputStream(certData);
					} catch(Exception e) {
						throw new RSKSWException(-8826);
					}
				} else {
					throw new RSKSWException(-8826);
				}

				keyStore = KeyStore.getInstance(KSBigInt.decodeString(""));
				// The key store is filled from the decoded certificate stream. The stream is
				// closed here only when loading succeeds.
				keyStore.load(inputStream, RSKSWSidManager.unscramble("").toCharArray());
				inputStream.close();
			} catch (KeyStoreException e) {
				e.printStackTrace();
				throw new RSKSWException(-8837);
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
				throw new RSKSWException(-8837);
			} catch (CertificateException e) {
				e.printStackTrace();
				RSKSWLog.printStackTrace(e);
				throw new RSKSWException(-8826);
			} catch (IOException e) {
				RSKSWLog.printStackTrace(e);
				throw new RSKSWException(-8826);
			}


		}

		SSLContext context = null;
		try {
			TrustManagerFactory trustManagerFactory;
			trustManagerFactory = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// With a null key store, which is the case when no certificate was given, the factory
			// falls back to the platform's default trust anchors.
			trustManagerFactory.init(keyStore);

			context = SSLContext.getInstance(KSBigInt.decodeString(""));
			context.init(null, trustManagerFactory.getTrustManagers(), null);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new RSKSWException(-8837);
		} catch (KeyStoreException e) {
			e.printStackTrace();
			throw new RSKSWException(-8837);
		} catch (KeyManagementException e) {
			e.printStackTrace();
			throw new RSKSWException(-8837);
		}

		try {
			HttpsURLConnection conn = null;
			URL url = new URL(address);

			conn = (HttpsURLConnection) url.openConnection();
			conn.setSSLSocketFactory(context.getSocketFactory());

			if (conn != null) {
				InputStream in = null;

				String query = getQuery(value);

				// Connect and read timeouts are each 120 seconds.
				conn.setConnectTimeout(120*1000);
				conn.setReadTimeout(120*1000);
				conn.setRequestMethod(RSKSWSidManager.unscramble(""));

				conn.setDoInput(true);
				conn.setDoOutput(true);
				conn.setUseCaches(false);

				// The hostname verifier is replaced only when no server URL was given to the
				// constructor and a certificate-based trust store was loaded.
				if(serverUrl == null && keyStore != null) {
					conn.setHostnameVerifier(RSKSWUtils.DO_NOT_VERIFY);
				}

				OutputStream outStream = conn.getOutputStream();
				// The body is encoded with the platform default charset.
				outStream.write(query.toString().getBytes());
				outStream.flush();

				int status = conn.getResponseCode();

				if (status == HttpURLConnection.HTTP_OK
					|| status == HttpURLConnection.HTTP_CREATED) {
					in = conn.getInputStream();

					InputStreamReader reader = new InputStreamReader(in, KSBigInt.decodeString(""));
					char[] cbuf = new char[4096];
					StringWriter writer = new StringWriter();

					// Reads in 4096-character chunks until read returns -1.
					for ( int num = 0; -1 != (num = reader.read(cbuf)); ) {
						writer.write(cbuf, 0, num);
					}

					response = writer.getBuffer();

					conn.disconnect();
				}
			}

		} catch (Exception e) {
			// Exceptions are mapped to error codes. SocketTimeoutException is a subclass of
			// IOException, so the IOException branch already catches it with the same -8828. An
			// exception that matches no branch is only logged, and null is returned.
			RSKSWLog.printStackTrace(e);

			if( e instanceof SSLHandshakeException ) {
				throw new RSKSWException(-8825);
			} else if( e instanceof SSLPeerUnverifiedException ) {
				throw new RSKSWException(-8829);
			} else if(e instanceof ConnectException) {
				throw new RSKSWException(-8829);
			} else if( e instanceof IOException ) {
				throw new RSKSWException(-8828);
			} else if (e instanceof SocketTimeoutException) {
				throw new RSKSWException(-8828);
			}
		}

		return (response == null ? null : response.toString());
	}

	private void processQrResponse(String privatecertFileName, Context context, String certEncType) throws RSKSWException {
		int offset = 0;
		int len = 0;
		byte[] data;

		// The QR URL is split into address and query. The name is then replaced and the value
		// becomes the QR auth number, so only that pair plus the platform entry are posted.
		ReqInfoBean reqInfo = parseUrl(new String(qrData.getUrl()));
		reqInfo.setName(KSBigInt.decodeString(""));
		reqInfo.setValue(new String(qrData.getAuthNumber()));

		HashMap params = new HashMap();
		if(reqInfo.getName() != null) {
			params.put(reqInfo.getName(), reqInfo.getValue());

			try {
				// Concatenates the OS release, device model, app label and app version, then
				// URL-encodes the result as one parameter.
				final String userPlatform = KSBigInt.decodeString("")+Build.VERSION.RELEASE+""+Build.MODEL+""+getAppLabel(context)+""+getAppVersionString(context);
				params.put(RSKSWSidManager.unscramble(""), URLEncoder.encode( userPlatform, RSKSWSidManager.unscramble("")));
			} catch (UnsupportedEncodingException e) {
				throw new RSKSWException(-8835);
			}
		}

		// When a server URL was given, the QR's address must contain it as a substring, or -8827
		// is thrown before any network call.
		if(RSKSWQRRelay.serverUrl != null && !reqInfo.getAddress().contains(RSKSWQRRelay.serverUrl)) {
			throw new RSKSWException(-8827);
		}

		String tokens[] = postRequest(reqInfo.getAddress(), params, privatecertFileName, certEncType).split(KSBigInt.decodeString(""));

		// At least two tokens are needed. The first is a status marker, and on mismatch the second
		// is carried as the message of the thrown exception.
		if( tokens == null || tokens.length  < 2) {
			throw new RSKSWException(-8823);
		}

		if(!tokens[0].equals(RSKSWSidManager.unscramble(""))) {
			throw new RSKSWException(tokens[1]);
		}

		try {
			// The second token is hex text holding the encrypted payload, and decryption errors
			// are rethrown with their original code.
			data = decryptResponse(KSHex.decode(tokens[1].trim()));
		} catch(RSKSWException e) {
			throw new RSKSWException(e.errorCode);
		}

		/* extract data */
		len = data[offset++]&0xff;	len = len*256 + (data[offset++]&0xff);
		cert = new byte[len];
		System.arraycopy(data, offset, cert, 0, cert.length);
		offset += len;

		len = data[offset++]&0xff;	len = len*256 + (data[offset++]&0xff);
		key = new byte[len];
		System.arraycopy(data, offset, key, 0, key.length);
		offset += len;

		// The km pair is parsed only when more than 16 bytes remain, and a remainder of 16 or
		// fewer bytes is left unread.
		if (data.length - offset > 16) {
			len = data[offset++]&0xff;	len = len*256 + (data[offset++]&0xff);
			kmCert = new byte[len];
			System.arraycopy(data, offset, kmCert, 0, kmCert.length);
			offset += len;

			len = data[offset++]&0xff;	len = len*256 + (data[offset++]&0xff);
			kmKey = new byte[len];
			System.arraycopy(data, offset, kmKey, 0, kmKey.length);
			offset += len;
		}
	}

	/**
	 * Decrypts in CBC mode with a 16-byte zero IV and the key taken from the QR payload. A last
	 * byte above 16 raises -8302, and otherwise the full plaintext, trailing bytes included, is
	 * returned.
	 */
	private byte[] decryptResponse(byte[] data) throws RSKSWException {

		byte[] iv = new byte[16];

		for(int i=0;i<16;i++)
			iv[i] = 0;
		byte[] plain = (new KSSeed()).CBCDecrypt(data, iv, qrData.getKey());
		if (plain[plain.length-1] > 16)
			throw new RSKSWException(-8302);
		byte[] ret = new byte[plain.length];
		System.arraycopy(plain, 0, ret, 0, plain.length);
		return ret;
	}

	/**
	 * Returns null for a null URL. The first separator splits address from the rest, and that rest
	 * keeps the separator character. A second separator then splits name from value, and the value
	 * defaults to an empty string when none is found.
	 */
	private ReqInfoBean parseUrl(String url) {
		ReqInfoBean ret = new ReqInfoBean();
		int sep;

		if(url == null) {
			return null;
		}

		sep = url.indexOf(RSKSWSidManager.unscramble(""));
		if(sep < 0) {
			ret.setAddress(url);
			return ret;
		}
		ret.setAddress(url.substring(0, sep));
		url = url.substring(sep);

		sep = url.indexOf(KSBigInt.decodeString(""));
		if(sep != -1) {
			ret.setName(url.substring(0, sep));
			ret.setValue(url.substring(sep+1));
		}
		if(ret.getValue() == null)
			ret.setValue("");

		return ret;
	}

	private static String getAppLabel(Context context) {
	    ApplicationInfo info = context.getApplicationInfo();
	    PackageManager pm = context.getPackageManager();

	    // The label is cast to String, so it must be a plain String and not another CharSequence
	    // type.
	    return (String) pm.getApplicationLabel(info);
	}

	private static String getAppVersionString(Context context) {
	    ApplicationInfo info = context.getApplicationInfo();
	    PackageManager pm = context.getPackageManager();

	    // Stays as the text "null" if the package cannot be found. Otherwise it is the
	    // versionName, a separator, and the versionCode.
	    String versionString = "null";
	    try {
	        PackageInfo packageInfo = pm.getPackageInfo(info.packageName, 0);
	        versionString = new StringBuffer().append(packageInfo.versionName).append(RSKSWSidManager.unscramble("")).append(packageInfo.versionCode).toString();
	    } catch (PackageManager.NameNotFoundException e) {
	    }

	    return versionString;
	}

	/**
	 * Joins the URL-encoded key and value pairs with separators, in HashMap iteration order, which
	 * is not fixed. An empty map gives an empty string.
	 */
	public String getQuery(HashMap params) throws UnsupportedEncodingException {
		StringBuilder query = new StringBuilder();
	    boolean hasParam = false;

	    Set<String> keySet = params.keySet();
	    Iterator iterator = keySet.iterator();

	    while(iterator.hasNext())
	    {
	      String key = iterator.next().toString();
	      String value = params.get(key).toString();
	      if (hasParam) {
	    	  query.append(RSKSWSidManager.unscramble(""));
	      } else {
	    	  hasParam = true;
	      }
	      query.append(URLEncoder.encode(key, KSBigInt.decodeString("")));
	      query.append(RSKSWSidManager.unscramble(""));
	      query.append(URLEncoder.encode(value.toString(), KSBigInt.decodeString("")));
	    }

		return query.toString();
	}

}
