/*
 * Holds two process-wide instances, each created once when the class is initialized.
 */
package app.shared;

import support.AppsFlyerConversionLogger;

public final class SharedInstances {
    public static final SharedState firstInstance = new SharedState();
    public static final AppsFlyerConversionLogger secondInstance = new AppsFlyerConversionLogger();

}
