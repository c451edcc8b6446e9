package json;

/**
 * Stand-in for a data-transport client's JSON encoder: holds its settings.
 */
public final class JsonEncoder {
    public final EncoderConfig config;

    public JsonEncoder(EncoderConfig config) {
        this.config = config;
    }
}
