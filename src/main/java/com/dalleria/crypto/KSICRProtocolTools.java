/*
 * Builds and parses length-prefixed byte frames and does the padded CBC encryption their payloads
 * carry. computeHashEntries and createRandomEntries turn a 12-character string into a table. The
 * table holds a hex hash, the characters, a key and an IV. buildFullBlock and buildEncryptedBlock
 * read that table to encrypt a payload and lay out a frame: a 2-byte tag, a 2-byte big-endian
 * size, then the fields. packFields and packTwoFields write fields, each behind a 2-byte length,
 * and the four read...Field methods that use readHeaderField take them back out in order. Failures
 * throw RSKSWException carrying one of the code constants.
 */
package com.dalleria.crypto;

import com.dalleria.ksw.RSKSWCertRelay;
import com.dalleria.ksw.RSKSWException;
import com.dalleria.ksw.RSKSWSidManager;

import java.security.SecureRandom;
import java.util.Hashtable;

/**
 * Subclasses RSKSWCertRelay, which supplies the securityLevel field and the RSKSWConstCRSecLevel
 * constants that createRandomEntries compares.
 */
public class KSICRProtocolTools extends RSKSWCertRelay {

    /**
     * The CODE_ values below are the messages that the checks in this class hand to
     * RSKSWException.
     */
    public static final String CODE_SUCCESS_A1 = "";
    public static final String CODE_SUCCESS_A2_SAVE_CERT = ""; 
    public static final String CODE_SUCCESS_A2_SAVE_CERT_KMCERT = ""; 
    public static final String CODE_ERR_CL_PASSWORD_ATTEMPT_COUNT_EXCEED = "";
    public static final String CODE_ERR_CL_SAVE_CERT_AND_KEY_FAIL = "";
    public static final String CODE_ERR_PT_INVALID_TYPE = "";
    public static final String CODE_ERR_NET_CONNECTION_FAIL = "";
    public static final String CODE_ERR_NET_WRITE = "";
    public static final String CODE_ERR_NET_READ = "";
    public static final String CODE_ERR_PT_ENCRYPTION = "";
    public static final String CODE_ERR_PT_DECRYPTION = "";
    public static final String CODE_ERR_PD_INVALID = "";
    public static final String CODE_ERR_PT_PICK_CERTPLUSKEY = "";
    public static final String CODE_ERR_PT_LENGTH = "";
    public static final String CODE_ERR_PT_PICK_LENGTH = "";
    public static final String CODE_ERR_PT_MAKE_INDEX = "";
    public static final String CODE_ERR_NULL_DATA = "";
    public static final String CODE_ERR_NULL_KEY = "";
    public static final String CODE_ERR_NULL_IV = "";
    public static final String CODE_ERR_NULL_RANDOMVALUE = "";
    public static final String CODE_ERR_NULL_PRIKEY = "";
    public static final String CODE_ERR_NULL_CERT = "";
    public static final String CODE_ERR_NULL_CERTPLUSKEY = "";
    public static final String CODE_ERR_NULL_INDEX = "";
    public static final String CODE_ERR_NULL_USERRANDOMINPUT = "";
    public static final String CODE_ERR_INVALID_CERT = "";
    public static final String CODE_ERR_INVALID_KEY = "";
    public static final String CODE_ERR_INVALID_KMCERT = "";
    public static final String CODE_ERR_INVALID_KMKEY = "";
    /**
     * Upper bound that readBodyLength puts on the 2-byte size field, which could otherwise claim
     * up to 65535.
     */
    public static final int MAX_PROTOCOL_DATA_LENGTH = 8192;


    /**
     * Gets a table from computeHashEntries(data, nResult) and encrypts pubKey with the table's key
     * and IV. It then lays out tag(2), size(2), the key value from offset 4, the SID length at 44,
     * the SID, an nResult byte, a challenge length byte, the challenge, a 2-byte ciphertext length
     * and the ciphertext. The fixed 44 in the array size and the length-byte position match the
     * copy offsets only when key is 40 bytes. Example: a 40-byte key, 40-byte SID, 16-byte
     * challenge and 32-byte ciphertext give a 137-byte array with a size of 133.
     */
    protected byte[] buildFullBlock(String symbol14, String data, byte[] s14sSID, int nResult, byte[] challange, byte[] pubKey) throws RSKSWException, RSKSWException {
        Hashtable local_hResult = new Hashtable();
        local_hResult = computeHashEntries(data, nResult);

        byte[] key = (byte[]) local_hResult.get(RSKSWSidManager.decodeString(""));
        byte[] iv = (byte[]) local_hResult.get( KSBigInt.decodeString(""));
        byte[] certEnc = (byte[]) local_hResult.get(RSKSWSidManager.decodeString(""));
        byte[] s16sEncData = encryptPadded(pubKey, certEnc, iv);
        byte[] sendbyte = new byte[44 + 2 + 1 + s14sSID.length + challange.length + 2 + s16sEncData.length];
        byte[] tempSymbol14 = symbol14.getBytes();

        // Adding into a freshly zeroed array just copies the tag's first two bytes, so the tag
        // must encode to at least two bytes.
        for (int i = 0; i < 2; i++)
        {
            sendbyte[i] += tempSymbol14[i];
        }

        // The size counts every byte after the 4-byte tag and size prefix, so it is the array
        // length minus 4.
        int nSize = key.length + 1 + s14sSID.length + 2 + challange.length + 2 + s16sEncData.length;
        sendbyte[2] = (byte) ((nSize >>> 8) & 0xFF);
        sendbyte[3] = (byte) (nSize & 0xFF);
        System.arraycopy(key, 0, sendbyte, 4, key.length);
        sendbyte[44] = (byte) (s14sSID.length & 0xFF);
        System.arraycopy(s14sSID, 0, sendbyte, key.length + 5, s14sSID.length);
        // nResult and the challenge length each get one byte, so both must stay below 256 to be
        // read back whole.
        sendbyte[key.length + 5 + s14sSID.length] = (byte) (nResult & 0xFF);
        sendbyte[key.length + 5 + s14sSID.length + 1] = (byte) (challange.length & 0xFF); 
        System.arraycopy(challange, 0, sendbyte, key.length + 5 + s14sSID.length + 2, challange.length);
        sendbyte[key.length + 5 + s14sSID.length + 2 + challange.length] = (byte) ((s16sEncData.length >>> 8) & 0xFF);
        sendbyte[key.length + 5 + s14sSID.length + 2 + challange.length + 1] = (byte) (s16sEncData.length & 0xFF);
        System.arraycopy(s16sEncData, 0, sendbyte, key.length + 5 + s14sSID.length + 2 + challange.length + 2, s16sEncData.length);

        return sendbyte;

    }

    /**
     * Lays out tag(2), size(2), the SID from offset 4, the challenge length at 44, then the
     * challenge, with no SID length byte and no encryption. The array holds 45 plus the challenge
     * length, so the SID must be exactly 40 bytes to fill offsets 4 to 43. Only the SID is
     * null-checked; a null challenge throws NullPointerException on its length.
     */
    protected byte[] buildPlainBlock(String symbol12,byte[] s14sSID, byte[] challange) throws RSKSWException {

        if (s14sSID == null)
        {
            throw new RSKSWException(CODE_ERR_PD_INVALID);
        }
        byte[] sendbyte = new byte[44+ 1+ challange.length];
        byte[] tempSymbol14 = symbol12.getBytes();
        
        for (int i = 0; i < 2; i++)
        {
            sendbyte[i] += tempSymbol14[i];
        }
        
        // Example: a 40-byte SID and a 16-byte challenge give a 61-byte array and a size of 57,
        // again the length minus 4.
        int nSize = s14sSID.length + 1 + challange.length;
        sendbyte[2] = (byte) ((nSize >>> 8) & 0xFF);
        sendbyte[3] = (byte) (nSize & 0xFF);
        System.arraycopy(s14sSID, 0, sendbyte, 4, s14sSID.length);
        sendbyte[44] = (byte) (challange.length & 0xFF);
        System.arraycopy(challange, 0, sendbyte, 44 + 1, challange.length);

        return sendbyte;
    }

    /**
     * Throws CODE_ERR_NULL_CERTPLUSKEY both for a null table and for a missing entry. A value
     * under that key that is not a String raises ClassCastException.
     */
    protected String getRequiredString(Hashtable local_hResult) throws RSKSWException {
        if (local_hResult == null) {
            throw new RSKSWException(CODE_ERR_NULL_CERTPLUSKEY);
        }

        String requiredString = (String) local_hResult.get(RSKSWSidManager.decodeString("") );
        if (requiredString == null) {
            throw new RSKSWException(CODE_ERR_NULL_CERTPLUSKEY);
        }

        return requiredString;

    }

    /**
     * Reads a field whose 2-byte big-endian length sits at offsets 0 and 1, which is the first
     * field packFields writes. Example: {0x00,0x03,a,b,c,...} returns {a,b,c}. Bytes after the
     * field are ignored, and a length longer than what follows makes System.arraycopy throw.
     */
    protected byte[] readHeaderField(byte[] headerField) {
        int nLen = (((headerField[0] & 0xFF) * 256) + (headerField[0 + 1] & 0xFF));
        byte[] returnValue = new byte[nLen];

        System.arraycopy(headerField, 0 + 2, returnValue, 0, nLen);
        return returnValue;

    }

    /**
     * Returns the first two bytes as a platform-charset String, which are the tag bytes the build
     * methods write at offsets 0 and 1.
     */
    protected String readHeaderString(byte[] headerField) {

        byte[] beginString = new byte[2];
        for (int i = 0; i < 2; i++) {
            beginString[i] = headerField[i];
        }
        return new String(beginString);
    }

    protected String readLeadingString(byte[] target) {

        byte[] leadingField = readLeadingField(target);
        return new String(leadingField);
    }
    
    /**
     * Reads a field whose length is the single byte at offset 0 and whose data starts at offset 1.
     * An empty array returns null. Example: {2,x,y,z} returns {x,y}.
     */
    protected byte[] readLeadingField(byte[] target) {

        if (target.length == 0) {
            return null;
        }
        int nLen = target[0];
        byte[] returnValue = new byte[nLen];
        int offset = 1;

        System.arraycopy(target, offset, returnValue, 0, returnValue.length);

        return returnValue;
    }

    protected String readSecondString(byte[] target) {
        byte[] secondField = readSecondField(target);

        if (secondField == null) {
            return "";
        } else {
            return new String(secondField);
        }
    }

    /**
     * Expects a 1-byte length, the leading field, a 2-byte big-endian length, then the second
     * field. Returns null when the input is too short to hold the leading field plus those 3
     * length bytes. Example: {3,a,b,c,0,2,x,y} has a leading length of 3, so the length read at
     * offsets 4 and 5 is 2, and {x,y} is copied from offset 6.
     */
    protected byte[] readSecondField(byte[] target) {

        int offset;
        int leadingFieldLen = readLeadingField(target).length;
        if ((target.length == 0) || (leadingFieldLen + 3 > target.length)) {
            return null;
        }
        offset = leadingFieldLen + 1;
        int nLen = ((target[offset] & 0xFF) * 256) + (target[offset + 1] & 0xFF);
        byte[] returnValue = new byte[nLen];

        offset = leadingFieldLen + 3;
        System.arraycopy(target, offset, returnValue, 0, returnValue.length);

        return returnValue;
    }

    /**
     * Returns the third field of a packFields layout. With a first field of H bytes, the second
     * length sits at H+2, so H+4 plus the second length lands on the third length prefix. Example:
     * field lengths 3, 2 and 5 give offset 3+4+2=9, a length of 5 read at 9 and 10, and a copy
     * from 11.
     */
    protected byte[] readMiddleField(byte[] target) {

        int offset = readHeaderField(target).length;
        offset += 4 + ((target[offset + 2] & 0xFF) * 256) + (target[offset + 3] & 0xFF);
        int nLen = ((target[offset] & 0xFF) * 256) + (target[offset + 1] & 0xFF);
        byte[] returnValue = new byte[nLen];

        offset += 2;
        System.arraycopy(target, offset, returnValue, 0, returnValue.length);

        return returnValue;
    }

    /**
     * Returns the second field of a packFields layout. Past the first field's prefix and its H
     * bytes, the next length sits at H+2 and H+3 and the data starts at H+4.
     */
    protected byte[] readNestedField(byte[] target) {

        int offset = readHeaderField(target).length + 2;
        int nLen = ((target[offset] & 0xFF) * 256) + (target[offset + 1] & 0xFF);
        byte[] returnValue = new byte[nLen];

        offset += 2;
        System.arraycopy(target, offset, returnValue, 0, returnValue.length);

        return returnValue;
    }

    /**
     * Returns the fourth field of a packFields layout. H+4 plus the second length reaches the
     * third prefix, and adding 2 plus the third length reaches the fourth prefix. Example: field
     * lengths 3, 2, 5 and 4 give offset 9, then 9+2+5=16, a length read at 16 and 17, and data
     * from 18.
     */
    protected byte[] readTrailingField(byte[] target) {

        int offset = readHeaderField(target).length;
        offset += 4 + ((target[offset + 2] & 0xFF) * 256) + (target[offset + 3] & 0xFF);
        offset += 2 + ((target[offset] & 0xFF) * 256) + (target[offset + 1] & 0xFF);
        int nLen = ((target[offset] & 0xFF) * 256) + (target[offset + 1] & 0xFF);
        byte[] returnValue = new byte[nLen];

        offset += 2;
        System.arraycopy(target, offset, returnValue, 0, returnValue.length);

        return returnValue;
    }

    /**
     * Reads the big-endian size at offsets 2 and 3 and accepts only 40 through
     * MAX_PROTOCOL_DATA_LENGTH. It returns the remainder after 40 bytes. Example: size bytes 0x00
     * 0x64 give 100 and return 60, while 0x00 0x20 (32) throws CODE_ERR_PT_LENGTH.
     */
    protected int readBodyLength(byte[] target) throws RSKSWException {

        int nLen = ((target[2] & 0xFF) * 256) + (target[3] & 0xFF);
        if ((nLen < 0) || (nLen > MAX_PROTOCOL_DATA_LENGTH) || (nLen < 40)) {
            throw new RSKSWException(CODE_ERR_PT_LENGTH);
        }

        return nLen - 40;
    }

    /**
     * Expects a 1-byte leading length, the leading field, a 2-byte second length, the second
     * field, a 2-byte data length, then the ciphertext. The offset starts at L+1+S, so the data
     * length sits at offset+2 and offset+3 and the ciphertext at offset+4. It is decrypted with
     * secret as key and challange as IV. Example: {2,a,b,0,1,c,0,16,...} gives offset 4, a length
     * of 16 read at 6 and 7, and a copy from 8.
     */
    protected byte[] extractAndDecrypt(byte[] body, byte[] secret, byte[] challange) throws Exception, RSKSWException {
        if (body == null) {
            throw new RSKSWException(CODE_ERR_PD_INVALID);
        }

        if (secret == null) {
            throw new RSKSWException(CODE_ERR_NULL_KEY);
        }

        if (challange == null) {
            throw new RSKSWException(CODE_ERR_NULL_IV);
        }

        int offset = (readLeadingField(body).length) + 1
                   + (readSecondField(body)).length;

        int nLen = ((body[offset + 2] & 0xFF) * 256) + (body[offset + 3] & 0xFF);
        byte[] data = new byte[nLen];
        byte[] returnValue = new byte[nLen];

        offset += 4;
        System.arraycopy(body, offset, data, 0, nLen);

        return decryptUnpadded(data, secret, challange);

    }

    /**
     * Concatenates four fields, each after a 2-byte big-endian length, so the result is 8 bytes
     * longer than the fields together. readHeaderField, readNestedField, readMiddleField and
     * readTrailingField read them back in that order. A prefix keeps only the low 16 bits of a
     * length, so each field must stay below 65536 bytes to be read back. Null fields throw
     * NullPointerException.
     */
    protected byte[] packFields(byte[] leadingField, byte[] secondField, byte[] thirdField, byte[] fourthField) {

        byte[] composite = new byte[2 + leadingField.length + 2 + secondField.length + 2 + thirdField.length + 2 + fourthField.length];

        int nLen;
        int index = 0;

        nLen = leadingField.length;

        composite[index++] = (byte) ((nLen >>> 8) & 0xFF);
        composite[index++] = (byte) (nLen & 0xFF);
        System.arraycopy(leadingField, 0, composite, index, leadingField.length);
        index += leadingField.length;

        nLen = secondField.length;
        composite[index++] = (byte) ((nLen >>> 8) & 0xFF);
        composite[index++] = (byte) (nLen & 0xFF);
        System.arraycopy(secondField, 0, composite, index, secondField.length);
        index += secondField.length;

        nLen = thirdField.length;
        composite[index++] = (byte) ((nLen >>> 8) & 0xFF);
        composite[index++] = (byte) (nLen & 0xFF);
        System.arraycopy(thirdField, 0, composite, index, thirdField.length);
        index += thirdField.length;

        nLen = fourthField.length;

        composite[index++] = (byte) ((nLen >>> 8) & 0xFF);
        composite[index++] = (byte) (nLen & 0xFF);
        System.arraycopy(fourthField, 0, composite, index, fourthField.length);
        index += fourthField.length;

        return composite;
    }

    /**
     * Gets a table from computeHashEntries(data, 0) and encrypts targetData with table values as
     * key and IV. It lays out tag(2), size(2), the key value, a 2-byte ciphertext length and the
     * ciphertext. The array holds 46 plus the ciphertext, so key must be 40 bytes for the last
     * copy to end exactly at the array's end. Example: a 40-byte key and a 48-byte ciphertext give
     * a 94-byte block with a size of 90.
     */
    protected byte[] buildEncryptedBlock(String tag, String data, byte[] targetData) throws RSKSWException, RSKSWException {
        Hashtable local_hResult = new Hashtable();
        local_hResult = computeHashEntries(data, 0);

        byte[] key = (byte[]) local_hResult.get( KSBigInt.decodeString(""));
        byte[] iv = (byte[]) local_hResult.get(RSKSWSidManager.decodeString(""));
        byte[] s16sEncData = encryptPadded(targetData, (byte[]) local_hResult.get( KSBigInt.decodeString("")), iv);
        byte[] sendbyte = new byte[44 + 2 + s16sEncData.length];
        byte[] tempTag = tag.getBytes();

              
        for (int i = 0; i < 2; i++)
        {
            sendbyte[i] += tempTag[i];
        }

        int nSize = key.length + 2 + s16sEncData.length;
        int offset = 2;
        sendbyte[offset++] = (byte) ((nSize >>> 8) & 0xFF);
        sendbyte[offset++] = (byte) (nSize & 0xFF);

        System.arraycopy(key, 0, sendbyte, offset, key.length);
        offset += key.length;
        sendbyte[offset++] = (byte) ((s16sEncData.length >>> 8) & 0xFF);
        sendbyte[offset++] = (byte) (s16sEncData.length & 0xFF);
        System.arraycopy(s16sEncData, 0, sendbyte, offset, s16sEncData.length);

        return sendbyte;

    }

    /**
     * Uses the same 2-byte big-endian prefix format as packFields for two fields, so
     * readHeaderField and readNestedField read the result back. Example: fields of 3 and 2 bytes
     * give 9 bytes.
     */
    protected byte[] packTwoFields(byte[] leadingField, byte[] secondField) {

        byte[] composite = new byte[2 + leadingField.length + 2 + secondField.length];

        int nLen;
        int index = 0;

        nLen = leadingField.length;
        composite[index++] = (byte) ((nLen >>> 8) & 0xFF);
        composite[index++] = (byte) (nLen & 0xFF);
        System.arraycopy(leadingField, 0, composite, index, leadingField.length);
        index += leadingField.length;

        nLen = secondField.length;
        composite[index++] = (byte) ((nLen >>> 8) & 0xFF);
        composite[index++] = (byte) (nLen & 0xFF);
        System.arraycopy(secondField, 0, composite, index, secondField.length);
        index += secondField.length;

        return composite;
    }

    /**
     * Requires exactly 12 characters and passes their bytes to KSNative, together with a 20-byte
     * hash buffer and 16-byte key and IV buffers. icrpcore runs for state 0 or 1 and icrpcore2 for
     * state 2 or 3; any other state calls neither. The table gets four entries: the hash as
     * lowercase hex bytes, the first 12 bytes as a String, the key and the IV.
     */
    protected Hashtable computeHashEntries(String data, int state) throws RSKSWException {
        
        byte[] iv = new byte[16];
        byte[] key= new byte[16];

        byte[] randHash = new byte[20];
        String ret;
        
        Hashtable StoreData = new Hashtable();
        String src = null;

        // A null data throws NullPointerException here, before any other check.
        if (data.length() != 12) {
            throw new RSKSWException(CODE_ERR_PD_INVALID);
        }

        byte[] dataByte = data.getBytes();
        src = new String(dataByte, 0, 12);
        
        if (state == 0 || state == 1) {
            KSNative.getInstance().icrpcore(randHash, key, iv, dataByte, dataByte.length);
        }
        else if (state == 2 || state == 3) {
            KSNative.getInstance().icrpcore2(randHash, key, iv, dataByte, dataByte.length);
        }

        // The 20 hash bytes encode to 40 lowercase hex characters.
        ret = KSHex.encodeLower(randHash);

        StoreData.put(RSKSWSidManager.decodeString(""),  ret.getBytes());
        StoreData.put(KSBigInt.decodeString(""),  src);
        StoreData.put(RSKSWSidManager.decodeString(""), key);
        StoreData.put(KSBigInt.decodeString(""),  iv);

        return StoreData;

    }

    /**
     * Works like computeHashEntries, but the 12 characters are random decimal digits. The native
     * routine is chosen by the inherited securityLevel rather than a state argument, and a level
     * equal to neither constant calls no routine.
     */
    protected Hashtable createRandomEntries(){

        byte[] iv = new byte[16];
        byte[] key= new byte[16];

        byte[] randHash = new byte[20];
        String ret;

        Hashtable StoreData = new Hashtable();
        String src = null;
        
        byte[] data = null;
        try {
            data = KSCrypto.generateRandom(12);
        }
        catch (RSKSWException e) {
            // If KSCrypto cannot supply random bytes, the stack trace is printed and SecureRandom
            // fills a fresh 12-byte array, so that failure does not reach the caller.
            e.printStackTrace();
            data = new byte[12];
            new SecureRandom().nextBytes(data);
        }
        
        // Turn each random byte into an ASCII decimal digit
        for(int j=0; j< 12; j++)
        {
            // Masking first keeps the value in 0 to 255, so a negative byte still yields a digit.
            // Example: 0xF3 is 243, and 243 % 10 is 3, stored as '3'; without the mask, -13 % 10
            // would give -3.
            data[j] = (byte) ((data[j] & 0xFF) % 10 + '0');
        }
        src = new String(data, 0, 12);
        
        if (securityLevel ==  RSKSWConstCRSecLevel_SHA1) {
            KSNative.getInstance().icrpcore(randHash, key, iv, data, data.length);
        }
        else if (securityLevel == RSKSWConstCRSecLevel_SHA256) {
            KSNative.getInstance().icrpcore2(randHash, key, iv, data, data.length);
        }

        ret = KSHex.encodeLower(randHash);

        StoreData.put(RSKSWSidManager.decodeString(""),  ret.getBytes());
        StoreData.put(KSBigInt.decodeString(""),  src);
        StoreData.put(RSKSWSidManager.decodeString(""), key);
        StoreData.put(KSBigInt.decodeString(""),  iv);
        
        return StoreData;

    }
    
    /**
     * Returns null when the key is absent, raises ClassCastException when the stored value is not
     * a byte[], and throws NullPointerException for a null table.
     */
    protected byte[] getBytesValue(Hashtable local_hResult) {

        byte[] ret = (byte[]) local_hResult.get( KSBigInt.decodeString(""));
        return ret;
    }

    /**
     * Pads to whole 16-byte blocks with bytes that each equal the pad count. The count runs from 1
     * to 16, so aligned input gains a full extra block. The result is then CBC-encrypted with
     * KSSeed. Example: 20 bytes gain 12 bytes of 0x0C to make 32, and 32 bytes gain 16 bytes of
     * 0x10 to make 48.
     */
    protected byte[] encryptPadded(byte[] plain, byte[] key, byte[] iv) throws RSKSWException, RSKSWException {
        if (plain == null) {
            throw new RSKSWException(CODE_ERR_PD_INVALID);
        }
        if (key == null) {
            throw new RSKSWException(CODE_ERR_NULL_KEY);
        }
        if (iv == null) {
            throw new RSKSWException(CODE_ERR_NULL_IV);
        }
        int nLen = plain.length;
        int pad = 16 - (nLen % 16);
        byte[] paddedData = new byte[nLen + pad];
        System.arraycopy(plain, 0, paddedData, 0, nLen);

        for (int i = 0; i < pad; i++) {
            paddedData[nLen + i] = (byte) pad;
        }

        return new KSSeed().CBCEncrypt(paddedData, key, iv);
    }

    /**
     * Reverses encryptPadded. It CBC-decrypts with KSSeed, reads the last byte as the pad count,
     * rejects counts above 16 with CODE_ERR_PT_DECRYPTION, and drops that many trailing bytes.
     * Example: 32 decrypted bytes ending in 0x0C return the first 20.
     */
    protected byte[] decryptUnpadded(byte[] body, byte[] key, byte[] iv) throws Exception, RSKSWException {

        if (body == null) {
            throw new RSKSWException(CODE_ERR_NULL_DATA);
        }
        if (key == null) {
            throw new RSKSWException(CODE_ERR_NULL_KEY);
        }
        if (iv == null) {
            throw new RSKSWException(CODE_ERR_NULL_IV);
        }
        byte[] returnData = new byte[body.length];

        returnData = new KSSeed().CBCDecrypt(body, key, iv);

        int nPadCount = returnData[returnData.length - 1];
        if (nPadCount > 16) {
            throw new RSKSWException(CODE_ERR_PT_DECRYPTION);
        }

        byte[] sRet = new byte[returnData.length - nPadCount];

        System.arraycopy(returnData, 0, sRet, 0, returnData.length - nPadCount);
        return sRet;
    }
}
