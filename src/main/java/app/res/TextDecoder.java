/*
 * Reverses an alternating XOR over a string's characters in the static decode, which works alone
 * and needs no call to init first. The instance method init only creates a CryptoHelper2 and
 * stores it in helper, which decode never reads.
 */
package app.res;

public class TextDecoder {
    private byte[] bufferB;
    private byte[] bufferC;
    private byte[] bufferD;
    /**
     * Stays null until init runs.
     */
    private CryptoHelper2 helper = null;

    public void init() {
        helper = new CryptoHelper2();
    }

    /**
     * Keys are applied from the end: the last char is XORed with 53, the one before it with 83,
     * and so on, so a char's key depends on its distance from the end, not its index. For length
     * 3, indices 2 and 0 use 53 and index 1 uses 83; an empty input returns an empty string and a
     * null input throws NullPointerException.
     */
    public static String decode(String input) {
        char[] buffer = new char[input.length()];
        int bufferSize = buffer.length;
        int i = bufferSize - 1;
        while (i >= 0) {
            buffer[i] = (char) (input.charAt(i) ^ 53); //Reverse xor
            i--;
            // Needed for odd lengths: after the 53 step at index 0, i is -1, and without this
            // break charAt(-1) would throw.
            if (i < 0) {
                break;
            }
            buffer[i] = (char) (input.charAt(i) ^ 83); //Reverse xor
            i--;
        }
        // XOR is its own inverse, so running decode on its own output restores the input; both
        // keys are below 128, so only the low seven bits of each char can change.
        return new String(buffer);
    }
}
