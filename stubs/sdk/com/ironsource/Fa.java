// Stand-in for IronSource/LevelPlay's Fa (IronSource/LevelPlay is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.ironsource;

import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

public class Fa {
    public static void j(LevelPlayAdInfo info, LevelPlayAdError error, Fa owner) { }
}
