/*
 * Builds four string constants once, when the class loads: firstKey through a decoding loop
 * written inline, the other three through decoder helpers. CheckChangeListener uses thirdKey as a
 * preference key. The constants are final, so they never change after initialization.
 */
package app.config2;

import hidden.StringDecoder;

import java.nio.charset.Charset;

import hidden.ByteStringDecoder;
import kotlin.text.Charsets;

public final class ConfigKeys {

    public static final ConfigKeys instance = new ConfigKeys();

    public static final String firstKey;
    public static final String secondKey;
    public static final String thirdKey;
    public static final String fourthKey;


    static {
        // Inline decoding: from the end, XOR each byte with the one before it, then key the first byte
        byte[] unusedBytes = {};
        // The loop needs at least two bytes, so arrays of length zero or one skip it.
        int index = unusedBytes.length - 1;
        if (1 <= index) {
            while (true) {
                int next = index - 1;
                // Walking from the end means each byte is XORed with its left neighbour while that
                // neighbour still holds its original value; a forward pass would instead chain in
                // bytes that had already changed.
                unusedBytes[index] ^= unusedBytes[index - 1];
                if (1 > next) {
                    break;
                }
                index = next;
            }
        }
        // The length check keeps an empty array from throwing when index 0 is keyed.
        if (unusedBytes.length > 0) unusedBytes[0] = (byte) ((byte) 221 ^ unusedBytes[0]);
        Charset charset = Charsets.UTF_8;
        new String(unusedBytes, charset);

        byte[] firstBytes = {};
        int firstIndex = firstBytes.length - 1;
        if (1 <= firstIndex) {
            while (true) {
                int next = firstIndex - 1;
                firstBytes[firstIndex] ^= firstBytes[firstIndex - 1];
                if (1 > next) {
                    break;
                }
                firstIndex = next;
            }
        }
        // Same steps as above, with a different key for the first byte.
        if (firstBytes.length > 0) firstBytes[0] = (byte) ((byte) 149 ^ firstBytes[0]);
        firstKey = new String(firstBytes, charset);

        secondKey = StringDecoder.decode(new byte[]{}, 146);

        thirdKey = ByteStringDecoder.decode(new byte[]{}, 123);

        fourthKey = StringDecoder.decode(new byte[]{}, 44);
    }
}
