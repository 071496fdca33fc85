// Stand-in for the Adjust SDK's LicenseData (compile-only: the app never initialises Adjust; only
// library kinds of merged classes name it).
package com.adjust.sdk;

public class LicenseData {
}
