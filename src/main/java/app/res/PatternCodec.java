/*
 * Wraps one CryptoHelper2 engine to encrypt, decrypt and Base64-convert data and to draw random
 * digits, printable bytes and permutations. The constructor Base64-decodes a key, then refresh
 * generates a keypair and reinitializes the engine with that key and the second half of the pair.
 * The engine, the key and the keypair stay shared state until release clears them.
 */
package app.res;

import com.melvivio.patternlock.PatternLockLog;

public class PatternCodec {
    private byte[][] keys;
    private CryptoHelper2 engine;
    private byte[] key;
    
    public String encode(byte[] data) {
        byte[] encrypted = engine.encryptData(data);
        return engine.base64Encode(encrypted);
    }
    
    /**
     * Each random byte is read unsigned and reduced mod 10; for example, byte 0xFF gives 255 % 10
     * = 5.
     */
    public int[] getDigits(int length) {
        byte[] bytes = engine.genRandom(length);
        int[] digits = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            digits[i] = (bytes[i] & 0xFF) % 10;
        }
        return digits;
    }
    
    // Random bytes mapped into the printable range 33..124
    public byte[] getAsciiBytes(int length) {
        // For example, byte 0xFF gives 255 % 92 = 71, and 71 + 33 = 104.
        byte[] bytes = engine.genRandom(length);
        for (int i = 0; i < bytes.length; i++) {
            int v = ((bytes[i] & 0xFF) % 92) + 33;
            bytes[i] = (byte)v;
        }
        return bytes;
    }
    
    public PatternCodec(String encodedKey) {
        engine = null;
        key = null;
        engine = new CryptoHelper2();
        // loadKey must run after the engine exists, because it decodes the key and refresh then
        // hands that key to the engine.
        loadKey(encodedKey);
    }
    
    public int[] getModulo100(int length) {
        byte[] bytes = engine.genRandom(length);
        int[] values = new int[bytes.length];
        // For example, byte 0xFF gives 255 % 100 = 55.
        for (int i = 0; i < bytes.length; i++) {
            values[i] = (bytes[i] & 0xFF) % 100;
        }
        return values;
    }
    
    public byte[] getRange(int first, int second) {
        return engine.genPadString(first, second);
    }
    
    public void loadKey(String encodedKey) {
        key = engine.base64Decode(encodedKey);
        // The key is stored before refresh runs, because reinitialize reads it.
        refresh();
    }
    
    public byte[] getPage(int size) {
        // A missing keypair is generated before the permutation is drawn; fetchPage makes the same
        // call without this check.
        if (keys == null) {
            refresh();
        }
        return engine.genPermutationFromKey(size);
    }
    
    public void reset() {
        engine.refreshState();
    }
    
    public void refresh() {
        keys = engine.generateKeypair();
        // The engine is reinitialized with the second element of the new pair; getFirstKey and
        // getFirstKeyText expose the first element.
        engine.reinitialize(key, keys[1]);
    }
    
    public void release() {
        engine.release();
        keys[0] = null;
        keys[1] = null;
        keys = null;
        key = null;
        // After release, only hashString and encodeBytes create a new engine; the other methods
        // dereference the null engine.
        engine = null;
    }
    
    public byte[] transform(byte[] data) {
        return engine.encrypt(data);
    }
    
    public byte[] hashString(String encoded) {
        if (engine == null) {
            engine = new CryptoHelper2();
        }
        return engine.base64Decode(encoded);
    }
    
    private void logInfo(String label, String message) {
        String prefix = TextDecoder.decode("");
        PatternLockLog.i(prefix + label + TextDecoder.decode(""), message);
    }
    
    public String getKeyString() {
        return engine.base64Encode(key);
    }
    
    public byte[] getRaw(int length) {
        return engine.genRandom(length);
    }
    
    public byte[] process(byte[] data) {
        return engine.decrypt(data);
    }
    
    public byte[] getBlock(int first, int second) {
        return engine.genPadString(first, second);
    }
    
    public void update(byte[] newKey) {
        engine.setKey(newKey);
    }
    
    public String encodeBytes(byte[] data) {
        if (engine == null) {
            engine = new CryptoHelper2();
        }
        return engine.base64Encode(data);
    }
    
    public String getFirstKey() {
        return engine.base64Encode(keys[0]);
    }
    
    public void setMode() {
        engine.decrementState(17);
    }
    
    public byte[] getSegment(int first, int second) {
        return engine.genKeyGapString(first, second);
    }
    
    public String encodeString(String text) {
        // getBytes uses the platform default charset, so the same text can produce different bytes
        // on different platforms.
        byte[] encrypted = engine.encryptData(text.getBytes());
        return engine.base64Encode(encrypted);
    }
    
    public String getFirstKeyText() {
        return engine.base64Encode(keys[0]);
    }
    
    public byte[] fetchPage(int size) {
        return engine.genPermutationFromKey(size);
    }
    
    public byte[] getBlockAt(int size) {
        return engine.genPermutation(size);
    }
    
    // Undoes an XOR mask that alternates 37 and 110, counted from the last character
    public static String decodeString(String encoded) {
        // For example, with length 3, index 2 is XORed with 37, index 1 with 110 and index 0 with
        // 37. An empty string gives an empty result.
        int len = encoded.length();
        char[] res = new char[len];
        for (int i = len - 1; i >= 0; i--) {
            char c = encoded.charAt(i);
            res[i] = (char)(c ^ 37);
            // The post-decrement moves i to the partner character, so each pass of the loop
            // handles two characters.
            if (i-- > 0) {
                res[i] = (char)(encoded.charAt(i) ^ 110);
            }
        }
        return new String(res);
    }
}
