package barcode.encoder;

/**
 * {@link Exception} that does not fill in a stack trace.
 */
public abstract class LightweightException extends Exception {

  /**
   * <code>true</code> if the <code>"surefire.test.class.path"</code> system property is set.
   */
  public static final boolean TEST_RUN = System.getProperty("surefire.test.class.path") != null;

  public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];

  @Override
  public final synchronized Throwable fillInStackTrace() {
    // Skips capturing the call stack, which keeps creating these exceptions cheap.
    return null;
  }
}
