// Stand-in for a Firebase Remote Config internal (not served on Maven Central); only library code uses
// it, compile-only.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
