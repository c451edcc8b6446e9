package encoding;

/**
 * Stand-in for a data-transport client's encoding failure (unchecked).
 */
public class EncoderException extends RuntimeException {
    public EncoderException(String message) {
        super(message);
    }
}
