// Stand-in for Mintegral's LoadingActivity (not served on Maven Central): only library helpers name it.
package com.mbridge.msdk.out;

public class LoadingActivity extends android.app.Activity {
}
