// Stand-in for Play services' AppSetIdInfo (not served on Maven Central); only library code names it.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
