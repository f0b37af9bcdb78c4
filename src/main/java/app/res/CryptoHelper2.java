package app.res;

import android.util.Log;

import com.melvivio.NSaferJNI;

public class CryptoHelper2 {
	public final int levelError = 0xc350;
	public final int levelWarn = 0x9c40;
	public final int levelInfo = 0x7530;
	public final int levelDebug = 0x4e20;
	public final int levelVerbose = 0x2710;
	private int logLevel = levelDebug; // default logging level = debug
	private NSaferJNI nativeCrypto = null;
	private byte[] key;
	private byte[] state = null;
	private byte[] signature = null;
	private byte[] salt = TextDecoder.decode("").getBytes();

	// Constructor
	public CryptoHelper2() {
		nativeCrypto =  new NSaferJNI();
	}


	// Drop the native instance
	public void release() {
		nativeCrypto = null;
	}


	// Log message depending on current log level
	public void logMessage(int level, String msg) {
		if (level >= logLevel) {
			switch (logLevel) {
			case levelVerbose:
				Log.v(PatternCodec.decodeString(""), msg);
				break;
			case levelDebug:
				Log.d(TextDecoder.decode(""), msg);
				break;
			case levelInfo:
				Log.i(PatternCodec.decodeString(""), msg);
				break;
			case levelWarn:
				Log.w(TextDecoder.decode(""), msg);
				break;
			case levelError:
				Log.e(PatternCodec.decodeString(""), msg);
				break;
			}
		}
	}


	// Set logging level
	public void setLogLevel(int logLevelVal) {
		logLevel = logLevelVal;
	}


	// Base64 encode
	public String base64Encode(byte[] in) {
		return nativeCrypto.N_Base64Encode(in);
	}

	// Base64 decode
	public byte[] base64Decode(String in) {
		return nativeCrypto.N_Base64Decode(in);
	}

	// Perform hexdump
	public void hexDump(byte[] in, String header, String footer) {
		nativeCrypto.N_FHexDump(in, header, footer);
		return;
	}


	// Sign data
	public byte[] sign(byte[] key, byte[] messageBuf) {
		byte[] hMac;
	
		hMac = nativeCrypto.N_Sign(7, key, messageBuf);
		if (hMac == null) {
			logMessage(levelWarn, TextDecoder.decode("") + nativeCrypto.N_GetStatusCode());
		}
		
		return hMac;
	}


	// Verify data
	public int verify(byte[] key, byte[] messageBuf, byte[] signedVal) {
		int ret = nativeCrypto.N_Verify(7, key, messageBuf, signedVal);
		logMessage(levelVerbose, PatternCodec.decodeString("") + ret);
		return ret;
	}


	// Reset state from the current key
	public void refreshState() {
		state = key.clone();
		signature = sign(salt, state);
	}


	// Re-initialize
	public void reinitialize(byte[] wz, byte[] pk) {
		state = null;
		signature = null;

		deriveKey(wz, pk);

		state = key.clone();
		signature = sign(salt, state);
	}

	
	// Generate random data from seed
	public byte [] genRandom(int rndLen) {
		return nativeCrypto.N_GenRandFromSeed(state, rndLen);
	}

	
	// Generate permutation
	public byte[] genPermutation(int permLen) {
		byte[] simpleArray = null;

		signature = sign(salt, state);
				
		// Generate permutation from the new signature
		simpleArray = nativeCrypto.N_GenPermutation(signature, permLen);

		return simpleArray;
	}

	
	// Generate permutation from key
	public byte[] genPermutationFromKey(int permLen) {
		byte[] simpleArray = nativeCrypto.N_GenPermutation(this.key, permLen);

		return simpleArray;
	}


	// Generate pad string
	public byte[] genPadString(int padSize, int padLen) {
		byte[] intData = null;

		incrementState(17);
				
			// Generate random data from seed
			intData = nativeCrypto.N_GenPadString(this.state, padSize, padLen);

		return intData;
	}


	// Generate KeyGap String
	public byte[] genKeyGapString(int keygapsize, int keygaplen) {
		byte[] kgs;
				
		// Re-sign the current signature with the salt
		signature = nativeCrypto.N_Sign(7, salt, signature);
		kgs = nativeCrypto.N_GenKeyGapString(signature, keygapsize, keygaplen);
		if (kgs == null) {
			logMessage(levelWarn, TextDecoder.decode("") + nativeCrypto.N_GetStatusCode());
		}
		
		return kgs;
	}


	// Generate DH public and private key-pair
	public byte[][] generateKeypair() {
		byte[][] keypair = nativeCrypto.N_GenerateKeypair(5, 2);
		
		if (keypair[0] == null || keypair[1] == null) {
			logMessage(levelWarn, TextDecoder.decode("") + nativeCrypto.N_GetStatusCode());
			return null;
		}

		return keypair;
	}


	// Derive key for cryptographic processes
	public void deriveKey(byte[] y, byte[] x) {
		this.key = nativeCrypto.N_DeriveKey(5, 2, y, x);
		if (this.key == null) {
			logMessage(levelWarn, PatternCodec.decodeString("") + nativeCrypto.N_GetStatusCode());
		}
	}

	
	// Set key for cryptographic processes and reset state from it
	public void setKey(byte[] key) {
		this.key = key;
		state = key.clone();
		signature = sign(salt, state);
	}

	
	// Return key for cryptographic processes
	public byte[] getKey() {
		return this.key;
	}

	
	// Encrypt data
	public byte[] encrypt(byte[] plainMsg) {
		return nativeCrypto.N_Encrypt(4, this.key, plainMsg);
	}


	// Decrypt data
	public byte[] decrypt(byte[] encryptedMsg) {
		return nativeCrypto.N_Decrypt(4, this.key, encryptedMsg);
	}


	// Encrypt data using the given key
	public byte[] encryptWith(byte[] key, byte[] plainMsg) {
		return nativeCrypto.N_Encrypt(5, key, plainMsg);
	}


	// Decrypt data using the given key
	public byte[] decryptWith(byte[] key, byte[] encryptedMsg) {
		return nativeCrypto.N_Decrypt(5, key, encryptedMsg);
	}


	// Encrypt data
	public byte[] encryptData(byte[] plainMsgBytes) {
		// Encrypt the data
		return encryptWith(key, plainMsgBytes);
	}

	
	// Decrypt data
	public byte[] decryptData(byte[] data) {
		// Decrypt the data
		return decryptWith(key, data);
	}

	
	// Adjust one byte of the state
	public void incrementState(int ndx) {
		if (state != null) {
			ndx %= 7;
			state[ndx]++;
		}
	}
	
	public void decrementState(int ndx) {
		if (state != null) {
			ndx %= 7;
			state[ndx]--;
		}
	}
}
