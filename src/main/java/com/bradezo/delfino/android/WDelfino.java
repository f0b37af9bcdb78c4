/*
 * Holds process-wide library state: the application Context and the optional WCertPinConfig set by
 * initialize. It also resolves the NPKI folder for each WCertStoreType. initialize must run before
 * getNPKIFolder, and getInAppDirectory reads sContext, so it shares that precondition.
 */
package com.bradezo.delfino.android;

import android.Manifest;
import android.content.Context;
import android.os.Environment;

import com.bradezo.delfino.android.constants.WCertStoreType;
import com.bradezo.delfino.android.constants.WErrorCode;

import java.io.File;

public class WDelfino {

	public static final String 	MODULE_NAME 	= "WizIN-Delfino Mobile Android";
	public static final Long	VERSION_MAJOR	= 2l;
	public static final Long	VERSION_MINOR	= 7l;
	public static final Long	VERSION_3RD		= 6l;
	public static final Long	VERSION_BUILD	= null;
	public static final Long	VERSION_REVISION= null;

	public static final String 	NPKI			= "NPKI";
	/**
	 * Formats only major, minor and third. For example, 2, 7 and 6 give "2.7.6"; the null build
	 * and revision fields are not used.
	 */
	public static final String	VERSION			= String.format("%d.%d.%d", VERSION_MAJOR, VERSION_MINOR, VERSION_3RD); 

	
	private static Context sContext = null;
	private static WCertPinConfig certPinConfig = null;;
	private static boolean initialized = false;


	public static final String[] permissionsForSDCard = {
		Manifest.permission.READ_EXTERNAL_STORAGE,
		Manifest.permission.WRITE_EXTERNAL_STORAGE};

	public static WCertPinConfig getCertPinConfig(){
		return certPinConfig;
	}

	public static File getNPKIFolder(WCertStoreType certStoreType) throws WCryptoException {

		// Tests sContext rather than initialized; initialize sets both together.
		if (sContext == null) {
			throw new WCryptoException("not initialized. call WDelfino.initialize first!", WErrorCode.WERR_NOT_INITIALIZE);
		}
		
		File dir;
		// Types 0 and 2 both resolve under the app data directory, 1 under the external storage
		// root, and 3 through Context.getDir. Only getDir creates the directory; the other
		// branches just build a File path. Any other type throws WERR_NOT_SUPPORT.
		if (certStoreType.getType() == 0) {
			dir = getInAppDirectory(certStoreType.getPath());
		} else if (certStoreType.getType() == 1) {
			File root = Environment.getExternalStorageDirectory();
			dir = new File(root, certStoreType.getPath());
		} else if (certStoreType.getType() == 3) {
			dir = sContext.getDir(certStoreType.getPath(), Context.MODE_PRIVATE);
		} else if (certStoreType.getType() == 2) {
			dir = getInAppDirectory(certStoreType.getPath());
		} else {
			throw new WCryptoException("[ " + certStoreType + " ] is not supported", WErrorCode.WERR_NOT_SUPPORT);
		}

		return dir;
	}

	public static Context getContext() {
		return sContext;
	}

	public static void initialize(android.content.Context context) throws WCryptoException {
		if (context == null) {
			throw new NullPointerException("context is null");
		}
		// The application context is kept so a passed Activity is not retained. This overload
		// resets certPinConfig to null, so calling it after the config overload discards the
		// config.
		initialized = true;
		sContext = context.getApplicationContext();
		certPinConfig = null;
	}

	public static boolean isInitialized() {
		return initialized;
	}

	/*
	 * Private functions
	 */
	private static File getInAppDirectory(String name) {
		return new File(sContext.getDataDir(), name);
	}

	public static void initialize(Context context, WCertPinConfig config) throws WCryptoException{
		if (context == null) {
			throw new NullPointerException("context is null");
		}
		initialized = true;
		sContext = context.getApplicationContext();
		certPinConfig = config;
	}
}
