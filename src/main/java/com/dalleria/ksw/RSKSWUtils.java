package com.dalleria.ksw;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;

import com.dalleria.crypto.KSBase64;
import com.dalleria.crypto.KSCrypto;
import com.dalleria.crypto.KSHex;
import com.dalleria.crypto.KSHmacSha;
import com.dalleria.crypto.KSNative;
import com.dalleria.crypto.KSPem;
import com.dalleria.crypto.KSPkcs5;
import com.dalleria.crypto.KSRand;
import com.dalleria.crypto.KSSeed;
import com.dalleria.crypto.KSTranslator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 파일 입출력, 인코딩 변환, 시간 비교 등의 유틸 함수를 가진 클래스입니다.
 */
public final class RSKSWUtils {
	/** data를 Binary 로 해석 유틸 함수 상수 */
	public static final int RSKSW_ENCODING_BINARY		= 0;
	/** data를 대문자 Hex String 로 해석 유틸 함수 상수 */
	public static final int RSKSW_ENCODING_HEXUP			= 1;
	/** data를 소문자 Hex String 로 해석 유틸 함수 상수 */
	public static final int RSKSW_ENCODING_HEXLOW		= 2;
	/** data를 Base64 로 해석 유틸 함수 상수 */
	public static final int RSKSW_ENCODING_BASE64		= 3;
	/** data를 Pem 형태 인증서 로 해석 유틸 함수 상수 */
	public static final int RSKSW_ENCODING_PEMCERT		= 4;

	public static final int TYPE_LANGUAGE_KR             = 1;
	public static final int TYPE_LANGUAGE_US             = 2;

	private static KSTranslator        translator            = null;
	private static final byte[]   defaultKey                = new byte[]{};
	private static final byte[]   secureKeypadKey           = new byte[]{};
	private static final String   emptyText                 = "";

	private static final HostnameVerifier platformHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();

	/**
	 * 사설 서버 URL 과 일치하는 호스트이면 호스트 검증을 통과시키고, 사설 서버 URL 이 설정되지 않은 경우 플랫폼 기본 호스트 검증을 따른다.
	 */
	public static HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			if (RSKSWQRRelay.getPrivateServerUrl().equals(hostname)) {
				return true;
			}
			if (RSKSWQRRelay.getPrivateServerUrl().equals("")) {
				return platformHostnameVerifier.verify(hostname, session);
			}
			return false;
		}
	};

	/**
	 *  지정한 인코딩 형식의 문자열을 Binary 로 해석하는 함수.
	 *  인코딩 방식은 RSKSW_ENCODING_HEXUP, HEXLOW, BASE64, PEMCERT 를 지원한다.
	 * @param string 해석을 수행할 String 값
	 * @param encoding 해석 형식 ex) Hex, Base64, Pem
	 * @return 해석된 데이터, string 이 null 이면 null
	 * @throws RSKSWException 지원하지 않는 인코딩 형식인 경우
	 */
	public static byte[] decode(String string, int encoding) throws RSKSWException{

		if(string == null){
			return null;
		}

		switch(encoding){
			case RSKSW_ENCODING_HEXUP:
			case RSKSW_ENCODING_HEXLOW:
				return KSHex.decode(string);
			case RSKSW_ENCODING_BASE64:
				return KSBase64.decode(string);
			case RSKSW_ENCODING_PEMCERT:
				return KSPem.decode(string);
			default:
				break;
		}

		// unknown encoding type
		throw new RSKSWException(-8907);

	}

	/**
	 * 인증서에서 PublicKey를 추출하여  PKCS#1 Encryption 을 수행하는 함수.<br>
	 * @param certPem 원본 인증서 정보
	 * @param src 이를 이용하여 Encryption 을 수행하려는 데이터 값
	 * @param padding Padding 사용 여부
	 * @return 결과 값
	 */
	public static byte[] pkcs1Encrypt(byte[] certPem, byte[] src, boolean padding) throws RSKSWException {

		RSKSWCertificate cert = new RSKSWCertificate(certPem, null);
		byte[] pubKey = cert.getPublicKey();

		int padType;

		if (padding) {
			if ((pubKey.length & 0x0FF0) == 128){		// Certificate KeyLen check
				padType = 3;		// RSA 1024 bit인 경우
			}
			else {
				padType = 12; //2048이상 (RSA 2048 or bigger)
			}
		}
		else {
			padType = 1;
		}

		byte[] encrypted = KSCrypto.encode(src, pubKey, padType);

		return encrypted;
	}

	/** 현재 사용되는 RaonCrypto Version 정보
	 * */
	public String getSOVersion(){

		byte[] buf = new byte[50];

		int verSize = KSNative.getInstance().getVersion(buf);

		return new String(buf, 0, verSize);
	}

	/**
	 * RaonCrypto Engine 의 Random function 을 이용한 Binary 형식의 난수 생성 함수 <br>
	 * @param length 생성할 난수 길이
	 * @return 생성된 난수
	 * */
	public static byte[] genSecRandom(int length) throws RSKSWException{
		return new KSRand().getRand(length);
	}

	/**
	 *  TYPE_LANGUAGE_KR, TYPE_LANGUAGE_US 값에 따라 사용할 Translator 를 설정한다.
	 *  각각 한국어, 영문을 의미한다.
	 * @param langCode TYPE_LANGUAGE 값
	 */
	public static void setLanguage(int langCode) {
		if(langCode == TYPE_LANGUAGE_KR) {
			RSKSWUtils.setTranslator(KSTranslator.KOREAN);
		}
		if(langCode == TYPE_LANGUAGE_US) {
			RSKSWUtils.setTranslator(KSTranslator.ENGLISH);
		}
	}

	/**
	 * 현재 설정된 Translator 를 반환한다. 설정되지 않았으면 한국어로 설정한다.
	 * @return Translator
	 */
	public static KSTranslator getTranslator() {
		if (translator == null) {
			translator = KSTranslator.KOREAN;
		}
		return translator;
	}

	/**
	 * 사용할 Translator 를 설정한다.
	 * @param translator Translator
	 */
	public static void setTranslator(KSTranslator translator) {
		RSKSWUtils.translator = translator;
	}

	/** RaonKExBuilder SDK Utility Version 정보 */
	public static String getVersion() {
		return "";
	}


	/**
	 * 1Byte Endian 변환
	 * @param b 변환할 int 값
	 * @return byte[]
	 */
	public static byte[] intToByte(int b) {
		return new byte[] {
		};
	}

	//------------- Element uttility
	
	/** 이 함수는 입력된 Dir 에 인증서가 존재 하는지 확인하고
	 * 이에 대해 찾은 인증서의 PATH를 반환한다. <br>
	 * @param DefDir 인증서를 찾고자 하는 디렉토리 Path를 지정한다.
	 * @return 찾은 인증서 PATH, 찾지 못하면 입력된 Path
	 */
	public static String makeCertFilePath(String DefDir){
		String retPath = null;

		if(DefDir.contains(KSHmacSha.anyValidIdentifierName(""))){
			DefDir = DefDir.replace(RSKSWSidManager.anyValidIdentifierName(""), "");
		}
		else if(DefDir.contains(KSHmacSha.anyValidIdentifierName(""))){
			DefDir = DefDir.replace(RSKSWSidManager.anyValidIdentifierName(""), "");
		}

		File cf_test = new File(DefDir + KSHmacSha.anyValidIdentifierName(""));

		if(cf_test.exists() && DefDir.indexOf("") > -1){
			retPath = DefDir + RSKSWSidManager.anyValidIdentifierName("");
		}

		else if(DefDir.indexOf("") > -1){

			if(DefDir.contains(KSHmacSha.anyValidIdentifierName(""))){
				retPath = DefDir.replace(RSKSWSidManager.anyValidIdentifierName(""), KSHmacSha.anyValidIdentifierName(""));
			}
		}

		if(retPath == null){
			retPath = DefDir;
		}

		return retPath;
	}

	public static String makeKeyFilePath(String DefDir){
		String retPath = null;

		if(DefDir.contains(RSKSWSidManager.anyValidIdentifierName(""))){
			DefDir = DefDir.replace(KSHmacSha.anyValidIdentifierName(""), "");
		}
		else if(DefDir.contains(RSKSWSidManager.anyValidIdentifierName(""))){
			DefDir = DefDir.replace(KSHmacSha.anyValidIdentifierName(""), "");
		}

		File cf_test = new File(DefDir + RSKSWSidManager.anyValidIdentifierName(""));

		if(cf_test.exists() && DefDir.indexOf("") > -1){
			retPath = DefDir + KSHmacSha.anyValidIdentifierName("");
		}
		else if(DefDir.indexOf("") > -1){

			if(DefDir.contains(RSKSWSidManager.anyValidIdentifierName(""))){
				retPath = DefDir.replace(KSHmacSha.anyValidIdentifierName(""), RSKSWSidManager.anyValidIdentifierName(""));
			}
			else {
				retPath = DefDir;
			}
		}

		return retPath;
	}

	// XOR the input with a 16-byte repeating mask
	static byte[] xorWithDefaultKey(byte[] in) {
		byte[] tmp = new byte[]{};

		byte[] out = new byte[in.length];

		for(int i = 0, j = 0; i < in.length; i++, j++) {
			if (j >= 16) j = 0;
					out[i] = (byte) (in[i] ^ tmp[j]);
		}

		return out;
	}
	
	/**
	 * 입력받는 숫자 값에 대해 '0', ... , '9'와 'a',... 'z'로 맵핑 시키는 함수<br>
	 * @param c 숫자 값 0~35 사이 값
	 * @param radix Min 2 ~ Max 36에 대한 진수
	 * @return 변경된 코드 값
	 */
	public static char forDigit(int c, int radix) {
		if(c >= radix || c < 0 || radix < 2 || radix > 36) return '\u0000';

		return String.format("%c", (char) (c < 10 ? 48 + c : 87 + c)).toCharArray()[0];
	}

	/**
     * Determines whether the specified character is a control
     * character.
     * A character is considered to be a control character
     * if its code is in the range u0000 through u001F
     * or in the range u007F through u009F.
     *
     * @param   c  the character to be tested
     * @return  {@code true} if the character is a control character;
     *          {@code false} otherwise.
     */
	public static boolean isISOControl(char c) {
        return c <= 0x9F && (c <= 31 || c >= 127);
    }

	public static int getTimeNum(byte[] time) {
		int i, year, month, day;
		int mon[] = {};

		// "yyyyMMddHHmmss" OR "yyMMddHHmm"
		if(time.length == 15) {
			year = (time[0] - (byte)'0') * 1000 + (time[1] - (byte)'0') * 100 + (time[2] - (byte)'0') * 10 + (time[3] - (byte)'0');
			month = (time[4] - (byte)'0') * 10 + (time[5] - (byte)'0');
			day = (time[6] - (byte)'0') * 10 + (time[7] - (byte)'0');
		}
		else {
			year = (time[0] - (byte)'0') * 10 + (time[1] - (byte)'0');
			month = (time[2] - (byte)'0') * 10 + (time[3] - (byte)'0');
			day = (time[4] - (byte)'0') * 10 + (time[5] - (byte)'0');
		}
		i = year * 365 + mon[month - 1] + day + (year / 4);
		if(month > 2) i++;

		return i;
	}

	/**
	 * 시간정보를 비교하여 차이 값을 반환하는 함수<br>
	 * @param ts1 시간 정보 1
	 * @param ts2 시간 정보 2
	 * @return ts2 - ts1 차이값
	 */
	public static int diffTime(byte[] ts1, byte[] ts2) {
		return getTimeNum(ts2) - getTimeNum(ts1);
	}

	public static String getUniqueId(Context context) throws RSKSWException {

		try {
			String deviceId = "";

			if(Build.VERSION.SDK_INT >= 29){
				File file = new File(context.getApplicationInfo().dataDir + KSHmacSha.anyValidIdentifierName(""));
                if(file.exists()){
                	BufferedReader br = null;
                	br = new BufferedReader( new FileReader(file));

                	deviceId = br.readLine();
					br.close();
                } else{
                	deviceId = UUID.randomUUID().toString();
                	FileWriter fw = new FileWriter(file);
                	fw.write( deviceId );
                	fw.close();
                }

			} else {

				TelephonyManager tm = (TelephonyManager) context.getSystemService(RSKSWSidManager.anyValidIdentifierName(""));
				deviceId = tm.getImei();

				if (deviceId == null || deviceId.length() == 0) {
					deviceId = tm.getMeid();
				}

				File file = new File(context.getApplicationInfo().dataDir + KSHmacSha.anyValidIdentifierName(""));
				if (!file.exists()) {
					FileWriter fw = new FileWriter(file);
					fw.write(deviceId);
					fw.close();
				}

			}

			if (deviceId == null || deviceId.length() == 0) {
				deviceId = Settings.Secure.getString(context.getContentResolver(), KSHmacSha.anyValidIdentifierName(""));
			}

			return deviceId;
		} catch (SecurityException e) {
			throw new RSKSWException(-8951, e.getMessage());
		} catch (Exception e) {
			RSKSWLog.printStackTrace(e);
		}
		throw new RSKSWException(-8003);
	}

	public static byte[] encryptSeed(byte[] clear, byte[] key, byte[] ivBytes) {
		byte ch;
		int i, blocks, clearLen;
		int padding = 16; // seed block size

		clearLen = clear.length;
		if(clearLen % 16 != 0)
		{
			blocks = clearLen / padding + 1;
			padding = (blocks * padding) - clearLen;
		}
		else
		{
			padding = 16;
		}

		byte[] clear2 = new byte[clearLen + padding];
		System.arraycopy(clear, 0, clear2, 0, clearLen);
		for(i = 0; i < padding; i++)
		{
			ch  = (byte)padding;
			clear2[clearLen + i] = (byte) ch;
		}

		try {
			byte[] enc_data = new KSSeed().CBCEncrypt(clear2, key, ivBytes);
			return enc_data;
		} catch (RSKSWException e) {

		}

		return null;
	}
	
	public static byte[] decryptSeed(byte[] enc_data, byte[] key, byte[] ivBytes) {
		int padding;

        try {
        	byte[] dec_data = new KSSeed().CBCDecrypt(enc_data, key, ivBytes);
            padding = dec_data[dec_data.length - 1];
            if ( padding > 16 ) return null;
            byte[] rtn = new byte[dec_data.length - padding];
            System.arraycopy(dec_data, 0, rtn, 0, dec_data.length-padding);
            return rtn;
        } catch (Exception e) {}

        return null;
	}

	/**
	 * Padding 없이 SEED CBC 암호화를 수행하는 함수<br>
	 * @param clear 암호화할 Data 값 (seed block size 단위여야 한다.)
	 * @param key Symmetric Encryption 을 위한 Encryption Key
	 * @param ivBytes Symmetric Encryption 을 위한 값
	 * @return 암호화된 Data 값, 실패 시 null
	 */
	public static byte[] encryptSeedNoPadding(byte[] clear, byte[] key, byte[] ivBytes) {

		if(clear.length % 16 != 0)
		{
			return null;
		}

		try {
			byte[] enc_data = new KSSeed().CBCEncrypt(clear, key, ivBytes);
			return enc_data;
		} catch (RSKSWException e) {

		}
		return null;
	}

	/**
	 * Padding 제거 없이 SEED CBC 복호화를 수행하는 함수<br>
	 * @param enc_data 복호화할 Data 값
	 * @param key Symmetric Encryption 을 위한 Encryption Key
	 * @param ivBytes Symmetric Encryption 을 위한 값
	 * @return 복호화된 Data 값, 실패 시 null
	 */
	public static byte[] decryptSeedNoPadding(byte[] enc_data, byte[] key, byte[] ivBytes) {

		try {
			byte[] dec_data = new KSSeed().CBCDecrypt(enc_data, key, ivBytes);
			return dec_data;
		} catch (Exception e) {}

		return null;
	}

	/**
	 * 파일 끝에 데이터를 덧붙여 쓰는 함수<br>
	 * @param savePath 데이터를 쓰고자 하는 파일 PATH
	 * @param writeData 쓸 데이터
	 * @throws IOException 파일 입출력 예외
	 */
	public static void saveFile(String savePath, byte[] writeData) throws IOException{
		FileOutputStream fos = new FileOutputStream(savePath,true);
		fos.write(writeData);
		fos.close();
	}

	/**
	 * 파일에 데이터를 쓰는 함수<br>
	 * @param savePath 데이터를 쓰고자 하는 파일 PATH
	 * @param writeData 쓸 데이터
	 * @param Append 파일 끝에 덧붙일지 여부
	 * @throws IOException 파일 입출력 예외
	 */
	public static void saveFileAppend(String savePath, byte[] writeData, boolean Append) throws IOException{
		
		FileOutputStream fos = new FileOutputStream(savePath,Append);
		fos.write(writeData);
		fos.close();
	}
	
	/**
	 * 데이터의 일부를 파일 끝에 덧붙여 쓰는 함수<br>
	 * @param savePath 데이터를 쓰고자 하는 파일 PATH
	 * @param writeData 쓸 데이터
	 * @param offset 쓰기 시작할 위치
	 * @param length 쓸 길이
	 * @throws IOException 파일 입출력 예외
	 */
	public static void saveFile(String savePath, byte[] writeData, int offset, int length) throws IOException{
		FileOutputStream fos = new FileOutputStream(savePath,true);
		fos.write(writeData, offset, length);
		fos.close();
	}
	
	/**
	 * 파일 내용을 읽어 반환하는 함수<br>
	 * @param filePath 데이터 파일 Full Path
	 * @return 파일 내부 데이터, 빈 파일이면 null
	 * @throws IOException 파일 입출력 예외
	 */
	public static byte[] readFile(String filePath) throws IOException {

		if(filePath == null || filePath.length() == 0){
			throw new IOException(KSHmacSha.anyValidIdentifierName(""));
		}

		File file = new File(filePath);
		if (!file.exists()){
			throw new IOException(RSKSWSidManager.anyValidIdentifierName(""));
		}
		int filesize = (int)(file.length());
		if(filesize == 0) return null;
		byte[] buff = new byte[filesize];

		FileInputStream fis = new FileInputStream(filePath);

		fis.read(buff);
		fis.close();

		return buff;
	}
	
	
	/**
	 * 입력된 경로에 파일이 존재하는지 확인한다.<br>
	 * @param name 파일 경로
	 * @return 파일이 존재하면 true
	 */
	public static boolean existFile(String name){

		if(name == null) {
			return false;
		}

		File test = new File(name);
		return test.isFile();
	}
	
	
	/**
	 * assets 하위의 파일을 binary 형태로 반환하는 함수로 작성 되어있다.<br>
	 * @param fileName assets 내 파일 이름
	 * @param manager 안드로이드 리소스 manager 를 전달받는다.
	 * @return binary Data, 실패 시 null
	 */
	public static byte[] readAsset(String fileName, AssetManager manager) {
		InputStream input = null;
		byte [] buffer = null;

		try {
				input = manager.open(fileName);
				int size = input.available();
				buffer = new byte[size];
                input.read(buffer);
		} catch (IOException e) {
				e.printStackTrace();
				buffer = null;
		} finally {
    			if (input != null) {
      				try {
        				input.close();
      				} catch (IOException ret) {
        				ret.printStackTrace();
        				buffer = null;
      				}
    			}
  		}

		return buffer;
	}

	public static void rmdirs(String dir) {

	    File directory = new File(dir);
	    String contents[];

	    if (directory.isDirectory()) {
	        contents = directory.list();
	            for (int i = 0; i < contents.length; i++) {
	                new File(directory, contents[i]).delete();
	            }
	        }
	}

	/**
	 * 입력받은 데이터에 대한 Base64 URL Decoding 수행.
	 * @param str 변환을 수행할 문자열
	 * @return decoding 된 결과값
	 */
	public static byte[] decodeBase64Url(String str) {
		return Base64.decode(str, Base64.URL_SAFE | Base64.NO_WRAP);
	}

	public static boolean bytesCmp(byte[] file1, byte[] file2){
		
		int fsize = file1.length;
		int dsize = file2.length;
		
		if(fsize != dsize) return false;
		
		for(int i=0;i<file1.length;i++){
			if(file1[i]!=file2[i]){
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * msg 가 prefix 로 시작하는지 확인하는 함수
	 * @param msg 검사할 데이터
	 * @param prefix 시작 데이터
	 */
	public static boolean startsWith(byte[] msg, byte[] prefix) {
        if (msg == null) {
        	return false;
        }
        if (prefix.length > msg.length){
        	return false;
        }
        
        for(int i =0;i<prefix.length;i++){
    		if(prefix[i]!=msg[i]) return false;
    	}

        return true;
    }
	
	/**
	 * 입력된 key, value를 name key 로 app 에 저장하는 함수<br>
	 * @param name key 값
	 * @param value 값
	 * @param context Java Context Object
	 */
	public static void saveToSharedPreferences(String name, String value, Context context)
	{
	    SharedPreferences mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = mSharedPreferences.edit();
	    editor.putString(name, value);
	    editor.apply();
		Log.e(RSKSWSidManager.anyValidIdentifierName(""), name+KSHmacSha.anyValidIdentifierName("")+value);
	}
	
	
	/**
	 * Preference 에서 read 하여 해당 값을 문자열로 전달하는 함수<br>
	 * @param name SharedPrefereces에서 read 할 Application key 값
	 * @param context Java Context Object
	 */
	public static String loadFromSharedPreferences(String name, Context context)
	{
	    SharedPreferences mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	    String returnText = mSharedPreferences.getString(name, null);

	    Log.e(RSKSWSidManager.anyValidIdentifierName(""), name+KSHmacSha.anyValidIdentifierName("")+returnText);
	    
	    return returnText;
	}

	
	/**
	 * 입력된 key, long value를 name key 로 app 에 저장하는 함수<br>
	 * @param name key 값
	 * @param value 값
	 * @param context Java Context Object
	 */
	public static void saveLongToSharedPreferences(String name, long value, Context context)
	{
	    SharedPreferences mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = mSharedPreferences.edit();
	    editor.putLong(name, value);
	    editor.apply();
		Log.e(RSKSWSidManager.anyValidIdentifierName(""), name+KSHmacSha.anyValidIdentifierName("")+value);
	}
	
	
	/**
	 * Preference 에서 read 하여 해당 값을 long 값으로 전달하는 함수<br>
	 * @param name SharedPrefereces에서 read 할 Application key 값
	 * @param context Java Context Object
	 */
	public static long loadLongFromSharedPreferences(String name, Context context)
	{
	    SharedPreferences mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	    long returnText = mSharedPreferences.getLong(name, 0);     

	    Log.e(RSKSWSidManager.anyValidIdentifierName(""), name+KSHmacSha.anyValidIdentifierName("")+returnText);
	    
	    return returnText;
	}


	/**
	 * 입력받은 데이터에 대한 Base64 URL Encoding 수행.
	 * @param url 변환할 BINARY 데이터
	 * @return String형태의 인코딩 정보
	 */
	public static String encodeBase64Url(byte[] url){
		return new String(Base64.encode(url, Base64.URL_SAFE | Base64.NO_WRAP));
	}

	/**
	 * 입력받은 데이터에 대한 Base64 URL Encoding 수행.
	 * @param url 변환할 STRING 데이터
	 * @param encoding 문자열의 charset 인코딩 ex) UTF-8
	 * @return STRING 형태의 인코딩 정보
	 */
	public static String encodeBase64Url(String url, String encoding) throws UnsupportedEncodingException{
		return encodeBase64Url(url.getBytes(encoding));
	}
	
	/**
	 * 입력받은 데이터에 대한 Base64 URL Decoding 수행.
	 * @param url 변환할 문자열
	 * @param encoding 결과 문자열의 charset 인코딩
	 * @return String형태의 디코딩 정보
	 */
	public static String decodeBase64Url(String url, String encoding) throws UnsupportedEncodingException {
		return new String(decodeBase64Url(url), encoding);
	}


	/**
	 * transkeyEnc 된 password 를 복호화 해주는 함수입니다.<br>
	 * @param pswdKey 비밀번호 전용 키패드 Key
	 * @param enc_passwd pswdKey로 암호화 된 비밀번호
	 * @param certPwdMode 인증서 비밀번호 입력모드
	 * @param transKeyEnc true 이면 pswdKey 를 그대로 키로 사용하고, false 이면 PBKDF2 로 키를 유도한다.
	 * @return 복호화된 비밀번호
	 * @throws RSKSWException
	 */
	public static byte[] getPasswdFromTranskeyEncData(byte[] pswdKey, byte[] enc_passwd, int certPwdMode, boolean transKeyEnc) throws RSKSWException
	{
		byte[] IV, key;
		KSSeed seed;
		int length;

		if(pswdKey == null || pswdKey.length == 0){
			throw new RSKSWException(-8922);
		}

		if(enc_passwd == null || enc_passwd.length == 0){
			throw new RSKSWException(-8002);
		}

		if(certPwdMode == RSKSWShared.RSKSWConstCertPwdMode.SECUREKEYPAD	.getId() ||
				certPwdMode == RSKSWShared.RSKSWConstCertPwdMode.BIOPIN_SECUREKEYPAD.getId()){
			IV = Arrays.copyOf(secureKeypadKey, secureKeypadKey.length);
		} 
		else {
			IV = xorWithDefaultKey(defaultKey);
		}

		if(transKeyEnc == false)
			key = deriveKey(pswdKey, certPwdMode);
		else {
			key = new byte[pswdKey.length];
			System.arraycopy(pswdKey,  0, key, 0, pswdKey.length);
		}

		seed = new KSSeed();

		byte[] passwd;

		try {
			byte[] passwdRaw = null;

			if(certPwdMode == RSKSWShared.RSKSWConstCertPwdMode.SECUREKEYPAD.getId() ||
					certPwdMode == RSKSWShared.RSKSWConstCertPwdMode.BIOPIN_SECUREKEYPAD.getId()) {
				passwdRaw = seed.CBCDecryptPKCS(enc_passwd, IV, key);
				length = passwdRaw.length;
			}
			else {
				passwdRaw = seed.CBCDecrypt(enc_passwd, IV, key);
				for(length=0; length<passwdRaw.length; length++){
					if(passwdRaw[length] == 0x00){
						break;
					}
				}
			}

			// trim	
			passwd = new byte[length];
			System.arraycopy(passwdRaw, 0, passwd, 0, passwd.length);
			Arrays.fill(passwdRaw, (byte) 0);
		}	
		catch (RSKSWException e) {
			RSKSWLog.printStackTrace(e);
			throw new RSKSWException(-8923);
		}
		finally{
			Arrays.fill(IV, (byte) 0);
			Arrays.fill(key, (byte) 0);
		}

		return passwd;
	}


	public static byte[] getPasswdFromTranskeyEncData(byte[] pswdKey, byte[] enc_passwd, int certPwdMode) throws RSKSWException
	{
		return getPasswdFromTranskeyEncData(pswdKey, enc_passwd, certPwdMode, false);
	}

	/**
	 *
	 *	ASN Header를 가지고 있는 확인용 함수
	 *
	 * @param message
	 * @return
	 */
	public static boolean isAsnPrefix(byte[] message){

		if(message == null) return false;

		byte[] asnHead = new byte[]{
		};

		if(startsWith(message, asnHead)) return true;

		byte[] p12Head = new byte[] {0x30, (byte)0x82
		};

		if(startsWith(message, p12Head)) return true;

		return false;
	}

	/**
	 *
	 *	Password Validation Function
	 *
	 * @param passwd
	 * @return
	 */
	public static boolean isValidPassword(byte[] passwd) throws RSKSWException {

		final int MIN_PASSWORD_LEN = 10;
		boolean numFlag = false, engFlag = false, spcFlag = false;

		if(passwd.length < MIN_PASSWORD_LEN) {
			throw new RSKSWException(-8911);
		}

		for(int i=0;i<passwd.length;i++){

			if(passwd[i] == 0x27 || passwd[i] == 0x5c || passwd[i] == 0x7c || passwd[i] == 0x22) {
				throw new RSKSWException(-8915);
			}

			if(('a' <= passwd[i]) && (passwd[i] <= 'z')){
				engFlag = true;
			}

			if(('A' <= passwd[i]) && (passwd[i] <= 'Z')){
				engFlag = true;
			}

			if('0' <= passwd[i] && passwd[i] <= '9'){
				numFlag = true;
			}

			if(' ' <= passwd[i] && passwd[i] <= '/'){
				spcFlag = true;
			}

			if(':' <= passwd[i] && passwd[i] <= '@'){
				spcFlag = true;
			}

			if('[' <= passwd[i] && passwd[i] <= '`'){
				spcFlag = true;
			}

			if('{' <= passwd[i] && passwd[i] <= '~'){
				spcFlag = true;
			}

		}

		if(engFlag == false){
			throw new RSKSWException(-8912);
		}
		else if(numFlag == false){
			throw new RSKSWException(-8913);
		}
		else if(spcFlag == false){
			throw new RSKSWException(-8914);
		}

		if(numFlag == true && engFlag == true && spcFlag == true){
			return true;
		}

		return false;
	}

	/**
	 * 바이너리 데이터를 지정된 형식의 문자열로 인코딩하는 함수 <br>
	 * @param binary 인코딩할 데이터
	 * @param encoding 인코딩 형식 ex) Hex, Base64, Pem
	 * @return 인코딩된 문자열, binary 가 null 이면 null
	 * @throws RSKSWException 지원하지 않는 인코딩 형식인 경우
	 */
	public static String encode(byte[] binary, int encoding) throws RSKSWException {

		if(binary == null) return null;

		switch(encoding){
      		case RSKSW_ENCODING_HEXUP:
        		return KSHex.encodeUpper(binary);
      		case RSKSW_ENCODING_HEXLOW:
        		return KSHex.encodeLower(binary);
      		case RSKSW_ENCODING_BASE64:
        		return new String(KSBase64.encode(binary));
			case RSKSW_ENCODING_PEMCERT:
				return KSPem.encode("", binary);
			default:
				break;
		}

		// unknow encoding type
		throw new RSKSWException(-8907);
	}

	/**
	 * PBKDF2 를 이용해 비밀번호 복호화 키를 유도하는 함수
	 * @param rootKey 키 유도에 사용할 원본 키
	 * @param mode 인증서 비밀번호 입력모드
	 * @return 유도된 16 byte 키, 실패 시 null
	 */
	private static byte[] deriveKey(byte[] rootKey, int mode)
	{
		byte[] salt = null;

		if(RSKSWShared.RSKSWConstCertPwdMode.SECUREKEYPAD.getId() == mode ||
				RSKSWShared.RSKSWConstCertPwdMode.BIOPIN_SECUREKEYPAD.getId() == mode) {
			salt = new byte[]{ };
		}
		else {
			salt = new byte[]{ };
		}

		KSPkcs5 pkcs5 = new KSPkcs5();
		byte[] passwd = null;

		try {
			passwd = pkcs5.PBKDF2(rootKey, salt, 1024, 16);
		} catch (RSKSWException e) {
			return null;
		}
		finally {
			Arrays.fill(salt, (byte) 0);
		}

		return passwd;
	}


	/**
	 * Binary 배열 의 Memory Clear 수행 함수<br>
	 * @param msg 모든 BYTE를 0으로 덮어씌운다.
	 */
	public static void removeBytes(byte[] msg) {
		if(msg == null) return;

		for(int i=0;i<msg.length;i++){
			msg[i] = 0;
		}
	}


	/**
	 * Base64 형식의 인증서를 Pem 형식으로 변환하는 함수<br>
	 * @param cert Base64 인증서 문자열
	 * @return Pem 형식의 인증서 문자열
	 */
	public  static String base64Url2PemCert(String cert) throws RSKSWException{
		String c_str = null;
		c_str = encode(decode(cert, RSKSW_ENCODING_BASE64), RSKSW_ENCODING_PEMCERT);
		return c_str;
	}
}
