package barcode.encoder;

/**
 * Shared instance of a {@link LightweightException} with an empty stack trace.
 */
public final class NoStackTraceException extends LightweightException {

  public static final NoStackTraceException INSTANCE = new NoStackTraceException();

  static {
    // Runs after INSTANCE is built, so the shared instance carries no frames.
    INSTANCE.setStackTrace(LightweightException.EMPTY_STACK);
  }
}
