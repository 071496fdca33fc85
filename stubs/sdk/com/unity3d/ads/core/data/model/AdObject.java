// Stand-in for Unity Ads' AdObject (Unity Ads is not served on Maven Central); compile-only.
package com.unity3d.ads.core.data.model;

public final class AdObject {
}
