/*
 * Converts between Java numbers and big-endian byte sequences, and reverses arrays to switch byte
 * order.
 */
package com.lormezo.manager.util;

public abstract class ByteUtils {
	private static final char[] HEX = { '0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

	public static Byte DEFAULT_BYTE = new Byte((byte) 0);

	public static int BIG_EDIAN = 0;
	public static int LITTLE_EDIAN = 1;
	
	/**
	 * BIG_EDIAN returns the same array, not a copy; LITTLE_EDIAN returns a reversed copy, so
	 * {1,2,3} becomes {3,2,1}; any other flag returns a zero-filled array of the same length.
	 */
	public static byte[] ChangeByteOrder(byte[] pBytes, int pFlg){
		
		byte[] byteRet = new byte[pBytes.length];
		
		if(pFlg == BIG_EDIAN){
			return pBytes;
			
		}else if(pFlg == LITTLE_EDIAN){
			for(int i = 0; i < byteRet.length; i++){
				byteRet[i] = pBytes[pBytes.length - (1 + i)];
			}
		}		
		return byteRet;
		
	}
	
	public static byte[] toBytes(short pVal, int pFlg) {
		byte[] byteRet = new byte[] {};

		byteRet = ChangeByteOrder(byteRet, BIG_EDIAN);

		return byteRet;
	}	

	public static int toIntNotReverse(byte[] pByte, int pStartDigit) {
		int nRet = 0;

		// Reads four bytes big-endian from pStartDigit; masking with 0xff stops negative bytes
		// from sign-extending, so {0,0,1,0xFF} gives 511.
		for(int cntIdx = pStartDigit; cntIdx < pStartDigit + 4; cntIdx++){
			nRet = (nRet << 8) + (0xff & pByte[cntIdx]);
		}
		
		return nRet;
	}	
	
	public static short toShort(byte[] pByte) {
		short nRet = 0;

		for(int cntIdx = 0; cntIdx < 2; cntIdx++){
			// The cast keeps only the low 16 bits, so {0xFF,0xFE} yields -2.
			nRet = (short) ((nRet << 8) + (0xff & pByte[cntIdx]));
		}
		
		return nRet;
	}

	public static short toShort(byte[] pByte, int pStartDigit) {
		short nRet = 0;

		for(int cntIdx = pStartDigit; cntIdx < pStartDigit + 2; cntIdx++){
			nRet = (short) ((nRet << 8) + (0xff & pByte[cntIdx]));
		}
		
		return nRet;
	}

	public static byte[] toBytes(short pVal) {
		byte[] byteRet = new byte[] {};

		byteRet = ChangeByteOrder(byteRet, BIG_EDIAN);

		return byteRet;
	}

	public static void toBytes(int pVal, byte[] pByte, int pStartDigit) {
	    for (int cntIdx = 0; cntIdx < 4; cntIdx++) {
	    	// Java reduces int shift distances mod 32, so 56, 48, 40 and 32 act as 24, 16, 8 and
	    	// 0, and 0x01020304 is written as 01 02 03 04.
	    	pByte[cntIdx + pStartDigit] = (byte) (pVal >> ((7 - cntIdx) * 8));
	    }
	}


	
	public static byte[] toBytes(int pVal) {
		byte[] byteRet = new byte[4];

		ByteUtils.toBytes(pVal, byteRet, 0);

		return byteRet;
	}
	
	
	
}
