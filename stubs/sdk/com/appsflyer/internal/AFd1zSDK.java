// Stand-in for AppsFlyer's AFd1zSDK (AppsFlyer is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.appsflyer.internal;

public class AFd1zSDK {
}
