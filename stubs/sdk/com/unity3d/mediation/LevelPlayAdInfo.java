// Stand-in for Unity Ads's LevelPlayAdInfo (Unity Ads is not served on Maven Central): only library code refers to it; compile-only, called members only.
package com.unity3d.mediation;

public class LevelPlayAdInfo {
}
