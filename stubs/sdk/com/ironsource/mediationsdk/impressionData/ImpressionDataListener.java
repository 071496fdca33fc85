// Stand-in for IronSource/LevelPlay's ImpressionDataListener (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource.mediationsdk.impressionData;

public interface ImpressionDataListener {
}
