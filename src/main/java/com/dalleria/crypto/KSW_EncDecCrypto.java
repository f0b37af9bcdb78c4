/*
 * Derives a 16-byte key and IV from byte strings by taking the first 16 bytes of a KSSha1 digest,
 * then encrypts or decrypts with KSSeed CBC and a padding in which each pad byte holds the pad
 * length. The public encrypt and decrypt methods derive key and IV only when the caller passes
 * neither, then delegate to the private padded helpers. Decryption checks the padding and yields
 * null when it does not match.
 */
package com.dalleria.crypto;

import android.content.Context;

import com.dalleria.ksw.RSKSWException;

public final class KSW_EncDecCrypto 
{	
	final private int keySize 	 = 16;
	final private int ivSize 	 = 16;
	final private int hashSize	 = 20;
	
	Context context	= null;

	public KSW_EncDecCrypto(Context context)
	{
		this.context = context;
	}
	
	//SEED key , iv 생성
	public byte[] KSH_makeKeyDB(byte[] Key)
	{
		//=====Seed-key = SHA1[:16]
		byte[] digest	= new byte[hashSize];
		byte[] key		= new byte[keySize];
		KSSha1 mshah1	= new KSSha1();
		
		try {
			digest	= mshah1.digest(Key);
		} catch (RSKSWException e) {
		}
		
		System.arraycopy(digest, 0, key, 0, 16);;
		return key;
	}
	
	public byte[] KSH_makeIvDB(byte[] Key)
	{
		//=====Seed-iv = SHA1[:16]
		byte[] digest	= new byte[hashSize];
		byte[] iv		= new byte[ivSize];
		KSSha1 mshah1	= new KSSha1();
		
		try {
			digest	= mshah1.digest(Key);
		} catch (RSKSWException e) {
		}
		
		//iv[:16]
		System.arraycopy(digest, 0, iv, 0, 16);
		return iv;
	}
	
	private byte[] encryptPadded(byte[] Data, byte[] Iv, byte[] Key)
	{
		int padding		= 0;
		int length 		= Data.length ;
		
		// Padding is always 1 to 16 bytes, never 0: a 20-byte input gets 12 bytes of value 12 (32
		// total), and a 32-byte input gets a full 16-byte block (48 total).
		padding = 16 - length%16;

		byte[] enc_data = new byte[length + padding];
		/**
		 * enc_data에는 원본 데이터를 뒤에 패딩번호를 붙이기 시작한다.
		 */
		System.arraycopy(Data, 0, enc_data, 0, length);
		int s = 0;
		while(s < padding)
		{
			enc_data[length + (s ++)] = (byte) padding;
		}
		
		/**
		 * 패딩 붙인 데이터를 시드 방식으로 암호화 한다.
		 */
		try {
			byte[] aes_out = new KSSeed().CBCEncrypt(enc_data, Iv, Key);
			return aes_out;
		}
		catch (RSKSWException e) {
			e.printStackTrace();
		}
		return null;
	}
	
		public byte[] KSH_SEED_CBC_Encrypt_DB(byte[] Data, byte[] Iv, byte[] Key, byte[] EncString, byte[] ENString)
		{
			if(Data == null){
				return null;
			}
			
			// Key and IV are derived only when both are null, the IV from EncString and the key
			// from ENString; if just one is null, both are passed on as given.
			if(Iv == null && Key == null)
			{
				Iv	= KSH_makeIvDB(EncString);
				Key = KSH_makeKeyDB(ENString);
				
			}
			
			/**
			 * encryptPadded(data, iv, key)
			 * 원본 데이터 + 패딩 데이터로 새로운 데이터를 만들기 때문에 호출하는 부분의 length을 이용하면 안됨.
			 */
			byte[] out =  encryptPadded(Data, Iv, Key);
			if(out == null)
				return null;
			return out;
		}

		
		//decryptPadded
		private byte[] decryptPadded(byte[] Data, byte[] Iv, byte[] Key)
	    {
			byte[] decString	= null;
	        try
	        {
	        	byte[] b = new KSSeed().CBCDecrypt(Data, Iv, Key);
	            // The last byte gives the pad length; it must be 1 to 16 and fit the buffer, and
	            // every pad byte must equal it. For example, 32 decrypted bytes ending in twelve
	            // 0x0C bytes yield 20 bytes.
	            int pSize = (b.length > 0) ? (b[b.length - 1] & 0xff) : 0;
	            boolean validPad = pSize >= 1 && pSize <= 16 && pSize <= b.length;
	            for(int i = b.length - pSize; validPad && i < b.length; i++)
	            {
	            	if((b[i] & 0xff) != pSize)
	            		validPad = false;
	            }
	            if(!validPad)
	            {
	            	System.out.println(ReqInfoBean.decodeString(""));
	            	return null;
	            }
	            int nBufSize = b.length - pSize;
	            decString = new byte[nBufSize];
	            System.arraycopy(b, 0, decString, 0, nBufSize);

	        }
	        catch(Exception e)
	        {
	          e.printStackTrace();
	        }
			// Null is returned both for bad padding and when decryption throws.
			return decString;
		
	    }
		
		
		public byte[] KSH_SEED_CBC_Decrypt_DB(byte[] Data, byte[] Iv, byte[] Key, byte[] EncString, byte[] ENString)
		{
			if(Data == null)
				return null;
			if(Iv == null && Key == null)
			{
				Iv	= KSH_makeIvDB(EncString);
				Key = KSH_makeKeyDB(ENString);
				
			}
			/**
			 * decryptPadded(data, iv, key)
			 * 암호 데이터에 패딩을 제거 하기 때문에 Data의 길이가 변한다. 그래서 Data의 길이를 인자로 받으면 안됨.
			 */
			byte[] out =  decryptPadded(Data, Iv, Key);
			if(out == null)
				return null;
			return out;
		}

		
		
		/**
		 * Returns the very same array reference, with no transformation.
		 */
		public byte[] simpleEnc(byte[] enc)
		{
			return enc;
		}
		
		public byte[] simpleDec(byte[] dec)
		{
			return dec;
		}
}
