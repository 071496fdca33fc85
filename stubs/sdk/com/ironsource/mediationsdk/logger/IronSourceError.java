// Stand-in for IronSource/LevelPlay's IronSourceError (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final int code;
    private final String message;
    public IronSourceError(int code, String message) { this.code = code; this.message = message; }
    public int getErrorCode() { return code; }
    public String getErrorMessage() { return message; }
}
