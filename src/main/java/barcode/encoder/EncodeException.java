package barcode.encoder;

/**
 * Generic encode exception indicating an error occurred.
 *
 */
public final class EncodeException extends Exception {
  /**
   * Carries no message; the other constructors take a reason or cause.
   */
  public EncodeException() {
  }

  public EncodeException(String message) {
    super(message);
  }

  public EncodeException(Throwable cause) {
    super(cause);
  }
}
