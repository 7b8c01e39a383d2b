package unnamed;

import java.util.Base64;

/**
 * Decodes standard Base64 text. Invalid text throws IllegalArgumentException.
 */
public class Base64Decoder {
    public byte[] decode(String text) {
        return Base64.getDecoder().decode(text);
    }
}
