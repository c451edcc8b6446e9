package json;

import encoding.EncoderException;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a data-transport client's JSON encoder settings: encoders by class, the fallback
 * for any other class (by default it throws) and whether null members are left out.
 */
public final class EncoderConfig {
    public final Map<Class<?>, Encoder<?>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Encoder<?>> valueEncoders = new HashMap<>();
    public Encoder<Object> fallbackEncoder = (value, context) -> {
        throw new EncoderException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean ignoreNullValues;
}
