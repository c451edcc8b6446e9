package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The login protocol sends each entry as Base64 of its UTF-8 text.
 */
public final class TextCodec {
    public static String decode(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
