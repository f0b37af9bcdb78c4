/*
 * Exposes a single shared instance that opens a secure-storage client, reports its version, dumps
 * or resets its data and changes the device ID. Every result is returned as a Bundle with
 * "resultCode" and "resultMsg" taken from a MobileAuthError value. Each callback overload runs its
 * synchronous counterpart and passes that Bundle on, with true only when the code equals
 * SUCCESS_CODE. initialize must succeed first: it checks the license, derives a key from the
 * device ID and connects a MAPClient under a lock. It then sends an init command and runs one-time
 * data migrations, rolling back through setDeviceId if any of them fails.
 */
package com.lorvadex.mobileauth.command;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvadex.cert.MCert;
import com.lorvadex.mobileauth.constants.MobileAuthError;
import com.lorvadex.secure.callbacks.MobileSafeBoxCallback;
import com.lorvadex.secure.map.MAPClient;
import com.payneteasy.tlv.BerTag;
import com.payneteasy.tlv.BerTlvBuilder;
import com.payneteasy.tlv.BerTlvParser;
import com.payneteasy.tlv.BerTlvs;
import com.payneteasy.tlv.DefaultBerTagFactory;
import com.lorvadex.secure.util.ByteUtils;
import com.lorvadex.secure.util.MobileAuthUtils;

import java.nio.charset.Charset;

/**
 * Holds no fields of its own; the client, context, device ID, derived key and migration flags it
 * reads and writes are inherited from MobileAuthCommand.
 */
public class MobileAuth extends MobileAuthCommand {

	private static final String TAG = "MobileAuth";
	
	/**
	 * Holder-class idiom: the JVM creates the instance only when getInstance first touches
	 * InstanceHolder, and class initialization makes that creation thread-safe without explicit
	 * locking.
	 */
	private static class InstanceHolder {
		private final static MobileAuth instance = new MobileAuth();
	}

	/**
	 * Every caller gets the same object, so state set by initialize is shared by all later calls.
	 */
	public static MobileAuth getInstance() {
		return InstanceHolder.instance;
	}

	/**
	 * Static access to the inherited connect(); getVersion and setDeviceId treat a null result
	 * from it as "not initialized".
	 */
	public static MAPClient getConnect() {
		return connect();
	}
	
	/**
	 * Sends the post-connect init command and turns the reply into a result Bundle; only called
	 * after MAPClient.Connect has returned 0. The command is a TLV list of tag 0 holding the
	 * operation tag and tag 100 holding the derived key, and the reply's tag -56 value is read as
	 * a UTF-8 result code.
	 */
	private Bundle initialize() {
		Bundle bundle = new Bundle();
		BerTlvs responseTlvs = null;
		
		// getBytes() with no argument encodes the key with the platform default charset, while the
		// reply is decoded explicitly as UTF-8.
		byte[] asCommand = new BerTlvBuilder().addByte(new BerTag(0), getOperationTag()).addBytes(new BerTag(100), mWBDervKey.getBytes()).buildArray();
		byte[] asResponse = InstanceHolder.instance.trasmitAPI(asCommand);
		BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
    	// The whole reply, from offset 0 to its full length, is parsed as one TLV list.
    	responseTlvs = berTlvParser.parse(asResponse, 0, asResponse.length);
    	
    	byte[] ErrorInLICSrc = responseTlvs.find(new BerTag(-56)).getBytesValue();
    	// Both result keys come from the one enum value looked up by that code string, so code and
    	// message always agree.
    	MobileAuthError resultCode = MobileAuthError.getByCode(InstanceHolder.instance.getValue(ErrorInLICSrc, Charset.forName("UTF-8")));
    	bundle.putString("resultCode", resultCode.getCode());
        bundle.putString("resultMsg", resultCode.getMsg());
    	
    	return bundle;
	}
	
	/**
     * <p>
     * 데이터 덤프 함수<br>
     *
     * @return
     *          Bundle
     *          {"resultCode" : String}
     *          {"resultMsg" : String}
     *          {"dumpData" : byte[]} 성공일때
     *          
     *          초기화하지 않았으면 COMMON_FAIL_NOT_INITIALIZE 반환.
     * 	
     */
    public Bundle dumpData() {
    	// Checks mMapClient directly, unlike getVersion and setDeviceId, which check connect().
    	Bundle bundle = new Bundle();
        int respDumpData = 0;
        
        if(mMapClient == null) {
        	bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }
        
        byte[] asResponse = InstanceHolder.instance.dumpDataAPI();
        // The same response yields two values: the status word from GetSW and the output bytes
        // read as an integer error code; both are computed before branching so the failure branch
        // can use the second.
        respDumpData = GetSW(asResponse);
        int nDumpDataErrCode = ByteUtils.ByteArray2Integer(GetByteOut(asResponse));
        
        // 36864 is the only status word treated as success; the output bytes are then returned
        // unchanged under "dumpData".
        if(respDumpData == 36864){
        	bundle.putString("resultCode", MobileAuthError.COMMON_SUCCESS.getCode());
            bundle.putString("resultMsg", MobileAuthError.COMMON_SUCCESS.getMsg());
            bundle.putByteArray("dumpData", GetByteOut(asResponse));
            
        } else {
        	// Only -65525 and -65526 get specific errors; every other failure code, including
        	// zero, maps to COMMON_FAIL_DUMP_DATA.
        	if(nDumpDataErrCode == -65525) {
        		bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_NOT_EXIST_PERSO_DATA.getCode());
                bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_NOT_EXIST_PERSO_DATA.getMsg());
        	} else if(nDumpDataErrCode == -65526) {
        		bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_NOT_SUPPORTED.getCode());
                bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
        	} else {
        		bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_DUMP_DATA.getCode());
                bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_DUMP_DATA.getMsg());
        	}
        }
        
        return bundle;
    }

    /**
     * <p>
     * 데이터 덤프 결과를 콜백으로 전달하는 함수<br>
     *
     * @param callback
     *          MobileSafeBoxCallback
     *          bundle 클라이언트에서 받아서 사용할 Bundle
     *          		String "resultCode" -> 결과 코드
     *          		byte "dumpData" -> 성공시 덤프 byte[] 값
     *          callback 결과값 true - 성공, false - 실패
     * 	
     */
    public void dumpData(MobileSafeBoxCallback callback) {
    	// The callback runs on the caller's thread after the dump finishes; the boolean is a plain
    	// comparison of the result code with SUCCESS_CODE.
    	Bundle bundle = dumpData();
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
    }
    
    /**
     * <p>
     * application context를 가져오는 getter<br>
     *          
     * @return
     *          context
     */
	public Context getContext() {
		// Returns the context stored by the most recent initialize call, even one that was
		// rejected for missing parameters.
		return mContext;
	}

	/**
     * <p>
     * device ID를 가져오는 getter<br>
     *          
     * @return
     *          deviceId
     */
	public String getDeviceID() {
		// Same as getContext: the value is overwritten at the start of every initialize call.
		return mDeviceId;
	}
	
	/**
     * <p>
     * MobileSafeBox 버전과 라이브러리 버전을 가져오는 함수<br>
     *
     * @return
     *          Bundle
     *          {"resultCode" : String}
     *          {"resultMsg" : String}
     *          {"mSBVersion" : String} 성공일때
     *          {"libVersion" : String} 성공일때
     *          
     *          초기화하지 않았으면 COMMON_FAIL_NOT_INITIALIZE 반환.
     */
	public Bundle getVersion() {
		// Returns only the two result keys when not initialized; the version keys are added only
		// on success.
		Bundle bundle = new Bundle();
		
		if(connect() == null) {
			bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
		}
		
		BerTlvs responseTlvs = null;
		// The version request is a single tag-0 TLV with operation value 3 and, unlike the init
		// command, carries no key.
		byte[] asCommand = new BerTlvBuilder().addByte(new BerTag(0), (byte) 3).buildArray();
		
		byte[] asResponse = InstanceHolder.instance.trasmitAPI(asCommand);
		BerTlvParser berTlvParser = new BerTlvParser(new DefaultBerTagFactory());
        responseTlvs = berTlvParser.parse(asResponse, 0, asResponse.length);
		
        byte[] ErrorInLICSrc = responseTlvs.find(new BerTag(-56)).getBytesValue();
        MobileAuthError resultCode = MobileAuthError.getByCode(InstanceHolder.instance.getValue(ErrorInLICSrc, Charset.forName("UTF-8")));
        
        // Tag -55 is read only after a success code, so a failed reply need not contain it.
        if(TextUtils.equals(resultCode.getCode(), SUCCESS_CODE)) {
        	byte[] response = responseTlvs.find(new BerTag(-55)).getBytesValue();
        	// The raw version bytes are shown as hex text, forced to lower case.
        	bundle.putString("mSBVersion", ByteUtils.BytesToHexString(response).toLowerCase());
            // The library version is a fixed string, not read from the device.
            bundle.putString("libVersion", "3.13.0");
        }
        
        // The result keys are written last and on every path past the connection check, so a
        // failed reply still yields a code and message.
        bundle.putString("resultCode", resultCode.getCode());
        bundle.putString("resultMsg", resultCode.getMsg());
		
		return bundle;
	}

	/**
     * <p>
     * MobileSafeBox 버전과 라이브러리 버전을 콜백으로 전달하는 함수<br>
     *
     * @param callback
     *          MobileSafeBoxCallback
     *          bundle 클라이언트에서 받아서 사용할 Bundle
     *          		String "resultCode" -> 결과 코드
     *          		String "mSBVersion" -> MobileSafeBox 버전
     *          		String "libVersion" -> 라이브러리 버전
     *          callback 결과값 true - 성공, false - 실패
     */
	public void getVersion(MobileSafeBoxCallback callback) {
		// Wraps getVersion(); the callback gets the version keys only when the boolean is true.
		Bundle bundle = getVersion();
        callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));		
	}

	/**
     * <p>
     * mCert -> Mapclient 초기화해주는 함수<br>
     *
     * @param appKey
     *          	mCert 앱 키
     * @param deviceId
     * 				사용자 ID
     * @param context
     * 				Context
     *
     * @return
     *          Bundle
     *          {"resultCode" : String}
     *          {"resultMsg" : String}
     *          {"migrationResult" : String} 마이그레이션 수행 시
     */
    public Bundle initialize(String appKey, String deviceId, Context context) {
    	// Both fields are assigned before validation, so a call rejected below still replaces the
    	// stored device ID and context.
    	mDeviceId = deviceId;
    	mContext = context;
        Bundle bundle = new Bundle();

        // All three inputs are required; an empty app key or device ID, or a null context, returns
        // COMMON_FAIL_NOT_EXIST_PARAMETER before any license check.
        if(TextUtils.isEmpty(appKey) || TextUtils.isEmpty(deviceId) || mContext == null) {
            bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
            return bundle;
        }

        MCert mCert;
        try {
        	// Catches Error rather than Exception, and the error's own message becomes resultMsg.
        	mCert = MCert.getInstance(mContext, appKey);

		} catch (Error e) {
			bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_INITIALIZE.getCode());
            bundle.putString("resultMsg", e.getMessage());
            return bundle;
		}
        
        int result = mCert.validLicense();
        // The MCert object is released before the result is examined, so it is released on both
        // the success and failure paths.
        mCert.release();

        // -1, -2 and -3 each map to their own license error; any other negative value returns the
        // Bundle with no result keys, which the callback wrapper reports as false.
        if(result < 0) {
	    		switch (result) {
				case -1:
					bundle.putString("resultCode", MobileAuthError.MCERT_FAIL_LICENSE.getCode());
                    bundle.putString("resultMsg", MobileAuthError.MCERT_FAIL_LICENSE.getMsg());
					break;
				case -2:
					bundle.putString("resultCode", MobileAuthError.MCERT_FAIL_APP_ID.getCode());
                    bundle.putString("resultMsg", MobileAuthError.MCERT_FAIL_APP_ID.getMsg());
					break;
				case -3:
					bundle.putString("resultCode", MobileAuthError.MCERT_FAIL_LIBRARY.getCode());
                    bundle.putString("resultMsg", MobileAuthError.MCERT_FAIL_LIBRARY.getMsg());
					break;
				default:
					break;
				} 
            return bundle;
        }
        
        int cResult = 0;
        
		try {
			mDeviceIDFlag = getDeviceIDFlag();
			// A device-ID flag of 1 uses the device ID itself as the key; any other value derives
			// it with getWBDervKey. For example, flag 2 and ID "abc" give getWBDervKey("abc").
			mWBDervKey = (mDeviceIDFlag==1) ? mDeviceId : getWBDervKey(mDeviceId);
		} catch (Exception e) {
			// On any exception while reading the flag or deriving the key, the SE-key-missing flag
			// is set and the raw device ID is used as the key.
			setSEKeyNotExistFlag(true);
			mWBDervKey = mDeviceId;
		}
		
        // The lock serializes client creation and connection. Java monitors are reentrant, so the
        // rollback below can call setDeviceId, which re-enters this method, on the same thread
        // without deadlock.
        synchronized (mSyncConnect) {
	        // The first-time path; the else branch below handles a client that already exists.
	        if (mMapClient == null) {
	            try {
	                // A MAPClient constructor Error is reported like the MCert one, with its
	                // message as resultMsg.
	                mMapClient = new MAPClient(mContext);
	            } catch (Error e) {
	            	bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_INITIALIZE.getCode());
	                bundle.putString("resultMsg", e.getMessage());
	                return bundle;
	            }
	
	            // A return of 0 means connected; every non-zero value goes to the error mapping
	            // below.
	            cResult = mMapClient.Connect(mWBDervKey);

                if (cResult == 0) {
                    // The init command's Bundle replaces the local one, so migration keys are
                    // added on top of its result code and message.
                    bundle = initialize();
                    
                    // 솔트 생성
                    MobileAuthUtils.getInstance().createEncSalt();
                    
                    // Stored in a field, so the result stays visible to other code after this
                    // call.
                    isExistTeeMain = isExistFile("TEE_MAIN", "dat");
                    
                    // Migration runs only for flag 1 with the marker file present. Both migrations
                    // run before either result is checked, and the marker is removed whatever they
                    // return.
                    if(mDeviceIDFlag==1 && isExistTeeMain) {
                    	int checkTEE = mSafeKeyMigrationAPI();
                    	int checkOTP = mOTPMigrationAPI();
                    	
                    	mSafBoxRemoveTeeMainAPI(); // 예외 처리 상관없이 지워야 함.
                    	
                    	// Both -2 leaves "migrationResult" unset; any -1 triggers rollback; any
                    	// other mix reports "success". For example, checkTEE 0 with checkOTP -2
                    	// matches neither earlier test and gives "success".
                    	if (checkTEE==-2 &&
                    			checkOTP==-2) {
                    		// 성공 처리 다음 스텝 이동!
                    	} else if (checkTEE==-1 ||
                    			checkOTP==-1) {
                    		// 여기서 에러 처리.
                    		mSafBoxRemoveAllListAPI();
                    		// Rollback: all lists are cleared, the device-ID flag is set to 2 and
                    		// both list flags to true before the device ID is set again.
                    		setDeviceIDFlag(2);
                    		setKeyInfoListFlag(true);
                    		setDataNameListFlag(true);
                    		
                    		// setDeviceId disconnects and runs this whole method again; its Bundle
                    		// replaces this one, and "fail" is added to it.
                    		bundle = setDeviceId(appKey, deviceId);
                    		bundle.putString("migrationResult", "fail");
                    		return bundle;
                    	} else {
                    		bundle.putString("migrationResult", "success");
                    	}
                    }
                    
                    // Runs only when the key-info list flag is false and the list exists.
                    // "success" is written first; on failure the whole Bundle is replaced, so the
                    // "fail" result wins.
                    if (!getKeyInfoListFlag() && isExistKeyInfoList) {
                    	bundle.putString("migrationResult", "success");
                    	
                    	if (!mSafBoxKeyInfoListMigrationAPI()) {
                    		// 실패 처리
                    		mSafBoxRemoveAllListAPI();
                    		setDeviceIDFlag(2);
                    		setKeyInfoListFlag(true);
                    		setDataNameListFlag(true);
                    		
                    		bundle = setDeviceId(appKey, deviceId);
                    		bundle.putString("migrationResult", "fail");
                    		return bundle;
                    		
                    	}
                    }
                    
                    // Same pattern as the key-info list, with the same rollback on failure.
                    if (!getDataNameListFlag() && isExistDataNameList) {
                    	bundle.putString("migrationResult", "success");
                    	
                    	if (!mSafBoxDataNameListMigrationAPI()) {
        					// 에러처리함
                    		mSafBoxRemoveAllListAPI();
                    		setDeviceIDFlag(2);
                    		setKeyInfoListFlag(true);
                    		setDataNameListFlag(true);
                    		
                    		bundle = setDeviceId(appKey, deviceId);
                    		bundle.putString("migrationResult", "fail");
                    		return bundle;
                    	}
                 }
                    
             		// Reached only when no migration failed: the current device-ID flag is kept
             		// and both list flags, which the branches above test negated, are set to true.
             		setDeviceIDFlag(mDeviceIDFlag);
             		setKeyInfoListFlag(true);
             		setDataNameListFlag(true);
                    
                } else {
					// Two pairs of connect codes map to "damaged" and "no access". Any other code
					// reports a connection failure with the code in hex, so -1 would read
					// "(ffffffff)".
					switch (cResult) {
						case -267386879:
						case -267386878:
	                        bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_PERSO_DATA_DAMAGED.getCode());
	                        bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_PERSO_DATA_DAMAGED.getMsg());
	                        break;
						case -267386877:
						case -267386876:
	                        bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_PERSO_DATA_NOT_ACCESS.getCode());
	                        bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_PERSO_DATA_NOT_ACCESS.getMsg());
	                        break;
						default:
	                        bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_CONNECTION.getCode());
	                        bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_CONNECTION.getMsg() + "(" + Integer.toHexString(cResult) + ")");
							break;
					}
                }
	        } else {
            	// A live connection is left alone, but the key and flags derived above have
            	// already replaced the stored values.
            	if (connectStatus()) {
            		bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_ALREADY_INITIALIZE.getCode());
                    bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_ALREADY_INITIALIZE.getMsg());
            		return bundle;
            	} else {
	            	// A stale client is dropped and a new one built; the steps below repeat the
	            	// first-time path, so a change to one path must be made in the other.
	            	disconnect();
	                try {
	                    mMapClient = new MAPClient(mContext);
	                } catch (Error e) {
	                	bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_INITIALIZE.getCode());
	                    bundle.putString("resultMsg", e.getMessage());
	                    return bundle;
	                }
	
	                // Connects with the key derived above, and 0 again means success.
	                cResult = mMapClient.Connect(mWBDervKey);
        			
        			if (cResult == 0) {
                        // Replaces the Bundle with the init result, as in the first-time path.
                        bundle = initialize();
                        
                        // 솔트 생성
                        MobileAuthUtils.getInstance().createEncSalt();
                        
                        isExistTeeMain = isExistFile("TEE_MAIN", "dat");
                        
                        // Same migration gate: device-ID flag 1 and the marker file present.
                        if(mDeviceIDFlag==1 && isExistTeeMain) {
                        	int checkTEE = mSafeKeyMigrationAPI();
                        	int checkOTP = mOTPMigrationAPI();
                        	
                        	mSafBoxRemoveTeeMainAPI(); // 예외 처리 상관없이 지워야 함.
                        	
                        	// Same outcome rules as the first-time path: both -2 adds nothing, any
                        	// -1 rolls back, and any other mix reports "success".
                        	if (checkTEE==-2 &&
                        			checkOTP==-2) {
                        		// 성공 처리 다음 스텝 이동!
                        	} else if (checkTEE==-1 ||
                        			checkOTP==-1) {
                        		// 여기서 에러 처리.
                        		mSafBoxRemoveAllListAPI();
                        		// Same rollback flags as above, followed by a nested setDeviceId
                        		// whose Bundle is returned.
                        		setDeviceIDFlag(2);
                        		setKeyInfoListFlag(true);
                        		setDataNameListFlag(true);
                        		
                        		bundle = setDeviceId(appKey, deviceId);
                        		bundle.putString("migrationResult", "fail");
                        		return bundle;
                        	} else {
                        		bundle.putString("migrationResult", "success");
                        	}
                        }
                        
                        // Same key-info list migration and rollback as the first-time path.
                        if (!getKeyInfoListFlag() && isExistKeyInfoList) {
                        	bundle.putString("migrationResult", "success");
                        	
                        	if (!mSafBoxKeyInfoListMigrationAPI()) {
                        		// 실패 처리
                        		mSafBoxRemoveAllListAPI();
                        		setDeviceIDFlag(2);
                        		setKeyInfoListFlag(true);
                        		setDataNameListFlag(true);
                        		
                        		bundle = setDeviceId(appKey, deviceId);
                        		bundle.putString("migrationResult", "fail");
                        		return bundle;
                        		
                        	}
                        }
                        
                        // Same data-name list migration and rollback as the first-time path.
                        if (!getDataNameListFlag() && isExistDataNameList) {
                        	bundle.putString("migrationResult", "success");
                        	
                        	if (!mSafBoxDataNameListMigrationAPI()) {
            					// 에러처리함
                        		mSafBoxRemoveAllListAPI();
                        		setDeviceIDFlag(2);
                        		setKeyInfoListFlag(true);
                        		setDataNameListFlag(true);
                        		
                        		bundle = setDeviceId(appKey, deviceId);
                        		bundle.putString("migrationResult", "fail");
                        		return bundle;
                        	}
                     }
  
                 	// Same final flag writes as the first-time path.
                 	setDeviceIDFlag(mDeviceIDFlag);
                 	setKeyInfoListFlag(true);
                 	setDataNameListFlag(true);
                        
                    } else {
	        			// Same error mapping as the first-time path; only the message text differs
	        			// by a space before the hex code.
	        			switch (cResult) {
							case -267386879:
							case -267386878:
		                        bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_PERSO_DATA_DAMAGED.getCode());
		                        bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_PERSO_DATA_DAMAGED.getMsg());
		                        break;
							case -267386877:
							case -267386876:
		                        bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_PERSO_DATA_NOT_ACCESS.getCode());
		                        bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_PERSO_DATA_NOT_ACCESS.getMsg());
		                        break;
							default:
		                        bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_CONNECTION.getCode());
		                        bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_CONNECTION.getMsg() + " (" + Integer.toHexString(cResult) + ")");
								break;
						}
	        		}
            	}
            }
        }
        
        // Reached after a successful connect and migrations, or after a connect error has been
        // mapped.
        return bundle;
    }

    /**
     * <p>
     * mCert -> Mapclient 초기화 결과를 콜백으로 전달하는 함수<br>
     *
     * @param appKey
     *          	mCert 앱 키
     * @param deviceId
     * 				사용자 ID
     * @param context
     * 				Context
     * @param callback
     *          MobileSafeBoxCallback
     *          bundle 클라이언트에서 받아서 사용할 Bundle
     *          		String "resultCode" -> 결과 코드
     *          		String "resultMsg" -> 결과 메시지
     *          callback 결과값 true - 성공, false - 실패
     */
	public void initialize(final String appKey, final String deviceId, final Context context, final MobileSafeBoxCallback callback) {
		// Synchronous despite the callback; the callback receives exactly the Bundle the
		// three-argument initialize returns.
		Bundle bundle = initialize(appKey, deviceId, context);
		callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
	}

	/**
     * <p>
     * 데이터 초기화 하는 함수<br>
     *
     * @return
     *          Bundle
     *          {"resultCode" : String}
     *          {"resultMsg" : String}
     *          
     *          초기화하지 않았으면 COMMON_FAIL_NOT_INITIALIZE 반환.
     * 	
     */
	public Bundle resetData() {
		// Like dumpData, requires a non-null mMapClient.
		Bundle bundle = new Bundle();
		int respResetData = 0;
		
        if(mMapClient == null) {
        	bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
        }
        
        // Local flags are reset and the preferences file deleted before the reset command is sent,
        // so local state is cleared even if the device reset then fails.
        setDeviceIDFlag(2);
        setKeyInfoListFlag(true);
        setDataNameListFlag(true);
        // SharedPreferences 파일 삭제
        deleteSharedPreferencesFile();

        byte[] asResponse = InstanceHolder.instance.resetDataAPI();
        // Here the whole response, not a status word, is read as an integer; 0 is success, and
        // -65525 and -65526 map as in dumpData.
        respResetData = ByteUtils.ByteArray2Integer(asResponse);
        
        if(respResetData == 0){
        	bundle.putString("resultCode", MobileAuthError.COMMON_SUCCESS.getCode());
            bundle.putString("resultMsg", MobileAuthError.COMMON_SUCCESS.getMsg());
            
        }else {
        	if(respResetData == -65525) {
        		bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_NOT_EXIST_PERSO_DATA.getCode());
                bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_NOT_EXIST_PERSO_DATA.getMsg());
        	} else if(respResetData == -65526) {
        		bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_NOT_SUPPORTED.getCode());
                bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_NOT_SUPPORTED.getMsg());
        	} else {
        		bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_RESET_DATA.getCode());
                bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_RESET_DATA.getMsg());
        	}
        }
        
        return bundle;
	}

	/**
     * <p>
     * 데이터 초기화 결과를 콜백으로 전달하는 함수<br>
     *
     * @param callback
     *          MobileSafeBoxCallback
     *          bundle 클라이언트에서 받아서 사용할 Bundle
     *          		String "resultCode" -> 결과 코드
     *          		String "resultMsg" -> 결과 메시지
     *          callback 결과값 true - 성공, false - 실패
     */
	public void resetData(final MobileSafeBoxCallback callback) {
		// Wraps resetData(); the local flags are already cleared by the time the callback runs.
		Bundle bundle = resetData();
		callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
	}

	/**
     * <p>
     * MobileSafeBox 디바이스ID 설정하는 함수<br>
     *
     * @param appKey
     *          mCert 앱 키
     * @param deviceId
     * 			사용하고자 하는 deviceId
     *
     * @return
     *          Bundle
     *          {"resultCode" : String}
     *          {"resultMsg" : String}
     *          
     *          초기화하지 않았으면 COMMON_FAIL_NOT_INITIALIZE 반환.
     * 	
     */
	public Bundle setDeviceId(String appKey, String deviceId) {
		// Requires an existing connection, so before initialize even empty parameters get
		// COMMON_FAIL_NOT_INITIALIZE.
		Bundle bundle = new Bundle();
		
		if(connect() == null) {
			bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_NOT_INITIALIZE.getCode());
            bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_NOT_INITIALIZE.getMsg());
            return bundle;
		}
	
		if(TextUtils.isEmpty(appKey) || TextUtils.isEmpty(deviceId)) {
			bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_NOT_EXIST_PARAMETER.getCode());
            bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_NOT_EXIST_PARAMETER.getMsg());
			return bundle;
		}

		// No context parameter is taken; the one stored by an earlier initialize is reused and
		// reported as an invalid parameter if null.
		if(mContext == null) {
			bundle.putString("resultCode", MobileAuthError.COMMON_FAIL_INVALID_PARAMETER.getCode());
            bundle.putString("resultMsg", MobileAuthError.COMMON_FAIL_INVALID_PARAMETER.getMsg());
			return bundle;
		}
		
		// The current connection is closed before the new ID is applied, so initialize rebuilds
		// the client.
		disconnect();
		
		// The set-device-ID flag is raised only around the nested initialize and lowered once it
		// returns normally.
		setSetDeviceID(true);
        bundle = initialize(appKey, deviceId, mContext);
        setSetDeviceID(false);
        
        bundle.getString("resultCode");
        
		return bundle;
	}

	/**
     * <p>
     * MobileSafeBox 디바이스ID 설정 결과를 콜백으로 전달하는 함수<br>
     *
     * @param appKey
     *          mCert 앱 키
     * @param deviceId
     * 			사용하고자 하는 deviceId
     * 			
     * @param callback
     *          MobileSafeBoxCallback
     *          bundle 클라이언트에서 받아서 사용할 Bundle
     *          		String "resultCode" -> 결과 코드
     *          		String "resultMsg" -> 결과 메시지
     *          callback 결과값 true - 성공, false - 실패
     */
	public void setDeviceId(final String appKey, final String deviceId, final MobileSafeBoxCallback callback) {
		// Wraps setDeviceId(); the callback reports the result of the nested initialize, including
		// any "migrationResult" key.
		Bundle bundle = setDeviceId(appKey, deviceId);
		callback.onResult(bundle, TextUtils.equals(bundle.getString("resultCode"), SUCCESS_CODE));
	}
}
