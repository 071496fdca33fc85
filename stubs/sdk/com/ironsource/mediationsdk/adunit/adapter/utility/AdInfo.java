// Stand-in for IronSource/LevelPlay's AdInfo (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
