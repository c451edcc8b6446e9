package json;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for a data-transport client's JSON encoding context: writes values as JSON to writer.
 * An object encoder writes members with add(name, value), inside an object unless inline; a value
 * encoder writes one value with add(value, false).
 */
public final class JsonEncoderContext {
    public final Writer writer;
    private final JsonWriter json;
    private final Map<Class<?>, Encoder<?>> objectEncoders;
    private final Map<Class<?>, Encoder<?>> valueEncoders;
    private final Encoder<Object> fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonEncoderContext(Writer writer, Map<Class<?>, Encoder<?>> objectEncoders,
            Map<Class<?>, Encoder<?>> valueEncoders, Encoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.json = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonEncoderContext add(String name, Object value) throws IOException {
        if (value != null || !ignoreNullValues) {
            json.name(name);
            add(value, false);
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public JsonEncoderContext add(Object value, boolean inline) throws IOException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof String) {
            json.value((String) value);
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof Map) {
            json.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            json.endObject();
        } else if (value instanceof Collection) {
            json.beginArray();
            for (Object item : (Collection<?>) value) {
                add(item, false);
            }
            json.endArray();
        } else if (objectEncoders.containsKey(value.getClass())) {
            if (!inline) {
                json.beginObject();
            }
            ((Encoder<Object>) objectEncoders.get(value.getClass())).encode(value, this);
            if (!inline) {
                json.endObject();
            }
        } else if (valueEncoders.containsKey(value.getClass())) {
            ((Encoder<Object>) valueEncoders.get(value.getClass())).encode(value, this);
        } else {
            fallbackEncoder.encode(value, this);
        }
        return this;
    }

    public void finish() throws IOException {
        json.flush();
    }
}
