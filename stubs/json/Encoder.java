package json;

import java.io.IOException;

/**
 * Stand-in for a data-transport client's encoders: writes one value through the context.
 */
public interface Encoder<T> {
    void encode(T value, JsonEncoderContext context) throws IOException;
}
