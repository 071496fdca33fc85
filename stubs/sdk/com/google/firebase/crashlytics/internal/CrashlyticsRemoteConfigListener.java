// Stand-in for a Firebase Crashlytics internal (not served on Maven Central); only library code uses it,
// compile-only.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsRemoteConfigListener {
}
