/*
 * Base class for commands that send byte commands to a shared MAPClient, keep EC and RSA keys in
 * AndroidKeyStore, and track migration state in preferences and in marker files under the app's
 * files directory. The Context and the client are static, so every instance shares them and
 * mContext must be set before any preference or file method runs. Commands go out through
 * trasmitAPI; a response can be split into its payload and its last two bytes with GetByteOut and
 * GetSW. getWBDervKey turns a device id into a hash tied to a keystore EC key, and falls back to
 * the plain id once a preference records that no key is available. getDeviceIDFlag settles the
 * device-id path from which .dat files exist, and each probe renames the matching file with a
 * fixed prefix.
 */
package com.lorvadex.mobileauth.command;

import android.content.Context;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.lorvadex.mobileauth.constants.MobileAuthError;
import com.lorvadex.secure.map.MAPClient;
import com.lorvadex.secure.util.ByteUtils;
import com.lorvadex.secure.util.MobileAuthPrefUtil;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.ECGenParameterSpec;
import java.util.Calendar;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

public class MobileAuthCommand {
	/**
	 * Results of the migration calls; mOTPMigrationAPI and mSafeKeyMigrationAPI return
	 * MIGRATION_RESULT_FAIL when no client exists.
	 */
	protected static final int MIGRATION_RESULT_NONE = -2;
	protected static final int MIGRATION_RESULT_FAIL = -1;
	protected static final int MIGRATION_RESULT_SUCCESS = 0;
	
	/**
	 * Values for the device-id flag. When the stored flag is 0x00, getDeviceIDFlag picks
	 * MIGRATION_DIVICE_ID_FLAG (0x01) if both perso_keymap and TEE_MAIN .dat files exist, and
	 * SECURE_DEVICE_ID_FLAG (0x02) otherwise.
	 */
	protected static final int NULL_DEVICE_ID_FLAG = 0x03;
	protected static final int MIGRATION_DIVICE_ID_FLAG = 0x01;
	protected static final int SECURE_DEVICE_ID_FLAG = 0x02;
	/**
	 * Starts at 0x00, the same value that getDeviceIDFlag treats as not yet resolved.
	 */
	protected int mDeviceIDFlag = DEFAULT_DEVICE_ID_FLAG;

	/**
	 * Chooses the value of getOperationTag: 2 when true, 1 when false. It is changed only through
	 * setSetDeviceID.
	 */
	private boolean bSetDeviceID = false;

	/**
	 * Command IDs passed as the first argument of MAPClient.Execute; the one-argument trasmitAPI
	 * always sends MOBILE_AUTH_COMMAND_ID.
	 */
	protected static final int MOBILE_AUTH_COMMAND_ID = 0;
	protected static final int MOBILE_OTP_COMMAND_ID = 1;
	protected static final int MOBILE_PKI_COMMAND_ID = 2;
	protected static final int MOBILE_SAFEKEY_COMMAND_ID = 3;

	protected boolean useATtlv = false;
	/**
	 * 5120 bytes, the output length passed to both Execute and DumptData.
	 */
	protected static final int DEFAULT_OUTLENGTH = 1024 * 5;

	/**
	 * SE_KEY_NOT_EXIST_FLAG is what getWBDervKey stores when it can't get a key. The
	 * DEFAULT_RENAME values are what the list-migration wrappers return when there is no client.
	 */
	protected static final boolean SE_KEY_NOT_EXIST_FLAG = true;
	protected static final boolean DEFAULT_RENAME_KEY_INFO_LIST = false;
	protected static final boolean DEFAULT_RENAME_DATA_NAME_LIST = false;
	protected static final boolean MIGRATION_RENAME_KEY_INFO_LIST = true;
	protected static final boolean MIGRATION_RENAME_DATA_NAME_LIST = true;
	protected static final int DEFAULT_DEVICE_ID_FLAG = 0x00;
	
	/**
	 * Read once from MobileAuthError.COMMON_SUCCESS when the class loads.
	 */
	protected static final String SUCCESS_CODE = MobileAuthError.COMMON_SUCCESS.getCode();
	protected static final String SUCCESS_MSG  = MobileAuthError.COMMON_SUCCESS.getMsg();
	
	protected static final String RESULT_MIGRATION_SUCCESS = "success";
	protected static final String RESULT_MIGRATION_FAIL = "fail";
	
	/**
	 * Alias of the AndroidKeyStore EC key behind getWBDervKey. The same alias is used for lookup
	 * and for generation, so after the first generation the stored key is reused.
	 */
	private static final String mWBDervAliasKey = "WB_aton_key_MobileSolution";

	/** Context */
	protected static Context mContext;
	
	/** Map 함수 호출 조정을 위한 객체 */
	protected static final Object mSyncConnect = new Object();
	
	/** MAP API Client 객체 */
	protected static MAPClient mMapClient = null;
	
	/**
	 * Set as side effects of getDeviceIDFlag; each is true when a matching .dat file was found,
	 * and that file has been renamed with PREFIX_CONTEXT.
	 */
	protected boolean isExistPersoKeymap = false;
	protected boolean isExistTeeMain = false;
	protected boolean isExistKeyInfoList = false;
	protected boolean isExistDataNameList = false;
	protected String mDeviceId;
	protected String mWBDervKey;
	
	/**
	 * Chooses how the public-key lookups read the keystore: true goes through getEntry and needs a
	 * PrivateKeyEntry, false reads the certificate stored under the alias.
	 */
	private boolean mUseKeyEntry = true;
	/**
	 * Prepended to file names by renameFile. Because isExistFile matches by substring, a renamed
	 * file such as 00000000_perso_keymap.dat still counts as present for "perso_keymap" and is not
	 * renamed a second time.
	 */
	private final static String PREFIX_CONTEXT = "00000000_";
	private final static String TAG = "a";

	/**
	 * SE 연동 함수.
	 */
	private PublicKey ECGetPublicKey(final String keyName)
			throws IOException, KeyStoreException,
			NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException {
		// An AndroidKeyStore instance must be loaded, here with no parameter, before it can be
		// queried.
		KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
		keyStore.load(null);
		PublicKey publicKey = null;

		if(mUseKeyEntry) {
			//AndroidKeyStore
			KeyStore.Entry entry = keyStore.getEntry(keyName, null);

			// A missing alias makes getEntry return null, and that fails the instanceof test too,
			// so an absent key gives null rather than an exception.
			if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
				return publicKey;
			}
			publicKey = ((KeyStore.PrivateKeyEntry) entry).getCertificate().getPublicKey();
		} else {
			// Takes the public key from the certificate stored under the alias.
			PrivateKey key = (PrivateKey) keyStore.getKey(keyName, null);
			Certificate cert;

			//AndroidKeyStore
			cert = keyStore.getCertificate(keyName);
			publicKey = cert.getPublicKey();

		}
		return publicKey;
	}

	/**
	 * Creates a P-256 EC key pair for signing and verifying in AndroidKeyStore under keyName. Its
	 * self-signed certificate has subject CN=keyName, serial 1 and a validity of one year from
	 * now, and the method returns the public half.
	 */
	private PublicKey ECGenKey(final String keyName)
			throws InvalidAlgorithmParameterException,
			NoSuchAlgorithmException, NoSuchProviderException {
		Calendar start = Calendar.getInstance(Locale.ENGLISH);
		Calendar end = Calendar.getInstance(Locale.ENGLISH);
		// The certificate expires one year after the current time.
		end.add(Calendar.YEAR, 1);

		KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
		KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
				.setCertificateSubject(new X500Principal("CN=" + keyName))
				.setCertificateSerialNumber(BigInteger.ONE)
				.setCertificateNotBefore(start.getTime())
				.setCertificateNotAfter(end.getTime())
				.setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
				.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
				.setUserAuthenticationRequired(false)
				.setUserAuthenticationValidityDurationSeconds(300);
		generator.initialize(builder.build());

		KeyPair keyPair = generator.generateKeyPair();

		return (keyPair != null ? keyPair.getPublic() : null);
	}


	/**
	 * Drops the last two bytes of a response. A 5-byte response gives its first 3 bytes; null or a
	 * response of length 2 or less gives an empty array, never null.
	 */
	protected static final byte[] GetByteOut(byte[] mByteCommand) {
		byte[] mByteSw = null;
		if (mByteCommand != null) {
			if (mByteCommand.length > 2) {
				int iLength = mByteCommand.length - 2;
				mByteSw = new byte[iLength];
				System.arraycopy(mByteCommand, 0, mByteSw, 0, iLength);
			} else {
				mByteSw = new byte[0];
			}
		} else {
			mByteSw = new byte[0];
		}
		return mByteSw;
	}

	/**
	 * Same lookup as ECGetPublicKey. getWBDervKey calls this one to find its EC key, and a null
	 * result makes it generate the key.
	 */
	private PublicKey GetPublicKey(final String keyName)
			throws IOException, KeyStoreException,
			NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException {
		KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
		keyStore.load(null);
		PublicKey publicKey = null;

		if(mUseKeyEntry) {
			//AndroidKeyStore
			KeyStore.Entry entry = keyStore.getEntry(keyName, null);

			if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
				return publicKey;
			}
			publicKey = ((KeyStore.PrivateKeyEntry) entry).getCertificate().getPublicKey();
		} else {
			PrivateKey key = (PrivateKey) keyStore.getKey(keyName, null);
			
			//AndroidKeyStore
			Certificate cert = keyStore.getCertificate(keyName);
			publicKey = cert.getPublicKey();

		}
		return publicKey;
	}


	/**
	 * Builds an int from the last two bytes, indexes length-2 and length-1, through
	 * ByteUtils.ByteArray2Short. It returns 0 for null or for fewer than two bytes, so it reads
	 * exactly the bytes that GetByteOut drops.
	 */
	protected static final int GetSW(byte[] mByteSw) {
		int iSw = 0;
		if ((mByteSw != null) && (mByteSw.length >= 2)) {
			byte[] bytes = new byte[2];
			bytes[0] = mByteSw[(mByteSw.length - 2)];
			bytes[1] = mByteSw[(mByteSw.length - 1)];
			iSw = ByteUtils.ByteArray2Short(bytes);
		}
		return iSw;
	}


	/**
	 * Same lookup as GetPublicKey; nothing here checks which algorithm the stored key uses.
	 */
	private PublicKey RSAGetPublicKey(String alias)
			throws IOException, KeyStoreException,
			NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException {

		KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
		keyStore.load(null);
		PublicKey publicKey = null;
		if(mUseKeyEntry) {
			//AndroidKeyStore
			KeyStore.Entry entry = keyStore.getEntry(alias, null);

			if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
				return publicKey;
			}
			publicKey = ((KeyStore.PrivateKeyEntry)entry).getCertificate().getPublicKey();
		}else {
			PrivateKey key = (PrivateKey)keyStore.getKey(alias, null);
			//AndroidKeyStore
			Certificate cert = keyStore.getCertificate(alias);
			publicKey = cert.getPublicKey();
		}
		return publicKey;
	}

	/**
	 * Creates an RSA key pair in AndroidKeyStore through KeyPairGeneratorSpec, which needs
	 * mContext. The self-signed certificate has subject CN=keyName, serial 1 and one year of
	 * validity.
	 */
	private PublicKey RSAGenKey(final String keyName)
			throws InvalidAlgorithmParameterException, 
			NoSuchAlgorithmException, NoSuchProviderException {
		Calendar start = Calendar.getInstance(Locale.ENGLISH);
		Calendar end = Calendar.getInstance(Locale.ENGLISH);
		end.add(Calendar.YEAR, 1);

		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");

		KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(mContext)
				.setAlias(keyName)
				.setSubject(new X500Principal("CN=" + keyName))
				.setSerialNumber(BigInteger.ONE)
				.setStartDate(start.getTime())
				.setEndDate(end.getTime());
		generator.initialize(builder.build());

		KeyPair keyPair = generator.generateKeyPair();

		return (keyPair != null ? keyPair.getPublic() : null);
	}

	/**
	 * Returns the shared client only when it exists and reports IsValid; otherwise returns null,
	 * so callers must check before using it.
	 */
	protected static final MAPClient connect() {
		if(mMapClient == null)
			return null;

		if(mMapClient.IsValid())
			return mMapClient;
		else
			return null;
	}

	/**
	 * Reports IsValid of the shared client. Call it only while a client is set, for example after
	 * connect returned non-null.
	 */
	protected static final boolean connectStatus() {
		return mMapClient.IsValid();
	}

	/**
	 * Deletes the file named fileName inside the given directory if it exists.
	 */
	private void deleteFile(File file, String fileName) {
		String beforeFileName = fileName;
		String afterFileName  = PREFIX_CONTEXT + beforeFileName;
		File beforeFile = new File(file, beforeFileName);
		File afterFile  = new File(file, afterFileName);
		if (beforeFile.exists()) {
			beforeFile.delete();
		}
	}

	/**
	 * Deletes three preference XML files. It does nothing when mContext is still null.
	 */
	public static void deleteSharedPreferencesFile() {
		String arrFile[] = {"KeyAliasPref", "mobileauth_pref", "mobileafekey_pref"};

		if(mContext == null) {
			return;
		}

		for (String fileName : arrFile) {
			// shared_prefs is looked up in the parent of getFilesDir(), which is the app's data
			// directory.
			File file = new File(mContext.getFilesDir().getParent(), "shared_prefs");
			File afterFile  = new File(file, fileName + ".xml");
			if (afterFile.exists()) {
				afterFile.delete();
			}
		}
	}

	/**
	 * Finds files the same way isExistFile does but deletes the first match instead of renaming
	 * it. A match that already carries PREFIX_CONTEXT is kept; either way the method returns true.
	 */
	private boolean isDeleteExistFile(String fileName, String extension) {
		File file = new File(mContext.getFilesDir().getAbsolutePath());

		String existFileName;

		boolean isExist = false;

		if (file.exists()) {
			File[] arrFiles = file.listFiles();

			for (int i = 0; i < arrFiles.length; i++) {
				existFileName = arrFiles[i].getName();
				// A substring test, so prefixed names and names with extra text around fileName
				// also match.
				if (existFileName.contains(fileName)) { // keymap
					// The extension is taken after the last dot, so "TEE_MAIN.dat" gives "dat"; a
					// name whose only dot is its first character is skipped.
					int idx = existFileName.lastIndexOf('.');
					if (idx > 0) {
						String ext = existFileName.substring(idx + 1);
						if (ext.equals(extension)) {
							if (!existFileName.contains(PREFIX_CONTEXT)) {
								deleteFile(file, existFileName);
							}
							isExist = true;
							break;
						}
					}
				}
			}
		}
		return isExist;
	}

	/**
	 * Renames fileName to PREFIX_CONTEXT + fileName in the same directory. If renameTo fails, the
	 * file keeps its old name and the next probe tries again.
	 */
	private void renameFile(File file, String fileName) {
		String beforeFileName = fileName;
		String afterFileName  = PREFIX_CONTEXT + beforeFileName;
		File beforeFile = new File(file, beforeFileName);
		File afterFile  = new File(file, afterFileName);
		if (beforeFile.exists()) {
			boolean result = beforeFile.renameTo(afterFile);
		}
	}

	/**
	 * Because the client is static, disconnecting here clears it for every instance, and connect
	 * returns null afterwards.
	 */
	protected void disconnect()
	{
		if(mMapClient != null) {
			mMapClient.Disconnect();
			mMapClient = null;
		}
	}

	
	/**
	 * Needs a client to be set; there is no null check here.
	 */
	protected byte[] dumpDataAPI()
	{
		return mMapClient.DumptData(DEFAULT_OUTLENGTH);
	}
	
	protected boolean getDataNameListFlag()
	{
		return MobileAuthPrefUtil.getInstance(mContext).getPreferencesBoolean("data_name_list_flag");
	}
	
	/**
	 * Reads the stored flag. A value of 0x00 is resolved from which files exist, and the resolved
	 * value is returned but not saved; setDeviceIDFlag does that. Each isExistFile probe renames a
	 * matching file, so after the first call those files carry PREFIX_CONTEXT.
	 */
	protected int getDeviceIDFlag()
	{
		int mFlag = MobileAuthPrefUtil.getInstance(mContext).getPreferencesInteger("device_id_flag");
		
		if(mFlag == 0x00) {
			isExistPersoKeymap = isExistFile("perso_keymap", "dat");
			isExistTeeMain = isExistFile("TEE_MAIN", "dat");
			
			// mFlag가 치환되었다면 기기 아이디 생성 path가 설정된 것
			if(isExistPersoKeymap && isExistTeeMain)
				mFlag = MIGRATION_DIVICE_ID_FLAG;
			else
				mFlag = SECURE_DEVICE_ID_FLAG;
		}
		
		// While the key-info-list migration flag is false, the files are probed again and
		// isExistKeyInfoList is refreshed.
		if(getKeyInfoListFlag() == false) {
			isExistPersoKeymap = isExistFile("perso_keymap", "dat");
			isExistTeeMain = isExistFile("TEE_MAIN", "dat");
			isExistKeyInfoList = isExistFile("key_info_list", "dat");
		}
		
		// While the data-name-list migration flag is false, the files are probed again and
		// isExistDataNameList is refreshed.
		if(getDataNameListFlag() == false) {
			isExistPersoKeymap = isExistFile("perso_keymap", "dat");
			isExistTeeMain = isExistFile("TEE_MAIN", "dat");
			isExistDataNameList = isExistFile("data_name_list", "dat");
		}

		return mFlag;
	}
	
	protected boolean getKeyInfoListFlag()
	{
		return MobileAuthPrefUtil.getInstance(mContext).getPreferencesBoolean("key_info_list_flag");
	}
	
	protected byte getOperationTag()
	{
		if(bSetDeviceID)
			return 2;
		else
			return 1;
	}
	
	protected boolean getSEKeyNotExistFlag() 
	{
		return MobileAuthPrefUtil.getInstance(mContext).getPreferencesBoolean("se_key_not_exist_flag");
	}
	
	protected String getValue(byte[] buf, Charset charset) {
		return new String(buf, charset);
	}

	/**
	 * With the SE-key-missing flag set, the device id comes back unchanged. Otherwise the alias
	 * key is fetched or created, and the result is the hex of SHA-256 over the key's hex-encoded
	 * public key followed by the device id. Since the key persists, the same id gives the same
	 * result while the key exists.
	 */
	protected String getWBDervKey(String deviceId) 
		throws IOException, InvalidAlgorithmParameterException,
		KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
		String wbDervKey = deviceId;
		
		// Checked first, so once a failure has been recorded later calls never touch the keystore.
		if(getSEKeyNotExistFlag()) {
			return wbDervKey;
		}

		PublicKey se_pub_key = GetPublicKey(mWBDervAliasKey);
		if(se_pub_key == null) {
			se_pub_key = ECGenKey(mWBDervAliasKey);
		}

		if(se_pub_key != null) {
			byte[] derivation = se_pub_key.getEncoded();
			String strKeyHash = ByteUtils.BytesToHexString(derivation);

			// The concatenation is hex(public key) + deviceId; getBytes uses the platform default
			// charset.
			wbDervKey = ByteUtils.BytesToHexString(sha256Hash((strKeyHash + deviceId).getBytes()));
		} else {
			// Recording the flag makes later calls return the plain device id.
			setSEKeyNotExistFlag(SE_KEY_NOT_EXIST_FLAG);
		}

		return wbDervKey;
	}
	
	/**
	 * Scans the app's files directory for the first file whose name contains fileName and whose
	 * extension after the last dot equals extension. Besides returning true on a match, it renames
	 * an unprefixed match with PREFIX_CONTEXT.
	 */
	protected boolean isExistFile(String fileName, String extension) {
		File file = new File(mContext.getFilesDir().getAbsolutePath());

		String existFileName;

		boolean isExist = false;

		if (file.exists()) {
			File[] arrFiles = file.listFiles();

			for (int i = 0; i < arrFiles.length; i++) {
				existFileName = arrFiles[i].getName();
				if (existFileName.contains(fileName)) { // keymap
					int idx = existFileName.lastIndexOf('.');
					if (idx > 0) {
						String ext = existFileName.substring(idx + 1);
						if (ext.equals(extension)) {
							if (!existFileName.contains(PREFIX_CONTEXT)) {
								renameFile(file, existFileName);
							}
							isExist = true;
							break;
						}
					}
				}
			}
		}
		return isExist;
	}
	
	/**
	 * Returns MIGRATION_RESULT_FAIL without a client; otherwise returns whatever the client
	 * reports.
	 */
	protected int mOTPMigrationAPI()
	{
		int nRet = MIGRATION_RESULT_FAIL;
		
		if(mMapClient != null)
			nRet = mMapClient.mOTPMigration();
		
		return nRet;
	}
	
	/**
	 * Returns DEFAULT_RENAME_DATA_NAME_LIST (false) without a client.
	 */
	protected boolean mSafBoxDataNameListMigrationAPI()
	{
		boolean bResult = DEFAULT_RENAME_DATA_NAME_LIST;
		
		if(mMapClient != null)
			bResult = mMapClient.mSafeBoxDataNameListMigration();
		
		return bResult;
	}
	
	/**
	 * Returns DEFAULT_RENAME_KEY_INFO_LIST (false) without a client.
	 */
	protected boolean mSafBoxKeyInfoListMigrationAPI()
	{
		boolean bResult = DEFAULT_RENAME_KEY_INFO_LIST;
		
		if(mMapClient != null)
			bResult = mMapClient.mSafeBoxKeyInfoListMigration();
		
		return bResult;
	}
	
	/**
	 * The removal wrappers here and below do nothing when there is no client.
	 */
	protected void mSafBoxRemoveAllListAPI()
	{	
		if(mMapClient != null)
			mMapClient.mSafeBoxRemoveAllList();
		
	}
	
	protected void mSafBoxRemoveDataNameListAPI()
	{
		if(mMapClient != null)
			mMapClient.mSafeBoxRemoveDataNameList();
	}
	
	protected void mSafBoxRemoveTeeMainAPI()
	{
		if(mMapClient != null)
			mMapClient.mSafeBoxRemoveTeeMain();
	}

	protected int mSafeKeyMigrationAPI()
	{
		int nRet = MIGRATION_RESULT_FAIL;
		
		if(mMapClient != null)
			nRet = mMapClient.mSafeKeyMigration();
		
		return nRet;
	}

	protected void removeDataNameoListFlag()
	{
		MobileAuthPrefUtil.getInstance(mContext).removePreference("data_name_list_flag");
	}
	
	protected void removeDeviceIDFlag()
	{
		MobileAuthPrefUtil.getInstance(mContext).removePreference("device_id_flag");
	}
	
	protected void removeKeyInfoListFlag()
	{
		MobileAuthPrefUtil.getInstance(mContext).removePreference("key_info_list_flag");
	}
	
	protected void removeSEKeyNotExistFlag() 
	{
		MobileAuthPrefUtil.getInstance(mContext).removePreference("se_key_not_exist_flag");
	}
	
	/**
	 * Needs a client to be set; there is no null check here.
	 */
	protected byte[] resetDataAPI()
	{
		return mMapClient.ResetData();
	}
	
	protected void setDataNameListFlag(boolean flag)
	{
		MobileAuthPrefUtil.getInstance(mContext).savePreferences("data_name_list_flag", flag);
	}
	
	protected void setDeviceIDFlag(int nFlag)
	{
		MobileAuthPrefUtil.getInstance(mContext).savePreferences("device_id_flag", nFlag);
	}

	protected void setKeyInfoListFlag(boolean flag)
	{
		MobileAuthPrefUtil.getInstance(mContext).savePreferences("key_info_list_flag", flag);
	}
	
	protected void setSEKeyNotExistFlag(boolean flag) 
	{
		MobileAuthPrefUtil.getInstance(mContext).savePreferences("se_key_not_exist_flag", flag);
	}
	
	protected void setSetDeviceID(boolean bSetDeviceID) {
		this.bSetDeviceID = bSetDeviceID;
	}
	
	/**
	 * Returns the 32-byte SHA-256 digest of msg, or null if the digest can't be created, because
	 * the exception is caught.
	 */
	protected byte[] sha256Hash(byte[] msg) {
		byte[] shaHash = null;
		
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			md.update(msg);
			
			shaHash = md.digest();
		} catch(Exception e) {
			
		}
		
		return shaHash;
	}

	/**
	 * Sends the command under MOBILE_AUTH_COMMAND_ID with a 5120-byte output limit; a client must
	 * be set.
	 */
	protected byte[] trasmitAPI(byte[] dCommand)
	{	
		return mMapClient.Execute(MOBILE_AUTH_COMMAND_ID, dCommand, DEFAULT_OUTLENGTH);
	}

	/**
	 * Same as the one-argument form but with a chosen command ID, for example
	 * MOBILE_OTP_COMMAND_ID (1).
	 */
	protected byte[] trasmitAPI(int dCommandID, byte[] dCommand)
	{
		return mMapClient.Execute(dCommandID, dCommand, DEFAULT_OUTLENGTH);
	}
}
