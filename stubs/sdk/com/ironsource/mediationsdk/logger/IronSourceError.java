// Stand-in for IronSource/LevelPlay's IronSourceError (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public String getErrorMessage() { return null; }
}
